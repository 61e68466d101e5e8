package lanvora.sdk.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GoogleConf extends
        GeneratedMessageLite<GoogleConf, GoogleConf.Builder> implements
        GoogleConfOrBuilder {
    public int bitField0_;
    public static final int MPU_FIELD_NUMBER = 1;
    public PlacementConfiguration mpu_;
    @Override
    public boolean hasMpu() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public lanvora.sdk.protobuf.PlacementConfiguration getMpu() {
        return mpu_ == null ? lanvora.sdk.protobuf.PlacementConfiguration.getDefaultInstance() : mpu_;
    }
    private void setMpu(lanvora.sdk.protobuf.PlacementConfiguration value) {
        value.getClass();
        mpu_ = value;
        bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("unused")
    private void mergeMpu(lanvora.sdk.protobuf.PlacementConfiguration value) {
        value.getClass();
        if (mpu_ != null &&
                mpu_ != lanvora.sdk.protobuf.PlacementConfiguration.getDefaultInstance()) {
            mpu_ =
                    lanvora.sdk.protobuf.PlacementConfiguration.newBuilder(mpu_).mergeFrom(value).buildPartial();
        } else {
            mpu_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearMpu() {  mpu_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int MPU_NON_NATIVE_FIELD_NUMBER = 2;
    public PlacementConfiguration mpuNonNative_;
    @Override
    public boolean hasMpuNonNative() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public lanvora.sdk.protobuf.PlacementConfiguration getMpuNonNative() {
        return mpuNonNative_ == null ? lanvora.sdk.protobuf.PlacementConfiguration.getDefaultInstance() : mpuNonNative_;
    }
    private void setMpuNonNative(lanvora.sdk.protobuf.PlacementConfiguration value) {
        value.getClass();
        mpuNonNative_ = value;
        bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("unused")
    private void mergeMpuNonNative(lanvora.sdk.protobuf.PlacementConfiguration value) {
        value.getClass();
        if (mpuNonNative_ != null &&
                mpuNonNative_ != lanvora.sdk.protobuf.PlacementConfiguration.getDefaultInstance()) {
            mpuNonNative_ =
                    lanvora.sdk.protobuf.PlacementConfiguration.newBuilder(mpuNonNative_).mergeFrom(value).buildPartial();
        } else {
            mpuNonNative_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearMpuNonNative() {  mpuNonNative_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BANNER_FIELD_NUMBER = 3;
    public PlacementConfiguration banner_;
    @Override
    public boolean hasBanner() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public lanvora.sdk.protobuf.PlacementConfiguration getBanner() {
        return banner_ == null ? lanvora.sdk.protobuf.PlacementConfiguration.getDefaultInstance() : banner_;
    }
    private void setBanner(lanvora.sdk.protobuf.PlacementConfiguration value) {
        value.getClass();
        banner_ = value;
        bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("unused")
    private void mergeBanner(lanvora.sdk.protobuf.PlacementConfiguration value) {
        value.getClass();
        if (banner_ != null &&
                banner_ != lanvora.sdk.protobuf.PlacementConfiguration.getDefaultInstance()) {
            banner_ =
                    lanvora.sdk.protobuf.PlacementConfiguration.newBuilder(banner_).mergeFrom(value).buildPartial();
        } else {
            banner_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    private void clearBanner() {  banner_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static GoogleConf parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoogleConf parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleConf parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoogleConf parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleConf parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoogleConf parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleConf parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GoogleConf parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleConf parseFrom(
            ByteString input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoogleConf parseFrom(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleConf parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoogleConf parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GoogleConf prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
            GeneratedMessageLite.Builder<
                    GoogleConf, Builder> implements
            GoogleConfOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasMpu() {
            return instance.hasMpu();
        }
        @Override
        public lanvora.sdk.protobuf.PlacementConfiguration getMpu() {
            return instance.getMpu();
        }
        public Builder setMpu(lanvora.sdk.protobuf.PlacementConfiguration value) {
            copyOnWrite();
            instance.setMpu(value);
            return this;
        }
        public Builder setMpu(
                lanvora.sdk.protobuf.PlacementConfiguration.Builder builderForValue) {
            copyOnWrite();
            instance.setMpu(builderForValue.build());
            return this;
        }
        public Builder mergeMpu(PlacementConfiguration value) {
            copyOnWrite();
            instance.mergeMpu(value);
            return this;
        }
        public Builder clearMpu() {
            copyOnWrite();
            instance.clearMpu();
            return this;
        }

        @Override
        public boolean hasMpuNonNative() {
            return instance.hasMpuNonNative();
        }
        @Override
        public PlacementConfiguration getMpuNonNative() {
            return instance.getMpuNonNative();
        }
        public Builder setMpuNonNative(PlacementConfiguration value) {
            copyOnWrite();
            instance.setMpuNonNative(value);
            return this;
        }
        public Builder setMpuNonNative(
                PlacementConfiguration.Builder builderForValue) {
            copyOnWrite();
            instance.setMpuNonNative(builderForValue.build());
            return this;
        }
        public Builder mergeMpuNonNative(PlacementConfiguration value) {
            copyOnWrite();
            instance.mergeMpuNonNative(value);
            return this;
        }
        public Builder clearMpuNonNative() {
            copyOnWrite();
            instance.clearMpuNonNative();
            return this;
        }

        @Override
        public boolean hasBanner() {
            return instance.hasBanner();
        }
        @Override
        public PlacementConfiguration getBanner() {
            return instance.getBanner();
        }
        public Builder setBanner(PlacementConfiguration value) {
            copyOnWrite();
            instance.setBanner(value);
            return this;
        }
        public Builder setBanner(
                PlacementConfiguration.Builder builderForValue) {
            copyOnWrite();
            instance.setBanner(builderForValue.build());
            return this;
        }
        public Builder mergeBanner(PlacementConfiguration value) {
            copyOnWrite();
            instance.mergeBanner(value);
            return this;
        }
        public Builder clearBanner() {
            copyOnWrite();
            instance.clearBanner();
            return this;
        }

    }
    // Dispatches the message runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GoogleConf();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "mpu_",
                        "mpuNonNative_",
                        "banner_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001\u0003\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GoogleConf> parser = PARSER;
                if (parser == null) {
                    synchronized (GoogleConf.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GoogleConf>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final GoogleConf DEFAULT_INSTANCE;
    static {
        GoogleConf defaultInstance = new GoogleConf();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GoogleConf.class, defaultInstance);
    }

    public static GoogleConf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<GoogleConf> PARSER;

    public static Parser<GoogleConf> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
