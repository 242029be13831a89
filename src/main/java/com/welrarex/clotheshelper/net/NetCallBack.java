/*
 * Routes each reply by its NetBean code. A 200 goes to onSuccess. A 401 while logged in records
 * the request with CreateRetrofit for resending after login and asks AccountsManager for a login.
 * Any other code passes msg to onMessage. The waitLogin flag, reset in onSubscribe, decides
 * whether onComplete releases the request through CreateRetrofit.finishRequest; onError always
 * releases it and reports a network error.
 */
package com.welrarex.clotheshelper.net;

import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.control.account.AccountsManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调，按返回的状态码分发：成功、需要重新登录、其他错误提示msg；出错时统一提示网络异常
 *
 * @param <T> NetBean及其子类型
 */
public abstract class NetCallBack<T> implements Observer<T> {

    // 服务端状态码：200成功；401 token缺失或失效，需要重新登录；400业务失败，msg为提示信息
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAIL = 400;
    public static final int CODE_TOKEN_INVALID = 401;

    //是否已记录为待重新登录后重发的请求，此时结束时不清除记录
    private boolean waitLogin;

    @Override
    public void onSubscribe(Disposable d) {
        waitLogin = false;
    }

    @Override
    public void onNext(T t) {
        try {
            // The cast assumes T is a NetBean; any other type throws ClassCastException, which the
            // catch below only logs, so no callback runs.
            NetBean netBean = (NetBean) t;
            switch (netBean.getCode()) {
                case CODE_SUCCESS:
                    onSuccess(t);
                    break;
                case CODE_TOKEN_INVALID:
                    //登录状态下的请求才记录，重新登录后重发；未登录时发出的请求（token为空）不重发
                    if (AccountsManager.isLogin()) {
                        waitLogin = true;
                        CreateRetrofit.errorRequest(this);
                        AccountsManager.needLogin();
                    }
                    break;
                default:
                    onMessage(netBean.getMsg());
                    break;
            }
        } catch (Exception e) {
            Logger.t("NET").e(e, "处理返回数据出错");
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.t("NET").e("出错了:" + e.getMessage());
        CreateRetrofit.finishRequest(this);
        onMessage("网络异常");
    }

    @Override
    public void onComplete() {
        if (!waitLogin) {
            CreateRetrofit.finishRequest(this);
        }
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
