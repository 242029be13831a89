/*
 * Lists the comments on a good, each with its images laid out by a nested GoodCommentImageAdapter
 * in a three-column grid. When there are no comments the row count is forced to one, so a single
 * row with no item shows an empty placeholder sized to fill the space left on screen; with
 * comments, a null-item row hides that placeholder by giving it zero height.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodCommentShowBean;
import com.welrarex.clotheshelper.databinding.ItemGoodCommentBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;

import java.util.List;

public class GoodCommentAdapter extends BaseAdapter<GoodCommentShowBean,ItemGoodCommentBinding> {

    public GoodCommentAdapter(Context context) {
        super(context);
    }

    public GoodCommentAdapter(Context mContext, List<GoodCommentShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_good_comment;
    }

    @Override
    public int computDataSize(List<GoodCommentShowBean> data) {
        // A size of 0 becomes 1; any other size is kept.
        return super.computDataSize(data) == 0 ? 1 : super.computDataSize(data);
    }

    @Override
    public void refreshDatas() {
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemGoodCommentBinding binding, final GoodCommentShowBean item, final int position) {
            binding.setComment(item);

            if(item == null){
                if(mDates.size() == 0) {
                    // Height is screen height minus status bar, toolbar, bottom bar and 44dp; for
                    // example 1920 - 72 - 144 - 144 - 132 (44dp at 3x density) = 1428 px.
                    binding.empty.getLayoutParams().height = (int) ((double)(ContextUtils.getSreenHeight(mContext) - StatusBarUtil.getStatusBarHeight(mContext) - mContext.getResources().getDimension(R.dimen.toolbar_height) - mContext.getResources().getDimension(R.dimen.bottom_height) - ContextUtils.dip2px(mContext,44)));
                }else {
                    binding.empty.getLayoutParams().height = 0;
                }
            }else {
                GoodCommentImageAdapter adapter = new GoodCommentImageAdapter(mContext, item.getPath());
                binding.commentImgList.setAdapter(adapter);
                binding.commentImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
    }
}
