/*
 * Declares the single token endpoint; the returned RxJava Single posts the TokenRequest only when
 * subscribed.
 */
package api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;

public interface TokenApi{
    @POST("/v1/auth/token")
    Single<TokenResponse> requestToken(@Body TokenRequest body);
}
