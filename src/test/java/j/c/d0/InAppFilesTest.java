/*
 * Checks the file reads and writes of class c against the app's private files. The first case
 * shows that reading with no files gives a null banner and messages without a signup banner. It
 * then writes both files as protobuf bytes and reads them back. The second case shows that
 * writeFile under one key replaces the earlier bytes.
 */
package j.c.d0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lanvora.sdk.protobuf.AppMessages;
import lanvora.sdk.protobuf.AppMessagesResponse;
import lanvora.sdk.protobuf.InAppBanner;
import lanvora.sdk.protobuf.SignupBanner;

@RunWith(RobolectricTestRunner.class)
public class InAppFilesTest {
    /**
     * The Robolectric application, whose private files directory is where both the helper and c
     * read and write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // as the /me and /app_messages handlers write them
    private void write(String name, byte[] data) throws Exception {
        try (FileOutputStream fos = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            fos.write(data);
        }
    }

    @Test
    public void bannerAndMessagesFilesAreReadBack() throws Exception {
        // Before any file exists, the banner read yields null, but the messages read yields an
        // object whose hasSignupBanner is false.
        assertNull(c.readInAppBanner(context));
        assertFalse(c.readInAppMessages(context).hasSignupBanner());

        // The default banner instance is enough, since the check afterwards is only that the read
        // is non-null.
        write("in-app-banner", InAppBanner.getDefaultInstance().toByteString().toByteArray());
        AppMessagesResponse response = AppMessagesResponse.newBuilder()
                .setMessages(AppMessages.newBuilder().setSignupBanner(SignupBanner.newBuilder().setTitle("Join").setButtonActionUrl("app://signup")))
                .setTimestamp(5).build();
        // Only the inner AppMessages bytes are written, without the response's timestamp, so that
        // is the form readInAppMessages parses.
        write("in-app-messages", response.getMessages().toByteArray());

        assertNotNull(c.readInAppBanner(context));
        assertEquals("Join", c.readInAppMessages(context).getSignupBanner().getTitle());
        assertEquals("app://signup", c.readInAppMessages(context).getSignupBanner().getButtonActionUrl());
    }

    @Test
    public void bytesAreKeptByKey() {
        assertNull(c.readFile(context, "image_42"));
        c.writeFile(context, "image_42", new byte[]{1, 2, 3});
        // The two-byte second write must replace the three-byte first one, so the read returns
        // exactly {4, 5}, with no append or leftover bytes.
        c.writeFile(context, "image_42", new byte[]{4, 5});
        assertArrayEquals(new byte[]{4, 5}, c.readFile(context, "image_42"));
    }
}
