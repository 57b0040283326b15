package com.selvaro.app.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Device stand-in on top of Robolectric: starts activities the way the system would (the launcher
 * entry, then each intent the app itself starts), lets the main looper and the app's background
 * threads run for a while, and reads a screen's visible text or draws it into a PNG.
 */
public final class Device {

    private Device() {
    }

    /** Activities started on this device and not destroyed yet. */
    private static final List<ActivityController<? extends Activity>> ALIVE = new ArrayList<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher would. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent resolves to (explicit, or through the manifest's filters). */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalStateException("no activity for " + intent);
            }
            name = info.activityInfo.name;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            ALIVE.add(controller);
            settle(300);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for about the given real time, so timers and network answers arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        destroyFinished();
    }

    /** As the system does: a finished activity is paused, stopped and destroyed. */
    private static void destroyFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(ALIVE)) {
            if (controller.get().isFinishing()) {
                ALIVE.remove(controller);
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * The user is back on an activity once those started above it have finished: as the system
     * does, it is paused and stopped (as when the next one covered it), then restarted and resumed.
     */
    public static Activity back(Activity activity) {
        for (ActivityController<? extends Activity> controller : ALIVE) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
            }
        }
        settle(300);
        return activity;
    }

    /** As back, but the user then leaves the activity at once: it is finished and destroyed before the main looper runs. */
    public static void backAndLeave(Activity activity) {
        for (ActivityController<? extends Activity> controller : ALIVE) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
                activity.finish();
            }
        }
        destroyFinished();
    }

    /** A configuration change, such as a rotation: the activity is made anew from its saved state; returns the new one. */
    public static Activity recreate(Activity activity) {
        for (ActivityController<? extends Activity> controller : ALIVE) {
            if (controller.get() == activity) {
                controller.recreate();
                settle(300);
                return controller.get();
            }
        }
        throw new IllegalStateException("not alive: " + activity);
    }

    /** The process ends (DeviceApplication.onTerminate): every activity still alive is destroyed. */
    static void shutdown() {
        for (ActivityController<? extends Activity> controller : ALIVE) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("[device] " + controller.get().getClass().getSimpleName() + " did not close: " + e);
            }
        }
        ALIVE.clear();
    }

    /**
     * Like settle, but the device clock runs along in 16 ms frames, so what steps by the clock
     * (delayed posts, scrollers that post themselves again, animations) comes to its end. Due tasks
     * run one by one, at most 500 a frame, so a task that posts itself again at the same instant
     * cannot hold the looper.
     */
    public static void run(long millis) {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        do {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** A finger put on the view at (x, y), moved by dy pixels in 10 steps a frame apart, then lifted. */
    public static void drag(View view, float x, float y, float dy) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            touch(view, down, MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
        }
        touch(view, down, MotionEvent.ACTION_UP, x, y + dy);
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The next activity intent the app started (from any context), or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits up to the given time for the app to start an activity, then starts it; null if none. */
    public static Activity follow(long millis) {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = nextStartedActivity()) == null && System.currentTimeMillis() < end) {
            settle(50);
        }
        return next == null ? null : start(next);
    }

    /** The system's DownloadManager finishes a download the app enqueued and announces it (ACTION_DOWNLOAD_COMPLETE). */
    public static void completeDownload(long id) {
        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle(100);
    }

    /**
     * Answers the activity-for-result the screen started last (an ACTION_PICK, say) as the chosen app
     * would; returns the request, or null if there is none.
     */
    public static Intent answer(Activity requester, int resultCode, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(requester).getNextStartedActivityForResult();
        if (request == null) {
            return null;
        }
        Intent started = shadowOf(app()).peekNextStartedActivity();
        if (started != null && started.filterEquals(request.intent)) {
            shadowOf(app()).getNextStartedActivity();
        }
        shadowOf(requester).receiveResult(request.intent, resultCode, data);
        settle(100);
        return request.intent;
    }

    /** Taps the visible view on the screen that shows exactly this text (or its nearest clickable parent); false if none. */
    public static boolean tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** The same within a window's views (a dialog's decor view, say). */
    public static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v == null || !v.performClick()) {
            return false;
        }
        settle(100);
        return true;
    }

    /** The visible TextView under v that shows exactly this text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of every visible TextView on the screen, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The root view of every window on the screen (activities, dialogs, pop-ups), the topmost last. */
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object manager = global.getMethod("getInstance").invoke(null);
            List<View> views = new ArrayList<>();
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(manager)) {
                views.add((View) global.getMethod("getRootView", String.class).invoke(manager, name));
            }
            return views;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (png.getParentFile() != null) {
            png.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
