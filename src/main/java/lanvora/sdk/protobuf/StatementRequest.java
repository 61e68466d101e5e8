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

public final class StatementRequest extends GeneratedMessageLite<StatementRequest, StatementRequest.Builder>
        implements StatementRequestOrBuilder {
    public static final StatementRequest DEFAULT_INSTANCE;
    public static final int START_FIELD_NUMBER = 1;
    public static volatile Parser<StatementRequest> PARSER;
    public int bitField0_;
    public long start_;

    public static final class Builder extends GeneratedMessageLite.Builder<StatementRequest, Builder> implements StatementRequestOrBuilder {
        public Builder(Void marker) {
            this();
        }

        public Builder clearStart() {
            copyOnWrite();
            ((StatementRequest) this.instance).clearStart();
            return this;
        }

        @Override
        public long getStart() {
            return this.instance.getStart();
        }

        @Override
        public boolean hasStart() {
            return this.instance.hasStart();
        }

        public Builder setStart(long start) {
            copyOnWrite();
            ((StatementRequest) this.instance).setStart(start);
            return this;
        }

        public Builder() {
            super(StatementRequest.DEFAULT_INSTANCE);
        }
    }

    private void clearStart() {
        this.bitField0_ &= -2;
        this.start_ = 0;
    }

    public static StatementRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatementRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatementRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StatementRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStart(long start) {
        this.bitField0_ |= 1;
        this.start_ = start;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[]{"bitField0_", "start_"});
            case 3:
                return new StatementRequest();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StatementRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StatementRequest.class) {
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

    @Override
    public long getStart() {
        return this.start_;
    }

    @Override
    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(StatementRequest statementRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(statementRequest);
    }

    public static StatementRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static StatementRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static StatementRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StatementRequest parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static StatementRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatementRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static StatementRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatementRequest parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static StatementRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatementRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    static {
        StatementRequest statementRequest = new StatementRequest();
        DEFAULT_INSTANCE = statementRequest;
        GeneratedMessageLite.registerDefaultInstance(StatementRequest.class, statementRequest);
    }
}
