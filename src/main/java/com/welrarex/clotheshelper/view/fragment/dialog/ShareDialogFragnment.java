/*
 * Bottom dialog that lets the user pick a share target. The caller fills shareData and shareType
 * through the setters. The data-bound ShareHandler turns the tapped target into a channel number
 * and passes all three values to SundryManager.share, then closes the dialog. Cancel only
 * dismisses.
 */
package com.welrarex.clotheshelper.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseDialogFragment;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.databinding.FragmentDialogShareBinding;

/**
 * 分享弹窗
 */
public class ShareDialogFragnment extends BaseDialogFragment<FragmentDialogShareBinding> {

    /**
     * Passed untouched to SundryManager.share along with shareType.
     */
    private Object shareData;
    private int shareType;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_dialog_share;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // A new handler is built on every bindView, with the hosting activity as its context.
        bindingView.setHandler(new ShareHandler(getActivity()));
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

    public Object getShareData() {
        return shareData;
    }

    public void setShareData(Object shareData) {
        this.shareData = shareData;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public class ShareHandler {
        private Context mContext;

        public ShareHandler(Context context) {
            mContext = context;
        }

        public void share(View view) {
            // Each of the four target views maps to one of channels 1 through 4. Any other view id
            // leaves the channel at 0, and that 0 is still passed on.
            int channel = 0;
            switch (view.getId()) {
                case R.id.share_wechat:
                    channel = 1;
                    break;
                case R.id.share_circle:
                    channel = 2;
                    break;
                case R.id.share_sina:
                    channel = 3;
                    break;
                case R.id.share_qq:
                    channel = 4;
                    break;
            }
            // The dialog dismisses after every tap, and nothing here reads a result from the share
            // call.
            SundryManager.share(shareData, shareType, channel);
            dismiss();
        }

        public void cancel(View view) {
            dismiss();
        }
    }
}
