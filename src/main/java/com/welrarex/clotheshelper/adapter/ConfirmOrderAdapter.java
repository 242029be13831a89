/*
 * Shows the cart entries of an order being confirmed and forwards taps on a row to clickEvent. Its
 * two update methods find an entry by id, change its customization (fabric, or technology and
 * embroidery), recompute the unit and total price, and rebind only that row. Only entries with buy
 * item type 1 and customization info are changed. A matching id without them is passed over, and
 * the search goes on.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.cart.ChangeTechnologyResultBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.databinding.ItemOrderConfirmItemBinding;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter<CartShowBean, ItemOrderConfirmItemBinding> {

    public ConfirmOrderAdapter(Context context) {
        super(context);
    }

    public ConfirmOrderAdapter(Context mContext, List<CartShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_order_confirm_item;
    }

    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemOrderConfirmItemBinding binding, final CartShowBean item, final int position) {
        binding.setItem(item);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
    }
    //修改面料信息
    public void changeItemFabric(String itemId, FabricItemShowBean change) {
        // Null id or null fabric returns silently with no change.
        if (itemId == null || change == null) return;
        for (int i = 0; i < mDates.size(); i++) {
            if (itemId.equals(mDates.get(i).getId())) {
                CartShowBean temp = mDates.get(i);
                // The first matching customized entry is updated and the method returns; later
                // duplicates are untouched.
                if (temp.getBuyItemType() == 1L && temp.getCustomizationInfo() != null) {
                    temp.getCustomizationInfo().setChooseFabric(change);
                    // The unit price is base + technology + embroidery + dosage × fabric price /
                    // 100, using integer division. Example: 10000 + 500 + 300 + 150 × 2000 / 100 =
                    // 13800. The total is that price times the count, so 2 pieces give 27600.
                    temp.setPrice(temp.getCustomizationInfo().getBasePrice() + temp.getCustomizationInfo().getTechnologyPrice()
                            + temp.getCustomizationInfo().getEmbroiderPrice() +
                            (temp.getCustomizationInfo().getFabricDosage() * temp.getCustomizationInfo().getChooseFabric().getPrice()) / 100L);
                    temp.setTotalPrice(temp.getPrice() * temp.getNumber());
                    // The first description line is rebuilt from the new fabric's brand and name.
                    temp.setDescribeLine1("面料：" + temp.getCustomizationInfo().getChooseFabric().getBrandName() + " " + temp.getCustomizationInfo().getChooseFabric().getName());
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }
    /**
     * 修改ｔｅｃｈｎｏｌｏｇｙ
     */
    public void changeTechnology(ChangeTechnologyResultBean info) {
        // Null info or null id returns with no change.
        if (info == null || info.getId() == null) return;
        for (int i = 0; i < mDates.size(); i++) {
            if (info.getId().equals(mDates.get(i).getId())) {
                CartShowBean temp = mDates.get(i);
                if (temp.getBuyItemType() == 1L && temp.getCustomizationInfo() != null) {
                    // Every technology and embroidery choice and both prices are copied from the
                    // result before the price is recomputed.
                    temp.getCustomizationInfo().setChooseTechnology(info.getChooseTechology());
                    temp.getCustomizationInfo().setEmbroiderContent(info.getEmbroiderContent());
                    temp.getCustomizationInfo().setChooseFont(info.getFont());
                    temp.getCustomizationInfo().setChooseColor(info.getColor());
                    temp.getCustomizationInfo().setChooseLocation(info.getLocation());
                    temp.getCustomizationInfo().setTechnologyPrice(info.getTechnologyMoney());
                    temp.getCustomizationInfo().setEmbroiderPrice(info.getEmbroiderMoney());
                    //修改价格
                    temp.setPrice(temp.getCustomizationInfo().getBasePrice() + temp.getCustomizationInfo().getTechnologyPrice()
                            + temp.getCustomizationInfo().getEmbroiderPrice() +
                            (temp.getCustomizationInfo().getFabricDosage() * temp.getCustomizationInfo().getChooseFabric().getPrice()) / 100L);
                    temp.setTotalPrice(temp.getPrice() * temp.getNumber());
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

}
