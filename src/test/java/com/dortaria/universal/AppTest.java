/*
 * Robolectric tests that check the reminder flow end to end: a broadcast to NotificationPublisher
 * should post a notification, and launching MainActivity should schedule alarms whose
 * notifications carry the per-id texts. Notifications are read only after the main looper is
 * drained, because broadcasts are delivered through it.
 */
package com.dortaria.universal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected content text for notification ids 0, 1 and 2, in order.
     */
    private static final String[] TEXTS = {"Best of High Praise and Worship", "Watch and Listen to Best Songs of Judikay on the go", "Best Collection of Judikay"};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper first so pending broadcasts are handled before the shadow
     * NotificationManager is queried.
     */
    private Notification posted(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void broadcastPostsTheDefaultTextThatOpensMainActivity() throws Exception {
        // No id extra is sent, so the checks expect id 0 and its text.
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        assertEquals("Songs", shadowOf(posted(0)).getContentTitle());
        assertEquals(TEXTS[0], shadowOf(posted(0)).getContentText());
        posted(0).contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchSchedulesTheReminders() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Fires every scheduled alarm at once instead of waiting one to three days.
        alarms.getScheduledAlarms().forEach(alarms::fireAlarm);
        for (int id = 0; id <= 2; id++) {
            assertEquals(TEXTS[id], shadowOf(posted(id)).getContentText());
            posted(id).contentIntent.send();
        }
    }
}
