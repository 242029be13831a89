/*
 * Renders technology groups; each row holds a four-column grid of the group's items, of which at
 * most one is chosen. The group bean stores the current choice. Each bind builds a fresh inner
 * TechnologyItemAdapter seeded from that choice. A tap in the grid comes back through the inner
 * click listener, which computes the price difference, writes the new choice into the group and
 * passes the difference to the registered TechnologyItemChangeListener. A listener that adds up
 * these differences keeps a running extra price across all groups.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.TechnologyGroupShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.databinding.ItemTechnologyGroupBinding;
import com.welrarex.clotheshelper.databinding.ItemTechnologyItemBinding;

import java.util.List;

/**
 * 工艺分组：每组单选一个工艺，选择变化时报告差价
 */

public class TechnologyGroupAdapter extends BaseAdapter<TechnologyGroupShowBean, ItemTechnologyGroupBinding> {

    /**
     * Optional; when it is null, taps still update the groups but no price change is reported.
     */
    private TechnologyItemChangeListener technologyChangeListener;

    public TechnologyGroupAdapter(Context mContext) {
        super(mContext);
    }

    public TechnologyGroupAdapter(Context mContext, List<TechnologyGroupShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_technology_group;
    }

    @Override
    public void bindView(ViewHolder holder, ItemTechnologyGroupBinding binding, final TechnologyGroupShowBean group, int position) {
        binding.setGroup(group);

        // The grid is rebuilt from the group each time the row is bound, so a recycled row never
        // keeps another group's items or highlight.
        final TechnologyItemAdapter itemAdapter = new TechnologyItemAdapter(mContext, group == null ? null : group.getList());
        itemAdapter.setChoose(group == null ? null : group.getChoose());
        itemAdapter.setClcikListener(new ClcikListener() {
            @Override
            public void onClick(View view, int itemPosition, Object data) {
                // Without a group there is nowhere to store the choice, so the tap is dropped; the
                // inner adapter has already moved its highlight by then.
                if (group == null) return;
                // The listener gets the price difference to the previous choice, e.g. 0 -> 20 gives
                // +20 and 20 -> 5 gives -15.
                TechnologyItemShowBean newItem = (TechnologyItemShowBean) data;
                // Must be read before setChoose below overwrites it, or the difference would
                // always be zero.
                TechnologyItemShowBean oldItem = group.getChoose();
                long change = (newItem == null ? 0 : newItem.getMoney()) - (oldItem == null ? 0 : oldItem.getMoney());
                group.setChoose(newItem);
                if (technologyChangeListener != null) {
                    technologyChangeListener.technologyChange(change);
                }
            }
        });
        binding.technologyItemList.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.technologyItemList.setAdapter(itemAdapter);
    }

    public void setTechnologyChangeListener(TechnologyItemChangeListener technologyChangeListener) {
        this.technologyChangeListener = technologyChangeListener;
    }

    public interface TechnologyItemChangeListener {
        /**
         * @param change price of the new choice minus price of the old one
         */
        void technologyChange(long change);
    }

    /**
     * The items of one group; a tap on another item than the chosen one moves the choice and
     * reports the item.
     */
    private static class TechnologyItemAdapter extends BaseAdapter<TechnologyItemShowBean, ItemTechnologyItemBinding> {

        /**
         * Set from the group before the grid is shown; after that only taps change it.
         */
        private TechnologyItemShowBean choose;

        TechnologyItemAdapter(Context mContext, List<TechnologyItemShowBean> mItemLists) {
            super(mContext, mItemLists);
        }

        @Override
        public int getContentLayout(int viewType) {
            return R.layout.item_technology_item;
        }

        @Override
        public void bindView(ViewHolder holder, ItemTechnologyItemBinding binding, final TechnologyItemShowBean item, final int position) {
            binding.setItem(item);
            // Only the item equal to the choice is highlighted, so a null choice highlights
            // nothing.
            binding.setChoose(item != null && item.equals(choose));
            binding.whole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already chosen item does nothing, so the listener sees only real
                    // changes; a null choice or a null item always counts as a change.
                    if (choose == null || item == null || !choose.equals(item)) {
                        // Looked up before the reassignment so the previously highlighted row can
                        // be redrawn without its highlight; it is -1 when the old choice is not
                        // found.
                        int oldPostion = mDates.indexOf(choose);
                        choose = item;
                        if (oldPostion >= 0) notifyItemChanged(oldPostion);
                        notifyItemChanged(position);
                        clickEvent(view, position, item);
                    }
                }
            });
        }

        /**
         * Only stores the value and does not redraw any rows, so it has to be called before
         * binding.
         */
        void setChoose(TechnologyItemShowBean choose) {
            this.choose = choose;
        }
    }
}
