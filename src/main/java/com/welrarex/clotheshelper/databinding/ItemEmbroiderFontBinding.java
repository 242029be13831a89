/*
 * Binds one embroidery font option view: the font bean's pic is loaded in normal mode, and the
 * choose flag switches the container's border between gold and gray and shows or hides a marker
 * image. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits under the object lock and writes only the affected views. Views come from the
 * static inflate or bind methods, and the constructor forces a full first refresh through
 * invalidateAll.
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
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioLinearLayout;

public class ItemEmbroiderFontBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Boolean mChoose;
    private EmbroiderFontShowBean mFont;

    /**
     * mFont sets bit 1, mChoose sets bit 2, and invalidateAll sets bit 4; the constructor replaces
     * the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;

    private final RatioLinearLayout mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    public final LinearLayout whole;

    public ItemEmbroiderFontBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // Looks up the layout's four views by index, with index 0 as the root exposed as whole;
        // their tags are then cleared because the lookup no longer needs them.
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
            // Bit 4 alone is enough, since both update masks (5 and 6) contain it.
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
        // Unknown ids return false and leave the binding unchanged; a known id with a value of the
        // wrong type makes its cast throw.
        boolean variableSet = true;
        switch (variableId) {
            case 49:
                setFont((EmbroiderFontShowBean) variable);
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

    public void setFont(EmbroiderFontShowBean font) {
        this.mFont = font;
        synchronized (this) {
            // Storing the same font again still marks the image dirty, so the next pass reloads
            // it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public EmbroiderFontShowBean getFont() {
        return mFont;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside the lock so that changes arriving mid-pass set
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable mboundView1Drawable = null;
        EmbroiderFontShowBean font = mFont;
        java.lang.Boolean choose = mChoose;
        int chooseViewVisibility = 0;
        String fontPic = null;

        // Runs on bit 1 or bit 4; a change to choose alone (flags 2) skips reading the font and
        // reloading its image.
        if ((dirtyFlags & 5) != 0) {


            if (font != null) {
                // read font.pic
                fontPic = font.getPic();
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


            // read choose ? R.drawable.border_gold : R.drawable.border_gray
            if (chooseJavaLangBooleanFalse) {
                mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.border_gold);
            } else {
                // Unlike the colour item, the unchosen state still draws a border, the gray one,
                // rather than none.
                mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.border_gray);
            }
            // read choose ? View.VISIBLE : View.GONE
            if (chooseJavaLangBooleanFalse) {
                chooseViewVisibility = 0;
            } else {
                // A value of 8 is View.GONE, so the hidden marker takes no space in the layout; 0
                // is View.VISIBLE.
                chooseViewVisibility = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Drawable);
            this.mboundView3.setVisibility((chooseViewVisibility));
        }
        if ((dirtyFlags & 5) != 0) {

            // Normal load mode here, versus circle mode for colour items; a null fontPic from a
            // null bean still reaches the loader with the placeholder.
            BindingHelper.setImgBinding(this.mboundView2, fontPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(mboundView2, R.drawable.placeholder_main_banner2));
        }
    }

    public static ItemEmbroiderFontBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderFontBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding from the layout id and attaches to root only when
        // attachToRoot is true.
        return (ItemEmbroiderFontBinding) DataBindingUtil.<ItemEmbroiderFontBinding>inflate(inflater, R.layout.item_embroider_font, root, attachToRoot, bindingComponent);
    }

    public static ItemEmbroiderFontBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderFontBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so this view is never attached; the caller adds it
        // themselves.
        return bind(inflater.inflate(R.layout.item_embroider_font, null, false), bindingComponent);
    }

    public static ItemEmbroiderFontBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmbroiderFontBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose root tag matches this layout passes; any other view throws a
        // RuntimeException that includes its tag.
        if (!"layout/item_embroider_font_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmbroiderFontBinding(bindingComponent, view);
    }
}
