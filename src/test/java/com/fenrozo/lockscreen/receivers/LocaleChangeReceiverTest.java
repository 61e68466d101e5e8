/*
 * Sets up one cached file and one saved ContentMeta2 row, sends ACTION_LOCALE_CHANGED and drains
 * the main looper, then asserts that the file and the rows are gone and that an activity was
 * started. A temporary SecurityManager is installed only around the broadcast. The harness is
 * stopped in a finally block whether or not an assertion fails.
 */
package com.fenrozo.lockscreen.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.content2.ContentMeta2;
import app.resources3.LockscreenHarness;
import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;

/**
 * The system's locale-change broadcast clears the cache and the content database and restarts
 * the app. The process exit that follows the restart is refused here, so the test runner lives on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleChangeReceiverTest {

    @Test
    public void aLocaleChangeClearsTheCacheAndTheDatabaseAndRestartsTheApp() throws Exception {
        LockscreenHarness harness = new LockscreenHarness();
        try {
            // One byte is enough, since after the broadcast the test checks only that the file no
            // longer exists.
            File cached = new File(harness.app.getCacheDir(), "image_1");
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(1);
            }
            new ContentMeta2(ContentMeta.newBuilder().setContentType(ContentType.ARTICLE).setPlacement(ContentPlacement.MPU)
                    .setObjectId(1).setSource("backend").setPlacementId("feed").build()).save();
            // Proves the row was saved, so the later count of zero shows the receiver deleted it
            // rather than that the save never happened.
            assertEquals(1, SQLite.select().from(ContentMeta2.class).queryList().size());

            SecurityManager previous = System.getSecurityManager();
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
                // The empty checkPermission lets every other permission check pass, and only
                // checkExit throws, so the receiver's work up to the exit runs as normal.
                @Override public void checkPermission(Permission permission) { }
            });
            try {
                harness.app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
                // The broadcast is delivered through the main looper, so idling it runs the
                // receiver before any assertion.
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                // Restored in finally, so the exit-refusing manager is removed even when the
                // broadcast throws.
                System.setSecurityManager(previous);
            }

            assertFalse(cached.exists());
            assertEquals(0, SQLite.select().from(ContentMeta2.class).queryList().size());
            Intent restart = shadowOf(harness.app).getNextStartedActivity();
            // The clear-task flag must be set on the restart intent, so the new activity replaces
            // the existing task instead of stacking on it.
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // The restart must target the same component as the package's launch intent, that is,
            // the app's launcher activity.
            assertEquals(harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName()).getComponent(),
                    restart.getComponent());
        } finally {
            harness.stop();
        }
    }
}
