/*
 * Connects the views of the fragment_good_fabric layout to fields and keeps one image view in step
 * with a FabricBrandShowBean. The constructor places the inflated view tree into a slot array,
 * casts each slot into a field, then calls invalidateAll so that a first bind is queued.
 * setChoose, either directly or through setVariable, stores the bean and sets a dirty bit.
 * executeBindings later reads and clears the flags under the instance lock and passes the bean's
 * title picture to BindingHelper. The static inflate and bind helpers build instances, and bind
 * rejects any view whose tag does not name this layout.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class FragmentGoodFabricBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indices 2 to 5. Slots 0 and 1 are not listed here, so they are found
     * by tag, and the constructor clears those tags once the views are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_brand, 2);
        sViewsWithIds.put(R.id.brand_list, 3);
        sViewsWithIds.put(R.id.scroll_item, 4);
        sViewsWithIds.put(R.id.set_list, 5);
    }
    // views
    public final com.welrarex.clotheshelper.widget.MyRecyclerView brandList;
    private final android.widget.LinearLayout mboundView0;
    private final com.welrarex.clotheshelper.widget.RatioImageView mboundView1;
    public final com.welrarex.clotheshelper.widget.StickyNavScrollView scrollBrand;
    public final com.welrarex.clotheshelper.widget.StickyNavScrollView scrollItem;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView setList;
    // variables
    private com.welrarex.clotheshelper.bean.good.FabricBrandShowBean mChoose;
    /**
     * Bit 0x1 means the choose variable changed and bit 0x2 means a full invalidate. The
     * constructor replaces the starting -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodFabricBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 6 covers indices 0 to 5: two tagged views plus the four ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.brandList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollBrand = (com.welrarex.clotheshelper.widget.StickyNavScrollView) bindings[2];
        this.scrollItem = (com.welrarex.clotheshelper.widget.StickyNavScrollView) bindings[4];
        this.setList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 is dropped. Because executeBindings
                // tests the mask 0x3, the next pass still refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 18 is accepted. Any other id returns false, telling the caller that this
            // layout has no such variable.
            case 18 :
                setChoose((com.welrarex.clotheshelper.bean.good.FabricBrandShowBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setChoose(com.welrarex.clotheshelper.bean.good.FabricBrandShowBean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and reset the flags, so
            // this bit is either seen by the current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.FabricBrandShowBean getChoose() {
        return mChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs on another thread
            // mid-bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choosePPBrandTitlePic = null;
        // Reads the field once so that the whole pass uses a single bean, even if setChoose runs
        // meanwhile.
        com.welrarex.clotheshelper.bean.good.FabricBrandShowBean choose = mChoose;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean the picture stays null, and setImgBinding still runs with the
                // pic_main1 drawable as its third argument.
                if (choose != null) {
                    // read choose.brandTitlePic
                    choosePPBrandTitlePic = choose.getBrandTitlePic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, choosePPBrandTitlePic, getDrawableFromResource(mboundView1, R.drawable.pic_main1));
        }
    }
    public static FragmentGoodFabricBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodFabricBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGoodFabricBinding)DataBindingUtil.<FragmentGoodFabricBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.fragment_good_fabric, root, attachToRoot, bindingComponent);
    }
    public static FragmentGoodFabricBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodFabricBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.fragment_good_fabric, null, false), bindingComponent);
    }
    public static FragmentGoodFabricBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodFabricBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view tagged for another layout, such as
        // layout/fragment_main_cart_0, throws here before any casting is done.
        if (!"layout/fragment_good_fabric_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodFabricBinding(bindingComponent, view);
    }
}
