/*
 * Wraps the LegacyApi Retrofit calls that the SDK uses. Each public method builds a protobuf
 * request where one is needed and enqueues it asynchronously. It then hands the reply to a
 * ResponseCallback tagged with a fixed request code, so one shared ApiCallback can tell the
 * replies apart. fetchNotifications is the exception: it handles its own reply, storing the
 * notifications locally and then waking AlarmReceiver. Every method dereferences the api field, so
 * the constructor must receive a non-null LegacyApi.
 */
package api;

import android.content.Intent;
import android.os.Build;
import android.telephony.SubscriptionInfo;

import java.util.List;

import app.content2.NotificationRecord;
import app.lifeline.network.ApiConfig;
import app.lifeline.network.AppLogger;
import app.device.ApiCallback;
import app.device.SdkApplication;
import app.resources3.LockScreenManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.sdk.protobuf.Gender;
import lanvora.sdk.protobuf.ImeiSignUpRequest;
import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.protobuf.Notification;
import lanvora.sdk.protobuf.NotificationsRequest;
import lanvora.sdk.protobuf.NotificationsResponse;
import lanvora.sdk.protobuf.TopupRequest;
import lanvora.sdk.protobuf.UserPreferences;
import lanvora.sdk.receivers.AlarmReceiver;
import lanvora.sdk.utils.Prefs;

/**
 Gateway to API
 */

public class ApiRepository{
    /**
     * Public, so LogoutTask can reach the raw interface for a call this class does not wrap.
     */
    public LegacyApi api;

    public ApiRepository(final LegacyApi api, final ApiConfig conf){
        this.api = api;
    }

    public void sendStatement(ApiCallback listener){
        // Enqueue returns at once; the listener is called later on Retrofit's callback executor
        // (the main thread on Android), with request code 22 or through onError.
        api.getAppMessages().enqueue(new ResponseCallback<>(listener, 22));
    }

    public void sendMe(ApiCallback listener){
        api.getMeLegacy().enqueue(new ResponseCallback<>(listener, 16));
    }

    public void fetchNotifications(){
        api.fetchNotifications(NotificationsRequest.newBuilder().build()).enqueue(new Callback<NotificationsResponse>(){
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response){
                // Retrofit leaves the body null for non-2xx replies, so only a successful, parsed
                // reply is stored; error statuses and transport failures do nothing, as onFailure
                // is empty.
                if(response.body() != null){
                    for(Notification n : response.body().getNotificationsList()){
                        NotificationRecord notification = new NotificationRecord(n);
                        // Each record is saved asynchronously and the subscription ignores the
                        // outcome, so the loop does not wait for the saves before logging and
                        // broadcasting.
                        notification.saveAsync().subscribe();
                    }

                    final String msg = "notifications: " + response.body().getNotificationsCount();
                    AppLogger.logInfoWithTag(getClass().getSimpleName(), msg);
                    // The intent names AlarmReceiver explicitly and is sent after every non-null
                    // body, even when the list is empty.
                    SdkApplication.instance.sendBroadcast(new Intent(SdkApplication.instance, AlarmReceiver.class));
                }

            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t){
            }
        });
    }

    /* Signup */

    public void signUpWithImei(ApiCallback listener, String imei, String phoneNumber, String iccid, String birthday, Gender gender, List<Interest> interests, String meid, List<SubscriptionInfo> subscriptions){
        // Optional data is added only when present: gender, brand and model are set conditionally
        // below, and the subscription list may be null.
        ImeiSignUpRequest.Builder request = ImeiSignUpRequest.newBuilder()
                .setPhoneNumber(phoneNumber)
                .setImei(String.valueOf(imei))
                .setDeviceId(String.valueOf(iccid))
                .setBirthDate(String.valueOf(birthday))
                .setMeid(String.valueOf(meid))
                .addAllInterests(interests);

        if(gender != null){
            request.setGender(gender);
        }
        // phone model
        if(Build.BRAND != null){
            request.setPhoneBrand(Build.BRAND);
        }
        if(Build.MODEL != null){
            request.setPhoneModel(Build.MODEL);
        }
        if(subscriptions != null){
            for(SubscriptionInfo info : subscriptions){
                // One protobuf subscription entry is added per SubscriptionInfo passed in, so two
                // SIMs give two entries and an empty list gives none.
                request.addSubscriptions(j.c.d0.c.toSubscriptionInfo(info));
            }
        }
        // The request is built once, after all optional fields, and posted to the ICCID sign-up
        // endpoint; the reply arrives with request code 1.
        api.signUpWithIccid(request.build()).enqueue(new ResponseCallback<>(listener, 1));
    }

    public void updateUserPreferences(ApiCallback listener){
        // Both switches are read from local settings when this method runs, so the server receives
        // their state at that moment.
        UserPreferences.Builder preferences = UserPreferences.newBuilder()
                .setWifiOnly(Prefs.getInstance().getEarningOptsWifiOnly());
        // The lockscreen switch's own state, as LockscreenPrefs holds it.
        preferences.setLockscreenEnabled(LockScreenManager.getInstance().isOptedIn());
        // The server answers with a UserPreferences message, delivered to the listener under
        // request code 23.
        api.updateUserPreferences(preferences.build()).enqueue(new ResponseCallback<>(listener, 23));
    }

    public void topUp(ApiCallback listener, int amount, List<SubscriptionInfo> subscriptions){
        // The amount is sent unchanged as the top-up option.
        TopupRequest.Builder request = TopupRequest.newBuilder()
                .setOption(amount);
        if(subscriptions != null){
            for(SubscriptionInfo info : subscriptions){
                request.addSubscriptions(j.c.d0.c.toSubscriptionInfo(info));
            }
        }
        // The reply reaches the listener with request code 11.
        api.topUp(request.build()).enqueue(new ResponseCallback<>(listener, 11));
    }
}
