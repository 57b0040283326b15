/*
 * Shows a web page whose address comes from the "url" URI parameter and mirrors the page title in
 * the toolbar. onCreate turns on JavaScript, a wide viewport and default caching, and removes
 * three named JavaScript interfaces. It then installs a client that returns an empty response for
 * any request whose URL contains an IPv4-like address, a chrome client that updates the title as
 * the page loads, and back-key handling. The toolbar back button and system back both step back
 * through the WebView history before the activity closes, and onDestroy destroys the WebView.
 */
package com.selvaro.app.tkgj.view.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.selvaro.tkgj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    private String url;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar();

        // Assumes mUriParams is non-null here; if there is no "url" entry, url stays null when it
        // is loaded.
        Logger.d(mUriParams.toString());
        url = mUriParams.get("url");
        Logger.d("url:" + url);
        // 打开JavaScript的能
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // A hardware layer is used on KITKAT and later, and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes any JavaScript bridges registered under these three names, so pages cannot call
        // them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                // A URL that contains four dot-separated numbers in range is answered locally.
                // Every other URL falls through to the default handling, which loads it normally.
                if (!TextUtils.isEmpty(url) && isIpAddress(url)) {
                    Logger.d("----发现运营商劫持的广告----" + url);
                    // The response has an empty MIME type, an empty encoding and no data stream,
                    // so the resource loads as nothing and no network request is made.
                    response = new WebResourceResponse("", "",null);
                } else {
                    response = super.shouldInterceptRequest(view, url);
                }
                return response;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps the default behaviour, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The title is updated only when a support action bar is set. A title that is
                // empty, or that starts with "http" and contains ".com", clears the label instead
                // of being shown.
                if (getSupportActionBar() != null) {
                    try {
                        if (!TextUtils.isEmpty(view.getTitle()) && !(view.getTitle().startsWith("http") && view.getTitle().contains(".com"))) {
                            tvTitle.setText(view.getTitle());
                            Logger.d("toolbar.setTitle：" + view.getTitle());

                        } else {
                            tvTitle.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    System.out.println("getSupportActionBar() == null");
                }
            }

        });

        //设置返回键事件
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the back key is handled, and only while there is history to return to; any
                // other key, or back with no history, returns false so normal handling continues.
                if ((i == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    int getLayoutResId() {
        return R.layout.activity_webview;
    }


    private void initToolBar() {
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The first group accepts 1–255 with no leading zero, and the next three accept 0–255. find()
     * lets a match appear anywhere in the string, so a full URL with such an address inside it
     * counts. The pattern is compiled again on each call.
     */
    private boolean isIpAddress(String value) {
        Pattern p;
        Matcher m;
        String rexp = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";//模糊匹配IP地址
        p = Pattern.compile(rexp);
        m = p.matcher(value);
        return  m.find();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed once the activity has finished its own teardown.
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // Used by both the toolbar navigation and the system back button: it steps back through
        // WebView history first and closes the activity only when there is none left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
