/*
 * Lists orders, binding each OrderShowBean to a row with up to three action buttons whose
 * visibility and labels follow the order's state code. The row and all three buttons report taps
 * through clickEvent with the same position and item. The receiver must therefore decide what a
 * tap means from the view and the order's state.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.databinding.ItemOrderBinding;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderShowBean, ItemOrderBinding> {

    /**
     * Starts as true and changes only through setOperateAble.
     */
    private boolean operateAble = true;

    public OrderAdapter(Context context) {
        super(context);
    }

    public OrderAdapter(Context mContext, List<OrderShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_order;
    }

    @Override
    public void bindView(ViewHolder holder, final ItemOrderBinding binding, final OrderShowBean item, final int position) {
        binding.setOrder(item);

        // Listeners are set on every bind so they capture this row's position and item, not those
        // left on a recycled row.
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
        // btn1's meaning changes with the state: cancel in 2, logistics info in 4, and delete in
        // 5, 6, 7 and 9. A handler must therefore check the item's order type as well as the view.
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });

        // buttons shown depend on the order state
        switch (item.getOrderType()) {
            // Every case sets all three visibilities and texts, because a recycled row keeps
            // whatever the previous order left behind. Here btn1 shows cancel and btn3 shows pay.
            case 2://待付款
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn1.setText(mContext.getResources().getString(R.string.order_cancel));
                binding.btn2.setText("");
                binding.btn3.setText(mContext.getResources().getString(R.string.order_pay));
                break;
            // State 3 offers no actions, so all buttons are hidden and their text is cleared.
            case 3:
                binding.btn1.setVisibility(View.GONE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn1.setText("");
                binding.btn2.setText("");
                binding.btn3.setText("");
                break;
            // btn1 shows the logistics info label and btn3 the confirm label, with btn2 hidden.
            case 4://待收货
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn1.setText(mContext.getResources().getString(R.string.order_logistics_info));
                binding.btn2.setText("");
                binding.btn3.setText(mContext.getResources().getString(R.string.order_confirm));
                break;
            // State 5 is the only state that shows all three buttons: delete, logistics info and
            // comment.
            case 5://待评价
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn1.setText(mContext.getResources().getString(R.string.order_delete));
                binding.btn2.setText(mContext.getResources().getString(R.string.order_logistics_info));
                binding.btn3.setText(mContext.getResources().getString(R.string.order_comment));
                break;
            // State 6 matches state 5 but without the comment button.
            case 6:
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn1.setText(mContext.getResources().getString(R.string.order_delete));
                binding.btn2.setText(mContext.getResources().getString(R.string.order_logistics_info));
                binding.btn3.setText("");
                break;
            // States 7 and 9 both leave only delete on btn1.
            case 7:
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn1.setText(mContext.getResources().getString(R.string.order_delete));
                binding.btn2.setText("");
                binding.btn3.setText("");
                break;
            // State 8 behaves like the default case, with nothing shown.
            case 8:
                binding.btn1.setVisibility(View.GONE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn1.setText("");
                binding.btn2.setText("");
                binding.btn3.setText("");
                break;
            case 9:
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn1.setText(mContext.getResources().getString(R.string.order_delete));
                binding.btn2.setText("");
                binding.btn3.setText("");
                break;
            // Any state code without its own case, such as 1, hides every button.
            default:
                binding.btn1.setVisibility(View.GONE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn1.setText("");
                binding.btn2.setText("");
                binding.btn3.setText("");
        }
    }

    public boolean isOperateAble() {
        return operateAble;
    }

    /**
     * Only stores the flag; bindView here does not read it.
     */
    public void setOperateAble(boolean operateAble) {
        this.operateAble = operateAble;
    }
}
