/*
 * Stores queued elements in a tape FileObjectQueue under the app's files directory, and falls back
 * to an in-memory queue when that file cannot be opened or recreated. Adding, batch polling and
 * size queries each take the shared lock, then go through openQueue, which builds the queue once
 * and reuses it. Polling removes each head element after peeking it, so reading also consumes. The
 * byte count comes from QueueFile's private usedBytes via reflection, with its handles cached in
 * fields, or else is estimated from the element count.
 */
package app.sdk.core.queue;

import app.sdk.core.logging.LogEvent;
import app.sdk.core.logging.Logger;
import app.sdk.core.logging.LoggerFactory;
import app.sdk.core.util.ExceptionReporter;
import com.squareup.tape.FileException;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.InMemoryObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.QueueFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FileBackedQueue<T> implements ElementQueue<T> {
    public final Logger logger;
    public final QueueFileConfig<T> config;
    /**
     * Guards add, pollBatch and getBytesUsed, so reads and removals on the shared queue do not
     * interleave.
     */
    public final Object lock;
    public final ElementSizer<T> elementSizer;
    /**
     * Null until the first openQueue call; this class never reassigns it afterwards, so an
     * in-memory fallback lasts for the life of this object.
     */
    public ObjectQueue<T> queue;
    public Method usedBytesMethod;
    /**
     * Filled by readQueueFile the first time and returned as-is afterwards.
     */
    public QueueFile queueFile;

    public FileBackedQueue(QueueFileConfig<T> config, ElementSizer<T> elementSizer) {
        this.logger = LoggerFactory.getLogger(FileBackedQueue.class);
        this.lock = new Object();
        this.config = config;
        this.elementSizer = elementSizer;
        this.usedBytesMethod = null;
        this.queueFile = null;
    }

    @Override
    public boolean add(T obj) {
        synchronized (lock) {
            ObjectQueue<T> objectQueue = openQueue();
            try {
                objectQueue.add(obj);
                return true;
            } catch (FileException e) {
                ExceptionReporter.report(e);
                return false;
            }
        }
    }

    // Reads the private QueueFile behind a tape FileObjectQueue
    public QueueFile readQueueFile(FileObjectQueue<?> queue) throws ReflectiveOperationException, ClassCastException {
        if (queueFile == null) {
            Field queueFieldHandle = FileObjectQueue.class.getDeclaredField("queueFile");
            queueFieldHandle.setAccessible(true);
            queueFile = (QueueFile) queueFieldHandle.get(queue);
        }
        return queueFile;
    }

    public final ObjectQueue<T> openQueue() {
        if (queue == null) {
            ObjectQueue<T> opened;
            QueueFileConfig<T> config = this.config;
            if (config == null) {
                throw null;
            }
            // The queue file lives in the context's files directory under the name given by the
            // queue spec.
            File file = new File(config.context.getFilesDir(), config.queueSpec.fileName());
            try {
                opened = new FileObjectQueue<>(file, new QueueFileConfig.ElementConverter<>(config.serializer, config.queueSpec.elementType()));
                // Peeking reads the head element, so a corrupt file fails here, at open time,
                // rather than on a later add or poll.
                opened.peek();
            } catch (Exception e) {
                // The existing file is unreadable: recreate it when the config allows, otherwise keep elements in memory
                if (config.deleteQueueFile(file)) {
                    try {
                        opened = new FileObjectQueue<>(file, new QueueFileConfig.ElementConverter<>(config.serializer, config.queueSpec.elementType()));
                    } catch (IOException retryError) {
                        e.addSuppressed(retryError);
                        opened = new InMemoryObjectQueue<>();
                    } finally {
                        // Runs whether the recreated file opened or the in-memory fallback was
                        // used, so the corruption is logged exactly once either way.
                        config.logger.log(QueueFileEvents.corruptedQueueFile(e));
                    }
                } else {
                    opened = new InMemoryObjectQueue<>();
                }
            }
            queue = opened;
        }
        return queue;
    }

    public final Method getUsedBytesMethod() throws ReflectiveOperationException {
        if (usedBytesMethod == null) {
            usedBytesMethod = QueueFile.class.getDeclaredMethod("usedBytes");
            usedBytesMethod.setAccessible(true);
        }
        return usedBytesMethod;
    }

    @Override
    public List<T> pollBatch(int batchSize) {
        synchronized (lock) {
            ObjectQueue<T> objectQueue = openQueue();
            Exception exception = null;
            ArrayList<T> arrayList = new ArrayList<>();
            // Example: batchSize 3 with elements A and B queued peeks and removes A, then B, then
            // peeks null, skips the removal because size is 0, and breaks, returning [A, B];
            // batchSize 0 returns an empty list.
            for (int i = 0; i < batchSize; i++) {
                boolean exhausted = false;
                try {
                    T t = objectQueue.peek();
                    if (t == null) {
                        exhausted = true;
                    } else {
                        arrayList.add(t);
                    }
                } catch (FileException e) {
                    // The first file error is kept and later ones are attached to it as
                    // suppressed, so one log entry carries all of them.
                    if (exception == null) {
                        exception = e;
                    } else {
                        exception.addSuppressed(e);
                    }
                } catch (Throwable th) {
                    // Any other failure drops the head before rethrowing, so the next poll does
                    // not hit the same element again.
                    try {
                        if (objectQueue.size() > 0) {
                            objectQueue.remove();
                        }
                    } catch (FileException e) {
                        if (exception != null) {
                            exception.addSuppressed(e);
                        }
                    }
                    throw th;
                }
                // The head is removed even when reading it failed, so a broken element is not read again
                try {
                    if (objectQueue.size() > 0) {
                        objectQueue.remove();
                    }
                } catch (FileException e) {
                    if (exception != null) {
                        exception.addSuppressed(e);
                    } else {
                        exception = e;
                    }
                }
                if (exhausted) {
                    break;
                }
            }
            // Failures are logged once per call, and the elements read before and after them are
            // still returned.
            if (exception != null) {
                this.logger.log(new LogEvent(5, "Error when polling element from queue file", exception, "onErrorWhenPollingQueueFile"));
            }
            return arrayList;
        }
    }

    @Override
    public int getBytesUsed() {
        synchronized (lock) {
            ObjectQueue<T> objectQueue = openQueue();
            if (objectQueue instanceof FileObjectQueue) {
                try {
                    Method usedBytesMethod = getUsedBytesMethod();
                    QueueFile usedFile = readQueueFile((FileObjectQueue<?>) objectQueue);
                    // usedBytes returns an int, which reflection boxes as an Integer.
                    return ((Integer) usedBytesMethod.invoke(usedFile, new Object[0])).intValue();
                } catch (Exception e2) {
                    // Any reflection, cast or invocation failure is reported and control falls
                    // through to the estimate below.
                    ExceptionReporter.report(e2);
                }
            }
            // Estimate from the element count when the file size cannot be read
            return objectQueue.size() * this.elementSizer.bytesPerElement();
        }
    }
}
