/*
 * Shows the user's nickname and phone number with a logout action, using LogoutPresenter for both.
 * The presenter is attached in onViewCreated and detached in onDestroyView and onDestroy. It
 * reports back through the UserView callbacks showUser and onUserStart, and onUserStart closes the
 * activity and broadcasts a logout.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.UserEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.LogoutPresenter;
import com.selvaro.app.tkgj.view.contract.UserView;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

public class UserInfoFragment extends BaseFragment implements UserView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_lanlan_nickname)
    TextView tvLanlanNickname;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;

    @Inject
    LogoutPresenter logoutPresenter;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void loadData() {
        // No fetch starts here; the user arrives through the presenter, so only the loading
        // indicator is hidden, and shouldShowLoading returns false.
        hideLoading();
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate makes logoutPresenter available before onViewCreated uses it.
        getComponent(ActivityComponent.class).inject(this);

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        tvToolbarTitle.setText(R.string.mine);

        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(UserInfoFragmentClickListener.create(this));
    }

    static void onViewClick(UserInfoFragment fragment, View view) {
        fragment.activity.onBackPressed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached here, not at injection. Both onDestroyView and onDestroy detach it again.
        logoutPresenter.setView(this);
        // The activity's Application is cast to AndroidApplication, and the cast throws
        // ClassCastException if the app runs a different Application class.
        logoutPresenter.renderApplication((AndroidApplication) activity.getApplication());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is detached here and again in onDestroy, so detach has to tolerate a second
        // call.
        logoutPresenter.detach();
    }


    @OnClick({R.id.tv_logout, R.id.ll_nickname})
    public void onClick(View v) {
        // Only tv_logout has a case, so a tap on ll_nickname matches nothing and does nothing.
        switch (v.getId()) {
            case R.id.tv_logout:
                logoutPresenter.logout();
                break;
        }
    }

    @Override
    public void showUser(UserEntity userEntity) {
        // A null user leaves both text views as they are.
        if (userEntity!=null) {
            tvLanlanNickname.setText(userEntity.getName());
            tvPhoneNumber.setText(userEntity.getMobile());
        }
    }

    @Override
    public void onUserStart() {
        // Finishes the activity, then broadcasts action_logout from it so receivers elsewhere can
        // react to the logout.
        activity.finish();
        activity.sendBroadcast(new Intent("action_logout"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logoutPresenter.detach();
    }
}
