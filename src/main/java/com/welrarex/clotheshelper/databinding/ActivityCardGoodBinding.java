/*
 * Holds typed references to the views of the activity_card_good layout and keeps one image's
 * visibility in step with a nullable Boolean variable. Inflating or binding a view runs the
 * constructor, which looks the views up once and marks everything dirty. setDropDowned records a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and writes
 * the visibility only when a relevant bit is set. The bits in mDirtyFlags are the state shared
 * between the setters and the rebind pass, and every access to them is guarded by synchronizing on
 * this binding.
 */
package com.welrarex.clotheshelper.databinding;

import android.view.View;

import com.welrarex.clotheshelper.R;

public class ActivityCardGoodBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the array that
     * mapBindings returns; slots 0 and 1 are filled instead by the root and the bound image.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.ll_banner, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    public final com.youth.banner.Banner banner;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView list;
    public final com.welrarex.clotheshelper.widget.RatioLinearLayout llBanner;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    public final com.welrarex.clotheshelper.widget.MyScrollview scroll;
    // variables
    private Boolean mDropDowned;
    // pending changes, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityCardGoodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indices 0 to 6, matching the largest index in sViewsWithIds; each view
        // below is cast from its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[5];
        this.list = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[6];
        this.llBanner = (com.welrarex.clotheshelper.widget.RatioLinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[2];
        this.scroll = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[3];
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass writes every bound view
        // even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone makes every mask test in executeBindings
                // pass, so any earlier variable bits would add nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The same id is passed to notifyPropertyChanged in setDropDowned; any other id
            // returns false, telling the caller that this layout has no such variable.
            case 38 :
                setDropDowned((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setDropDowned(Boolean DropDowned) {
        // The value is stored before its bit is set, so a rebind that sees bit 0x1 also reads the
        // new value.
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public Boolean getDropDowned() {
        return mDropDowned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setter that runs after this keeps its
        // bit pending for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //  --- time point calculate
        int dropDownedAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        // dropDowned
        java.lang.Boolean dropDowned = mDropDowned;

        // 0x3 covers dropDowned's bit and the full-refresh bit. Example: setDropDowned(null) gives
        // flags 0x1, safeUnbox turns null into false, and the image becomes GONE; TRUE would make
        // it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean safeUnboxDropDowned = android.databinding.DynamicUtil.safeUnbox(dropDowned);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxDropDowned) {
                    // Bits 0x4 and 0x8 only record which branch was taken, and only in the local
                    // copy; nothing later in this method reads them.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // dropDowned ? View.VISIBLE : View.GONE
            dropDownedAndroidVisibilityGoneAndroidVisibilityVisible = ((safeUnboxDropDowned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // --- end time point calculate

        // --- start view binding

        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when no relevant bit is set, so a rebind for any other reason leaves the
            // image as it was.
            this.mboundView1.setVisibility(dropDownedAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        // --- end view binding
    }

    public static ActivityCardGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCardGoodBinding)android.databinding.DataBindingUtil.<ActivityCardGoodBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_card_good, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardGoodBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardGoodBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_card_good, null, false), bindingComponent);
    }
    public static ActivityCardGoodBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardGoodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag matches this layout's marker; any other view,
        // including one with a null tag, throws before any cast can fail.
        if (!"layout/activity_card_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardGoodBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dropDowned
        flag 1 (0x2L): null
        flag 2 (0x4L): dropDowned ? View.VISIBLE : View.GONE == View.GONE
        flag 3 (0x8L): dropDowned ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
