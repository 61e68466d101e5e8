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

public final class CheckPhoneNumberResponse extends z<CheckPhoneNumberResponse, CheckPhoneNumberResponse.Builder> implements CheckPhoneNumberResponseOrBuilder {
    public static final CheckPhoneNumberResponse DEFAULT_INSTANCE = new CheckPhoneNumberResponse();
    public static volatile z0<CheckPhoneNumberResponse> PARSER;

    public static final class Builder extends z.a<CheckPhoneNumberResponse, Builder> implements CheckPhoneNumberResponseOrBuilder {
        public Builder() {
            super(CheckPhoneNumberResponse.DEFAULT_INSTANCE);
        }
    }

    public static CheckPhoneNumberResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static z0<CheckPhoneNumberResponse> parser() {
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
                return new CheckPhoneNumberResponse();
            case 4: // new builder
                return new Builder();
            case 5: // get default instance
                return DEFAULT_INSTANCE;
            case 6: // get parser
                z0<CheckPhoneNumberResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckPhoneNumberResponse.class) {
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
        registerDefaultInstance(CheckPhoneNumberResponse.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckPhoneNumberResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckPhoneNumberResponse parseFrom(ByteBuffer data) throws c0 {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberResponse parseFrom(ByteBuffer data, r extensionRegistry) throws c0 {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(j_2 data) throws c0 {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberResponse parseFrom(j_2 data, r extensionRegistry) throws c0 {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(byte[] data) throws c0 {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberResponse parseFrom(byte[] data, r extensionRegistry) throws c0 {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberResponse parseFrom(InputStream input, r extensionRegistry) throws IOException {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberResponse) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberResponse parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
        return (CheckPhoneNumberResponse) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(k_2 input) throws IOException {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberResponse parseFrom(k_2 input, r extensionRegistry) throws IOException {
        return (CheckPhoneNumberResponse) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
