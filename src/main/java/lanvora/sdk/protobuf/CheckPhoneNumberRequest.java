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

public final class CheckPhoneNumberRequest extends GeneratedMessageLite<CheckPhoneNumberRequest, CheckPhoneNumberRequest.Builder> implements CheckPhoneNumberRequestOrBuilder {
    public static final CheckPhoneNumberRequest DEFAULT_INSTANCE = new CheckPhoneNumberRequest();
    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    public static volatile Parser<CheckPhoneNumberRequest> PARSER;
    public int bitField0_;
    public String phoneNumber_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CheckPhoneNumberRequest, Builder> implements CheckPhoneNumberRequestOrBuilder {
        public Builder() {
            super(CheckPhoneNumberRequest.DEFAULT_INSTANCE);
        }

        public boolean hasPhoneNumber() {
            return ((CheckPhoneNumberRequest) this.instance).hasPhoneNumber();
        }

        public String getPhoneNumber() {
            return ((CheckPhoneNumberRequest) this.instance).getPhoneNumber();
        }

        public ByteString getPhoneNumberBytes() {
            return ((CheckPhoneNumberRequest) this.instance).getPhoneNumberBytes();
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            ((CheckPhoneNumberRequest) this.instance).setPhoneNumber(value);
            return this;
        }

        public Builder setPhoneNumberBytes(ByteString value) {
            copyOnWrite();
            ((CheckPhoneNumberRequest) this.instance).setPhoneNumberBytes(value);
            return this;
        }

        public Builder clearPhoneNumber() {
            copyOnWrite();
            ((CheckPhoneNumberRequest) this.instance).clearPhoneNumber();
            return this;
        }
    }

    public boolean hasPhoneNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    private void setPhoneNumber(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(ByteString value) {
        this.phoneNumber_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearPhoneNumber() {
        this.bitField0_ &= -2;
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static CheckPhoneNumberRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckPhoneNumberRequest> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"bitField0_", "phoneNumber_"});
            case 3: // new mutable instance
                return new CheckPhoneNumberRequest();
            case 4: // new builder
                return new Builder();
            case 5: // get default instance
                return DEFAULT_INSTANCE;
            case 6: // get parser
                Parser<CheckPhoneNumberRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckPhoneNumberRequest.class) {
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
        registerDefaultInstance(CheckPhoneNumberRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckPhoneNumberRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckPhoneNumberRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(CodedInputStream input) throws IOException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPhoneNumberRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
