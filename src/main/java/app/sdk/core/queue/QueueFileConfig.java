package app.sdk.core.queue;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.tape.FileObjectQueue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import app.sdk.core.logging.Logger;

/**
 * Where a FileBackedQueue keeps its file, how its elements are written (as JSON), and whether an
 * unreadable file may be deleted and started afresh.
 */
public class QueueFileConfig<T> {

    public final Context context;
    public final QueueSpec<T> queueSpec;
    public final Gson serializer;
    public final Logger logger;
    public final boolean recreateUnreadableFile;

    public QueueFileConfig(Context context, QueueSpec<T> queueSpec, Gson serializer, Logger logger, boolean recreateUnreadableFile) {
        this.context = context;
        this.queueSpec = queueSpec;
        this.serializer = serializer;
        this.logger = logger;
        this.recreateUnreadableFile = recreateUnreadableFile;
    }

    /**
     * Deletes the file when the config allows it; true when the file is gone.
     */
    public boolean deleteQueueFile(File file) {
        return recreateUnreadableFile && (file.delete() || !file.exists());
    }

    public static class ElementConverter<T> implements FileObjectQueue.Converter<T> {
        public final Gson serializer;
        public final Class<T> elementType;

        public ElementConverter(Gson serializer, Class<T> elementType) {
            this.serializer = serializer;
            this.elementType = elementType;
        }

        @Override
        public T from(byte[] bytes) throws IOException {
            return serializer.fromJson(new String(bytes, StandardCharsets.UTF_8), elementType);
        }

        @Override
        public void toStream(T element, OutputStream out) throws IOException {
            Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            serializer.toJson(element, writer);
            writer.flush();
        }
    }
}
