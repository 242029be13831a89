/*
 * Bottom-anchored dialog that lists GoodRightShowBean items through RightDetailAdapter. The caller
 * must pass the list with setData before the view is bound. bindView hands that list to the
 * adapter and reads its size to pick the list height. The close button simply dismisses.
 */
package com.welrarex.clotheshelper.view.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.RightDetailAdapter;
import com.welrarex.clotheshelper.base.BaseDialogFragment;
import com.welrarex.clotheshelper.bean.good.GoodRightShowBean;
import com.welrarex.clotheshelper.databinding.FragmentDialogGoodRightBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

/**
 * 商品权益弹窗
 */
public class GoodRightDialogFragment extends BaseDialogFragment<FragmentDialogGoodRightBinding> {
    private List<GoodRightShowBean> data;
    private RightDetailAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_dialog_good_right;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        adapter = new RightDetailAdapter(getContext(), data);
        bindingView.rightList.setAdapter(adapter);
        bindingView.rightList.setLayoutManager(new LinearLayoutManager(getContext()));
        //去除RecycleView的刷新动画使item变化时无闪烁效果
        ((SimpleItemAnimator) bindingView.rightList.getItemAnimator()).setSupportsChangeAnimations(false);
        // A zero change duration, together with the line above, keeps item updates from animating
        // at all.
        bindingView.rightList.getItemAnimator().setChangeDuration(0);
        // More than seven items caps the list at half of ContextUtils.getSreenHeight, so the list
        // scrolls rather than growing. With exactly seven items it wraps its content.
        if (data.size() > 7)
            bindingView.rightList.getLayoutParams().height = ContextUtils.getSreenHeight(getContext()) / 2;
        else bindingView.rightList.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        bindingView.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window to the bottom of the screen, and the style set below gives it the
        // dialogBootomAnim transitions.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getAttributes().windowAnimations = R.style.dialogBootomAnim;
        return dialog;
    }

    public List<GoodRightShowBean> getData() {
        return data;
    }

    /**
     * Must run before bindView, because bindView calls data.size() on whatever is stored here.
     */
    public void setData(List<GoodRightShowBean> data) {
        this.data = data;
    }
}
