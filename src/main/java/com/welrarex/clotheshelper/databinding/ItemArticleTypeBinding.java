/*
 * Shows an article category as a selectable tab. The category name is written into two text
 * labels, and a boolean choose flag decides which label and a third indicator view are visible.
 * setType and setChoose, or setVariable with ids 107 and 18, each set their own dirty bit and
 * request a rebind. executeBindings snapshots the bits, rewrites the text only when the type or
 * everything changed, and rewrites the visibilities only when the flag or everything changed.
 * Neither input is observed, so changes inside the bean appear only after it is set again.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.bean.sundry.ArticleTypeShowBean;

public class ItemArticleTypeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Boolean mChoose;
    private ArticleTypeShowBean mType;
    /**
     * Bit 0x1 is a new type, 0x2 a new choose value and 0x4 a full refresh. All ones keeps the
     * binding pending until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View mboundView3;
    public final RelativeLayout whole;
    
    public ItemArticleTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects four views: index 0 is the root layout, 1 and 2 are the labels, and 3 is the
        // plain indicator view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = ((TextView) bindings[1] );
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2] );
        this.mboundView2.setTag(null);
        this.mboundView3 = ((View) bindings[3] );
        this.mboundView3.setTag(null);
        this.whole = ((RelativeLayout) bindings[0] );
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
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
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // Id 18 takes a Boolean and id 107 the category bean. Other ids return false, and
                // a wrong type fails on the cast.
                case 18 :
                    setChoose((java.lang.Boolean) variable);
                    break;
                case 107 :
                    setType((com.welrarex.clotheshelper.bean.sundry.ArticleTypeShowBean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }    return variableSet;
    }
    
    public void setType(ArticleTypeShowBean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public ArticleTypeShowBean getType() {
        return mType;
    }
    /**
     * A null Boolean is accepted here and is bound as false.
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
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter running during the bind sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String TypeName = null;
        com.welrarex.clotheshelper.bean.sundry.ArticleTypeShowBean type = mType;
            boolean ChooseBoolean = false;
        int ChooseGoneVisible = 0;
        int ChooseVisibleGone = 0;
        java.lang.Boolean choose = mChoose;
    
        // Mask 0x5 (type or full refresh) reads the name. A null type leaves it null, and that
        // null is written to both labels.
        if ((dirtyFlags & 0x5L) != 0) {
    
                    if (type != null) {
                        // read type.name
                        TypeName = type.getName();
                    }
        }
        // Mask 0x6 (flag or full refresh) recomputes the visibilities; DynamicUtil.safeUnbox turns
        // a null Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {
    
                    // read safeUnbox(choose)
                    ChooseBoolean = DynamicUtil.safeUnbox(choose);
                if((dirtyFlags & 0x6L) != 0) {
                        if(ChooseBoolean) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }
    
                    // read safeUnbox(choose) ? View.GONE : View.VISIBLE
                    ChooseGoneVisible = ((ChooseBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(choose) ? View.VISIBLE : View.GONE
                    ChooseVisibleGone = ((ChooseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both labels get the same name, so only their visibility tells them apart.
        if ((dirtyFlags & 0x5L) != 0) {
    
            TextViewBindingAdapter.setText(this.mboundView1, TypeName);
            TextViewBindingAdapter.setText(this.mboundView2, TypeName);
        }
        // Example: choose true makes label 1 and the indicator VISIBLE and label 2 GONE, while
        // false or null gives the reverse, so exactly one label shows. Setting only the type (0x1)
        // skips this block, so the visibilities keep the previous flag's state.
        if ((dirtyFlags & 0x6L) != 0) {
    
                this.mboundView1.setVisibility(ChooseVisibleGone);
                this.mboundView2.setVisibility(ChooseGoneVisible);
                this.mboundView3.setVisibility(ChooseVisibleGone);
        }
    }
    public static ItemArticleTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArticleTypeBinding)DataBindingUtil.<ItemArticleTypeBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_article_type, root, attachToRoot, bindingComponent);
    }
    public static ItemArticleTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleTypeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_article_type, null, false), bindingComponent);
    }
    public static ItemArticleTypeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleTypeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's exact tag, including a null tag, throws a RuntimeException
        // that names the tag.
        if (!"layout/item_article_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleTypeBinding(bindingComponent, view);
    }
}
