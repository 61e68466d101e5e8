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

public final class UpdatePasswordResponse extends z<UpdatePasswordResponse, UpdatePasswordResponse.Builder> implements UpdatePasswordResponseOrBuilder {
    public static final UpdatePasswordResponse DEFAULT_INSTANCE = new UpdatePasswordResponse();
    public static volatile z0<UpdatePasswordResponse> PARSER;

    public static final class Builder extends a<UpdatePasswordResponse, Builder> implements UpdatePasswordResponseOrBuilder {
        public Builder() {
            super(UpdatePasswordResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        z.registerDefaultInstance(UpdatePasswordResponse.class, DEFAULT_INSTANCE);
    }

    public static UpdatePasswordResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static z0<UpdatePasswordResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdatePasswordResponse parseFrom(ByteBuffer data) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePasswordResponse parseFrom(ByteBuffer data, r extensionRegistry) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePasswordResponse parseFrom(byte[] data) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePasswordResponse parseFrom(byte[] data, r extensionRegistry) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePasswordResponse parseFrom(j_2 data) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePasswordResponse parseFrom(j_2 data, r extensionRegistry) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePasswordResponse parseDelimitedFrom(InputStream input) throws IOException {
        return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePasswordResponse parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
        return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePasswordResponse parseFrom(k_2 input) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePasswordResponse parseFrom(k_2 input, r extensionRegistry) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePasswordResponse parseFrom(InputStream input) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePasswordResponse parseFrom(InputStream input, r extensionRegistry) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdatePasswordResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new UpdatePasswordResponse();
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return z.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                z0<UpdatePasswordResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePasswordResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
