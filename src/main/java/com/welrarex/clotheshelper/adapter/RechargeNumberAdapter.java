/*
 * Single-select list of recharge amounts that remembers the choice as an id rather than a row. A
 * row counts as chosen when it equals a RechargeNumberShowBean built from chooseID, so selection
 * depends on that class's equals matching beans by id.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.account.RechargeNumberShowBean;
import com.welrarex.clotheshelper.databinding.ItemRechargeNumberBinding;

import java.util.List;

/**
 * 充值金额
 */

public class RechargeNumberAdapter extends BaseAdapter<RechargeNumberShowBean, ItemRechargeNumberBinding> {
    private String chooseID;

    public RechargeNumberAdapter(Context mContext) {
        super(mContext);
    }

    public RechargeNumberAdapter(Context mContext, List<RechargeNumberShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_recharge_number;
    }

    @Override
    public void bindView(ViewHolder holder, ItemRechargeNumberBinding binding, final RechargeNumberShowBean item, final int position) {
        binding.setItem(item);
        if (item == null) {
            binding.setChoose(false);
        } else {
            binding.setChoose(item.equals(new RechargeNumberShowBean(chooseID)));
        }
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the previously chosen row before chooseID changes. indexOf gives -1
                // when nothing was chosen or that amount is no longer listed, and then only the
                // tapped row redraws.
                int oldPostion = mDates.indexOf(new RechargeNumberShowBean(chooseID));
                chooseID = item.getId();
                if (oldPostion >= 0) notifyItemChanged(oldPostion);
                notifyItemChanged(position);
            }
        });
    }

    public String getChooseID() {
        return chooseID;
    }

    /**
     * Only stores the id; no row is notified, so the mark appears once rows are bound again.
     */
    public void setChooseID(String chooseID) {
        this.chooseID = chooseID;
    }
}
