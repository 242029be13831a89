/*
 * Displays article beans in item_article rows and reports a tap anywhere on a row through the base
 * class's clickEvent, with that row's position and bean.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.ArticleShowBean;
import com.welrarex.clotheshelper.databinding.ItemArticleBinding;

import java.util.List;

public class ArticleAdapter extends BaseAdapter<ArticleShowBean, ItemArticleBinding> {

    public ArticleAdapter(Context context) {
        super(context);
    }

    public ArticleAdapter(Context mContext, List<ArticleShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_article;
    }

    /**
     * item and position are final so the listener made for this bind can capture them; binding a
     * recycled row sets a new listener, which replaces the old one.
     */
    @Override
    public void bindView(ViewHolder holder, ItemArticleBinding binding, final ArticleShowBean item, final int position) {
        binding.setArticle(item);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
    }
}
