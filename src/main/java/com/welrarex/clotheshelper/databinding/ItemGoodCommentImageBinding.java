/*
 * Binds a row with a single image: a LinearLayout root holding one RatioImageView whose picture
 * comes from a path string. setPath, or setVariable with id 84, stores the path, sets bit 1 and
 * requests a rebind. invalidateAll sets bit 2. executeBindings clears the flags under the lock
 * and, if either bit was set, passes the path and the pic_main2 drawable to
 * BindingHelper.setImgBinding.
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
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemGoodCommentImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so mapBindings returns just the root at slot 0 and the image
     * at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RatioImageView mImage;
    private String mPath;
    /**
     * Uses the same scheme as the comment row: bit 1 for a path change, bit 2 for full
     * invalidation, starting with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodCommentImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mImage = (RatioImageView) bindings[1];
        this.mImage.setTag((Object) null);
        this.setRootTag(root);
        // The first pass runs with a null path, so setImgBinding receives null until setPath is
        // called.
        this.invalidateAll();
    }

    @NonNull
    public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodCommentImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_good_comment_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_good_comment_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodCommentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodCommentImageBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root tag is "layout/item_good_comment_image_0".
        if (!"layout/item_good_comment_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGoodCommentImageBinding(bindingComponent, view);
        }
    }

    /**
     * Replaces the flags with exactly 2; the mask 3 in executeBindings treats this the same as a
     * path change.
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
     * Id 84 goes to setPath with a String cast, so another value type throws ClassCastException.
     * Other ids return false.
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
     * The field is set before the flag, so the requested rebind reads this path.
     * notifyPropertyChanged(84) informs this binding's listeners.
     */
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public String getPath() {
        return this.mPath;
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags atomically means a setPath during the pass gets another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String path = this.mPath;
        // The image is reloaded on every pass that has a flag set, even when the path is
        // unchanged.
        if ((3L & dirtyFlags) != 0L) {
            BindingHelper.setImgBinding(this.mImage, path, this.getDrawableFromResource(this.mImage, R.drawable.pic_main2));
        }
    }
}
