package com.selvaro.app.tkgj.constants;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.util.FileUtils;

public class AppConstants {

    /**
     * Built when this class first loads, so AndroidApplication.getInstance() must already be set
     * by then.
     */
    public static final String picDirectory = FileUtils.getCachePath(AndroidApplication.getInstance()) + "/pic";

    public static int configVersion = 1;
}
