package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.bean.good.SizeShowBean;
import com.welrarex.clotheshelper.databinding.ItemSizeGroupBinding;

import java.util.List;

/**
 * 尺码分组：每组一行尺码，选中的尺码记在组里
 */

public class SizeGroupAdapter extends BaseAdapter<SizeGroupShowBean, ItemSizeGroupBinding> {

    public SizeGroupAdapter(Context mContext) {
        super(mContext);
    }

    public SizeGroupAdapter(Context mContext, List<SizeGroupShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_size_group;
    }

    @Override
    public void bindView(ViewHolder holder, ItemSizeGroupBinding binding, final SizeGroupShowBean group, final int position) {
        binding.setGroup(group);

        final SizeAdapter sizeAdapter = new SizeAdapter(mContext, group == null ? null : group.getList());
        // The row shows the group's current choice, also after it was cleared from outside.
        sizeAdapter.setChoose(group == null ? null : group.getChoose());
        sizeAdapter.setClcikListener(new ClcikListener() {
            @Override
            public void onClick(View view, int sizePosition, Object data) {
                // The pick is stored in the group (its binding observes choose), then reported with
                // the group's position.
                if (group != null) {
                    group.setChoose((SizeShowBean) data);
                }
                clickEvent(view, position, data);
            }
        });
        // SizeAdapter sizes its cells for seven across.
        binding.sizeList.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.sizeList.setAdapter(sizeAdapter);
    }
}
