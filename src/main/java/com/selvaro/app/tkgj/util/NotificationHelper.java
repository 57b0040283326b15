/*
 * Process-wide singleton that posts high-priority notifications which cancel themselves when
 * tapped and open a given Intent as an activity. The Context passed to the first getInstance call
 * is used for every later notification.
 */
package com.selvaro.app.tkgj.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.selvaro.tkgj.R;

public class NotificationHelper {

    /**
     * Created lazily on the first getInstance call, without synchronization.
     */
    private static NotificationHelper instance;

    private Context context;

    private NotificationHelper(Context context){

        this.context = context;

    }

    /**
     * Later calls ignore their argument and return the instance created first.
     */
    public static NotificationHelper getInstance(Context context){
        if(instance==null){
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public void showNotification(int id, String title, String message, Intent intent){

        // The notification id doubles as the PendingIntent request code, so each id keeps its own
        // PendingIntent; FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same
        // id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,id,intent,PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(getSmallIcon())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.push))
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Posting again with an id already shown replaces that notification.
        notificationManager.notify(id,notification);
    }

    private int getSmallIcon() {
        // From Lollipop on, the dedicated small icon resource is used; older versions reuse the
        // large push image.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.push_small : R.mipmap.push;
    }
}
