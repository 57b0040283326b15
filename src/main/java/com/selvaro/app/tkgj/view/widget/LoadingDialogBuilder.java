/*
 * Shows a full-screen loading overlay by adding a LinearLayout straight to the WindowManager
 * instead of using a Dialog. show builds a fresh overlay holding the single loadingView, and
 * dismiss removes it again; the overlay field is non-null only while it is attached. The
 * cancelable and focusable settings live on the builder, and the overlay reads cancelable when
 * each event arrives.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 加载对话框构造
 *
 */

public class LoadingDialogBuilder {
    private Context context;
    private WqLoadingView loadingView;
    /**
     * ARGB value: alpha 0x55 over black, which gives a translucent dimming layer.
     */
    private int backgroundColor = 0x55000000;
    private boolean cancelable =true;
    private boolean focusable = true; //是否获取焦点
    private OverlayLayout overlay;

    public LoadingDialogBuilder(Context context){
        this.context = context;
        loadingView = new WqLoadingView(context);
    }

    public void show(){
        // Removes any overlay still showing, so at most one is attached at a time.
        if(overlay !=null){
            dismiss();
        }
        overlay  = new OverlayLayout(context);
        overlay.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT
        ));
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(backgroundColor);
        // The same loadingView is reused by every show; dismiss detaches it from the old overlay
        // first, because Android rejects adding a view that already has a parent.
        overlay.addView(loadingView);
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.format = PixelFormat.RGBA_8888;
        // focusable is read only here, so changing it affects only the next show.
        if(!focusable){
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        windowManager.addView(overlay,lp);
        loadingView.a();
    }

    public void dismiss(){
        try {
            // Calling this when nothing is showing does nothing; a failure while removing is
            // printed, not thrown.
            if(overlay !=null){
                overlay.removeView(loadingView);
                WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
                windowManager.removeView(overlay);
                // Clearing the field makes repeated dismiss calls no-ops, for example when Back
                // fires both its down and up events.
                overlay = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setMessage(String message){
        loadingView.setText(message);
    }

    public void setIcon(int icon){
        loadingView.setIcon(icon);
    }

    /**
     * Unlike focusable, this applies at once to an overlay already on screen, since the overlay
     * checks it on each event.
     */
    public void setCancelable(boolean cancelable){
        this.cancelable = cancelable;
    }

    public void setFocusable(boolean focusable){
        this.focusable = focusable;
    }

    private class OverlayLayout extends LinearLayout {

        public OverlayLayout(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Back dismisses only when cancelable, and the key is still passed on.
            if(cancelable && event.getKeyCode()== KeyEvent.KEYCODE_BACK){
                dismiss();
            }
            return super.dispatchKeyEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // All touches are consumed, so content under the overlay never receives them; when
            // cancelable, lifting a finger anywhere closes it.
            if(cancelable){
                if(event.getAction()== MotionEvent.ACTION_UP){
                    dismiss();
                }
            }
            return true;
        }

    }

}
