/*
 * Observer base that passes each value to statusCode, which by default calls onSuccess. Any
 * exception thrown there, and any stream error, is logged and reported through onMessage as a
 * fixed network-error text.
 */
package com.welrarex.clotheshelper.net;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调，出错时统一提示网络异常
 *
 * @param <T>
 */
public abstract class IndependentNetCallBack<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            statusCode(t);
        } catch (Exception e) {
            e.printStackTrace();
            // onError is final, so subclasses change how errors are shown only by overriding
            // onMessage.
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        Logger.t("NET").e("出错了:" + e.getMessage());
        onMessage("网络异常");
    }

    @Override
    public void onComplete() {
    }

    // 状态处理 在 onSuccess方法之前执行
    protected void statusCode(T t) throws Exception {
        onSuccess(t);
    }

    // 消息处理
    protected void onMessage(String msg) {
        Logger.t("NET").e(msg);
    }

    /**
     * 成功回调
     */
    protected abstract void onSuccess(T t);
}
