/*
 * Signs a user out in the background. It queues a sign-out log to the server, then deletes the
 * cached image files of every stored content item. Next it removes all stored content, metadata
 * and notification rows, and finally clears the user's preferences. The log request is only
 * enqueued, so its reply reaches the callback through ResponseCallback with request code 12,
 * separately from the local cleanup, which does not wait for it.
 */
package app.sdk.logout;

import android.content.Context;
import android.os.AsyncTask;

import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import app.res2.SdkCore;
import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.NotificationRecord;
import app.device.ApiCallback;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;

import api.ApiRepository;
import api.LegacyApi;
import api.ResponseCallback;

import lanvora.sdk.protobuf.Action;
import lanvora.sdk.protobuf.Log;
import lanvora.sdk.protobuf.LogRequest;
import lanvora.sdk.utils.Prefs;

public class LogoutTask extends AsyncTask{
    @Inject public ApiRepository service;
    public ApiCallback callback;

    public LogoutTask(ApiCallback callback){
        // Injection fills the service field and must finish before doInBackground reads it.
        SdkCore.getInstance().component.inject(this);
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] objects){
        ApiRepository repository = service;
        ApiCallback listener = callback;
        LegacyApi api = repository.api;
        // send the sign-out log, with the location if one is known
        Log log = SdkApplication.getLocation() != null
                ? Log.newBuilder().setAction(Action.SIGN_OUT).setLatitude(SdkApplication.getLocation().getLatitude())
                .setLongitude(SdkApplication.getLocation().getLongitude()).setTime(System.currentTimeMillis()).build()
                : Log.newBuilder().setAction(Action.SIGN_OUT).setTime(System.currentTimeMillis()).build();
        int version = SdkPreferences.instance.getAppVersionCode();
        // Enqueued rather than executed, so the cleanup below goes ahead even if the request fails
        // or is still pending.
        api.sendLog(LogRequest.newBuilder().addLogs(log).setVersion(version).build()).enqueue(new ResponseCallback<>(listener, 12));
        // delete stored content data

        for(ContentItem2 following : (List<ContentItem2>) new From<>(new Select(new IProperty[0]), ContentItem2.class).queryList()){
            // A hash of 0 means the item has no image; otherwise the file is image_ plus the hash
            // in the app files directory, so hash 42 gives image_42.
            if(following.imageHash != 0L){
                Context context = SdkApplication.instance;
                File file = new File(context.getFilesDir(), "image_" + following.imageHash);
                // The delete result is only logged; a missing file yields false and the loop moves
                // on.
                AppLogger.logInfoWithTag(LogoutTask.class.getSimpleName(), "image: " + file.delete());
            }
            if(following.blockImageHash != 0L){
                Context context = SdkApplication.instance;
                File file = new File(context.getFilesDir(), "block_image_" + following.blockImageHash);
                AppLogger.logInfoWithTag(LogoutTask.class.getSimpleName(), "block image: " + file.delete());
            }
        }
        // Rows are deleted only after the file loop, because the file names are built from their
        // hash fields.
        for(ContentItem2 record : (List<ContentItem2>) new From<>(new Select(new IProperty[0]), ContentItem2.class).queryList()){
            record.delete();
        }
        for(ContentMeta2 record : (List<ContentMeta2>) new From<>(new Select(new IProperty[0]), ContentMeta2.class).queryList()){
            record.delete();
        }
        for(NotificationRecord record : (List<NotificationRecord>) new From<>(new Select(new IProperty[0]), NotificationRecord.class).queryList()){
            record.delete();
        }
        // The user's preferences are cleared last, once all stored data is gone.
        Prefs.getInstance().clearUser();
        return true;
    }

    @Override
    public void onPostExecute(Object aBoolean){
        // The result is always true; the base implementation receives it, and the callback is not
        // called here.
        super.onPostExecute((Boolean) aBoolean);
    }
}
