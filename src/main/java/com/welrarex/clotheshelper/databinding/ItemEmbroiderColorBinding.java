/*
 * Binds one embroidery colour option view: a bordered container, an image loaded in circle mode
 * from the bean's pic, and a marker image shown only while choose is true. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, then updates only the views that depend on the bits that were
 * set. The static inflate and bind methods create or wrap the views, and the constructor's call to
 * invalidateAll makes the first pass refresh everything.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioLinearLayout;

public class ItemEmbroiderColorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Boolean mChoose;
    private EmbroiderColorShowBean mColor;

    /**
     * Bit 1 means mColor changed, bit 2 means mChoose changed, and bit 4 means a full refresh; the
     * constructor replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    private final RatioLinearLayout mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    public final LinearLayout whole;

    public ItemEmbroiderColorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // Collects the layout's four views by index, with the root LinearLayout at index 0; the
        // setTag(null) calls that follow clear the tags this lookup relied on.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        mboundView1 = (RatioLinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);

        whole = (LinearLayout) bindings[0];
        whole.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 is part of both masks used in executeBindings
            // (5 and 6), so every view gets rewritten.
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
        // Returns true only for the two ids that the setters also pass to notifyPropertyChanged;
        // any other id changes nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setColor((EmbroiderColorShowBean) variable);
                break;
            case 18:
                setChoose((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setColor(EmbroiderColorShowBean color) {
        this.mColor = color;
        synchronized (this) {
            // Several setter calls before the rebind runs only OR the same bit, so they collapse
            // into one pass that uses the latest value.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public EmbroiderColorShowBean getColor() {
        return mColor;
    }

    public void setChoose(Boolean choose) {
        this.mChoose = choose;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public Boolean getChoose() {
        return mChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String colorPic = null;
        Drawable mboundView1Drawable = null;
        EmbroiderColorShowBean color = mColor;
        java.lang.Boolean choose = mChoose;
        int chooseViewVisibility = 0;

        // Mask 5 is color (1) or full refresh (4); for example, after only setChoose the flags are
        // 2, so the image is not reloaded.
        if ((dirtyFlags & 5) != 0) {


            if (color != null) {
                // read color.pic
                colorPic = color.getPic();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // read safeUnbox(choose)
            final boolean chooseJavaLangBooleanFalse = DynamicUtil.safeUnbox(choose);

            if ((dirtyFlags & 6) != 0) {
                if (chooseJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read choose ? R.drawable.border_gold : null
            if (chooseJavaLangBooleanFalse) {
                // An unchosen item gets a null background, which clears a gold border left over
                // from an earlier bind of the same view.
                mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.border_gold);
            } else {
                mboundView1Drawable = null;
            }
            // read choose ? View.VISIBLE : View.GONE
            if (chooseJavaLangBooleanFalse) {
                chooseViewVisibility = 0;
            } else {
                chooseViewVisibility = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Drawable);
            this.mboundView3.setVisibility((chooseViewVisibility));
        }
        if ((dirtyFlags & 5) != 0) {

            // A null colorPic, from a null bean, is still passed to the loader together with the
            // placeholder drawable.
            BindingHelper.setImgBinding(this.mboundView2, colorPic, ImageLoaderOptions.LoadType.CIRCLE, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(mboundView2, R.drawable.placeholder_main_banner2));
        }
    }

    public static ItemEmbroiderColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemEmbroiderColorBinding) DataBindingUtil.<ItemEmbroiderColorBinding>inflate(inflater, R.layout.item_embroider_color, root, attachToRoot, bindingComponent);
    }

    public static ItemEmbroiderColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderColorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_embroider_color, null, false), bindingComponent);
    }

    public static ItemEmbroiderColorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderColorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout by throwing a RuntimeException that names
        // the tag it found.
        if (!"layout/item_embroider_color_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmbroiderColorBinding(bindingComponent, view);
    }
}
