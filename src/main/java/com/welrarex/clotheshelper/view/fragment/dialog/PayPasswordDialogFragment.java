/*
 * Bottom dialog with an on-screen numeric keypad for a six-digit payment password. The data-bound
 * PasswordHandler takes every key click. The binding's inputNumber counts the digits entered so
 * far and also indexes the password array, so each key writes the next slot. When the sixth digit
 * arrives, the six characters go to the InputListener as one string and the dialog closes. A
 * forget link opens PayPasswordSet1Activity.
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
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseDialogFragment;
import com.welrarex.clotheshelper.databinding.FragmentDialogPayPasswordBinding;
import com.welrarex.clotheshelper.view.activity.account.PayPasswordSet1Activity;

/**
 * 支付密码弹窗
 */
public class PayPasswordDialogFragment extends BaseDialogFragment<FragmentDialogPayPasswordBinding> {
    /**
     * Holds six slots, one per digit, and is created anew on each bindView.
     */
    private char[] password;//输入的密码字符

    @Override
    public int getContentLayout() {
        return R.layout.fragment_dialog_pay_password;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The handler captures inputListener at this moment, so setInputListener has to be called
        // before the view is bound for the handler to see it.
        bindingView.setHandler(new PasswordHandler(getActivity(), bindingView, inputListener));
        bindingView.setInputNumber(0);
        password = new char[6];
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


    public interface InputListener {
        void inputPassowrd(String password);
    }

    private InputListener inputListener;

    public InputListener getInputListener() {
        return inputListener;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public class PasswordHandler {
        private Context mContext;
        private FragmentDialogPayPasswordBinding binding;
        private InputListener listener;

        public PasswordHandler(Context context, FragmentDialogPayPasswordBinding bindingVing, InputListener inputListener) {
            mContext = context;
            binding = bindingVing;
            listener = inputListener;
        }

        /**
         * Requires the hosting context to be a BaseActivity, since the context is cast to one to
         * call startIntent.
         */
        public void forget(View view) {//忘记密码
            ((BaseActivity) mContext).startIntent(PayPasswordSet1Activity.class);
        }

        public void keyBoard(View view) {
            // When the count is null, any key just dismisses the dialog through the outer else.
            if (binding.getInputNumber() != null)
            if (binding.getInputNumber() < 6) {
                if (view.getId() == R.id.key_board_back) {//退格
                    // Backspace only lowers the count. The old character stays in the array, but
                    // the next digit overwrites that same slot, because the count is the write
                    // index.
                    if (binding.getInputNumber() > 0) {
                        binding.setInputNumber(binding.getInputNumber() - 1);
                    }
                } else {
                    switch (view.getId()) {
                        case R.id.key_board_1:
                            password[binding.getInputNumber()] = '1';
                            break;
                        case R.id.key_board_2:
                            password[binding.getInputNumber()] = '2';
                            break;
                        case R.id.key_board_3:
                            password[binding.getInputNumber()] = '3';
                            break;
                        case R.id.key_board_4:
                            password[binding.getInputNumber()] = '4';
                            break;
                        case R.id.key_board_5:
                            password[binding.getInputNumber()] = '5';
                            break;
                        case R.id.key_board_6:
                            password[binding.getInputNumber()] = '6';
                            break;
                        case R.id.key_board_7:
                            password[binding.getInputNumber()] = '7';
                            break;
                        case R.id.key_board_8:
                            password[binding.getInputNumber()] = '8';
                            break;
                        case R.id.key_board_9:
                            password[binding.getInputNumber()] = '9';
                            break;
                        case R.id.key_board_0:
                            password[binding.getInputNumber()] = '0';
                            break;
                    }
                    // Example: with five digits entered, pressing key 7 stores '7' at index 5 and
                    // raises the count to 6. The check below then sends the six-digit string and
                    // dismisses.
                    binding.setInputNumber(binding.getInputNumber() + 1);
                    if (binding.getInputNumber() >= 6 && listener != null) {
                        listener.inputPassowrd(new String(password));
                        dismiss();
                    }
                }
            } else {
                // Reached when a key arrives with six digits already counted. The stored digits
                // are sent as they are, and the dialog closes.
                if (listener != null) listener.inputPassowrd(new String(password));
                dismiss();
            } else dismiss();
        }

        public void close(View view) {
            dismiss();
        }
    }

}
