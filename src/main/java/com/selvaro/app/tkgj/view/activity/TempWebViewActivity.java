/*
 * Shows the page named by the "url" URI parameter in an X5WebView, under a toolbar. Both the
 * toolbar's navigation icon and the hardware back key open the template list through PageRouter
 * rather than going back in the web view's history. The web view is destroyed in onDestroy.
 */
package com.selvaro.app.tkgj.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.view.widget.X5WebView;
import com.selvaro.tkgj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TempWebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title) TextView tvTitle;
    @BindView(R.id.web_view) X5WebView webView;
    private String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        Logger.d(mUriParams.toString());
        // The "url" parameter is passed to loadUrl exactly as given.
        url = mUriParams.get("url");
        Logger.d("url:"+url);
        webView.loadUrl(url);
    }

    @Override int getLayoutResId() {
        return R.layout.activity_tmp_webview;
    }

    private void initToolBar() {
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                backToTmpList();
            }
        });
    }

    private boolean isIpAddress(String value) {
        // 利用正则表达式判断字符串是否是ip地址
        String regex = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        p = Pattern.compile(regex);
        m = p.matcher(value);
        b = m.find();
        return b;
    }

    /**
     * The null check and reset stop the destroyed web view from being destroyed a second time.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    private void backToTmpList() {
        PageRouter.openTemplate(getBaseContext());
    }

    /**
     * The back key is consumed here and never reaches super, so it opens the template list; every
     * other key goes to the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToTmpList();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
