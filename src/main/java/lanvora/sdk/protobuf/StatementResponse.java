package lanvora.sdk.protobuf;

import h.g.g.a;
import h.g.g.b0;
import h.g.g.c0;
import h.g.g.j_2;
import h.g.g.k_2;
import h.g.g.r;
import h.g.g.z;
import h.g.g.z0;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class StatementResponse extends z<StatementResponse, StatementResponse.Builder>
        implements StatementResponseOrBuilder {
    public static final StatementResponse DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_FIELD_NUMBER = 2;
    public static volatile z0<StatementResponse> PARSER;
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    public b0.j_2<StatementItem> items_ = z.emptyProtobufList();
    public String next_ = "";

    public static final class Builder extends z.a<StatementResponse, Builder> implements StatementResponseOrBuilder {
        public Builder(StatementResponse$a marker) {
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
        public j_2 getNextBytes() {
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

        public Builder setNextBytes(j_2 byteString) {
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
        z.registerDefaultInstance(StatementResponse.class, DEFAULT_INSTANCE);
    }

    private void addAllItems(Iterable<? extends StatementItem> iterable) {
        ensureItemsIsMutable();
        a.addAll(iterable, this.items_);
    }

    private void addItems(StatementItem statementItem) {
        statementItem.getClass();
        ensureItemsIsMutable();
        this.items_.add(statementItem);
    }

    private void clearItems() {
        this.items_ = z.emptyProtobufList();
    }

    private void clearNext() {
        this.bitField0_ &= -2;
        this.next_ = getDefaultInstance().getNext();
    }

    private void ensureItemsIsMutable() {
        if (!this.items_.A0()) {
            this.items_ = z.mutableCopy(this.items_);
        }
    }

    public static StatementResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatementResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatementResponse parseFrom(ByteBuffer byteBuffer) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static z0<StatementResponse> parser() {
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

    private void setNextBytes(j_2 byteString) {
        this.next_ = byteString.r();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return z.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u041b\u0002\b\u0000", new Object[]{"bitField0_", "items_", StatementItem.class, "next_"});
            case 3:
                return new StatementResponse();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                z0<StatementResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StatementResponse.class) {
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
    public j_2 getNextBytes() {
        return j_2.h(this.next_);
    }

    @Override
    public boolean hasNext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(StatementResponse statementResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(statementResponse);
    }

    public static StatementResponse parseDelimitedFrom(InputStream inputStream, r registry) throws IOException {
        return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static StatementResponse parseFrom(ByteBuffer byteBuffer, r registry) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static StatementResponse parseFrom(j_2 byteString) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItems(int i, StatementItem statementItem) {
        statementItem.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, statementItem);
    }

    public static StatementResponse parseFrom(j_2 byteString, r registry) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static StatementResponse parseFrom(byte[] data) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatementResponse parseFrom(byte[] data, r registry) throws c0 {
        return z.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static StatementResponse parseFrom(InputStream inputStream) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatementResponse parseFrom(InputStream inputStream, r registry) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static StatementResponse parseFrom(k_2 input) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatementResponse parseFrom(k_2 input, r registry) throws IOException {
        return z.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
