package lanvora.sdk.protobuf;

import h.g.g.c0;
import h.g.g.j_2;
import h.g.g.k_2;
import h.g.g.r;
import h.g.g.z;
import h.g.g.z0;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CheckReleaseRequest extends z<CheckReleaseRequest, CheckReleaseRequest.Builder> implements CheckReleaseRequestOrBuilder {
    public static final CheckReleaseRequest DEFAULT_INSTANCE = new CheckReleaseRequest();
    public static volatile z0<CheckReleaseRequest> PARSER;

    public static final class Builder extends z.a<CheckReleaseRequest, Builder> implements CheckReleaseRequestOrBuilder {
        public Builder() {
            super(CheckReleaseRequest.DEFAULT_INSTANCE);
        }
    }

    public static CheckReleaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static z0<CheckReleaseRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is initialized
                return null;
            case 2: // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3: // new mutable instance
                return new CheckReleaseRequest();
            case 4: // new builder
                return new Builder();
            case 5: // get default instance
                return DEFAULT_INSTANCE;
            case 6: // get parser
                z0<CheckReleaseRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckReleaseRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new z.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(CheckReleaseRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckReleaseRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckReleaseRequest parseFrom(ByteBuffer data) throws c0 {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckReleaseRequest parseFrom(ByteBuffer data, r extensionRegistry) throws c0 {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckReleaseRequest parseFrom(j_2 data) throws c0 {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckReleaseRequest parseFrom(j_2 data, r extensionRegistry) throws c0 {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckReleaseRequest parseFrom(byte[] data) throws c0 {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckReleaseRequest parseFrom(byte[] data, r extensionRegistry) throws c0 {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckReleaseRequest parseFrom(InputStream input) throws IOException {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckReleaseRequest parseFrom(InputStream input, r extensionRegistry) throws IOException {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckReleaseRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckReleaseRequest) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckReleaseRequest parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
        return (CheckReleaseRequest) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckReleaseRequest parseFrom(k_2 input) throws IOException {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckReleaseRequest parseFrom(k_2 input, r extensionRegistry) throws IOException {
        return (CheckReleaseRequest) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
