package lanvora.sdk.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CheckReleaseResponse extends GeneratedMessageLite<CheckReleaseResponse, CheckReleaseResponse.Builder> implements CheckReleaseResponseOrBuilder {
    public static final CheckReleaseResponse DEFAULT_INSTANCE = new CheckReleaseResponse();
    public static volatile Parser<CheckReleaseResponse> PARSER;
    public static final int RELEASED_FIELD_NUMBER = 1;
    public int bitField0_;
    public boolean released_;
    public byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<CheckReleaseResponse, Builder> implements CheckReleaseResponseOrBuilder {
        public Builder() {
            super(CheckReleaseResponse.DEFAULT_INSTANCE);
        }

        public boolean hasReleased() {
            return ((CheckReleaseResponse) this.instance).hasReleased();
        }

        public boolean getReleased() {
            return ((CheckReleaseResponse) this.instance).getReleased();
        }

        public Builder setReleased(boolean value) {
            copyOnWrite();
            ((CheckReleaseResponse) this.instance).setReleased(value);
            return this;
        }

        public Builder clearReleased() {
            copyOnWrite();
            ((CheckReleaseResponse) this.instance).clearReleased();
            return this;
        }
    }

    public boolean hasReleased() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getReleased() {
        return this.released_;
    }

    private void setReleased(boolean value) {
        this.bitField0_ |= 1;
        this.released_ = value;
    }

    private void clearReleased() {
        this.bitField0_ &= -2;
        this.released_ = false;
    }

    public static CheckReleaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckReleaseResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return memoizedIsInitialized;
            case 1: // set memoized is initialized
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2: // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1507\0", new Object[]{"bitField0_", "released_"});
            case 3: // new mutable instance
                return new CheckReleaseResponse();
            case 4: // new builder
                return new Builder();
            case 5: // get default instance
                return DEFAULT_INSTANCE;
            case 6: // get parser
                Parser<CheckReleaseResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckReleaseResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        registerDefaultInstance(CheckReleaseResponse.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckReleaseResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckReleaseResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckReleaseResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckReleaseResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckReleaseResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckReleaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckReleaseResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckReleaseResponse parseFrom(InputStream input) throws IOException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckReleaseResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckReleaseResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckReleaseResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckReleaseResponse parseFrom(CodedInputStream input) throws IOException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckReleaseResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckReleaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
