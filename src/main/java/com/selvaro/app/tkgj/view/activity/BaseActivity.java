/*
 * Base for the app's activities. onCreate injects from the application component, registers a
 * broadcast receiver, inflates the subclass layout, binds views, parses the launch URI into
 * mUriParams, then stacks a progress bar and a shadow view over the layout and creates the loading
 * dialog builder. BaseView loading calls go to that single LoadingDialogBuilder, and showProgress
 * also shows a touch-absorbing transparent overlay. The receiver handles a login-status error, a
 * missing-PID tip and an invalid-item tip, and showError with code 1002 sends the login-status
 * broadcast to every created, not yet destroyed, BaseActivity. Umeng analytics is told of each
 * resume and pause.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.AppComponent;
import com.selvaro.app.tkgj.di.providers.ActivityModule;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.AppUtils;
import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.app.tkgj.view.contract.BaseView;
import com.selvaro.app.tkgj.view.widget.LoadingDialogBuilder;
import com.selvaro.app.tkgj.view.widget.MyProgressBar;
import com.selvaro.tkgj.R;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private Unbinder unbinder;

    /**
     * Never null after onCreate: it holds the parsed query parameters of the intent's data URI, or
     * an empty map when there is no URI.
     */
    protected Map<String, String> mUriParams;
    private ErrorLoginReceiver errorLoginReceiver;

    //这里进度条的处理
    private View mShadowView;
    private MyProgressBar mProgressBar;

    private LoadingDialogBuilder loadingBuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, so injected members are ready before any view
        // setup.
        getApplicationComponent().inject(this);

        errorLoginReceiver = new ErrorLoginReceiver();
        // The same receiver is registered for three actions. The single unregisterReceiver in
        // onDestroy removes all registrations.
        registerReceiver(errorLoginReceiver, new IntentFilter("Action_LOGIN_STATUS_ERROR"));
        registerReceiver(errorLoginReceiver, new IntentFilter("show_no_pid_tip"));
        registerReceiver(errorLoginReceiver, new IntentFilter("no_pid_tip"));

        // Must come before ButterKnife.bind, which finds views by id in the inflated layout.
        // Subclasses that read bound views after super.onCreate depend on this order.
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        if (getUri() != null) {
            mUriParams = AppUtils.parseQueryParams(getUri());
        } else {
            mUriParams = new HashMap<>();
        }

        // These use addContentView after setContentView, so they sit over the layout. The shadow
        // view is added after the progress bar and is drawn above it.
        initProgressBar();//进度条
        initTipDialog();//提示对话框
        initShadowView();
        initChooseDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every registration of the receiver made in onCreate with a single call.
        unregisterReceiver(errorLoginReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    private void initChooseDialog() {
    }

    /**
     * The view is transparent, clickable and full-screen. When visible it takes the touches meant
     * for the views beneath it without changing what the screen shows.
     */
    private void initShadowView() {
        mShadowView = new View(this);
        mShadowView.setBackgroundColor(Color.TRANSPARENT);
        mShadowView.setVisibility(View.GONE);
        mShadowView.setClickable(true);
        addContentView(mShadowView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hideShadowView() {
        if (mShadowView != null) {
            mShadowView.setVisibility(View.GONE);
        }
    }

    private void showShadowView() {
        if (mShadowView != null) {
            mShadowView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        hideShadowView();
        hideLoading();
    }

    public void showProgress() {
        showShadowView();
        showLoading();
    }

    /**
     * Differs from showProgress only in hiding the shadow view rather than showing it.
     */
    public void showProgressWithoutShadow() {
        hideShadowView();
        showLoading();
    }


    protected AppComponent getApplicationComponent() {
        // Casts the Application object; this throws ClassCastException if the app's application
        // class is not AndroidApplication.
        return ((AndroidApplication) getApplication()).getAppComponent();
    }

    protected ActivityModule getActivityModule() {
        // Returns a new module on each call rather than a shared one.
        return new ActivityModule(this);
    }

    /**
     * Adds a {Fragment} to this activity's layout.
     *
     * @param containerViewId The container view to where add the fragment.
     * @param fragment        The fragment to be added.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        // commit is asynchronous: the fragment attaches later on the main thread. Calling it after
        // state has been saved throws IllegalStateException.
        fragmentTransaction.commit();
    }

    /**
     * A null or empty message shows nothing. If inflating the custom layout fails or it lacks the
     * text view, the exception is logged and the default toast with the same text is shown. The
     * toast is centred.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            try {
                View toastView = LayoutInflater.from(this).inflate(R.layout.view_toast_layout, null);
                TextView message = (TextView) toastView.findViewById(R.id.tv_toast_message);
                message.setText(msg);
                toast.setView(toastView);
            } catch (Exception e) {
                com.orhanobut.logger.Logger.e(e, "");
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Body and duration are the same as showToast.
     */
    public void showToastShort(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            try {
                View toastView = LayoutInflater.from(this).inflate(R.layout.view_toast_layout, null);
                TextView message = (TextView) toastView.findViewById(R.id.tv_toast_message);
                message.setText(msg);
                toast.setView(toastView);
            } catch (Exception e) {
                com.orhanobut.logger.Logger.e(e, "");
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Only null is filtered, so an empty string still shows a toast. The icon is set as a
     * background only if the layout has iv_toast_ico.
     */
    public void showDefineToast(String msg, @DrawableRes int drawer) {
        if (msg != null) {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);

            try {
                View toastView = LayoutInflater.from(this).inflate(R.layout.view_new_toast_layout, null);
                TextView message = (TextView) toastView.findViewById(R.id.tv_toast_message);
                message.setText(msg);
                ImageView ImageView = (ImageView) toastView.findViewById(R.id.iv_toast_ico);
                if (ImageView != null) {
                    ImageView.setBackgroundResource(drawer);
                }
                toast.setView(toastView);
            } catch (Exception e) {
                com.orhanobut.logger.Logger.e(e, "");
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * abstract method. layout resource id for this activity
     */
    abstract int getLayoutResId();


    protected Uri getUri() {
        // Returns the data URI of the launching intent, or null when there is no intent or no
        // data.
        return getIntent() != null ? getIntent().getData() : null;
    }

    private void initProgressBar() {
        // Built with the application context, not the activity.
        mProgressBar = new MyProgressBar(getApplicationContext());
        addContentView(mProgressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initTipDialog() {
        loadingBuilder = new LoadingDialogBuilder(this);
    }

    /**
     * Shares the single builder with the loading methods, so a later showLoading replaces this
     * icon and message. That later call leaves the cancelable and focusable flags as set here.
     */
    public void showTipDialog(int icoId, String Msg, boolean canceAble, boolean congfocuse) {
        loadingBuilder.setIcon(icoId);
        loadingBuilder.setMessage(Msg);
        loadingBuilder.setCancelable(canceAble);
        loadingBuilder.setFocusable(congfocuse);
        loadingBuilder.show();
    }


    public void showTipLoading() {

        showLoadingWithText("正在加载");
    }

    public void showLoadingWithText(String text) {
        loadingBuilder.setIcon(R.mipmap.loading);
        loadingBuilder.setMessage(text);
        loadingBuilder.show();
    }


    /**
     * Dismisses whatever the builder is showing, whether a tip or a loading dialog.
     */
    public void hidTipDialog() {
        loadingBuilder.dismiss();
    }

    @Override
    public void showLoading() {
        showTipLoading();
    }

    public void showUpLoading() {
        showLoadingWithText("正在上传");
    }

    @Override
    public void hideLoading() {
        hidTipDialog();
    }

    @Override
    public void showRetry() {
    }

    public void hideRetry() {

    }

    @Override
    public void showError(int code, String message) {
        // Code 1002 also broadcasts the login-status error, so this activity and every other
        // registered one react to it. The toast is shown for every code.
        if (1002 == code) {
            sendBroadcast(new Intent("Action_LOGIN_STATUS_ERROR"));
        }
        showToast(message);
    }

    /**
     * Inner, non-static class, so it can finish this activity and show its dialogs and toasts.
     */
    private class ErrorLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "Action_LOGIN_STATUS_ERROR".equals(intent.getAction())) {
                // Each live BaseActivity gets this broadcast, so each one opens the login page.
                // Every activity except MainActivity finishes, while MainActivity switches to its
                // first page and stays open.
                PageRouter.openLogin(context);
                if (MainActivity.class.isInstance(BaseActivity.this)) {
                    ((MainActivity) BaseActivity.this).switchToFirst();
                } else {
                    finish();
                }
            }
            if (intent != null && "show_no_pid_tip".equals(intent.getAction())) {
                // Level 3 gets a dialog and other levels get a toast. The dialog is three quarters
                // of the screen width and three quarters of that high, in integer steps: width
                // 1080 gives 1080/4*3 = 810, and height 810/4*3 = 202*3 = 606.
                if (3 == AndroidApplication.getInstance().getUserLevel()) {
                    new TipDialog.TipDialogBuilder(BaseActivity.this, R.style.DialogTheme, BaseActivity.this.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, (BaseActivity.this.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3) / 4 * 3)
                            .setCancelable(true)
                            .setMessage("暂时无法分享")
                            .setTitle("未设置PID")
                            .setLeftText("取消").setLeftClickListener(new TipDialog.LeftClickListener() {
                        @Override
                        public void callback(TipDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setRightText("联盟账号").setRightClickListener(new TipDialog.RightClickListener() {
                        @Override
                        public void callback(TipDialog dialog) {
                            try {
                                // The level is checked again when the button is pressed. Any
                                // exception from opening the page is printed, and the dialog is
                                // still dismissed.
                                if (AndroidApplication.getInstance().getUserLevel() == 3) {
                                    PageRouter.openAlimamaUnionAccount(context);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    showToast("暂时无法分享");
                }
            }
            if (intent != null && "no_pid_tip".equals(intent.getAction())) {
                // The three action checks are separate ifs; each intent carries one action, so
                // only one branch runs.
                showToast("商品已失效，不可分享");
            }
        }

    }
}
