/*
 * Runs the signed-in user's profile screen. It shows the user's name and avatar, the app cache
 * size, and a menu whose items open other pages through PageRouter. Dependencies are injected in
 * onCreate, which also registers a receiver for the avatar-change broadcast. onViewCreated then
 * attaches this fragment to the presenter and fills in the user fields. That broadcast makes the
 * presenter run init, and its results come back here through onInitStart and showInit. Each resume
 * starts a background cache-size task unless one is still running. Clearing the cache runs a
 * second task behind a progress dialog that stays up for at least 300 ms.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.app.entity.InitEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.MainPresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.FileUtils;
import com.selvaro.app.tkgj.util.ImageLoader;
import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.activity.HistoryActivity;
import com.selvaro.app.tkgj.view.contract.InitView;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * Implements InitView so the presenter can report init progress and results back to this screen.
 */
public class MineFragment extends BaseFragment implements InitView {

    /**
     * Supplies init and logout. It is given this view in onViewCreated and detached in onDestroy.
     */
    @Inject
    MainPresenter presenter;

    /**
     * Holds the current user entity read by updateUserInfo. When it has no user, the profile
     * fields keep their layout defaults.
     */
    @Inject
    AndroidApplication application;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.tv_cache)
    TextView tvCache;

    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUser;

    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ll_ali_account)
    LinearLayout llAliAccount;

    @BindView(R.id.ll_staff)
    LinearLayout llStaff;

    @BindView(R.id.ll_partner)
    LinearLayout llPartener;

    @BindView(R.id.ll_taoke_menu)
    LinearLayout llTaokeMenu;

    @BindView(R.id.ll_not_taoke_menu)
    LinearLayout llNotTaokeMenu;

    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;

    @BindView(R.id.ll_help)
    LinearLayout llHelp;

    @BindView(R.id.mine_top)
    LinearLayout llTop;

    /**
     * Registered on the host activity in onCreate and unregistered in onDestroy, so the two calls
     * must stay paired on the same activity.
     */
    private AvatarChangeReceiver avatarReceiver;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated and the receiver use presenter or
        // application.
        ActivityComponent component = getComponent(ActivityComponent.class);
        component.inject(this);
        avatarReceiver = new AvatarChangeReceiver();
        // This action string must match the one checked in AvatarChangeReceiver.onReceive, or the
        // receiver never reacts.
        getActivity().registerReceiver(avatarReceiver, new IntentFilter("action_change_avatar"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadIfNeeded(true);
        // Registers this fragment as the presenter's InitView, which onInitStart and showInit
        // depend on.
        presenter.setView(this);
        updateUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag keeps repeated resumes from starting overlapping size tasks. CacheSizeTask
        // clears it after it has shown a result.
        if(!cacheCalculating) {
            cacheCalculating = true;
            new CacheSizeTask().execute(new TextView[]{tvCache});
        }
    }

    /**
     * Does nothing when no user entity is set. An empty avatar falls back to a fixed default
     * image; otherwise the stored avatar address is loaded.
     */
    private void updateUserInfo() {
        if(application.getUserEntity() != null) {
            tvUserAccount.setText(application.getUserEntity().getName());
            if(TextUtils.isEmpty(application.getUserEntity().getAvatar())) {
                ImageLoader.loadImage("http://static.example/default_avatar_116x116.png", sdvUser);
            }
            else {
                ImageLoader.loadImage(application.getUserEntity().getAvatar(), sdvUser);
            }
            // VIP status comes from the application singleton, not the user entity, and decides
            // which of the two menu groups is visible; the other is set to GONE.
            if(AndroidApplication.getInstance().isVip()) {
                llTaokeMenu.setVisibility(View.VISIBLE);
                llNotTaokeMenu.setVisibility(View.GONE);
            }
            else {
                llTaokeMenu.setVisibility(View.GONE);
                llNotTaokeMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ids with and without the _v2 suffix share cases, so an action reachable from both menu
     * groups behaves the same either way.
     */
    @OnClick({R.id.tv_logout, R.id.sdv_user_icon, R.id.ll_ali_account,
            R.id.ll_staff, R.id.ll_partner, R.id.ll_history, R.id.ll_share_templet, R.id.ll_clear_cache,
            R.id.ll_help, R.id.ll_share_templet_v2, R.id.ll_clear_cache_v2, R.id.ll_help_v2, R.id.ll_history_v2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout: {
                // The width is three quarters of the screen width and the height three quarters of
                // that, in integer division. On a 1080 px screen, 1080 / 4 * 3 = 810 and 810 / 4 *
                // 3 = 606.
                new TipDialog.TipDialogBuilder(getContext(), R.style.DialogTheme, getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                        .setCancelable(true)
                        .setMessage("确定退出？")
                        .setTitle("")
                        .setLeftText("取消")
                        .setLeftClickListener(new TipDialog.LeftClickListener() {
                            @Override
                            public void callback(TipDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText("确定")
                        .setRightClickListener(new TipDialog.RightClickListener() {
                            @Override
                            public void callback(TipDialog dialog) {
                                // Logout is requested only on confirm; cancelling just closes the
                                // dialog.
                                presenter.logout();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            }
            case R.id.sdv_user_icon: {
                PageRouter.openUserAvatar(getContext());
                break;
            }
            case R.id.ll_ali_account: {
                PageRouter.openAlimamaUnionAccount(application.getApplicationContext());
                break;
            }
            case R.id.ll_staff: {
                // Staff and partner lists open through a custom-scheme url whose employeetype
                // parameter picks the list. Both open only if the PID check passes.
                if(checkPidConfigured()) {
                    String url = "lanlanMobile://excute_employee_list?employeetype=" + EmployeeListFragment.TYPE_STAFF;
                    PageRouter.openUrl(getActivity(), url);
                }
                break;
            }
            case R.id.ll_partner: {
                if(checkPidConfigured()) {
                    String url = "lanlanMobile://excute_employee_list?employeetype=" + EmployeeListFragment.TYPE_PARTNER;
                    PageRouter.openUrl(getActivity(), url);
                }
                break;
            }
            case R.id.ll_share_templet:
            case R.id.ll_share_templet_v2: {
                if(checkPidConfigured()) {
                    PageRouter.openTemplate(application.getApplicationContext());
                }
                break;
            }
            case R.id.ll_clear_cache:
            case R.id.ll_clear_cache_v2: {
                clearCache();
                break;
            }
            case R.id.ll_history:
            case R.id.ll_history_v2: {
                startActivity(new Intent(getContext(), HistoryActivity.class));
                break;
            }
            case R.id.ll_help:
            case R.id.ll_help_v2: {
                PageRouter.openUrl(getContext(), "https://help.example/manual/467894");
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(avatarReceiver);
        presenter.detach();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onInitStart() {
        // When the presenter reports that init has started, a logout broadcast is sent through the
        // host activity.
        activity.sendBroadcast(new Intent("action_logout"));
    }

    @Override
    public void showInit(InitEntity initEntity) {
        // The new avatar is stored on the application's user before it is displayed. If reading it
        // fails, for example because the result has no user entity, the exception is swallowed and
        // the current avatar stays.
        hideLoading();
        try {
            String avatar = initEntity.getUserEntity().getAvatar();
            AndroidApplication.getInstance().getUserEntity().setAvatar(avatar);
            ImageLoader.loadImage(avatar, sdvUser);
        }
        catch (Exception e) {
            //ignore
        }
    }

    /**
     * Returns false and shows a dialog only when the user level is 3 and the channel is empty; in
     * every other case it returns true and the caller goes ahead.
     */
    private boolean checkPidConfigured() {
        if((3 == AndroidApplication.getInstance().getUserLevel()) && TextUtils.isEmpty(AndroidApplication.getInstance().getChannel())) {
            new TipDialog.TipDialogBuilder(getContext(), R.style.DialogTheme, getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                    .setCancelable(true)
                    .setMessage("未设置PID")
                    .setTitle("请先设置默认PID")
                    .setLeftText("取消")
                    .setLeftClickListener(new TipDialog.LeftClickListener() {
                        @Override
                        public void callback(TipDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setRightText("联盟账号")
                    .setRightClickListener(new TipDialog.RightClickListener() {
                        @Override
                        public void callback(TipDialog dialog) {
                            try {
                                // The level is checked again at click time before the union
                                // account page is opened.
                                if (AndroidApplication.getInstance().getUserLevel() == 3) {
                                    PageRouter.openAlimamaUnionAccount(getContext());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    }).show();
            return false;
        }
        return true;
    }

    /**
     * Runs presenter.init when the avatar-change action arrives, which leads back to showInit with
     * the updated avatar.
     */
    private class AvatarChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && "action_change_avatar".equals(intent.getAction())) {
                presenter.init();
            }
        }
    }

    /**
     * Set in onResume before a size task starts, and reset in CacheSizeTask once the result is
     * shown. Both places run on the main thread.
     */
    private boolean cacheCalculating;

    /**
     * Each call starts a new ClearCacheTask. The given text view gets the 0M label after a
     * successful delete.
     */
    private void clearCache() {
        new ClearCacheTask().execute(new TextView[]{tvCache});
    }

    /**
     * A raw AsyncTask, so values pass as Object and are cast. doInBackground gets the TextView
     * array and returns the formatted size string, which onPostExecute casts back to String.
     */
    private class CacheSizeTask extends AsyncTask {

        private TextView cacheView;

        @Override
        protected Object doInBackground(Object[] params) {
            return calculateCacheSize((TextView[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            showCacheSize((String) o);
        }

        protected String calculateCacheSize(TextView... textViews) {
            // The view is kept in a field because only the background step receives the
            // parameters, yet the result step needs the view.
            cacheView = textViews[0];
            return FileUtils.getFormattedSize(FileUtils.getCacheDir(getContext()));
        }

        protected void showCacheSize(String result) {
            super.onPostExecute(result);
            try {
                // An empty size string is shown as 0M.
                if(!TextUtils.isEmpty(result)) {
                    cacheView.setText(result + "");
                }
                else {
                    cacheView.setText("0M");
                }
                // Reset only after the text has been set, so an exception while updating the label
                // leaves the flag set.
                cacheCalculating = false;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the cache directory in the background and reports success as a Boolean. onPreExecute
     * shows a non-cancelable progress dialog and records the start time that sets its minimum
     * display time.
     */
    private class ClearCacheTask extends AsyncTask {

        private TextView cacheView;

        private long startTime;

        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] params) {
            return deleteCacheFiles((TextView[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            onCacheCleared((Boolean) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("清理中...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            startTime = System.currentTimeMillis();
        }

        protected Boolean deleteCacheFiles(TextView... textViews) {
            cacheView = textViews[0];
            // The Boolean from deleteRecursively decides whether the toast and the 0M label are
            // shown.
            return FileUtils.deleteRecursively(FileUtils.getCacheDir(getContext()));
        }

        protected void onCacheCleared(Boolean result) {
            super.onPostExecute(result);
            try {
                // On failure the label keeps its old value and only the dialog is dismissed, in
                // the finally block.
                if(result) {
                    try {
                        ((BaseActivity) getActivity()).showToast(getString(R.string.clear_cache));
                        cacheView.setText("0M");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            finally {
                // keep the progress dialog visible for at least 300 ms
                if(progressDialog != null) {
                    // If deletion took 120 ms, the dismiss is posted with a 180 ms delay. At 300 ms
                    // or more, the dialog is dismissed immediately.
                    if((System.currentTimeMillis() - startTime) < 300) {
                        // Posting on the cache view runs the dismissal on the main thread after
                        // the remaining delay.
                        cacheView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 300 - (System.currentTimeMillis() - startTime));
                    }
                    else {
                        progressDialog.dismiss();
                    }
                }
            }
        }
    }
}
