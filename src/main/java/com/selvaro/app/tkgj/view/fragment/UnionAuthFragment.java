/*
 * Shows an account authorisation page in a WebView, with a toolbar back button and a right-hand
 * text that passes the url field to PageRouter.openIntent. The address comes from newInstance's
 * argument, restored in onCreate, or else from the field's default. When the page navigates to the
 * redirect address, a reauthorisation broadcast is sent.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.tkgj.R;

public class UnionAuthFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvRightText;

    private String url = "http://www.portal.example";
    public static UnionAuthFragment newInstance(String url) {
        UnionAuthFragment fragment = new UnionAuthFragment();
        // The url is kept in arguments too, so a fragment recreated through the no-arg
        // constructor gets it back in onCreate.
        fragment.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the field, so a fragment rebuilt without newInstance
        // still loads the passed address; with no arguments the default stays.
        if (getArguments() != null && getArguments().containsKey("url")) {
            url = getArguments().getString("url");
        }
        getComponent(ActivityComponent.class).inject(this);

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(UnionAuthFragmentClickListener.create(this));
        tvTitle.setText(getString(R.string.account_auth));

        // JavaScript, DOM storage and database are enabled, and LOAD_NO_CACHE makes each load go
        // to the network instead of the HTTP cache.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);


        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        webView.requestFocus(View.FOCUS_DOWN);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        // Each url is passed to Logger.d. The default return of false then keeps navigation
        // inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The url parameter hides the field, so the logged and checked address is the new
                // target while the field keeps the starting address.
                com.orhanobut.logger.Logger.d("shouldOverrideUrlLoading:" + url);
                // The authorize page has come back to the redirect_uri of the auth url: the union
                // accounts reload with the new authorisation.
                if (url.startsWith("http://user.app.example/taoke/oauth")) {
                    view.getContext().sendBroadcast(new Intent("action_reauth_alimama"));
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Loading starts as soon as the view is set up; loadData is empty.
        webView.loadUrl(url);
    }

    /**
     * Back press on the hosting activity; the view is not read.
     */
    static void onViewClick(UnionAuthFragment fragment, View view) {
        fragment.activity.onBackPressed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.tv_toolbar_right_text)
    public void onClick(View v) {
        // Passes the starting address, not the page the WebView has moved to, to
        // PageRouter.openIntent with null as the third argument.
        PageRouter.openIntent(getContext(),url, null);
    }
}
