/*
 * Shows cart entries as swipeable rows and tracks which entries the user has chosen. The chosen
 * entries live in chooseList. After each change to it (choose-box tap, row tap in status 2,
 * select-all, deletion, data refresh), the pruned list from getRealChoose is pushed to the
 * CartManager. getRealChoose drops chosen entries no longer in mDates, so the manager and getMoney
 * only see entries still shown. Open swipe rows are tracked in a shared set so that opening one
 * row closes the others. setStatus switches the mode and rebinds every row.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.control.cart.CartManager;
import com.welrarex.clotheshelper.databinding.ItemCartBinding;
import com.welrarex.clotheshelper.util.ParseUtil;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.widget.SwipeListLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CartAdapter extends BaseAdapter<CartShowBean, ItemCartBinding> {

    /**
     * Receives the choose list after every selection change; built around the context when it
     * implements IBase, otherwise with the no-argument constructor.
     */
    private CartManager cartManager;
    /**
     * Chosen entries; can still hold entries removed from mDates until getRealChoose prunes them.
     */
    private List<CartShowBean> chooseList = new ArrayList<>();
    public CartAdapter(Context mContext) {
        super(mContext);
        if (mContext instanceof IBase){
            cartManager = new CartManager((IBase) mContext);
        }else{
            cartManager = new CartManager();
        }
    }

    public CartAdapter(Context mContext, List<CartShowBean> mItemLists) {
        super(mContext, mItemLists);
        if (mContext instanceof IBase){
            cartManager = new CartManager((IBase) mContext);
        }else{
            cartManager = new CartManager();
        }
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_cart;
    }

    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemCartBinding binding, final CartShowBean item, final int position) {
        binding.setGoodItem(item);
//        swipe
        if (status == 1) {
            binding.detailsSwipe.setSwipAble(true);
        } else {
            binding.detailsSwipe.setSwipAble(false);
        }
        // A fresh listener per bind, holding this row's layout so it can be put in and taken out
        // of the open-row set.
        binding.detailsSwipe.setOnSwipeStatusListener(new MyOnSlipStatusListener(binding.detailsSwipe));
        // Closes any open swipe rows, then forwards the delete tap with this row's position and
        // item; no data is removed here.
        binding.detailsTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                clickEvent(v, position, item);
            }
        });
        // The choose box toggles membership in every status, and the manager is notified before
        // the click is forwarded.
        binding.llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseList.contains(item)) {
                    chooseList.remove(item);
                } else {
                    chooseList.add(item);
                }
                cartManager.notifyCartChooseChange(getRealChoose());
                clickEvent(v, position, item);
            }
        });
        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only in status 2 does a tap on the row body toggle the choice; otherwise the tap
                // is just forwarded.
                if (status == 2) {
                    if (chooseList.contains(item)) {
                        chooseList.remove(item);
                    } else {
                        chooseList.add(item);
                    }
                    cartManager.notifyCartChooseChange(getRealChoose());
                }
                clickEvent(v, position, item);
            }
        });
        // Set on every bind so a recycled view never keeps the icon of the item it showed before.
        if (chooseList.contains(item)) {
            binding.imgChoose.setImageResource(R.drawable.ic_choose);
        } else {
            binding.imgChoose.setImageResource(R.drawable.ic_choose_not);
        }
    }

    /**
     * On Open it closes every other open row and records this one, so at most one row is open; any
     * other status just drops this row from the set.
     */
    public class MyOnSlipStatusListener implements SwipeListLayout.OnSwipeStatusListener {

        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {

            if (status == SwipeListLayout.Status.Open) {
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }

                }
                sets.add(slipListLayout);
            } else {
                if (sets.contains(slipListLayout))
                    sets.remove(slipListLayout);
            }
        }

        @Override
        public void onStartCloseAnimation() {
        }

        @Override
        public void onStartOpenAnimation() {
        }

    }

    /**
     * Swipe layouts currently open, shared by all rows of this adapter.
     */
    private Set<SwipeListLayout> sets = new HashSet<>();
    private int status = 1;

    public int getStatus() {
        return status;
    }

    /**
     * Closes open rows first so none stays swiped into a mode where swiping is disabled, then
     * rebinds every row.
     */
    public void setStatus(int status) {
        if (sets.size() > 0) {
            for (SwipeListLayout s : sets) {
                s.setStatus(SwipeListLayout.Status.Close, true);
                sets.remove(s);
            }

        }
        this.status = status;
        notifyItemRangeChanged(0, mDates.size());
    }

    /**
     * Sums getTotalPrice over the pruned choose list, e.g. chosen totals of 1500 and 2500 give
     * 4000. An empty choice gives 0.
     */
    public long getMoney() {
        long totalPrice = 0l;
        List<CartShowBean> list = getRealChoose();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                totalPrice = totalPrice + list.get(i).getTotalPrice();
            }
        }
        return totalPrice;
    }

    public String getMoneyStr() {
        return ParseUtil.toPrice(getMoney());
    }

    /**
     * If everything is chosen, it clears the choice. Otherwise it replaces the choice with every
     * item. The manager is notified in both cases.
     */
    public void chooseAllOrNot() {
        if (isAllChoose()) {
            clearChoose();
        } else {
            clearChoose();
            chooseList.addAll(getItemLists());
        }
        cartManager.notifyCartChooseChange(getRealChoose());
    }

    /**
     * Compares sizes only: 3 items and 3 chosen entries give true. An empty or null item list
     * gives false.
     */
    public boolean isAllChoose() {
        boolean isAll = false;
        if (!Validation.listIsNull(getItemLists())) {
            if (chooseList == null) chooseList = new ArrayList<>();

            if (getItemLists().size() == chooseList.size())
                isAll = true;
        }
        return isAll;
    }

    /**
     * Empties chooseList from the end, so the returned list is in reverse choose order. Neither
     * the manager nor the rows are updated.
     */
    public List<CartShowBean> clearChoose() {
        List<CartShowBean> removed = new ArrayList<>();
        if (chooseList != null) {
            for (int i = chooseList.size() - 1; i >= 0; i--) {
                removed.add(chooseList.remove(i));
            }
        }
        return removed;
    }

    public void refreshShow() {
        notifyItemRangeChanged(0, mDates.size());
    }

    /**
     * An out-of-range position returns false and changes nothing. Otherwise the item also leaves
     * the choice, and its removal is animated.
     */
    @Override
    public boolean delete(int positon) {
        if (positon >= 0 && positon < mDates.size()) {
            chooseList.remove(mDates.remove(positon));
            notifyItemRemoved(positon);
            cartManager.notifyCartChooseChange(getRealChoose());
            return true;
        } else return false;
    }

    /**
     * Out-of-range positions, such as -1 from a failed lookup, are skipped. The manager is
     * notified once, and only if something was removed.
     */
    @Override
    public void delete(int... poitions) {
        int[] newPoints = sortInverted(poitions);
        boolean change = false;
        for (int i = 0; i < newPoints.length; i++) {
            if (newPoints[i] >= 0 && newPoints[i] < mDates.size()) {
                chooseList.remove(mDates.remove(newPoints[i]));
                notifyItemRemoved(newPoints[i]);
                change = true;
            }
        }
        if (change) {
            cartManager.notifyCartChooseChange(getRealChoose());
        }
    }

    @Override
    public boolean delete(CartShowBean cartShowBean) {
        // An item not in the list gives indexOf -1, which delete(int) rejects with false.
        return delete(mDates.indexOf(cartShowBean));
    }

    /**
     * Items not found become -1 and are skipped by delete(int...).
     */
    public void delete(List<CartShowBean> data) {
        int[] postion = new int[data.size()];
        for (int i = 0; i < data.size(); i++) {
            postion[i] = mDates.indexOf(data.get(i));
        }
        delete(postion);
    }

    @Override
    public void refreshDatas(List<CartShowBean> datas) {
        super.refreshDatas(datas);
        cartManager.notifyCartChooseChange(getRealChoose());
    }

    /**
     * 取得真实的choose列表
     */
    public ArrayList<CartShowBean> getRealChoose() {
        // Walks chooseList backwards so remove(i) does not shift entries not yet visited. The
        // result holds the mDates instances in reverse choose order.
        ArrayList<CartShowBean> list = new ArrayList<>();
        for (int i = chooseList.size() - 1; i >= 0; i--) {
            //检测Dates中有没有choose中的东西
            if (mDates.indexOf(chooseList.get(i)) >= 0) {
                try {
                    //如果存在复制出来添加 重新获取indexOf
                    list.add(mDates.get(mDates.indexOf(chooseList.get(i))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //如果在Dates找不到删除此choose
                chooseList.remove(i);
            }
        }
        return list;
    }
}
