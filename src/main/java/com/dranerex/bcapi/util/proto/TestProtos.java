package com.dranerex.bcapi.util.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TestProtos {
    private static final Descriptors.Descriptor internal_static_After_descriptor;
    private static final Descriptors.Descriptor internal_static_After_Sub_descriptor;
    private static final Descriptors.Descriptor internal_static_Before_descriptor;
    private static final Descriptors.Descriptor internal_static_Before_Sub_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_After_Sub_fieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable internal_static_After_fieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable internal_static_Before_Sub_fieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable internal_static_Before_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\nTest.proto\"v\n\u0006Before\u0012\t\n\u0001a\u0018\u0001 \u0001(\u0005\u0012\t\n\u0001b\u0018\u0002 \u0001(\u0005\u0012\t\n\u0001d\u0018\u0004 \u0003(\u0005\u0012\u0016\n\u0001f\u0018\u0006 \u0001(\u000b2\u000b.Before.Sub\u0012\u0016\n\u0001g\u0018\u0007 \u0003(\u000b2\u000b.Before.Sub\u001a\u001b\n\u0003Sub\u0012\t\n\u0001a\u0018\u0001 \u0001(\u0005\u0012\t\n\u0001b\u0018\u0002 \u0001(\u0005\"h\n\u0005After\u0012\t\n\u0001a\u0018\u0001 \u0001(\u0005\u0012\t\n\u0001c\u0018\u0003 \u0001(\u0005\u0012\t\n\u0001e\u0018\u0005 \u0003(\u0005\u0012\u0015\n\u0001f\u0018\u0006 \u0001(\u000b2\n.After.Sub\u0012\u0015\n\u0001g\u0018\u0007 \u0003(\u000b2\n.After.Sub\u001a\u0010\n\u0003Sub\u0012\t\n\u0001a\u0018\u0001 \u0001(\u0005B)\n\u001bcom.rajant.bcapi.util.protoB\nTestProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                TestProtos.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_Before_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] beforeFields = new String[]{"A", "B", "D", "F", "G"};
        internal_static_Before_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_Before_descriptor, beforeFields);
        internal_static_Before_Sub_descriptor = (Descriptors.Descriptor) internal_static_Before_descriptor.getNestedTypes().get(0);
        String[] beforeSubFields = new String[]{"A", "B"};
        internal_static_Before_Sub_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_Before_Sub_descriptor, beforeSubFields);
        internal_static_After_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] afterFields = new String[]{"A", "C", "E", "F", "G"};
        internal_static_After_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_After_descriptor, afterFields);
        internal_static_After_Sub_descriptor = (Descriptors.Descriptor) internal_static_After_descriptor.getNestedTypes().get(0);
        String[] afterSubFields = new String[]{"A"};
        internal_static_After_Sub_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_After_Sub_descriptor, afterSubFields);
    }

    private TestProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class After extends GeneratedMessage implements AfterOrBuilder {
        public static final int A_FIELD_NUMBER = 1;
        public static final int C_FIELD_NUMBER = 3;
        public static final int E_FIELD_NUMBER = 5;
        public static final int F_FIELD_NUMBER = 6;
        public static final int G_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        public static Parser<After> PARSER = new AbstractParser<After>() {
            @Override
            public After parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new After(input, extensionRegistry);
            }
        };
        private static final After defaultInstance = new After(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int a_;
        private int c_;
        private List<Integer> e_;
        private Sub f_;
        private List<Sub> g_;
        private int bitField0_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private After(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private After(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static After getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public After getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private After(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.a_ = input.readInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 2;
                                this.c_ = input.readInt32();
                            } else if (tag == 40) {
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.e_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.e_.add(Integer.valueOf(input.readInt32()));
                            } else if (tag == 42) {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if ((mutable_bitField0_ & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                    this.e_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.e_.add(Integer.valueOf(input.readInt32()));
                                }
                                input.popLimit(limit);
                            } else if (tag == 50) {
                                Sub.Builder f_ = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    f_ = this.f_.toBuilder();
                                }
                                this.f_ = input.readMessage(Sub.PARSER, extensionRegistry);
                                if (f_ != null) {
                                    f_.mergeFrom(this.f_);
                                    this.f_ = f_.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (tag == 58) {
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.g_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.g_.add(input.readMessage(Sub.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.e_ = Collections.unmodifiableList(this.e_);
                    }
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.g_ = Collections.unmodifiableList(this.g_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.e_ = Collections.unmodifiableList(this.e_);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.g_ = Collections.unmodifiableList(this.g_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TestProtos.internal_static_After_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TestProtos.internal_static_After_fieldAccessorTable.ensureFieldAccessorsInitialized(After.class, Builder.class);
        }

        @Override
        public Parser<After> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasA() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getA() {
            return this.a_;
        }

        @Override
        public boolean hasC() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getC() {
            return this.c_;
        }

        @Override
        public List<Integer> getEList() {
            return this.e_;
        }

        @Override
        public int getECount() {
            return this.e_.size();
        }

        @Override
        public int getE(int index) {
            return this.e_.get(index).intValue();
        }

        @Override
        public boolean hasF() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public Sub getF() {
            return this.f_;
        }

        @Override
        public SubOrBuilder getFOrBuilder() {
            return this.f_;
        }

        @Override
        public List<Sub> getGList() {
            return this.g_;
        }

        @Override
        public List<? extends SubOrBuilder> getGOrBuilderList() {
            return this.g_;
        }

        @Override
        public int getGCount() {
            return this.g_.size();
        }

        @Override
        public Sub getG(int index) {
            return this.g_.get(index);
        }

        @Override
        public SubOrBuilder getGOrBuilder(int index) {
            return this.g_.get(index);
        }

        private void initFields() {
            this.a_ = 0;
            this.c_ = 0;
            this.e_ = Collections.emptyList();
            this.f_ = Sub.getDefaultInstance();
            this.g_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.a_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(3, this.c_);
            }
            for (int i = 0; i < this.e_.size(); i++) {
                output.writeInt32(5, this.e_.get(i).intValue());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(6, this.f_);
            }
            for (int i2 = 0; i2 < this.g_.size(); i2++) {
                output.writeMessage(7, this.g_.get(i2));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int iComputeMessageSize;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.a_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(3, this.c_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.e_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.e_.get(i).intValue());
            }
            int size3 = size2 + dataSize + (getEList().size() * 1);
            if ((this.bitField0_ & 4) == 4) {
                iComputeMessageSize = CodedOutputStream.computeMessageSize(6, this.f_);
            } else {
                iComputeMessageSize = 0;
            }
            int size4 = size3 + iComputeMessageSize;
            for (int i2 = 0; i2 < this.g_.size(); i2++) {
                size4 = size4 + CodedOutputStream.computeMessageSize(7, this.g_.get(i2));
            }
            int size5 = size4 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size5;
            return size5;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static After parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static After parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static After parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static After parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static After parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static After parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static After parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static After parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static After parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static After parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(After prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public interface SubOrBuilder extends MessageOrBuilder {
            int getA();

            boolean hasA();
        }

        public static final class Sub extends GeneratedMessage implements SubOrBuilder {
            public static final int A_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            public static Parser<Sub> PARSER = new AbstractParser<Sub>() {
                @Override
                public Sub parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Sub(input, extensionRegistry);
                }
            };
            private static final Sub defaultInstance = new Sub(true);
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private int a_;
            private int bitField0_;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance.initFields();
            }

            private Sub(GeneratedMessage.Builder<?> builder) {
                super(builder);
                unknownFields = builder.getUnknownFields();
            }

            private Sub(boolean noInit) {
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static Sub getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Sub getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            private Sub(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.a_ = input.readInt32();
                                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TestProtos.internal_static_After_Sub_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TestProtos.internal_static_After_Sub_fieldAccessorTable.ensureFieldAccessorsInitialized(Sub.class, Builder.class);
            }

            @Override
            public Parser<Sub> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasA() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getA() {
                return this.a_;
            }

            private void initFields() {
                this.a_ = 0;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeInt32(1, this.a_);
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, this.a_);
                }
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static Sub parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Sub parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Sub parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Sub parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Sub parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Sub parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Sub parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static Sub parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static Sub parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Sub parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(Sub prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            public static final class Builder extends GeneratedMessage.Builder<Builder> implements SubOrBuilder {
                private int a_;
                private int bitField0_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return TestProtos.internal_static_After_Sub_descriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return TestProtos.internal_static_After_Sub_fieldAccessorTable.ensureFieldAccessorsInitialized(Sub.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (Sub.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.a_ = 0;
                    this.bitField0_ &= -2;
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return TestProtos.internal_static_After_Sub_descriptor;
                }

                @Override
                public Sub getDefaultInstanceForType() {
                    return Sub.getDefaultInstance();
                }

                @Override
                public Sub build() {
                    Sub result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                @Override
                public Sub buildPartial() {
                    Sub result = new Sub(this);
                    int bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.a_ = this.a_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Sub) {
                        return mergeFrom((Sub) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(Sub other) {
                    if (other != Sub.getDefaultInstance()) {
                        if (other.hasA()) {
                            setA(other.getA());
                        }
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Sub parsedMessage = null;
                    Sub result;
                    try {
                        try {
                            result = Sub.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Sub) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep whatever was read before the failure
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (result != null) {
                        mergeFrom(result);
                    }
                    return this;
                }

                @Override
                public boolean hasA() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public int getA() {
                    return this.a_;
                }

                public Builder setA(int value) {
                    this.bitField0_ |= 1;
                    this.a_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearA() {
                    this.bitField0_ &= -2;
                    this.a_ = 0;
                    onChanged();
                    return this;
                }
            }
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AfterOrBuilder {
            private int a_;
            private int bitField0_;
            private int c_;
            private SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> fBuilder_;
            private RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> gBuilder_;
            private List<Integer> e_ = Collections.emptyList();
            private Sub f_ = Sub.getDefaultInstance();
            private List<Sub> g_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return TestProtos.internal_static_After_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TestProtos.internal_static_After_fieldAccessorTable.ensureFieldAccessorsInitialized(After.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (After.alwaysUseFieldBuilders) {
                    getFFieldBuilder();
                    getGFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.a_ = 0;
                this.bitField0_ &= -2;
                this.c_ = 0;
                this.bitField0_ = (-3) & this.bitField0_;
                this.e_ = Collections.emptyList();
                this.bitField0_ &= -5;
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    this.f_ = Sub.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.g_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TestProtos.internal_static_After_descriptor;
            }

            @Override
            public After getDefaultInstanceForType() {
                return After.getDefaultInstance();
            }

            @Override
            public After build() {
                After result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public After buildPartial() {
                After result = new After(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.a_ = this.a_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.c_ = this.c_;
                if ((this.bitField0_ & 4) == 4) {
                    this.e_ = Collections.unmodifiableList(this.e_);
                    this.bitField0_ &= -5;
                }
                result.e_ = this.e_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    result.f_ = this.f_;
                } else {
                    result.f_ = singleFieldBuilder.build();
                }
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.g_ = Collections.unmodifiableList(this.g_);
                        this.bitField0_ &= -17;
                    }
                    result.g_ = this.g_;
                } else {
                    result.g_ = repeatedFieldBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof After) {
                    return mergeFrom((After) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(After other) {
                if (other != After.getDefaultInstance()) {
                    if (other.hasA()) {
                        setA(other.getA());
                    }
                    if (other.hasC()) {
                        setC(other.getC());
                    }
                    if (!other.e_.isEmpty()) {
                        if (this.e_.isEmpty()) {
                            this.e_ = other.e_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureEIsMutable();
                            this.e_.addAll(other.e_);
                        }
                        onChanged();
                    }
                    if (other.hasF()) {
                        mergeF(other.getF());
                    }
                    if (this.gBuilder_ == null) {
                        if (!other.g_.isEmpty()) {
                            if (this.g_.isEmpty()) {
                                this.g_ = other.g_;
                                this.bitField0_ &= -17;
                            } else {
                                ensureGIsMutable();
                                this.g_.addAll(other.g_);
                            }
                            onChanged();
                        }
                    } else if (!other.g_.isEmpty()) {
                        if (this.gBuilder_.isEmpty()) {
                            this.gBuilder_.dispose();
                            this.gBuilder_ = null;
                            this.g_ = other.g_;
                            this.bitField0_ &= -17;
                            this.gBuilder_ = After.alwaysUseFieldBuilders ? getGFieldBuilder() : null;
                        } else {
                            this.gBuilder_.addAllMessages(other.g_);
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                After parsedMessage = null;
                After result;
                try {
                    try {
                        result = After.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (After) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public boolean hasA() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getA() {
                return this.a_;
            }

            public Builder setA(int value) {
                this.bitField0_ |= 1;
                this.a_ = value;
                onChanged();
                return this;
            }

            public Builder clearA() {
                this.bitField0_ &= -2;
                this.a_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasC() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getC() {
                return this.c_;
            }

            public Builder setC(int value) {
                this.bitField0_ |= 2;
                this.c_ = value;
                onChanged();
                return this;
            }

            public Builder clearC() {
                this.bitField0_ &= -3;
                this.c_ = 0;
                onChanged();
                return this;
            }

            private void ensureEIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.e_ = new ArrayList<>(this.e_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<Integer> getEList() {
                return Collections.unmodifiableList(this.e_);
            }

            @Override
            public int getECount() {
                return this.e_.size();
            }

            @Override
            public int getE(int index) {
                return this.e_.get(index).intValue();
            }

            public Builder setE(int index, int value) {
                ensureEIsMutable();
                this.e_.set(index, Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addE(int value) {
                ensureEIsMutable();
                this.e_.add(Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllE(Iterable<? extends Integer> values) {
                ensureEIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.e_);
                onChanged();
                return this;
            }

            public Builder clearE() {
                this.e_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            @Override
            public boolean hasF() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public Sub getF() {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    return this.f_;
                }
                return singleFieldBuilder.getMessage();
            }

            public Builder setF(Sub value) {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    this.f_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setF(Sub.Builder builderForValue) {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    this.f_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder mergeF(Sub value) {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) == 8 && this.f_ != Sub.getDefaultInstance()) {
                        this.f_ = Sub.newBuilder(this.f_).mergeFrom(value).buildPartial();
                    } else {
                        this.f_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder clearF() {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    this.f_ = Sub.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public Sub.Builder getFBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getFFieldBuilder().getBuilder();
            }

            @Override
            public SubOrBuilder getFOrBuilder() {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.f_;
            }

            private SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> getFFieldBuilder() {
                if (this.fBuilder_ == null) {
                    this.fBuilder_ = new SingleFieldBuilder<>(getF(), getParentForChildren(), isClean());
                    this.f_ = null;
                }
                return this.fBuilder_;
            }

            private void ensureGIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.g_ = new ArrayList<>(this.g_);
                    this.bitField0_ |= 16;
                }
            }

            @Override
            public List<Sub> getGList() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.g_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getGCount() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.g_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public Sub getG(int index) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.g_.get(index);
                }
                return repeatedFieldBuilder.getMessage(index);
            }

            public Builder setG(int index, Sub value) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureGIsMutable();
                    this.g_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setG(int index, Sub.Builder builderForValue) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addG(Sub value) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureGIsMutable();
                    this.g_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addG(int index, Sub value) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureGIsMutable();
                    this.g_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addG(Sub.Builder builderForValue) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addG(int index, Sub.Builder builderForValue) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllG(Iterable<? extends Sub> values) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.g_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearG() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.g_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder removeG(int index) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            public Sub.Builder getGBuilder(int index) {
                return getGFieldBuilder().getBuilder(index);
            }

            @Override
            public SubOrBuilder getGOrBuilder(int index) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.g_.get(index);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends SubOrBuilder> getGOrBuilderList() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.g_);
            }

            public Sub.Builder addGBuilder() {
                return getGFieldBuilder().addBuilder(Sub.getDefaultInstance());
            }

            public Sub.Builder addGBuilder(int index) {
                return getGFieldBuilder().addBuilder(index, Sub.getDefaultInstance());
            }

            public List<Sub.Builder> getGBuilderList() {
                return getGFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> getGFieldBuilder() {
                if (this.gBuilder_ == null) {
                    this.gBuilder_ = new RepeatedFieldBuilder<>(this.g_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                    this.g_ = null;
                }
                return this.gBuilder_;
            }
        }
    }

    public interface AfterOrBuilder extends MessageOrBuilder {
        int getA();

        int getC();

        int getE(int i);

        int getECount();

        List<Integer> getEList();

        After.Sub getF();

        After.SubOrBuilder getFOrBuilder();

        After.Sub getG(int i);

        int getGCount();

        List<After.Sub> getGList();

        After.SubOrBuilder getGOrBuilder(int i);

        List<? extends After.SubOrBuilder> getGOrBuilderList();

        boolean hasA();

        boolean hasC();

        boolean hasF();
    }

    public static final class Before extends GeneratedMessage implements BeforeOrBuilder {
        public static final int A_FIELD_NUMBER = 1;
        public static final int B_FIELD_NUMBER = 2;
        public static final int D_FIELD_NUMBER = 4;
        public static final int F_FIELD_NUMBER = 6;
        public static final int G_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        public static Parser<Before> PARSER = new AbstractParser<Before>() {
            @Override
            public Before parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Before(input, extensionRegistry);
            }
        };
        private static final Before defaultInstance = new Before(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int a_;
        private int b_;
        private List<Integer> d_;
        private Sub f_;
        private List<Sub> g_;
        private int bitField0_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private Before(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private Before(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Before getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Before getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private Before(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.a_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.b_ = input.readInt32();
                            } else if (tag == 32) {
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.d_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.d_.add(Integer.valueOf(input.readInt32()));
                            } else if (tag == 34) {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if ((mutable_bitField0_ & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                    this.d_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.d_.add(Integer.valueOf(input.readInt32()));
                                }
                                input.popLimit(limit);
                            } else if (tag == 50) {
                                Sub.Builder f_ = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    f_ = this.f_.toBuilder();
                                }
                                this.f_ = input.readMessage(Sub.PARSER, extensionRegistry);
                                if (f_ != null) {
                                    f_.mergeFrom(this.f_);
                                    this.f_ = f_.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (tag == 58) {
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.g_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.g_.add(input.readMessage(Sub.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.d_ = Collections.unmodifiableList(this.d_);
                    }
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.g_ = Collections.unmodifiableList(this.g_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.d_ = Collections.unmodifiableList(this.d_);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.g_ = Collections.unmodifiableList(this.g_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TestProtos.internal_static_Before_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TestProtos.internal_static_Before_fieldAccessorTable.ensureFieldAccessorsInitialized(Before.class, Builder.class);
        }

        @Override
        public Parser<Before> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasA() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getA() {
            return this.a_;
        }

        @Override
        public boolean hasB() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getB() {
            return this.b_;
        }

        @Override
        public List<Integer> getDList() {
            return this.d_;
        }

        @Override
        public int getDCount() {
            return this.d_.size();
        }

        @Override
        public int getD(int index) {
            return this.d_.get(index).intValue();
        }

        @Override
        public boolean hasF() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public Sub getF() {
            return this.f_;
        }

        @Override
        public SubOrBuilder getFOrBuilder() {
            return this.f_;
        }

        @Override
        public List<Sub> getGList() {
            return this.g_;
        }

        @Override
        public List<? extends SubOrBuilder> getGOrBuilderList() {
            return this.g_;
        }

        @Override
        public int getGCount() {
            return this.g_.size();
        }

        @Override
        public Sub getG(int index) {
            return this.g_.get(index);
        }

        @Override
        public SubOrBuilder getGOrBuilder(int index) {
            return this.g_.get(index);
        }

        private void initFields() {
            this.a_ = 0;
            this.b_ = 0;
            this.d_ = Collections.emptyList();
            this.f_ = Sub.getDefaultInstance();
            this.g_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.a_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.b_);
            }
            for (int i = 0; i < this.d_.size(); i++) {
                output.writeInt32(4, this.d_.get(i).intValue());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(6, this.f_);
            }
            for (int i2 = 0; i2 < this.g_.size(); i2++) {
                output.writeMessage(7, this.g_.get(i2));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int iComputeMessageSize;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.a_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.b_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.d_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.d_.get(i).intValue());
            }
            int size3 = size2 + dataSize + (getDList().size() * 1);
            if ((this.bitField0_ & 4) == 4) {
                iComputeMessageSize = CodedOutputStream.computeMessageSize(6, this.f_);
            } else {
                iComputeMessageSize = 0;
            }
            int size4 = size3 + iComputeMessageSize;
            for (int i2 = 0; i2 < this.g_.size(); i2++) {
                size4 = size4 + CodedOutputStream.computeMessageSize(7, this.g_.get(i2));
            }
            int size5 = size4 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size5;
            return size5;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Before parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Before parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Before parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Before parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Before parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Before parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Before parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Before parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Before parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Before parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Before prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public interface SubOrBuilder extends MessageOrBuilder {
            int getA();

            int getB();

            boolean hasA();

            boolean hasB();
        }

        public static final class Sub extends GeneratedMessage implements SubOrBuilder {
            public static final int A_FIELD_NUMBER = 1;
            public static final int B_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            public static Parser<Sub> PARSER = new AbstractParser<Sub>() {
                @Override
                public Sub parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Sub(input, extensionRegistry);
                }
            };
            private static final Sub defaultInstance = new Sub(true);
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private int a_;
            private int b_;
            private int bitField0_;
            private final UnknownFieldSet unknownFields;

            static {
                defaultInstance.initFields();
            }

            private Sub(GeneratedMessage.Builder<?> builder) {
                super(builder);
                unknownFields = builder.getUnknownFields();
            }

            private Sub(boolean noInit) {
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static Sub getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Sub getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            private Sub(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.a_ = input.readInt32();
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.b_ = input.readInt32();
                                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TestProtos.internal_static_Before_Sub_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TestProtos.internal_static_Before_Sub_fieldAccessorTable.ensureFieldAccessorsInitialized(Sub.class, Builder.class);
            }

            @Override
            public Parser<Sub> getParserForType() {
                return PARSER;
            }

            @Override
            public boolean hasA() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getA() {
                return this.a_;
            }

            @Override
            public boolean hasB() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getB() {
                return this.b_;
            }

            private void initFields() {
                this.a_ = 0;
                this.b_ = 0;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeInt32(1, this.a_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeInt32(2, this.b_);
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, this.a_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size2 += CodedOutputStream.computeInt32Size(2, this.b_);
                }
                int size3 = size2 + getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size3;
                return size3;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static Sub parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Sub parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Sub parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Sub parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Sub parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Sub parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Sub parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static Sub parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static Sub parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static Sub parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(Sub prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Builder(parent);
            }

            public static final class Builder extends GeneratedMessage.Builder<Builder> implements SubOrBuilder {
                private int a_;
                private int b_;
                private int bitField0_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return TestProtos.internal_static_Before_Sub_descriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return TestProtos.internal_static_Before_Sub_fieldAccessorTable.ensureFieldAccessorsInitialized(Sub.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (Sub.alwaysUseFieldBuilders) {
                    }
                }

                private static Builder create() {
                    return new Builder();
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.a_ = 0;
                    this.bitField0_ &= -2;
                    this.b_ = 0;
                    this.bitField0_ = (-3) & this.bitField0_;
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return TestProtos.internal_static_Before_Sub_descriptor;
                }

                @Override
                public Sub getDefaultInstanceForType() {
                    return Sub.getDefaultInstance();
                }

                @Override
                public Sub build() {
                    Sub result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                @Override
                public Sub buildPartial() {
                    Sub result = new Sub(this);
                    int bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((bitField0_ & 1) == 1) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.a_ = this.a_;
                    if ((bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.b_ = this.b_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Sub) {
                        return mergeFrom((Sub) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(Sub other) {
                    if (other != Sub.getDefaultInstance()) {
                        if (other.hasA()) {
                            setA(other.getA());
                        }
                        if (other.hasB()) {
                            setB(other.getB());
                        }
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Sub parsedMessage = null;
                    Sub result;
                    try {
                        try {
                            result = Sub.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Sub) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep whatever was read before the failure
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (result != null) {
                        mergeFrom(result);
                    }
                    return this;
                }

                @Override
                public boolean hasA() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public int getA() {
                    return this.a_;
                }

                public Builder setA(int value) {
                    this.bitField0_ |= 1;
                    this.a_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearA() {
                    this.bitField0_ &= -2;
                    this.a_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public boolean hasB() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                public int getB() {
                    return this.b_;
                }

                public Builder setB(int value) {
                    this.bitField0_ |= 2;
                    this.b_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearB() {
                    this.bitField0_ &= -3;
                    this.b_ = 0;
                    onChanged();
                    return this;
                }
            }
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements BeforeOrBuilder {
            private int a_;
            private int b_;
            private int bitField0_;
            private SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> fBuilder_;
            private RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> gBuilder_;
            private List<Integer> d_ = Collections.emptyList();
            private Sub f_ = Sub.getDefaultInstance();
            private List<Sub> g_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return TestProtos.internal_static_Before_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TestProtos.internal_static_Before_fieldAccessorTable.ensureFieldAccessorsInitialized(Before.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Before.alwaysUseFieldBuilders) {
                    getFFieldBuilder();
                    getGFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.a_ = 0;
                this.bitField0_ &= -2;
                this.b_ = 0;
                this.bitField0_ = (-3) & this.bitField0_;
                this.d_ = Collections.emptyList();
                this.bitField0_ &= -5;
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    this.f_ = Sub.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.g_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TestProtos.internal_static_Before_descriptor;
            }

            @Override
            public Before getDefaultInstanceForType() {
                return Before.getDefaultInstance();
            }

            @Override
            public Before build() {
                Before result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Before buildPartial() {
                Before result = new Before(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.a_ = this.a_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.b_ = this.b_;
                if ((this.bitField0_ & 4) == 4) {
                    this.d_ = Collections.unmodifiableList(this.d_);
                    this.bitField0_ &= -5;
                }
                result.d_ = this.d_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    result.f_ = this.f_;
                } else {
                    result.f_ = singleFieldBuilder.build();
                }
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.g_ = Collections.unmodifiableList(this.g_);
                        this.bitField0_ &= -17;
                    }
                    result.g_ = this.g_;
                } else {
                    result.g_ = repeatedFieldBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Before) {
                    return mergeFrom((Before) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Before other) {
                if (other != Before.getDefaultInstance()) {
                    if (other.hasA()) {
                        setA(other.getA());
                    }
                    if (other.hasB()) {
                        setB(other.getB());
                    }
                    if (!other.d_.isEmpty()) {
                        if (this.d_.isEmpty()) {
                            this.d_ = other.d_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureDIsMutable();
                            this.d_.addAll(other.d_);
                        }
                        onChanged();
                    }
                    if (other.hasF()) {
                        mergeF(other.getF());
                    }
                    if (this.gBuilder_ == null) {
                        if (!other.g_.isEmpty()) {
                            if (this.g_.isEmpty()) {
                                this.g_ = other.g_;
                                this.bitField0_ &= -17;
                            } else {
                                ensureGIsMutable();
                                this.g_.addAll(other.g_);
                            }
                            onChanged();
                        }
                    } else if (!other.g_.isEmpty()) {
                        if (this.gBuilder_.isEmpty()) {
                            this.gBuilder_.dispose();
                            this.gBuilder_ = null;
                            this.g_ = other.g_;
                            this.bitField0_ &= -17;
                            this.gBuilder_ = Before.alwaysUseFieldBuilders ? getGFieldBuilder() : null;
                        } else {
                            this.gBuilder_.addAllMessages(other.g_);
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Before parsedMessage = null;
                Before result;
                try {
                    try {
                        result = Before.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Before) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public boolean hasA() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getA() {
                return this.a_;
            }

            public Builder setA(int value) {
                this.bitField0_ |= 1;
                this.a_ = value;
                onChanged();
                return this;
            }

            public Builder clearA() {
                this.bitField0_ &= -2;
                this.a_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasB() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getB() {
                return this.b_;
            }

            public Builder setB(int value) {
                this.bitField0_ |= 2;
                this.b_ = value;
                onChanged();
                return this;
            }

            public Builder clearB() {
                this.bitField0_ &= -3;
                this.b_ = 0;
                onChanged();
                return this;
            }

            private void ensureDIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.d_ = new ArrayList<>(this.d_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<Integer> getDList() {
                return Collections.unmodifiableList(this.d_);
            }

            @Override
            public int getDCount() {
                return this.d_.size();
            }

            @Override
            public int getD(int index) {
                return this.d_.get(index).intValue();
            }

            public Builder setD(int index, int value) {
                ensureDIsMutable();
                this.d_.set(index, Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addD(int value) {
                ensureDIsMutable();
                this.d_.add(Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllD(Iterable<? extends Integer> values) {
                ensureDIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.d_);
                onChanged();
                return this;
            }

            public Builder clearD() {
                this.d_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            @Override
            public boolean hasF() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public Sub getF() {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    return this.f_;
                }
                return singleFieldBuilder.getMessage();
            }

            public Builder setF(Sub value) {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    this.f_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setF(Sub.Builder builderForValue) {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    this.f_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder mergeF(Sub value) {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) == 8 && this.f_ != Sub.getDefaultInstance()) {
                        this.f_ = Sub.newBuilder(this.f_).mergeFrom(value).buildPartial();
                    } else {
                        this.f_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder clearF() {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder == null) {
                    this.f_ = Sub.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public Sub.Builder getFBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getFFieldBuilder().getBuilder();
            }

            @Override
            public SubOrBuilder getFOrBuilder() {
                SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> singleFieldBuilder = this.fBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.f_;
            }

            private SingleFieldBuilder<Sub, Sub.Builder, SubOrBuilder> getFFieldBuilder() {
                if (this.fBuilder_ == null) {
                    this.fBuilder_ = new SingleFieldBuilder<>(getF(), getParentForChildren(), isClean());
                    this.f_ = null;
                }
                return this.fBuilder_;
            }

            private void ensureGIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.g_ = new ArrayList<>(this.g_);
                    this.bitField0_ |= 16;
                }
            }

            @Override
            public List<Sub> getGList() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.g_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getGCount() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.g_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public Sub getG(int index) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.g_.get(index);
                }
                return repeatedFieldBuilder.getMessage(index);
            }

            public Builder setG(int index, Sub value) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureGIsMutable();
                    this.g_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setG(int index, Sub.Builder builderForValue) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addG(Sub value) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureGIsMutable();
                    this.g_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addG(int index, Sub value) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureGIsMutable();
                    this.g_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addG(Sub.Builder builderForValue) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addG(int index, Sub.Builder builderForValue) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllG(Iterable<? extends Sub> values) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.g_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearG() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.g_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder removeG(int index) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureGIsMutable();
                    this.g_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            public Sub.Builder getGBuilder(int index) {
                return getGFieldBuilder().getBuilder(index);
            }

            @Override
            public SubOrBuilder getGOrBuilder(int index) {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.g_.get(index);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends SubOrBuilder> getGOrBuilderList() {
                RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> repeatedFieldBuilder = this.gBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.g_);
            }

            public Sub.Builder addGBuilder() {
                return getGFieldBuilder().addBuilder(Sub.getDefaultInstance());
            }

            public Sub.Builder addGBuilder(int index) {
                return getGFieldBuilder().addBuilder(index, Sub.getDefaultInstance());
            }

            public List<Sub.Builder> getGBuilderList() {
                return getGFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Sub, Sub.Builder, SubOrBuilder> getGFieldBuilder() {
                if (this.gBuilder_ == null) {
                    this.gBuilder_ = new RepeatedFieldBuilder<>(this.g_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                    this.g_ = null;
                }
                return this.gBuilder_;
            }
        }
    }

    public interface BeforeOrBuilder extends MessageOrBuilder {
        int getA();

        int getB();

        int getD(int i);

        int getDCount();

        List<Integer> getDList();

        Before.Sub getF();

        Before.SubOrBuilder getFOrBuilder();

        Before.Sub getG(int i);

        int getGCount();

        List<Before.Sub> getGList();

        Before.SubOrBuilder getGOrBuilder(int i);

        List<? extends Before.SubOrBuilder> getGOrBuilderList();

        boolean hasA();

        boolean hasB();

        boolean hasF();
    }
}
