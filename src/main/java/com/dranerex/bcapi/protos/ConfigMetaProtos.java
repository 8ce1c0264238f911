/*
 * Defines two protobuf message types for the reflection-based runtime: ConfigMeta, which holds
 * path, name, help and comment strings plus a repeated list of enum texts, and ConfigMetaSet,
 * which holds a repeated list of ConfigMeta. Each message is filled through its nested Builder,
 * which tracks set fields in a bitmask and copies them into an immutable message in buildPartial.
 * Parsing goes through a static PARSER that merges input into a fresh Builder. The outer static
 * initializer builds the file descriptor from serialized data, then derives each message's
 * descriptor and field-accessor table, which reflective merging and field lookup depend on. String
 * fields are stored as Object so each can hold either a String or a UTF-8 ByteString, converted
 * lazily on access.
 */
package com.dranerex.bcapi.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMetaProtos {

	/**
	 * No extensions are declared, so the registry is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read view shared by ConfigMeta and its Builder; the has methods report presence bits, and
	 * the Bytes variants return the UTF-8 form of each string.
	 */
	public interface ConfigMetaOrBuilder extends MessageOrBuilder {

		String getComment();

		ByteString getCommentBytes();

		String getEnumText(int index);

		ByteString getEnumTextBytes(int index);

		int getEnumTextCount();

		ProtocolStringList getEnumTextList();

		String getHelp();

		ByteString getHelpBytes();

		String getName();

		ByteString getNameBytes();

		String getPath();

		ByteString getPathBytes();

		boolean hasComment();

		boolean hasHelp();

		boolean hasName();

		boolean hasPath();
	}

	/**
	 * Read view shared by ConfigMetaSet and its Builder over the repeated ConfigMeta list.
	 */
	public interface ConfigMetaSetOrBuilder extends MessageOrBuilder {

		ConfigMeta getConfigMetas(int i);

		int getConfigMetasCount();

		List<ConfigMeta> getConfigMetasList();

		ConfigMetaOrBuilder getConfigMetasOrBuilder(int i);

		List<? extends ConfigMetaOrBuilder> getConfigMetasOrBuilderList();
	}

	/**
	 * Immutable message whose fields are assigned only by Builder.buildPartial, or by initFields
	 * for the default instance.
	 */
	public static final class ConfigMeta extends GeneratedMessage implements ConfigMetaOrBuilder {

		public static final class Builder extends GeneratedMessage.Builder<Builder> implements ConfigMetaOrBuilder {

			/**
			 * Bit 1 marks path, 2 name, 4 help and 8 comment as set; bit 0x10 is not presence but
			 * means enumText_ is a private list owned by this builder, so the shared EMPTY list or
			 * a list already handed to a built message is never written.
			 */
			private int bitField0_;
			/**
			 * Each string field holds either a String or a ByteString; the getters convert between
			 * the two and cache the result.
			 */
			private Object comment_;
			private LazyStringList enumText_;
			private Object help_;
			private Object name_;
			private Object path_;

			private Builder() {
				path_ = "";
				name_ = "";
				help_ = "";
				comment_ = "";
				// Starts on the shared immutable empty list; ensureEnumTextIsMutable copies it
				// before the first write.
				enumText_ = LazyStringArrayList.EMPTY;
				maybeForceBuilderInitialization();
			}

			/**
			 * Used when this builder sits inside a parent builder, so that onChanged can notify
			 * the parent.
			 */
			private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				path_ = "";
				name_ = "";
				help_ = "";
				comment_ = "";
				enumText_ = LazyStringArrayList.EMPTY;
				maybeForceBuilderInitialization();
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMeta_descriptor;
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * There are no message-typed fields here, so even when field builders are forced there
			 * is nothing to create.
			 */
			private void maybeForceBuilderInitialization() {
				if (ConfigMeta.alwaysUseFieldBuilders) {
				}
			}

			public Builder addAllEnumText(Iterable<String> values) {
				// Copy first, because the current list may be shared or frozen; new values are
				// appended after the existing entries.
				ensureEnumTextIsMutable();
				AbstractMessageLite.Builder.addAll(values, enumText_);
				onChanged();
				return this;
			}

			public Builder addEnumText(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					ensureEnumTextIsMutable();
					enumText_.add(value);
					onChanged();
					return this;
				}
			}

			/**
			 * Stores the raw bytes without checking UTF-8; getEnumText decodes them on read.
			 */
			public Builder addEnumTextBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					ensureEnumTextIsMutable();
					enumText_.add(value);
					onChanged();
					return this;
				}
			}

			/**
			 * Resets every field to its default and clears all five bits, including 0x10, so the
			 * next enum-text write copies the shared empty list again.
			 */
			public Builder clear() {
				super.clear();
				path_ = "";
				// -2 is ~1, which clears only the path bit; likewise -3, -5, -9 and -17 clear bits
				// 2, 4, 8 and 0x10.
				bitField0_ &= -2;
				name_ = "";
				bitField0_ &= -3;
				help_ = "";
				bitField0_ &= -5;
				comment_ = "";
				bitField0_ &= -9;
				enumText_ = LazyStringArrayList.EMPTY;
				bitField0_ &= -17;
				return this;
			}

			/**
			 * Restores the default instance's value, an empty string from initFields, and drops
			 * presence bit 8 so hasComment returns false.
			 */
			public Builder clearComment() {
				bitField0_ &= -9;
				comment_ = ConfigMeta.getDefaultInstance().getComment();
				onChanged();
				return this;
			}

			public Builder clearEnumText() {
				// The list is replaced rather than emptied, because the current one may be shared
				// with a message already built.
				enumText_ = LazyStringArrayList.EMPTY;
				bitField0_ &= -17;
				onChanged();
				return this;
			}

			public Builder clearHelp() {
				bitField0_ &= -5;
				help_ = ConfigMeta.getDefaultInstance().getHelp();
				onChanged();
				return this;
			}

			public Builder clearName() {
				bitField0_ &= -3;
				name_ = ConfigMeta.getDefaultInstance().getName();
				onChanged();
				return this;
			}

			public Builder clearPath() {
				bitField0_ &= -2;
				path_ = ConfigMeta.getDefaultInstance().getPath();
				onChanged();
				return this;
			}

			/**
			 * Copies by building a partial message from this builder's state and merging it into a
			 * fresh builder.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public ConfigMeta getDefaultInstanceForType() {
				return ConfigMeta.getDefaultInstance();
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMeta_descriptor;
			}

			/**
			 * Runs buildPartial and then rejects the result if isInitialized reports it
			 * incomplete, so build never returns a partial message.
			 */
			public ConfigMeta build() {
				ConfigMeta result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Singular values are copied whether set or not, and only the presence bits say which
			 * were set; for example after setName alone fromBits is 2, toBits becomes 2, so
			 * hasName() is true and hasPath() false even though path_ is "".
			 */
			public ConfigMeta buildPartial() {
				ConfigMeta result = new ConfigMeta(this);
				int fromBits = bitField0_;
				// Presence bits of the singular fields carry over to the message
				int toBits = 0;
				if ((fromBits & 1) == 1) {
					toBits |= 1;
				}
				result.path_ = path_;
				if ((fromBits & 2) == 2) {
					toBits |= 2;
				}
				result.name_ = name_;
				if ((fromBits & 4) == 4) {
					toBits |= 4;
				}
				result.help_ = help_;
				if ((fromBits & 8) == 8) {
					toBits |= 8;
				}
				result.comment_ = comment_;
				// Freezes the private list and drops bit 0x10, so message and builder share one
				// read-only view and the next add on this builder copies it instead of changing
				// the built message.
				if ((bitField0_ & 0x10) == 0x10) {
					enumText_ = enumText_.getUnmodifiableView();
					bitField0_ &= -17;
				}
				result.enumText_ = enumText_;
				result.bitField0_ = toBits;
				onBuilt();
				return result;
			}

			/**
			 * When the field holds bytes, decodes them as UTF-8 but caches the String only if the
			 * bytes are valid, so invalid bytes stay intact for getCommentBytes while each call
			 * still returns a decoded string.
			 */
			public String getComment() {
				Object obj = comment_;

				if (!(obj instanceof String)) {
					ByteString bytestring = (ByteString) obj;
					String s = bytestring.toStringUtf8();
					if (bytestring.isValidUtf8())
						comment_ = s;
					return s;
				}
				return (String) obj;
			}

			/**
			 * Encodes a String once and stores the ByteString in its place; the two getters swap
			 * the stored form but not the content.
			 */
			public ByteString getCommentBytes() {
				Object obj = comment_;

				if (obj instanceof String) {
					ByteString bytestring;

					bytestring = ByteString.copyFromUtf8((String) obj);
					comment_ = bytestring;
					return bytestring;
				}
				return (ByteString) obj;
			}

			/**
			 * The index must be in 0..getEnumTextCount()-1; the list decodes stored bytes to a
			 * String on demand.
			 */
			public String getEnumText(int index) {
				return enumText_.get(index);
			}

			public ByteString getEnumTextBytes(int index) {
				return enumText_.getByteString(index);
			}

			public int getEnumTextCount() {
				return enumText_.size();
			}

			/**
			 * Returns a read-only view, so callers cannot change the list without going through
			 * ensureEnumTextIsMutable and onChanged.
			 */
			public ProtocolStringList getEnumTextList() {
				return (ProtocolStringList) enumText_.getUnmodifiableView();
			}

			/**
			 * Same lazy decode-and-cache as getComment, applied to help_.
			 */
			public String getHelp() {
				Object obj = help_;

				if (!(obj instanceof String)) {
					ByteString bytestring = (ByteString) obj;
					String s = bytestring.toStringUtf8();
					if (bytestring.isValidUtf8())
						help_ = s;
					return s;
				}
				return (String) obj;
			}

			public ByteString getHelpBytes() {
				Object obj = help_;

				if (obj instanceof String) {
					ByteString bytestring;

					bytestring = ByteString.copyFromUtf8((String) obj);
					help_ = bytestring;
					return bytestring;
				}
				return (ByteString) obj;
			}

			/**
			 * Same lazy decode-and-cache as getComment, applied to name_.
			 */
			public String getName() {
				Object obj = name_;

				if (!(obj instanceof String)) {
					ByteString bytestring = (ByteString) obj;
					String s = bytestring.toStringUtf8();
					if (bytestring.isValidUtf8())
						name_ = s;
					return s;
				}
				return (String) obj;
			}

			public ByteString getNameBytes() {
				Object obj = name_;

				if (obj instanceof String) {
					ByteString bytestring;

					bytestring = ByteString.copyFromUtf8((String) obj);
					name_ = bytestring;
					return bytestring;
				}
				return (ByteString) obj;
			}

			/**
			 * Same lazy decode-and-cache as getComment, applied to path_.
			 */
			public String getPath() {
				Object obj = path_;

				if (!(obj instanceof String)) {
					ByteString bytestring = (ByteString) obj;
					String s = bytestring.toStringUtf8();
					if (bytestring.isValidUtf8())
						path_ = s;
					return s;
				}
				return (String) obj;
			}

			public ByteString getPathBytes() {
				Object obj = path_;

				if (obj instanceof String) {
					ByteString bytestring;

					bytestring = ByteString.copyFromUtf8((String) obj);
					path_ = bytestring;
					return bytestring;
				}
				return (ByteString) obj;
			}

			/**
			 * Presence bit 8 is set by setComment or setCommentBytes and cleared by clearComment
			 * or clear.
			 */
			public boolean hasComment() {
				return (((bitField0_ & 8) == 8));
			}

			public boolean hasHelp() {
				return (((bitField0_ & 4) == 4));
			}

			public boolean hasName() {
				return (((bitField0_ & 2) == 2));
			}

			public boolean hasPath() {
				return (((bitField0_ & 1) == 1));
			}

			/**
			 * Binds the ConfigMeta descriptor to the message and Builder classes, so that
			 * reflective merging can find the accessor methods named from the field list in the
			 * outer static initializer.
			 */
			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMeta_fieldAccessorTable
						.ensureFieldAccessorsInitialized(ConfigMeta.class,
								ConfigMeta.Builder.class);
			}

			/**
			 * Presence is set even for an empty value, so hasComment is true after setComment("").
			 */
			public Builder setComment(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 8 | bitField0_;
					comment_ = value;
					onChanged();
					return this;
				}
			}

			/**
			 * Bytes are stored without checking; getComment decodes them and caches only valid
			 * UTF-8.
			 */
			public Builder setCommentBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 8 | bitField0_;
					comment_ = value;
					onChanged();
					return this;
				}
			}

			/**
			 * Replaces the entry at index, which must already exist; a shared list is copied
			 * first.
			 */
			public Builder setEnumText(int index, String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					ensureEnumTextIsMutable();
					enumText_.set(index, value);
					onChanged();
					return this;
				}
			}

			public Builder setHelp(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 4 | bitField0_;
					help_ = value;
					onChanged();
					return this;
				}
			}

			public Builder setHelpBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 4 | bitField0_;
					help_ = value;
					onChanged();
					return this;
				}
			}

			public Builder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 2 | bitField0_;
					name_ = value;
					onChanged();
					return this;
				}
			}

			public Builder setNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 2 | bitField0_;
					name_ = value;
					onChanged();
					return this;
				}
			}

			public Builder setPath(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 1 | bitField0_;
					path_ = value;
					onChanged();
					return this;
				}
			}

			public Builder setPathBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					bitField0_ = 1 | bitField0_;
					path_ = value;
					onChanged();
					return this;
				}
			}

			/**
			 * Copy-on-write guard: while bit 0x10 is clear the list may be the shared empty list
			 * or a view held by a built message, so it is copied into a new LazyStringArrayList
			 * owned by this builder before any change.
			 */
			private void ensureEnumTextIsMutable() {
				if ((bitField0_ & 0x10) != 16) {
					enumText_ = new LazyStringArrayList(enumText_);
					bitField0_ = 0x10 | bitField0_;
				}
			}

		}

		/**
		 * Wire field numbers; they must stay in step with the descriptor built in the outer static
		 * initializer.
		 */
		public static final int COMMENT_FIELD_NUMBER = 4;
		public static final int ENUMTEXT_FIELD_NUMBER = 5;
		/**
		 * Created without field values; initFields in the static block below fills them after
		 * PARSER is assigned.
		 */
		private static final ConfigMeta defaultInstance = new ConfigMeta(true);
		public static final int HELP_FIELD_NUMBER = 3;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int PATH_FIELD_NUMBER = 1;
		/**
		 * Assigned in the static block; every parseFrom and parseDelimitedFrom overload delegates
		 * to it.
		 */
		public static Parser<ConfigMeta> PARSER;

		public static ConfigMeta getDefaultInstance() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMeta_descriptor;
		}

		/**
		 * Default values for every field, used only for defaultInstance, whose bitField0_ stays 0
		 * so each has method returns false.
		 */
		private void initFields() {
			path_ = "";
			name_ = "";
			help_ = "";
			comment_ = "";
			enumText_ = LazyStringArrayList.EMPTY;
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		/**
		 * Starts from a copy of the prototype's fields by merging it into an empty builder.
		 */
		public static Builder newBuilder(ConfigMeta prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Parses a whole message; through AbstractParser.parseFrom an incomplete result is
		 * rejected with InvalidProtocolBufferException.
		 */
		public static ConfigMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigMeta parseFrom(byte data[]) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigMeta parseFrom(byte data[], ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigMeta parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ConfigMeta parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes, so several messages can be read
		 * one after another from one stream.
		 */
		public static ConfigMeta parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ConfigMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		/**
		 * Presence bits 1 path, 2 name, 4 help and 8 comment, copied from the builder's bits in
		 * buildPartial.
		 */
		private int bitField0_;

		private Object comment_;
		private LazyStringList enumText_;
		private Object help_;
		private Object name_;

		private Object path_;

		/**
		 * Fields read from input that this type does not declare, taken from the builder at
		 * construction.
		 */
		private final UnknownFieldSet unknownFields;

		static {
			// Parses by merging the stream into a fresh builder; on failure the exception carries
			// whatever was read so far, and plain IOExceptions are wrapped so callers see one
			// exception type.
			PARSER = new AbstractParser<ConfigMeta>() {

				public ConfigMeta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					ConfigMeta.Builder builder = ConfigMeta.newBuilder();
					try {
						builder.mergeFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						throw e.setUnfinishedMessage(builder.buildPartial());
					} catch (IOException e) {
						throw new InvalidProtocolBufferException(e.getMessage())
								.setUnfinishedMessage(builder.buildPartial());
					}
					// buildPartial skips the completeness check here; AbstractParser.parseFrom
					// applies it afterwards.
					return builder.buildPartial();
				}

			};
			// Runs after PARSER is set, giving the default instance its empty strings and empty
			// list.
			defaultInstance.initFields();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Field values are assigned by buildPartial right after this constructor returns.
		 */
		private ConfigMeta(GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance, which has no unknown fields.
		 */
		private ConfigMeta(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Caches the decoded String only for valid UTF-8; invalid bytes are kept so
		 * getCommentBytes returns them unchanged.
		 */
		public String getComment() {
			Object obj = comment_;

			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s;

			s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				comment_ = s;
			return s;
		}

		public ByteString getCommentBytes() {
			Object obj = comment_;

			if (obj instanceof String) {
				ByteString bytestring = ByteString.copyFromUtf8((String) obj);

				comment_ = bytestring;
				return bytestring;
			}
			return (ByteString) obj;
		}

		public ConfigMeta getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * The index must be in 0..getEnumTextCount()-1; bytes are decoded to a String on demand.
		 */
		public String getEnumText(int i) {
			return enumText_.get(i);
		}

		public ByteString getEnumTextBytes(int i) {
			return enumText_.getByteString(i);
		}

		public int getEnumTextCount() {
			return enumText_.size();
		}

		/**
		 * Returns the stored list as is, which is either the shared EMPTY list or the read-only
		 * view frozen by buildPartial.
		 */
		public ProtocolStringList getEnumTextList() {
			return (ProtocolStringList) enumText_;
		}

		/**
		 * Same lazy decode-and-cache as getComment, applied to help_.
		 */
		public String getHelp() {
			Object obj = help_;

			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s;

			s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				help_ = s;
			return s;
		}

		public ByteString getHelpBytes() {
			Object obj = help_;

			if (obj instanceof String) {
				ByteString bytestring = ByteString.copyFromUtf8((String) obj);

				help_ = bytestring;
				return bytestring;
			}
			return (ByteString) obj;
		}

		/**
		 * Same lazy decode-and-cache as getComment, applied to name_.
		 */
		public String getName() {
			Object obj = name_;

			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s;

			s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				name_ = s;
			return s;
		}

		public ByteString getNameBytes() {
			Object obj = name_;

			if (obj instanceof String) {
				ByteString bytestring = ByteString.copyFromUtf8((String) obj);

				name_ = bytestring;
				return bytestring;
			}
			return (ByteString) obj;
		}

		/**
		 * Lets generic code reach PARSER from an instance.
		 */
		public Parser<ConfigMeta> getParserForType() {
			return PARSER;
		}

		/**
		 * Same lazy decode-and-cache as getComment, applied to path_.
		 */
		public String getPath() {
			Object obj = path_;

			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s;

			s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				path_ = s;
			return s;
		}

		public ByteString getPathBytes() {
			Object obj = path_;

			if (obj instanceof String) {
				ByteString bytestring = ByteString.copyFromUtf8((String) obj);

				path_ = bytestring;
				return bytestring;
			}
			return (ByteString) obj;
		}

		/**
		 * Presence bits come only from the builder's bits at buildPartial time.
		 */
		public boolean hasComment() {
			return (((bitField0_ & 8) == 8));
		}

		public boolean hasHelp() {
			return (((bitField0_ & 4) == 4));
		}

		public boolean hasName() {
			return (((bitField0_ & 2) == 2));
		}

		public boolean hasPath() {
			return (((bitField0_ & 1) == 1));
		}

		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMeta_fieldAccessorTable
					.ensureFieldAccessorsInitialized(ConfigMeta.class, Builder.class);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Returns a builder that reports changes to the given parent, for editing this message as
		 * a field of another builder.
		 */
		protected Builder newBuilderForType(BuilderParent parent) {
			return new Builder(parent);
		}

	}

	/**
	 * Immutable message whose only field is the repeated ConfigMeta list, assigned by
	 * Builder.buildPartial or by initFields.
	 */
	public static final class ConfigMetaSet extends GeneratedMessage implements ConfigMetaSetOrBuilder {

		/**
		 * Builder for ConfigMetaSet that keeps the list either directly in configMetas_ or, once a
		 * nested builder is requested, inside configMetasBuilder_; only one is in use at a time
		 * and every accessor branches on which.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements ConfigMetaSetOrBuilder {

			/**
			 * Bit 1 means configMetas_ is a private ArrayList owned by this builder; while clear,
			 * the list may be the shared empty list or one frozen into a built message.
			 */
			private int bitField0_;
			private RepeatedFieldBuilder<ConfigMeta, ConfigMeta.Builder, ConfigMetaOrBuilder> configMetasBuilder_;
			private List<ConfigMeta> configMetas_;

			private Builder() {
				configMetas_ = Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				configMetas_ = Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMetaSet_descriptor;
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Copy-on-write before the first edit; for example after buildPartial the list is
			 * read-only and bit 1 is clear, so a later add copies it into a new ArrayList.
			 */
			private void ensureConfigMetasIsMutable() {
				if ((bitField0_ & 1) != 1) {
					configMetas_ = new ArrayList<ConfigMeta>(configMetas_);
					bitField0_ |= 1;
				}
			}

			/**
			 * When the runtime forces field builders, switches to configMetasBuilder_ at once.
			 */
			private void maybeForceBuilderInitialization() {
				if (ConfigMetaSet.alwaysUseFieldBuilders) {
					getConfigMetasFieldBuilder();
				}
			}

			/**
			 * In list mode values are appended after the existing entries; in builder mode the
			 * RepeatedFieldBuilder adds them and handles change notification.
			 */
			public Builder addAllConfigMetas(Iterable<? extends ConfigMeta> values) {
				if (configMetasBuilder_ == null) {
					ensureConfigMetasIsMutable();
					AbstractMessageLite.Builder.addAll(values, configMetas_);
					onChanged();
				} else {
					configMetasBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Inserts at index and shifts later entries up; index may equal the count to append.
			 */
			public Builder addConfigMetas(int index, ConfigMeta value) {
				if (configMetasBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					} else {
						ensureConfigMetasIsMutable();
						configMetas_.add(index, value);
						onChanged();
						return this;
					}
				} else {
					configMetasBuilder_.addMessage(index, value);
					return this;
				}
			}

			/**
			 * The nested builder is built immediately, so later edits to it do not reach this set,
			 * and build throws if it is incomplete.
			 */
			public Builder addConfigMetas(int i, ConfigMeta.Builder builder) {
				if (configMetasBuilder_ == null) {
					ensureConfigMetasIsMutable();
					configMetas_.add(i, builder.build());
					onChanged();
				} else {
					configMetasBuilder_.addMessage(i, builder.build());
				}
				return this;
			}

			public Builder addConfigMetas(ConfigMeta value) {
				if (configMetasBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					} else {
						ensureConfigMetasIsMutable();
						configMetas_.add(value);
						onChanged();
						return this;
					}
				} else {
					configMetasBuilder_.addMessage(value);
					return this;
				}
			}

			public Builder addConfigMetas(ConfigMeta.Builder builder) {
				if (configMetasBuilder_ == null) {
					ensureConfigMetasIsMutable();
					configMetas_.add(builder.build());
					onChanged();
				} else {
					configMetasBuilder_.addMessage(builder.build());
				}
				return this;
			}

			/**
			 * Switches to builder mode and appends a builder seeded from the default ConfigMeta;
			 * edits to the returned builder show up in this set.
			 */
			public ConfigMeta.Builder addConfigMetasBuilder() {
				return getConfigMetasFieldBuilder().addBuilder(ConfigMeta.getDefaultInstance());
			}

			public ConfigMeta.Builder addConfigMetasBuilder(int i) {
				return getConfigMetasFieldBuilder().addBuilder(i, ConfigMeta.getDefaultInstance());
			}

			/**
			 * In builder mode the RepeatedFieldBuilder is emptied but kept, so the builder stays
			 * in that mode after clear.
			 */
			public Builder clear() {
				super.clear();
				if (configMetasBuilder_ == null) {
					configMetas_ = Collections.emptyList();
					bitField0_ &= -2;
				} else {
					configMetasBuilder_.clear();
				}
				return this;
			}

			/**
			 * Same reset as clear, plus a change notification in list mode.
			 */
			public Builder clearConfigMetas() {
				if (configMetasBuilder_ == null) {
					configMetas_ = Collections.emptyList();
					bitField0_ &= -2;
					onChanged();
				} else {
					configMetasBuilder_.clear();
				}
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public ConfigMetaSet getDefaultInstanceForType() {
				return ConfigMetaSet.getDefaultInstance();
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMetaSet_descriptor;
			}

			public ConfigMetaSet build() {
				ConfigMetaSet result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * In list mode the list is frozen and shared with the message; in builder mode the
			 * RepeatedFieldBuilder builds each nested entry.
			 */
			public ConfigMetaSet buildPartial() {
				ConfigMetaSet result = new ConfigMetaSet(this);
				if (configMetasBuilder_ == null) {
					// Freeze the list so the built message can share it
					if ((bitField0_ & 1) == 1) {
						configMetas_ = Collections.unmodifiableList(configMetas_);
						bitField0_ &= -2;
					}
					result.configMetas_ = configMetas_;
				} else {
					result.configMetas_ = configMetasBuilder_.build();
				}
				onBuilt();
				return result;
			}

			public ConfigMeta getConfigMetas(int index) {
				if (configMetasBuilder_ == null) {
					return configMetas_.get(index);
				} else {
					return configMetasBuilder_.getMessage(index);
				}
			}

			/**
			 * Switches to builder mode, so all later reads go through configMetasBuilder_.
			 */
			public ConfigMeta.Builder getConfigMetasBuilder(int index) {
				return (ConfigMeta.Builder) getConfigMetasFieldBuilder().getBuilder(index);
			}

			public List<ConfigMeta.Builder> getConfigMetasBuilderList() {
				return getConfigMetasFieldBuilder().getBuilderList();
			}

			public int getConfigMetasCount() {
				if (configMetasBuilder_ == null) {
					return configMetas_.size();
				} else {
					return configMetasBuilder_.getCount();
				}
			}

			/**
			 * Read-only wrapper over the live list, so it reflects later edits made through this
			 * builder.
			 */
			public List<ConfigMeta> getConfigMetasList() {
				if (configMetasBuilder_ == null) {
					return Collections.unmodifiableList(configMetas_);
				} else {
					return configMetasBuilder_.getMessageList();
				}
			}

			public ConfigMetaOrBuilder getConfigMetasOrBuilder(int index) {
				if (configMetasBuilder_ == null) {
					return configMetas_.get(index);
				} else {
					return configMetasBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends ConfigMetaOrBuilder> getConfigMetasOrBuilderList() {
				if (configMetasBuilder_ != null) {
					return configMetasBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(configMetas_);
				}
			}

			/**
			 * Switches from list mode once: the current list and whether it is privately owned go
			 * to a new RepeatedFieldBuilder, and configMetas_ is nulled so no path reads the stale
			 * list; there is no switch back.
			 */
			private RepeatedFieldBuilder<ConfigMeta, ConfigMeta.Builder, ConfigMetaOrBuilder> getConfigMetasFieldBuilder() {
				if (configMetasBuilder_ == null) {
					configMetasBuilder_ = new RepeatedFieldBuilder<ConfigMeta, ConfigMeta.Builder, ConfigMetaOrBuilder>(
							configMetas_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
					configMetas_ = null;
				}
				return configMetasBuilder_;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMetaSet_fieldAccessorTable
						.ensureFieldAccessorsInitialized(ConfigMetaSet.class,
								ConfigMetaSet.Builder.class);
			}

			/**
			 * Removes entry i, which must exist, and shifts later entries down.
			 */
			public Builder removeConfigMetas(int i) {
				if (configMetasBuilder_ == null) {
					ensureConfigMetasIsMutable();
					configMetas_.remove(i);
					onChanged();
				} else {
					configMetasBuilder_.remove(i);
				}
				return this;
			}

			/**
			 * Replaces entry i, which must already exist; null is rejected in list mode.
			 */
			public Builder setConfigMetas(int i, ConfigMeta configmeta) {
				if (configMetasBuilder_ == null) {
					if (configmeta == null) {
						throw new NullPointerException();
					} else {
						ensureConfigMetasIsMutable();
						configMetas_.set(i, configmeta);
						onChanged();
						return this;
					}
				} else {
					configMetasBuilder_.setMessage(i, configmeta);
					return this;
				}
			}

			/**
			 * The builder is built on the spot, so its later edits do not reach this set.
			 */
			public Builder setConfigMetas(int i, ConfigMeta.Builder builder) {
				if (configMetasBuilder_ == null) {
					ensureConfigMetasIsMutable();
					configMetas_.set(i, builder.build());
					onChanged();
				} else {
					configMetasBuilder_.setMessage(i, builder.build());
				}
				return this;
			}

		}

		/**
		 * Wire field number of the repeated list; must match the descriptor.
		 */
		public static final int CONFIGMETAS_FIELD_NUMBER = 1;
		/**
		 * Created without field values; initFields in the static block below gives it an empty
		 * list.
		 */
		private static final ConfigMetaSet defaultInstance = new ConfigMetaSet(true);
		public static Parser<ConfigMetaSet> PARSER;

		public static ConfigMetaSet getDefaultInstance() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMetaSet_descriptor;
		}

		/**
		 * Empty list for the default instance.
		 */
		private void initFields() {
			configMetas_ = Collections.emptyList();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		/**
		 * Starts from a copy of the prototype's list by merging it into an empty builder.
		 */
		public static Builder newBuilder(ConfigMetaSet prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static ConfigMetaSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigMetaSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigMetaSet parseFrom(byte data[]) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigMetaSet parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigMetaSet parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigMetaSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ConfigMetaSet parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigMetaSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes, so several sets can be read in
		 * sequence from one stream.
		 */
		public static ConfigMetaSet parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ConfigMetaSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		static {
			// Same parse strategy as ConfigMeta: merge into a fresh builder and attach the partial
			// result to any failure.
			PARSER = new AbstractParser<ConfigMetaSet>() {

				public ConfigMetaSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					ConfigMetaSet.Builder builder = ConfigMetaSet.newBuilder();
					try {
						builder.mergeFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						throw e.setUnfinishedMessage(builder.buildPartial());
					} catch (IOException e) {
						throw new InvalidProtocolBufferException(e.getMessage())
								.setUnfinishedMessage(builder.buildPartial());
					}
					return builder.buildPartial();
				}

			};
			defaultInstance.initFields();
		}

		/**
		 * Either the shared empty list, the read-only list frozen by buildPartial, or the list
		 * built by RepeatedFieldBuilder; the getters return it directly.
		 */
		private List<ConfigMeta> configMetas_;

		private final UnknownFieldSet unknownFields;

		/**
		 * The index must be in 0..getConfigMetasCount()-1.
		 */
		public ConfigMeta getConfigMetas(int i) {
			return configMetas_.get(i);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		private ConfigMetaSet(GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		private ConfigMetaSet(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public int getConfigMetasCount() {
			return configMetas_.size();
		}

		public List<ConfigMeta> getConfigMetasList() {
			return configMetas_;
		}

		public ConfigMetaOrBuilder getConfigMetasOrBuilder(int i) {
			return configMetas_.get(i);
		}

		public List<? extends ConfigMetaOrBuilder> getConfigMetasOrBuilderList() {
			return configMetas_;
		}

		public ConfigMetaSet getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Parser<ConfigMetaSet> getParserForType() {
			return PARSER;
		}

		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ConfigMetaProtos.internal_static_dranerex_bc_proto_ConfigMetaSet_fieldAccessorTable
					.ensureFieldAccessorsInitialized(ConfigMetaSet.class,
							ConfigMetaSet.Builder.class);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			return new Builder(parent);
		}

	}

	/**
	 * Holds only static members and nested types, so no instance is created.
	 */
	private ConfigMetaProtos() {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Assigned by the assigner callback during the static initializer below.
	 */
	private static Descriptors.FileDescriptor descriptor;

	/**
	 * Descriptor of ConfigMeta, looked up by its position in the file's message list.
	 */
	private static final Descriptors.Descriptor internal_static_dranerex_bc_proto_ConfigMeta_descriptor;
	private static GeneratedMessage.FieldAccessorTable 
		internal_static_dranerex_bc_proto_ConfigMeta_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_dranerex_bc_proto_ConfigMetaSet_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_dranerex_bc_proto_ConfigMetaSet_fieldAccessorTable;

	static {
		
		// Serialized descriptor of the schema file, split into string pieces;
		// internalBuildGeneratedFileFrom parses it into a FileDescriptor.
		String[] descriptorData = {
			    "\n\020ConfigMeta.proto\022\021dranerex.bc.proto\"Y\n\nC" +
			    "onfigMeta\022\014\n\004path\030\001 \002(\t\022\014\n\004name\030\002 \002(\t\022\014\n" +
			    "\004help\030\003 \001(\t\022\017\n\007comment\030\004 \001(\t\022\020\n\010enumText" +
			    "\030\005 \003(\t\"C\n\rConfigMetaSet\0222\n\013configMetas\030\001" +
			    " \003(\0132\035.dranerex.bc.proto.ConfigMetaB/\n\031com" +
			    ".dranerex.bcapi.protosB\020ConfigMetaProtosH\002"
		};
		// The descriptor builder calls this with the finished FileDescriptor; storing it here lets
		// getDescriptor serve the lookups below, and returning null means no extension registry is
		// needed.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{

			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor filedescriptor)
			{
				ConfigMetaProtos.descriptor = filedescriptor;
				return null;
			}

		};
		
		// The file declares no dependencies, hence the empty array.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
				assigner);
		
		
		// Index 0 is taken as ConfigMeta and index 1 as ConfigMetaSet; the message order in
		// descriptorData must match.
		internal_static_dranerex_bc_proto_ConfigMeta_descriptor = (Descriptors.Descriptor) getDescriptor()
				.getMessageTypes().get(0);
		// Field names in field-number order; FieldAccessorTable adds get, set, has and similar
		// prefixes to find accessors by reflection, e.g. "Path" resolves to getPath, setPath and
		// hasPath.
		String[] fieldNames ={
				 "Path", "Name", "Help", "Comment", "EnumText"
				};
		internal_static_dranerex_bc_proto_ConfigMeta_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_dranerex_bc_proto_ConfigMeta_descriptor,
				fieldNames);
		
		internal_static_dranerex_bc_proto_ConfigMetaSet_descriptor = (Descriptors.Descriptor) getDescriptor()
				.getMessageTypes().get(1);
		// The one repeated field, resolved to the getConfigMetasList, addConfigMetas and related
		// methods.
		fieldNames = new String[] {
				("ConfigMetas")
		};
		internal_static_dranerex_bc_proto_ConfigMetaSet_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_dranerex_bc_proto_ConfigMetaSet_descriptor,
				fieldNames);
	}

}
