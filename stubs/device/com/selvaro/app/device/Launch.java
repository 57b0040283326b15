package com.selvaro.app.device;

import android.app.Activity;

import com.selvaro.standin.StandInServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test suffix, surefire skips it): AppMain runs it. Starts the server stand-in,
 * launches the app's launcher activity, then follows each activity the app itself starts, printing
 * each screen's visible text and writing it to target/screens/NN-Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity screen = Device.launch();
            for (int n = 1; screen != null && n <= 8; n++) {
                String name = screen.getClass().getSimpleName();
                File png = new File("target/screens/" + (n < 10 ? "0" : "") + n + "-" + name + ".png");
                Device.screenshot(screen, png);
                System.out.println("[app] screen " + n + ": " + name + " -> " + png);
                for (String line : Device.screenText(screen).split("\n")) {
                    if (!line.isEmpty()) {
                        System.out.println("[app]   " + line);
                    }
                }
                screen = Device.follow(4000);
            }
        } finally {
            server.close();
        }
    }
}
