/*
 * Drives SurveyActivity under Robolectric against a local BackendServer, with a test user signed
 * in before each test and the server stopped after it. The single test builds the activity twice.
 * The first build carries the open_tapresearch extra and expects the wall to start with no tap.
 * The second is plain and expects the start only after its button is clicked. Each time the
 * application's started-activity queue is polled through waitUntil, and the started component must
 * be SurveyWallActivity.
 */
package lanvora.base.activities;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenlania.sdk.SurveyWallActivity;
import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.OffersTestUser;

/** The answer and tapresearch links open the survey screen, which opens TapResearch's survey wall. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The port is taken from the app's server_base_url string, so requests the app sends to
        // that URL reach this server; Uri.getPort returns -1 when the URL names no port.
        backend = BackendServer.start(android.net.Uri.parse(app.getString(R.string.server_base_url)).getPort());
        // Sign-in needs the running server, so it comes after start.
        OffersTestUser.signIn(backend, app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void surveyLinksOpenTheSurveyWall() throws Exception {
        // tapresearch: the wall opens at once
        Robolectric.buildActivity(SurveyActivity.class,
                new Intent(app, SurveyActivity.class).putExtra("open_tapresearch", true)).setup();
        // A one-element array lets the lambda below keep the intent it polls, since a lambda may
        // only capture effectively final locals.
        Intent[] wall = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each poll consumes at most one
        // start, and the wait ends on the first non-null one.
        waitUntil("the survey wall", () -> (wall[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SurveyWallActivity.class.getName(), wall[0].getComponent().getClassName());

        // answer: the wall opens from the screen's TapResearch item
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, new Intent(app, SurveyActivity.class)).setup().get();
        survey.findViewById(R.id.activity_survey_tapresearch_button).performClick();
        // The first intent was already consumed above, so this poll sees only starts made after
        // the click.
        waitUntil("the survey wall", () -> (wall[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SurveyWallActivity.class.getName(), wall[0].getComponent().getClassName());
    }
}
