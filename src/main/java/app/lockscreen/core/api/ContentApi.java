package app.lockscreen.core.api;

import java.util.Map;

import io.reactivex.Completable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The FlashTalking image pixel, requested against the base URL in string flashtalking_pixel_url.
 */
public interface ContentApi {
    @GET("pixel")
    Completable postFlashTalkingPixel(@QueryMap Map<String, String> params);
}
