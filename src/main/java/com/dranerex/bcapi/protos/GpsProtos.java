/*
 * Models a GPS report as a protobuf message, GPS, with four optional submessages: an enable
 * switch, a position report, a velocity report and a recommended-minimum record. Each message is
 * an immutable object made through its nested Builder. A builder keeps a presence bit mask,
 * bitField0_, beside its field values, and buildPartial copies both into a new message. Parsing
 * goes from the static parseFrom helpers to PARSER, which merges the input into a fresh builder
 * and returns its partial build. The outer class's last static block fills the descriptors and
 * accessor tables that every getDescriptor and internalGetFieldAccessorTable call reads.
 */
package com.dranerex.bcapi.protos;

public final class GpsProtos {
  /**
   * The private constructor means the outer class is never instantiated; it only holds the message
   * types and the shared descriptor state.
   */
  private GpsProtos() {}
  /**
   * The body is empty, so the registry passed in is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * GPS and GPS.Builder both implement this read-only view, so code that only reads can take a
   * finished message or a builder still being filled. Each submessage field has three accessors.
   * has reports the field's presence bit. get returns the submessage, which is the shared default
   * instance when the field is unset. getXOrBuilder returns a read view, which on a builder may be
   * a live nested builder.
   */
  public interface GPSOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .GPS.GPSEnabledSwitch gpsSwitch = 1;
    /**
     * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
     */
    boolean hasGpsSwitch();
    /**
     * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
     */
    GPS.GPSEnabledSwitch getGpsSwitch();
    /**
     * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
     */
    GPS.GPSEnabledSwitchOrBuilder getGpsSwitchOrBuilder();

    // optional .GPS.GPSPositionReport gpsPos = 2;
    /**
     * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
     */
    boolean hasGpsPos();
    /**
     * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
     */
    GPS.GPSPositionReport getGpsPos();
    /**
     * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
     */
    GPS.GPSPositionReportOrBuilder getGpsPosOrBuilder();

    // optional .GPS.GPSVelocityReport gpsVel = 3;
    /**
     * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
     */
    boolean hasGpsVel();
    /**
     * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
     */
    GPS.GPSVelocityReport getGpsVel();
    /**
     * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
     */
    GPS.GPSVelocityReportOrBuilder getGpsVelOrBuilder();

    // optional .GPS.GPSRecommendedMinimum gpsRMC = 4;
    /**
     * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
     */
    boolean hasGpsRMC();
    /**
     * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
     */
    GPS.GPSRecommendedMinimum getGpsRMC();
    /**
     * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
     */
    GPS.GPSRecommendedMinimumOrBuilder getGpsRMCOrBuilder();
  }
  /**
   * Protobuf type {@code GPS}
   */
  public static final class GPS extends
      com.google.protobuf.GeneratedMessage
      implements GPSOrBuilder {
    // Use GPS.newBuilder() to construct.
    private GPS(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Copies the unknown fields the builder collected, such as tags read during a parse that
      // match no declared field, so they survive being written back out.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block at the bottom of GPS calls this constructor, to make the default
     * instance. It skips the builder, starts with an empty unknown-field set and leaves the field
     * values to initFields.
     */
    private GPS(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * A single shared GPS with no presence bits set. Both default-instance getters return this
     * same object, so callers may compare against it by identity.
     */
    private static final GPS defaultInstance;
    public static GPS getDefaultInstance() {
      return defaultInstance;
    }

    public GPS getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Set once in the constructor and returned as is by getUnknownFields; the library's
     * serialization writes these fields after the known ones.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads a static field of GpsProtos. The first such read triggers GpsProtos's static
     * initialization, and its last static block assigns the field before the value is returned.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GpsProtos.internal_static_GPS_descriptor;
    }

    /**
     * The first call binds the table's camel-case field names to the reflective accessor methods
     * of GPS and GPS.Builder. Later calls return the same bound table. The library's reflective
     * field access (getField, setField and the paths built on them) goes through it.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GpsProtos.internal_static_GPS_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GPS.class, GPS.Builder.class);
    }

    /**
     * AbstractParser supplies the parseFrom and parseDelimitedFrom variants. Each one calls
     * parsePartialFrom below and then checks that the result is initialized.
     */
    public static com.google.protobuf.Parser<GPS> PARSER =
        new com.google.protobuf.AbstractParser<GPS>() {
      public GPS parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // A new builder for each call, so parses running at the same time share no builder state.
        GPS.Builder builder = GPS.newBuilder();
        try {
          // The library's merge reads tags until the input ends. Each recognised field is set on
          // the builder together with its presence bit, and unrecognised tags go to the builder's
          // unknown-field set.
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches whatever was parsed before the failure, so a caller that catches the
          // exception can still read it through getUnfinishedMessage.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // A plain I/O failure is rewrapped, so the method throws only
          // InvalidProtocolBufferException, still carrying the partially parsed message.
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(builder.buildPartial());
        }
        // Uses buildPartial, not build, so nothing fails here; the initialization check is left to
        // the AbstractParser method that called in.
        return builder.buildPartial();
      }
    };

    /**
     * Lets code that holds only an instance, or the default instance, get a parser for more
     * messages of the same type.
     */
    @java.lang.Override
    public com.google.protobuf.Parser<GPS> getParserForType() {
      return PARSER;
    }

    /**
     * Read view over a single bool field. hasEnabled is the only way to tell "never set" apart
     * from "explicitly set to false", because getEnabled returns false in both cases.
     */
    public interface GPSEnabledSwitchOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // optional bool enabled = 1;
      /**
       * <code>optional bool enabled = 1;</code>
       */
      boolean hasEnabled();
      /**
       * <code>optional bool enabled = 1;</code>
       */
      boolean getEnabled();
    }
    /**
     * Protobuf type {@code GPS.GPSEnabledSwitch}
     */
    public static final class GPSEnabledSwitch extends
        com.google.protobuf.GeneratedMessage
        implements GPSEnabledSwitchOrBuilder {
      // Use GPSEnabledSwitch.newBuilder() to construct.
      private GPSEnabledSwitch(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Keeps the builder's unknown fields, so an enable switch parsed with extra tags writes
        // them back out unchanged.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only the static block of this class calls this constructor, to make the default instance,
       * with an empty unknown-field set and initFields supplying enabled_.
       */
      private GPSEnabledSwitch(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared instance with enabled_ false and no presence bit set. It is the value GPS holds in
       * gpsSwitch_ until a real switch is set, and the object GPS.Builder.mergeGpsSwitch compares
       * against by identity.
       */
      private static final GPSEnabledSwitch defaultInstance;
      public static GPSEnabledSwitch getDefaultInstance() {
        return defaultInstance;
      }

      public GPSEnabledSwitch getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Assigned in GpsProtos's static block as nested type index 0 of the GPS descriptor.
        return GpsProtos.internal_static_GPS_GPSEnabledSwitch_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // The table is built in the outer static block with the single name "Enabled". Reflection
        // binds that name to hasEnabled, getEnabled, setEnabled and clearEnabled, so renaming any
        // of them breaks reflective access.
        return GpsProtos.internal_static_GPS_GPSEnabledSwitch_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPSEnabledSwitch.class, GPSEnabledSwitch.Builder.class);
      }

      /**
       * Same flow as GPS.PARSER: merge into a fresh builder, attach the partial message to any
       * failure, and return the partial build for the caller to check.
       */
      public static com.google.protobuf.Parser<GPSEnabledSwitch> PARSER =
          new com.google.protobuf.AbstractParser<GPSEnabledSwitch>() {
        public GPSEnabledSwitch parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          GPSEnabledSwitch.Builder builder = GPSEnabledSwitch.newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<GPSEnabledSwitch> getParserForType() {
        return PARSER;
      }

      /**
       * Presence mask of a built switch; bit 0x1 means enabled was set. Only buildPartial writes
       * it. It stays 0 on the default instance, because the noInit constructor and initFields
       * leave it alone.
       */
      private int bitField0_;
      // optional bool enabled = 1;
      public static final int ENABLED_FIELD_NUMBER = 1;
      private boolean enabled_;
      /**
       * <code>optional bool enabled = 1;</code>
       */
      public boolean hasEnabled() {
        // Tests bit 0x1. With bitField0_ = 0x1 the result is true even if enabled_ is false; with
        // 0 the result is false whatever enabled_ holds.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bool enabled = 1;</code>
       */
      public boolean getEnabled() {
        // Returns the stored value whether or not the bit is set; initFields and the builder's
        // clear both leave false here when the field is unset.
        return enabled_;
      }

      /**
       * Only the static block runs this, on the default instance. Every other instance gets its
       * values from Builder.buildPartial.
       */
      private void initFields() {
        enabled_ = false;
      }

      /**
       * Each parseFrom overload passes its input straight to PARSER. The ByteString and byte[]
       * forms fail only with InvalidProtocolBufferException, because the whole input is in memory;
       * the stream forms can also throw IOException from the read.
       */
      public static GPSEnabledSwitch parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSEnabledSwitch parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSEnabledSwitch parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSEnabledSwitch parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Reads the stream to its end as one message, so anything after the message in the same
       * stream would be taken as more fields of it.
       */
      public static GPSEnabledSwitch parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSEnabledSwitch parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Expects a varint length prefix, then reads exactly that many bytes, so several messages
       * can follow one another in one stream. If the stream is already at its end, the library
       * returns null.
       */
      public static GPSEnabledSwitch parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GPSEnabledSwitch parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GPSEnabledSwitch parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSEnabledSwitch parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder starts from all defaults. newBuilder(prototype) merges in only the fields the
       * prototype has set, so toBuilder gives an editable copy and leaves this message unchanged.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GPS.GPSEnabledSwitch prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used by the library when this type is edited as a nested field of another builder; the
       * parent passed in is then told of changes made here.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code GPS.GPSEnabledSwitch}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GPS.GPSEnabledSwitchOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          // Returns the same descriptor as GPSEnabledSwitch.getDescriptor, so the message and its
          // builder agree on the schema.
          return GpsProtos.internal_static_GPS_GPSEnabledSwitch_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GpsProtos.internal_static_GPS_GPSEnabledSwitch_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GPS.GPSEnabledSwitch.class, GPS.GPSEnabledSwitch.Builder.class);
        }

        // Construct using GpsProtos.GPS.GPSEnabledSwitch.newBuilder()
        private Builder() {
          // Has no effect for this type. The flag-guarded block is empty, because the switch has
          // no submessage fields to make builders for.
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          // Registers the parent, so onChanged in the setters propagates up to the enclosing
          // builder.
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * super.clear resets the unknown fields. Then enabled_ and its bit are reset together, so
         * hasEnabled becomes false. For example, bitField0_ 0x1 & ~0x1 gives 0.
         */
        public Builder clear() {
          super.clear();
          enabled_ = false;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          // Takes a snapshot with buildPartial and merges it into a new builder, so later edits to
          // either builder do not reach the other. buildPartial also calls onBuilt on this
          // builder.
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GpsProtos.internal_static_GPS_GPSEnabledSwitch_descriptor;
        }

        public GPS.GPSEnabledSwitch getDefaultInstanceForType() {
          return GPS.GPSEnabledSwitch.getDefaultInstance();
        }

        /**
         * Adds the library's initialization check on top of buildPartial and throws
         * UninitializedMessageException if the check fails; PARSER calls buildPartial directly
         * instead.
         */
        public GPS.GPSEnabledSwitch build() {
          GPS.GPSEnabledSwitch result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The constructor takes the unknown fields from this builder. Then each value is copied
         * unconditionally and its bit only if set. For example, a builder where setEnabled was
         * never called gives bitField0_ 0, enabled_ false and hasEnabled false on the result.
         */
        public GPS.GPSEnabledSwitch buildPartial() {
          GPS.GPSEnabledSwitch result = new GPS.GPSEnabledSwitch(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // The value is copied even when the bit is clear; an unset builder field holds false, so
          // the message's getter stays consistent with its default.
          result.enabled_ = enabled_;
          result.bitField0_ = to_bitField0_;
          // Tells the library a message was built; for a builder with a parent, this marks it
          // clean so its next change notifies the parent again.
          onBuilt();
          return result;
        }
        /**
         * The builder keeps its own mask, separate from any message it built, so later edits here
         * never change an earlier result.
         */
        private int bitField0_;

        // optional bool enabled = 1;
        private boolean enabled_ ;
        /**
         * <code>optional bool enabled = 1;</code>
         */
        public boolean hasEnabled() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional bool enabled = 1;</code>
         */
        public boolean getEnabled() {
          return enabled_;
        }
        /**
         * <code>optional bool enabled = 1;</code>
         */
        public Builder setEnabled(boolean value) {
          // Sets the bit as well as the value, so even setEnabled(false) makes hasEnabled true and
          // the field is written out. onChanged notifies any parent builder, and returning this
          // allows chained calls.
          bitField0_ |= 0x00000001;
          enabled_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool enabled = 1;</code>
         */
        public Builder clearEnabled() {
          // Clears the bit and restores the false default, so after this call hasEnabled and
          // getEnabled both return false.
          bitField0_ = (bitField0_ & ~0x00000001);
          enabled_ = false;
          onChanged();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:GPS.GPSEnabledSwitch)
      }

      static {
        // Runs when GPSEnabledSwitch is first initialized, so getDefaultInstance returns a fully
        // set-up object to any caller outside this class's own initialization.
        defaultInstance = new GPSEnabledSwitch(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:GPS.GPSEnabledSwitch)
    }

    /**
     * Read view over the eight position fields. The two string fields each also have a ByteString
     * getter, which returns the UTF-8 bytes without decoding them.
     */
    public interface GPSPositionReportOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // optional float gpsTime = 1;
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      boolean hasGpsTime();
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      float getGpsTime();

      // optional string gpsLat = 2;
      /**
       * <code>optional string gpsLat = 2;</code>
       */
      boolean hasGpsLat();
      /**
       * <code>optional string gpsLat = 2;</code>
       */
      java.lang.String getGpsLat();
      /**
       * <code>optional string gpsLat = 2;</code>
       */
      com.google.protobuf.ByteString
          getGpsLatBytes();

      // optional string gpsLong = 3;
      /**
       * <code>optional string gpsLong = 3;</code>
       */
      boolean hasGpsLong();
      /**
       * <code>optional string gpsLong = 3;</code>
       */
      java.lang.String getGpsLong();
      /**
       * <code>optional string gpsLong = 3;</code>
       */
      com.google.protobuf.ByteString
          getGpsLongBytes();

      // optional float gpsPrecisionH = 4;
      /**
       * <code>optional float gpsPrecisionH = 4;</code>
       */
      boolean hasGpsPrecisionH();
      /**
       * <code>optional float gpsPrecisionH = 4;</code>
       */
      float getGpsPrecisionH();

      // optional float gpsQuality = 5;
      /**
       * <code>optional float gpsQuality = 5;</code>
       */
      boolean hasGpsQuality();
      /**
       * <code>optional float gpsQuality = 5;</code>
       */
      float getGpsQuality();

      // optional uint32 gpsSatsInView = 6;
      /**
       * <code>optional uint32 gpsSatsInView = 6;</code>
       */
      boolean hasGpsSatsInView();
      /**
       * <code>optional uint32 gpsSatsInView = 6;</code>
       */
      int getGpsSatsInView();

      // optional float gpsAlt = 7;
      /**
       * <code>optional float gpsAlt = 7;</code>
       */
      boolean hasGpsAlt();
      /**
       * <code>optional float gpsAlt = 7;</code>
       */
      float getGpsAlt();

      // optional float gpsGeoidalSep = 8;
      /**
       * <code>optional float gpsGeoidalSep = 8;</code>
       */
      boolean hasGpsGeoidalSep();
      /**
       * <code>optional float gpsGeoidalSep = 8;</code>
       */
      float getGpsGeoidalSep();
    }
    /**
     * Protobuf type {@code GPS.GPSPositionReport}
     */
    public static final class GPSPositionReport extends
        com.google.protobuf.GeneratedMessage
        implements GPSPositionReportOrBuilder {
      // Use GPSPositionReport.newBuilder() to construct.
      private GPSPositionReport(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes the builder's unknown fields, so a position report with extra tags keeps them when
        // written out again.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only the static block of GPSPositionReport calls this constructor, and initFields then
       * sets its eight defaults.
       */
      private GPSPositionReport(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared default with zero numbers, empty strings and no bits set; GPS stores it in gpsPos_
       * while no position has been set.
       */
      private static final GPSPositionReport defaultInstance;
      public static GPSPositionReport getDefaultInstance() {
        return defaultInstance;
      }

      public GPSPositionReport getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Assigned in the outer static block as nested type index 1 of the GPS descriptor.
        return GpsProtos.internal_static_GPS_GPSPositionReport_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // The accessor names for this type, "GpsTime" through "GpsGeoidalSep", are listed in the
        // outer static block in field-number order; reflection resolves them to the methods here.
        return GpsProtos.internal_static_GPS_GPSPositionReport_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPSPositionReport.class, GPSPositionReport.Builder.class);
      }

      /**
       * Same merge-then-buildPartial flow as the other parsers in this file; a failure carries the
       * fields decoded so far.
       */
      public static com.google.protobuf.Parser<GPSPositionReport> PARSER =
          new com.google.protobuf.AbstractParser<GPSPositionReport>() {
        public GPSPositionReport parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          GPSPositionReport.Builder builder = GPSPositionReport.newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<GPSPositionReport> getParserForType() {
        return PARSER;
      }

      /**
       * One bit per field, bit value 1 << (number - 1): 0x01 gpsTime, 0x02 gpsLat, 0x04 gpsLong,
       * 0x08 gpsPrecisionH, 0x10 gpsQuality, 0x20 gpsSatsInView, 0x40 gpsAlt, 0x80 gpsGeoidalSep.
       * For example, 0x42 means only gpsLat and gpsAlt are present.
       */
      private int bitField0_;
      // optional float gpsTime = 1;
      public static final int GPSTIME_FIELD_NUMBER = 1;
      private float gpsTime_;
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      public boolean hasGpsTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      public float getGpsTime() {
        // Returns 0F when unset; hasGpsTime is the only way to tell an absent time from a real 0.
        return gpsTime_;
      }

      // optional string gpsLat = 2;
      public static final int GPSLAT_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString, whichever form was stored or last converted to. The
       * two getters below convert between the forms on demand and cache the result in place.
       */
      private java.lang.Object gpsLat_;
      /**
       * <code>optional string gpsLat = 2;</code>
       */
      public boolean hasGpsLat() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string gpsLat = 2;</code>
       */
      public java.lang.String getGpsLat() {
        // Returns the String directly when one is stored. Otherwise it decodes the stored bytes as
        // UTF-8, caching the text only if the bytes were valid.
        java.lang.Object ref = gpsLat_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          // Caching only valid text keeps invalid bytes untouched for getGpsLatBytes and
          // re-serialization, while this getter still returns the decoded text, with replacement
          // characters where the bytes were bad. Valid bytes 0x34 0x37, for instance, are cached
          // as "47".
          if (bs.isValidUtf8()) {
            gpsLat_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string gpsLat = 2;</code>
       */
      public com.google.protobuf.ByteString
          getGpsLatBytes() {
        // Encodes a stored String as UTF-8 and caches the ByteString in its place. A one-character
        // ASCII string, for example, becomes a one-byte ByteString. Both forms hold the same text,
        // so the swap does not change what either getter returns.
        java.lang.Object ref = gpsLat_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          gpsLat_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional string gpsLong = 3;
      public static final int GPSLONG_FIELD_NUMBER = 3;
      /**
       * Same String-or-ByteString scheme as gpsLat_, with presence bit 0x04.
       */
      private java.lang.Object gpsLong_;
      /**
       * <code>optional string gpsLong = 3;</code>
       */
      public boolean hasGpsLong() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string gpsLong = 3;</code>
       */
      public java.lang.String getGpsLong() {
        // Identical to getGpsLat, applied to gpsLong_: the decoded text is cached only when the
        // stored bytes are valid UTF-8.
        java.lang.Object ref = gpsLong_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            gpsLong_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string gpsLong = 3;</code>
       */
      public com.google.protobuf.ByteString
          getGpsLongBytes() {
        // Identical to getGpsLatBytes, applied to gpsLong_: a stored String is encoded once and
        // replaced by its bytes.
        java.lang.Object ref = gpsLong_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          gpsLong_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional float gpsPrecisionH = 4;
      public static final int GPSPRECISIONH_FIELD_NUMBER = 4;
      /**
       * A plain float, 0F when unset; presence is tracked by bit 0x08.
       */
      private float gpsPrecisionH_;
      /**
       * <code>optional float gpsPrecisionH = 4;</code>
       */
      public boolean hasGpsPrecisionH() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional float gpsPrecisionH = 4;</code>
       */
      public float getGpsPrecisionH() {
        return gpsPrecisionH_;
      }

      // optional float gpsQuality = 5;
      public static final int GPSQUALITY_FIELD_NUMBER = 5;
      private float gpsQuality_;
      /**
       * <code>optional float gpsQuality = 5;</code>
       */
      public boolean hasGpsQuality() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional float gpsQuality = 5;</code>
       */
      public float getGpsQuality() {
        return gpsQuality_;
      }

      // optional uint32 gpsSatsInView = 6;
      public static final int GPSSATSINVIEW_FIELD_NUMBER = 6;
      /**
       * Holds a uint32 in a Java int, so values above Integer.MAX_VALUE come back negative. For
       * example, 4294967295 reads as -1; Integer.toUnsignedLong recovers the unsigned value.
       */
      private int gpsSatsInView_;
      /**
       * <code>optional uint32 gpsSatsInView = 6;</code>
       */
      public boolean hasGpsSatsInView() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional uint32 gpsSatsInView = 6;</code>
       */
      public int getGpsSatsInView() {
        return gpsSatsInView_;
      }

      // optional float gpsAlt = 7;
      public static final int GPSALT_FIELD_NUMBER = 7;
      private float gpsAlt_;
      /**
       * <code>optional float gpsAlt = 7;</code>
       */
      public boolean hasGpsAlt() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional float gpsAlt = 7;</code>
       */
      public float getGpsAlt() {
        return gpsAlt_;
      }

      // optional float gpsGeoidalSep = 8;
      public static final int GPSGEOIDALSEP_FIELD_NUMBER = 8;
      /**
       * Highest field of this type, tracked by bit 0x80, the top bit in use in this mask.
       */
      private float gpsGeoidalSep_;
      /**
       * <code>optional float gpsGeoidalSep = 8;</code>
       */
      public boolean hasGpsGeoidalSep() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional float gpsGeoidalSep = 8;</code>
       */
      public float getGpsGeoidalSep() {
        return gpsGeoidalSep_;
      }

      /**
       * Numbers get 0F or 0 and the two strings get "". The builder's clearGpsLat and clearGpsLong
       * copy these "" values back through getDefaultInstance.
       */
      private void initFields() {
        gpsTime_ = 0F;
        gpsLat_ = "";
        gpsLong_ = "";
        gpsPrecisionH_ = 0F;
        gpsQuality_ = 0F;
        gpsSatsInView_ = 0;
        gpsAlt_ = 0F;
        gpsGeoidalSep_ = 0F;
      }

      /**
       * Delegates to PARSER; the overloads differ only in input source and whether an extension
       * registry is passed on.
       */
      public static GPSPositionReport parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSPositionReport parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSPositionReport parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSPositionReport parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSPositionReport parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSPositionReport parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads one length-prefixed position report, leaving the stream positioned at the next one.
       */
      public static GPSPositionReport parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GPSPositionReport parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GPSPositionReport parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSPositionReport parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Entry points for making a position report; newBuilder(prototype) copies only the
       * prototype's set fields, with their bits.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GPS.GPSPositionReport prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when a GPS.Builder edits its gpsPos field in place, so changes made here mark the GPS
       * builder as changed.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code GPS.GPSPositionReport}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GPS.GPSPositionReportOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return GpsProtos.internal_static_GPS_GPSPositionReport_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GpsProtos.internal_static_GPS_GPSPositionReport_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GPS.GPSPositionReport.class, GPS.GPSPositionReport.Builder.class);
        }

        // Construct using GpsProtos.GPS.GPSPositionReport.newBuilder()
        private Builder() {
          // Has no effect here: the guarded block is empty, because all eight fields are scalars
          // or strings.
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          // Keeps the parent, so each setter's onChanged reaches the enclosing GPS.Builder.
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets all eight values and their bits, leaving bitField0_ at 0 whatever it held before.
         * super.clear also drops unknown fields.
         */
        public Builder clear() {
          super.clear();
          gpsTime_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          gpsLat_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          gpsLong_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          gpsPrecisionH_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000008);
          gpsQuality_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000010);
          gpsSatsInView_ = 0;
          bitField0_ = (bitField0_ & ~0x00000020);
          gpsAlt_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000040);
          gpsGeoidalSep_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000080);
          return this;
        }

        public Builder clone() {
          // Copies through a built snapshot, so the clone and this builder can be edited
          // independently afterwards.
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GpsProtos.internal_static_GPS_GPSPositionReport_descriptor;
        }

        public GPS.GPSPositionReport getDefaultInstanceForType() {
          return GPS.GPSPositionReport.getDefaultInstance();
        }

        /**
         * Wraps buildPartial with the library's initialization check; callers wanting no check can
         * call buildPartial directly.
         */
        public GPS.GPSPositionReport build() {
          GPS.GPSPositionReport result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies all eight values, and each presence bit only where it is set. For example, a
         * builder mask of 0x05 gives a result where only hasGpsTime and hasGpsLong are true, while
         * the other six fields carry their defaults.
         */
        public GPS.GPSPositionReport buildPartial() {
          GPS.GPSPositionReport result = new GPS.GPSPositionReport(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.gpsTime_ = gpsTime_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // Shares the reference rather than copying the text; this works because String and
          // ByteString are both immutable.
          result.gpsLat_ = gpsLat_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.gpsLong_ = gpsLong_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.gpsPrecisionH_ = gpsPrecisionH_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.gpsQuality_ = gpsQuality_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          // The raw int is copied as is, so an unsigned value above Integer.MAX_VALUE stays
          // negative on the message too.
          result.gpsSatsInView_ = gpsSatsInView_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.gpsAlt_ = gpsAlt_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
          }
          result.gpsGeoidalSep_ = gpsGeoidalSep_;
          // Assigns the whole mask at once, after all values are in place.
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        /**
         * Same bit layout as the message's mask: 0x01 for gpsTime up to 0x80 for gpsGeoidalSep.
         */
        private int bitField0_;

        // optional float gpsTime = 1;
        private float gpsTime_ ;
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public boolean hasGpsTime() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public float getGpsTime() {
          return gpsTime_;
        }
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public Builder setGpsTime(float value) {
          // Marks gpsTime present, stores the value and notifies the parent. Any float, including
          // 0F or NaN, counts as set once this runs.
          bitField0_ |= 0x00000001;
          gpsTime_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public Builder clearGpsTime() {
          // Clears bit 0x01 and restores 0F, so the field is left out when the message is written.
          bitField0_ = (bitField0_ & ~0x00000001);
          gpsTime_ = 0F;
          onChanged();
          return this;
        }

        // optional string gpsLat = 2;
        private java.lang.Object gpsLat_ = "";
        /**
         * <code>optional string gpsLat = 2;</code>
         */
        public boolean hasGpsLat() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string gpsLat = 2;</code>
         */
        public java.lang.String getGpsLat() {
          // Same conversion as the message getter, with the test inverted: bytes are decoded, and
          // replaced by the text only if the bytes were valid UTF-8.
          java.lang.Object ref = gpsLat_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              gpsLat_ = s;
            }
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string gpsLat = 2;</code>
         */
        public com.google.protobuf.ByteString
            getGpsLatBytes() {
          // Converting to bytes does not call onChanged, because the field's content stays the
          // same; only its stored form changes.
          java.lang.Object ref = gpsLat_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            gpsLat_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string gpsLat = 2;</code>
         */
        public Builder setGpsLat(
            java.lang.String value) {
          // Rejecting null keeps gpsLat_ always a String or a ByteString, which is what the
          // getters' casts rely on.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          gpsLat_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string gpsLat = 2;</code>
         */
        public Builder clearGpsLat() {
          bitField0_ = (bitField0_ & ~0x00000002);
          // Restores the default from the default instance, which is "" as set by initFields,
          // rather than writing a literal here.
          gpsLat_ = getDefaultInstance().getGpsLat();
          onChanged();
          return this;
        }
        /**
         * <code>optional string gpsLat = 2;</code>
         */
        public Builder setGpsLatBytes(
            com.google.protobuf.ByteString value) {
          // Stores the bytes without checking UTF-8; getGpsLat later decodes them and caches the
          // text only if they are valid.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          gpsLat_ = value;
          onChanged();
          return this;
        }

        // optional string gpsLong = 3;
        private java.lang.Object gpsLong_ = "";
        /**
         * <code>optional string gpsLong = 3;</code>
         */
        public boolean hasGpsLong() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string gpsLong = 3;</code>
         */
        public java.lang.String getGpsLong() {
          // Same lazy UTF-8 decode and caching as the builder's getGpsLat, applied to gpsLong_.
          java.lang.Object ref = gpsLong_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              gpsLong_ = s;
            }
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string gpsLong = 3;</code>
         */
        public com.google.protobuf.ByteString
            getGpsLongBytes() {
          // Encodes a stored String once and keeps the ByteString; no change notification, because
          // the value is the same.
          java.lang.Object ref = gpsLong_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            gpsLong_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string gpsLong = 3;</code>
         */
        public Builder setGpsLong(
            java.lang.String value) {
          // Same null rule as setGpsLat, so gpsLong_ is never null.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          gpsLong_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string gpsLong = 3;</code>
         */
        public Builder clearGpsLong() {
          bitField0_ = (bitField0_ & ~0x00000004);
          // Takes the "" default from the default instance's getGpsLong, as clearGpsLat does for
          // latitude.
          gpsLong_ = getDefaultInstance().getGpsLong();
          onChanged();
          return this;
        }
        /**
         * <code>optional string gpsLong = 3;</code>
         */
        public Builder setGpsLongBytes(
            com.google.protobuf.ByteString value) {
          // Stores raw bytes and sets bit 0x04; no UTF-8 check is made at this point.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          gpsLong_ = value;
          onChanged();
          return this;
        }

        // optional float gpsPrecisionH = 4;
        private float gpsPrecisionH_ ;
        /**
         * <code>optional float gpsPrecisionH = 4;</code>
         */
        public boolean hasGpsPrecisionH() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional float gpsPrecisionH = 4;</code>
         */
        public float getGpsPrecisionH() {
          return gpsPrecisionH_;
        }
        /**
         * <code>optional float gpsPrecisionH = 4;</code>
         */
        public Builder setGpsPrecisionH(float value) {
          // Sets bit 0x08 with the value; reading it back before build returns exactly what was
          // stored.
          bitField0_ |= 0x00000008;
          gpsPrecisionH_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsPrecisionH = 4;</code>
         */
        public Builder clearGpsPrecisionH() {
          // Clears bit 0x08 and puts back 0F.
          bitField0_ = (bitField0_ & ~0x00000008);
          gpsPrecisionH_ = 0F;
          onChanged();
          return this;
        }

        // optional float gpsQuality = 5;
        private float gpsQuality_ ;
        /**
         * <code>optional float gpsQuality = 5;</code>
         */
        public boolean hasGpsQuality() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional float gpsQuality = 5;</code>
         */
        public float getGpsQuality() {
          return gpsQuality_;
        }
        /**
         * <code>optional float gpsQuality = 5;</code>
         */
        public Builder setGpsQuality(float value) {
          // Sets bit 0x10; the float is stored exactly as given.
          bitField0_ |= 0x00000010;
          gpsQuality_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsQuality = 5;</code>
         */
        public Builder clearGpsQuality() {
          // Clears bit 0x10 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000010);
          gpsQuality_ = 0F;
          onChanged();
          return this;
        }

        // optional uint32 gpsSatsInView = 6;
        private int gpsSatsInView_ ;
        /**
         * <code>optional uint32 gpsSatsInView = 6;</code>
         */
        public boolean hasGpsSatsInView() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional uint32 gpsSatsInView = 6;</code>
         */
        public int getGpsSatsInView() {
          return gpsSatsInView_;
        }
        /**
         * <code>optional uint32 gpsSatsInView = 6;</code>
         */
        public Builder setGpsSatsInView(int value) {
          // Takes a signed int for a uint32 field. A negative argument such as -1 is stored as is
          // and stands for 4294967295 when read as unsigned.
          bitField0_ |= 0x00000020;
          gpsSatsInView_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional uint32 gpsSatsInView = 6;</code>
         */
        public Builder clearGpsSatsInView() {
          // Clears bit 0x20 and restores 0.
          bitField0_ = (bitField0_ & ~0x00000020);
          gpsSatsInView_ = 0;
          onChanged();
          return this;
        }

        // optional float gpsAlt = 7;
        private float gpsAlt_ ;
        /**
         * <code>optional float gpsAlt = 7;</code>
         */
        public boolean hasGpsAlt() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional float gpsAlt = 7;</code>
         */
        public float getGpsAlt() {
          return gpsAlt_;
        }
        /**
         * <code>optional float gpsAlt = 7;</code>
         */
        public Builder setGpsAlt(float value) {
          // Sets bit 0x40; later buildPartial copies both the bit and the value.
          bitField0_ |= 0x00000040;
          gpsAlt_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsAlt = 7;</code>
         */
        public Builder clearGpsAlt() {
          // Clears bit 0x40 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000040);
          gpsAlt_ = 0F;
          onChanged();
          return this;
        }

        // optional float gpsGeoidalSep = 8;
        private float gpsGeoidalSep_ ;
        /**
         * <code>optional float gpsGeoidalSep = 8;</code>
         */
        public boolean hasGpsGeoidalSep() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional float gpsGeoidalSep = 8;</code>
         */
        public float getGpsGeoidalSep() {
          return gpsGeoidalSep_;
        }
        /**
         * <code>optional float gpsGeoidalSep = 8;</code>
         */
        public Builder setGpsGeoidalSep(float value) {
          // Sets bit 0x80, the highest bit used by this builder.
          bitField0_ |= 0x00000080;
          gpsGeoidalSep_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsGeoidalSep = 8;</code>
         */
        public Builder clearGpsGeoidalSep() {
          // Clears bit 0x80 and restores 0F; after this call, clear() would change nothing more
          // for this field.
          bitField0_ = (bitField0_ & ~0x00000080);
          gpsGeoidalSep_ = 0F;
          onChanged();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:GPS.GPSPositionReport)
      }

      static {
        // Initializes the shared default when the class loads; GPS's initFields reaches it through
        // getDefaultInstance.
        defaultInstance = new GPSPositionReport(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:GPS.GPSPositionReport)
    }

    /**
     * Read view over four float fields; each has a has method, because 0F is both the default and
     * a value that can be set.
     */
    public interface GPSVelocityReportOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // optional float gpsTrackDegreesTrue = 1;
      /**
       * <code>optional float gpsTrackDegreesTrue = 1;</code>
       */
      boolean hasGpsTrackDegreesTrue();
      /**
       * <code>optional float gpsTrackDegreesTrue = 1;</code>
       */
      float getGpsTrackDegreesTrue();

      // optional float gpsTrackDegreesMag = 2;
      /**
       * <code>optional float gpsTrackDegreesMag = 2;</code>
       */
      boolean hasGpsTrackDegreesMag();
      /**
       * <code>optional float gpsTrackDegreesMag = 2;</code>
       */
      float getGpsTrackDegreesMag();

      // optional float gpsSpeedKnots = 3;
      /**
       * <code>optional float gpsSpeedKnots = 3;</code>
       */
      boolean hasGpsSpeedKnots();
      /**
       * <code>optional float gpsSpeedKnots = 3;</code>
       */
      float getGpsSpeedKnots();

      // optional float gpsSpeedKph = 4;
      /**
       * <code>optional float gpsSpeedKph = 4;</code>
       */
      boolean hasGpsSpeedKph();
      /**
       * <code>optional float gpsSpeedKph = 4;</code>
       */
      float getGpsSpeedKph();
    }
    /**
     * Protobuf type {@code GPS.GPSVelocityReport}
     */
    public static final class GPSVelocityReport extends
        com.google.protobuf.GeneratedMessage
        implements GPSVelocityReportOrBuilder {
      // Use GPSVelocityReport.newBuilder() to construct.
      private GPSVelocityReport(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Keeps unknown fields from the builder, so they are written back out with the velocity
        // report.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance, whose four floats initFields sets to 0F.
       */
      private GPSVelocityReport(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared default, stored in GPS.gpsVel_ while no velocity has been set, and the object
       * GPS.Builder.mergeGpsVel compares against by identity.
       */
      private static final GPSVelocityReport defaultInstance;
      public static GPSVelocityReport getDefaultInstance() {
        return defaultInstance;
      }

      public GPSVelocityReport getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Assigned in the outer static block as nested type index 2 of the GPS descriptor.
        return GpsProtos.internal_static_GPS_GPSVelocityReport_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GpsProtos.internal_static_GPS_GPSVelocityReport_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPSVelocityReport.class, GPSVelocityReport.Builder.class);
      }

      /**
       * Same merge-then-buildPartial flow as the other parsers, with the partial report attached
       * to any failure.
       */
      public static com.google.protobuf.Parser<GPSVelocityReport> PARSER =
          new com.google.protobuf.AbstractParser<GPSVelocityReport>() {
        public GPSVelocityReport parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          GPSVelocityReport.Builder builder = GPSVelocityReport.newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<GPSVelocityReport> getParserForType() {
        return PARSER;
      }

      /**
       * 0x1 gpsTrackDegreesTrue, 0x2 gpsTrackDegreesMag, 0x4 gpsSpeedKnots, 0x8 gpsSpeedKph. For
       * example, 0xC means only the two speed fields were set.
       */
      private int bitField0_;
      // optional float gpsTrackDegreesTrue = 1;
      public static final int GPSTRACKDEGREESTRUE_FIELD_NUMBER = 1;
      private float gpsTrackDegreesTrue_;
      /**
       * <code>optional float gpsTrackDegreesTrue = 1;</code>
       */
      public boolean hasGpsTrackDegreesTrue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional float gpsTrackDegreesTrue = 1;</code>
       */
      public float getGpsTrackDegreesTrue() {
        // Returns 0F when unset; check hasGpsTrackDegreesTrue to tell that apart from a real 0.
        return gpsTrackDegreesTrue_;
      }

      // optional float gpsTrackDegreesMag = 2;
      public static final int GPSTRACKDEGREESMAG_FIELD_NUMBER = 2;
      private float gpsTrackDegreesMag_;
      /**
       * <code>optional float gpsTrackDegreesMag = 2;</code>
       */
      public boolean hasGpsTrackDegreesMag() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional float gpsTrackDegreesMag = 2;</code>
       */
      public float getGpsTrackDegreesMag() {
        return gpsTrackDegreesMag_;
      }

      // optional float gpsSpeedKnots = 3;
      public static final int GPSSPEEDKNOTS_FIELD_NUMBER = 3;
      private float gpsSpeedKnots_;
      /**
       * <code>optional float gpsSpeedKnots = 3;</code>
       */
      public boolean hasGpsSpeedKnots() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional float gpsSpeedKnots = 3;</code>
       */
      public float getGpsSpeedKnots() {
        return gpsSpeedKnots_;
      }

      // optional float gpsSpeedKph = 4;
      public static final int GPSSPEEDKPH_FIELD_NUMBER = 4;
      private float gpsSpeedKph_;
      /**
       * <code>optional float gpsSpeedKph = 4;</code>
       */
      public boolean hasGpsSpeedKph() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional float gpsSpeedKph = 4;</code>
       */
      public float getGpsSpeedKph() {
        return gpsSpeedKph_;
      }

      /**
       * All four fields start at 0F; only the default instance runs this.
       */
      private void initFields() {
        gpsTrackDegreesTrue_ = 0F;
        gpsTrackDegreesMag_ = 0F;
        gpsSpeedKnots_ = 0F;
        gpsSpeedKph_ = 0F;
      }

      /**
       * Parsing overloads, all routed through PARSER, which gives every input source the same
       * failure handling.
       */
      public static GPSVelocityReport parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSVelocityReport parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSVelocityReport parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSVelocityReport parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSVelocityReport parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSVelocityReport parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads one length-prefixed report and returns null if the stream is already at its end.
       */
      public static GPSVelocityReport parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GPSVelocityReport parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GPSVelocityReport parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSVelocityReport parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder copy only fields whose bits are set, together with
       * those bits.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GPS.GPSVelocityReport prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Lets the library attach this builder to a parent GPS.Builder when gpsVel is edited in
       * place.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code GPS.GPSVelocityReport}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GPS.GPSVelocityReportOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return GpsProtos.internal_static_GPS_GPSVelocityReport_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GpsProtos.internal_static_GPS_GPSVelocityReport_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GPS.GPSVelocityReport.class, GPS.GPSVelocityReport.Builder.class);
        }

        // Construct using GpsProtos.GPS.GPSVelocityReport.newBuilder()
        private Builder() {
          // The guarded block is empty, because the four fields are all floats.
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets the four floats and their bits, so bitField0_ ends at 0.
         */
        public Builder clear() {
          super.clear();
          gpsTrackDegreesTrue_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          gpsTrackDegreesMag_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          gpsSpeedKnots_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          gpsSpeedKph_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }

        public Builder clone() {
          // Independent copy made through buildPartial, so edits after cloning do not cross
          // between the builders.
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GpsProtos.internal_static_GPS_GPSVelocityReport_descriptor;
        }

        public GPS.GPSVelocityReport getDefaultInstanceForType() {
          return GPS.GPSVelocityReport.getDefaultInstance();
        }

        /**
         * buildPartial plus the library's initialization check.
         */
        public GPS.GPSVelocityReport build() {
          GPS.GPSVelocityReport result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the four floats unconditionally and each bit only where it is set. For example, a
         * mask of 0x3 gives a result with both track fields present and both speeds reported as
         * absent, at 0F.
         */
        public GPS.GPSVelocityReport buildPartial() {
          GPS.GPSVelocityReport result = new GPS.GPSVelocityReport(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.gpsTrackDegreesTrue_ = gpsTrackDegreesTrue_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.gpsTrackDegreesMag_ = gpsTrackDegreesMag_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.gpsSpeedKnots_ = gpsSpeedKnots_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.gpsSpeedKph_ = gpsSpeedKph_;
          // The mask is written last, after every value is copied.
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        /**
         * Same layout as the message mask, 0x1 through 0x8.
         */
        private int bitField0_;

        // optional float gpsTrackDegreesTrue = 1;
        private float gpsTrackDegreesTrue_ ;
        /**
         * <code>optional float gpsTrackDegreesTrue = 1;</code>
         */
        public boolean hasGpsTrackDegreesTrue() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float gpsTrackDegreesTrue = 1;</code>
         */
        public float getGpsTrackDegreesTrue() {
          return gpsTrackDegreesTrue_;
        }
        /**
         * <code>optional float gpsTrackDegreesTrue = 1;</code>
         */
        public Builder setGpsTrackDegreesTrue(float value) {
          // Sets bit 0x1 and the value, then notifies the parent builder.
          bitField0_ |= 0x00000001;
          gpsTrackDegreesTrue_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsTrackDegreesTrue = 1;</code>
         */
        public Builder clearGpsTrackDegreesTrue() {
          // Clears bit 0x1 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000001);
          gpsTrackDegreesTrue_ = 0F;
          onChanged();
          return this;
        }

        // optional float gpsTrackDegreesMag = 2;
        private float gpsTrackDegreesMag_ ;
        /**
         * <code>optional float gpsTrackDegreesMag = 2;</code>
         */
        public boolean hasGpsTrackDegreesMag() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional float gpsTrackDegreesMag = 2;</code>
         */
        public float getGpsTrackDegreesMag() {
          return gpsTrackDegreesMag_;
        }
        /**
         * <code>optional float gpsTrackDegreesMag = 2;</code>
         */
        public Builder setGpsTrackDegreesMag(float value) {
          // Sets bit 0x2 and stores the value as given.
          bitField0_ |= 0x00000002;
          gpsTrackDegreesMag_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsTrackDegreesMag = 2;</code>
         */
        public Builder clearGpsTrackDegreesMag() {
          // Clears bit 0x2 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000002);
          gpsTrackDegreesMag_ = 0F;
          onChanged();
          return this;
        }

        // optional float gpsSpeedKnots = 3;
        private float gpsSpeedKnots_ ;
        /**
         * <code>optional float gpsSpeedKnots = 3;</code>
         */
        public boolean hasGpsSpeedKnots() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional float gpsSpeedKnots = 3;</code>
         */
        public float getGpsSpeedKnots() {
          return gpsSpeedKnots_;
        }
        /**
         * <code>optional float gpsSpeedKnots = 3;</code>
         */
        public Builder setGpsSpeedKnots(float value) {
          // Sets bit 0x4 and stores the value. Nothing here keeps it consistent with gpsSpeedKph;
          // each of the two is stored as given.
          bitField0_ |= 0x00000004;
          gpsSpeedKnots_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsSpeedKnots = 3;</code>
         */
        public Builder clearGpsSpeedKnots() {
          // Clears bit 0x4 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000004);
          gpsSpeedKnots_ = 0F;
          onChanged();
          return this;
        }

        // optional float gpsSpeedKph = 4;
        private float gpsSpeedKph_ ;
        /**
         * <code>optional float gpsSpeedKph = 4;</code>
         */
        public boolean hasGpsSpeedKph() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional float gpsSpeedKph = 4;</code>
         */
        public float getGpsSpeedKph() {
          return gpsSpeedKph_;
        }
        /**
         * <code>optional float gpsSpeedKph = 4;</code>
         */
        public Builder setGpsSpeedKph(float value) {
          // Sets bit 0x8, the highest bit used by this builder.
          bitField0_ |= 0x00000008;
          gpsSpeedKph_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsSpeedKph = 4;</code>
         */
        public Builder clearGpsSpeedKph() {
          // Clears bit 0x8 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000008);
          gpsSpeedKph_ = 0F;
          onChanged();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:GPS.GPSVelocityReport)
      }

      static {
        // Makes the shared default when GPSVelocityReport is first initialized.
        defaultInstance = new GPSVelocityReport(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:GPS.GPSVelocityReport)
    }

    /**
     * Read view mixing two floats, a bool and a string. The string also has a ByteString getter
     * that returns its UTF-8 bytes.
     */
    public interface GPSRecommendedMinimumOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // optional float gpsTime = 1;
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      boolean hasGpsTime();
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      float getGpsTime();

      // optional bool gpsStatus = 2;
      /**
       * <code>optional bool gpsStatus = 2;</code>
       */
      boolean hasGpsStatus();
      /**
       * <code>optional bool gpsStatus = 2;</code>
       */
      boolean getGpsStatus();

      // optional float gpsDate = 3;
      /**
       * <code>optional float gpsDate = 3;</code>
       */
      boolean hasGpsDate();
      /**
       * <code>optional float gpsDate = 3;</code>
       */
      float getGpsDate();

      // optional string gpsDateTime = 4;
      /**
       * <code>optional string gpsDateTime = 4;</code>
       */
      boolean hasGpsDateTime();
      /**
       * <code>optional string gpsDateTime = 4;</code>
       */
      java.lang.String getGpsDateTime();
      /**
       * <code>optional string gpsDateTime = 4;</code>
       */
      com.google.protobuf.ByteString
          getGpsDateTimeBytes();
    }
    /**
     * Protobuf type {@code GPS.GPSRecommendedMinimum}
     */
    public static final class GPSRecommendedMinimum extends
        com.google.protobuf.GeneratedMessage
        implements GPSRecommendedMinimumOrBuilder {
      // Use GPSRecommendedMinimum.newBuilder() to construct.
      private GPSRecommendedMinimum(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Carries the builder's unknown fields into the built record, so they survive
        // re-serialization.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only the static block below calls this constructor; initFields then supplies 0F, false and
       * "".
       */
      private GPSRecommendedMinimum(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared default, stored in GPS.gpsRMC_ while nothing has been set, and compared by identity
       * in GPS.Builder.mergeGpsRMC.
       */
      private static final GPSRecommendedMinimum defaultInstance;
      public static GPSRecommendedMinimum getDefaultInstance() {
        return defaultInstance;
      }

      public GPSRecommendedMinimum getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Assigned in the outer static block as nested type index 3 of the GPS descriptor.
        return GpsProtos.internal_static_GPS_GPSRecommendedMinimum_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GpsProtos.internal_static_GPS_GPSRecommendedMinimum_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPSRecommendedMinimum.class, GPSRecommendedMinimum.Builder.class);
      }

      /**
       * Same flow as the other parsers: merge, attach the partial record on failure, and return
       * without an initialization check.
       */
      public static com.google.protobuf.Parser<GPSRecommendedMinimum> PARSER =
          new com.google.protobuf.AbstractParser<GPSRecommendedMinimum>() {
        public GPSRecommendedMinimum parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          GPSRecommendedMinimum.Builder builder = GPSRecommendedMinimum.newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<GPSRecommendedMinimum> getParserForType() {
        return PARSER;
      }

      /**
       * 0x1 gpsTime, 0x2 gpsStatus, 0x4 gpsDate, 0x8 gpsDateTime. For example, 0xA means gpsStatus
       * and gpsDateTime are present.
       */
      private int bitField0_;
      // optional float gpsTime = 1;
      public static final int GPSTIME_FIELD_NUMBER = 1;
      private float gpsTime_;
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      public boolean hasGpsTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional float gpsTime = 1;</code>
       */
      public float getGpsTime() {
        return gpsTime_;
      }

      // optional bool gpsStatus = 2;
      public static final int GPSSTATUS_FIELD_NUMBER = 2;
      private boolean gpsStatus_;
      /**
       * <code>optional bool gpsStatus = 2;</code>
       */
      public boolean hasGpsStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bool gpsStatus = 2;</code>
       */
      public boolean getGpsStatus() {
        // Returns false both when the flag is unset and when it was set to false; hasGpsStatus
        // tells the two apart.
        return gpsStatus_;
      }

      // optional float gpsDate = 3;
      public static final int GPSDATE_FIELD_NUMBER = 3;
      private float gpsDate_;
      /**
       * <code>optional float gpsDate = 3;</code>
       */
      public boolean hasGpsDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional float gpsDate = 3;</code>
       */
      public float getGpsDate() {
        return gpsDate_;
      }

      // optional string gpsDateTime = 4;
      public static final int GPSDATETIME_FIELD_NUMBER = 4;
      /**
       * Holds a String or a ByteString and converts lazily, like gpsLat_ in the position report.
       */
      private java.lang.Object gpsDateTime_;
      /**
       * <code>optional string gpsDateTime = 4;</code>
       */
      public boolean hasGpsDateTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string gpsDateTime = 4;</code>
       */
      public java.lang.String getGpsDateTime() {
        // Decodes stored bytes as UTF-8 and replaces them with the text only if they were valid,
        // so invalid bytes are kept intact for writing out.
        java.lang.Object ref = gpsDateTime_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            gpsDateTime_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string gpsDateTime = 4;</code>
       */
      public com.google.protobuf.ByteString
          getGpsDateTimeBytes() {
        // Encodes a stored String and caches the ByteString; both forms hold the same text.
        java.lang.Object ref = gpsDateTime_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          gpsDateTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * 0F for both floats, false for the flag and "" for the string; clearGpsDateTime reads the
       * "" back from here.
       */
      private void initFields() {
        gpsTime_ = 0F;
        gpsStatus_ = false;
        gpsDate_ = 0F;
        gpsDateTime_ = "";
      }

      /**
       * Parse helpers, all routed through PARSER.
       */
      public static GPSRecommendedMinimum parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSRecommendedMinimum parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSRecommendedMinimum parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GPSRecommendedMinimum parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GPSRecommendedMinimum parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSRecommendedMinimum parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads one length-prefixed record and leaves the stream at the next one; returns null at
       * the end of the stream.
       */
      public static GPSRecommendedMinimum parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GPSRecommendedMinimum parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GPSRecommendedMinimum parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GPSRecommendedMinimum parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) copies only the prototype's set fields, with their presence bits.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GPS.GPSRecommendedMinimum prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when GPS.Builder edits gpsRMC in place, so changes here reach the GPS builder.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code GPS.GPSRecommendedMinimum}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements GPS.GPSRecommendedMinimumOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return GpsProtos.internal_static_GPS_GPSRecommendedMinimum_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GpsProtos.internal_static_GPS_GPSRecommendedMinimum_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GPS.GPSRecommendedMinimum.class, GPS.GPSRecommendedMinimum.Builder.class);
        }

        // Construct using GpsProtos.GPS.GPSRecommendedMinimum.newBuilder()
        private Builder() {
          // The guarded block is empty, because this type has no submessage fields.
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets all four values and their bits; gpsDateTime_ goes back to a String "", whatever
         * form it held.
         */
        public Builder clear() {
          super.clear();
          gpsTime_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          gpsStatus_ = false;
          bitField0_ = (bitField0_ & ~0x00000002);
          gpsDate_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          gpsDateTime_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }

        public Builder clone() {
          // Snapshot-and-merge copy, independent of this builder from then on.
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return GpsProtos.internal_static_GPS_GPSRecommendedMinimum_descriptor;
        }

        public GPS.GPSRecommendedMinimum getDefaultInstanceForType() {
          return GPS.GPSRecommendedMinimum.getDefaultInstance();
        }

        /**
         * buildPartial followed by the library's initialization check.
         */
        public GPS.GPSRecommendedMinimum build() {
          GPS.GPSRecommendedMinimum result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each value, and each bit where it is set. For example, a mask of 0x2 with
         * gpsStatus true gives a result where only hasGpsStatus is true, and the other fields
         * report their defaults.
         */
        public GPS.GPSRecommendedMinimum buildPartial() {
          GPS.GPSRecommendedMinimum result = new GPS.GPSRecommendedMinimum(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.gpsTime_ = gpsTime_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.gpsStatus_ = gpsStatus_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.gpsDate_ = gpsDate_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          // Shares the String or ByteString reference; both are immutable, so builder and message
          // can hold the same object.
          result.gpsDateTime_ = gpsDateTime_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        /**
         * Same four-bit layout as the message mask.
         */
        private int bitField0_;

        // optional float gpsTime = 1;
        private float gpsTime_ ;
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public boolean hasGpsTime() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public float getGpsTime() {
          return gpsTime_;
        }
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public Builder setGpsTime(float value) {
          // Sets bit 0x1 and stores the time value as given.
          bitField0_ |= 0x00000001;
          gpsTime_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsTime = 1;</code>
         */
        public Builder clearGpsTime() {
          // Clears bit 0x1 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000001);
          gpsTime_ = 0F;
          onChanged();
          return this;
        }

        // optional bool gpsStatus = 2;
        private boolean gpsStatus_ ;
        /**
         * <code>optional bool gpsStatus = 2;</code>
         */
        public boolean hasGpsStatus() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bool gpsStatus = 2;</code>
         */
        public boolean getGpsStatus() {
          return gpsStatus_;
        }
        /**
         * <code>optional bool gpsStatus = 2;</code>
         */
        public Builder setGpsStatus(boolean value) {
          // Sets bit 0x2, so even false is then recorded as explicitly present.
          bitField0_ |= 0x00000002;
          gpsStatus_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool gpsStatus = 2;</code>
         */
        public Builder clearGpsStatus() {
          // Clears bit 0x2 and restores false.
          bitField0_ = (bitField0_ & ~0x00000002);
          gpsStatus_ = false;
          onChanged();
          return this;
        }

        // optional float gpsDate = 3;
        private float gpsDate_ ;
        /**
         * <code>optional float gpsDate = 3;</code>
         */
        public boolean hasGpsDate() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional float gpsDate = 3;</code>
         */
        public float getGpsDate() {
          return gpsDate_;
        }
        /**
         * <code>optional float gpsDate = 3;</code>
         */
        public Builder setGpsDate(float value) {
          // Sets bit 0x4 and stores the float unchanged.
          bitField0_ |= 0x00000004;
          gpsDate_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float gpsDate = 3;</code>
         */
        public Builder clearGpsDate() {
          // Clears bit 0x4 and restores 0F.
          bitField0_ = (bitField0_ & ~0x00000004);
          gpsDate_ = 0F;
          onChanged();
          return this;
        }

        // optional string gpsDateTime = 4;
        private java.lang.Object gpsDateTime_ = "";
        /**
         * <code>optional string gpsDateTime = 4;</code>
         */
        public boolean hasGpsDateTime() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string gpsDateTime = 4;</code>
         */
        public java.lang.String getGpsDateTime() {
          // Lazy decode with caching of valid text only, as in the message's getGpsDateTime.
          java.lang.Object ref = gpsDateTime_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              gpsDateTime_ = s;
            }
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string gpsDateTime = 4;</code>
         */
        public com.google.protobuf.ByteString
            getGpsDateTimeBytes() {
          // Encodes and caches without calling onChanged, since the value itself does not change.
          java.lang.Object ref = gpsDateTime_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            gpsDateTime_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string gpsDateTime = 4;</code>
         */
        public Builder setGpsDateTime(
            java.lang.String value) {
          // Rejecting null keeps gpsDateTime_ a String or a ByteString, as the getters' casts
          // require.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          gpsDateTime_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string gpsDateTime = 4;</code>
         */
        public Builder clearGpsDateTime() {
          bitField0_ = (bitField0_ & ~0x00000008);
          // Copies the "" default from the default instance instead of writing a literal.
          gpsDateTime_ = getDefaultInstance().getGpsDateTime();
          onChanged();
          return this;
        }
        /**
         * <code>optional string gpsDateTime = 4;</code>
         */
        public Builder setGpsDateTimeBytes(
            com.google.protobuf.ByteString value) {
          // Stores the bytes unchecked; decoding is deferred to getGpsDateTime.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          gpsDateTime_ = value;
          onChanged();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:GPS.GPSRecommendedMinimum)
      }

      static {
        // Initializes the shared default record when the class is first used.
        defaultInstance = new GPSRecommendedMinimum(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:GPS.GPSRecommendedMinimum)
    }

    /**
     * 0x1 gpsSwitch, 0x2 gpsPos, 0x4 gpsVel, 0x8 gpsRMC. A submessage's bit can be set while that
     * submessage itself has no fields set.
     */
    private int bitField0_;
    // optional .GPS.GPSEnabledSwitch gpsSwitch = 1;
    public static final int GPSSWITCH_FIELD_NUMBER = 1;
    /**
     * Never null on a GPS instance: initFields stores the default instance, and buildPartial
     * copies either the builder's message or the result of its field builder.
     */
    private GPS.GPSEnabledSwitch gpsSwitch_;
    /**
     * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
     */
    public boolean hasGpsSwitch() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
     */
    public GPS.GPSEnabledSwitch getGpsSwitch() {
      // When unset, this returns the shared default switch, not null; use hasGpsSwitch to tell an
      // absent switch from an empty one.
      return gpsSwitch_;
    }
    /**
     * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
     */
    public GPS.GPSEnabledSwitchOrBuilder getGpsSwitchOrBuilder() {
      // A built message has no nested builder, so the message itself serves as its own read view.
      return gpsSwitch_;
    }

    // optional .GPS.GPSPositionReport gpsPos = 2;
    public static final int GPSPOS_FIELD_NUMBER = 2;
    /**
     * Same non-null rule as gpsSwitch_, with presence bit 0x2.
     */
    private GPS.GPSPositionReport gpsPos_;
    /**
     * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
     */
    public boolean hasGpsPos() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
     */
    public GPS.GPSPositionReport getGpsPos() {
      // Returns the default position report when unset; its string getters then return "".
      return gpsPos_;
    }
    /**
     * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
     */
    public GPS.GPSPositionReportOrBuilder getGpsPosOrBuilder() {
      return gpsPos_;
    }

    // optional .GPS.GPSVelocityReport gpsVel = 3;
    public static final int GPSVEL_FIELD_NUMBER = 3;
    /**
     * Non-null, holding the default velocity report until a real one is built in.
     */
    private GPS.GPSVelocityReport gpsVel_;
    /**
     * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
     */
    public boolean hasGpsVel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
     */
    public GPS.GPSVelocityReport getGpsVel() {
      return gpsVel_;
    }
    /**
     * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
     */
    public GPS.GPSVelocityReportOrBuilder getGpsVelOrBuilder() {
      return gpsVel_;
    }

    // optional .GPS.GPSRecommendedMinimum gpsRMC = 4;
    public static final int GPSRMC_FIELD_NUMBER = 4;
    /**
     * Non-null, holding the default recommended-minimum record when bit 0x8 is clear.
     */
    private GPS.GPSRecommendedMinimum gpsRMC_;
    /**
     * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
     */
    public boolean hasGpsRMC() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
     */
    public GPS.GPSRecommendedMinimum getGpsRMC() {
      return gpsRMC_;
    }
    /**
     * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
     */
    public GPS.GPSRecommendedMinimumOrBuilder getGpsRMCOrBuilder() {
      return gpsRMC_;
    }

    /**
     * Calling each nested getDefaultInstance initializes that nested class first, if it has not
     * run yet, so the stored defaults are fully set up.
     */
    private void initFields() {
      gpsSwitch_ = GPS.GPSEnabledSwitch.getDefaultInstance();
      gpsPos_ = GPS.GPSPositionReport.getDefaultInstance();
      gpsVel_ = GPS.GPSVelocityReport.getDefaultInstance();
      gpsRMC_ = GPS.GPSRecommendedMinimum.getDefaultInstance();
    }

    /**
     * Parse helpers for the whole message. The nested reports are decoded into the same GPS result
     * and are never returned separately.
     */
    public static GPS parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GPS parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GPS parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GPS parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed GPS message; several can be streamed one after another.
     */
    public static GPS parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GPS parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GPS parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GPS parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) merges in the prototype's set submessages, together with their
     * presence bits.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GPS prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Attaches a parent builder when a GPS is itself edited as a nested field; changes here are
     * then reported upward.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code GPS}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements GPSOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GpsProtos.internal_static_GPS_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GpsProtos.internal_static_GPS_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPS.class, GPS.Builder.class);
      }

      // Construct using GpsProtos.GPS.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is on, all four nested field builders are
       * created up front. Each creation sets the plain field to null, so from then on every read
       * and write of that field goes through its builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getGpsSwitchFieldBuilder();
          getGpsPosFieldBuilder();
          getGpsVelFieldBuilder();
          getGpsRMCFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * For each submessage, resets whichever side owns the value: the plain field, or the field
       * builder when one exists. It then drops that field's bit. The builder object itself is
       * kept, so any nested builder a caller still holds stays attached.
       */
      public Builder clear() {
        super.clear();
        if (gpsSwitchBuilder_ == null) {
          gpsSwitch_ = GPS.GPSEnabledSwitch.getDefaultInstance();
        } else {
          gpsSwitchBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (gpsPosBuilder_ == null) {
          gpsPos_ = GPS.GPSPositionReport.getDefaultInstance();
        } else {
          gpsPosBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (gpsVelBuilder_ == null) {
          gpsVel_ = GPS.GPSVelocityReport.getDefaultInstance();
        } else {
          gpsVelBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (gpsRMCBuilder_ == null) {
          gpsRMC_ = GPS.GPSRecommendedMinimum.getDefaultInstance();
        } else {
          gpsRMCBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        // Builds a snapshot and merges it into a fresh builder. Nested field builders are not
        // shared, so the clone's submessages can be edited independently.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GpsProtos.internal_static_GPS_descriptor;
      }

      public GPS getDefaultInstanceForType() {
        return GPS.getDefaultInstance();
      }

      /**
       * buildPartial plus the library's initialization check, which also covers the four
       * submessages.
       */
      public GPS build() {
        GPS result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * For each of the four fields, copies the bit if it is set, and takes the value either from
       * the plain field or by building the field builder. For example, with bits 0x6 and a live
       * gpsPos builder, the result gets the built position, the plain velocity, and the default
       * switch and record marked absent.
       */
      public GPS buildPartial() {
        GPS result = new GPS(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (gpsSwitchBuilder_ == null) {
          result.gpsSwitch_ = gpsSwitch_;
        } else {
          // Builds the nested message from its field builder at this moment, so later edits
          // through that nested builder do not alter this result.
          result.gpsSwitch_ = gpsSwitchBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (gpsPosBuilder_ == null) {
          result.gpsPos_ = gpsPos_;
        } else {
          result.gpsPos_ = gpsPosBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (gpsVelBuilder_ == null) {
          result.gpsVel_ = gpsVel_;
        } else {
          result.gpsVel_ = gpsVelBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (gpsRMCBuilder_ == null) {
          result.gpsRMC_ = gpsRMC_;
        } else {
          result.gpsRMC_ = gpsRMCBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean, so a later nested edit notifies the parent again.
        onBuilt();
        return result;
      }
      /**
       * Mask for the four submessage fields, 0x1 through 0x8; nested builders keep their own
       * masks.
       */
      private int bitField0_;

      // optional .GPS.GPSEnabledSwitch gpsSwitch = 1;
      private GPS.GPSEnabledSwitch gpsSwitch_ = GPS.GPSEnabledSwitch.getDefaultInstance();
      /**
       * Null until a nested builder is first asked for; from then on it owns the value and
       * gpsSwitch_ is null. Exactly one of the two is non-null at any time.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSEnabledSwitch, GPS.GPSEnabledSwitch.Builder, GPS.GPSEnabledSwitchOrBuilder> gpsSwitchBuilder_;
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public boolean hasGpsSwitch() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public GPS.GPSEnabledSwitch getGpsSwitch() {
        // Reads whichever side currently owns the value. The field builder's getMessage returns
        // the nested builder's current state as a message.
        if (gpsSwitchBuilder_ == null) {
          return gpsSwitch_;
        } else {
          return gpsSwitchBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public Builder setGpsSwitch(GPS.GPSEnabledSwitch value) {
        // The explicit null check guards only the plain path; with a field builder, the value goes
        // straight to setMessage. The bit is set on both paths.
        if (gpsSwitchBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gpsSwitch_ = value;
          onChanged();
        } else {
          gpsSwitchBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public Builder setGpsSwitch(
          GPS.GPSEnabledSwitch.Builder builderForValue) {
        // Builds builderForValue right away, so later changes to that builder do not reach this
        // field. Its build can throw if the library's initialization check fails.
        if (gpsSwitchBuilder_ == null) {
          gpsSwitch_ = builderForValue.build();
          onChanged();
        } else {
          gpsSwitchBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public Builder mergeGpsSwitch(GPS.GPSEnabledSwitch value) {
        // If the field is present and holds something other than the shared default, value is
        // merged into a copy: fields set in value overwrite, and the rest are kept. Otherwise
        // value replaces the field outright. For example, a current switch with enabled true,
        // merged with a switch that has enabled unset, stays true.
        if (gpsSwitchBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              gpsSwitch_ != GPS.GPSEnabledSwitch.getDefaultInstance()) {
            gpsSwitch_ =
              GPS.GPSEnabledSwitch.newBuilder(gpsSwitch_).mergeFrom(value).buildPartial();
          } else {
            gpsSwitch_ = value;
          }
          onChanged();
        } else {
          gpsSwitchBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public Builder clearGpsSwitch() {
        // Resets whichever side owns the value to the default and clears bit 0x1; a field builder,
        // if present, is kept and cleared.
        if (gpsSwitchBuilder_ == null) {
          gpsSwitch_ = GPS.GPSEnabledSwitch.getDefaultInstance();
          onChanged();
        } else {
          gpsSwitchBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public GPS.GPSEnabledSwitch.Builder getGpsSwitchBuilder() {
        // Sets the bit before handing out the nested builder, so hasGpsSwitch is true even if the
        // caller never edits it, and the field is then written out as present.
        bitField0_ |= 0x00000001;
        onChanged();
        return getGpsSwitchFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      public GPS.GPSEnabledSwitchOrBuilder getGpsSwitchOrBuilder() {
        // Prefers the field builder's view, which avoids building a message just to read it.
        if (gpsSwitchBuilder_ != null) {
          return gpsSwitchBuilder_.getMessageOrBuilder();
        } else {
          return gpsSwitch_;
        }
      }
      /**
       * <code>optional .GPS.GPSEnabledSwitch gpsSwitch = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSEnabledSwitch, GPS.GPSEnabledSwitch.Builder, GPS.GPSEnabledSwitchOrBuilder> 
          getGpsSwitchFieldBuilder() {
        // Creates the field builder on first use. It starts from the current message, reports
        // changes to this builder through getParentForChildren, and starts in this builder's clean
        // state.
        if (gpsSwitchBuilder_ == null) {
          gpsSwitchBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GPS.GPSEnabledSwitch, GPS.GPSEnabledSwitch.Builder, GPS.GPSEnabledSwitchOrBuilder>(
                  getGpsSwitch(),
                  getParentForChildren(),
                  isClean());
          // Must come after getGpsSwitch() above, which still reads gpsSwitch_ while
          // gpsSwitchBuilder_ is null; nulling it first would seed the field builder with null.
          gpsSwitch_ = null;
        }
        return gpsSwitchBuilder_;
      }

      // optional .GPS.GPSPositionReport gpsPos = 2;
      private GPS.GPSPositionReport gpsPos_ = GPS.GPSPositionReport.getDefaultInstance();
      /**
       * Same ownership rule as gpsSwitchBuilder_: once created, it replaces gpsPos_, which is then
       * null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSPositionReport, GPS.GPSPositionReport.Builder, GPS.GPSPositionReportOrBuilder> gpsPosBuilder_;
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public boolean hasGpsPos() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public GPS.GPSPositionReport getGpsPos() {
        // Returns the plain message, or builds the nested builder's current state when a field
        // builder exists.
        if (gpsPosBuilder_ == null) {
          return gpsPos_;
        } else {
          return gpsPosBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public Builder setGpsPos(GPS.GPSPositionReport value) {
        // Stores value on the plain path or in the field builder, then sets bit 0x2 either way.
        if (gpsPosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gpsPos_ = value;
          onChanged();
        } else {
          gpsPosBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public Builder setGpsPos(
          GPS.GPSPositionReport.Builder builderForValue) {
        // Builds builderForValue now; later edits to it are not seen by this GPS builder.
        if (gpsPosBuilder_ == null) {
          gpsPos_ = builderForValue.build();
          onChanged();
        } else {
          gpsPosBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public Builder mergeGpsPos(GPS.GPSPositionReport value) {
        // Merges only when a non-default position is already present. For example, a stored gpsLat
        // merged with a value that sets only gpsAlt keeps the latitude and gains the altitude;
        // otherwise value replaces the field.
        if (gpsPosBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              gpsPos_ != GPS.GPSPositionReport.getDefaultInstance()) {
            gpsPos_ =
              GPS.GPSPositionReport.newBuilder(gpsPos_).mergeFrom(value).buildPartial();
          } else {
            gpsPos_ = value;
          }
          onChanged();
        } else {
          gpsPosBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public Builder clearGpsPos() {
        // Restores the default position or clears the field builder, then drops bit 0x2.
        if (gpsPosBuilder_ == null) {
          gpsPos_ = GPS.GPSPositionReport.getDefaultInstance();
          onChanged();
        } else {
          gpsPosBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public GPS.GPSPositionReport.Builder getGpsPosBuilder() {
        // Sets bit 0x2 before handing out the nested position builder, so the field counts as
        // present even if left empty.
        bitField0_ |= 0x00000002;
        onChanged();
        return getGpsPosFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      public GPS.GPSPositionReportOrBuilder getGpsPosOrBuilder() {
        // Returns the live nested builder's view when one exists, otherwise the stored message.
        if (gpsPosBuilder_ != null) {
          return gpsPosBuilder_.getMessageOrBuilder();
        } else {
          return gpsPos_;
        }
      }
      /**
       * <code>optional .GPS.GPSPositionReport gpsPos = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSPositionReport, GPS.GPSPositionReport.Builder, GPS.GPSPositionReportOrBuilder> 
          getGpsPosFieldBuilder() {
        // Seeds the field builder from getGpsPos() and only then sets gpsPos_ to null, which keeps
        // the one-owner rule.
        if (gpsPosBuilder_ == null) {
          gpsPosBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GPS.GPSPositionReport, GPS.GPSPositionReport.Builder, GPS.GPSPositionReportOrBuilder>(
                  getGpsPos(),
                  getParentForChildren(),
                  isClean());
          gpsPos_ = null;
        }
        return gpsPosBuilder_;
      }

      // optional .GPS.GPSVelocityReport gpsVel = 3;
      private GPS.GPSVelocityReport gpsVel_ = GPS.GPSVelocityReport.getDefaultInstance();
      /**
       * Once created, owns the velocity value in place of gpsVel_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSVelocityReport, GPS.GPSVelocityReport.Builder, GPS.GPSVelocityReportOrBuilder> gpsVelBuilder_;
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public boolean hasGpsVel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public GPS.GPSVelocityReport getGpsVel() {
        // Reads the velocity from whichever side owns it; never null.
        if (gpsVelBuilder_ == null) {
          return gpsVel_;
        } else {
          return gpsVelBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public Builder setGpsVel(GPS.GPSVelocityReport value) {
        // Replaces the velocity and sets bit 0x4; null is rejected on the plain path.
        if (gpsVelBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gpsVel_ = value;
          onChanged();
        } else {
          gpsVelBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public Builder setGpsVel(
          GPS.GPSVelocityReport.Builder builderForValue) {
        // Snapshots builderForValue with build, so the two builders stay independent afterwards.
        if (gpsVelBuilder_ == null) {
          gpsVel_ = builderForValue.build();
          onChanged();
        } else {
          gpsVelBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public Builder mergeGpsVel(GPS.GPSVelocityReport value) {
        // Field-wise merge when a non-default velocity is present. For example, existing
        // gpsSpeedKnots merged with a value setting only gpsSpeedKph keeps both speeds. Otherwise
        // value replaces the field.
        if (gpsVelBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              gpsVel_ != GPS.GPSVelocityReport.getDefaultInstance()) {
            gpsVel_ =
              GPS.GPSVelocityReport.newBuilder(gpsVel_).mergeFrom(value).buildPartial();
          } else {
            gpsVel_ = value;
          }
          onChanged();
        } else {
          gpsVelBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public Builder clearGpsVel() {
        // Restores the default velocity or clears the field builder, then drops bit 0x4.
        if (gpsVelBuilder_ == null) {
          gpsVel_ = GPS.GPSVelocityReport.getDefaultInstance();
          onChanged();
        } else {
          gpsVelBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public GPS.GPSVelocityReport.Builder getGpsVelBuilder() {
        // Marks gpsVel present and switches the field to builder mode before returning the nested
        // builder.
        bitField0_ |= 0x00000004;
        onChanged();
        return getGpsVelFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      public GPS.GPSVelocityReportOrBuilder getGpsVelOrBuilder() {
        // Avoids a build by returning the field builder's view when one exists.
        if (gpsVelBuilder_ != null) {
          return gpsVelBuilder_.getMessageOrBuilder();
        } else {
          return gpsVel_;
        }
      }
      /**
       * <code>optional .GPS.GPSVelocityReport gpsVel = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSVelocityReport, GPS.GPSVelocityReport.Builder, GPS.GPSVelocityReportOrBuilder> 
          getGpsVelFieldBuilder() {
        // The field builder is seeded from getGpsVel() before gpsVel_ is set to null, in the same
        // order as for the other fields.
        if (gpsVelBuilder_ == null) {
          gpsVelBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GPS.GPSVelocityReport, GPS.GPSVelocityReport.Builder, GPS.GPSVelocityReportOrBuilder>(
                  getGpsVel(),
                  getParentForChildren(),
                  isClean());
          gpsVel_ = null;
        }
        return gpsVelBuilder_;
      }

      // optional .GPS.GPSRecommendedMinimum gpsRMC = 4;
      private GPS.GPSRecommendedMinimum gpsRMC_ = GPS.GPSRecommendedMinimum.getDefaultInstance();
      /**
       * Once created, owns the recommended-minimum value in place of gpsRMC_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSRecommendedMinimum, GPS.GPSRecommendedMinimum.Builder, GPS.GPSRecommendedMinimumOrBuilder> gpsRMCBuilder_;
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public boolean hasGpsRMC() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public GPS.GPSRecommendedMinimum getGpsRMC() {
        // Returns the stored record or the field builder's current build.
        if (gpsRMCBuilder_ == null) {
          return gpsRMC_;
        } else {
          return gpsRMCBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public Builder setGpsRMC(GPS.GPSRecommendedMinimum value) {
        // Sets the record and bit 0x8; a null value on the plain path throws NullPointerException.
        if (gpsRMCBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gpsRMC_ = value;
          onChanged();
        } else {
          gpsRMCBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public Builder setGpsRMC(
          GPS.GPSRecommendedMinimum.Builder builderForValue) {
        // Builds builderForValue immediately and stores the result.
        if (gpsRMCBuilder_ == null) {
          gpsRMC_ = builderForValue.build();
          onChanged();
        } else {
          gpsRMCBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public Builder mergeGpsRMC(GPS.GPSRecommendedMinimum value) {
        // Merges into a present, non-default record. For example, an existing gpsStatus true
        // merged with a value setting only gpsDateTime keeps the status and adds the text.
        // Otherwise value replaces the field.
        if (gpsRMCBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              gpsRMC_ != GPS.GPSRecommendedMinimum.getDefaultInstance()) {
            gpsRMC_ =
              GPS.GPSRecommendedMinimum.newBuilder(gpsRMC_).mergeFrom(value).buildPartial();
          } else {
            gpsRMC_ = value;
          }
          onChanged();
        } else {
          gpsRMCBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public Builder clearGpsRMC() {
        // Resets the owning side to the default record and clears bit 0x8.
        if (gpsRMCBuilder_ == null) {
          gpsRMC_ = GPS.GPSRecommendedMinimum.getDefaultInstance();
          onChanged();
        } else {
          gpsRMCBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public GPS.GPSRecommendedMinimum.Builder getGpsRMCBuilder() {
        // Sets bit 0x8 and returns the nested builder; edits through it reach this builder through
        // the parent link.
        bitField0_ |= 0x00000008;
        onChanged();
        return getGpsRMCFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      public GPS.GPSRecommendedMinimumOrBuilder getGpsRMCOrBuilder() {
        // Gives a read view without building when a field builder exists.
        if (gpsRMCBuilder_ != null) {
          return gpsRMCBuilder_.getMessageOrBuilder();
        } else {
          return gpsRMC_;
        }
      }
      /**
       * <code>optional .GPS.GPSRecommendedMinimum gpsRMC = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          GPS.GPSRecommendedMinimum, GPS.GPSRecommendedMinimum.Builder, GPS.GPSRecommendedMinimumOrBuilder> 
          getGpsRMCFieldBuilder() {
        // Created lazily from getGpsRMC(); gpsRMC_ is set to null only after the field builder
        // holds the value.
        if (gpsRMCBuilder_ == null) {
          gpsRMCBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              GPS.GPSRecommendedMinimum, GPS.GPSRecommendedMinimum.Builder, GPS.GPSRecommendedMinimumOrBuilder>(
                  getGpsRMC(),
                  getParentForChildren(),
                  isClean());
          gpsRMC_ = null;
        }
        return gpsRMCBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:GPS)
    }

    static {
      // Calls initFields, which pulls in the four nested defaults, so they are initialized before
      // GPS's own default is published.
      defaultInstance = new GPS(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:GPS)
  }

  /**
   * Null until the static block at the end of this class runs, then assigned once. Every nested
   * getDescriptor and accessor-table method reads these fields.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_GPS_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_GPS_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_GPS_GPSEnabledSwitch_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_GPS_GPSEnabledSwitch_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_GPS_GPSPositionReport_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_GPS_GPSPositionReport_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_GPS_GPSVelocityReport_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_GPS_GPSVelocityReport_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_GPS_GPSRecommendedMinimum_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_GPS_GPSRecommendedMinimum_fieldAccessorTable;

  /**
   * Returns the file-level descriptor, which is set by the assigner callback in the static block
   * below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written only inside the assigner callback while the static block builds the descriptors.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data for the message types, split across string literals that the
    // library joins back together. The field numbers, names and types it holds must agree with the
    // FIELD_NUMBER constants and accessor names in this file, so it should not be edited by hand.
    java.lang.String[] descriptorData = {
      "\n\tGps.proto\"\336\004\n\003GPS\022(\n\tgpsSwitch\030\001 \001(\0132\025" +
      ".GPS.GPSEnabledSwitch\022&\n\006gpsPos\030\002 \001(\0132\026." +
      "GPS.GPSPositionReport\022&\n\006gpsVel\030\003 \001(\0132\026." +
      "GPS.GPSVelocityReport\022*\n\006gpsRMC\030\004 \001(\0132\032." +
      "GPS.GPSRecommendedMinimum\032#\n\020GPSEnabledS" +
      "witch\022\017\n\007enabled\030\001 \001(\010\032\256\001\n\021GPSPositionR" +
      "eport\022\017\n\007gpsTime\030\001 \001(\002\022\016\n\006gpsLat\030\002 \001(\t\022" +
      "\017\n\007gpsLong\030\003 \001(\t\022\025\n\rgpsPrecisionH\030\004 \001(\002\022" +
      "\022\n\ngpsQuality\030\005 \001(\002\022\025\n\rgpsSatsInView\030\006 \001" +
      "(\r\022\016\n\006gpsAlt\030\007 \001(\002\022\025\n\rgpsGeoidalSep\030\010 \001(",
      "\002\032x\n\021GPSVelocityReport\022\033\n\023gpsTrackDegree" +
      "sTrue\030\001 \001(\002\022\032\n\022gpsTrackDegreesMag\030\002 \001(\002\022" +
      "\025\n\rgpsSpeedKnots\030\003 \001(\002\022\023\n\013gpsSpeedKph\030\004 " +
      "\001(\002\032a\n\025GPSRecommendedMinimum\022\017\n\007gpsTime\030" +
      "\001 \001(\002\022\021\n\tgpsStatus\030\002 \001(\010\022\017\n\007gpsDate\030\003 \001(" +
      "\002\022\023\n\013gpsDateTime\030\004 \001(\tB(\n\031com.dranerex.bca" +
      "pi.protosB\tGpsProtosH\002"
    };
    // The library calls this with the built FileDescriptor. Storing it makes getDescriptor usable
    // from then on, and returning null tells the library that no extension registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from the data with an empty dependency array, so it refers to no
    // other descriptor files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Top-level type index 0 is GPS; the indices used here and below must follow the order of the
    // types in the serialized data.
    internal_static_GPS_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are camel-case field names, in field order. The library resolves each one by
    // reflection to get, has, set and related methods, so renaming, for example, getGpsRMC would
    // break reflective access the first time the table is used.
    internal_static_GPS_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GPS_descriptor,
        new java.lang.String[] { "GpsSwitch", "GpsPos", "GpsVel", "GpsRMC", });
    // Nested type index 0 is the enable switch, followed by position at 1, velocity at 2 and
    // recommended minimum at 3.
    internal_static_GPS_GPSEnabledSwitch_descriptor =
      internal_static_GPS_descriptor.getNestedTypes().get(0);
    internal_static_GPS_GPSEnabledSwitch_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GPS_GPSEnabledSwitch_descriptor,
        new java.lang.String[] { "Enabled", });
    internal_static_GPS_GPSPositionReport_descriptor =
      internal_static_GPS_descriptor.getNestedTypes().get(1);
    // Eight names, in the same order as field numbers 1 through 8 of the position report.
    internal_static_GPS_GPSPositionReport_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GPS_GPSPositionReport_descriptor,
        new java.lang.String[] { "GpsTime", "GpsLat", "GpsLong", "GpsPrecisionH", "GpsQuality", "GpsSatsInView", "GpsAlt", "GpsGeoidalSep", });
    internal_static_GPS_GPSVelocityReport_descriptor =
      internal_static_GPS_descriptor.getNestedTypes().get(2);
    // Four names, matching velocity fields 1 through 4.
    internal_static_GPS_GPSVelocityReport_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GPS_GPSVelocityReport_descriptor,
        new java.lang.String[] { "GpsTrackDegreesTrue", "GpsTrackDegreesMag", "GpsSpeedKnots", "GpsSpeedKph", });
    internal_static_GPS_GPSRecommendedMinimum_descriptor =
      internal_static_GPS_descriptor.getNestedTypes().get(3);
    // Four names, matching recommended-minimum fields 1 through 4; this is the last descriptor
    // state the static block assigns.
    internal_static_GPS_GPSRecommendedMinimum_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GPS_GPSRecommendedMinimum_descriptor,
        new java.lang.String[] { "GpsTime", "GpsStatus", "GpsDate", "GpsDateTime", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
