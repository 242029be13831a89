/*
 * Binds an FAQ list item to a FaqShowBean. setFaq stores the bean, sets a dirty bit and asks for a
 * rebind; executeBindings later copies the bean's title and content into two TextViews and shows
 * the content container only while a bean is set. A long of dirty bits, guarded by the instance
 * lock, is shared by the setter, invalidateAll and executeBindings, and each bind pass takes a
 * snapshot of it and clears it. The static inflate and bind methods create instances, and bind
 * refuses any view whose tag does not name item_faq.
 */
package com.welrarex.clotheshelper.databinding;

import android.view.View;

import com.welrarex.clotheshelper.R;

public class ItemFaqBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views to find by id
     * alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.welrarex.clotheshelper.widget.RatioImageView titleImg;
    public final android.widget.LinearLayout content;
    private final android.widget.RelativeLayout relativeLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView contentText;
    // variables
    private com.welrarex.clotheshelper.bean.sundry.FaqShowBean mFaq;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFaqBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the layout's 5 tagged views into an array, and the casts below
        // depend on each view's index in it. Each view's binding tag is cleared once it is picked
        // up, and setRootTag then ties the root view to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[2];
        this.content.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.titleImg = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[1];
        this.titleImg.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view, including the image, which is only set
        // during a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Because 0x2 is inside the 0x3 mask, a full pass also
                // rereads the Faq, and it is the only bit that sets the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether from setFaq or invalidateAll, means executeBindings still
            // has views to update.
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
            // 47 is the id this layout uses for Faq, the same id setFaq passes to
            // notifyPropertyChanged. A value of the wrong type under 47 throws ClassCastException
            // at the cast, and any other id returns false.
            case 47 :
                setFaq((com.welrarex.clotheshelper.bean.sundry.FaqShowBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFaq(com.welrarex.clotheshelper.bean.sundry.FaqShowBean Faq) {
        // The field is written outside the lock, and only the dirty bit is guarded. A null Faq is
        // accepted; on the next pass it hides the content container and passes null texts.
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.sundry.FaqShowBean getFaq() {
        return mFaq;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs while views are
            // being updated sets new bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqTitle = null;
        java.lang.String faqContent = null;
        boolean faqNonNull = false;
        int contentViewVISIBLEGONE = 0;
        com.welrarex.clotheshelper.bean.sundry.FaqShowBean faq = mFaq;

        // Mask 0x3 matches a new Faq (0x1) or a full invalidation (0x2). Example: setFaq(null)
        // gives null title and content and View.GONE for the content container; a non-null bean
        // gives its own title and content and View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (faq != null) {
                    // read Faq.title
                    faqTitle = faq.getTitle();
                    // read Faq.content
                    faqContent = faq.getContent();
                }

                // read Faq != null
                faqNonNull = (faq) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(faqNonNull) {
                        dirtyFlags |= 0x8L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }
                // read Faq != null ? View.VISIBLE : View.GONE
                contentViewVISIBLEGONE = (faqNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.content.setVisibility(contentViewVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, faqTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, faqContent);
        }
        // Only a full invalidation (0x2) sets the image because it depends on no variable, so
        // setFaq by itself leaves the image alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.titleImg, (com.welrarex.clotheshelper.bean.sundry.PicBean) null, getDrawableFromResource(titleImg, R.drawable.pic_faq));
        }
    }
    public static ItemFaqBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaqBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFaqBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_faq, root, attachToRoot, bindingComponent);
    }
    public static ItemFaqBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaqBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new view
        // through bind.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_faq, null, false), bindingComponent);
    }
    public static ItemFaqBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaqBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, fails here, and the message
        // shows the tag it actually had.
        if (!"layout/item_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFaqBinding(bindingComponent, view);
    }
}
