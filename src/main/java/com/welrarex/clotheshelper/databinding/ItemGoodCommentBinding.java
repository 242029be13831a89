/*
 * Binds one product-comment row by copying a GoodCommentShowBean into the row's views. The
 * constructor finds the views with mapBindings. setComment, or setVariable with id 31, stores the
 * bean, sets bit 1 in mDirtyFlags and requests a rebind; invalidateAll sets bit 2. executeBindings
 * later takes and clears the flags under the lock and, if either bit was set, writes the content,
 * user name, photo, formatted time, star visibilities and header/empty visibility. A null bean
 * hides the header and every star and shows the empty layout. Instances come from the static
 * inflate and bind factories; bind rejects a view whose root tag belongs to another layout.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.GoodCommentShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

public class ItemGoodCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * commentImgList and empty are public for callers. The private views below are written only by
     * executeBindings.
     */
    @NonNull
    public final RecyclerView commentImgList;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final TextView mContentText;
    @NonNull
    private final ImageView mUserPhotoImage;
    @NonNull
    private final TextView mUserNameText;
    @NonNull
    private final TextView mTimeText;
    /**
     * The five star images act as one bar: star N is shown only when the bean's star count is at
     * least N.
     */
    @NonNull
    private final ImageView mStar5Image;
    @NonNull
    private final ImageView mStar4Image;
    @NonNull
    private final ImageView mStar3Image;
    @NonNull
    private final ImageView mStar2Image;
    @NonNull
    private final ImageView mStar1Image;
    /**
     * Holds the last bean passed to setComment. executeBindings reads it once per pass.
     */
    private GoodCommentShowBean mComment;
    /**
     * Bit 1 means the comment changed and bit 2 means a full invalidation; the field is guarded by
     * synchronized(this). It starts at -1 with all bits set, until the constructor's invalidateAll
     * replaces it with exactly 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only comment_img_list is found by its id, at slot 12 of the 13-slot array; slots 0 to 11
        // come from the views' binding tags.
        sViewsWithIds.put(R.id.comment_img_list, 12);
    }

    public ItemGoodCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commentImgList = (RecyclerView) bindings[12];
        this.empty = (LinearLayout) bindings[11];
        // Clears the binding tag that mapBindings used to locate this view.
        this.empty.setTag((Object) null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mHeaderLayout = (LinearLayout) bindings[1];
        this.mHeaderLayout.setTag((Object) null);
        this.mContentText = (TextView) bindings[10];
        this.mContentText.setTag((Object) null);
        this.mUserPhotoImage = (ImageView) bindings[2];
        this.mUserPhotoImage.setTag((Object) null);
        this.mUserNameText = (TextView) bindings[3];
        this.mUserNameText.setTag((Object) null);
        this.mTimeText = (TextView) bindings[4];
        this.mTimeText.setTag((Object) null);
        this.mStar5Image = (ImageView) bindings[5];
        this.mStar5Image.setTag((Object) null);
        this.mStar4Image = (ImageView) bindings[6];
        this.mStar4Image.setTag((Object) null);
        this.mStar3Image = (ImageView) bindings[7];
        this.mStar3Image.setTag((Object) null);
        this.mStar2Image = (ImageView) bindings[8];
        this.mStar2Image.setTag((Object) null);
        this.mStar1Image = (ImageView) bindings[9];
        this.mStar1Image.setTag((Object) null);
        // invalidateAll schedules the first full pass. Until setComment is called, the row shows
        // the null-bean state: header GONE, empty VISIBLE, no stars.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemGoodCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_good_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the root tag check still applies.
     */
    @NonNull
    public static ItemGoodCommentBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_good_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the root tag is "layout/item_good_comment_0". An untagged
     * view fails with a message ending in "view:null".
     */
    @NonNull
    public static ItemGoodCommentBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_good_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGoodCommentBinding(bindingComponent, view);
        }
    }

    /**
     * Overwrites the flags with 2 and drops a pending bit 1. This loses nothing, because
     * executeBindings tests both bits with the same mask 3.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from construction or any setter call until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 31 goes to setComment through an unchecked cast, so a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                this.setComment((GoodCommentShowBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the rebind this call requests reads the new
     * bean. notifyPropertyChanged(31) informs this binding's listeners.
     */
    public void setComment(@Nullable GoodCommentShowBean Comment) {
        this.mComment = Comment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public GoodCommentShowBean getComment() {
        return this.mComment;
    }

    /**
     * No observable fields are registered, so only setComment and invalidateAll lead to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setComment that runs during this pass
            // sets bit 1 again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String commentContent = null;
        long commentGenerateDate = 0L;
        int starTwoVisibility = 0;
        int starFourVisibility = 0;
        int starOneVisibility = 0;
        int headerVisibility = 0;
        int commentStar = 0;
        String commentUserPhotoPath = null;
        int starThreeVisibility = 0;
        int starFiveVisibility = 0;
        // This local keeps the whole pass on one bean even if setComment runs concurrently.
        GoodCommentShowBean comment = this.mComment;

        int emptyVisibility = 0;
        String commentUserName = null;
        // Either bit causes every view to be rewritten; there is no partial update per view.
        if ((3L & dirtyFlags) != 0L) {
            // For a null bean the locals keep their defaults. The text views get null, the time
            // helper gets 0, and a star count of 0 hides all five stars.
            if (comment != null) {
                commentContent = comment.getContent();
                commentGenerateDate = comment.getGenerateDate();
                commentStar = comment.getStar();
                commentUserPhotoPath = comment.getUserPhotoPath();
                commentUserName = comment.getUserName();
            }


            boolean commentIsNull = comment == null;
            if ((3L & dirtyFlags) != 0L) {
                if (commentIsNull) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 16384L;
                }
            }


            boolean starAtLeastTwo = commentStar >= 2;
            boolean starAtLeastFive = commentStar >= 5;
            boolean starAtLeastThree = commentStar >= 3;
            boolean starAtLeastOne = commentStar >= 1;
            boolean starAtLeastFour = commentStar >= 4;

            // 8 is View.GONE and 0 is View.VISIBLE, so the header and the empty layout are never
            // shown together.
            if (commentIsNull) {
                headerVisibility = 8;
            } else {
                headerVisibility = 0;
            }
            if (commentIsNull) {
                emptyVisibility = 0;
            } else {
                emptyVisibility = 8;
            }
            if ((3L & dirtyFlags) != 0L) {
                if (starAtLeastTwo) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (starAtLeastFive) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (starAtLeastThree) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (starAtLeastOne) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (starAtLeastFour) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // Example: a star count of 3 makes stars 1 to 3 VISIBLE and 4 to 5 GONE. A count of 7
            // shows all five, and 0 or less hides them all.
            if (starAtLeastTwo) {
                starTwoVisibility = 0;
            } else {
                starTwoVisibility = 8;
            }
            if (starAtLeastFive) {
                starFiveVisibility = 0;
            } else {
                starFiveVisibility = 8;
            }
            if (starAtLeastThree) {
                starThreeVisibility = 0;
            } else {
                starThreeVisibility = 8;
            }
            if (starAtLeastOne) {
                starOneVisibility = 0;
            } else {
                starOneVisibility = 8;
            }
            if (starAtLeastFour) {
                starFourVisibility = 0;
            } else {
                starFourVisibility = 8;
            }
        }

        // When neither bit was set, the pass writes nothing.
        if ((3L & dirtyFlags) != 0L) {
            this.empty.setVisibility(emptyVisibility);
            this.mHeaderLayout.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.mContentText, commentContent);
            // The photo path is handed to BindingHelper with the CIRCLE load type, HIGH priority
            // and the default_header drawable. For a null bean the path passed is null.
            BindingHelper.setImgBinding(this.mUserPhotoImage, commentUserPhotoPath, ImageLoaderOptions.LoadType.CIRCLE, ImageLoaderOptions.Priority.HIGH, this.getDrawableFromResource(this.mUserPhotoImage, R.drawable.default_header));
            TextViewBindingAdapter.setText(this.mUserNameText, commentUserName);
            // The generate date is handed to BindingHelper with the pattern yyyy.MM.dd HH:mm:ss;
            // for a null bean it is 0.
            BindingHelper.setTimeType(this.mTimeText, commentGenerateDate, "yyyy.MM.dd HH:mm:ss");
            this.mStar5Image.setVisibility(starFiveVisibility);
            this.mStar4Image.setVisibility(starFourVisibility);
            this.mStar3Image.setVisibility(starThreeVisibility);
            this.mStar2Image.setVisibility(starTwoVisibility);
            this.mStar1Image.setVisibility(starOneVisibility);
        }
    }
}
