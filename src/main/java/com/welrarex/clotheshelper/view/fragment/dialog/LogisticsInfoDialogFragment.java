/*
 * Centered dialog that lists LogisticsShowBean entries through LogisticsAdapter. setData must
 * supply the list before the view is bound, because bindView builds the adapter from it and uses
 * its size to choose the list height. onCreateDialog centres the window with a scale animation.
 * onStart then sizes the window to 80% of the screen width. The close button dismisses.
 */
package com.welrarex.clotheshelper.view.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.LogisticsAdapter;
import com.welrarex.clotheshelper.base.BaseDialogFragment;
import com.welrarex.clotheshelper.bean.order.LogisticsShowBean;
import com.welrarex.clotheshelper.databinding.FragmentDialogLogisticsInfoBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

/**
 * 物流信息弹窗
 */
public class LogisticsInfoDialogFragment extends BaseDialogFragment<FragmentDialogLogisticsInfoBinding> {
    private List<LogisticsShowBean> data;
    private LogisticsAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_dialog_logistics_info;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        adapter = new LogisticsAdapter(getContext(), data);
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(getContext()));
        //去除RecycleView的刷新动画使item变化时无闪烁效果
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // Also sets the change duration to zero, so changed items update instantly.
        bindingView.list.getItemAnimator().setChangeDuration(0);
        // The threshold here is five. Six or more entries fix the height at half of
        // ContextUtils.getSreenHeight and the list scrolls, while five or fewer wrap their
        // content.
        if (data.size() > 5)
            bindingView.list.getLayoutParams().height = ContextUtils.getSreenHeight(getContext()) / 2;
        else bindingView.list.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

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
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.getAttributes().windowAnimations = R.style.dialogScaleAnim;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, for instance when the fragment is not shown as a dialog, and
        // the resize is skipped in that case.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is set in onStart, once the dialog window exists. On a screen 1080 pixels
            // wide this gives 864 pixels, while the height follows the content.
            dialog.getWindow().setLayout((int) (ContextUtils.getSreenWidth(getActivity()) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public List<LogisticsShowBean> getData() {
        return data;
    }

    public void setData(List<LogisticsShowBean> data) {
        this.data = data;
    }
}
