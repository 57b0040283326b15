package com.selvaro.app.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app on the Robolectric device with the server stand-in behind it.
 * mvn -q test-compile exec:exec@start   (see README)
 */
public final class AppMain {

    private AppMain() {
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (System.getProperty("okhttp.platform") == null) {
            System.setProperty("okhttp.platform", "conscrypt");
        }
        Result result = new JUnitCore().run(Launch.class);
        for (Failure f : result.getFailures()) {
            System.err.println("[app] FAILED: " + f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
