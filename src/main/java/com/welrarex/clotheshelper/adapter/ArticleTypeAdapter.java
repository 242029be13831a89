/*
 * Renders article categories as item_article_type tabs with at most one chosen at a time, tracked
 * by chooseID rather than by position. A tab tap or a call to setChooseID moves the choice and
 * redraws only the previously chosen row and the newly chosen row. Both rows are found by equality
 * with a bean built from an id, and only a tap on a different tab calls clickEvent.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.ArticleTypeShowBean;
import com.welrarex.clotheshelper.databinding.ItemArticleTypeBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

public class ArticleTypeAdapter extends BaseAdapter<ArticleTypeShowBean, ItemArticleTypeBinding> {

    private String chooseID;

    public ArticleTypeAdapter(Context context) {
        super(context);
    }

    public ArticleTypeAdapter(Context mContext, List<ArticleTypeShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_article_type;
    }

    @Override
    public void bindView(ViewHolder holder, ItemArticleTypeBinding binding, final ArticleTypeShowBean item, final int position) {
        // The minimum width is a fifth of the screen width; for example, 1080 px gives 216 px, so
        // five minimum-width tabs fill one screen width.
        binding.whole.setMinimumWidth(ContextUtils.getSreenWidth(mContext) / 5);
        binding.setType(item);
        if (item == null) {
            binding.setChoose(false);
        } else {
            binding.setChoose(item.equals(new ArticleTypeShowBean(chooseID)));
        }
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab already chosen does nothing, not even clickEvent; a null
                // chooseID counts as no choice, so the first tap always goes through.
                if (chooseID == null || !chooseID.equals(item.getId())) {
                    int oldPostion = mDates.indexOf(new ArticleTypeShowBean(chooseID));
                    chooseID = item.getId();
                    if (oldPostion >= 0) {
                        notifyItemChanged(oldPostion);
                    }
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                }
            }
        });
    }

    public String getChooseID() {
        return chooseID;
    }

    /**
     * Moves the choice from code without calling clickEvent. Passing the current id does nothing,
     * and an id missing from the list still becomes chooseID but redraws no new row.
     */
    public void setChooseID(String chooseID) {
        if (this.chooseID == null || !this.chooseID.equals(chooseID)) {
            int oldPostion = mDates.indexOf(new ArticleTypeShowBean(this.chooseID));
            this.chooseID = chooseID;
            if (oldPostion >= 0) {
                notifyItemChanged(oldPostion);
            }
            int newPostion = mDates.indexOf(new ArticleTypeShowBean(chooseID));
            if (newPostion >= 0) {
                notifyItemChanged(newPostion);
            }
        }
    }
}
