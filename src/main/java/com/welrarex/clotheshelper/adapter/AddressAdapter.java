/*
 * Shows a list of addresses, one item_address row each. In selection mode (type 1) it marks the
 * row whose bean equals one built from chooseID by showing its choose view. A tap on the add
 * button, the edit button or the whole row reaches clickEvent with the row's position and bean. A
 * whole-row tap in selection mode first moves chooseID and redraws the old and new rows.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.databinding.ItemAddressBinding;

import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressShowBean, ItemAddressBinding> {

    /**
     * Only the value 1 is tested; it turns on the check mark and tap-to-choose, and any other
     * value hides the check on every row.
     */
    private int type;

    private String chooseID;

    /**
     * Reports one position more than the base class counts: for example, 3 addresses give 4. For a
     * row with no bean, bindView's null check leaves the choose view untouched.
     */
    @Override
    public int computDataSize(List<AddressShowBean> data) {
        return super.computDataSize(data) + 1;
    }

    public AddressAdapter(Context context) {
        super(context);
    }

    public AddressAdapter(Context mContext, List<AddressShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_address;
    }

    @Override
    public void bindView(ViewHolder holder, ItemAddressBinding binding, final AddressShowBean item, final int position) {
        binding.setAddress(item);
        binding.setPosition(position);
        binding.setType(type);
        if (item != null) {
            if (type == 1) {
                if (new AddressShowBean(chooseID).equals(item)) {
                    binding.choose.setVisibility(View.VISIBLE);
                } else {
                    binding.choose.setVisibility(View.GONE);
                }
            } else {
                binding.choose.setVisibility(View.GONE);
            }
        }

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // indexOf must run before chooseID is overwritten, because it looks up the
                    // previously chosen row; a miss gives -1, and then only the tapped row is
                    // redrawn.
                    int oldPostion = mDates.indexOf(new AddressShowBean(chooseID));
                    chooseID = item.getId();
                    if (oldPostion >= 0) {
                        notifyItemChanged(oldPostion);
                    }
                    notifyItemChanged(position);
                }
                clickEvent(view, position, item);
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChooseID() {
        return chooseID;
    }

    public void setChooseID(String chooseID) {
        this.chooseID = chooseID;
    }
}
