/*
 * On every creation, schedules three wakeup alarms that broadcast to NotificationPublisher with
 * ids 0 to 2.
 */
package com.dortaria.universal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        for (int id = 0; id <= 2; id++) {
            Intent intent = new Intent(this, NotificationPublisher.class).putExtra(NotificationPublisher.NOTIFICATION_ID, id);
            // Using the id as request code keeps three separate pending intents, and
            // FLAG_UPDATE_CURRENT refreshes their extras when one already exists.
            PendingIntent pIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The delay is (id + 1) days, so id 2 fires three days from now.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (id + 1) * AlarmManager.INTERVAL_DAY, pIntent);
        }
    }
}
