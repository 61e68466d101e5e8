/*
 * Checks FileBackedQueue, which stores String elements as Gson in the events.queue file under the
 * app's files directory. queue() builds a new instance on that same file each time it is called,
 * so two instances in one test see the same data. The first test adds elements, polls them oldest
 * first in batches, and continues polling from a reopened instance. The second test plants a file
 * the queue cannot read and checks that adding and polling still work.
 */
package app.sdk.core.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.logging.LoggerFactory;

@RunWith(RobolectricTestRunner.class)
public class FileBackedQueueTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FileBackedQueue<String> queue() {
        // The spec names the file and the element type that Gson reads back.
        QueueSpec<String> spec = new QueueSpec<String>() {
            public String fileName() { return "events.queue"; }
            public Class<String> elementType() { return String.class; }
        };
        return new FileBackedQueue<>(new QueueFileConfig<>(context, spec, new Gson(),
                LoggerFactory.getLogger(FileBackedQueueTest.class), true), () -> 100);
    }

    @Test
    public void addsAndPollsInBatchesOldestFirstAcrossInstances() {
        FileBackedQueue<String> queue = queue();
        for (String s : Arrays.asList("a", "b", "c", "d", "e")) {
            assertTrue(queue.add(s));
        }
        assertTrue(queue.getBytesUsed() > 0);
        // Polling takes from the oldest end, and it removes what it returns.
        assertEquals(Arrays.asList("a", "b"), queue.pollBatch(2));
        // the rest is in the file, so a new queue on it carries on where this one stopped
        FileBackedQueue<String> reopened = queue();
        assertEquals(Arrays.asList("c", "d", "e"), reopened.pollBatch(10));
        // A drained queue returns an empty list, not null.
        assertEquals(Collections.emptyList(), reopened.pollBatch(3));
    }

    @Test
    public void anUnreadableFileIsRecreated() throws Exception {
        // These bytes are not a queue file the code can read.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "events.queue"))) {
            out.write(new byte[]{0x7f, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
        }
        FileBackedQueue<String> queue = queue();
        // The queue replaces the bad file, so adding still succeeds and the element can be polled
        // back.
        assertTrue(queue.add("x"));
        assertEquals(Collections.singletonList("x"), queue.pollBatch(5));
    }
}
