/*
 * Robolectric tests that start MainActivity, fetch UtilModule through the application's React
 * Native host, and check its notification and file-URI methods. A shadow replaces
 * MediaScannerConnection.scanFile and calls the scan callback before returning, passing a fixed
 * content URI when the path exists on disk and null otherwise. The shared promise writes whatever
 * it is resolved or rejected with into result, and each assertion reads that field right after the
 * call.
 */
package com.gartavio.schoolmanagement.modules;

import static android.app.Notification.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.TextView;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;
import com.gartavio.schoolmanagement.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UtilModuleTest.DeviceScanner.class)
public class UtilModuleTest {

    @Implements(MediaScannerConnection.class)
    public static class DeviceScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Only paths[0] is checked, so the module must pass the file as the first path; the
            // tests rely on pom.xml existing in the working directory and "gone" not existing.
            callback.onScanCompleted(paths[0], new java.io.File(paths[0]).exists() ? Uri.parse("content://media/external/file/7") : null);
        }
    }

    /**
     * Overwritten by every resolve or reject, so each assertion sees only the outcome of the most
     * recent call.
     */
    Object result;
    Promise promise = new Promise() {
        public void resolve(Object value) { result = value; }
        public void reject(Throwable error) { result = error; }
    };
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh activity and
     * module; the lookup returns null if no package offers "UtilModule", which the first test
     * checks.
     */
    UtilModule module = (UtilModule) ((ReactApplication) activity.getApplication()).getReactNativeHost().getNativeModule("UtilModule");

    @Test
    public void startShowsComponentAndFindsModule() {
        assertEquals("SchoolManagement", ((TextView) shadowOf(activity).getContentView()).getText());
        assertNotNull(module);
    }

    @Test
    public void showLocalNotificationOpensMainActivity() {
        module.showLocalNotification("Exam", "Room 4");
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Exam", notification.extras.getString(EXTRA_TITLE));
        assertEquals("Room 4", notification.extras.getString(EXTRA_BIG_TEXT));
        assertEquals("default", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("default"));
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void filePathToURIResolvesScannedUriAndRejectsNullPath() {
        module.filePathToURI("pom.xml", promise);
        assertEquals("content://media/external/file/7", result);
        // With no file at that path, the shadow hands back a null URI, which the module is
        // expected to resolve with rather than reject.
        module.filePathToURI("gone", promise);
        assertNull(result);
        module.filePathToURI(null, promise);
        // A null path is expected to end in reject with a NullPointerException, not in resolve.
        assertTrue(result instanceof NullPointerException);
    }
}
