/*
 * Binds one OrderCommentShowBean to a comment row of the item_order_comment layout through the
 * Android data binding library. The constructor maps the layout's views into fields and calls
 * invalidateAll, so the first executeBindings pass fills every view even before a bean is set.
 * setComment stores the bean, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings
 * then reads the bean's content, hideName, star and order, and writes text, a picture, five star
 * icons and a hide-name icon. The static inflate and bind methods build an instance from an
 * inflater or from an existing view, and bind refuses a view whose root tag doesn't name this
 * layout.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.OrderCommentShowBean;
import com.welrarex.clotheshelper.widget.MyRecyclerView;

public class ItemOrderCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 17 of the array that mapBindings returns; the constructor reads
     * those slots for the star line, the five spacers, the list border, the photo list and the
     * hide-name row.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.star_line, 9);
        sViewsWithIds.put(R.id.space1, 10);
        sViewsWithIds.put(R.id.space2, 11);
        sViewsWithIds.put(R.id.space3, 12);
        sViewsWithIds.put(R.id.space4, 13);
        sViewsWithIds.put(R.id.space5, 14);
        sViewsWithIds.put(R.id.list_border, 15);
        sViewsWithIds.put(R.id.comment_photo, 16);
        sViewsWithIds.put(R.id.ic_hide_name, 17);
    }
    // views
    public final MyRecyclerView commentPhoto;
    public final EditText content;
    public final LinearLayout icHideName;
    public final ImageView imageView;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final LinearLayout listBorder;
    private final LinearLayout mboundView0;
    private final ImageView mboundView8;
    public final View space1;
    public final View space2;
    public final View space3;
    public final View space4;
    public final View space5;
    public final LinearLayout starLine;
    // variables
    private OrderCommentShowBean mComment;

    public ItemOrderCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an 18-slot array: slots 0 to 8 hold the root and the views that
        // executeBindings writes to, and slots 9 to 17 come from sViewsWithIds; each cast below
        // must match the view type in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.commentPhoto = (MyRecyclerView) bindings[16];
        this.content = (EditText) bindings[7];
        // Clears the tag on each view that executeBindings writes, once mapBindings has placed
        // that view in its slot.
        this.content.setTag(null);
        this.icHideName = (LinearLayout) bindings[17];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.img1 = (ImageView) bindings[2];
        this.img1.setTag(null);
        this.img2 = (ImageView) bindings[3];
        this.img2.setTag(null);
        this.img3 = (ImageView) bindings[4];
        this.img3.setTag(null);
        this.img4 = (ImageView) bindings[5];
        this.img4.setTag(null);
        this.img5 = (ImageView) bindings[6];
        this.img5.setTag(null);
        this.listBorder = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.space1 = (View) bindings[10];
        this.space2 = (View) bindings[11];
        this.space3 = (View) bindings[12];
        this.space4 = (View) bindings[13];
        this.space5 = (View) bindings[14];
        this.starLine = (LinearLayout) bindings[9];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings pass writes every view even if
        // setComment is never called.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x2, the full-refresh bit, which the 0x3 mask in executeBindings
     * treats the same as a changed comment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit in mDirtyFlags is set, for example after setComment and before
     * executeBindings has run.
     */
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
     * Accepts only variable id 31 and passes the value to setComment; any other id returns false
     * and leaves the binding unchanged. A non-null value that isn't an OrderCommentShowBean throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 31 :
                setComment((OrderCommentShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1, notifies listeners of property 31 and schedules a rebind;
     * null is accepted and makes the next pass show empty text and every icon in its off state.
     */
    public void setComment(OrderCommentShowBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public OrderCommentShowBean getComment() {
        return mComment;
    }

    /**
     * Returns false for every field, so edits made inside the bean after setComment don't trigger
     * a rebind; call setComment again to show them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setComment that arrives during this pass
     * sets fresh bits and leads to another pass instead of being lost. When bit 0x1 or 0x2 was
     * set, every value is read from the bean first and all views are written afterwards in one
     * block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jComCommentContent = null;
        android.graphics.drawable.Drawable jComHideNameGetDrawableM8DrawableDrawableIcChooseGetDrawableM8DrawableDrawableIcChooseNot = null;
        boolean jComHideName = false;
        com.welrarex.clotheshelper.bean.order.OrderCommentShowBean comment = mComment;
        boolean jComStarGt0 = false;
        android.graphics.drawable.Drawable jComStarGt0Img1GetDrawableImg1DrawableDrawableIcRankGetDrawableImg1DrawableDrawableIcRankNot = null;
        boolean jComStarGt3 = false;
        android.graphics.drawable.Drawable jComStarGt3Img4GetDrawableImg4DrawableDrawableIcRankGetDrawableImg4DrawableDrawableIcRankNot = null;
        boolean jComStarGt2 = false;
        android.graphics.drawable.Drawable jComStarGt2Img3GetDrawableImg3DrawableDrawableIcRankGetDrawableImg3DrawableDrawableIcRankNot = null;
        boolean jComStarGt4 = false;
        android.graphics.drawable.Drawable jComStarGt4Img5GetDrawableImg5DrawableDrawableIcRankGetDrawableImg5DrawableDrawableIcRankNot = null;
        int jComStar = 0;
        boolean jComStarGt1 = false;
        android.graphics.drawable.Drawable jComStarGt1Img2GetDrawableImg2DrawableDrawableIcRankGetDrawableImg2DrawableDrawableIcRankNot = null;
        String jComOrderGoodPic = null;
        com.welrarex.clotheshelper.bean.order.OrderItemShowBean jComOrder = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comment the defaults stay: null text, hideName false, star 0 and no
            // order, so the picture address also stays null.
            if (comment != null) {
                // read comment.content
                jComCommentContent = comment.getContent();
                // read comment.hideName
                jComHideName = comment.isHideName();
                // read comment.star
                jComStar = comment.getStar();
                // read comment.order
                jComOrder = comment.getOrder();
            }
            // Records in the local dirtyFlags which branch hideName took: 0x8 for true, 0x4 for
            // false.
            if((dirtyFlags & 0x3L) != 0) {
                if(jComHideName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Star n lights the first n icons: with star 3 the tests for > 0, > 1 and > 2 hold, so
            // img1 to img3 get ic_rank and img4 and img5 get ic_rank_not; a star of 0 or below
            // lights none, and any star above 5 lights all five.
            if((dirtyFlags & 0x3L) != 0) {

                        // read ((star) > (0))
                        jComStarGt0 = (jComStar) > (0);
                        // read ((star) > (3))
                        jComStarGt3 = (jComStar) > (3);
                        // read ((star) > (2))
                        jComStarGt2 = (jComStar) > (2);
                        // read ((star) > (4))
                        jComStarGt4 = (jComStar) > (4);
                        // read ((star) > (1))
                        jComStarGt1 = (jComStar) > (1);
            }
            // Each pair of bits records one star test's branch: > 0 sets 0x200 or 0x100, > 3 sets
            // 0x20 or 0x10, > 2 sets 0x800 or 0x400, > 4 sets 0x2000 or 0x1000, and > 1 sets 0x80
            // or 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(jComStarGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jComStarGt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jComStarGt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jComStarGt4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jComStarGt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read order.goodPic
            if (jComOrder != null) {
                // goodPic stays null when either the comment or its order is null.
                jComOrderGoodPic = jComOrder.getGoodPic();
            }

                    // read comment.hideName ? @drawable/ic_choose : @drawable/ic_choose_not
                    jComHideNameGetDrawableM8DrawableDrawableIcChooseGetDrawableM8DrawableDrawableIcChooseNot = jComHideName ? getDrawableFromResource(mboundView8, R.drawable.ic_choose) : getDrawableFromResource(mboundView8, R.drawable.ic_choose_not);

                    // read ((star) > (0)) ? @drawable/ic_rank : @drawable/ic_rank_not
                    jComStarGt0Img1GetDrawableImg1DrawableDrawableIcRankGetDrawableImg1DrawableDrawableIcRankNot = jComStarGt0 ? getDrawableFromResource(img1, R.drawable.ic_rank) : getDrawableFromResource(img1, R.drawable.ic_rank_not);

                    // read ((star) > (3)) ? @drawable/ic_rank : @drawable/ic_rank_not
                    jComStarGt3Img4GetDrawableImg4DrawableDrawableIcRankGetDrawableImg4DrawableDrawableIcRankNot = jComStarGt3 ? getDrawableFromResource(img4, R.drawable.ic_rank) : getDrawableFromResource(img4, R.drawable.ic_rank_not);

                    // read ((star) > (2)) ? @drawable/ic_rank : @drawable/ic_rank_not
                    jComStarGt2Img3GetDrawableImg3DrawableDrawableIcRankGetDrawableImg3DrawableDrawableIcRankNot = jComStarGt2 ? getDrawableFromResource(img3, R.drawable.ic_rank) : getDrawableFromResource(img3, R.drawable.ic_rank_not);

                    // read ((star) > (4)) ? @drawable/ic_rank : @drawable/ic_rank_not
                    jComStarGt4Img5GetDrawableImg5DrawableDrawableIcRankGetDrawableImg5DrawableDrawableIcRankNot = jComStarGt4 ? getDrawableFromResource(img5, R.drawable.ic_rank) : getDrawableFromResource(img5, R.drawable.ic_rank_not);

                    // read ((star) > (1)) ? @drawable/ic_rank : @drawable/ic_rank_not
                    jComStarGt1Img2GetDrawableImg2DrawableDrawableIcRankGetDrawableImg2DrawableDrawableIcRankNot = jComStarGt1 ? getDrawableFromResource(img2, R.drawable.ic_rank) : getDrawableFromResource(img2, R.drawable.ic_rank_not);
        }
        // Writes all views under the same 0x3 test used for reading; hideName true shows ic_choose
        // in mboundView8 and false shows ic_choose_not.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null content leaves the EditText showing empty text.
            TextViewBindingAdapter.setText(this.content, jComCommentContent);
            // Hands the order's picture address, which may be null, and the
            // placeholder_main_banner2 drawable to BindingHelper.setImgBinding.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.imageView, jComOrderGoodPic, getDrawableFromResource(imageView, R.drawable.placeholder_main_banner2));
            // img1 to img5 take the results of the > 0 to > 4 tests in order, so the icons always
            // fill from the left.
            ImageViewBindingAdapter.setImageDrawable(this.img1, jComStarGt0Img1GetDrawableImg1DrawableDrawableIcRankGetDrawableImg1DrawableDrawableIcRankNot);
            ImageViewBindingAdapter.setImageDrawable(this.img2, jComStarGt1Img2GetDrawableImg2DrawableDrawableIcRankGetDrawableImg2DrawableDrawableIcRankNot);
            ImageViewBindingAdapter.setImageDrawable(this.img3, jComStarGt2Img3GetDrawableImg3DrawableDrawableIcRankGetDrawableImg3DrawableDrawableIcRankNot);
            ImageViewBindingAdapter.setImageDrawable(this.img4, jComStarGt3Img4GetDrawableImg4DrawableDrawableIcRankGetDrawableImg4DrawableDrawableIcRankNot);
            ImageViewBindingAdapter.setImageDrawable(this.img5, jComStarGt4Img5GetDrawableImg5DrawableDrawableIcRankGetDrawableImg5DrawableDrawableIcRankNot);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, jComHideNameGetDrawableM8DrawableDrawableIcChooseGetDrawableM8DrawableDrawableIcChooseNot);
        }
    }

    /**
     * Uses the default DataBindingComponent; the overloads with a parent go through
     * DataBindingUtil.inflate, while the inflater-only overloads inflate without a parent and then
     * call bind.
     */
    public static ItemOrderCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderCommentBinding>inflate(inflater, R.layout.item_order_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind's tag check is the only check on
        // the resulting root.
        return bind(inflater.inflate(R.layout.item_order_comment, null, false), bindingComponent);
    }
    public static ItemOrderCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag equals layout/item_order_comment_0, which
     * stops a view from another layout from being cast into these fields.
     */
    public static ItemOrderCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
