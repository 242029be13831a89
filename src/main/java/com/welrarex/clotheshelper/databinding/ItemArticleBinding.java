/*
 * Fills a single-image list item from an article bean: the article's picture goes to a ratio image
 * view inside a linear layout, and both views are exposed as public fields. setArticle, or
 * setVariable with id 9, marks the binding dirty and requests a rebind. executeBindings then
 * snapshots the bits and hands the picture to BindingHelper.setImgBinding. Nothing inside the bean
 * is observed, so later changes to its fields show only after the article is set again or the
 * binding is invalidated.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.sundry.ArticleShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemArticleBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RatioImageView img;
    public final LinearLayout whole;
    private ArticleShowBean mArticle;
    /**
     * Bit 0x1 means a new article was set and 0x2 means a full refresh. The initial all-ones value
     * keeps the binding pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public ItemArticleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no field of the article is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Index 0 is the root layout and index 1 the image; each layout tag is cleared after its
        // view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = ((RatioImageView) bindings[1] );
        this.img.setTag(null);
        this.whole = ((LinearLayout) bindings[0] );
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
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
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // Id 9 is the only variable this layout accepts; other ids return false, and a
                // wrong type fails on the cast.
                case 9 :
                    setArticle((com.welrarex.clotheshelper.bean.sundry.ArticleShowBean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }    return variableSet;
    }
    
    public void setArticle(ArticleShowBean Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public ArticleShowBean getArticle() {
        return mArticle;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock lets a setArticle that arrives mid-bind
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String ArticlePic = null;
        com.welrarex.clotheshelper.bean.sundry.ArticleShowBean article = mArticle;
    
        // Either bit (mask 0x3) re-reads the picture. A null article leaves it null, and that null
        // is still passed to the image call together with the placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {
    
                    if (article != null) {
                        // read article.pic
                        ArticlePic = article.getPic();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
            // Loads with the NORMAL load type and LOW priority, passing the banner placeholder
            // drawable from resources as the last argument.
            BindingHelper.setImgBinding(this.img, ArticlePic, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.NORMAL, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.LOW, getDrawableFromResource(img, R.drawable.placeholder_main_banner2));
        }
    }
    public static ItemArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArticleBinding)DataBindingUtil.<ItemArticleBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_article, root, attachToRoot, bindingComponent);
    }
    public static ItemArticleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_article, null, false), bindingComponent);
    }
    public static ItemArticleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, including null,
        // throws a RuntimeException that names the tag.
        if (!"layout/item_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleBinding(bindingComponent, view);
    }
}
