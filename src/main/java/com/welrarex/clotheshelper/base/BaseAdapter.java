/*
 * RecyclerView adapter base that keeps its items in the list mDates and binds rows through data
 * binding. onCreateViewHolder inflates the layout returned by getContentLayout(viewType), and
 * onBindViewHolder passes the row's item (null if out of range) with its binding to the subclass's
 * bindView. The add, delete, update and setDatas helpers change mDates first and then send the
 * matching notify call. Row clicks reach a single ClcikListener through clickEvent.
 */
package com.welrarex.clotheshelper.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, SV extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /**
     * Overwritten on every onBindViewHolder, so it only refers to the right row during the
     * bindView call in progress.
     */
    protected SV binding;
    /**
     * Never null after construction. The second constructor stores the list it is given rather
     * than a copy, so the caller and the adapter share one list.
     */
    protected List<T> mDates;
    protected Context mContext;
    protected ClcikListener clcikListener;

    public interface ClcikListener {
        void onClick(View view, int position, Object data);
    }

    public BaseAdapter(Context context ) {
        this.mContext = context;
        this.mDates = new ArrayList<T>();
    }

    public BaseAdapter(Context mContext,
                       List<T> mItemLists ) {
        super();
        this.mContext = mContext;
        if (mItemLists == null) {
            this.mDates = new ArrayList<T>();
        } else {
            this.mDates = mItemLists;
        }
    }

    public  class ViewHolder<SV extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private SV mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = (SV) binding;
        }

        public SV getmBinding() {
            return mBinding;
        }

    }

    @Override
    public BaseAdapter<T, SV>.ViewHolder<SV> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the root's XML layout params are resolved against it.
        // attachToRoot is false because RecyclerView adds the view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),getContentLayout(viewType),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem returns null for an out-of-range position, so bindView must handle a null item.
        T item = getItem(position);
        binding = (SV) holder.getmBinding();
        bindView(holder,binding, item, position);
    }

    public abstract int getContentLayout(int viewType);

    public abstract void bindView(ViewHolder holder,SV binding, T item, int position);

    @Override
    public int getItemCount() {
        return this.computDataSize(mDates);
    }

    public int computDataSize(List<T> data) {
        return data == null ? 0 : data.size();
    }

    public List<T> getItemLists() {
        return mDates;
    }

    public T getItem(int position) {
        return (mDates != null && mDates.size() > position && position >= 0) ? mDates
                .get(position) : null;
    }

//<editor-fold desc="----数据增">

    public void add(List<T> listDatas) {
        addToLast(listDatas);
    }

    public void add(T... datas) {
        addToLast(datas);
    }

    public void addToLast(List<T> listDatas) {
        if (listDatas != null) {
            mDates.addAll(listDatas);
            // The start index is computed after addAll. Example: 5 items plus 3 gives an inserted
            // range starting at 5 with a count of 3.
            notifyItemRangeInserted(mDates.size() - listDatas.size(), listDatas.size());
        }
    }

    public void addToLast(T... data) {
        for (int i = 0; i < data.length; i++) {
            mDates.add(data[i]);
        }
        notifyItemRangeInserted(mDates.size() - data.length, data.length);
    }

    public void addToFirst(List<T> listDatas) {
        // Walks the input backwards and inserts each item at index 0, so the input order is kept.
        // Example: [a,b] added to [x] gives [b,x] and then [a,b,x].
        for (int i = listDatas.size() - 1; i >= 0; i--) {
            mDates.add(0, listDatas.get(i));
        }
        notifyItemRangeInserted(0, listDatas.size());
    }

    public void addToFirst(T... data) {
        for (int i = data.length - 1; i >= 0; i--) {
            mDates.add(0, data[i]);
        }
        notifyItemRangeInserted(0, data.length);
    }

    public void addToPosition(int position, List<T> listDatas) {

        // Out-of-range positions are clamped to the start or the end; the items keep their
        // order from there and the whole list is refreshed.
        if (position < 0) {
            position = 0;
        } else if (position > mDates.size()) {
            position = mDates.size();
        }

        // Inserting at the same index from last to first keeps the input order at that position.
        for (int i = listDatas.size() - 1; i >= 0; i--) {
            mDates.add(position, listDatas.get(i));
        }
        notifyDataSetChanged();
    }

    public void addToPosition(int position, T... data) {

        // Clamped the same way as the list version.
        if (position < 0) {
            position = 0;
        } else if (position > mDates.size()) {
            position = mDates.size();
        }

        for (int i = data.length - 1; i >= 0; i--) {
            mDates.add(position, data[i]);
        }

        notifyDataSetChanged();
    }

//</editor-fold>

//<editor-fold desc="----数据删">

    /**
     * 删除指定位置数据
     *
     * @param position 位置
     */
    public boolean delete(int position) {
        // An out-of-range position, including -1 from delete(T), changes nothing and returns
        // false.
        if (position >= 0 && position < mDates.size()) {
            mDates.remove(position);
            if (getItemCount() == mDates.size() + 1) {
                notifyItemChanged(position);
            } else {
                notifyItemRemoved(position);
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * 删除一个或多个指定位置数据
     *
     * @param position 可变长参数
     */
    public void delete(int... position) {
        //防止移除时角标变化 因此采用倒叙移除方式
        position = sortInverted(position);
        // The indices are sorted from high to low, so removing one item does not shift the indices
        // still waiting. Example: delete(1, 3) removes index 3 and then index 1. A repeated index
        // removes the item that moved into that slot, if there is one.
        for (int i = 0; i < position.length; i++) {
            if (position[i] >= 0 && position[i] < mDates.size()) {
                mDates.remove(position[i]);
                notifyItemRemoved(position[i]);
            }
        }
    }

    /**
     * 数字倒序
     *
     * @param number
     */
    protected int[] sortInverted(int... number) {
        // Swap sort in place that rewrites the array it is given, which is the caller's array when
        // an int[] is passed. Example: [1,3,2] becomes [3,2,1].
        for (int i = 0; i < number.length - 1; i++) {
            for (int j = i + 1; j < number.length; j++) {
                if (number[j] > number[i]) {
                    int temp = number[i];
                    number[i] = number[j];
                    number[j] = temp;
                }
            }
        }
        return number;
    }

    /**
     * 删除指定数据
     *
     * @param data 指定数据
     */
    public boolean delete(T data) {
        // indexOf uses equals and finds only the first match. If nothing matches it returns -1,
        // and delete then returns false.
        int position = mDates.indexOf(data);
        return delete(position);

    }

//</editor-fold>

//<editor-fold desc="----数据改">

    /**
     * 替换数据
     *
     * @param position 数据对应位置
     * @param data     替换后数据
     */
    public void update(int position, T data) {
        // Positions out of range are ignored without any notify. Valid ones are replaced and the
        // whole list is refreshed.
        if (position >= 0 && position < mDates.size()) {
            mDates.remove(position);
            mDates.add(position, data);
            notifyDataSetChanged();
        }
    }

    /**
     * 替换指定数据
     *
     * @param oldData 旧数据
     * @param data    更改后数据
     */
    public void update(T oldData, T data) {
        // If oldData is not found, indexOf gives -1 and the call is a no-op.
        int position = mDates.indexOf(oldData);
        update(position, data);
    }

    /**
     * 替换数据
     *
     * @param positions 数据对应位置
     * @param listener  替换数据接口
     */
    public void update(DataChangeListener<T> listener, int... positions) {
        // The listener changes the items in place and invalid positions are skipped. A full
        // refresh is sent whenever a listener is given, even if no position was valid.
        if (listener != null) {
            for (int i = 0; i < positions.length; i++) {
                int position = positions[i];
                if (position >= 0 && position < mDates.size()) {
                    listener.change(mDates.get(position), position);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 替换指定位置数据
     *
     * @param position 位置
     * @param listener 替换接口
     */
    public void update(int position, DataChangeListener<T> listener) {
        // Refreshes only this one row after the listener changes it.
        if (position >= 0 && position < mDates.size() && listener != null) {
            listener.change(mDates.get(position), position);
            notifyItemChanged(position);
        }
    }

    /**
     * 替换某一个元素
     *
     * @param oldData  数据
     * @param listener 替换接口
     */
    public void update(T oldData, DataChangeListener<T> listener) {
        int index = mDates.indexOf(oldData);
        update(index, listener);
    }

    /**
     * 改变所有
     *
     * @param listener 改变数据接口
     */
    public void updateAll(DataChangeListener<T> listener) {
        if (listener != null) {
            for (int i = 0; i < mDates.size(); i++) {
                int position = i;
                if (position >= 0 && position < mDates.size()) {
                    listener.change(mDates.get(position), position);
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 更新接口
     */
    public interface DataChangeListener<T> {
        void change(T data, int position);
    }

//</editor-fold>

    /**
     * 清空列表
     */
    public void clear() {
        mDates.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置列表
     *
     * @param datas 数据
     */
    public void refreshDatas(List<T> datas) {
        setDatas(datas);
    }

    public void refreshDatas() {

        // Rebinds every current row without any structural change.
        notifyItemRangeChanged(0, computDataSize(mDates));
    }

    public void setDatas(List<T> datas) {
        // If the same list object is passed in, clearing mDates would also empty datas. So the
        // copy is skipped and only the refresh runs.
        if (mDates != datas) {
            if (datas == null) {
                datas = new ArrayList<T>();
            }

            // Sizes are read before mDates is cleared. Example: old 5 and new 3 gives a removed
            // range (3, 2); old 2 and new 4 gives an inserted range (2, 2).
            int oldSize = computDataSize(mDates);
            int newSize = computDataSize(datas);
            mDates.clear();
            for (int i = 0; i < datas.size(); i++) {
                mDates.add(i, datas.get(i));
            }
            if (oldSize > newSize) {
                notifyItemRangeRemoved(newSize, oldSize - newSize);
            } else if (oldSize < newSize) {
                notifyItemRangeInserted(oldSize, newSize - oldSize);
            }
        }
        // Always rebinds the overlapping rows too, because their contents may differ from the old
        // items.
        refreshDatas();
    }

    public ClcikListener getClcikListener() {
        return clcikListener;
    }

    public void setClcikListener(ClcikListener clcikListener) {
        this.clcikListener = clcikListener;
    }

    /**
     * Sends null as the data argument.
     */
    public void clickEvent(View view,int position){
        if(clcikListener != null ){
            clcikListener.onClick(view,position,null);
        }
    }

    public void clickEvent(View view,int position,Object data){
        if(clcikListener != null ){
            clcikListener.onClick(view,position,data);
        }
    }

}
