/*
 * Binds a BrandShowBean onto a single image inside a linear layout. setBrand or setVariable stores
 * the bean, sets a dirty bit and schedules a rebind. executeBindings then takes the bean's
 * background picture and passes it to BindingHelper together with a drawable resource, a NORMAL
 * load type and LOW priority. The static inflate and bind methods create the binding, and the bind
 * path checks the root's layout tag before constructing it.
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
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemBrandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new brand and bit 2 a full refresh. The mask 3 in executeBindings reacts to
     * either one.
     */
    private long mDirtyFlags;
    @Nullable
    private BrandShowBean mBrand;
    /**
     * Public, so callers can reach the image view directly. The root layout stays private.
     */
    @NonNull
    public final RatioImageView img;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBrandBinding(DataBindingComponent bindingComponent,View root) {
        super(bindingComponent,root,0);
        this.mDirtyFlags = -1;
        // Two views are mapped: index 0 is the root layout and index 1 the image. No includes or
        // id-only views exist, hence the null tables.
        final Object[] bindings = mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds);
        this.img = (RatioImageView)bindings[1];
        this.img.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Forces a first pass, so a row that never gets a brand still receives the helper call
        // with a null picture.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the full-refresh bit, which executeBindings handles the
            // same way as a new brand.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId,Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 14 is handled. Other ids return false without changing any state.
            case 14:
                this.setBrand((BrandShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBrand(@Nullable BrandShowBean Brand) {
        // Stored by reference. Since onFieldChange watches nothing, edits inside the bean appear
        // only after setBrand or invalidateAll runs again.
        this.mBrand = Brand;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public BrandShowBean getBrand() {
        return this.mBrand;
    }

    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String brandBgPic = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setBrand made during this pass schedules
            // another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandShowBean Brand = this.mBrand;
        // With a null brand, brandBgPic stays null, and that null is still handed to the helper
        // below.
        if ((dirtyFlags & 3) != 0) {
            if (Brand != null) {
                brandBgPic = Brand.getBgPic();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The drawable is looked up from the image view's resources on every pass that has a
            // dirty bit set.
            BindingHelper.setImgBinding(this.img,brandBgPic, ImageLoaderOptions.LoadType.NORMAL,ImageLoaderOptions.Priority.LOW,getDrawableFromResource(this.img,R.drawable.pic_main1));
        }
    }

    @NonNull
    public static ItemBrandBinding inflate(LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandBinding inflate(LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,DataBindingComponent bindingComponent) {
        return (ItemBrandBinding)DataBindingUtil.<ItemBrandBinding>inflate(inflater,R.layout.item_brand,root,attachToRoot,bindingComponent);
    }

    @NonNull
    public static ItemBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandBinding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked here
        // too.
        return bind(inflater.inflate(R.layout.item_brand,null,false),bindingComponent);
    }

    @NonNull
    public static ItemBrandBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandBinding bind(@NonNull View view,DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check and throws with the tag it
        // carried.
        if ("layout/item_brand_0".equals(view.getTag())) {
            return new ItemBrandBinding(bindingComponent,view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
