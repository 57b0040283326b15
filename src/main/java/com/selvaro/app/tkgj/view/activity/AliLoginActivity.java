/*
 * Shows the Alimama login page in a WebView and hands the resulting cookies to AlimamaPresenter2.
 * onCreate injects the presenter, sets up the WebView, installs a client that watches each
 * navigation, then registers this activity as the presenter's view and sends it the WebView
 * user-agent string through saveToken and checkTokenAlive. The login page is loaded only from
 * tokenAlive, so nothing appears until the presenter calls back. When navigation reaches the union
 * host or the index page, the cookie string for that URL is passed to saveAuthCode. The other view
 * callbacks do nothing here.
 */
package com.selvaro.app.tkgj.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.AliZoneEntity;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;
import com.selvaro.app.tkgj.view.contract.AuthCallbackView;
import com.selvaro.tkgj.R;

import java.util.List;

import javax.inject.Inject;

public class AliLoginActivity extends BaseActivity implements AuthCallbackView {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    AlimamaPresenter2 alimamaPresenter;

    private String url = "https://login.taobao.com/member/login.jhtml?style=mini&from=alimama&redirectURL=http%3a%2f%2fpub.alimama.com%2fmyunion.htm&full_redirect=true&disableQuickLogin=true";
    private String alimamaIndex = "http://www.alimama.com/index.htm";

    @Override
    int getLayoutResId() {
        return R.layout.activity_alilogin;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setView and the token calls at the end of onCreate, because it is what
        // fills alimamaPresenter.
        AppComponentImpl2.builder().activityModule(getActivityModule()).appComponent(getApplicationComponent()).build().inject(this);

        tvTitle.setText("登录阿里妈妈");
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        WebSettings settings = webView.getSettings();

        settings.setUseWideViewPort(true);

        webView.getSettings().setAllowFileAccess(true);
        // The lint warning this raises is suppressed on the method.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // Removes any objects registered under these three names, so page script cannot reach them
        // by those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");


        webView.requestFocus(View.FOCUS_DOWN);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollbarFadingEnabled(false);



        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                com.orhanobut.logger.Logger.d("shouldOverrideUrlLoading:" + url);
                // Uses a substring test, so any URL containing either string matches. The cookie
                // lookup then uses the full matched URL.
                if (url.contains("http://pub.alimama.com") || url.contains(alimamaIndex)) {
                    // getCookie returns every cookie held for that URL as one semicolon-separated
                    // string, or null if there are none.
                    String cookieManager = CookieManager.getInstance().getCookie(url);
                    com.orhanobut.logger.Logger.v("cookie received");
                    alimamaPresenter.saveAuthCode(cookieManager);

                    // On the index page, session cookies are cleared only after the cookie string
                    // has been handed to saveAuthCode. Reversing this order would save a cookie set
                    // without them.
                    if (url.contains(alimamaIndex)) {
                        // createInstance has to come first, because CookieSyncManager.getInstance
                        // throws IllegalStateException until an instance exists.
                        CookieSyncManager.createInstance(getBaseContext());
                        CookieSyncManager.getInstance().startSync();
                        CookieManager.getInstance().removeSessionCookie();
                    }
                }
                // Returning the default lets the WebView load every URL itself; the handler only
                // observes.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        com.orhanobut.logger.Logger.d("userAgent:" + settings.getUserAgentString());

        alimamaPresenter.setView(this);
        // saveToken and checkTokenAlive both receive the same user-agent string read from the
        // WebView settings.
        alimamaPresenter.saveToken(settings.getUserAgentString());
        alimamaPresenter.checkTokenAlive(settings.getUserAgentString());
    }


    @Override
    public void getAlimamaNickAndMemeberId(String nickname, String memberId) {

    }

    @Override
    public void getPidCount(int pidCount) {

    }

    public void showPidSelectDialog(List<AliZoneEntity.OtherAdZonesBean> otherAdZonesBean) {

    }

    /**
     * The flag is only logged; the login URL is loaded whether it is true or false.
     */
    @Override
    public void tokenAlive(boolean b) {
        com.orhanobut.logger.Logger.d("Alive:" + b);
        webView.loadUrl(url);
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(int code, String msg) {

    }
}
