/*
 * Holds references to a detail row's views: an ImageView and a MyRecyclerView inside a
 * LinearLayout root. Both views are public for callers to fill, because this binding writes
 * nothing to them. setPath, or setVariable with id 84, only stores a string that getPath returns.
 * The constructor's invalidateAll schedules a pass whose only effect is clearing mDirtyFlags.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.widget.MyRecyclerView;

public class ItemGoodDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    public final MyRecyclerView longList;
    @NonNull
    private final LinearLayout mRootLayout;
    private String mPath;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The image sits at slot 1 and the list at slot 2, both found by id. The root sits at slot
        // 0 of the 3-slot array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.long_list, 2);
    }

    public ItemGoodDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.longList = (MyRecyclerView) bindings[2];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_good_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodDetailBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_good_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodDetailBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root tag is "layout/item_good_detail_0".
        if (!"layout/item_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGoodDetailBinding(bindingComponent, view);
        }
    }

    /**
     * Sets the flags to 2 and requests a rebind. Since executeBindings writes to no view, the pass
     * only clears the flags.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 84 goes to setPath with a String cast; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 84:
                this.setPath((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the value without setting a flag or requesting a rebind, so the value of
     * hasPendingBindings does not change.
     */
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
    }

    @Nullable
    public String getPath() {
        return this.mPath;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock. hasPendingBindings returns false after any pass, and no
     * view is updated.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
