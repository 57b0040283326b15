package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;
import com.selvaro.app.tkgj.view.activity.AliLoginActivity;
import com.selvaro.app.tkgj.view.contract.AuthCallbackView;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * Binds an Alimama union account. The login button opens the Taobao web sign-in, which stores the
 * session cookie. Back here, the union context of that session is loaded and saved as the
 * account, and the page moves on to syncing its PIDs.
 */
public class LoginAlimamaFragment extends BaseFragment implements AuthCallbackView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_aliunion_login)
    TextView tvLogin;
    @Inject
    AlimamaPresenter2 presenter;
    /**
     * Set when the web sign-in is opened, so only a return from it loads the union context.
     */
    private boolean loginStarted;

    public static LoginAlimamaFragment newInstance() {
        return new LoginAlimamaFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tvToolbarTitle.setText("登录阿里妈妈");
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        tvLogin.setOnClickListener(LoginAlimamaClickListener.create(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_alimama;
    }

    @Override
    public void loadData() {
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginStarted) {
            loginStarted = false;
            presenter.setView(this);
            showLoading();
            presenter.loadUnionContext();
        }
    }

    void handleLoginClick(View view) {
        loginStarted = true;
        startActivity(new Intent(getActivity(), AliLoginActivity.class));
    }

    /**
     * The presenter has already saved the account; the PIDs of this member are synced next, unless
     * the user has left the page meanwhile.
     */
    @Override
    public void getAlimamaNickAndMemeberId(String nick, String memberId) {
        if (getActivity() == null) {
            return;
        }
        hideLoading();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.hide(this).add(R.id.fragmentContainer, SycPidFragment.newInstance(memberId, nick)).commit();
    }

    @Override
    public void onError(int code, String msg) {
        hideLoading();
        showError(code, msg);
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void getPidCount(int count) {

    }

    @Override
    public void tokenAlive(boolean alive) {

    }
}
