/*
 * Signs a test user in against the backend server and leaves the app's stored sign-in state as a
 * real sign-in would. A Retrofit client with a protobuf converter posts the demo email for a
 * token. The token and a logged-in flag go into the Prefs singleton. The /me answer is then
 * fetched with that token and handed to MeResponseHandler to save. Both calls block on execute().
 */
package backend;

import android.content.Context;

import app.offers.data.MeResponseHandler;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.utils.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The offers tests' signed-in user: the stand-in's demo account, its token and its /me stored as the app stores them. */
public final class OffersTestUser {
    /**
     * The two endpoints signIn needs, declared for Retrofit; request and response bodies are
     * protobuf messages.
     */
    interface Calls {
        @POST("/v1/auth/token") Call<TokenResponse> token(@Body TokenRequest body);

        /**
         * The token travels in the X-Auth header.
         */
        @GET("/me") Call<MeResponse> me(@Header("X-Auth") String token);
    }

    private OffersTestUser() {
    }

    public static void signIn(BackendServer backend, Context context) throws Exception {
        Calls calls = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(Calls.class);
        // execute() blocks until the answer arrives; an unsuccessful answer has a null body, so
        // this line then throws NullPointerException.
        String token = calls.token(TokenRequest.newBuilder().setEmail(BackendServer.DEMO_EMAIL).build()).execute().body().getAuthToken();
        Prefs.getInstance().setAuth(token);
        Prefs.getInstance().setLoggedIn(true);
        // /me is fetched with the token just obtained, and the handler is given the same Prefs
        // instance that the two lines above wrote to.
        new MeResponseHandler(Prefs.getInstance(), context).saveResponse(calls.me(token).execute().body());
    }
}
