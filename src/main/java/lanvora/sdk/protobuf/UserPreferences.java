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

public final class UserPreferences extends GeneratedMessageLite<UserPreferences, UserPreferences.Builder> implements UserPreferencesOrBuilder {
    public static final int ADS_ENABLED_FIELD_NUMBER = 2;
    public static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    public static final int LOCKSCREEN_ENABLED_FIELD_NUMBER = 3;
    public static volatile Parser<UserPreferences> PARSER = null;
    public static final int WIFI_ONLY_FIELD_NUMBER = 1;
    public int bitField0_;
    public boolean adsEnabled_ = true;
    public boolean lockscreenEnabled_ = true;
    public boolean wifiOnly_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserPreferences, Builder> implements UserPreferencesOrBuilder {
        public Builder() {
            super(UserPreferences.DEFAULT_INSTANCE);
        }

        public boolean hasWifiOnly() {
            return ((UserPreferences) this.instance).hasWifiOnly();
        }

        public boolean getWifiOnly() {
            return ((UserPreferences) this.instance).getWifiOnly();
        }

        public Builder setWifiOnly(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setWifiOnly(value);
            return this;
        }

        public Builder clearWifiOnly() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearWifiOnly();
            return this;
        }

        public boolean hasAdsEnabled() {
            return ((UserPreferences) this.instance).hasAdsEnabled();
        }

        public boolean getAdsEnabled() {
            return ((UserPreferences) this.instance).getAdsEnabled();
        }

        public Builder setAdsEnabled(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setAdsEnabled(value);
            return this;
        }

        public Builder clearAdsEnabled() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearAdsEnabled();
            return this;
        }

        public boolean hasLockscreenEnabled() {
            return ((UserPreferences) this.instance).hasLockscreenEnabled();
        }

        public boolean getLockscreenEnabled() {
            return ((UserPreferences) this.instance).getLockscreenEnabled();
        }

        public Builder setLockscreenEnabled(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setLockscreenEnabled(value);
            return this;
        }

        public Builder clearLockscreenEnabled() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearLockscreenEnabled();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, DEFAULT_INSTANCE);
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public boolean hasWifiOnly() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getWifiOnly() {
        return this.wifiOnly_;
    }

    private void setWifiOnly(boolean value) {
        this.bitField0_ |= 1;
        this.wifiOnly_ = value;
    }

    private void clearWifiOnly() {
        this.bitField0_ &= -2;
        this.wifiOnly_ = false;
    }

    public boolean hasAdsEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getAdsEnabled() {
        return this.adsEnabled_;
    }

    private void setAdsEnabled(boolean value) {
        this.bitField0_ |= 2;
        this.adsEnabled_ = value;
    }

    private void clearAdsEnabled() {
        this.bitField0_ &= -3;
        this.adsEnabled_ = true;
    }

    public boolean hasLockscreenEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getLockscreenEnabled() {
        return this.lockscreenEnabled_;
    }

    private void setLockscreenEnabled(boolean value) {
        this.bitField0_ |= 4;
        this.lockscreenEnabled_ = value;
    }

    private void clearLockscreenEnabled() {
        this.bitField0_ &= -5;
        this.lockscreenEnabled_ = true;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new UserPreferences();
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "wifiOnly_", "adsEnabled_", "lockscreenEnabled_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002", objects);
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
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
