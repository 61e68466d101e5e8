/*
 * Sets the advertising id reported by AdvertisingIdClient, runs AdsIDService.getAdvertisingId and
 * polls Prefs, because the result is stored off the test thread. tearDown resets the client to a
 * null id with the flag false, so the next test starts without one.
 */
package lanvora.sdk.services;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lanvora.base.activities.AccountRun;
import lanvora.sdk.utils.Prefs;

/**
 * The advertising id and its limit-ad-tracking flag are stored; without one the stored id is
 * cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsIDServiceTest {

    @After
    public void tearDown() {
        AdvertisingIdClient.setAdvertisingId(null, false);
    }

    @Test
    public void theAdvertisingIdIsStored() throws Exception {
        AdvertisingIdClient.setAdvertisingId("38400000-8cf0-11bd-b23e-10b96e40000d", true);
        // Plain subscribe() installs no error handler; it is used here where an id is present.
        AdsIDService.getAdvertisingId(RuntimeEnvironment.getApplication()).subscribe();
        AccountRun.waitUntil("the advertising id", () -> !Prefs.getInstance().getAdsID().isEmpty());

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", Prefs.getInstance().getAdsID());
        // The limit-ad-tracking flag passed as true must come back from Prefs unchanged.
        assertEquals(true, Prefs.getInstance().getLimitedTrackingEnabled());
    }

    @Test
    public void withoutAnAdvertisingIdTheStoredOneIsCleared() throws Exception {
        // Seeded with a non-empty id so that clearing it is observable.
        Prefs.getInstance().setAdsID("old-id");
        // Both handlers are empty, so whatever the call emits, value or error, is dropped; only
        // Prefs is checked.
        AdsIDService.getAdvertisingId(RuntimeEnvironment.getApplication()).subscribe(info -> { }, error -> { });
        AccountRun.waitUntil("the cleared id", () -> Prefs.getInstance().getAdsID().isEmpty());

        assertEquals("", Prefs.getInstance().getAdsID());
    }
}
