/*
 * Runs the splash screen: it starts the init presenter, keeps the screen up for at least 1600 ms,
 * then opens login when no token is stored or routes to the intent's URI otherwise. When the init
 * response reports a newer version and carries upgrade data, an upgrade dialog appears instead.
 * Its confirm button queues an APK download through DownloadManager and saves the download id in
 * preferences. SplashReceiver is registered in onCreate and unregistered in onDestroy. It handles
 * download-complete broadcasts by looking up that saved id, then either launching the installer or
 * clearing a failed download. Push SDK initialization also runs in every onCreate.
 */
package com.selvaro.app.tkgj.view.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.igexin.sdk.PushManager;
import com.selvaro.app.entity.InitEntity;
import com.selvaro.app.entity.NoticeInfo;
import com.selvaro.app.entity.Upgrade;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.presenter.InitPresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.service.GetuiIntentService;
import com.selvaro.app.tkgj.service.GetuiPushService;
import com.selvaro.app.tkgj.util.DeviceInfo;
import com.selvaro.app.tkgj.util.FileUtils;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.contract.SplashView;
import com.selvaro.tkgj.R;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    @Inject InitPresenter splashPresenter;
    /**
     * Time of creation in milliseconds; renderSplashModel subtracts it from the current time to
     * work out how much of the 1600 ms minimum is left.
     */
    private long stayTime = 0;
    /**
     * Starts true. It is cleared when the upgrade dialog appears, so a later navigatorToNext from
     * a dialog button opens the next page but leaves this activity unfinished.
     */
    private boolean isCanFinish;
    private DownloadManager downloadManager;
    private SplashReceiver splashReceiver;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCanFinish = true;
        stayTime = System.currentTimeMillis();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        initReceiver();
        initializeInjector();
        splashPresenter.setApplication(((AndroidApplication) getApplication()));
        splashPresenter.setView(this);
        // The init request only starts on a fresh creation, so a recreated activity does not send
        // it again.
        if (savedInstanceState == null) {
            splashPresenter.start();
        }
        PushManager.getInstance().initialize(this.getApplicationContext(),
            GetuiPushService.class);
        PushManager.getInstance()
            .registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);
    }

    /**
     * The filter also accepts "action_exit_app", which queryDownloadStatus broadcasts after
     * starting the installer; SplashReceiver's switch acts only on the download-complete action.
     */
    private void initReceiver() {
        splashReceiver = new SplashReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction("action_exit_app");
        registerReceiver(splashReceiver, filter);
    }

    /**
     * This injects splashPresenter, so it has to run before onCreate calls setApplication and
     * setView on it.
     */
    private void initializeInjector() {
        AppComponentImpl2.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
            .inject(this);
    }

    @Override int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void renderSplashModel(InitEntity initEntity) {
        long currentTime = System.currentTimeMillis();
        long cost = currentTime - stayTime;
        long delayTime = 0;
        // Example: if init answered 400 ms after creation, the delay is 1200 ms; if it took 2000
        // ms, the delay stays 0 and navigation is scheduled at once.
        if (cost < 1600) {
            delayTime = 1600 - cost;
        }
        ((AndroidApplication) getApplication()).setUser(initEntity.getUserEntity());
        NoticeInfo noticeInfo = initEntity.getNoticeInfo();
        // The version code is integer-divided by 10 before the comparison, so a code of 1053
        // compares as 105.
        if (noticeInfo != null && noticeInfo.getLatestVersion() > DeviceInfo.getVersionCode(this)
            / 10) {
            // A newer version without upgrade data falls through to normal navigation.
            if (initEntity.getNoticeInfo().getUpgrade() != null) {
                showNoticeDialog(initEntity.getNoticeInfo().getUpgrade());
                isCanFinish = false;
                return;
            }
        }
        try {
            navigatorToNext(delayTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits once after delayTime milliseconds and delivers on the main thread, so the routing and
     * finish() calls run on the UI thread.
     */
    private void navigatorToNext(long delayTime) {
        Observable.timer(delayTime,
            TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Long>() {
                @Override public void onNext(Long aLong) {
                    // A null or empty token sends the user to login; otherwise the intent's data
                    // URI decides the destination.
                    if (TextUtils.isEmpty(
                        ((AndroidApplication) getApplication()).getToken())) {
                        PageRouter.openLogin(getApplicationContext());
                    } else {
                        PageRouter.openFromUri(getApplicationContext(),
                            getIntent().getData());
                    }

                    if (isCanFinish) {
                        finish();
                    }
                }
            });
    }

    private void showNoticeDialog(final Upgrade upgrade) {
        AlertDialog.Builder badge = new AlertDialog.Builder(this, R.style.CommonDialog);
        View view = LayoutInflater.from(getApplicationContext())
            .inflate(R.layout.view_common_dialog, null);
        badge.setView(view);
        // Back presses cannot dismiss the dialog, so the user has to pick a button.
        badge.setCancelable(false);
        final Dialog dialog = badge.create();
        TextView textView = ((TextView) view.findViewById(R.id.tv_title));
        TextView leftBtn = ((TextView) view.findViewById(R.id.tv_left));
        TextView rightBtn = ((TextView) view.findViewById(R.id.tv_right));
        View viewLine = view.findViewById(R.id.view_line);
        textView.setText(upgrade.getMessage());
        leftBtn.setText(upgrade.getLeftBtnText());
        rightBtn.setText(upgrade.getRightBtnText());
        // Confirm always starts the download. Only an optional upgrade then moves on to the next
        // page; a compulsory one only dismisses the dialog and leaves the splash screen up.
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                downloadApk(upgrade.getUrl());
                if (!upgrade.isCompulsion()) {
                    navigatorToNext(0);
                }
                dialog.dismiss();
            }
        });

        // A compulsory upgrade hides the skip button and its divider, which leaves confirm as the
        // only choice.
        if (!upgrade.isCompulsion()) {
            leftBtn.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    navigatorToNext(0);
                    dialog.dismiss();
                }
            });
        } else {
            leftBtn.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        dialog.show();
        // The dialog width is set to three quarters of the screen after show(); for example, a
        // 1080-pixel screen gives 810.
        if (dialog.getWindow() != null) {
            ScreenUtils screenUtils = ScreenUtils.getInstance(getApplicationContext());
            int dw = screenUtils.getScreenWidth() * 3 / 4;
            int dh = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(dw, dh);
        }
    }

    private void downloadApk(String url) {

        // This is the same file that setDestinationInExternalPublicDir targets below, so any
        // earlier copy is deleted before the new download is queued.
        File file = new File(Environment.getExternalStorageDirectory()
            + "/com.selvaro/"
            + "llzs_1.0.5.0.apk");
        if (file.exists()) {
            file.delete();
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Wi-Fi or mobile data is allowed, but roaming is not.
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle(getString(R.string.app_name));
        request.setDescription(FileUtils.getCachePath(getApplicationContext()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir("com.selvaro", "llzs_1.0.5.0.apk");
        // The returned id is saved so queryDownloadStatus can filter the download-complete
        // broadcast down to this download.
        long downloadId = downloadManager.enqueue(request);
        PrefsUtils.putLong2(getApplicationContext(), "upgrade_download_id", downloadId);
    }

    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // If no id was saved, the lookup uses 0.
        long downloadId =
            PrefsUtils.getLong2(getApplicationContext(), "upgrade_download_id", 0L);
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // If no row matches, nothing happens apart from closing the cursor.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // A download that is still in progress triggers no action.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL://下载完成安装APK
                    Logger.d("下载完成");
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Logger.d("启动安装界面");
                        // NEW_TASK lets the installer start as its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId);
                        intent.setDataAndType(downloadFileUri,
                            "application/vnd.android.package-archive");
                        startActivity(intent);
                        this.sendBroadcast(new Intent("action_exit_app"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case DownloadManager.STATUS_FAILED:    //下载失败
                    Logger.d("清除已下载的内容，重新下载");
                    // The failed entry and its saved id are both removed, so the next confirm
                    // starts a fresh download.
                    downloadManager.remove(PrefsUtils.getLong2(getApplicationContext(), "upgrade_download_id", 0L));
                    PrefsUtils.remove2(getApplicationContext(), "upgrade_download_id");
                    break;
            }
        }
        c.close();
    }

    /**
     * The receiver registered in onCreate is unregistered here, and the presenter is detached so
     * it holds no reference to this view.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        splashPresenter.detach();
        unregisterReceiver(splashReceiver);
    }

    /**
     * On any init error the user sees a toast and the main URI opens, whatever the error code is;
     * this activity is not finished here.
     */
    @Override public void showError(int code, String errorMessage) {
        showToast(errorMessage);
        PageRouter.openUrl(getApplicationContext(), "lanlanMobile://main");
    }

    /**
     * This is an inner (non-static) class because it calls queryDownloadStatus on the enclosing
     * activity.
     */
    class SplashReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                switch (intent.getAction()) {
                    case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                        queryDownloadStatus();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
