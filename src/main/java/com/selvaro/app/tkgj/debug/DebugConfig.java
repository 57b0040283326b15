package com.selvaro.app.tkgj.debug;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Holds debug switches read once from a properties file named "debug" at the root of external
 * storage. If the file is missing or fails to load, every switch stays off.
 */
public class DebugConfig {

    private static DebugConfig instance = null;

    private Properties properties = null;

    private boolean isOpenLog = false;

    /**
     * The file is read only when the first caller gets here. Later edits to it take effect only in
     * a new process.
     */
    public static DebugConfig getInstance() {
        if (instance == null)
            instance = new DebugConfig();
        return instance;
    }

    private DebugConfig() {
        if (properties == null) {
            File debugFile = getDebugFile();
            if (debugFile != null && debugFile.exists()) {
                properties = new Properties();
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(debugFile);
                    properties.load(inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        loadConfig();

    }

    // 调试文件中 b=1 时打开日志
    private void loadConfig() {
        if (properties != null) {
            String openLogStr = properties.getProperty("b");
            if (openLogStr != null) {
                // Only the exact value "1" turns logging on. Any other value, or a missing "b"
                // key, leaves it off.
                if ("1".equals(openLogStr)) {
                    isOpenLog = true;
                }
            }
        }
        Log.d("LanLanConfig", "isOpenLog = " + isOpenLog);
    }

    public boolean isOpenLog() {
        return isOpenLog;
    }

    public static File getDebugFile() {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "debug";
        return new File(dir);
    }
}
