/*
 * Binds the model layout, where one Boolean variable controls the arrow image's visibility. The
 * type list, article list and refresh layout are exposed as fields for the caller to drive.
 * Setting the variable marks bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under a lock, then shows the arrow when the value is
 * true and hides it otherwise. No observable fields are registered, so only setter calls and
 * invalidateAll cause updates.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class ActivityModelBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expression and take slots 2 to 4, after the root in slot 0
        // and the arrow in slot 1.
        sViewsWithIds.put(R.id.type_list, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.article_list, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView articleList;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView arrowView;
    @NonNull
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView typeList;
    // variables
    private java.lang.Boolean mDropDowned;

    public ActivityModelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Fills a 5-entry array: the tagged root and arrow by their tag index, the id-only views
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.articleList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[1];
        this.arrowView.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[3];
        this.typeList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked by executeBindings, so the arrow is
                // refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 38 is the generated id this layout declares for its only variable. Any other id
            // returns false.
            if (38 == variableId) {
                setDropDowned((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDropDowned(@Nullable java.lang.Boolean DropDowned) {
        // A Boolean is not observable, so no registration is made; later changes need another
        // setter call.
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public java.lang.Boolean getDropDowned() {
        return mDropDowned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setDropDowned from being
            // lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dropDownedArrowViewVISIBLEArrowViewGONE = 0;
        java.lang.Boolean dropDowned = mDropDowned;


        // Runs when the variable bit or the invalidate-all bit is set. For example, true gives
        // VISIBLE, and false or null give GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dropDowned
                boolean safeUnboxDropDowned = DynamicUtil.safeUnbox(dropDowned);
            // These bits mark the chosen branch in the local copy only and are never stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxDropDowned) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dropDowned ? View.VISIBLE : View.GONE
                dropDownedArrowViewVISIBLEArrowViewGONE = ((safeUnboxDropDowned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowView.setVisibility(dropDownedArrowViewVISIBLEArrowViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModelBinding>inflate(inflater, R.layout.activity_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_model, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws before the constructor casts child views.
        if (!"layout/activity_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModelBinding(bindingComponent, view);
    }
}
