/*
 * Shows a web page inside the app. bindView reads the url, title and share settings from the
 * launching intent. It then configures the WebView, with JavaScript on, no cache and links opened
 * in place, and loads the url. Only after that does it set the title bar, because the title bar
 * needs title and shareAble. The back action walks the WebView's history before leaving the
 * activity. The right-hand title button is shown only when shareAble is set, and it just displays
 * a toast.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.databinding.ActivityWebBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private String url, title;
    private boolean shareAble;
    private Object shareData;

    @Override
    public int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initView();
        // Passes -1 instead of the share icon when shareAble is false.
        setTitleImg(R.drawable.ic_back, title, shareAble ? R.drawable.ic_share : -1);
    }

    //获取数据
    private void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareAble = getIntent().getBooleanExtra("shareAble", false);
        shareData = getIntent().getSerializableExtra("shareData");
        // A string that Validation.StrisNull rejects is replaced with an empty string, so loadUrl
        // and the title bar receive "" in its place.
        if (Validation.StrisNull(url)) url = "";
        if (Validation.StrisNull(title)) title = "";
    }

    private void initView() {
        WebSettings webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置webView支持javascript脚本
        webSettings.setBuiltInZoomControls(false);// 设置不支持缩放
        // LOAD_NO_CACHE makes each load come from the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebViewClient mWebviewclient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时取消加载
            }
        };
        bindingView.webView.setWebViewClient(mWebviewclient);
        // setMixedContentMode is only called on releases above LOLLIPOP. Compatibility mode lets a
        // secure page load some insecure subresources, such as images.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            bindingView.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        bindingView.webView.getSettings().setBlockNetworkImage(false);

        //设置不用系统浏览器打开,直接显示在当前Webview
        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the activity instead of handing the url to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });

        bindingView.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        bindingView.webView.loadUrl(url);
    }

    @Override
    protected boolean swipeAble() {
        return false;
    }

    @Override
    protected void back() {
        // Links followed through shouldOverrideUrlLoading add to this history, so back steps
        // through them one page at a time before BaseActivity's back runs.
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack();// 返回按键先判断是否有上一个页面
        } else {
            super.back();
        }
    }

    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        ToastUtils.showToast("分享");
    }
}
