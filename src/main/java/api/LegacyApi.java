/*
 * Declares the Retrofit endpoints the SDK talks to, each sending or receiving protobuf messages.
 * Retrofit generates the implementation, and callers such as ApiRepository and LogoutTask use the
 * objects these methods return. Most methods return a Call, which sends nothing until it is
 * enqueued or executed; getMe instead returns an RxJava Single, which sends when subscribed. Every
 * path starts with a slash, so Retrofit resolves it against the host root of the base URL.
 */
package api;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import lanvora.sdk.protobuf.AppMessagesResponse;
import lanvora.sdk.protobuf.AppUpdateInfo;
import lanvora.sdk.protobuf.CashoutOptionsResponse;
import lanvora.sdk.protobuf.CheckPhoneNumberRequest;
import lanvora.sdk.protobuf.ClaimCodeRequest;
import lanvora.sdk.protobuf.ContentMobitechRequest;
import lanvora.sdk.protobuf.ContentMobitechResponse;
import lanvora.sdk.protobuf.ContentRequest;
import lanvora.sdk.protobuf.Contents;
import lanvora.sdk.protobuf.CreateCodeRequest;
import lanvora.sdk.protobuf.ForgotPasswordRequest;
import lanvora.sdk.protobuf.ImeiSignUpRequest;
import lanvora.sdk.protobuf.ImpressionRequest;
import lanvora.sdk.protobuf.InterestRequest;
import lanvora.sdk.protobuf.LogLifelineSubscriptionStateRequest;
import lanvora.sdk.protobuf.LogRequest;
import lanvora.sdk.protobuf.LogResponse;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.NotificationsRequest;
import lanvora.sdk.protobuf.NotificationsResponse;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.SignUpRequest;
import lanvora.sdk.protobuf.SignUpResponse;
import lanvora.sdk.protobuf.StatementResponseV2;
import lanvora.sdk.protobuf.TopupRequest;
import lanvora.sdk.protobuf.UpdateEmailRequest;
import lanvora.sdk.protobuf.UpdateEmailResponse;
import lanvora.sdk.protobuf.UpdatePasswordRequest;
import lanvora.sdk.protobuf.UserPreferences;
import lanvora.sdk.protobuf.UserRatingRequest;

/**
 Api for handling network requests.
 */

@Deprecated public interface LegacyApi{
    /**
     * The header map is applied per call, so each sign-in can carry its own headers alongside the
     * body.
     */
    @POST("/v1/auth/signin/email") Call<SignUpResponse> signInWithEmail(@HeaderMap Map<String,String> headers, @Body SignUpRequest body);

    @POST("/e") Call<UpdateEmailResponse> updateEmail(@Body UpdateEmailRequest body);

    @POST("/v3/lifeline/log") Call<LogResponse> sendLifelineLog(@Body LogLifelineSubscriptionStateRequest body);

    /**
     * Replies with the generic protobuf Response, the same type ResponseCallback decodes from
     * error bodies.
     */
    @POST("/v2/topup") Call<Response> topUp(@Body TopupRequest body);

    @POST("/n") Call<NotificationsResponse> fetchNotifications(@Body NotificationsRequest body);

    /**
     * Sends a POST with no request body.
     */
    @POST("/evr") Call<Response> postEvr();

    @POST("/v1/auth/signup/email") Call<SignUpResponse> signUpWithEmail(@Body SignUpRequest body);

    /**
     * This and getMeLegacy both hit /me. This one returns a Single instead of a Call.
     */
    @GET("/me") Single<MeResponse> getMe();

    /**
     * partnerName becomes the partner query parameter; Retrofit leaves the parameter out when it
     * is null.
     */
    @GET("/partners/status") Call<Response> getPartnerStatus(@Query("partner") String partnerName);

    @POST("/clc") Call<Response> claimCode(@Body ClaimCodeRequest body);

    @POST("/cpn") Call<Response> checkPhoneNumber(@Body CheckPhoneNumberRequest body);

    /**
     * This is the variant ApiRepository.sendMe uses, because ResponseCallback needs a Call to
     * enqueue.
     */
    @Deprecated
    @GET("/me") Call<MeResponse> getMeLegacy();

    /**
     * The server replies with the same message type that is sent.
     */
    @POST("/user-preferences") Call<UserPreferences> updateUserPreferences(@Body UserPreferences body);

    @POST("/crc") Call<Response> createCode(@Body CreateCodeRequest body);

    @POST("/v2/log/impression") Call<Response> sendImpression(@Body ImpressionRequest request);

    /**
     * Uses the same path as getStatementLatest; the before value adds a cursor query, and a null
     * cursor is omitted, making the two requests identical.
     */
    @GET("/v4/st") Call<StatementResponseV2> getStatement(@Query("before") String beforeCursor);

    @GET("/cashout-options") Call<CashoutOptionsResponse> getCashoutOptions();

    @POST("/up") Call<Response> updatePassword(@Body UpdatePasswordRequest request);

    /**
     * Retrofit URL-encodes the version string into this path segment.
     */
    @GET("/update-information/{version}") Call<AppUpdateInfo> getAppUpdateInfo(@Path("version") String appVersion);

    @POST("/ur") Call<Response> rateUser(@Body UserRatingRequest body);

    @POST("/fp") Call<Response> forgotPassword(@Body ForgotPasswordRequest body);

    @POST("/v2/content") Call<Contents> getContents(@Body ContentRequest request);

    @POST("/v2/content/mobitech") Call<ContentMobitechResponse> getContentMobitech(@Body ContentMobitechRequest request);

    @GET("/app_messages") Call<AppMessagesResponse> getAppMessages();

    @GET("/v4/st") Call<StatementResponseV2> getStatementLatest();

    /**
     * Receives the ImeiSignUpRequest built in ApiRepository.signUpWithImei.
     */
    @POST("/v1/auth/signup/iccid") Call<SignUpResponse> signUpWithIccid(@Body ImeiSignUpRequest body);

    @POST("/i") Call<Response> sendInterest(@Body InterestRequest body);

    /**
     * LogoutTask uses this to send the sign-out log.
     */
    @POST("/l") Call<LogResponse> sendLog(@Body LogRequest request);
}
