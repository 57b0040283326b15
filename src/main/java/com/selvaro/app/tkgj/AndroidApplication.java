/*
 * Application subclass that, in onCreate, sets up image loading, analytics, the dependency graph,
 * logging and crash reporting, and then exposes itself through the static getInstance. It keeps
 * session state in memory: the user, token, channel, user level, display mode and the current list
 * of InstanceInfo objects. setInstances merges a new list with the old one by uuid. It sends the
 * action_new_marketing broadcast when the stored list changes.
 */
package com.selvaro.app.tkgj;

import android.app.Application;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.entity.UserEntity;
import com.selvaro.app.tkgj.debug.DebugConfig;
import com.selvaro.app.tkgj.di.component.AppComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl;
import com.selvaro.app.tkgj.di.providers.AppModule;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AndroidApplication extends Application {

    private static AndroidApplication instance;
    private AppComponent appComponent;

    private UserEntity user;

    private String token;

    private List<InstanceInfo> instances;

    private String channel = "";
    private int userLevel = 0;

    public static AndroidApplication getInstance() {
        return instance;
    }
    public String appTag;

    /**
     * Maps each uuid to the InstanceInfo last cached under it; the map outlives single lists and
     * is cleared only when a non-empty list replaces a non-null one.
     */
    private Map<String, InstanceInfo> instanceCache = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        initAnalytics();
        initComponent();
        initReserved();
        initTheme();
        initCrashReport();
        // instance is set last, so getInstance still returns null while the init steps above run.
        instance = this;
    }

    private void initAnalytics() {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.enableEncrypt(true);
    }

    private void initTheme(){
        if (DebugConfig.getInstance().isOpenLog()) {
            Logger.init("LanLanAssistant").logLevel(LogLevel.FULL);
        } else {
            Logger.init("LanLanAssistant").logLevel(LogLevel.NONE);
        }
    }

    private int displayMode = 0;

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    private void initComponent() {
        appComponent = AppComponentImpl
                .builder()
                .appModule(new AppModule(this))
                .build();
    }


    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void initReserved(){
    }


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public UserEntity getUserEntity() {
        return user;
    }

    public boolean isVip(){
        // Only a level of exactly 3 counts; the default 0 and any other value give false.
        return userLevel == 3;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<InstanceInfo> getInstances() {
        return instances;
    }

    public void setInstances(List<InstanceInfo> instances) {
        if (instances != null && instances.size() > 0) {
            // The cache is rebuilt from the previously stored list, so selection is taken from
            // what was stored last.
            if (this.instances != null) {
                instanceCache.clear();
                for (InstanceInfo instanceInfo : this.instances) {
                    instanceCache.put(instanceInfo.getUuid(), instanceInfo);
                }
            }
            // Selection carries over by uuid. With old [A selected, B] and new [A2 sharing A's
            // uuid, C], A2 is marked selected and C is added to the cache. A cached entry that is
            // not selected leaves the new instance untouched.
            for (InstanceInfo instance : instances) {
                InstanceInfo cacheInfo = instanceCache.get(instance.getUuid());
                if (cacheInfo == null) {
                    instanceCache.put(instance.getUuid(), instance);
                } else if (cacheInfo.isSelected()) {
                    instance.setSelected(true);
                }
            }
            // List.equals compares element by element after the selection flags are copied; only a
            // difference sends the broadcast, and the new list is stored either way.
            if (!instances.equals(this.instances)) {
                this.instances = instances;
                sendBroadcast(new Intent("action_new_marketing"));
            } else {
                this.instances = instances;
            }
        } else {
            // A null or empty list sends the broadcast whenever any list was stored before, even
            // when that list was empty too.
            if (this.instances != null) {
                this.instances = instances;
                sendBroadcast(new Intent("action_new_marketing"));
            } else {
                this.instances = instances;
            }
        }
    }

    private void initCrashReport() {
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }
}
