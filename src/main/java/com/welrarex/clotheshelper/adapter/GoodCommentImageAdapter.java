/*
 * Binds each image path string of one comment to its row layout, with no click handling or state;
 * GoodCommentAdapter creates one per comment it binds.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.databinding.ItemGoodCommentImageBinding;

import java.util.List;

public class GoodCommentImageAdapter extends BaseAdapter<String,ItemGoodCommentImageBinding> {

    public GoodCommentImageAdapter(Context context) {
        super(context);
    }

    public GoodCommentImageAdapter(Context mContext, List<String> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_good_comment_image;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemGoodCommentImageBinding binding, final String item, final int position) {
        // Nothing is loaded here; the path string is only handed to the binding.
        binding.setPath(item);
    }
}
