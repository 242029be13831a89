/*
 * Lists saved goods. It binds each good and the current collectType into its row, and forwards
 * taps on the good and on the close control to clickEvent with the row's position and item.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.databinding.ItemCollectBinding;

import java.util.List;

public class CollectAdapter extends BaseAdapter<GoodListShowBean, ItemCollectBinding> {

    /**
     * Mode value bound into every row; defaults to 1.
     */
    private int collectType = 1;

    public CollectAdapter(Context context) {
        super(context);
    }

    public CollectAdapter(Context mContext, List<GoodListShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_collect;
    }

    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemCollectBinding binding, final GoodListShowBean item, final int position) {
        binding.setGood(item);
        binding.setType(collectType);
        //先设置跳转，其他事情放到cb模式进行
        binding.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
    }

    public int getCollectType() {
        return collectType;
    }

    /**
     * The no-argument refreshDatas call is what makes rows already on screen pick up the new type.
     */
    public void setCollectType(int collectType) {
        this.collectType = collectType;
        refreshDatas();
    }
}
