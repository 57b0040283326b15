/*
 * Fragment that syncs the pids of one member account and listens for pid-selection broadcasts for
 * its whole lifetime. initView binds the auth presenter and asks it to refresh pids while a
 * loading text shows. The presenters call back getPidCount, onError or savePid, and each of these
 * picks a visible state. getPidCount and onError also report the result through an
 * action_refresh_pid broadcast. A pid chosen elsewhere arrives through the receiver and is handed
 * to the other presenter as the default. When savePid is called with a pid, it stores that pid on
 * the application's user entity, together with the captured pid name, account name and member id.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.view.activity.SwitchAlimamaAccountActivity;
import com.selvaro.app.tkgj.view.contract.AlimamaView;
import com.selvaro.app.tkgj.view.contract.AuthCallbackView;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

public class SycPidFragment extends BaseReloadFragment implements AlimamaView, AuthCallbackView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTittle;
    @BindView(R.id.tv_status_ico)
    ImageView ivStatusIco;
    @BindView(R.id.ll_sys_content)
    LinearLayout llSysContent;
    @BindView(R.id.tv_status_tip)
    TextView tvStatusTip;
    @BindView(R.id.tv_auth_myunion)
    TextView tvAuthResult;
    @BindView(R.id.tv_create_tip)
    TextView tvCreateTip;
    @BindView(R.id.tv_re_login)
    TextView tvRelogin;
    @Inject
    AlimamaPresenter alimamaPresenter;
    @Inject
    AlimamaPresenter2 authPresenter;
    @Inject
    AndroidApplication app;
    /**
     * Set only by newInstance and kept in the field alone, not in the fragment arguments, so
     * create this fragment through newInstance.
     */
    private String memberId;
    private String accountName;
    /**
     * Read from the host activity's intent in onViewCreated; when true, the first refresh result
     * finishes the activity.
     */
    private boolean needBroadcast = false;
    /**
     * Filled by the receiver from the pid-selection broadcast; it reaches the user entity only
     * when savePid runs with a non-empty pid.
     */
    private String pidName;
    private SelectPidReceiver selectReceiver;

    public static SycPidFragment newInstance(String memberId, String accountName) {
        SycPidFragment sycPidFragment = new SycPidFragment();
        sycPidFragment.memberId = memberId;
        sycPidFragment.accountName = accountName;
        return sycPidFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters and app are used by initView, the receiver and every callback, so
        // injection comes first.
        getComponent2(ActivityComponent.class).inject(this);
        selectReceiver = new SelectPidReceiver();
        // The filter accepts two actions, but the receiver acts only on action_select_pid; any
        // other action falls through with no effect.
        IntentFilter intentFilter = new IntentFilter("action_select_account");
        intentFilter.addAction("action_select_pid");
        // On API 33 and up, RECEIVER_NOT_EXPORTED is passed so the receiver only gets broadcasts
        // sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(selectReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(selectReceiver, intentFilter);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvTittle.setText(R.string.syc_pid);
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        // The auth presenter gets this view before refreshPids so its callbacks land here; the
        // content stays hidden until a result arrives.
        authPresenter.setView(this);
        if (llSysContent != null)
            llSysContent.setVisibility(View.INVISIBLE);
        authPresenter.refreshPids();
        showLoadingText(getString(R.string.sys_pid_tip));
        // Bound as well, because the receiver calls setDefaultPid on this presenter.
        alimamaPresenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // A missing extra leaves needBroadcast false.
            needBroadcast = intent.getBooleanExtra("need_broadcat", false);
        }
    }

    @OnClick({R.id.tv_auth_myunion, R.id.tv_re_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_re_login:
                Intent intent = new Intent(getActivity(), SwitchAlimamaAccountActivity.class);
                // The account-switching screen is started with broadcasting off, and this activity
                // is finished, so back does not return here.
                intent.putExtra("need_broadcat", false);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tv_auth_myunion:
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                UnionAuthFragment unionAuthFragment = UnionAuthFragment.newInstance(authPresenter.buildAuthUrl(memberId));
                // Hides this fragment instead of replacing it, so it keeps its fields and its
                // registered receiver while the auth page is on top; the auth URL is built from
                // memberId.
                ft.hide(this).add(R.id.fragmentContainer, unionAuthFragment).commit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sycpidinfo;
    }

    @Override
    public void onDestroy() {
        // The receiver was registered on the activity in onCreate, so it is removed from the same
        // activity; nulling it keeps a second pass from unregistering it twice.
        if (selectReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(selectReceiver);
            selectReceiver = null;
        }
        super.onDestroy();
        alimamaPresenter.detach();
    }

    /**
     * Loading starts from refreshPids in initView instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void tokenAlive(boolean alive) {

    }

    /**
     * Any error shows the failure state and still broadcasts a count of 0, the same value
     * listeners receive for an account with no pids.
     */
    @Override
    public void onError(int code, String msg) {
        hideLoading();
        showFailedState();
        sendPidRefreshBroadcast(0);
    }

    /**
     * Shows the content and drops the loading text; savePid also calls this with an empty string.
     */
    @Override
    public void onSuccess(String obj) {
        if (llSysContent != null)
            llSysContent.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    public void getAlimamaNickAndMemeberId(String nick, String memberId) {

    }

    /**
     * Example: with count 3, no channel and no stored pid, the pid list page opens for memberId;
     * with count 3 and a stored pid, the finished title shows. With count 0, the not-created state
     * shows. A negative count changes nothing on screen, but it is still broadcast.
     */
    @Override
    public void getPidCount(int count) {
        if (llSysContent != null)
            llSysContent.setVisibility(View.VISIBLE);
        if (count > 0) {
            llSysContent.setVisibility(View.GONE);
            // Both the app channel and the user entity pid must be empty to route to the pid list;
            // either one being set counts as already configured.
            if (TextUtils.isEmpty(app.getChannel()) && TextUtils.isEmpty(app.getUserEntity().getPid())) {
                // No pid stored yet: open the pid list of this member
                String url = "lanlanMobile://pid_list?memberID=" + memberId;
                PageRouter.openUrl(activity, url);
            } else {
                tvTittle.setText(getString(R.string.login_alimama_finish));
                if (llSysContent != null)
                    llSysContent.setVisibility(View.VISIBLE);
            }
        } else if (count == 0) {
            showNotCreatedState();
        }
        // Runs for every count, so listeners always hear the result.
        sendPidRefreshBroadcast(count);
    }

    /**
     * Sends the count and memberId under action_refresh_pid. finish only queues the close, so the
     * broadcast below still goes out through the same activity.
     */
    private void sendPidRefreshBroadcast(int count) {
        if (needBroadcast) {
            getActivity().finish();
        }
        Intent broadcastIntent = new Intent("action_refresh_pid");
        broadcastIntent.putExtra("refresh_pid_number", count);
        broadcastIntent.putExtra("memberID", memberId);
        getActivity().sendBroadcast(broadcastIntent);
    }

    /**
     * Each view is null-checked because unbind sets these fields to null. Shows the failure icon
     * and tip, offers re-login and hides the auth button.
     */
    private void showFailedState() {
        if (llSysContent != null)
            llSysContent.setVisibility(View.VISIBLE);
        if (ivStatusIco != null) {
            ivStatusIco.setBackgroundResource(R.mipmap.failed);
        }
        if (tvStatusTip != null) {
            tvStatusTip.setText(getString(R.string.sys_pid_failed));
            // The title changes only when the tip view is present.
            tvTittle.setText(getString(R.string.sys_pid_failed));
        }
        if (tvRelogin != null) {
            tvRelogin.setVisibility(View.VISIBLE);
        }
        if (tvAuthResult != null) {
            tvAuthResult.setVisibility(View.GONE);
        }
    }

    /**
     * Like the failed state, but with the not-created tip, an unchanged title and the create tip
     * shown.
     */
    private void showNotCreatedState() {
        if (llSysContent != null)
            llSysContent.setVisibility(View.VISIBLE);
        if (ivStatusIco != null) {
            ivStatusIco.setBackgroundResource(R.mipmap.failed);
        }
        if (tvStatusTip != null) {
            tvStatusTip.setText(getString(R.string.sys_pid_not_create));
        }
        if (tvRelogin != null) {
            tvRelogin.setVisibility(View.VISIBLE);
        }
        if (tvAuthResult != null) {
            tvAuthResult.setVisibility(View.GONE);
        }
        if (tvCreateTip != null) {
            tvCreateTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by the view contracts; this callback and the empty ones after it do nothing here.
     */
    @Override
    public void showAccounts(AlimamaAccountInfoEntity accountInfoEntity) {
    }

    @Override
    public void showPids(AlimamaPidInfoEntity infoEntity) {

    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity pid) {
    }


    @Override
    public void onPidChanged(boolean og, String newPid, String newPidName) {
    }

    /**
     * A null or empty pid is ignored. Otherwise the pid becomes both the app channel and the user
     * entity pid, which makes getPidCount treat the account as configured on a later refresh. The
     * pid name, account name and member id are written only when non-empty, so earlier stored
     * values remain otherwise.
     */
    @Override
    public void savePid(String pid) {
        if (!TextUtils.isEmpty(pid)) {
            app.setChannel(pid);
            app.getUserEntity().setPid(pid);
            if (!TextUtils.isEmpty(pidName)) {
                app.getUserEntity().setPidName(pidName);
            }
            if (accountName != null && !TextUtils.isEmpty(accountName)) {
                app.getUserEntity().setAlimamaAccoutName(accountName);
            }
            if (memberId != null && !TextUtils.isEmpty(memberId)) {
                app.getUserEntity().setDefaultMemeberId(memberId);
            }
            // Reveals the content and hides the loading text before the finished title is set.
            onSuccess("");
            tvTittle.setText(getString(R.string.login_alimama_finish));
        }
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can write pidName
     * directly.
     */
    private class SelectPidReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("action_select_pid".equals(action)) {
                    String pid = intent.getStringExtra("public_select_pid");
                    // setDefaultPid is skipped when the pid is missing, but pidName is still
                    // overwritten below, possibly with null.
                    if (pid != null)
                        alimamaPresenter.setDefaultPid(pid);
                    pidName = intent.getStringExtra("employee_elect_pid");
                    return;
                }
            }
        }
    }
}
