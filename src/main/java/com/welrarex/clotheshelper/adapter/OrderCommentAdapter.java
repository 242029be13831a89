/*
 * Binds one review form per ordered item: a five-star bar set by touch position, an anonymous
 * toggle, a text box whose edits are written back into the item, and a nested photo grid with a
 * max count of 3. Adding photos takes two steps. A tap in the grid sends a ChoosePicBean through
 * clickEvent, and the caller later passes the picked pictures to addCommentPic. That method
 * inserts them into the item's list, stores them in choosePic and addPics, and rebinds the row.
 * bindView then replays the insertion on the existing grid adapter and clears both fields.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.OrderCommentShowBean;
import com.welrarex.clotheshelper.bean.sundry.ChoosePicBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.databinding.ItemOrderCommentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */

public class OrderCommentAdapter extends BaseAdapter<OrderCommentShowBean, ItemOrderCommentBinding> {
    /**
     * Pending request set by addCommentPic. bindView matches it to a row by id and resets it to
     * null.
     */
    private ChoosePicBean choosePic;
    /**
     * Pictures added by the last addCommentPic call, kept until bindView announces them to the
     * row's grid adapter.
     */
    private List<PicBean> addPics;

    public OrderCommentAdapter(Context mContext) {
        super(mContext);
    }

    public OrderCommentAdapter(Context mContext, List<OrderCommentShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_order_comment;
    }

    @Override
    public void bindView(ViewHolder holder, final ItemOrderCommentBinding binding, final OrderCommentShowBean item, final int position) {
        final String commentId = item.getId();
        binding.setComment(item);
        binding.starLine.requestDisallowInterceptTouchEvent(true);
        // Maps the touch x to a rating by comparing it with the left edge of each star image: left
        // of img2 gives 1, left of img3 gives 2, and so on, and right of img5 gives 5. With img2
        // at x=60 and img3 at x=120, for example, a touch at x=90 gives 2 stars.
        binding.starLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.starLine.requestFocus();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        if (event.getX() < binding.img2.getX()) {
                            // The row is rebound only when the rating actually changes, so
                            // dragging within one star does not rebind on every MOVE event.
                            if (item.getStar() != 1) {
                                item.setStar(1);
                                notifyItemChanged(position);
                            }
                        } else if (event.getX() < binding.img3.getX()) {
                            if (item.getStar() != 2) {
                                item.setStar(2);
                                notifyItemChanged(position);
                            }
                        } else if (event.getX() < binding.img4.getX()) {
                            if (item.getStar() != 3) {
                                item.setStar(3);
                                notifyItemChanged(position);
                            }
                        } else if (event.getX() < binding.img5.getX()) {
                            if (item.getStar() != 4) {
                                item.setStar(4);
                                notifyItemChanged(position);
                            }
                        } else if (event.getX() > binding.img5.getX()) {
                            if (item.getStar() != 5) {
                                item.setStar(5);
                                notifyItemChanged(position);
                            }
                        }
                        break;

                }
                // Returning true consumes every event, DOWN included, so this view goes on
                // receiving the MOVE and UP events that follow.
                return true;
            }
        });
        // Flips the anonymous flag stored on the item and rebinds the row so the data-bound icon
        // shows the new state.
        binding.icHideName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.icHideName.requestFocus();
                if (item.isHideName()) {
                    item.setHideName(false);
                } else {
                    item.setHideName(true);
                }
                notifyItemChanged(position);
            }
        });

        // Gaining focus flips the flag as well, so a focus change on the icon acts as a toggle in
        // its own right.
        binding.icHideName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (item.isHideName()) {
                        item.setHideName(false);
                    } else {
                        item.setHideName(true);
                    }
                    notifyItemChanged(position);
                }
            }
        });
        // Rows are recycled, so the text box may still carry the watcher of a previous item. That
        // watcher is kept under the R.id.content tag and removed first; otherwise typing here
        // would also overwrite the other item's content.
        Object oldWatcher = binding.content.getTag(R.id.content);
        if (oldWatcher instanceof TextWatcher) {
            binding.content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies every edit into the item, so the typed review survives the row being
                // recycled or rebound.
                item.setContent(s.toString());
            }
        };
        binding.content.addTextChangedListener(contentWatcher);
        binding.content.setTag(R.id.content, contentWatcher);

        // The picture grid adapter is built when the row view has none or holds another item's
        // list. Later binds reuse it and only replay a pending insertion from addCommentPic.
        ChooseImgAdapter currentAdapter = (ChooseImgAdapter) binding.commentPhoto.getAdapter();
        if (currentAdapter == null || currentAdapter.getItemLists() != item.getPics()) {
            final ChooseImgAdapter adapter = new ChooseImgAdapter(mContext, item.getPics());
            // A new grid adapter reads the item's current list, which already holds any pictures
            // that addCommentPic inserted, so a pending request for this item is dropped rather
            // than replayed.
            if (choosePic != null && choosePic.getId().equals(item.getId())) {
                choosePic = null;
                addPics = null;
            }
            adapter.setMaxCount(3);
            adapter.setClcikListener(new ClcikListener() {
                @Override
                public void onClick(View view, int childPostion, Object data) {
                    binding.listBorder.requestFocus();
                    switch (view.getId()) {
                        case R.id.close:
                            adapter.getItemLists().remove(childPostion);
                            adapter.notifyDataSetChanged();
                            break;
                        case R.id.img:
                        case R.id.empty:
                            // Carries the review id, the item's current picture count, the tapped
                            // slot and that slot's picture. addCommentPic later finds the row
                            // again by this id.
                            clickEvent(view, position, new ChoosePicBean(commentId, mDates.get(position).getPics().size(), childPostion, (PicBean) data));
                            break;
                    }
                }
            });
            binding.commentPhoto.setAdapter(adapter);
            binding.commentPhoto.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));

            ((SimpleItemAnimator) binding.commentPhoto.getItemAnimator()).setSupportsChangeAnimations(false);
            // With change animations off, notify calls redraw cells at once, without a cross-fade.
            binding.commentPhoto.getItemAnimator().setChangeDuration(0);
        } else {
            ChooseImgAdapter adapter = (ChooseImgAdapter) binding.commentPhoto.getAdapter();
            if (choosePic != null && choosePic.getId().equals(item.getId())) {

                // Replays an insertion that is already in the shared list. For example, with one
                // picture present and two added at position 1, the list holds three entries and
                // the grid is told of 2 items inserted at 1.
                if (addPics != null) {
                    adapter.notifyItemRangeInserted(choosePic.getPosition(), addPics.size());
                    adapter.refreshDatas();
                    addPics = null;
                }

                // Cleared even when addPics was null, so a stale request cannot match this row on
                // a later bind.
                choosePic = null;
            }
        }
    }

    /**
     * Inserts the picked pictures, in order, into the list of the review whose id matches,
     * starting at the request's position. It then stores the request and the pictures for bindView
     * and rebinds that row. If no id matches, nothing changes. A review with no list gets a new
     * one, whose reference differs from any grid adapter's list, so bindView builds a fresh grid
     * adapter.
     */
    public void addCommentPic(ChoosePicBean choosePic, List<PicBean> addPics) {

        for (int i = 0; i < mDates.size(); i++) {
            if (mDates.get(i).getId().equals(choosePic.getId())) {

                if (mDates.get(i).getPics() == null) {
                    mDates.get(i).setPics(new ArrayList<PicBean>());
                }
                for (int j = 0; j < addPics.size(); j++) {
                    mDates.get(i).getPics().add(choosePic.getPosition() + j, addPics.get(j));
                }
                this.choosePic = choosePic;
                this.addPics = addPics;
                notifyItemChanged(i);
                break;
            }
        }
    }
}
