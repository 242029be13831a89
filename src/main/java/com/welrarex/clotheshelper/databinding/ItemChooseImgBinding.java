/*
 * Binds one image-slot layout to three values: a PicBean and two Integers, position and maxCount.
 * Each setter stores its value, raises its own dirty bit under the lock and requests a rebind.
 * executeBindings then clears the bits and updates only the view group whose inputs changed: the
 * picture group for pic, the slot group for position or maxCount, and both after invalidateAll. A
 * present picture shows img and close and hides empty, and a null one does the reverse. A position
 * below maxCount shows whole and hides positionLayout, otherwise the reverse.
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
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemChooseImgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id table, mapBindings finds all six views through their tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    public final LinearLayout close;

    public final RatioImageView empty;

    public final RatioImageView img;

    private final LinearLayout contentLayout;

    private final LinearLayout positionLayout;

    public final RelativeLayout whole;
    // variables
    private Integer mMaxCount;

    private PicBean mPic;

    /**
     * position and maxCount may stay null; executeBindings unboxes a null as 0.
     */
    private Integer mPosition;

    public ItemChooseImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, one per view field, with the root contentLayout in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.close = (LinearLayout) bindings[5];
        this.close.setTag(null);
        this.empty = (RatioImageView) bindings[4];
        this.empty.setTag(null);
        this.img = (RatioImageView) bindings[3];
        this.img.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.positionLayout = (LinearLayout) bindings[1];
        this.positionLayout.setTag(null);
        this.whole = (RelativeLayout) bindings[2];
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the everything-dirty bit; the 0xd and 0xa masks in executeBindings both
            // include it, so the first pass sets all six views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 76, 89 and 91 match what the three setters report; a value of the wrong type throws
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case 76:
                setMaxCount((Integer) variable);
                break;
            case 89:
                setPic((PicBean) variable);
                break;
            case 91:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter owns one bit (maxCount 0x1, pic 0x2, position 0x4), so a change touches only the
     * view group that depends on it.
     */
    public void setMaxCount(Integer MaxCount) {
        this.mMaxCount = MaxCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public Integer getMaxCount() {
        return mMaxCount;
    }

    public void setPic(PicBean Pic) {
        this.mPic = Pic;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public PicBean getPic() {
        return mPic;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the PicBean shows only after
        // setPic is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so a setter running during this pass triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Integer maxCount = mMaxCount;
        int imgVisiblePicNullGoneVisible = 0;
        com.welrarex.clotheshelper.bean.sundry.PicBean pic = mPic;
        java.lang.Integer position = mPosition;
        boolean positionIntValueMaxCountIntValue = false;
        boolean positionIntValueMaxCountIntValuePositionLayoutGoneWholeVisible = false;
        int positionLayoutVisibility = 0;
        int wholeVisibility = 0;
        int picNullInt1 = 0;
        boolean picNull = false;
        int imgVisibilityPicNullGoneVisible = 0;

        // 0xd is maxCount, position and invalidateAll; a change to pic alone skips the comparison
        // and leaves the slot views as they are.
        if ((dirtyFlags & 0xdL) != 0) {


            // read position.intValue() < maxCount.intValue()
            positionIntValueMaxCountIntValuePositionLayoutGoneWholeVisible = (DynamicUtil.safeUnbox(position)) < (DynamicUtil.safeUnbox(maxCount));
            // read position.intValue() >= maxCount.intValue()
            positionIntValueMaxCountIntValue = (DynamicUtil.safeUnbox(position)) >= (DynamicUtil.safeUnbox(maxCount));
            if ((dirtyFlags & 0xdL) != 0) {
                if (positionIntValueMaxCountIntValuePositionLayoutGoneWholeVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (positionIntValueMaxCountIntValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read position.intValue() < maxCount.intValue() ? View.GONE : View.VISIBLE
            positionLayoutVisibility = (positionIntValueMaxCountIntValuePositionLayoutGoneWholeVisible) ? (View.GONE) : (View.VISIBLE);
            // read position.intValue() >= maxCount.intValue() ? View.GONE : View.VISIBLE
            wholeVisibility = (positionIntValueMaxCountIntValue) ? (View.GONE) : (View.VISIBLE);
        }
        // 0xa is pic and invalidateAll; a change to position or maxCount alone leaves the picture
        // views as they are.
        if ((dirtyFlags & 0xaL) != 0) {


            // read pic == null
            picNull = (pic) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (picNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }


            // read pic == null ? View.GONE : View.VISIBLE
            picNullInt1 = (picNull) ? (View.GONE) : (View.VISIBLE);
            // read pic == null ? View.VISIBLE : View.GONE
            imgVisiblePicNullGoneVisible = (picNull) ? (View.VISIBLE) : (View.GONE);
            // read pic == null ? View.GONE : View.VISIBLE
            imgVisibilityPicNullGoneVisible = (picNull) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A non-null pic shows close and img and hides empty; a null pic shows empty and hides
            // the other two.
            this.close.setVisibility(imgVisibilityPicNullGoneVisible);
            this.empty.setVisibility(imgVisiblePicNullGoneVisible);
            this.img.setVisibility(picNullInt1);
            // setImgBinding runs even when pic is null, with pic_main1 as its drawable argument;
            // what img then shows is decided inside BindingHelper.
            BindingHelper.setImgBinding(this.img, pic, getDrawableFromResource(img, R.drawable.pic_main1));
        }
        // The two tests are complements, so positionLayout and whole always get opposite
        // visibilities: position 1 with maxCount 3 hides positionLayout and shows whole, position
        // 3 with maxCount 3 does the reverse, and both values null give 0 against 0, so whole is
        // hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            this.positionLayout.setVisibility(positionLayoutVisibility);
            this.whole.setVisibility(wholeVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every inflate variant ends at layout item_choose_img, using either the default
     * DataBindingComponent or the one passed in.
     */
    public static ItemChooseImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChooseImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemChooseImgBinding) DataBindingUtil.<ItemChooseImgBinding>inflate(inflater, R.layout.item_choose_img, root, attachToRoot, bindingComponent);
    }

    public static ItemChooseImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChooseImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout params, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_choose_img, null, false), bindingComponent);
    }

    public static ItemChooseImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChooseImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_choose_img_0; any other tag, or none, throws
        // RuntimeException showing the tag found.
        if (!"layout/item_choose_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseImgBinding(bindingComponent, view);
    }
}
