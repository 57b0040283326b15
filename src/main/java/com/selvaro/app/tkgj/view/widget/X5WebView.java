/*
 * Subclasses the SDK WebView so that inflated instances come preconfigured. The attribute
 * constructor enables JavaScript, file access, zoom, app cache and DOM storage, and installs a
 * client that keeps the WebView from following link navigations. It also makes the inner view
 * clickable. The one-argument constructor only calls super, so views created that way keep the SDK
 * defaults and leave the context field null.
 */
package com.selvaro.app.tkgj.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    Context context;

    private WebViewClient webViewClient = new WebViewClient() {

        /**
         * 拦截所有链接跳转，不加载新地址
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the URL as handled, so the current page stays loaded; this
            // callback covers navigations started from the page, not loadUrl calls made from code.
            return true;
        }

    };

    public X5WebView(Context context) {
        super(context);
    }


    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;

        configureSettings();

        this.setWebViewClient(webViewClient);

        // Marks the inner view returned by getView() as clickable, rather than this wrapper.
        getView().setClickable(true);
    }

    private void configureSettings() {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(-1);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        canvas.save();
        Paint paint = new Paint();
        paint.setColor(0x7fff0000);
        paint.setTextSize(24.f);
        paint.setAntiAlias(true);
        canvas.restore();
        return ret;
    }

}
