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

public final class UserRatingRequest extends GeneratedMessageLite<UserRatingRequest, UserRatingRequest.Builder> implements UserRatingRequestOrBuilder {
    public static final UserRatingRequest DEFAULT_INSTANCE = new UserRatingRequest();
    public static final int RATING_FIELD_NUMBER = 1;
    public static volatile Parser<UserRatingRequest> PARSER;
    public int bitField0_;
    public byte memoizedIsInitialized = (byte) 2;
    public int rating_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserRatingRequest, Builder> implements UserRatingRequestOrBuilder {
        public Builder() {
            super(UserRatingRequest.DEFAULT_INSTANCE);
        }

        public boolean hasRating() {
            return ((UserRatingRequest) this.instance).hasRating();
        }

        public int getRating() {
            return ((UserRatingRequest) this.instance).getRating();
        }

        public Builder setRating(int value) {
            copyOnWrite();
            ((UserRatingRequest) this.instance).setRating(value);
            return this;
        }

        public Builder clearRating() {
            copyOnWrite();
            ((UserRatingRequest) this.instance).clearRating();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserRatingRequest.class, DEFAULT_INSTANCE);
    }

    public static UserRatingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserRatingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserRatingRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRatingRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRatingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRatingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRatingRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRatingRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRatingRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRatingRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRatingRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRatingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRatingRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRatingRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserRatingRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public boolean hasRating() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRating() {
        return this.rating_;
    }

    private void setRating(int value) {
        this.bitField0_ |= 1;
        this.rating_ = value;
    }

    private void clearRating() {
        this.bitField0_ &= -2;
        this.rating_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new UserRatingRequest();
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "rating_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1504\0", objects);
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserRatingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRatingRequest.class) {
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
}
