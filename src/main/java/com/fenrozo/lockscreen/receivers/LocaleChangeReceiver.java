/*
 * On a locale change, deletes the app's cache directory, recreates the DBFlow AppDatabase as an
 * empty database, then restarts the app's launch task and exits the process, so nothing cached
 * before the change survives.
 */
package com.fenrozo.lockscreen.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import app.resources3.LockScreenManager;

import java.io.File;
import java.util.Locale;

import app.db.AppDatabase;
import app.lifeline.network.AppLogger;

public class LocaleChangeReceiver extends BroadcastReceiver {


    /**
     * Deletes children depth-first and stops at the first failure, returning false; a null path,
     * or one that is neither a file nor a directory, also gives false.
     */
    public final boolean deleteRecursively(File directory) {
        if (directory != null && directory.isDirectory()) {
            for(String child : directory.list()) {
                if (!this.deleteRecursively(new File(directory, child))) {
                    return false;
                }
            }
            return directory.delete();
        } else if (directory != null && directory.isFile()) {
            return directory.delete();
        } else {
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        String message = "Locale has changed: " + Locale.getDefault();
        AppLogger.logInfoWithTag(LocaleChangeReceiver.class.getSimpleName(), message);

        try {
            // Failures here are caught and printed so the database reset and the restart still
            // run.
            this.deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // clear the database
        FlowManager.getDatabase(AppDatabase.class).close();
        final DatabaseDefinition dbFlowManager = FlowManager.getDatabase(AppDatabase.class);
        final DatabaseConfig cachedDb = dbFlowManager.databaseConfig;
        // isResetting guards against starting a reset while one is in progress. The config is
        // saved before closing, the file is deleted, and clearing openHelper lets getHelper build
        // a fresh helper; getDatabase then opens it so the empty database exists before the
        // restart.
        if (!dbFlowManager.isResetting) {
            dbFlowManager.isResetting = true;
            dbFlowManager.close();
            FlowManager.getContext().deleteDatabase(dbFlowManager.getDatabaseFileName());
            dbFlowManager.openHelper = null;
            dbFlowManager.isResetting = false;
            dbFlowManager.applyDatabaseConfig(cachedDb);
            dbFlowManager.getHelper().getDatabase();
        }


        try {
            // makeRestartActivityTask relaunches the launcher activity's task in its base state,
            // and exit(0) then ends this process. If the package has no launch intent, or the
            // start throws, the error is logged and the process keeps running.
            context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent()));
            Runtime.getRuntime().exit(0);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Failed to Rebirth App", e);
        }
    }
}
