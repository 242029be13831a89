/*
 * Bottom dialog for choosing the sizes and quantity of a good before buying. setData must supply
 * the GoodDetailShowBean first, since bindView reads its buy number, its personal-data flag and
 * its size groups. The user either picks a size in each group or switches to personal measurement
 * data. Choosing one clears the other, and both the flag and the quantity are written back to the
 * bean. The confirm button requires a choice in every group unless measurement data is used, then
 * calls OperateListener.complete and dismisses.
 */
package com.welrarex.clotheshelper.view.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.SizeGroupAdapter;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseDialogFragment;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.databinding.FragmentDialogSizeBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.view.activity.sundry.MeasurementActivity;

import java.util.List;

/**
 * 规格弹窗
 */
public class SizeDialogFragment extends BaseDialogFragment<FragmentDialogSizeBinding> {
    private GoodDetailShowBean goodDetail;
    private SizeGroupAdapter adapter;
    private List<SizeGroupShowBean> sizeGroups;
    /**
     * Kept here so it can be set before the view exists. setOperateListener and bindView each push
     * it into the binding.
     */
    private OperateListener operateListener;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_dialog_size;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        bindingView.setHandler(new SizeHandler(getActivity(), bindingView));
        bindingView.setAccount(AccountBean.getIntance());
        bindingView.setNumber(goodDetail.getBuyNumber());
        bindingView.setUseMeasurementData(goodDetail.isUsePersonData());

        if (operateListener != null)
            bindingView.setListener(operateListener);

        adapter = new SizeGroupAdapter(getContext(), sizeGroups);
        // Any tap on a group item turns off measurement mode on both the binding and the bean, so
        // a picked size and personal data never apply together.
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                bindingView.setUseMeasurementData(false);
                goodDetail.setUsePersonData(false);
            }
        });
        bindingView.sizeGroupList.setAdapter(adapter);
        bindingView.sizeGroupList.setLayoutManager(new LinearLayoutManager(getContext()));
        //去除RecycleView的刷新动画使item变化时无闪烁效果
        ((SimpleItemAnimator) bindingView.sizeGroupList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.sizeGroupList.getItemAnimator().setChangeDuration(0);

        bindingView.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group check runs only without measurement data. Example: with groups "0" and
                // "1" and only "1" chosen, it stops at "0" with the top-size toast and leaves the
                // dialog open. An unchosen group with any other id returns silently.
                if (!bindingView.getUseMeasurementData())
                    for (int i = 0; i < sizeGroups.size(); i++) {
                        if (sizeGroups.get(i).getChoose() == null)
                            switch (sizeGroups.get(i).getId()) {
                                case "0":
                                    ToastUtils.showToast("请选择上装尺码");
                                    return;
                                case "1":
                                    ToastUtils.showToast("请选择下装尺码");
                                    return;
                                default:
                                    return;
                            }
                    }
                if (bindingView.getListener() != null)
                    bindingView.getListener().complete();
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
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getAttributes().windowAnimations = R.style.dialogBootomAnim;
        return dialog;
    }

    public void setData(GoodDetailShowBean data) {
        goodDetail = data;
        // Takes the size groups from the bean; both the adapter and the confirm check use this
        // list.
        sizeGroups = data.getSizeGroup();
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
        // If the view is already bound, the binding is updated at once; otherwise bindView applies
        // the stored listener.
        if (bindingView != null) bindingView.setListener(operateListener);
    }

    public interface OperateListener {
        void complete();
    }

    public class SizeHandler {
        private Context mContext;
        private FragmentDialogSizeBinding binding;

        public SizeHandler(Context context, FragmentDialogSizeBinding binding) {
            mContext = context;
            this.binding = binding;
        }

        public void close(View view) {
            dismiss();
        }

        public void measurement(View view) {
            // startIntent resolves to the enclosing fragment, while the slide-in-from-bottom
            // transition goes through the host activity, so mContext must be an Activity.
            startIntent(MeasurementActivity.class);
            ((Activity) mContext).overridePendingTransition(R.anim.in_from_bottom, 0);
        }

        public void usePersonData(View view) {
            // Acts only when measurement mode is off or unset, so repeated taps change nothing.
            if (binding.getUseMeasurementData() == null || !binding.getUseMeasurementData()) {
                binding.setUseMeasurementData(true);
                goodDetail.setUsePersonData(true);
                for (int i = 0; i < adapter.getItemLists().size(); i++) {
                    // Clearing every group's choice keeps chosen sizes from coexisting with
                    // measurement mode.
                    adapter.getItemLists().get(i).setChoose(null);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        public void addNumber(View view) {
            if (binding.getNumber() != null) {
                // There is no upper limit here. Each step also writes the count back to goodDetail
                // so the caller sees it.
                binding.setNumber(binding.getNumber() + 1);
                goodDetail.setBuyNumber(binding.getNumber());
            }
        }

        public void reduceNumber(View view) {
            // The count never drops below 1: at 2 a tap gives 1, and at 1 nothing happens.
            if (binding.getNumber() != null && binding.getNumber() > 1) {
                binding.setNumber(binding.getNumber() - 1);
                goodDetail.setBuyNumber(binding.getNumber());
            }
        }
    }

}
