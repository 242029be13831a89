/*
 * Binds one style entry to the item_style layout. The name from a StyleShowBean fills an inner
 * TextView, and a Boolean choose flag gives the whole container a black border when true and a
 * gray border otherwise. setChoose sets bit 0x1, setStyle sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reads and clears these bits, then refreshes only the parts whose bits are set.
 * Here choose is the low bit, the reverse of the order used for the size item.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.StyleShowBean;

public class ItemStyleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so all three slots, whole included, are found through binding
     * tags, and the constructor clears each of those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private Boolean mChoose;
    private StyleShowBean mStyle;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final LinearLayout whole;

    public ItemStyleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slot numbers follow the layout, not the field order: whole is slot 1 and the TextView is
        // slot 2.
        this.whole = (LinearLayout) bindings[1];
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both the 0x5 and 0x6 masks, so the border and the text are both
                // rebuilt.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setChoose((Boolean) variable);
                break;
            case 103 :
                setStyle((StyleShowBean) variable);
                break;
            default:
                // Unknown ids return false and leave both fields untouched.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChoose(Boolean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            // Because choose is bit 0x1, the border work is keyed to mask 0x5 and the text work to
            // mask 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Boolean getChoose() {
        return mChoose;
    }
    public void setStyle(StyleShowBean Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public StyleShowBean getStyle() {
        return mStyle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the same lock that reads them, so a setter racing with
            // this pass is picked up by the next pass.
            mDirtyFlags = 0;
        }
        final Boolean Choose = mChoose;
        final StyleShowBean Style = mStyle;
        boolean chooseJavaLangObjectNull = false;
        java.lang.String styleName = null;
        android.graphics.drawable.Drawable chooseWholeBorderBlackWholeBorderGray = null;


        // Runs when choose changed or on a full refresh. A null choose unboxes to false and gives
        // border_gray. Example: setChoose(TRUE) leaves flags 0x1; 0x1 & 0x5 is nonzero, so
        // border_black is fetched, while 0x1 & 0x6 is zero, so the name text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read choose
                chooseJavaLangObjectNull = DynamicUtil.safeUnbox(Choose);


            if((dirtyFlags & 0x5L) != 0) {
                if(chooseJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(chooseJavaLangObjectNull) {
                    // The drawable is resolved through whole each time the border is rebound, not
                    // cached between passes.
                    chooseWholeBorderBlackWholeBorderGray = getDrawableFromResource(whole, R.drawable.border_black);
            }
            else {
                    chooseWholeBorderBlackWholeBorderGray = getDrawableFromResource(whole, R.drawable.border_gray);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null style leaves styleName null, and that null still goes to setText when bit
                // 0x2 or 0x4 is set.
                if (Style != null) {
                    // read style.name
                    styleName = Style.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, styleName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.whole, chooseWholeBorderBlackWholeBorderGray);
        }
}
    public static ItemStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStyleBinding)DataBindingUtil.<ItemStyleBinding>inflate(inflater, R.layout.item_style, root, attachToRoot, bindingComponent);
    }
    public static ItemStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStyleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_style, null, false), bindingComponent);
    }
    public static ItemStyleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStyleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStyleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): choose
        flag 1 (0x2L): style
    flag mapping end*/
}
