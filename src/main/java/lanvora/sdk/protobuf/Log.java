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

public final class Log extends GeneratedMessageLite<Log,Log.Builder> implements LogOrBuilder{
	public static final Log DEFAULT_INSTANCE;
	public static final int ACTION_FIELD_NUMBER=1;
	public static final int DATA_FIELD_NUMBER=7;
	public static final int LATITUDE_FIELD_NUMBER=4;
	public static final int LONGITUDE_FIELD_NUMBER=5;
	public static final int OBJECT_ID_FIELD_NUMBER=2;
	public static volatile Parser<Log> PARSER;
	public static final int TIME_FIELD_NUMBER=3;
	public static final int VALUE_FIELD_NUMBER=6;
	public int bitField0_;
	public int action_ = 1;
	public String data_ = "";
	public double latitude_;
	public double longitude_;
	public long objectId_;
	public long time_;
	public long value_;
	public byte memoizedIsInitialized = 2;

	private void clearAction ( ) {
		this.bitField0_ &= -2;
		this.action_ = 1;
	}

	private void clearData ( ) {
		this.bitField0_ &= -65;
		this.data_ = getDefaultInstance ( ).getData ( );
	}

	private void clearLatitude ( ) {
		this.bitField0_ &= -9;
		this.latitude_ = 0.0;
	}

	private void clearLongitude ( ) {
		this.bitField0_ &= -17;
		this.longitude_ = 0.0;
	}

	private void clearObjectId ( ) {
		this.bitField0_ &= -3;
		this.objectId_ = 0;
	}

	private void clearTime ( ) {
		this.bitField0_ &= -5;
		this.time_ = 0;
	}

	private void clearValue ( ) {
		this.bitField0_ &= -33;
		this.value_ = 0;
	}

	public static Log getDefaultInstance ( ) {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder ( ) {
		return (Builder) DEFAULT_INSTANCE.createBuilder ( );
	}

	public static Builder newBuilder ( Log log ) {
		return (Builder) DEFAULT_INSTANCE.createBuilder ( log );
	}

	public static Log parseDelimitedFrom ( InputStream input )
		throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom ( DEFAULT_INSTANCE,input );
	}

	public static Log parseDelimitedFrom ( InputStream input,ExtensionRegistryLite extensionRegistry )
		throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom ( DEFAULT_INSTANCE,input,extensionRegistry );
	}

	public static Log parseFrom ( ByteBuffer data )
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,data );
	}

	public static Log parseFrom ( ByteBuffer data,ExtensionRegistryLite extensionRegistry )
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,data,extensionRegistry );
	}

	public static Log parseFrom ( ByteString data )
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,data );
	}

	public static Log parseFrom ( ByteString data,ExtensionRegistryLite extensionRegistry )
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,data,extensionRegistry );
	}

	public static Log parseFrom ( CodedInputStream input )
		throws IOException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,input );
	}

	public static Log parseFrom ( CodedInputStream input,ExtensionRegistryLite extensionRegistry )
		throws IOException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,input,extensionRegistry );
	}

	public static Log parseFrom ( InputStream input )
		throws IOException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,input );
	}

	public static Log parseFrom ( InputStream input,ExtensionRegistryLite extensionRegistry )
		throws IOException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,input,extensionRegistry );
	}

	public static Log parseFrom ( byte[] data )
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,data );
	}

	public static Log parseFrom ( byte[] data,ExtensionRegistryLite extensionRegistry )
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom ( DEFAULT_INSTANCE,data,extensionRegistry );
	}

	public static Parser<Log> parser ( ) {
		return DEFAULT_INSTANCE.getParserForType ( );
	}

	private void setAction ( Action value ) {
		this.action_ = value.getNumber ( );
		this.bitField0_ |= 1;
	}

	private void setData ( String value ) {
		value.getClass ( );
		this.bitField0_ |= 64;
		this.data_ = value;
	}

	private void setDataBytes ( ByteString value ) {
		this.data_ = value.toStringUtf8();
		this.bitField0_ |= 64;
	}

	private void setLatitude ( double value ) {
		this.bitField0_ |= 8;
		this.latitude_ = value;
	}

	private void setLongitude ( double value ) {
		this.bitField0_ |= 16;
		this.longitude_ = value;
	}

	private void setObjectId ( long value ) {
		this.bitField0_ |= 2;
		this.objectId_ = value;
	}

	private void setTime ( long value ) {
		this.bitField0_ |= 4;
		this.time_ = value;
	}

	private void setValue ( long value ) {
		this.bitField0_ |= 32;
		this.value_ = value;
	}

	@Override
	public final Object dynamicMethod ( GeneratedMessageLite.MethodToInvoke method,Object arg0,Object arg1 ) {
		switch (method.ordinal ( )) {
			case 0:
				return Byte.valueOf ( this.memoizedIsInitialized );
			case 1:
				this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
				return null;
			case 2:
				return GeneratedMessageLite.newMessageInfo ( DEFAULT_INSTANCE,"\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0001\u0001\u1d0c\u0000\u0002\u1003\u0001\u0003\u1003\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0006\u1003\u0005\u0007\u1008\u0006",new Object[]{ "bitField0_","action_",Action.internalGetVerifier ( ),"objectId_","time_","latitude_","longitude_","value_","data_" } );
			case 3:
				return new Log ( );
			case 4:
				return new Builder ( );
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser<Log> parser = PARSER;
				if (parser == null) {
					synchronized (Log.class){
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Log>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException ( );
		}
	}

	@Override
	public Action getAction ( ) {
		Action result = Action.forNumber ( this.action_ );
		return result == null ? Action.POSITIVE_ENGAGEMENT : result;
	}

	@Override
	public String getData ( ) {
		return this.data_;
	}

	@Override
	public ByteString getDataBytes ( ) {
		return ByteString.copyFromUtf8( this.data_ );
	}

	@Override
	public double getLatitude ( ) {
		return this.latitude_;
	}

	@Override
	public double getLongitude ( ) {
		return this.longitude_;
	}

	@Override
	public long getObjectId ( ) {
		return this.objectId_;
	}

	@Override
	public long getTime ( ) {
		return this.time_;
	}

	@Override
	public long getValue ( ) {
		return this.value_;
	}

	@Override
	public boolean hasAction ( ) {
		return (this.bitField0_ & 1) != 0;
	}

	@Override
	public boolean hasData ( ) {
		return (this.bitField0_ & 64) != 0;
	}

	@Override
	public boolean hasLatitude ( ) {
		return (this.bitField0_ & 8) != 0;
	}

	@Override
	public boolean hasLongitude ( ) {
		return (this.bitField0_ & 16) != 0;
	}

	@Override
	public boolean hasObjectId ( ) {
		return (this.bitField0_ & 2) != 0;
	}

	@Override
	public boolean hasTime ( ) {
		return (this.bitField0_ & 4) != 0;
	}

	@Override
	public boolean hasValue ( ) {
		return (this.bitField0_ & 32) != 0;
	}

	static {
		Log localLog = new Log ( );
		DEFAULT_INSTANCE = localLog;
		GeneratedMessageLite.registerDefaultInstance ( Log.class,localLog );
	}

	public static final class Builder extends GeneratedMessageLite.Builder<Log,Builder> implements LogOrBuilder {
		public Builder ( ) {
			super ( Log.DEFAULT_INSTANCE );
		}

		public Builder clearAction ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearAction ( );
			return this;
		}

		public Builder clearData ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearData ( );
			return this;
		}

		public Builder clearLatitude ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearLatitude ( );
			return this;
		}

		public Builder clearLongitude ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearLongitude ( );
			return this;
		}

		public Builder clearObjectId ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearObjectId ( );
			return this;
		}

		public Builder clearTime ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearTime ( );
			return this;
		}

		public Builder clearValue ( ) {
			copyOnWrite ( );
			((Log) this.instance).clearValue ( );
			return this;
		}

		@Override
		public Action getAction ( ) {
			return ((Log) this.instance).getAction ( );
		}

		@Override
		public String getData ( ) {
			return ((Log) this.instance).getData ( );
		}

		@Override
		public ByteString getDataBytes ( ) {
			return ((Log) this.instance).getDataBytes ( );
		}

		@Override
		public double getLatitude ( ) {
			return ((Log) this.instance).getLatitude ( );
		}

		@Override
		public double getLongitude ( ) {
			return ((Log) this.instance).getLongitude ( );
		}

		@Override
		public long getObjectId ( ) {
			return ((Log) this.instance).getObjectId ( );
		}

		@Override
		public long getTime ( ) {
			return ((Log) this.instance).getTime ( );
		}

		@Override
		public long getValue ( ) {
			return ((Log) this.instance).getValue ( );
		}

		@Override
		public boolean hasAction ( ) {
			return ((Log) this.instance).hasAction ( );
		}

		@Override
		public boolean hasData ( ) {
			return ((Log) this.instance).hasData ( );
		}

		@Override
		public boolean hasLatitude ( ) {
			return ((Log) this.instance).hasLatitude ( );
		}

		@Override
		public boolean hasLongitude ( ) {
			return ((Log) this.instance).hasLongitude ( );
		}

		@Override
		public boolean hasObjectId ( ) {
			return ((Log) this.instance).hasObjectId ( );
		}

		@Override
		public boolean hasTime ( ) {
			return ((Log) this.instance).hasTime ( );
		}

		@Override
		public boolean hasValue ( ) {
			return ((Log) this.instance).hasValue ( );
		}

		public Builder setAction ( Action value ) {
			copyOnWrite ( );
			((Log) this.instance).setAction ( value );
			return this;
		}

		public Builder setData ( String value ) {
			copyOnWrite ( );
			((Log) this.instance).setData ( value );
			return this;
		}

		public Builder setDataBytes ( ByteString value ) {
			copyOnWrite ( );
			((Log) this.instance).setDataBytes ( value );
			return this;
		}

		public Builder setLatitude ( double value ) {
			copyOnWrite ( );
			((Log) this.instance).setLatitude ( value );
			return this;
		}

		public Builder setLongitude ( double value ) {
			copyOnWrite ( );
			((Log) this.instance).setLongitude ( value );
			return this;
		}

		public Builder setObjectId ( long value ) {
			copyOnWrite ( );
			((Log) this.instance).setObjectId ( value );
			return this;
		}

		public Builder setTime ( long value ) {
			copyOnWrite ( );
			((Log) this.instance).setTime ( value );
			return this;
		}

		public Builder setValue ( long value ) {
			copyOnWrite ( );
			((Log) this.instance).setValue ( value );
			return this;
		}
	}
}
