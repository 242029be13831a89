/*
 * Binds the goods rows of one order and gives every row the same order status for its layout. Taps
 * on a row and on its after-sale button both go through clickEvent with the row's item, so the
 * listener tells them apart by the view.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.databinding.ItemOrderItemBinding;

import java.util.List;

/**
 * 订单详情中商品部分
 */

public class OrderDetailItemAdapter extends BaseAdapter<OrderItemShowBean, ItemOrderItemBinding> {
    /**
     * Shared by all rows; bindView passes it into each row's binding.
     */
    private int orderStatus;

    public OrderDetailItemAdapter(Context mContext, int orderStatus) {
        super(mContext);
        this.orderStatus = orderStatus;
    }

    public OrderDetailItemAdapter(Context mContext, List<OrderItemShowBean> mItemLists, int orderStatus) {
        super(mContext, mItemLists);
        this.orderStatus = orderStatus;
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_order_item;
    }

    @Override
    public void bindView(ViewHolder holder, ItemOrderItemBinding binding, final OrderItemShowBean item, final int position) {
        binding.setItem(item);
        binding.setStatus(orderStatus);
        binding.orderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
        binding.afterSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Rows read the status only while they bind, so it calls refreshDatas to have them bound again
     * with the new value.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        refreshDatas();
    }
}
