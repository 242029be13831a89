/*
 * Binds a TypeShowBean and a Boolean choose flag to the item_good_type layout. The type's name is
 * shown in one of two text views, and a mark view appears, depending on whether the type is
 * chosen. setType and setChoose set separate dirty bits, 0x1 and 0x2, and invalidateAll sets 0x4
 * for a full refresh. executeBindings then updates only the views whose inputs changed. The bits
 * live in mDirtyFlags and are read and cleared while synchronized on the binding.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.bean.good.TypeShowBean;

public class ItemGoodTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout whole;
    /**
     * Visible only when chosen, together with markView. unchosenNameView is its mirror, visible
     * only when not chosen, and both always hold the same text.
     */
    private final TextView chosenNameView;
    private final TextView unchosenNameView;
    private final View markView;
    // variables
    private TypeShowBean mType;
    /**
     * Boxed, so it may be null. executeBindings unboxes it with DynamicUtil.safeUnbox, which
     * yields false for null, so a null flag renders as not chosen.
     */
    private Boolean mChoose;
    /**
     * Sets only bit 0x4. Both the 0x5 and 0x6 masks include it, so a full refresh recomputes both
     * the name and the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Id 107 sets the type and id 18 sets the choose flag, each cast to its type, so a wrong
     * object type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 107 :
                setType((TypeShowBean) variable);
                break;
            case 18 :
                setChoose((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next bind rewrites the two texts but leaves visibility alone
     * unless another bit is also set.
     */
    public void setType(TypeShowBean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public TypeShowBean getType() {
        return mType;
    }
    /**
     * Sets bit 0x2 only, so the next bind updates visibility without re-reading the type name.
     */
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
    /**
     * The int literal 0xffffffff widens to a long with every bit set. The constructor's
     * invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffff;
    /**
     * Maps four views by fixed index, clears their tags, links the root to this binding and queues
     * the first full bind.
     */
    public ItemGoodTypeBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds);
        this.chosenNameView = (TextView) bindings[1];
        this.chosenNameView.setTag(null);
        this.unchosenNameView = (TextView) bindings[2];
        this.unchosenNameView.setTag(null);
        this.markView = (View) bindings[3];
        this.markView.setTag(null);
        this.whole = (RelativeLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chooseViewGONEVISIBLE = 0;
        boolean chooseSafeUnbox = false;
        com.welrarex.clotheshelper.bean.good.TypeShowBean type = mType;
        java.lang.Boolean choose = mChoose;
        int chooseViewVISIBLEGONE = 0;
        java.lang.String typeName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (type != null) {
                    // read type.name
                    typeName = type.getName();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(choose)
                chooseSafeUnbox = DynamicUtil.safeUnbox(choose);
            if((dirtyFlags & 0x6L) != 0) {
                if(chooseSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(choose) ? View.GONE : View.VISIBLE
                chooseViewGONEVISIBLE = (chooseSafeUnbox)
                        ? (android.view.View.GONE)
                        : (android.view.View.VISIBLE);
                // read safeUnbox(choose) ? View.VISIBLE : View.GONE
                chooseViewVISIBLEGONE = (chooseSafeUnbox)
                        ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.chosenNameView.setVisibility(chooseViewVISIBLEGONE);
                this.unchosenNameView.setVisibility(chooseViewGONEVISIBLE);
                this.markView.setVisibility(chooseViewVISIBLEGONE);
        }
        // Both text views get the same name, so switching which one is visible never shows a stale
        // label.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.chosenNameView, typeName);
                TextViewBindingAdapter.setText(this.unchosenNameView, typeName);
        }
    }
    public static ItemGoodTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGoodTypeBinding)android.databinding.DataBindingUtil.<ItemGoodTypeBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_good_type, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_good_type, null, false), bindingComponent);
    }
    public static ItemGoodTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/item_good_type_0, otherwise a RuntimeException is thrown
     * before any view is mapped.
     */
    public static ItemGoodTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_good_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodTypeBinding(bindingComponent, view);
    }
}
