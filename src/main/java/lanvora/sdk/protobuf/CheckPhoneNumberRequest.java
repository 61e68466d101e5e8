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

public final class CheckPhoneNumberRequest extends z<CheckPhoneNumberRequest, CheckPhoneNumberRequest.Builder> implements CheckPhoneNumberRequestOrBuilder {
    public static final CheckPhoneNumberRequest DEFAULT_INSTANCE = new CheckPhoneNumberRequest();
    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    public static volatile z0<CheckPhoneNumberRequest> PARSER;
    public int bitField0_;
    public String phoneNumber_ = "";

    public static final class Builder extends z.a<CheckPhoneNumberRequest, Builder> implements CheckPhoneNumberRequestOrBuilder {
        public Builder() {
            super(CheckPhoneNumberRequest.DEFAULT_INSTANCE);
        }

        public boolean hasPhoneNumber() {
            return ((CheckPhoneNumberRequest) this.instance).hasPhoneNumber();
        }

        public String getPhoneNumber() {
            return ((CheckPhoneNumberRequest) this.instance).getPhoneNumber();
        }

        public j_2 getPhoneNumberBytes() {
            return ((CheckPhoneNumberRequest) this.instance).getPhoneNumberBytes();
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            ((CheckPhoneNumberRequest) this.instance).setPhoneNumber(value);
            return this;
        }

        public Builder setPhoneNumberBytes(j_2 value) {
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

    public j_2 getPhoneNumberBytes() {
        return j_2.h(this.phoneNumber_);
    }

    private void setPhoneNumber(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(j_2 value) {
        this.phoneNumber_ = value.r();
        this.bitField0_ |= 1;
    }

    private void clearPhoneNumber() {
        this.bitField0_ &= -2;
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static CheckPhoneNumberRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static z0<CheckPhoneNumberRequest> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0", new Object[]{"bitField0_", "phoneNumber_"});
            case 3: // new mutable instance
                return new CheckPhoneNumberRequest();
            case 4: // new builder
                return new Builder();
            case 5: // get default instance
                return DEFAULT_INSTANCE;
            case 6: // get parser
                z0<CheckPhoneNumberRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckPhoneNumberRequest.class) {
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
        registerDefaultInstance(CheckPhoneNumberRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckPhoneNumberRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckPhoneNumberRequest parseFrom(ByteBuffer data) throws c0 {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberRequest parseFrom(ByteBuffer data, r extensionRegistry) throws c0 {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(j_2 data) throws c0 {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberRequest parseFrom(j_2 data, r extensionRegistry) throws c0 {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(byte[] data) throws c0 {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPhoneNumberRequest parseFrom(byte[] data, r extensionRegistry) throws c0 {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberRequest parseFrom(InputStream input, r extensionRegistry) throws IOException {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckPhoneNumberRequest) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberRequest parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
        return (CheckPhoneNumberRequest) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPhoneNumberRequest parseFrom(k_2 input) throws IOException {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPhoneNumberRequest parseFrom(k_2 input, r extensionRegistry) throws IOException {
        return (CheckPhoneNumberRequest) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
