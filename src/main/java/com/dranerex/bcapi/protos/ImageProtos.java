/*
 * Defines protocol buffer message types for a container that holds a repeated list of image
 * records. Each record carries string metadata, size and offset numbers, a repeated list of named
 * byte blobs, and one nested record with its own offset, size and md5 string. A message is
 * produced in one of two ways: its static PARSER fills a Builder from a CodedInputStream, or a
 * caller sets fields on a Builder and then calls build or buildPartial. Presence of each optional
 * field is tracked by bits in an int named bitField0_, which buildPartial copies from builder to
 * message. The static block at the end must run before any descriptor or field accessor table is
 * read, because it creates all of them.
 */
package com.dranerex.bcapi.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder class only. The private constructor blocks instances, and the private static fields at
 * the end keep the descriptors that every nested message and builder reads through getDescriptor
 * and internalGetFieldAccessorTable.
 */
public final class ImageProtos {
  private ImageProtos() {}
  /**
   * The body is empty, so the registry passed in comes back unchanged; callers may still pass a
   * registry with no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-side view shared by the container message and its Builder, so code that only reads the
   * image list can accept either one.
   */
  public interface BreadCrumbImageContainerOrBuilder
      extends MessageOrBuilder {

    // repeated .dranerex.bc.proto.BreadCrumbImageContainer.BreadCrumbImage image = 1;
    List<BreadCrumbImageContainer.BreadCrumbImage> 
        getImageList();
    /**
     * Index runs from 0 to getImageCount() minus 1; anything outside that range throws from the
     * backing list or field builder.
     */
    BreadCrumbImageContainer.BreadCrumbImage getImage(int index);
    int getImageCount();
    List<? extends BreadCrumbImageContainer.BreadCrumbImageOrBuilder> 
        getImageOrBuilderList();
    BreadCrumbImageContainer.BreadCrumbImageOrBuilder getImageOrBuilder(
        int index);
  }
  /**
   * Top-level message whose only field is the repeated image list; it also owns the three nested
   * message types declared inside it.
   */
  public static final class BreadCrumbImageContainer extends
      GeneratedMessage
      implements BreadCrumbImageContainerOrBuilder {

    /**
     * Read interface implemented by both ModelDbInfo and its Builder. The has methods report
     * whether a field was set; the get methods return the stored value, or the field default (0 or
     * the empty string) when it is unset.
     */
    public interface ModelDbInfoOrBuilder
        extends MessageOrBuilder {

      // optional uint64 offset = 1;
      boolean hasOffset();
      long getOffset();

      // optional uint64 size = 2;
      boolean hasSize();
      long getSize();

      // optional string md5 = 3;
      boolean hasMd5();
      String getMd5();
      ByteString
          getMd5Bytes();
    }
    /**
     * Nested record of two unsigned 64-bit numbers and one string, held in the modeldb field of an
     * image record.
     */
    public static final class ModelDbInfo extends
        GeneratedMessage
        implements ModelDbInfoOrBuilder {

      /**
       * Parses by creating a fresh Builder and merging the input into it through the merge method
       * inherited from the library builder base. On failure, the partial result read so far is
       * attached to the thrown exception, so a caller can inspect the fields that were decoded.
       */
      public static Parser<ModelDbInfo> PARSER =
          new AbstractParser<ModelDbInfo>() {
        public ModelDbInfo parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Attaches what was decoded before the error, then rethrows the same exception
            // instance.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            // Any other I/O failure is rewrapped so this method only ever throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                builder.buildPartial());
          }
          // No initialization check happens here; the library's parseFrom methods call
          // parsePartialFrom and then check the result themselves.
          return builder.buildPartial();
        }
      };

      /**
       * Wire fields whose numbers the descriptor does not know are kept here, taken over from the
       * builder, so they are not lost when a message is parsed and then written out again.
       */
      private final UnknownFieldSet unknownFields;

      /**
       * Called only by buildPartial; the base constructor takes the builder's state, and the
       * unknown fields are captured from the builder at that moment.
       */
      private ModelDbInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * The boolean only selects this overload for the default instance; its field values come
       * from initFields in the static block.
       */
      private ModelDbInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared instance holding only defaults, assigned once in the static block at the end of the
       * class; clear methods and clearModeldb copy default values from it.
       */
      private static final ModelDbInfo defaultInstance;
      public static ModelDbInfo getDefaultInstance() {
        return defaultInstance;
      }

      public ModelDbInfo getDefaultInstanceForType() {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Returns a descriptor assigned in the outer class's static block. Reading that outer static
       * field first initializes ImageProtos, so the descriptor is ready by the time this returns.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_descriptor;
      }

      /**
       * On first use, binds the accessor names given in the outer static block to this class and
       * its Builder. Reflection-based operations of the library base class, such as
       * descriptor-driven merge and field access, go through this table.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ModelDbInfo.class, Builder.class);
      }

      public Parser<ModelDbInfo> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for this message: 0x1 is offset, 0x2 is size, 0x4 is md5. Only
       * Builder.buildPartial fills them. Example: a value of 0x5 means offset and md5 were set but
       * size was not.
       */
      private int bitField0_;
      // optional uint64 offset = 1;
      public static final int OFFSET_FIELD_NUMBER = 1;
      /**
       * The uint64 is stored in a signed long, so values above Long.MAX_VALUE read as negative.
       * For example, 2^64 minus 1 reads as -1; print such values with Long.toUnsignedString.
       */
      private long offset_;
      public boolean hasOffset() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns 0 when the field is unset; only hasOffset tells an explicit 0 apart from an absent
       * field.
       */
      public long getOffset() {
        return offset_;
      }

      // optional uint64 size = 2;
      public static final int SIZE_FIELD_NUMBER = 2;
      private long size_;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getSize() {
        return size_;
      }

      // optional string md5 = 3;
      public static final int MD5_FIELD_NUMBER = 3;
      /**
       * Holds either a String or a ByteString, whichever form was last needed. The two getters
       * below swap the cached form lazily, so repeated calls of the same getter do not convert
       * again.
       */
      private Object md5_;
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes stored bytes on the first call, but caches the String only when the bytes are
       * valid UTF-8. Invalid bytes, such as a lone 0xFF, decode with replacement characters and
       * stay stored as bytes, so getMd5Bytes still returns them unchanged.
       */
      public String getMd5() {
        Object ref = md5_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            md5_ = s;
          }
          return s;
        }
      }
      /**
       * Reverse of getMd5: encodes a cached String to UTF-8 once and keeps the bytes. A later
       * getMd5 then decodes again.
       */
      public ByteString
          getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          md5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Only the default instance calls this; built messages get every field value from the
       * builder instead.
       */
      private void initFields() {
        offset_ = 0L;
        size_ = 0L;
        md5_ = "";
      }

      /**
       * Each parse overload delegates to PARSER. Malformed input throws
       * InvalidProtocolBufferException, and optional fields absent from the input keep their
       * defaults.
       */
      public static ModelDbInfo parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static ModelDbInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static ModelDbInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static ModelDbInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Reads the stream through its end as one message. To read several messages from one stream,
       * use the delimited variants.
       */
      public static ModelDbInfo parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static ModelDbInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes. The library returns null,
       * rather than throwing, when the stream is already at its end, so a read loop can stop on
       * null.
       */
      public static ModelDbInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static ModelDbInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      /**
       * Reads from an already-positioned CodedInputStream; the caller keeps control of that
       * stream's limits.
       */
      public static ModelDbInfo parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static ModelDbInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Returns a fresh builder with every presence bit clear and every field at its default.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies a prototype by merging it into a new builder. Only fields whose presence bits are
       * set in the prototype are carried over.
       */
      public static Builder newBuilder(ModelDbInfo prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Lets a caller derive a changed copy; this message itself is never altered by edits to the
       * returned builder.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Called by the library when this message is edited through a parent builder. The parent
       * passed here is told of changes through onChanged.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of ModelDbInfo. It keeps its own field values and presence bits, which
       * buildPartial copies into a new message on each call.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements ModelDbInfoOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ModelDbInfo.class, Builder.class);
        }

        // Construct using ImageProtos.BreadCrumbImageContainer.ModelDbInfo.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        /**
         * Nested-builder constructor: the parent is stored by the base class so later edits can
         * mark the parent dirty.
         */
        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * After the base clear drops unknown fields, this resets each field to its default and
         * drops its presence bit, so a cleared builder equals a new one.
         */
        public Builder clear() {
          super.clear();
          offset_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          size_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000002);
          md5_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        /**
         * The copy starts from an immutable partial build of this builder, so the two builders
         * share no mutable state afterwards.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_descriptor;
        }

        public ModelDbInfo getDefaultInstanceForType() {
          return ModelDbInfo.getDefaultInstance();
        }

        /**
         * Same as buildPartial, but throws UninitializedMessageException when isInitialized
         * reports missing required fields.
         */
        public ModelDbInfo build() {
          ModelDbInfo result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Field values are copied unconditionally, and only the presence bits are filtered, so an
         * unset field still carries its default value. Example: after setSize(7) alone, bitField0_
         * is 0x2, and the result has offset 0, size 7, md5 "" and only hasSize true.
         */
        public ModelDbInfo buildPartial() {
          ModelDbInfo result = new ModelDbInfo(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.offset_ = offset_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.size_ = size_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.md5_ = md5_;
          result.bitField0_ = to_bitField0_;
          // Marks the builder clean, so the next setter's onChanged again tells a parent builder,
          // if any, that its cached message is stale.
          onBuilt();
          return result;
        }

        /**
         * Builder-side presence bits, using the same layout as the message: 0x1 offset, 0x2 size,
         * 0x4 md5.
         */
        private int bitField0_;

        // optional uint64 offset = 1;
        private long offset_ ;
        public boolean hasOffset() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getOffset() {
          return offset_;
        }
        /**
         * Sets the bit as well as the value, so hasOffset turns true even when the value is 0;
         * onChanged then notifies a parent builder.
         */
        public Builder setOffset(long value) {
          bitField0_ |= 0x00000001;
          offset_ = value;
          onChanged();
          return this;
        }
        /**
         * Returns the field to 0 and drops its bit, so it reads the same as a field that was never
         * set.
         */
        public Builder clearOffset() {
          bitField0_ = (bitField0_ & ~0x00000001);
          offset_ = 0L;
          onChanged();
          return this;
        }

        // optional uint64 size = 2;
        private long size_ ;
        public boolean hasSize() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getSize() {
          return size_;
        }
        /**
         * Any long is accepted; negative values stand for uint64 values above Long.MAX_VALUE.
         */
        public Builder setSize(long value) {
          bitField0_ |= 0x00000002;
          size_ = value;
          onChanged();
          return this;
        }
        public Builder clearSize() {
          bitField0_ = (bitField0_ & ~0x00000002);
          size_ = 0L;
          onChanged();
          return this;
        }

        // optional string md5 = 3;
        private Object md5_ = "";
        public boolean hasMd5() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Mirrors the message getter: decodes stored bytes and keeps the String only if the bytes
         * are valid UTF-8.
         */
        public String getMd5() {
          Object ref = md5_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              md5_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * Encodes a String once and caches the bytes, so a following buildPartial hands the byte
         * form to the message.
         */
        public ByteString
            getMd5Bytes() {
          Object ref = md5_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            md5_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
         */
        public Builder setMd5(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          md5_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the value from the default instance, which is the empty string for this field,
         * and drops the bit.
         */
        public Builder clearMd5() {
          bitField0_ = (bitField0_ & ~0x00000004);
          md5_ = getDefaultInstance().getMd5();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking them; they are decoded only when getMd5 is called, so
         * invalid UTF-8 passes through build and parse unchanged.
         */
        public Builder setMd5Bytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          md5_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // Builds the shared default through the field-less constructor and then fills in defaults.
        // This runs once, when the class is first initialized.
        defaultInstance = new ModelDbInfo(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read interface shared by FactoryBlob and its Builder; getBlob returns the empty ByteString,
     * not null, when unset.
     */
    public interface FactoryBlobOrBuilder
        extends MessageOrBuilder {

      // optional string name = 1;
      boolean hasName();
      String getName();
      ByteString
          getNameBytes();

      // optional bytes blob = 2;
      boolean hasBlob();
      ByteString getBlob();
    }
    /**
     * Nested record pairing a string name with raw bytes; an image record holds a list of these in
     * its v10factory field.
     */
    public static final class FactoryBlob extends
        GeneratedMessage
        implements FactoryBlobOrBuilder {

      /**
       * Same parse pattern as ModelDbInfo.PARSER: merge into a new builder, and attach the partial
       * message to any exception.
       */
      public static Parser<FactoryBlob> PARSER =
          new AbstractParser<FactoryBlob>() {
        public FactoryBlob parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      /**
       * Unknown wire fields taken from the builder at build time, kept so they are not dropped on
       * re-serialization.
       */
      private final UnknownFieldSet unknownFields;

      private FactoryBlob(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private FactoryBlob(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Default with an empty name and an empty blob, assigned in the static block at the end of
       * this class.
       */
      private static final FactoryBlob defaultInstance;
      public static FactoryBlob getDefaultInstance() {
        return defaultInstance;
      }

      public FactoryBlob getDefaultInstanceForType() {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Returns the descriptor that the outer static block takes as nested type 2 of the
       * container.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FactoryBlob.class, Builder.class);
      }

      public Parser<FactoryBlob> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 is name and 0x2 is blob. For example, 0x2 alone means only the blob was
       * set.
       */
      private int bitField0_;
      // optional string name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * String-or-ByteString cache, with the same lazy swap rules as md5_ in ModelDbInfo.
       */
      private Object name_;
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Converts and caches the String only for valid UTF-8 bytes; otherwise each call decodes
       * again.
       */
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional bytes blob = 2;
      public static final int BLOB_FIELD_NUMBER = 2;
      /**
       * ByteString is immutable, so returning this field hands out no writable state.
       */
      private ByteString blob_;
      public boolean hasBlob() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Returns ByteString.EMPTY when the field is unset, so callers can call size() without a
       * null check.
       */
      public ByteString getBlob() {
        return blob_;
      }

      /**
       * Sets the defaults for the default instance only: the empty string and ByteString.EMPTY.
       */
      private void initFields() {
        name_ = "";
        blob_ = ByteString.EMPTY;
      }

      public static FactoryBlob parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static FactoryBlob parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static FactoryBlob parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static FactoryBlob parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static FactoryBlob parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static FactoryBlob parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Delimited read: a varint length followed by that many bytes; returns null at a clean end
       * of stream.
       */
      public static FactoryBlob parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static FactoryBlob parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static FactoryBlob parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static FactoryBlob parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder with no bits set, an empty name and an empty blob.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields into a new builder through the inherited merge.
       */
      public static Builder newBuilder(FactoryBlob prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of FactoryBlob; buildPartial copies its fields and bits into a new
       * immutable message.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements FactoryBlobOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  FactoryBlob.class, Builder.class);
        }

        // Construct using ImageProtos.BreadCrumbImageContainer.FactoryBlob.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets the name and blob to their defaults and clears both presence bits after the base
         * clear.
         */
        public Builder clear() {
          super.clear();
          name_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          blob_ = ByteString.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Snapshot copy made through an immutable partial build, so the two builders stay
         * independent.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_descriptor;
        }

        public FactoryBlob getDefaultInstanceForType() {
          return FactoryBlob.getDefaultInstance();
        }

        /**
         * Throws if isInitialized fails; otherwise returns the same result as buildPartial.
         */
        public FactoryBlob build() {
          FactoryBlob result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies both values and filters the bits. Example: after setBlob alone, the result has
         * bit 0x2, name "" and the given blob.
         */
        public FactoryBlob buildPartial() {
          FactoryBlob result = new FactoryBlob(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.blob_ = blob_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        private int bitField0_;

        // optional string name = 1;
        private Object name_ = "";
        /**
         * Reads bit 0x1 of the builder's own presence field, which uses the same layout as the
         * message.
         */
        public boolean hasName() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getName() {
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              name_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getNameBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null before touching state, then sets bit 0x1 and notifies a parent builder.
         */
        public Builder setName(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * Resets the name to the default instance's value, the empty string.
         */
        public Builder clearName() {
          bitField0_ = (bitField0_ & ~0x00000001);
          name_ = getDefaultInstance().getName();
          onChanged();
          return this;
        }
        /**
         * Keeps the bytes as given; decoding happens lazily on getName.
         */
        public Builder setNameBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }

        // optional bytes blob = 2;
        private ByteString blob_ = ByteString.EMPTY;
        public boolean hasBlob() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public ByteString getBlob() {
          return blob_;
        }
        /**
         * The ByteString is stored without copying, which is sound because ByteString cannot
         * change.
         */
        public Builder setBlob(ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          blob_ = value;
          onChanged();
          return this;
        }
        /**
         * Puts back the default instance's blob, which is empty, and clears bit 0x2.
         */
        public Builder clearBlob() {
          bitField0_ = (bitField0_ & ~0x00000002);
          blob_ = getDefaultInstance().getBlob();
          onChanged();
          return this;
        }
      }

      static {
        defaultInstance = new FactoryBlob(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read interface for an image record, implemented by the message and its Builder. Repeated and
     * nested-message getters also expose OrBuilder views, so a caller can read live builders
     * without building them.
     */
    public interface BreadCrumbImageOrBuilder
        extends MessageOrBuilder {

      // optional string filename = 1;
      boolean hasFilename();
      String getFilename();
      ByteString
          getFilenameBytes();

      // optional string fullpath = 2;
      boolean hasFullpath();
      String getFullpath();
      ByteString
          getFullpathBytes();

      // optional string version = 3 [default = "unknown"];
      boolean hasVersion();
      /**
       * Returns "unknown" when the version was never set, not the empty string; use hasVersion to
       * tell the two cases apart.
       */
      String getVersion();
      ByteString
          getVersionBytes();

      // optional string model = 4;
      boolean hasModel();
      String getModel();
      ByteString
          getModelBytes();

      // optional string md5 = 5;
      boolean hasMd5();
      String getMd5();
      ByteString
          getMd5Bytes();

      // optional uint64 size = 6;
      boolean hasSize();
      long getSize();

      // optional uint64 offset = 7;
      boolean hasOffset();
      long getOffset();

      // optional string build_user = 9;
      boolean hasBuildUser();
      String getBuildUser();
      ByteString
          getBuildUserBytes();

      // optional string build_hostinfo = 10;
      boolean hasBuildHostinfo();
      String getBuildHostinfo();
      ByteString
          getBuildHostinfoBytes();

      // optional string build_when = 11;
      boolean hasBuildWhen();
      String getBuildWhen();
      ByteString
          getBuildWhenBytes();

      // optional string build_number = 12;
      boolean hasBuildNumber();
      String getBuildNumber();
      ByteString
          getBuildNumberBytes();

      // repeated .dranerex.bc.proto.BreadCrumbImageContainer.FactoryBlob v10factory = 14;
      List<BreadCrumbImageContainer.FactoryBlob> 
          getV10FactoryList();
      /**
       * Index must be from 0 to getV10FactoryCount() minus 1.
       */
      BreadCrumbImageContainer.FactoryBlob getV10Factory(int index);
      int getV10FactoryCount();
      List<? extends BreadCrumbImageContainer.FactoryBlobOrBuilder> 
          getV10FactoryOrBuilderList();
      BreadCrumbImageContainer.FactoryBlobOrBuilder getV10FactoryOrBuilder(
          int index);

      // optional string build_description = 15;
      boolean hasBuildDescription();
      String getBuildDescription();
      ByteString
          getBuildDescriptionBytes();

      // optional .dranerex.bc.proto.BreadCrumbImageContainer.ModelDbInfo modeldb = 16;
      boolean hasModeldb();
      /**
       * Never null: returns the ModelDbInfo default instance when modeldb is unset.
       */
      BreadCrumbImageContainer.ModelDbInfo getModeldb();
      BreadCrumbImageContainer.ModelDbInfoOrBuilder getModeldbOrBuilder();
    }
    /**
     * Main image record. It holds several strings, two uint64 numbers, a list of FactoryBlob
     * entries and one ModelDbInfo. As with the other messages, it is filled only by its Builder or
     * PARSER and not changed after build.
     */
    public static final class BreadCrumbImage extends
        GeneratedMessage
        implements BreadCrumbImageOrBuilder {

      /**
       * Same parse pattern as the other messages; the nested blobs and modeldb record are decoded
       * as part of the same merge.
       */
      public static Parser<BreadCrumbImage> PARSER =
          new AbstractParser<BreadCrumbImage>() {
        public BreadCrumbImage parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      /**
       * Unknown wire fields captured from the builder, so they are kept on re-serialization.
       */
      private final UnknownFieldSet unknownFields;

      private BreadCrumbImage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private BreadCrumbImage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Default record with empty strings, version "unknown", zero numbers, an empty list and the
       * default ModelDbInfo.
       */
      private static final BreadCrumbImage defaultInstance;
      public static BreadCrumbImage getDefaultInstance() {
        return defaultInstance;
      }

      public BreadCrumbImage getDefaultInstanceForType() {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Returns the descriptor that the outer static block takes as nested type 0 of the
       * container.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BreadCrumbImage.class, Builder.class);
      }

      public Parser<BreadCrumbImage> getParserForType() {
        return PARSER;
      }

      /**
       * Message presence bits: 0x1 filename through 0x400 build_number follow field order, then
       * 0x800 is build_description and 0x1000 is modeldb. The repeated list has no bit here.
       * Example: 0x1820 means size, build_description and modeldb were set.
       */
      private int bitField0_;
      // optional string filename = 1;
      public static final int FILENAME_FIELD_NUMBER = 1;
      private Object filename_;
      public boolean hasFilename() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Lazy String caching, as for the other string fields: it is kept only when the stored bytes
       * are valid UTF-8.
       */
      public String getFilename() {
        Object ref = filename_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            filename_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes once and keeps the bytes in place of the String, so later byte reads need no
       * encoding.
       */
      public ByteString
          getFilenameBytes() {
        Object ref = filename_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          filename_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string fullpath = 2;
      public static final int FULLPATH_FIELD_NUMBER = 2;
      private Object fullpath_;
      public boolean hasFullpath() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getFullpath() {
        Object ref = fullpath_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fullpath_ = s;
          }
          return s;
        }
      }
      public ByteString
          getFullpathBytes() {
        Object ref = fullpath_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          fullpath_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string version = 3 [default = "unknown"];
      public static final int VERSION_FIELD_NUMBER = 3;
      /**
       * Initialized to "unknown" on the default instance; a built message carries the builder's
       * value, which also starts as "unknown".
       */
      private Object version_;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getVersion() {
        Object ref = version_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            version_ = s;
          }
          return s;
        }
      }
      public ByteString
          getVersionBytes() {
        Object ref = version_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          version_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string model = 4;
      public static final int MODEL_FIELD_NUMBER = 4;
      private Object model_;
      public boolean hasModel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getModel() {
        Object ref = model_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            model_ = s;
          }
          return s;
        }
      }
      public ByteString
          getModelBytes() {
        Object ref = model_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          model_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string md5 = 5;
      public static final int MD5_FIELD_NUMBER = 5;
      private Object md5_;
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMd5() {
        Object ref = md5_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            md5_ = s;
          }
          return s;
        }
      }
      public ByteString
          getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          md5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional uint64 size = 6;
      public static final int SIZE_FIELD_NUMBER = 6;
      /**
       * uint64 kept in a signed long; values above Long.MAX_VALUE read as negative.
       */
      private long size_;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getSize() {
        return size_;
      }

      // optional uint64 offset = 7;
      public static final int OFFSET_FIELD_NUMBER = 7;
      /**
       * Same unsigned rule as size_; 0 is returned when unset, so check hasOffset.
       */
      private long offset_;
      public boolean hasOffset() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getOffset() {
        return offset_;
      }

      // optional string build_user = 9;
      public static final int BUILD_USER_FIELD_NUMBER = 9;
      private Object buildUser_;
      public boolean hasBuildUser() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getBuildUser() {
        Object ref = buildUser_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            buildUser_ = s;
          }
          return s;
        }
      }
      public ByteString
          getBuildUserBytes() {
        Object ref = buildUser_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          buildUser_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string build_hostinfo = 10;
      public static final int BUILD_HOSTINFO_FIELD_NUMBER = 10;
      private Object buildHostinfo_;
      public boolean hasBuildHostinfo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getBuildHostinfo() {
        Object ref = buildHostinfo_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            buildHostinfo_ = s;
          }
          return s;
        }
      }
      public ByteString
          getBuildHostinfoBytes() {
        Object ref = buildHostinfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          buildHostinfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string build_when = 11;
      public static final int BUILD_WHEN_FIELD_NUMBER = 11;
      private Object buildWhen_;
      public boolean hasBuildWhen() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getBuildWhen() {
        Object ref = buildWhen_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            buildWhen_ = s;
          }
          return s;
        }
      }
      public ByteString
          getBuildWhenBytes() {
        Object ref = buildWhen_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          buildWhen_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional string build_number = 12;
      public static final int BUILD_NUMBER_FIELD_NUMBER = 12;
      private Object buildNumber_;
      public boolean hasBuildNumber() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getBuildNumber() {
        Object ref = buildNumber_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            buildNumber_ = s;
          }
          return s;
        }
      }
      public ByteString
          getBuildNumberBytes() {
        Object ref = buildNumber_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          buildNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // repeated .dranerex.bc.proto.BreadCrumbImageContainer.FactoryBlob v10factory = 14;
      public static final int V10FACTORY_FIELD_NUMBER = 14;
      /**
       * Holds either the shared empty list or the unmodifiable list handed over by the builder, so
       * callers cannot change it.
       */
      private List<BreadCrumbImageContainer.FactoryBlob> v10Factory_;
      /**
       * Returns the list itself, not a copy; it is read-only for the reasons given on the field.
       */
      public List<BreadCrumbImageContainer.FactoryBlob> getV10FactoryList() {
        return v10Factory_;
      }
      public List<? extends BreadCrumbImageContainer.FactoryBlobOrBuilder> 
          getV10FactoryOrBuilderList() {
        return v10Factory_;
      }
      public int getV10FactoryCount() {
        return v10Factory_.size();
      }
      /**
       * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
       */
      public BreadCrumbImageContainer.FactoryBlob getV10Factory(int index) {
        return v10Factory_.get(index);
      }
      public BreadCrumbImageContainer.FactoryBlobOrBuilder getV10FactoryOrBuilder(
          int index) {
        return v10Factory_.get(index);
      }

      // optional string build_description = 15;
      public static final int BUILD_DESCRIPTION_FIELD_NUMBER = 15;
      private Object buildDescription_;
      public boolean hasBuildDescription() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getBuildDescription() {
        Object ref = buildDescription_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            buildDescription_ = s;
          }
          return s;
        }
      }
      public ByteString
          getBuildDescriptionBytes() {
        Object ref = buildDescription_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          buildDescription_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // optional .dranerex.bc.proto.BreadCrumbImageContainer.ModelDbInfo modeldb = 16;
      public static final int MODELDB_FIELD_NUMBER = 16;
      /**
       * Never null on a built message: it is either the default instance or a built ModelDbInfo
       * from the builder.
       */
      private BreadCrumbImageContainer.ModelDbInfo modeldb_;
      public boolean hasModeldb() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public BreadCrumbImageContainer.ModelDbInfo getModeldb() {
        return modeldb_;
      }
      public BreadCrumbImageContainer.ModelDbInfoOrBuilder getModeldbOrBuilder() {
        return modeldb_;
      }

      /**
       * Fills defaults for the default instance only. Note version starts as "unknown" while the
       * other strings start empty.
       */
      private void initFields() {
        filename_ = "";
        fullpath_ = "";
        version_ = "unknown";
        model_ = "";
        md5_ = "";
        size_ = 0L;
        offset_ = 0L;
        buildUser_ = "";
        buildHostinfo_ = "";
        buildWhen_ = "";
        buildNumber_ = "";
        // The shared immutable empty list; builders copy it before adding anything.
        v10Factory_ = java.util.Collections.emptyList();
        buildDescription_ = "";
        modeldb_ = BreadCrumbImageContainer.ModelDbInfo.getDefaultInstance();
      }

      public static BreadCrumbImage parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BreadCrumbImage parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static BreadCrumbImage parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BreadCrumbImage parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Reads the whole stream as one record; use parseDelimitedFrom when several records share a
       * stream.
       */
      public static BreadCrumbImage parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static BreadCrumbImage parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static BreadCrumbImage parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static BreadCrumbImage parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static BreadCrumbImage parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static BreadCrumbImage parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder: no bits set, version "unknown", an empty list and the default modeldb.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Merges the prototype into a new builder; repeated entries are appended and a set modeldb
       * is merged.
       */
      public static Builder newBuilder(BreadCrumbImage prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of BreadCrumbImage. It has its own bit layout (see its bitField0_) and
       * lazily created field builders for the list and the nested record, which take over those
       * fields once created.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements BreadCrumbImageOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  BreadCrumbImage.class, Builder.class);
        }

        // Construct using ImageProtos.BreadCrumbImageContainer.BreadCrumbImage.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the library flag is on, the list and modeldb field builders are created at once.
         * Otherwise they are made only on the first call that needs a nested builder.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getV10FactoryFieldBuilder();
            getModeldbFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * For the list and modeldb, an existing field builder is cleared in place; otherwise the
         * plain field is reset. The modeldb bit 0x2000 is dropped in both cases.
         */
        public Builder clear() {
          super.clear();
          filename_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          fullpath_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          version_ = "unknown";
          bitField0_ = (bitField0_ & ~0x00000004);
          model_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          md5_ = "";
          bitField0_ = (bitField0_ & ~0x00000010);
          size_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000020);
          offset_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000040);
          buildUser_ = "";
          bitField0_ = (bitField0_ & ~0x00000080);
          buildHostinfo_ = "";
          bitField0_ = (bitField0_ & ~0x00000100);
          buildWhen_ = "";
          bitField0_ = (bitField0_ & ~0x00000200);
          buildNumber_ = "";
          bitField0_ = (bitField0_ & ~0x00000400);
          // Clearing 0x800 marks the list as no longer a private mutable copy, so the next add
          // copies it before writing.
          if (v10FactoryBuilder_ == null) {
            v10Factory_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            v10FactoryBuilder_.clear();
          }
          buildDescription_ = "";
          bitField0_ = (bitField0_ & ~0x00001000);
          if (modeldbBuilder_ == null) {
            modeldb_ = BreadCrumbImageContainer.ModelDbInfo.getDefaultInstance();
          } else {
            modeldbBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00002000);
          return this;
        }

        /**
         * Snapshot copy through an immutable partial build; nested list entries and modeldb are
         * carried over as built messages.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_descriptor;
        }

        public BreadCrumbImage getDefaultInstanceForType() {
          return BreadCrumbImage.getDefaultInstance();
        }

        /**
         * Throws if isInitialized fails; otherwise returns the buildPartial result.
         */
        public BreadCrumbImage build() {
          BreadCrumbImage result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Builder bits differ from message bits from the list onward. Builder 0x800 marks list
         * mutability, not presence; builder 0x1000 (build_description) becomes message 0x800;
         * builder 0x2000 (modeldb) becomes message 0x1000. Example: builder bits 0x3801 give
         * message bits 0x1801.
         */
        public BreadCrumbImage buildPartial() {
          BreadCrumbImage result = new BreadCrumbImage(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.filename_ = filename_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.fullpath_ = fullpath_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.version_ = version_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.model_ = model_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.md5_ = md5_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.size_ = size_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.offset_ = offset_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
          }
          result.buildUser_ = buildUser_;
          if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
          }
          result.buildHostinfo_ = buildHostinfo_;
          if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
          }
          result.buildWhen_ = buildWhen_;
          if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000400;
          }
          result.buildNumber_ = buildNumber_;
          // Without a field builder, the list is frozen as unmodifiable and its mutability bit is
          // dropped, so the message and builder can share it. The next builder edit first copies
          // it through ensureV10FactoryIsMutable.
          if (v10FactoryBuilder_ == null) {
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
              v10Factory_ = java.util.Collections.unmodifiableList(v10Factory_);
              bitField0_ = (bitField0_ & ~0x00000800);
            }
            result.v10Factory_ = v10Factory_;
          } else {
            // With a field builder active, its build call produces the list, building each nested
            // element builder at that moment.
            result.v10Factory_ = v10FactoryBuilder_.build();
          }
          // Reads builder bit 0x1000 but writes message bit 0x800; this shift must match the
          // message's hasBuildDescription.
          if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
            to_bitField0_ |= 0x00000800;
          }
          result.buildDescription_ = buildDescription_;
          if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
            to_bitField0_ |= 0x00001000;
          }
          // If a modeldb field builder exists, it builds the nested record now, so edits made
          // through getModeldbBuilder appear in the result.
          if (modeldbBuilder_ == null) {
            result.modeldb_ = modeldb_;
          } else {
            result.modeldb_ = modeldbBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Builder bits: 0x1 to 0x400 for the eleven scalar and string fields in field order, 0x800
         * for list mutability, 0x1000 for build_description and 0x2000 for modeldb.
         */
        private int bitField0_;

        // optional string filename = 1;
        private Object filename_ = "";
        public boolean hasFilename() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes and caches the String only when they are valid UTF-8.
         */
        public String getFilename() {
          Object ref = filename_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              filename_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getFilenameBytes() {
          Object ref = filename_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            filename_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null first, then sets bit 0x1, stores the value and notifies a parent builder.
         */
        public Builder setFilename(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          filename_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the default instance's value, the empty string, and clears bit 0x1.
         */
        public Builder clearFilename() {
          bitField0_ = (bitField0_ & ~0x00000001);
          filename_ = getDefaultInstance().getFilename();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes as given; they are decoded only when getFilename is called.
         */
        public Builder setFilenameBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          filename_ = value;
          onChanged();
          return this;
        }

        // optional string fullpath = 2;
        private Object fullpath_ = "";
        public boolean hasFullpath() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getFullpath() {
          Object ref = fullpath_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              fullpath_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getFullpathBytes() {
          Object ref = fullpath_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            fullpath_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x2 and stores the path string unchanged.
         */
        public Builder setFullpath(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          fullpath_ = value;
          onChanged();
          return this;
        }
        public Builder clearFullpath() {
          bitField0_ = (bitField0_ & ~0x00000002);
          fullpath_ = getDefaultInstance().getFullpath();
          onChanged();
          return this;
        }
        public Builder setFullpathBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          fullpath_ = value;
          onChanged();
          return this;
        }

        // optional string version = 3 [default = "unknown"];
        private Object version_ = "unknown";
        public boolean hasVersion() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Returns "unknown" until a version is set, matching the default instance.
         */
        public String getVersion() {
          Object ref = version_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              version_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getVersionBytes() {
          Object ref = version_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            version_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Null is rejected; any other string, including the empty one, sets bit 0x4.
         */
        public Builder setVersion(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          version_ = value;
          onChanged();
          return this;
        }
        /**
         * Resets to "unknown", the default instance's value, not to the empty string.
         */
        public Builder clearVersion() {
          bitField0_ = (bitField0_ & ~0x00000004);
          version_ = getDefaultInstance().getVersion();
          onChanged();
          return this;
        }
        /**
         * Stores the version bytes as given; they are decoded only when read as text.
         */
        public Builder setVersionBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          version_ = value;
          onChanged();
          return this;
        }

        // optional string model = 4;
        private Object model_ = "";
        public boolean hasModel() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getModel() {
          Object ref = model_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              model_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getModelBytes() {
          Object ref = model_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            model_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x8 and stores the model string.
         */
        public Builder setModel(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
          model_ = value;
          onChanged();
          return this;
        }
        public Builder clearModel() {
          bitField0_ = (bitField0_ & ~0x00000008);
          model_ = getDefaultInstance().getModel();
          onChanged();
          return this;
        }
        public Builder setModelBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
          model_ = value;
          onChanged();
          return this;
        }

        // optional string md5 = 5;
        private Object md5_ = "";
        public boolean hasMd5() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getMd5() {
          Object ref = md5_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              md5_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getMd5Bytes() {
          Object ref = md5_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            md5_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x10; the md5 value is stored as given, with no format check.
         */
        public Builder setMd5(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
          md5_ = value;
          onChanged();
          return this;
        }
        public Builder clearMd5() {
          bitField0_ = (bitField0_ & ~0x00000010);
          md5_ = getDefaultInstance().getMd5();
          onChanged();
          return this;
        }
        public Builder setMd5Bytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
          md5_ = value;
          onChanged();
          return this;
        }

        // optional uint64 size = 6;
        private long size_ ;
        public boolean hasSize() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public long getSize() {
          return size_;
        }
        /**
         * Any long is accepted; a negative value is written as a uint64 above Long.MAX_VALUE.
         */
        public Builder setSize(long value) {
          bitField0_ |= 0x00000020;
          size_ = value;
          onChanged();
          return this;
        }
        /**
         * Resets the size to 0 and clears bit 0x20.
         */
        public Builder clearSize() {
          bitField0_ = (bitField0_ & ~0x00000020);
          size_ = 0L;
          onChanged();
          return this;
        }

        // optional uint64 offset = 7;
        private long offset_ ;
        public boolean hasOffset() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public long getOffset() {
          return offset_;
        }
        /**
         * Sets bit 0x40; like size, a negative long stands for a large uint64.
         */
        public Builder setOffset(long value) {
          bitField0_ |= 0x00000040;
          offset_ = value;
          onChanged();
          return this;
        }
        public Builder clearOffset() {
          bitField0_ = (bitField0_ & ~0x00000040);
          offset_ = 0L;
          onChanged();
          return this;
        }

        // optional string build_user = 9;
        private Object buildUser_ = "";
        public boolean hasBuildUser() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getBuildUser() {
          Object ref = buildUser_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              buildUser_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getBuildUserBytes() {
          Object ref = buildUser_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            buildUser_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x80 and stores the text unchanged.
         */
        public Builder setBuildUser(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
          buildUser_ = value;
          onChanged();
          return this;
        }
        public Builder clearBuildUser() {
          bitField0_ = (bitField0_ & ~0x00000080);
          buildUser_ = getDefaultInstance().getBuildUser();
          onChanged();
          return this;
        }
        public Builder setBuildUserBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
          buildUser_ = value;
          onChanged();
          return this;
        }

        // optional string build_hostinfo = 10;
        private Object buildHostinfo_ = "";
        public boolean hasBuildHostinfo() {
          return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getBuildHostinfo() {
          Object ref = buildHostinfo_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              buildHostinfo_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getBuildHostinfoBytes() {
          Object ref = buildHostinfo_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            buildHostinfo_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x100 and stores the text unchanged.
         */
        public Builder setBuildHostinfo(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
          buildHostinfo_ = value;
          onChanged();
          return this;
        }
        public Builder clearBuildHostinfo() {
          bitField0_ = (bitField0_ & ~0x00000100);
          buildHostinfo_ = getDefaultInstance().getBuildHostinfo();
          onChanged();
          return this;
        }
        public Builder setBuildHostinfoBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
          buildHostinfo_ = value;
          onChanged();
          return this;
        }

        // optional string build_when = 11;
        private Object buildWhen_ = "";
        public boolean hasBuildWhen() {
          return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public String getBuildWhen() {
          Object ref = buildWhen_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              buildWhen_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getBuildWhenBytes() {
          Object ref = buildWhen_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            buildWhen_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x200; the value is free text with no format check here.
         */
        public Builder setBuildWhen(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
          buildWhen_ = value;
          onChanged();
          return this;
        }
        public Builder clearBuildWhen() {
          bitField0_ = (bitField0_ & ~0x00000200);
          buildWhen_ = getDefaultInstance().getBuildWhen();
          onChanged();
          return this;
        }
        public Builder setBuildWhenBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
          buildWhen_ = value;
          onChanged();
          return this;
        }

        // optional string build_number = 12;
        private Object buildNumber_ = "";
        public boolean hasBuildNumber() {
          return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public String getBuildNumber() {
          Object ref = buildNumber_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              buildNumber_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getBuildNumberBytes() {
          Object ref = buildNumber_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            buildNumber_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x400; the number is kept as a string, not parsed.
         */
        public Builder setBuildNumber(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
          buildNumber_ = value;
          onChanged();
          return this;
        }
        public Builder clearBuildNumber() {
          bitField0_ = (bitField0_ & ~0x00000400);
          buildNumber_ = getDefaultInstance().getBuildNumber();
          onChanged();
          return this;
        }
        public Builder setBuildNumberBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
          buildNumber_ = value;
          onChanged();
          return this;
        }

        // repeated .dranerex.bc.proto.BreadCrumbImageContainer.FactoryBlob v10factory = 14;
        private List<BreadCrumbImageContainer.FactoryBlob> v10Factory_ =
          java.util.Collections.emptyList();
        /**
         * The list may be the shared empty list or the unmodifiable list handed to a built
         * message; writing to either would throw. So the first write copies it into a new
         * ArrayList and sets 0x800, and later writes reuse that copy until buildPartial or
         * clearV10Factory drops the bit.
         */
        private void ensureV10FactoryIsMutable() {
          if (!((bitField0_ & 0x00000800) == 0x00000800)) {
            v10Factory_ = new ArrayList<BreadCrumbImageContainer.FactoryBlob>(v10Factory_);
            bitField0_ |= 0x00000800;
           }
        }

        /**
         * Null until a nested-builder access. Once created, it owns the list and v10Factory_ is
         * set to null, so every list method here checks this field first.
         */
        private RepeatedFieldBuilder<
            BreadCrumbImageContainer.FactoryBlob, BreadCrumbImageContainer.FactoryBlob.Builder, BreadCrumbImageContainer.FactoryBlobOrBuilder> v10FactoryBuilder_;

        /**
         * Without a field builder, returns a read-only view over the current list object, not a
         * copy.
         */
        public List<BreadCrumbImageContainer.FactoryBlob> getV10FactoryList() {
          if (v10FactoryBuilder_ == null) {
            return java.util.Collections.unmodifiableList(v10Factory_);
          } else {
            return v10FactoryBuilder_.getMessageList();
          }
        }
        /**
         * Reads the count from whichever holder currently owns the list.
         */
        public int getV10FactoryCount() {
          if (v10FactoryBuilder_ == null) {
            return v10Factory_.size();
          } else {
            return v10FactoryBuilder_.getCount();
          }
        }
        public BreadCrumbImageContainer.FactoryBlob getV10Factory(int index) {
          if (v10FactoryBuilder_ == null) {
            return v10Factory_.get(index);
          } else {
            return v10FactoryBuilder_.getMessage(index);
          }
        }
        /**
         * Replaces the element at an existing index from 0 to count minus 1. Null is rejected on
         * the plain path before the list is copied.
         */
        public Builder setV10Factory(
            int index, BreadCrumbImageContainer.FactoryBlob value) {
          if (v10FactoryBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureV10FactoryIsMutable();
            v10Factory_.set(index, value);
            onChanged();
          } else {
            v10FactoryBuilder_.setMessage(index, value);
          }
          return this;
        }
        /**
         * Stores builderForValue.build() as of this call; later changes to that builder are not
         * seen.
         */
        public Builder setV10Factory(
            int index, BreadCrumbImageContainer.FactoryBlob.Builder builderForValue) {
          if (v10FactoryBuilder_ == null) {
            ensureV10FactoryIsMutable();
            v10Factory_.set(index, builderForValue.build());
            onChanged();
          } else {
            v10FactoryBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * Appends to the end after making the list a private copy; null is rejected first on the
         * plain path.
         */
        public Builder addV10Factory(BreadCrumbImageContainer.FactoryBlob value) {
          if (v10FactoryBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureV10FactoryIsMutable();
            v10Factory_.add(value);
            onChanged();
          } else {
            v10FactoryBuilder_.addMessage(value);
          }
          return this;
        }
        /**
         * Inserts at an index from 0 to count and shifts later entries up by one. For example,
         * with two entries, index 2 appends.
         */
        public Builder addV10Factory(
            int index, BreadCrumbImageContainer.FactoryBlob value) {
          if (v10FactoryBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureV10FactoryIsMutable();
            v10Factory_.add(index, value);
            onChanged();
          } else {
            v10FactoryBuilder_.addMessage(index, value);
          }
          return this;
        }
        /**
         * Appends a snapshot built from the given builder.
         */
        public Builder addV10Factory(
            BreadCrumbImageContainer.FactoryBlob.Builder builderForValue) {
          if (v10FactoryBuilder_ == null) {
            ensureV10FactoryIsMutable();
            v10Factory_.add(builderForValue.build());
            onChanged();
          } else {
            v10FactoryBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public Builder addV10Factory(
            int index, BreadCrumbImageContainer.FactoryBlob.Builder builderForValue) {
          if (v10FactoryBuilder_ == null) {
            ensureV10FactoryIsMutable();
            v10Factory_.add(index, builderForValue.build());
            onChanged();
          } else {
            v10FactoryBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * Copies all values into the list through the library helper, after the list is made a
         * private copy.
         */
        public Builder addAllV10Factory(
            Iterable<? extends BreadCrumbImageContainer.FactoryBlob> values) {
          if (v10FactoryBuilder_ == null) {
            ensureV10FactoryIsMutable();
            super.addAll(values, v10Factory_);
            onChanged();
          } else {
            v10FactoryBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * Reverts to the shared empty list and drops 0x800, so the next write copies again.
         */
        public Builder clearV10Factory() {
          if (v10FactoryBuilder_ == null) {
            v10Factory_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000800);
            onChanged();
          } else {
            v10FactoryBuilder_.clear();
          }
          return this;
        }
        /**
         * Removes the entry at the index and shifts later entries down by one.
         */
        public Builder removeV10Factory(int index) {
          if (v10FactoryBuilder_ == null) {
            ensureV10FactoryIsMutable();
            v10Factory_.remove(index);
            onChanged();
          } else {
            v10FactoryBuilder_.remove(index);
          }
          return this;
        }
        /**
         * Switches the list into field-builder mode for good, then returns the element's builder;
         * edits to it appear in the next build.
         */
        public BreadCrumbImageContainer.FactoryBlob.Builder getV10FactoryBuilder(
            int index) {
          return getV10FactoryFieldBuilder().getBuilder(index);
        }
        /**
         * Returns either the stored message or the live element builder, depending on which holder
         * owns the list.
         */
        public BreadCrumbImageContainer.FactoryBlobOrBuilder getV10FactoryOrBuilder(
            int index) {
          if (v10FactoryBuilder_ == null) {
            return v10Factory_.get(index);  } else {
            return v10FactoryBuilder_.getMessageOrBuilder(index);
          }
        }
        /**
         * Field-builder mode gives a view that may include live builders; otherwise it is a
         * read-only view of the plain list.
         */
        public List<? extends BreadCrumbImageContainer.FactoryBlobOrBuilder> 
             getV10FactoryOrBuilderList() {
          if (v10FactoryBuilder_ != null) {
            return v10FactoryBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(v10Factory_);
          }
        }
        /**
         * Appends a default element and returns its builder; the element's content is whatever
         * that builder holds when this builder is built.
         */
        public BreadCrumbImageContainer.FactoryBlob.Builder addV10FactoryBuilder() {
          return getV10FactoryFieldBuilder().addBuilder(
              BreadCrumbImageContainer.FactoryBlob.getDefaultInstance());
        }
        /**
         * Inserts a default element at the index, from 0 to count, and returns its builder.
         */
        public BreadCrumbImageContainer.FactoryBlob.Builder addV10FactoryBuilder(
            int index) {
          return getV10FactoryFieldBuilder().addBuilder(
              index, BreadCrumbImageContainer.FactoryBlob.getDefaultInstance());
        }
        /**
         * Forces field-builder mode; the returned list gives a builder for each element.
         */
        public List<BreadCrumbImageContainer.FactoryBlob.Builder> 
             getV10FactoryBuilderList() {
          return getV10FactoryFieldBuilder().getBuilderList();
        }
        /**
         * Hands over the current list and whether it is already a private mutable copy, so the
         * field builder knows if it must copy before writing. isClean tells it whether a change
         * must notify this builder's parent.
         */
        private RepeatedFieldBuilder<
            BreadCrumbImageContainer.FactoryBlob, BreadCrumbImageContainer.FactoryBlob.Builder, BreadCrumbImageContainer.FactoryBlobOrBuilder> 
            getV10FactoryFieldBuilder() {
          if (v10FactoryBuilder_ == null) {
            v10FactoryBuilder_ = new RepeatedFieldBuilder<
                BreadCrumbImageContainer.FactoryBlob, BreadCrumbImageContainer.FactoryBlob.Builder, BreadCrumbImageContainer.FactoryBlobOrBuilder>(
                    v10Factory_,
                    ((bitField0_ & 0x00000800) == 0x00000800),
                    getParentForChildren(),
                    isClean());
            // Nulling the plain field leaves the field builder as the only holder of the list.
            v10Factory_ = null;
          }
          return v10FactoryBuilder_;
        }

        // optional string build_description = 15;
        private Object buildDescription_ = "";
        public boolean hasBuildDescription() {
          return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public String getBuildDescription() {
          Object ref = buildDescription_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              buildDescription_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getBuildDescriptionBytes() {
          Object ref = buildDescription_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            buildDescription_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        public Builder setBuildDescription(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
          buildDescription_ = value;
          onChanged();
          return this;
        }
        public Builder clearBuildDescription() {
          bitField0_ = (bitField0_ & ~0x00001000);
          buildDescription_ = getDefaultInstance().getBuildDescription();
          onChanged();
          return this;
        }
        public Builder setBuildDescriptionBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
          buildDescription_ = value;
          onChanged();
          return this;
        }

        // optional .dranerex.bc.proto.BreadCrumbImageContainer.ModelDbInfo modeldb = 16;
        private BreadCrumbImageContainer.ModelDbInfo modeldb_ = BreadCrumbImageContainer.ModelDbInfo.getDefaultInstance();
        /**
         * Null until getModeldbBuilder or the force flag creates it; after that it owns the nested
         * value and modeldb_ is null.
         */
        private SingleFieldBuilder<
            BreadCrumbImageContainer.ModelDbInfo, BreadCrumbImageContainer.ModelDbInfo.Builder, BreadCrumbImageContainer.ModelDbInfoOrBuilder> modeldbBuilder_;
        /**
         * Reads builder bit 0x2000, which buildPartial maps to message bit 0x1000.
         */
        public boolean hasModeldb() {
          return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * Returns the stored record, or the field builder's current message; it is the default
         * instance when the field is unset.
         */
        public BreadCrumbImageContainer.ModelDbInfo getModeldb() {
          if (modeldbBuilder_ == null) {
            return modeldb_;
          } else {
            return modeldbBuilder_.getMessage();
          }
        }
        /**
         * Replaces the whole record and sets 0x2000 in both branches. Null is rejected on the
         * plain path.
         */
        public Builder setModeldb(BreadCrumbImageContainer.ModelDbInfo value) {
          if (modeldbBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            modeldb_ = value;
            onChanged();
          } else {
            modeldbBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00002000;
          return this;
        }
        /**
         * Stores a snapshot built from the given builder; later edits to that builder are not
         * seen.
         */
        public Builder setModeldb(
            BreadCrumbImageContainer.ModelDbInfo.Builder builderForValue) {
          if (modeldbBuilder_ == null) {
            modeldb_ = builderForValue.build();
            onChanged();
          } else {
            modeldbBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00002000;
          return this;
        }
        /**
         * If a non-default record is already present, merges into a copy: fields set in value
         * override, and the other fields keep their values. Otherwise value replaces the record.
         * Example: an existing record with offset 10 and size 5, merged with a value that sets
         * only size 7, gives offset 10 and size 7.
         */
        public Builder mergeModeldb(BreadCrumbImageContainer.ModelDbInfo value) {
          if (modeldbBuilder_ == null) {
            // The identity check against the default instance skips a needless copy when nothing
            // real is stored yet.
            if (((bitField0_ & 0x00002000) == 0x00002000) &&
                modeldb_ != BreadCrumbImageContainer.ModelDbInfo.getDefaultInstance()) {
              modeldb_ =
                BreadCrumbImageContainer.ModelDbInfo.newBuilder(modeldb_).mergeFrom(value).buildPartial();
            } else {
              modeldb_ = value;
            }
            onChanged();
          } else {
            modeldbBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00002000;
          return this;
        }
        /**
         * Resets to the default record, or clears the field builder, and drops 0x2000.
         */
        public Builder clearModeldb() {
          if (modeldbBuilder_ == null) {
            modeldb_ = BreadCrumbImageContainer.ModelDbInfo.getDefaultInstance();
            onChanged();
          } else {
            modeldbBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00002000);
          return this;
        }
        /**
         * Sets the presence bit at once, even if the returned builder is never changed, so
         * hasModeldb turns true.
         */
        public BreadCrumbImageContainer.ModelDbInfo.Builder getModeldbBuilder() {
          bitField0_ |= 0x00002000;
          onChanged();
          return getModeldbFieldBuilder().getBuilder();
        }
        /**
         * Returns the live nested builder's view when one exists; otherwise returns the stored
         * message.
         */
        public BreadCrumbImageContainer.ModelDbInfoOrBuilder getModeldbOrBuilder() {
          if (modeldbBuilder_ != null) {
            return modeldbBuilder_.getMessageOrBuilder();
          } else {
            return modeldb_;
          }
        }
        /**
         * Seeds the field builder with getModeldb() before modeldb_ is nulled; getModeldb reads
         * modeldb_ while no field builder exists yet, so this order matters.
         */
        private SingleFieldBuilder<
            BreadCrumbImageContainer.ModelDbInfo, BreadCrumbImageContainer.ModelDbInfo.Builder, BreadCrumbImageContainer.ModelDbInfoOrBuilder> 
            getModeldbFieldBuilder() {
          if (modeldbBuilder_ == null) {
            modeldbBuilder_ = new SingleFieldBuilder<
                BreadCrumbImageContainer.ModelDbInfo, BreadCrumbImageContainer.ModelDbInfo.Builder, BreadCrumbImageContainer.ModelDbInfoOrBuilder>(
                    getModeldb(),
                    getParentForChildren(),
                    isClean());
            // From here on, only modeldbBuilder_ holds the nested value, which is why the getters
            // check it first.
            modeldb_ = null;
          }
          return modeldbBuilder_;
        }
      }

      static {
        // Default record built once on class initialization, via the field-less constructor and
        // then initFields.
        defaultInstance = new BreadCrumbImage(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Container parser: merges input into a new builder; on error, the partially built container
     * is attached to the exception.
     */
    public static Parser<BreadCrumbImageContainer> PARSER =
        new AbstractParser<BreadCrumbImageContainer>() {
      public BreadCrumbImageContainer parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
              builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Unknown wire fields taken from the builder, kept across parse and re-serialization.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used by buildPartial; the unknown fields are captured from the builder at this moment.
     */
    private BreadCrumbImageContainer(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; the image list is set by initFields afterwards.
     */
    private BreadCrumbImageContainer(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Default container with an empty image list, assigned in the static block at the end of the
     * class.
     */
    private static final BreadCrumbImageContainer defaultInstance;
    public static BreadCrumbImageContainer getDefaultInstance() {
      return defaultInstance;
    }

    public BreadCrumbImageContainer getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor;
    }

    /**
     * Binds the "Image" accessor name to this class and its Builder on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BreadCrumbImageContainer.class, Builder.class);
    }

    public Parser<BreadCrumbImageContainer> getParserForType() {
      return PARSER;
    }

    // repeated .dranerex.bc.proto.BreadCrumbImageContainer.BreadCrumbImage image = 1;
    public static final int IMAGE_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list or an unmodifiable list from the builder, so readers cannot
     * change it.
     */
    private List<BreadCrumbImage> image_;
    /**
     * Returns the list itself, not a copy.
     */
    public List<BreadCrumbImage> getImageList() {
      return image_;
    }
    public List<? extends BreadCrumbImageOrBuilder> 
        getImageOrBuilderList() {
      return image_;
    }
    /**
     * Zero for the default instance and for a parsed input with no image entries.
     */
    public int getImageCount() {
      return image_.size();
    }
    /**
     * Throws IndexOutOfBoundsException outside 0 to count minus 1.
     */
    public BreadCrumbImage getImage(int index) {
      return image_.get(index);
    }
    public BreadCrumbImageOrBuilder getImageOrBuilder(
        int index) {
      return image_.get(index);
    }

    /**
     * Runs for the default instance only.
     */
    private void initFields() {
      image_ = java.util.Collections.emptyList();
    }

    /**
     * Parses a complete container from bytes; every image entry in the input is decoded here.
     */
    public static BreadCrumbImageContainer parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BreadCrumbImageContainer parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BreadCrumbImageContainer parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BreadCrumbImageContainer parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BreadCrumbImageContainer parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static BreadCrumbImageContainer parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Varint length prefix, then the container bytes; returns null at a clean end of stream.
     */
    public static BreadCrumbImageContainer parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static BreadCrumbImageContainer parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static BreadCrumbImageContainer parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static BreadCrumbImageContainer parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with an empty image list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's image entries into a new builder by merging.
     */
    public static Builder newBuilder(BreadCrumbImageContainer prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when the container is edited through a parent builder; the parent is notified on
     * change.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable container builder. Its single list is held either as a plain list or, after a
     * nested-builder access, by imageBuilder_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements BreadCrumbImageContainerOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BreadCrumbImageContainer.class, Builder.class);
      }

      // Construct using ImageProtos.BreadCrumbImageContainer.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag on, the image field builder is created at once; otherwise it is
       * created on first need.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getImageFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears the field builder in place when one exists; otherwise resets to the shared empty
       * list and drops the mutability bit.
       */
      public Builder clear() {
        super.clear();
        if (imageBuilder_ == null) {
          image_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          imageBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshot copy; the two builders share only immutable messages.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ImageProtos.internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor;
      }

      public BreadCrumbImageContainer getDefaultInstanceForType() {
        return BreadCrumbImageContainer.getDefaultInstance();
      }

      /**
       * Throws if isInitialized fails; otherwise returns the buildPartial result.
       */
      public BreadCrumbImageContainer build() {
        BreadCrumbImageContainer result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The container message has no presence bits; the builder's single bit 0x1 only marks the
       * list as a private mutable copy.
       */
      public BreadCrumbImageContainer buildPartial() {
        BreadCrumbImageContainer result = new BreadCrumbImageContainer(this);
        int from_bitField0_ = bitField0_;
        if (imageBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Freezing the list and dropping the bit lets the message share it safely; the
            // builder's next write copies it first.
            image_ = java.util.Collections.unmodifiableList(image_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.image_ = image_;
        } else {
          // With a field builder active, each image builder is built now into the message's list.
          result.image_ = imageBuilder_.build();
        }
        // Marks the builder clean so the next edit notifies a parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Only bit 0x1 is used: it means image_ is a private ArrayList this builder may write to.
       */
      private int bitField0_;

      // repeated .dranerex.bc.proto.BreadCrumbImageContainer.BreadCrumbImage image = 1;
      private List<BreadCrumbImage> image_ =
        java.util.Collections.emptyList();
      /**
       * Copies the shared empty list, or a list already handed to a built message, before the
       * first write, then sets 0x1. Without this copy, writes would throw or change a built
       * container.
       */
      private void ensureImageIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          image_ = new ArrayList<BreadCrumbImage>(image_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested-builder access; afterwards it owns the list and image_ is null.
       */
      private RepeatedFieldBuilder<
          BreadCrumbImage, BreadCrumbImage.Builder, BreadCrumbImageOrBuilder> imageBuilder_;

      /**
       * Plain mode returns a read-only view of the current list, not a copy.
       */
      public List<BreadCrumbImage> getImageList() {
        if (imageBuilder_ == null) {
          return java.util.Collections.unmodifiableList(image_);
        } else {
          return imageBuilder_.getMessageList();
        }
      }
      /**
       * Counts from whichever holder currently owns the list.
       */
      public int getImageCount() {
        if (imageBuilder_ == null) {
          return image_.size();
        } else {
          return imageBuilder_.getCount();
        }
      }
      /**
       * Index must be from 0 to count minus 1.
       */
      public BreadCrumbImage getImage(int index) {
        if (imageBuilder_ == null) {
          return image_.get(index);
        } else {
          return imageBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing entry; null is rejected on the plain path before the list is copied.
       */
      public Builder setImage(
          int index, BreadCrumbImage value) {
        if (imageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureImageIsMutable();
          image_.set(index, value);
          onChanged();
        } else {
          imageBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores a snapshot built from the given builder at call time.
       */
      public Builder setImage(
          int index, BreadCrumbImage.Builder builderForValue) {
        if (imageBuilder_ == null) {
          ensureImageIsMutable();
          image_.set(index, builderForValue.build());
          onChanged();
        } else {
          imageBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after ensuring a private copy; null is rejected first on the plain path.
       */
      public Builder addImage(BreadCrumbImage value) {
        if (imageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureImageIsMutable();
          image_.add(value);
          onChanged();
        } else {
          imageBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at an index from 0 to count and shifts later entries up.
       */
      public Builder addImage(
          int index, BreadCrumbImage value) {
        if (imageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureImageIsMutable();
          image_.add(index, value);
          onChanged();
        } else {
          imageBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Appends a snapshot of the given builder's current state.
       */
      public Builder addImage(
          BreadCrumbImage.Builder builderForValue) {
        if (imageBuilder_ == null) {
          ensureImageIsMutable();
          image_.add(builderForValue.build());
          onChanged();
        } else {
          imageBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Inserts a snapshot at an index from 0 to count.
       */
      public Builder addImage(
          int index, BreadCrumbImage.Builder builderForValue) {
        if (imageBuilder_ == null) {
          ensureImageIsMutable();
          image_.add(index, builderForValue.build());
          onChanged();
        } else {
          imageBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value through the library helper, after the list is made a private copy.
       */
      public Builder addAllImage(
          Iterable<? extends BreadCrumbImage> values) {
        if (imageBuilder_ == null) {
          ensureImageIsMutable();
          super.addAll(values, image_);
          onChanged();
        } else {
          imageBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Reverts to the shared empty list and drops 0x1, so the next write copies again.
       */
      public Builder clearImage() {
        if (imageBuilder_ == null) {
          image_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          imageBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one entry and shifts later entries down by one.
       */
      public Builder removeImage(int index) {
        if (imageBuilder_ == null) {
          ensureImageIsMutable();
          image_.remove(index);
          onChanged();
        } else {
          imageBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode for good and returns the entry's live builder.
       */
      public BreadCrumbImage.Builder getImageBuilder(
          int index) {
        return getImageFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the stored image or its live builder, depending on which holder owns the list.
       */
      public BreadCrumbImageOrBuilder getImageOrBuilder(
          int index) {
        if (imageBuilder_ == null) {
          return image_.get(index);  } else {
          return imageBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * The field builder's view may include live builders; plain mode gives a read-only view of
       * the list.
       */
      public List<? extends BreadCrumbImageOrBuilder> 
           getImageOrBuilderList() {
        if (imageBuilder_ != null) {
          return imageBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(image_);
        }
      }
      /**
       * Appends a default image record and returns its builder for filling in.
       */
      public BreadCrumbImage.Builder addImageBuilder() {
        return getImageFieldBuilder().addBuilder(
            BreadCrumbImage.getDefaultInstance());
      }
      /**
       * Inserts a default image at the index, from 0 to count, and returns its builder.
       */
      public BreadCrumbImage.Builder addImageBuilder(
          int index) {
        return getImageFieldBuilder().addBuilder(
            index, BreadCrumbImage.getDefaultInstance());
      }
      /**
       * Forces field-builder mode; the returned list has one builder for each image entry.
       */
      public List<BreadCrumbImage.Builder> 
           getImageBuilderList() {
        return getImageFieldBuilder().getBuilderList();
      }
      /**
       * Hands over the list with a flag telling whether it is already a private copy, plus this
       * builder's parent link and clean state, so nested edits can propagate upward.
       */
      private RepeatedFieldBuilder<
          BreadCrumbImage, BreadCrumbImage.Builder, BreadCrumbImageOrBuilder> 
          getImageFieldBuilder() {
        if (imageBuilder_ == null) {
          imageBuilder_ = new RepeatedFieldBuilder<
              BreadCrumbImage, BreadCrumbImage.Builder, BreadCrumbImageOrBuilder>(
                  image_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // After this, only imageBuilder_ holds the list, which is why each list method checks it
          // first.
          image_ = null;
        }
        return imageBuilder_;
      }
    }

    static {
      // Default container created once on class initialization.
      defaultInstance = new BreadCrumbImageContainer(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor-table fields for the four message types. The static block below writes
   * each of them once, before any message class reads them.
   */
  private static final Descriptors.Descriptor
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_dranerex_bc_proto_BreadCrumbImageContainer_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_fieldAccessorTable;

  /**
   * Returns the file descriptor stored by the assigner in the static block below.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message types, split into string pieces that the library joins
    // before parsing. It must agree with the nested type indexes and accessor name lists used
    // below.
    String[] descriptorData = {
      "\n\013Image.proto\022\021dranerex.bc.proto\032\023ModelData" +
      "base.proto\"\337\004\n\030BreadCrumbImageContainer\022" +
      "J\n\005image\030\001 \003(\0132;.dranerex.bc.proto.BreadCr" +
      "umbImageContainer.BreadCrumbImage\032\221\003\n\017Br" +
      "eadCrumbImage\022\020\n\010filename\030\001 \001(\t\022\020\n\010fullp" +
      "ath\030\002 \001(\t\022\030\n\007version\030\003 \001(\t:\007unknown\022\r\n\005m" +
      "odel\030\004 \001(\t\022\013\n\003md5\030\005 \001(\t\022\014\n\004size\030\006 \001(\004\022\016\n" +
      "\006offset\030\007 \001(\004\022\022\n\nbuild_user\030\t \001(\t\022\026\n\016bui" +
      "ld_hostinfo\030\n \001(\t\022\022\n\nbuild_when\030\013 \001(\t\022\024" +
      "\n\014build_number\030\014 \001(\t\022K\n\nv10factory\030\016 \003(\013",
      "27.dranerex.bc.proto.BreadCrumbImageContai" +
      "ner.FactoryBlob\022\031\n\021build_description\030\017 " +
      "\001(\t\022H\n\007modeldb\030\020 \001(\01327.dranerex.bc.proto.Br" +
      "eadCrumbImageContainer.ModelDbInfo\0328\n\013Mo" +
      "delDbInfo\022\016\n\006offset\030\001 \001(\004\022\014\n\004size\030\002 \001(\004\022" +
      "\013\n\003md5\030\003 \001(\t\032)\n\013FactoryBlob\022\014\n\004name\030\001 \001(" +
      "\t\022\014\n\004blob\030\002 \001(\014B*\n\031com.dranerex.bcapi.prot" +
      "osB\013ImageProtosH\002"
    };
    // Callback that receives the built file descriptor; storing it here makes getDescriptor usable
    // by the lines that follow.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Returning null means no extension registry is supplied for reparsing options.
          return null;
        }
      };
    // Builds and checks the file descriptor, resolving references against the imported
    // ModelDatabaseProtos descriptor, which is initialized first. The assigner runs before this
    // call returns.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ModelDatabaseProtos.getDescriptor(),
        }, assigner);
    // Message type 0 of the file is the container.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are the camel-case field names. The table finds methods such as getImageList
    // by these names, so a name that does not match a method breaks reflection access.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor,
        new String[] { "Image", });
    // Nested types are taken by position: 0 is BreadCrumbImage, 1 is ModelDbInfo and 2 is
    // FactoryBlob. A mismatch with the serialized order would bind the wrong descriptor to a
    // class.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_descriptor =
      internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor.getNestedTypes().get(0);
    // Fourteen names in field order; the table matches each to methods such as getFilename,
    // hasFilename and setFilename on the message and builder.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_dranerex_bc_proto_BreadCrumbImageContainer_BreadCrumbImage_descriptor,
        new String[] { "Filename", "Fullpath", "Version", "Model", "Md5", "Size", "Offset", "BuildUser", "BuildHostinfo", "BuildWhen", "BuildNumber", "V10Factory", "BuildDescription", "Modeldb", });
    // Nested type 1 is bound to ModelDbInfo.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_descriptor =
      internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor.getNestedTypes().get(1);
    // Three names in field order, matching getOffset, getSize and getMd5 and their builder
    // setters.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_dranerex_bc_proto_BreadCrumbImageContainer_ModelDbInfo_descriptor,
        new String[] { "Offset", "Size", "Md5", });
    // Nested type 2 is bound to FactoryBlob.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_descriptor =
      internal_static_dranerex_bc_proto_BreadCrumbImageContainer_descriptor.getNestedTypes().get(2);
    // Two names, matching the name and blob accessors on FactoryBlob and its builder.
    internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_dranerex_bc_proto_BreadCrumbImageContainer_FactoryBlob_descriptor,
        new String[] { "Name", "Blob", });
    // The result is discarded; the imported class was already initialized through the dependency
    // array above.
    ModelDatabaseProtos.getDescriptor();
  }
}
