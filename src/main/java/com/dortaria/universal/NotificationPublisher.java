/*
 * Receives a broadcast carrying an integer id and posts a system notification under that id.
 * onReceive reads the id and passes it to getNotification, which builds a notification whose tap
 * opens MainActivity. Posting again with the same id replaces the notification already shown under
 * it.
 */
package com.dortaria.universal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.garbetia.styles.R;

public class NotificationPublisher extends BroadcastReceiver {
    private static final String TAG = "NotificationPublisher";
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";
    Context context;



    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A broadcast without this extra yields 0, which later falls through to the default text.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        Log.d(TAG, "onReceive: " + id);

        notificationManager.notify(id, getNotification(id,context));

        this.context = context;
    }


    private Notification  getNotification (int id, Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // The id as request code gives each notification its own one-shot PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT);

        // The notification id selects which text is shown
        String extraTitle = "Best of High Praise and Worship";

        // Any other id, such as 0 or 3, keeps the default text assigned above.
        if(id == 1){
            extraTitle = "Watch and Listen to Best Songs of Judikay on the go";
        } else if (id == 2){
            extraTitle =  "Best Collection of Judikay";
        }

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri (RingtoneManager.TYPE_NOTIFICATION);

        Notification.Builder builder = new Notification.Builder(context);
        // The title comes from the app_name string in the co.mobiwise.library R class, while both
        // icons come from this app's R class.
        builder.setContentTitle(context.getResources().getString(co.mobiwise.library.R.string.app_name));
        builder.setContentText(extraTitle);
        builder.setLargeIcon(icon);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        // The pattern alternates wait and vibrate times in milliseconds: wait 100, vibrate 500,
        // wait 100, vibrate 500.
        builder.setVibrate(new long[]{100,500,100,500});
        builder.setSound(defaultSoundUri);
        builder.setCategory(Notification.CATEGORY_MESSAGE);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pIntent);
        return builder.build();
    }
}
