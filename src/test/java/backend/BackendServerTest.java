package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvora.sdk.protobuf.ClaimCodeRequest;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.SignUpRequest;
import lanvora.sdk.protobuf.SignUpResponse;
import lanvora.sdk.protobuf.StatementResponseV2;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.protobuf.TopupRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The app's calls against the backend stand-in over HTTP with protobuf bodies. */
public class BackendServerTest {
    /** The LegacyApi and TokenApi calls these tests make, each with its X-Auth header. */
    interface Api {
        @POST("/v1/auth/token") Call<TokenResponse> token(@Body TokenRequest body);
        @POST("/v1/auth/signup/email") Call<SignUpResponse> signUp(@Header("X-Auth") String auth, @Body SignUpRequest body);
        @POST("/v1/auth/signin/email") Call<SignUpResponse> signIn(@Header("X-Auth") String auth, @Body SignUpRequest body);
        @GET("/me") Call<MeResponse> me(@Header("X-Auth") String auth);
        @POST("/clc") Call<Response> claimCode(@Header("X-Auth") String auth, @Body ClaimCodeRequest body);
        @POST("/v2/topup") Call<Response> topUp(@Header("X-Auth") String auth, @Body TopupRequest body);
        @GET("/v4/st") Call<StatementResponseV2> statement(@Header("X-Auth") String auth);
    }

    private BackendServer backend;
    private Api api;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        api = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(Api.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Response error(retrofit2.Response<?> response) throws Exception {
        return Response.parseFrom(response.errorBody().bytes());
    }

    @Test
    public void signUpSignInAndTopUp() throws Exception {
        retrofit2.Response<TokenResponse> token = api.token(TokenRequest.newBuilder().setDeviceId("d1").build()).execute();
        assertEquals("application/x-protobuf", token.headers().get("Content-Type"));
        assertFalse(token.body().getIsFullUser());
        String anonymous = token.body().getAuthToken();
        SignUpRequest account = SignUpRequest.newBuilder().setEmail("ada@example.com").setPassword("pw123456").build();
        assertEquals(200, api.signUp(anonymous, account).execute().code());
        assertEquals(409, api.signUp(anonymous, account).execute().code());

        retrofit2.Response<SignUpResponse> wrong = api.signIn(anonymous, account.toBuilder().setPassword("nope").build()).execute();
        assertEquals(400, wrong.code());
        assertEquals("Wrong email or password", error(wrong).getDescription());
        String auth = api.signIn(anonymous, account).execute().body().getAuthToken();

        assertEquals(200, api.claimCode(auth, ClaimCodeRequest.newBuilder().setCode(BackendServer.PROMO_CODE).build()).execute().code());
        assertEquals(404, api.claimCode(auth, ClaimCodeRequest.newBuilder().setCode("NOPE").build()).execute().code());
        retrofit2.Response<Response> tooDear = api.topUp(auth, TopupRequest.newBuilder().setOption(3).build()).execute();
        assertEquals(400, tooDear.code());
        assertTrue(error(tooDear).getDescription().contains("too low"));
        assertEquals("Cash-out successful", api.topUp(auth, TopupRequest.newBuilder().setOption(1).build()).execute().body().getTitle());

        assertEquals(BackendServer.PROMO_AMOUNT - 50f, api.me(auth).execute().body().getBalance(), 0.001f);
        StatementResponseV2 statement = api.statement(auth).execute().body();
        assertEquals(-50f, statement.getItems(0).getAmount(), 0.001f);
        assertEquals(BackendServer.TYPE_CASHOUT, statement.getItems(0).getType());
    }

    @Test
    public void tokenRules() throws Exception {
        assertEquals(401, api.me("unknown").execute().code());
        assertEquals(403, api.token(TokenRequest.newBuilder().setEmail("nobody@example.com").build()).execute().code());
        TokenResponse demo = api.token(TokenRequest.newBuilder().setEmail(BackendServer.DEMO_EMAIL).build()).execute().body();
        assertTrue(demo.getIsFullUser());
        assertEquals(200, api.me(demo.getAuthToken()).execute().code());
        backend.revokeAllTokens();
        assertEquals(401, api.me(demo.getAuthToken()).execute().code());
    }
}
