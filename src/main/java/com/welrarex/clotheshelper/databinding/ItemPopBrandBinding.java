/*
 * Binds one brand entry of a pop-up list. The brand's picture goes into img, and a selected flag
 * draws a gold border on the inner layout and shows a second image. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object's lock and refreshes only the views that depend on the changed variable.
 * Bit 1 belongs to the brand, bit 2 to the choose flag and bit 4 to a full invalidation, which the
 * constructor triggers so that the first pass sets every view. Instances come from the inflate or
 * bind factories, and bind checks the root's layout tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

public class ItemPopBrandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // whole is not updated by any expression, but it is registered here so that mapBindings
        // puts it at slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.whole, 4);
    }

    @NonNull
    public final ImageView img;
    @NonNull
    public final PercentRelativeLayout whole;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    private BrandShowBean mBrand;
    private Boolean mChoose;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final PercentRelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public ItemPopBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: four tagged views plus whole. The tags on the bound views are cleared once
        // their references are captured, and whole's tag is left alone.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.img.setTag((Object) null);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (PercentRelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.whole = (PercentRelativeLayout) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 on its own matches both masks 5 and 6 in
            // executeBindings, so every view is refreshed.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes the id to its setter, which notifies with that same id. Any other id returns false
     * and changes nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                this.setBrand((BrandShowBean) variable);
                break;
            case 18:
                this.setChoose((Boolean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBrand(@Nullable BrandShowBean Brand) {
        // The field is written outside the lock. Setting the bit under the lock is what makes the
        // next executeBindings apply this value.
        this.mBrand = Brand;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public BrandShowBean getBrand() {
        return this.mBrand;
    }

    public void setChoose(@Nullable Boolean Choose) {
        this.mChoose = Choose;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Boolean getChoose() {
        return this.mChoose;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting in one locked step means a setter that runs during the pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BrandShowBean brand = this.mBrand;
        Boolean choose = this.mChoose;
        String brandPic = null;
        Drawable borderDrawable = null;
        int visibility = 0;

        boolean chooseUnbox;
        // Mask 5 is the brand bit 1 or the full bit 4. With a null brand, brandPic stays null and
        // is still passed to the image call below.
        if ((dirtyFlags & 5L) != 0L && brand != null) {
            brandPic = brand.getBrandPic();
        }

        if ((dirtyFlags & 6L) != 0L) {
            // A null choose unboxes to false, so an unset flag renders as not selected.
            chooseUnbox = DynamicUtil.safeUnbox(choose);
            if ((dirtyFlags & 6L) != 0L) {
                if (chooseUnbox) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // Example: setChoose(true) alone leaves the flags at 2. Since 2 & 6 is nonzero, the
            // gold border is applied and mboundView3 is shown, while 2 & 5 is zero, so img is not
            // reloaded.
            if (chooseUnbox) {
                borderDrawable = this.getDrawableFromResource(this.mboundView1, R.drawable.border_gold);
            } else {
                borderDrawable = null;
            }

            if (chooseUnbox) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Loads the picture with NORMAL load type and LOW priority, and also passes the
            // pic_brand drawable.
            BindingHelper.setImgBinding(this.img, brandPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, this.getDrawableFromResource(this.img, R.drawable.pic_brand));
        }

        if ((dirtyFlags & 6L) != 0L) {
            // When the entry is not selected, the background is set to null, which removes the
            // border entirely.
            ViewBindingAdapter.setBackground(this.mboundView1, borderDrawable);
            this.mboundView3.setVisibility(visibility);
        }

    }

    @NonNull
    public static ItemPopBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPopBrandBinding) DataBindingUtil.inflate(inflater, R.layout.item_pop_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPopBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopBrandBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_pop_brand, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemPopBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopBrandBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_pop_brand carries this tag. Any other view throws, and
        // the message includes the tag it actually had.
        if (!"layout/item_pop_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemPopBrandBinding(bindingComponent, view);
        }
    }
}
