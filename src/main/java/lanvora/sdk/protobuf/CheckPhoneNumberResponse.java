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

public final class CheckPhoneNumberResponse extends GeneratedMessageLite<CheckPhoneNumberResponse, CheckPhoneNumberResponse.Builder> implements CheckPhoneNumberResponseOrBuilder {
    public static final CheckPhoneNumberResponse DEFAULT_INSTANCE = new CheckPhoneNumberResponse();
    public static volatile Parser<CheckPhoneNumberResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<CheckPhoneNumberResponse, Builder> implements CheckPhoneNumberResponseOrBuilder {
        public Builder() {
            super(CheckPhoneNumberResponse.DEFAULT_INSTANCE);
        }
    }

    public static CheckPhoneNumberResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckPhoneNumberResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
                Parser<CheckPhoneNumberResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckPhoneNumberResponse.class) {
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
        registerDefaultInstance(CheckPhoneNumberResponse.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckPhoneNumberResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckPhoneNumberResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberResponse parseFrom(CodedInputStream input) throws IOException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
