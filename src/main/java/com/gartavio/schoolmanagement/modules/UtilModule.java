/*
 * Exposes two native helpers to the React Native JavaScript side under the module name returned by
 * getName. One asks the media scanner to index a file and resolves a promise with a content-style
 * path. The other builds and posts a local notification that opens MainActivity when tapped. Both
 * helpers use the application context stored at construction.
 */
package com.gartavio.schoolmanagement.modules;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.gartavio.schoolmanagement.MainActivity;
import com.gartavio.schoolmanagement.R;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

class UtilModule extends ReactContextBaseJavaModule {

    /**
     * Used for the media scan, string and drawable resources, and the notification system
     * services.
     */
    ReactApplicationContext reactApplicationContext;

    public UtilModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;

    }

    @Override
    public String getName() {
        return "UtilModule";
    }

    @ReactMethod
    public void filePathToURI(String filePath, final Promise promise) {

        try {
            // The scan runs asynchronously, so the promise is settled in the callback; this catch
            // only covers failures while starting the scan.
            MediaScannerConnection.scanFile(reactApplicationContext, new String[] {new File(filePath).getAbsolutePath()},
                    null,
                    (path, uri) -> {
                        String url = uri == null ? null : uri.getPath();
                        Log.i("onScanCompleted", "" + url);
                        try {
                            if (url != null) {
                                if (!url.startsWith("content")) url = "content://media" + url;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        promise.resolve(url);
                    });

        } catch (Exception e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }


    /**
     * Every call posts with id 1, so a new notification replaces one that is still shown.
     */
    @ReactMethod
    public void showLocalNotification(String title, String body) {
        // create the intent
        Intent intent = new Intent(reactApplicationContext, MainActivity.class);
        // Together these flags make a tap start MainActivity in a fresh task, clearing the
        // activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // create the pending intent

        PendingIntent pendingIntent = PendingIntent.getActivity(reactApplicationContext, 0, intent, 0);


        // create the notification
        NotificationCompat.Builder notification = new NotificationCompat.Builder(reactApplicationContext, reactApplicationContext.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(reactApplicationContext.getResources(), R.drawable.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Notification channels exist only from API 26; on those versions the channel id given to
        // the builder must be registered before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(reactApplicationContext.getString(R.string.default_notification_channel_id), "hw-channel-name", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("hw-description");
            reactApplicationContext.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // deliver the notification
        NotificationManagerCompat.from(reactApplicationContext).notify(1, notification.build());
    }

}
