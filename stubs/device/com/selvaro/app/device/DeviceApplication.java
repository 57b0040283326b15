package com.selvaro.app.device;

import com.facebook.soloader.SoLoader;
import com.selvaro.app.tkgj.AndroidApplication;

/**
 * Device stand-in (Robolectric): Robolectric's ApplicationInfo has no nativeLibraryDir, so SoLoader.init,
 * which Fresco.initialize calls, would fail. SoLoader's test mode is set first; the app's own onCreate
 * then runs unchanged. When the process ends, the activities still alive are destroyed. Chosen by application= in src/test/resources/robolectric.properties.
 */
public class DeviceApplication extends AndroidApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        Device.shutdown();
        super.onTerminate();
    }
}
