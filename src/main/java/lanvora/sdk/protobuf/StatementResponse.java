package lanvora.sdk.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class StatementResponse extends GeneratedMessageLite<StatementResponse, StatementResponse.Builder>
        implements StatementResponseOrBuilder {
    public static final StatementResponse DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_FIELD_NUMBER = 2;
    public static volatile Parser<StatementResponse> PARSER;
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    public Internal.ProtobufList<StatementItem> items_ = GeneratedMessageLite.emptyProtobufList();
    public String next_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<StatementResponse, Builder> implements StatementResponseOrBuilder {
        public Builder(Void marker) {
            this();
        }

        public Builder addAllItems(Iterable<? extends StatementItem> iterable) {
            copyOnWrite();
            ((StatementResponse) this.instance).addAllItems(iterable);
            return this;
        }

        public Builder addItems(StatementItem statementItem) {
            copyOnWrite();
            ((StatementResponse) this.instance).addItems(statementItem);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((StatementResponse) this.instance).clearItems();
            return this;
        }

        public Builder clearNext() {
            copyOnWrite();
            ((StatementResponse) this.instance).clearNext();
            return this;
        }

        @Override
        public StatementItem getItems(int i) {
            return this.instance.getItems(i);
        }

        @Override
        public int getItemsCount() {
            return this.instance.getItemsCount();
        }

        @Override
        public List<StatementItem> getItemsList() {
            return Collections.unmodifiableList(((StatementResponse) this.instance).getItemsList());
        }

        @Override
        public String getNext() {
            return this.instance.getNext();
        }

        @Override
        public ByteString getNextBytes() {
            return this.instance.getNextBytes();
        }

        @Override
        public boolean hasNext() {
            return this.instance.hasNext();
        }

        public Builder removeItems(int i) {
            copyOnWrite();
            ((StatementResponse) this.instance).removeItems(i);
            return this;
        }

        public Builder setItems(int i, StatementItem statementItem) {
            copyOnWrite();
            ((StatementResponse) this.instance).setItems(i, statementItem);
            return this;
        }

        public Builder setNext(String str) {
            copyOnWrite();
            ((StatementResponse) this.instance).setNext(str);
            return this;
        }

        public Builder setNextBytes(ByteString byteString) {
            copyOnWrite();
            ((StatementResponse) this.instance).setNextBytes(byteString);
            return this;
        }

        public Builder() {
            super(StatementResponse.DEFAULT_INSTANCE);
        }

        public Builder addItems(int i, StatementItem statementItem) {
            copyOnWrite();
            ((StatementResponse) this.instance).addItems(i, statementItem);
            return this;
        }

        public Builder setItems(int i, StatementItem.Builder builder) {
            copyOnWrite();
            ((StatementResponse) this.instance).setItems(i, builder.build());
            return this;
        }

        public Builder addItems(StatementItem.Builder builder) {
            copyOnWrite();
            ((StatementResponse) this.instance).addItems(builder.build());
            return this;
        }

        public Builder addItems(int i, StatementItem.Builder builder) {
            copyOnWrite();
            ((StatementResponse) this.instance).addItems(i, builder.build());
            return this;
        }
    }

    static {
        StatementResponse statementResponse = new StatementResponse();
        DEFAULT_INSTANCE = statementResponse;
        GeneratedMessageLite.registerDefaultInstance(StatementResponse.class, DEFAULT_INSTANCE);
    }

    private void addAllItems(Iterable<? extends StatementItem> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(StatementItem statementItem) {
        statementItem.getClass();
        ensureItemsIsMutable();
        this.items_.add(statementItem);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNext() {
        this.bitField0_ &= -2;
        this.next_ = getDefaultInstance().getNext();
    }

    private void ensureItemsIsMutable() {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
    }

    public static StatementResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatementResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatementResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StatementResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setItems(int i, StatementItem statementItem) {
        statementItem.getClass();
        ensureItemsIsMutable();
        this.items_.set(i, statementItem);
    }

    private void setNext(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.next_ = str;
    }

    private void setNextBytes(ByteString byteString) {
        this.next_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u041b\u0002\u1008\u0000", new Object[]{"bitField0_", "items_", StatementItem.class, "next_"});
            case 3:
                return new StatementResponse();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StatementResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StatementResponse.class) {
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
    public StatementItem getItems(int i) {
        return this.items_.get(i);
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public List<StatementItem> getItemsList() {
        return this.items_;
    }

    public StatementItemOrBuilder getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends StatementItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    @Override
    public String getNext() {
        return this.next_;
    }

    @Override
    public ByteString getNextBytes() {
        return ByteString.copyFromUtf8(this.next_);
    }

    @Override
    public boolean hasNext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(StatementResponse statementResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(statementResponse);
    }

    public static StatementResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static StatementResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static StatementResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItems(int i, StatementItem statementItem) {
        statementItem.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, statementItem);
    }

    public static StatementResponse parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static StatementResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatementResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static StatementResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatementResponse parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static StatementResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatementResponse parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
