/*
 * Binds one size entry to the item_size_item layout. The size name from a SizeShowBean goes into a
 * TextView, and a Boolean choose flag switches that TextView between white text on a solid circle
 * and black text on an outlined circle. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Instances come from the static inflate
 * or bind methods, which reject a view whose root tag does not match this layout.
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
import com.welrarex.clotheshelper.bean.good.SizeShowBean;

public class ItemSizeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id rather than by binding tag. whole sits in slot 2 of the
     * bindings array, keeps its tag, and is only exposed to callers; executeBindings never writes
     * to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.whole, 2);
    }

    private Boolean mChoose;
    private SizeShowBean mItem;
    /**
     * Bit 0x1 marks item, 0x2 marks choose and 0x4 marks a full refresh. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final LinearLayout whole;

    public ItemSizeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 is the TextView and 2 is whole.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.whole = (LinearLayout) bindings[2];
        setRootTag(root);
        // Schedules a first pass that draws both the name and the selection look, even if no
        // setter is ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own matches both the 0x5 and 0x6 masks in executeBindings, so every
                // bound property is rewritten.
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
            case 66 :
                setItem((SizeShowBean) variable);
                break;
            case 18 :
                setChoose((Boolean) variable);
                break;
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SizeShowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the name path, so a pass with flags 0x1 skips the color and background
            // lookups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public SizeShowBean getItem() {
        return mItem;
    }
    public void setChoose(Boolean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost. The fields are then
            // read without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SizeShowBean Item = mItem;
        final Boolean Choose = mChoose;
        boolean chooseJavaLangObjectNull = false;
        java.lang.String itemName = null;
        int chooseMboundView1TxtWc = 0;
        android.graphics.drawable.Drawable chooseMboundView1CircleBlackChooseMboundView1CircleBlack = null;


        // 0x5 means the item changed or a full refresh is due. A null item leaves itemName null,
        // and that null is passed on to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
        }
        // Runs when choose changed or on a full refresh. safeUnbox treats a null Boolean as false,
        // so an unset choose gives the unselected look. Example: setChoose(TRUE) leaves flags 0x2,
        // so the name block is skipped and the TextView gets txt_white and circle_black_solid.
        if ((dirtyFlags & 0x6L) != 0) {



                // read choose
                chooseJavaLangObjectNull = DynamicUtil.safeUnbox(Choose);
            if((dirtyFlags & 0x6L) != 0) {
                if(chooseJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if(chooseJavaLangObjectNull) {
                    chooseMboundView1TxtWc = getColorFromResource(mboundView1, R.color.txt_white);
            }
            else {
                    chooseMboundView1TxtWc = getColorFromResource(mboundView1, R.color.txt_black);
            }
            if(chooseJavaLangObjectNull) {
                    chooseMboundView1CircleBlackChooseMboundView1CircleBlack = getDrawableFromResource(mboundView1, R.drawable.circle_black_solid);
            }
            else {
                    chooseMboundView1CircleBlackChooseMboundView1CircleBlack = getDrawableFromResource(mboundView1, R.drawable.circle_black);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Color and background are always applied together, so the text and its circle never
            // disagree about the selection state.
            this.mboundView1.setTextColor(chooseMboundView1TxtWc);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, chooseMboundView1CircleBlackChooseMboundView1CircleBlack);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
}
    public static ItemSizeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSizeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSizeItemBinding)DataBindingUtil.<ItemSizeItemBinding>inflate(inflater, R.layout.item_size_item, root, attachToRoot, bindingComponent);
    }
    public static ItemSizeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSizeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_size_item, null, false), bindingComponent);
    }
    public static ItemSizeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSizeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_size_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSizeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): choose
    flag mapping end*/
}
