/*
 * Binds a single PicBean to the item_home_gallery layout, whose root is itself one ImageView.
 * setPic stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. Whenever either bit
 * is set, executeBindings hands the bean and a banner placeholder drawable to
 * BindingHelper.setImgBinding. The static inflate and bind methods create instances after checking
 * the root view's tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemHomeGalleryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView whole;
    // variables
    private PicBean mPic;
    /**
     * Replaces the pending bits with 0x2, which the 0x3 mask in executeBindings treats like a
     * changed picture.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only id 89 is accepted, cast to PicBean. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 89 :
                setPic((PicBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the next bind sees it. A null bean is passed to
     * BindingHelper.setImgBinding unchanged.
     */
    public void setPic(PicBean Pic) {
        this.mPic = Pic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public PicBean getPic() {
        return mPic;
    }

    /**
     * No observable fields are watched, so edits inside the PicBean are not shown until setPic is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set, because the int -1 widens to all ones, until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffff;
    public ItemHomeGalleryBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        // Only one view is mapped, so the bindings array has length 1.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds);
        this.whole = (ImageView) bindings[0];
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
        com.welrarex.clotheshelper.bean.sundry.PicBean pic = mPic;

        if ((dirtyFlags & 0x3L) != 0) {
                BindingHelper.setImgBinding(this.whole, pic, getDrawableFromResource(this.whole, R.drawable.placeholder_main_banner2));
        }
    }
    public static ItemHomeGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeGalleryBinding)android.databinding.DataBindingUtil.<ItemHomeGalleryBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_home_gallery, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeGalleryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeGalleryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_home_gallery, null, false), bindingComponent);
    }
    public static ItemHomeGalleryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/item_home_gallery_0. Any other tag, or none, throws
     * RuntimeException.
     */
    public static ItemHomeGalleryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_home_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGalleryBinding(bindingComponent, view);
    }
}
