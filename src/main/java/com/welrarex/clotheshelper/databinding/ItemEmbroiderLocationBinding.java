/*
 * Binds one embroidery location option view: the location bean supplies both an image path and a
 * name text, and the choose flag switches the container's border between gold and gray and shows
 * or hides a marker image. Here the dirty bits are swapped compared with the colour and font
 * items: choose is bit 1 and location is bit 2. So mask 5 drives the border and marker, and mask 6
 * drives the image and text. Setters mark bits and request a rebind. executeBindings clears the
 * bits under the lock and updates only the matching views, and the constructor forces one full
 * pass.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioLinearLayout;

public class ItemEmbroiderLocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Boolean mChoose;
    private EmbroiderLocationShowBean mLocation;

    /**
     * Bit 1 is mChoose, bit 2 is mLocation, and bit 4 is a full refresh; the constructor's
     * invalidateAll overwrites -1 with 4.
     */
    private long mDirtyFlags = -1L;

    private final RatioLinearLayout mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    public final LinearLayout whole;

    public ItemEmbroiderLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // Five views this time, with the TextView at index 4 for the name; index 0 is the root,
        // kept public as whole.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView1 = (RatioLinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        whole = (LinearLayout) bindings[0];
        whole.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 covers both masks, 5 and 6, so a full refresh rewrites the
            // border, the marker, the image and the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not handled here give false with no state change; the cast throws if a known id gets
        // the wrong type.
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setChoose((Boolean) variable);
                break;
            case 72:
                setLocation((EmbroiderLocationShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChoose(Boolean choose) {
        this.mChoose = choose;
        synchronized (this) {
            // Here choose is bit 1, so it feeds mask 5; for example, after only setChoose(true)
            // the flags are 1, which updates the border and marker but leaves the image and text
            // alone.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public Boolean getChoose() {
        return mChoose;
    }

    public void setLocation(EmbroiderLocationShowBean location) {
        this.mLocation = location;
        synchronized (this) {
            // Location is bit 2, so it feeds mask 6; the name and pic are always read and written
            // together.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public EmbroiderLocationShowBean getLocation() {
        return mLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable mboundView1Drawable = null;
        String locationName = null;
        java.lang.Boolean choose = mChoose;
        String locationPic = null;
        EmbroiderLocationShowBean location = mLocation;
        int chooseViewVisibility = 0;

        if ((dirtyFlags & 5) != 0) {

            // read safeUnbox(choose)
            final boolean chooseJavaLangBooleanFalse = DynamicUtil.safeUnbox(choose);

            if ((dirtyFlags & 5) != 0) {
                if (chooseJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read choose ? R.drawable.border_gold : R.drawable.border_gray
            if (chooseJavaLangBooleanFalse) {
                mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.border_gold);
            } else {
                mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.border_gray);
            }
            // read choose ? View.VISIBLE : View.GONE
            if (chooseJavaLangBooleanFalse) {
                chooseViewVisibility = 0;
            } else {
                chooseViewVisibility = 8;
            }
        }
        if ((dirtyFlags & 6) != 0) {


            // A null location leaves both the name and the pic null, and both are still passed on
            // below.
            if (location != null) {
                // read location.name
                locationName = location.getName();
                // read location.pic
                locationPic = location.getPic();
            }
        }
        // batch finished
        if ((dirtyFlags & 5) != 0) {

            // Background and marker change only when choose changed or on a full refresh.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Drawable);
            this.mboundView3.setVisibility((chooseViewVisibility));
        }
        if ((dirtyFlags & 6) != 0) {

            BindingHelper.setImgBinding(this.mboundView2, locationPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(mboundView2, R.drawable.placeholder_main_banner2));
            // A null name is passed straight to the TextView adapter along with the null pic.
            TextViewBindingAdapter.setText(this.mboundView4, locationName);
        }
    }

    public static ItemEmbroiderLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; the default-component overload above
        // delegates here.
        return (ItemEmbroiderLocationBinding) DataBindingUtil.<ItemEmbroiderLocationBinding>inflate(inflater, R.layout.item_embroider_location, root, attachToRoot, bindingComponent);
    }

    public static ItemEmbroiderLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_embroider_location, null, false), bindingComponent);
    }

    public static ItemEmbroiderLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from any other layout fail this check and throw a RuntimeException naming the tag
        // that was found.
        if (!"layout/item_embroider_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmbroiderLocationBinding(bindingComponent, view);
    }
}
