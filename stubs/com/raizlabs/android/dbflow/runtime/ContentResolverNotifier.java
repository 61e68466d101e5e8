// Stand-in for DBFlow's ContentResolverNotifier (not served): table changes go out through
// Android's ContentResolver as content://<authority>/<table> and come back to ContentObservers.
package com.raizlabs.android.dbflow.runtime;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Unlike DBFlow's, this stub's notifications carry only the table, with no action or changed
 * model.
 */
public class ContentResolverNotifier implements ModelNotifier {

    public final String authority;

    public ContentResolverNotifier(String authority) {
        this.authority = authority;
    }

    public Uri getUri(Class<?> table) {
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath(FlowManager.getTableName(table).replace("`", "")).build();
    }

    @Override
    public void notifyTableChanged(Class<?> table) {
        FlowManager.getContext().getContentResolver().notifyChange(getUri(table), null, false);
    }

    @Override
    public Runnable registerForTableChanges(Class<?> table, final Runnable listener) {
        final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                listener.run();
            }
        };
        FlowManager.getContext().getContentResolver().registerContentObserver(getUri(table), true, observer);
        return () -> FlowManager.getContext().getContentResolver().unregisterContentObserver(observer);
    }
}
