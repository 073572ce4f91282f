package com.dallalix.mt.netmanage.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StructCommonPB {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012structcommon.proto\u0012\u0002mt\u001a\nenum.proto\"\u001b\n\nTSubsMsgID\u0012\r\n\u0005msgid\u0018\u0001 \u0003(\t\"'\n\u0005TMtId\u0012\u000e\n\u0006mcu_id\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006ter_id\u0018\u0002 \u0001(\r\"n\n\bTNetAddr\u0012)\n\u0007ip_type\u0018\u0001 \u0001(\u000e2\u0010.mt.EmIpAddrType:\u0006emIpV4\u0012\n\n\u0002ip\u0018\u0002 \u0001(\r\u0012\r\n\u0005ip_v6\u0018\u0003 \u0001(\f\u0012\f\n\u0004port\u0018\u0004 \u0001(\r\u0012\u000e\n\u0006scopid\u0018\u0005 \u0001(\r\"W\n\u0007TMtAddr\u0012\u001e\n\u0004type\u0018\u0001 \u0001(\u000e2\u0010.mt.EmMtAddrType\u0012\u001d\n\u0007ip_addr\u0018\u0002 \u0001(\u000b2\f.mt.TNetAddr\u0012\r\n\u0005alias\u0018\u0003 \u0001(\t\")\n\tTRpMtAddr\u0012\u001c\n\u0007mt_addr\u0018\u0001 \u0003(\u000b2\u000b.mt.TMtAddr\":\n\bTMtAlias\u0012\u001f\n\u0004type\u0018\u0001 \u0001(\u000e2\u0011.mt.EmMtAliasType\u0012\r\n\u0005alias\u0018\u0002 \u0001(\t\")\n\nTRpMtAlias\u0012\u001b\n\u0005alias\u0018\u0001 \u0003(\u000b2\f.mt.TMtAliasB3\n!com.kedacom.mt.netmanage.protobufB\u000eStructCommonPB"}, new Descriptors.FileDescriptor[]{EnumPB.getDescriptor(),});
    private static final Descriptors.Descriptor internal_static_mt_TSubsMsgID_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TSubsMsgID_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TSubsMsgID_descriptor,
                    new String[]{"Msgid",});
    private static final Descriptors.Descriptor internal_static_mt_TMtId_descriptor =
            getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TMtId_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TMtId_descriptor,
                    new String[]{"McuId", "TerId",});
    private static final Descriptors.Descriptor internal_static_mt_TNetAddr_descriptor =
            getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TNetAddr_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TNetAddr_descriptor,
                    new String[]{"IpType", "Ip", "IpV6", "Port", "Scopid",});
    private static final Descriptors.Descriptor internal_static_mt_TMtAddr_descriptor =
            getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TMtAddr_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TMtAddr_descriptor,
                    new String[]{"Type", "IpAddr", "Alias",});
    private static final Descriptors.Descriptor internal_static_mt_TRpMtAddr_descriptor =
            getDescriptor().getMessageTypes().get(4);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TRpMtAddr_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TRpMtAddr_descriptor,
                    new String[]{"MtAddr",});
    private static final Descriptors.Descriptor internal_static_mt_TMtAlias_descriptor =
            getDescriptor().getMessageTypes().get(5);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TMtAlias_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TMtAlias_descriptor,
                    new String[]{"Type", "Alias",});
    private static final Descriptors.Descriptor internal_static_mt_TRpMtAlias_descriptor =
            getDescriptor().getMessageTypes().get(6);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TRpMtAlias_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_mt_TRpMtAlias_descriptor,
                    new String[]{"Alias",});

    static {
        EnumPB.getDescriptor();
    }

    private StructCommonPB() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code mt.TRpMtAlias}
     */
    public static final class TRpMtAlias extends GeneratedMessageV3 implements TRpMtAliasOrBuilder {
        public static final int ALIAS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TRpMtAlias DEFAULT_INSTANCE = new StructCommonPB.TRpMtAlias();
        @Deprecated
        public static final Parser<StructCommonPB.TRpMtAlias> PARSER = new AbstractParser<StructCommonPB.TRpMtAlias>() {
            @Override
            public StructCommonPB.TRpMtAlias parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TRpMtAlias(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<StructCommonPB.TMtAlias> alias_;

        // Use TRpMtAlias.newBuilder() to construct.
        private TRpMtAlias(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TRpMtAlias() {
            alias_ = Collections.emptyList();
        }

        private TRpMtAlias(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                alias_ = new ArrayList<StructCommonPB.TMtAlias>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            alias_.add(input.readMessage(StructCommonPB.TMtAlias.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    alias_ = Collections.unmodifiableList(alias_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TRpMtAlias_descriptor;
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAlias parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TRpMtAlias parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TRpMtAlias parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TRpMtAlias> parser() {
            return PARSER;
        }

        public static StructCommonPB.TRpMtAlias.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TRpMtAlias.Builder newBuilder(StructCommonPB.TRpMtAlias prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TRpMtAlias getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TRpMtAlias();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TRpMtAlias_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TRpMtAlias.class, StructCommonPB.TRpMtAlias.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TRpMtAlias> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TRpMtAlias getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        @Override
        public List<StructCommonPB.TMtAlias> getAliasList() {
            return alias_;
        }

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        @Override
        public List<? extends StructCommonPB.TMtAliasOrBuilder>
        getAliasOrBuilderList() {
            return alias_;
        }

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        @Override
        public int getAliasCount() {
            return alias_.size();
        }

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        @Override
        public StructCommonPB.TMtAlias getAlias(int index) {
            return alias_.get(index);
        }

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        @Override
        public StructCommonPB.TMtAliasOrBuilder getAliasOrBuilder(
                int index) {
            return alias_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < alias_.size(); i++) {
                output.writeMessage(1, alias_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < alias_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, alias_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TRpMtAlias)) {
                return super.equals(obj);
            }
            StructCommonPB.TRpMtAlias other = (StructCommonPB.TRpMtAlias) obj;

            if (!getAliasList()
                    .equals(other.getAliasList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getAliasCount() > 0) {
                hash = (37 * hash) + ALIAS_FIELD_NUMBER;
                hash = (53 * hash) + getAliasList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TRpMtAlias.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TRpMtAlias.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TRpMtAlias.Builder builder = new StructCommonPB.TRpMtAlias.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TRpMtAlias.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TRpMtAlias.Builder() : new StructCommonPB.TRpMtAlias.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TRpMtAlias}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TRpMtAlias.Builder> implements StructCommonPB.TRpMtAliasOrBuilder {
            private int bitField0_;
            private List<StructCommonPB.TMtAlias> alias_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    StructCommonPB.TMtAlias, StructCommonPB.TMtAlias.Builder, StructCommonPB.TMtAliasOrBuilder> aliasBuilder_;

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TRpMtAlias.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TRpMtAlias_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAliasFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TRpMtAlias_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TRpMtAlias.class, StructCommonPB.TRpMtAlias.Builder.class);
            }

            @Override
            public StructCommonPB.TRpMtAlias.Builder clear() {
                super.clear();
                if (aliasBuilder_ == null) {
                    alias_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    aliasBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TRpMtAlias_descriptor;
            }

            @Override
            public StructCommonPB.TRpMtAlias getDefaultInstanceForType() {
                return StructCommonPB.TRpMtAlias.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TRpMtAlias build() {
                StructCommonPB.TRpMtAlias result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TRpMtAlias buildPartial() {
                StructCommonPB.TRpMtAlias result = new StructCommonPB.TRpMtAlias(this);
                if (aliasBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        alias_ = Collections.unmodifiableList(alias_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.alias_ = alias_;
                } else {
                    result.alias_ = aliasBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TRpMtAlias) {
                    return mergeFrom((StructCommonPB.TRpMtAlias) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TRpMtAlias other) {
                if (other == StructCommonPB.TRpMtAlias.getDefaultInstance())
                    return this;
                if (aliasBuilder_ == null) {
                    if (!other.alias_.isEmpty()) {
                        if (alias_.isEmpty()) {
                            alias_ = other.alias_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureAliasIsMutable();
                            alias_.addAll(other.alias_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.alias_.isEmpty()) {
                        if (aliasBuilder_.isEmpty()) {
                            aliasBuilder_.dispose();
                            aliasBuilder_ = null;
                            alias_ = other.alias_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            aliasBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getAliasFieldBuilder() : null;
                        } else {
                            aliasBuilder_.addAllMessages(other.alias_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TRpMtAlias parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TRpMtAlias) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureAliasIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    alias_ = new ArrayList<StructCommonPB.TMtAlias>(alias_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            @Override
            public List<StructCommonPB.TMtAlias> getAliasList() {
                if (aliasBuilder_ == null) {
                    return Collections.unmodifiableList(alias_);
                } else {
                    return aliasBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            @Override
            public int getAliasCount() {
                if (aliasBuilder_ == null) {
                    return alias_.size();
                } else {
                    return aliasBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            @Override
            public StructCommonPB.TMtAlias getAlias(int index) {
                if (aliasBuilder_ == null) {
                    return alias_.get(index);
                } else {
                    return aliasBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder setAlias(
                    int index, StructCommonPB.TMtAlias value) {
                if (aliasBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureAliasIsMutable();
                    alias_.set(index, value);
                    onChanged();
                } else {
                    aliasBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder setAlias(
                    int index, StructCommonPB.TMtAlias.Builder builderForValue) {
                if (aliasBuilder_ == null) {
                    ensureAliasIsMutable();
                    alias_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    aliasBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder addAlias(StructCommonPB.TMtAlias value) {
                if (aliasBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureAliasIsMutable();
                    alias_.add(value);
                    onChanged();
                } else {
                    aliasBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder addAlias(
                    int index, StructCommonPB.TMtAlias value) {
                if (aliasBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureAliasIsMutable();
                    alias_.add(index, value);
                    onChanged();
                } else {
                    aliasBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder addAlias(
                    StructCommonPB.TMtAlias.Builder builderForValue) {
                if (aliasBuilder_ == null) {
                    ensureAliasIsMutable();
                    alias_.add(builderForValue.build());
                    onChanged();
                } else {
                    aliasBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder addAlias(
                    int index, StructCommonPB.TMtAlias.Builder builderForValue) {
                if (aliasBuilder_ == null) {
                    ensureAliasIsMutable();
                    alias_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    aliasBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder addAllAlias(
                    Iterable<? extends StructCommonPB.TMtAlias> values) {
                if (aliasBuilder_ == null) {
                    ensureAliasIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, alias_);
                    onChanged();
                } else {
                    aliasBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder clearAlias() {
                if (aliasBuilder_ == null) {
                    alias_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    aliasBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public Builder removeAlias(int index) {
                if (aliasBuilder_ == null) {
                    ensureAliasIsMutable();
                    alias_.remove(index);
                    onChanged();
                } else {
                    aliasBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public StructCommonPB.TMtAlias.Builder getAliasBuilder(
                    int index) {
                return getAliasFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            @Override
            public StructCommonPB.TMtAliasOrBuilder getAliasOrBuilder(
                    int index) {
                if (aliasBuilder_ == null) {
                    return alias_.get(index);
                } else {
                    return aliasBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            @Override
            public List<? extends StructCommonPB.TMtAliasOrBuilder>
            getAliasOrBuilderList() {
                if (aliasBuilder_ != null) {
                    return aliasBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(alias_);
                }
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public StructCommonPB.TMtAlias.Builder addAliasBuilder() {
                return getAliasFieldBuilder().addBuilder(
                        StructCommonPB.TMtAlias.getDefaultInstance());
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public StructCommonPB.TMtAlias.Builder addAliasBuilder(
                    int index) {
                return getAliasFieldBuilder().addBuilder(
                        index, StructCommonPB.TMtAlias.getDefaultInstance());
            }

            /**
             * <code>repeated .mt.TMtAlias alias = 1;</code>
             */
            public List<StructCommonPB.TMtAlias.Builder>
            getAliasBuilderList() {
                return getAliasFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    StructCommonPB.TMtAlias, StructCommonPB.TMtAlias.Builder, StructCommonPB.TMtAliasOrBuilder>
            getAliasFieldBuilder() {
                if (aliasBuilder_ == null) {
                    aliasBuilder_ = new RepeatedFieldBuilderV3<>(
                            alias_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    alias_ = null;
                }
                return aliasBuilder_;
            }

        }
    }

    public interface TRpMtAliasOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        List<StructCommonPB.TMtAlias> getAliasList();

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        StructCommonPB.TMtAlias getAlias(int index);

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        int getAliasCount();

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        List<? extends StructCommonPB.TMtAliasOrBuilder>
        getAliasOrBuilderList();

        /**
         * <code>repeated .mt.TMtAlias alias = 1;</code>
         */
        StructCommonPB.TMtAliasOrBuilder getAliasOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code mt.TMtAlias}
     */
    public static final class TMtAlias extends GeneratedMessageV3 implements TMtAliasOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int ALIAS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TMtAlias DEFAULT_INSTANCE = new StructCommonPB.TMtAlias();
        @Deprecated
        public static final Parser<StructCommonPB.TMtAlias> PARSER = new AbstractParser<StructCommonPB.TMtAlias>() {
            @Override
            public StructCommonPB.TMtAlias parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TMtAlias(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int type_;
        private volatile Object alias_;

        // Use TMtAlias.newBuilder() to construct.
        private TMtAlias(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TMtAlias() {
            type_ = 0;
            alias_ = "";
        }

        private TMtAlias(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            EnumPB.EmMtAliasType value = EnumPB.EmMtAliasType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = rawValue;
                            }
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            alias_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TMtAlias_descriptor;
        }

        public static StructCommonPB.TMtAlias parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtAlias parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtAlias parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtAlias parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtAlias parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtAlias parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtAlias parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtAlias parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TMtAlias parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtAlias parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TMtAlias parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtAlias parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TMtAlias> parser() {
            return PARSER;
        }

        public static StructCommonPB.TMtAlias.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TMtAlias.Builder newBuilder(StructCommonPB.TMtAlias prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TMtAlias getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TMtAlias();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TMtAlias_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TMtAlias.class, StructCommonPB.TMtAlias.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TMtAlias> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TMtAlias getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>optional .mt.EmMtAliasType type = 1;</code>
         */
        @Override
        public boolean hasType() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional .mt.EmMtAliasType type = 1;</code>
         */
        @Override
        public EnumPB.EmMtAliasType getType() {
            EnumPB.EmMtAliasType result = EnumPB.EmMtAliasType.valueOf(type_);
            return result == null ? EnumPB.EmMtAliasType.emBegin : result;
        }

        /**
         * <code>optional string alias = 2;</code>
         */
        @Override
        public boolean hasAlias() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional string alias = 2;</code>
         */
        @Override
        public String getAlias() {
            Object ref = alias_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    alias_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string alias = 2;</code>
         */
        @Override
        public ByteString getAliasBytes() {
            Object ref = alias_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                alias_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                GeneratedMessageV3.writeString(output, 2, alias_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, alias_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TMtAlias)) {
                return super.equals(obj);
            }
            StructCommonPB.TMtAlias other = (StructCommonPB.TMtAlias) obj;

            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                if (type_ != other.type_) return false;
            }
            if (hasAlias() != other.hasAlias()) return false;
            if (hasAlias()) {
                if (!getAlias()
                        .equals(other.getAlias())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type_;
            }
            if (hasAlias()) {
                hash = (37 * hash) + ALIAS_FIELD_NUMBER;
                hash = (53 * hash) + getAlias().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TMtAlias.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TMtAlias.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TMtAlias.Builder builder = new StructCommonPB.TMtAlias.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TMtAlias.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TMtAlias.Builder() : new StructCommonPB.TMtAlias.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TMtAlias}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TMtAlias.Builder> implements StructCommonPB.TMtAliasOrBuilder {
            private int bitField0_;
            private int type_ = 0;
            private Object alias_ = "";

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TMtAlias.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TMtAlias_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TMtAlias_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TMtAlias.class, StructCommonPB.TMtAlias.Builder.class);
            }

            @Override
            public StructCommonPB.TMtAlias.Builder clear() {
                super.clear();
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                alias_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TMtAlias_descriptor;
            }

            @Override
            public StructCommonPB.TMtAlias getDefaultInstanceForType() {
                return StructCommonPB.TMtAlias.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TMtAlias build() {
                StructCommonPB.TMtAlias result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TMtAlias buildPartial() {
                StructCommonPB.TMtAlias result = new StructCommonPB.TMtAlias(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if ((from_bitField0_ & 0x00000002) != 0) {
                    to_bitField0_ |= 0x00000002;
                }
                result.alias_ = alias_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TMtAlias) {
                    return mergeFrom((StructCommonPB.TMtAlias) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TMtAlias other) {
                if (other == StructCommonPB.TMtAlias.getDefaultInstance())
                    return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasAlias()) {
                    bitField0_ |= 0x00000002;
                    alias_ = other.alias_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TMtAlias parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TMtAlias) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional .mt.EmMtAliasType type = 1;</code>
             */
            @Override
            public boolean hasType() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * <code>optional .mt.EmMtAliasType type = 1;</code>
             */
            @Override
            public EnumPB.EmMtAliasType getType() {
                EnumPB.EmMtAliasType result = EnumPB.EmMtAliasType.valueOf(type_);
                return result == null ? EnumPB.EmMtAliasType.emBegin : result;
            }

            /**
             * <code>optional .mt.EmMtAliasType type = 1;</code>
             */
            public Builder setType(EnumPB.EmMtAliasType value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .mt.EmMtAliasType type = 1;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional string alias = 2;</code>
             */
            @Override
            public boolean hasAlias() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * <code>optional string alias = 2;</code>
             */
            @Override
            public String getAlias() {
                Object ref = alias_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        alias_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string alias = 2;</code>
             */
            @Override
            public ByteString getAliasBytes() {
                Object ref = alias_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    alias_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string alias = 2;</code>
             */
            public Builder setAlias(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                alias_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string alias = 2;</code>
             */
            public Builder clearAlias() {
                bitField0_ = (bitField0_ & ~0x00000002);
                alias_ = getDefaultInstance().getAlias();
                onChanged();
                return this;
            }

            /**
             * <code>optional string alias = 2;</code>
             */
            public Builder setAliasBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                alias_ = value;
                onChanged();
                return this;
            }

        }
    }

    public interface TMtAliasOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional .mt.EmMtAliasType type = 1;</code>
         */
        boolean hasType();

        /**
         * <code>optional .mt.EmMtAliasType type = 1;</code>
         */
        EnumPB.EmMtAliasType getType();

        /**
         * <code>optional string alias = 2;</code>
         */
        boolean hasAlias();

        /**
         * <code>optional string alias = 2;</code>
         */
        String getAlias();

        /**
         * <code>optional string alias = 2;</code>
         */
        ByteString getAliasBytes();
    }

    /**
     * Protobuf type {@code mt.TRpMtAddr}
     */
    public static final class TRpMtAddr extends GeneratedMessageV3 implements TRpMtAddrOrBuilder {
        public static final int MT_ADDR_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TRpMtAddr DEFAULT_INSTANCE = new StructCommonPB.TRpMtAddr();
        @Deprecated
        public static final Parser<StructCommonPB.TRpMtAddr> PARSER = new AbstractParser<StructCommonPB.TRpMtAddr>() {
            @Override
            public StructCommonPB.TRpMtAddr parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TRpMtAddr(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<StructCommonPB.TMtAddr> mtAddr_;

        // Use TRpMtAddr.newBuilder() to construct.
        private TRpMtAddr(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TRpMtAddr() {
            mtAddr_ = Collections.emptyList();
        }

        private TRpMtAddr(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                mtAddr_ = new ArrayList<StructCommonPB.TMtAddr>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            mtAddr_.add(
                                    input.readMessage(StructCommonPB.TMtAddr.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    mtAddr_ = Collections.unmodifiableList(mtAddr_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TRpMtAddr_descriptor;
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAddr parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TRpMtAddr parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TRpMtAddr parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TRpMtAddr> parser() {
            return PARSER;
        }

        public static StructCommonPB.TRpMtAddr.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TRpMtAddr.Builder newBuilder(StructCommonPB.TRpMtAddr prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TRpMtAddr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TRpMtAddr();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TRpMtAddr_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TRpMtAddr.class, StructCommonPB.TRpMtAddr.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TRpMtAddr> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TRpMtAddr getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        @Override
        public List<StructCommonPB.TMtAddr> getMtAddrList() {
            return mtAddr_;
        }

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        @Override
        public List<? extends StructCommonPB.TMtAddrOrBuilder>
        getMtAddrOrBuilderList() {
            return mtAddr_;
        }

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        @Override
        public int getMtAddrCount() {
            return mtAddr_.size();
        }

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        @Override
        public StructCommonPB.TMtAddr getMtAddr(int index) {
            return mtAddr_.get(index);
        }

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        @Override
        public StructCommonPB.TMtAddrOrBuilder getMtAddrOrBuilder(
                int index) {
            return mtAddr_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < mtAddr_.size(); i++) {
                output.writeMessage(1, mtAddr_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < mtAddr_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, mtAddr_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TRpMtAddr)) {
                return super.equals(obj);
            }
            StructCommonPB.TRpMtAddr other = (StructCommonPB.TRpMtAddr) obj;

            if (!getMtAddrList()
                    .equals(other.getMtAddrList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getMtAddrCount() > 0) {
                hash = (37 * hash) + MT_ADDR_FIELD_NUMBER;
                hash = (53 * hash) + getMtAddrList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TRpMtAddr.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TRpMtAddr.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TRpMtAddr.Builder builder = new StructCommonPB.TRpMtAddr.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TRpMtAddr.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TRpMtAddr.Builder() : new StructCommonPB.TRpMtAddr.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TRpMtAddr}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TRpMtAddr.Builder> implements StructCommonPB.TRpMtAddrOrBuilder {
            private int bitField0_;
            private List<StructCommonPB.TMtAddr> mtAddr_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    StructCommonPB.TMtAddr, StructCommonPB.TMtAddr.Builder, StructCommonPB.TMtAddrOrBuilder> mtAddrBuilder_;

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TRpMtAddr.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TRpMtAddr_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMtAddrFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TRpMtAddr_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TRpMtAddr.class, StructCommonPB.TRpMtAddr.Builder.class);
            }

            @Override
            public StructCommonPB.TRpMtAddr.Builder clear() {
                super.clear();
                if (mtAddrBuilder_ == null) {
                    mtAddr_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    mtAddrBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TRpMtAddr_descriptor;
            }

            @Override
            public StructCommonPB.TRpMtAddr getDefaultInstanceForType() {
                return StructCommonPB.TRpMtAddr.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TRpMtAddr build() {
                StructCommonPB.TRpMtAddr result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TRpMtAddr buildPartial() {
                StructCommonPB.TRpMtAddr result = new StructCommonPB.TRpMtAddr(this);
                if (mtAddrBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        mtAddr_ = Collections.unmodifiableList(mtAddr_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.mtAddr_ = mtAddr_;
                } else {
                    result.mtAddr_ = mtAddrBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TRpMtAddr) {
                    return mergeFrom((StructCommonPB.TRpMtAddr) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TRpMtAddr other) {
                if (other == StructCommonPB.TRpMtAddr.getDefaultInstance())
                    return this;
                if (mtAddrBuilder_ == null) {
                    if (!other.mtAddr_.isEmpty()) {
                        if (mtAddr_.isEmpty()) {
                            mtAddr_ = other.mtAddr_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureMtAddrIsMutable();
                            mtAddr_.addAll(other.mtAddr_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mtAddr_.isEmpty()) {
                        if (mtAddrBuilder_.isEmpty()) {
                            mtAddrBuilder_.dispose();
                            mtAddrBuilder_ = null;
                            mtAddr_ = other.mtAddr_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            mtAddrBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getMtAddrFieldBuilder() : null;
                        } else {
                            mtAddrBuilder_.addAllMessages(other.mtAddr_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TRpMtAddr parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TRpMtAddr) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureMtAddrIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    mtAddr_ = new ArrayList<StructCommonPB.TMtAddr>(mtAddr_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            @Override
            public List<StructCommonPB.TMtAddr> getMtAddrList() {
                if (mtAddrBuilder_ == null) {
                    return Collections.unmodifiableList(mtAddr_);
                } else {
                    return mtAddrBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            @Override
            public int getMtAddrCount() {
                if (mtAddrBuilder_ == null) {
                    return mtAddr_.size();
                } else {
                    return mtAddrBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            @Override
            public StructCommonPB.TMtAddr getMtAddr(int index) {
                if (mtAddrBuilder_ == null) {
                    return mtAddr_.get(index);
                } else {
                    return mtAddrBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder setMtAddr(
                    int index, StructCommonPB.TMtAddr value) {
                if (mtAddrBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMtAddrIsMutable();
                    mtAddr_.set(index, value);
                    onChanged();
                } else {
                    mtAddrBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder setMtAddr(
                    int index, StructCommonPB.TMtAddr.Builder builderForValue) {
                if (mtAddrBuilder_ == null) {
                    ensureMtAddrIsMutable();
                    mtAddr_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mtAddrBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder addMtAddr(StructCommonPB.TMtAddr value) {
                if (mtAddrBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMtAddrIsMutable();
                    mtAddr_.add(value);
                    onChanged();
                } else {
                    mtAddrBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder addMtAddr(
                    int index, StructCommonPB.TMtAddr value) {
                if (mtAddrBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMtAddrIsMutable();
                    mtAddr_.add(index, value);
                    onChanged();
                } else {
                    mtAddrBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder addMtAddr(
                    StructCommonPB.TMtAddr.Builder builderForValue) {
                if (mtAddrBuilder_ == null) {
                    ensureMtAddrIsMutable();
                    mtAddr_.add(builderForValue.build());
                    onChanged();
                } else {
                    mtAddrBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder addMtAddr(
                    int index, StructCommonPB.TMtAddr.Builder builderForValue) {
                if (mtAddrBuilder_ == null) {
                    ensureMtAddrIsMutable();
                    mtAddr_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mtAddrBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder addAllMtAddr(
                    Iterable<? extends StructCommonPB.TMtAddr> values) {
                if (mtAddrBuilder_ == null) {
                    ensureMtAddrIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, mtAddr_);
                    onChanged();
                } else {
                    mtAddrBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder clearMtAddr() {
                if (mtAddrBuilder_ == null) {
                    mtAddr_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    mtAddrBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public Builder removeMtAddr(int index) {
                if (mtAddrBuilder_ == null) {
                    ensureMtAddrIsMutable();
                    mtAddr_.remove(index);
                    onChanged();
                } else {
                    mtAddrBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public StructCommonPB.TMtAddr.Builder getMtAddrBuilder(
                    int index) {
                return getMtAddrFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            @Override
            public StructCommonPB.TMtAddrOrBuilder getMtAddrOrBuilder(
                    int index) {
                if (mtAddrBuilder_ == null) {
                    return mtAddr_.get(index);
                } else {
                    return mtAddrBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            @Override
            public List<? extends StructCommonPB.TMtAddrOrBuilder>
            getMtAddrOrBuilderList() {
                if (mtAddrBuilder_ != null) {
                    return mtAddrBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mtAddr_);
                }
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public StructCommonPB.TMtAddr.Builder addMtAddrBuilder() {
                return getMtAddrFieldBuilder().addBuilder(
                        StructCommonPB.TMtAddr.getDefaultInstance());
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public StructCommonPB.TMtAddr.Builder addMtAddrBuilder(
                    int index) {
                return getMtAddrFieldBuilder().addBuilder(
                        index, StructCommonPB.TMtAddr.getDefaultInstance());
            }

            /**
             * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
             */
            public List<StructCommonPB.TMtAddr.Builder>
            getMtAddrBuilderList() {
                return getMtAddrFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    StructCommonPB.TMtAddr, StructCommonPB.TMtAddr.Builder, StructCommonPB.TMtAddrOrBuilder>
            getMtAddrFieldBuilder() {
                if (mtAddrBuilder_ == null) {
                    mtAddrBuilder_ = new RepeatedFieldBuilderV3<>(
                            mtAddr_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    mtAddr_ = null;
                }
                return mtAddrBuilder_;
            }

        }
    }

    public interface TRpMtAddrOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        List<StructCommonPB.TMtAddr> getMtAddrList();

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        StructCommonPB.TMtAddr getMtAddr(int index);

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        int getMtAddrCount();

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        List<? extends StructCommonPB.TMtAddrOrBuilder>
        getMtAddrOrBuilderList();

        /**
         * <code>repeated .mt.TMtAddr mt_addr = 1;</code>
         */
        StructCommonPB.TMtAddrOrBuilder getMtAddrOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code mt.TMtAddr}
     */
    public static final class TMtAddr extends GeneratedMessageV3 implements TMtAddrOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int IP_ADDR_FIELD_NUMBER = 2;
        public static final int ALIAS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TMtAddr DEFAULT_INSTANCE = new StructCommonPB.TMtAddr();
        @Deprecated
        public static final Parser<StructCommonPB.TMtAddr> PARSER = new AbstractParser<StructCommonPB.TMtAddr>() {
            @Override
            public StructCommonPB.TMtAddr parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TMtAddr(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int type_;
        private StructCommonPB.TNetAddr ipAddr_;
        private volatile Object alias_;

        // Use TMtAddr.newBuilder() to construct.
        private TMtAddr(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TMtAddr() {
            type_ = 0;
            alias_ = "";
        }

        private TMtAddr(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            EnumPB.EmMtAddrType value = EnumPB.EmMtAddrType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = rawValue;
                            }
                            break;
                        }
                        case 18: {
                            StructCommonPB.TNetAddr.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) != 0)) {
                                subBuilder = ipAddr_.toBuilder();
                            }
                            ipAddr_ =
                                    input.readMessage(StructCommonPB.TNetAddr.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ipAddr_);
                                ipAddr_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            alias_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TMtAddr_descriptor;
        }

        public static StructCommonPB.TMtAddr parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtAddr parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtAddr parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtAddr parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtAddr parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtAddr parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtAddr parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtAddr parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TMtAddr parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtAddr parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TMtAddr parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtAddr parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TMtAddr> parser() {
            return PARSER;
        }

        public static StructCommonPB.TMtAddr.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TMtAddr.Builder newBuilder(StructCommonPB.TMtAddr prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TMtAddr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TMtAddr();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TMtAddr_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TMtAddr.class, StructCommonPB.TMtAddr.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TMtAddr> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TMtAddr getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>optional .mt.EmMtAddrType type = 1;</code>
         */
        @Override
        public boolean hasType() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional .mt.EmMtAddrType type = 1;</code>
         */
        @Override
        public EnumPB.EmMtAddrType getType() {
            EnumPB.EmMtAddrType result = EnumPB.EmMtAddrType.valueOf(type_);
            return result == null ? EnumPB.EmMtAddrType.emAddrIP : result;
        }

        /**
         * <code>optional .mt.TNetAddr ip_addr = 2;</code>
         */
        @Override
        public boolean hasIpAddr() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional .mt.TNetAddr ip_addr = 2;</code>
         */
        @Override
        public StructCommonPB.TNetAddr getIpAddr() {
            return ipAddr_ == null ? StructCommonPB.TNetAddr.getDefaultInstance() : ipAddr_;
        }

        /**
         * <code>optional .mt.TNetAddr ip_addr = 2;</code>
         */
        @Override
        public StructCommonPB.TNetAddrOrBuilder getIpAddrOrBuilder() {
            return ipAddr_ == null ? StructCommonPB.TNetAddr.getDefaultInstance() : ipAddr_;
        }

        /**
         * <code>optional string alias = 3;</code>
         */
        @Override
        public boolean hasAlias() {
            return (bitField0_ & 0x00000004) != 0;
        }

        /**
         * <code>optional string alias = 3;</code>
         */
        @Override
        public String getAlias() {
            Object ref = alias_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    alias_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string alias = 3;</code>
         */
        @Override
        public ByteString getAliasBytes() {
            Object ref = alias_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                alias_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeMessage(2, getIpAddr());
            }
            if ((bitField0_ & 0x00000004) != 0) {
                GeneratedMessageV3.writeString(output, 3, alias_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream
                        .computeMessageSize(2, getIpAddr());
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, alias_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TMtAddr)) {
                return super.equals(obj);
            }
            StructCommonPB.TMtAddr other = (StructCommonPB.TMtAddr) obj;

            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                if (type_ != other.type_) return false;
            }
            if (hasIpAddr() != other.hasIpAddr()) return false;
            if (hasIpAddr()) {
                if (!getIpAddr()
                        .equals(other.getIpAddr())) return false;
            }
            if (hasAlias() != other.hasAlias()) return false;
            if (hasAlias()) {
                if (!getAlias()
                        .equals(other.getAlias())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type_;
            }
            if (hasIpAddr()) {
                hash = (37 * hash) + IP_ADDR_FIELD_NUMBER;
                hash = (53 * hash) + getIpAddr().hashCode();
            }
            if (hasAlias()) {
                hash = (37 * hash) + ALIAS_FIELD_NUMBER;
                hash = (53 * hash) + getAlias().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TMtAddr.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TMtAddr.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TMtAddr.Builder builder = new StructCommonPB.TMtAddr.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TMtAddr.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TMtAddr.Builder() : new StructCommonPB.TMtAddr.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TMtAddr}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TMtAddr.Builder> implements StructCommonPB.TMtAddrOrBuilder {
            private int bitField0_;
            private int type_ = 0;
            private StructCommonPB.TNetAddr ipAddr_;
            private SingleFieldBuilderV3<
                    StructCommonPB.TNetAddr, StructCommonPB.TNetAddr.Builder, StructCommonPB.TNetAddrOrBuilder> ipAddrBuilder_;
            private Object alias_ = "";

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TMtAddr.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TMtAddr_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getIpAddrFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TMtAddr_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TMtAddr.class, StructCommonPB.TMtAddr.Builder.class);
            }

            @Override
            public StructCommonPB.TMtAddr.Builder clear() {
                super.clear();
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (ipAddrBuilder_ == null) {
                    ipAddr_ = null;
                } else {
                    ipAddrBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                alias_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TMtAddr_descriptor;
            }

            @Override
            public StructCommonPB.TMtAddr getDefaultInstanceForType() {
                return StructCommonPB.TMtAddr.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TMtAddr build() {
                StructCommonPB.TMtAddr result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TMtAddr buildPartial() {
                StructCommonPB.TMtAddr result = new StructCommonPB.TMtAddr(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if ((from_bitField0_ & 0x00000002) != 0) {
                    if (ipAddrBuilder_ == null) {
                        result.ipAddr_ = ipAddr_;
                    } else {
                        result.ipAddr_ = ipAddrBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    to_bitField0_ |= 0x00000004;
                }
                result.alias_ = alias_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TMtAddr) {
                    return mergeFrom((StructCommonPB.TMtAddr) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TMtAddr other) {
                if (other == StructCommonPB.TMtAddr.getDefaultInstance())
                    return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasIpAddr()) {
                    mergeIpAddr(other.getIpAddr());
                }
                if (other.hasAlias()) {
                    bitField0_ |= 0x00000004;
                    alias_ = other.alias_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TMtAddr parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TMtAddr) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional .mt.EmMtAddrType type = 1;</code>
             */
            @Override
            public boolean hasType() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * <code>optional .mt.EmMtAddrType type = 1;</code>
             */
            @Override
            public EnumPB.EmMtAddrType getType() {
                EnumPB.EmMtAddrType result = EnumPB.EmMtAddrType.valueOf(type_);
                return result == null ? EnumPB.EmMtAddrType.emAddrIP : result;
            }

            /**
             * <code>optional .mt.EmMtAddrType type = 1;</code>
             */
            public Builder setType(EnumPB.EmMtAddrType value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .mt.EmMtAddrType type = 1;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            @Override
            public boolean hasIpAddr() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            @Override
            public StructCommonPB.TNetAddr getIpAddr() {
                if (ipAddrBuilder_ == null) {
                    return ipAddr_ == null ? StructCommonPB.TNetAddr.getDefaultInstance() : ipAddr_;
                } else {
                    return ipAddrBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            public Builder setIpAddr(StructCommonPB.TNetAddr value) {
                if (ipAddrBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ipAddr_ = value;
                    onChanged();
                } else {
                    ipAddrBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            public Builder setIpAddr(
                    StructCommonPB.TNetAddr.Builder builderForValue) {
                if (ipAddrBuilder_ == null) {
                    ipAddr_ = builderForValue.build();
                    onChanged();
                } else {
                    ipAddrBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            public Builder mergeIpAddr(StructCommonPB.TNetAddr value) {
                if (ipAddrBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0) &&
                            ipAddr_ != null &&
                            ipAddr_ != StructCommonPB.TNetAddr.getDefaultInstance()) {
                        ipAddr_ =
                                StructCommonPB.TNetAddr.newBuilder(ipAddr_).mergeFrom(value).buildPartial();
                    } else {
                        ipAddr_ = value;
                    }
                    onChanged();
                } else {
                    ipAddrBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            public Builder clearIpAddr() {
                if (ipAddrBuilder_ == null) {
                    ipAddr_ = null;
                    onChanged();
                } else {
                    ipAddrBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            public StructCommonPB.TNetAddr.Builder getIpAddrBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getIpAddrFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .mt.TNetAddr ip_addr = 2;</code>
             */
            @Override
            public StructCommonPB.TNetAddrOrBuilder getIpAddrOrBuilder() {
                if (ipAddrBuilder_ != null) {
                    return ipAddrBuilder_.getMessageOrBuilder();
                } else {
                    return ipAddr_ == null ?
                            StructCommonPB.TNetAddr.getDefaultInstance() : ipAddr_;
                }
            }

            private SingleFieldBuilderV3<
                    StructCommonPB.TNetAddr, StructCommonPB.TNetAddr.Builder, StructCommonPB.TNetAddrOrBuilder>
            getIpAddrFieldBuilder() {
                if (ipAddrBuilder_ == null) {
                    ipAddrBuilder_ = new SingleFieldBuilderV3<>(
                            getIpAddr(),
                            getParentForChildren(),
                            isClean());
                    ipAddr_ = null;
                }
                return ipAddrBuilder_;
            }

            /**
             * <code>optional string alias = 3;</code>
             */
            @Override
            public boolean hasAlias() {
                return (bitField0_ & 0x00000004) != 0;
            }

            /**
             * <code>optional string alias = 3;</code>
             */
            @Override
            public String getAlias() {
                Object ref = alias_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        alias_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string alias = 3;</code>
             */
            @Override
            public ByteString getAliasBytes() {
                Object ref = alias_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    alias_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string alias = 3;</code>
             */
            public Builder setAlias(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                alias_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string alias = 3;</code>
             */
            public Builder clearAlias() {
                bitField0_ = (bitField0_ & ~0x00000004);
                alias_ = getDefaultInstance().getAlias();
                onChanged();
                return this;
            }

            /**
             * <code>optional string alias = 3;</code>
             */
            public Builder setAliasBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                alias_ = value;
                onChanged();
                return this;
            }

        }
    }

    public interface TMtAddrOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional .mt.EmMtAddrType type = 1;</code>
         */
        boolean hasType();

        /**
         * <code>optional .mt.EmMtAddrType type = 1;</code>
         */
        EnumPB.EmMtAddrType getType();

        /**
         * <code>optional .mt.TNetAddr ip_addr = 2;</code>
         */
        boolean hasIpAddr();

        /**
         * <code>optional .mt.TNetAddr ip_addr = 2;</code>
         */
        StructCommonPB.TNetAddr getIpAddr();

        /**
         * <code>optional .mt.TNetAddr ip_addr = 2;</code>
         */
        StructCommonPB.TNetAddrOrBuilder getIpAddrOrBuilder();

        /**
         * <code>optional string alias = 3;</code>
         */
        boolean hasAlias();

        /**
         * <code>optional string alias = 3;</code>
         */
        String getAlias();

        /**
         * <code>optional string alias = 3;</code>
         */
        ByteString getAliasBytes();
    }

    /**
     * Protobuf type {@code mt.TNetAddr}
     */
    public static final class TNetAddr extends GeneratedMessageV3 implements TNetAddrOrBuilder {
        public static final int IP_TYPE_FIELD_NUMBER = 1;
        public static final int IP_FIELD_NUMBER = 2;
        public static final int IP_V6_FIELD_NUMBER = 3;
        public static final int PORT_FIELD_NUMBER = 4;
        public static final int SCOPID_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TNetAddr DEFAULT_INSTANCE = new StructCommonPB.TNetAddr();
        @Deprecated
        public static final Parser<StructCommonPB.TNetAddr> PARSER = new AbstractParser<StructCommonPB.TNetAddr>() {
            @Override
            public StructCommonPB.TNetAddr parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TNetAddr(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int ipType_;
        private int ip_;
        private ByteString ipV6_;
        private int port_;
        private int scopid_;

        // Use TNetAddr.newBuilder() to construct.
        private TNetAddr(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TNetAddr() {
            ipType_ = 0;
            ipV6_ = ByteString.EMPTY;
        }

        private TNetAddr(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            EnumPB.EmIpAddrType value = EnumPB.EmIpAddrType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                ipType_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            ip_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            ipV6_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            port_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            scopid_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TNetAddr_descriptor;
        }

        public static StructCommonPB.TNetAddr parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TNetAddr parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TNetAddr parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TNetAddr parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TNetAddr parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TNetAddr parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TNetAddr parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TNetAddr parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TNetAddr parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TNetAddr parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TNetAddr parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TNetAddr parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TNetAddr> parser() {
            return PARSER;
        }

        public static StructCommonPB.TNetAddr.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TNetAddr.Builder newBuilder(StructCommonPB.TNetAddr prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TNetAddr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TNetAddr();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TNetAddr_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TNetAddr.class, StructCommonPB.TNetAddr.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TNetAddr> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TNetAddr getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
         */
        @Override
        public boolean hasIpType() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
         */
        @Override
        public EnumPB.EmIpAddrType getIpType() {
            EnumPB.EmIpAddrType result = EnumPB.EmIpAddrType.valueOf(ipType_);
            return result == null ? EnumPB.EmIpAddrType.emIpV4 : result;
        }

        /**
         * <code>optional uint32 ip = 2;</code>
         */
        @Override
        public boolean hasIp() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional uint32 ip = 2;</code>
         */
        @Override
        public int getIp() {
            return ip_;
        }

        /**
         * <code>optional bytes ip_v6 = 3;</code>
         */
        @Override
        public boolean hasIpV6() {
            return (bitField0_ & 0x00000004) != 0;
        }

        /**
         * <code>optional bytes ip_v6 = 3;</code>
         */
        @Override
        public ByteString getIpV6() {
            return ipV6_;
        }

        /**
         * <code>optional uint32 port = 4;</code>
         */
        @Override
        public boolean hasPort() {
            return (bitField0_ & 0x00000008) != 0;
        }

        /**
         * <code>optional uint32 port = 4;</code>
         */
        @Override
        public int getPort() {
            return port_;
        }

        /**
         * <code>optional uint32 scopid = 5;</code>
         */
        @Override
        public boolean hasScopid() {
            return (bitField0_ & 0x00000010) != 0;
        }

        /**
         * <code>optional uint32 scopid = 5;</code>
         */
        @Override
        public int getScopid() {
            return scopid_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeEnum(1, ipType_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, ip_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBytes(3, ipV6_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeUInt32(4, port_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeUInt32(5, scopid_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream
                        .computeEnumSize(1, ipType_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, ip_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputStream
                        .computeBytesSize(3, ipV6_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(4, port_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(5, scopid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TNetAddr)) {
                return super.equals(obj);
            }
            StructCommonPB.TNetAddr other = (StructCommonPB.TNetAddr) obj;

            if (hasIpType() != other.hasIpType()) return false;
            if (hasIpType()) {
                if (ipType_ != other.ipType_) return false;
            }
            if (hasIp() != other.hasIp()) return false;
            if (hasIp()) {
                if (getIp()
                        != other.getIp()) return false;
            }
            if (hasIpV6() != other.hasIpV6()) return false;
            if (hasIpV6()) {
                if (!getIpV6()
                        .equals(other.getIpV6())) return false;
            }
            if (hasPort() != other.hasPort()) return false;
            if (hasPort()) {
                if (getPort()
                        != other.getPort()) return false;
            }
            if (hasScopid() != other.hasScopid()) return false;
            if (hasScopid()) {
                if (getScopid()
                        != other.getScopid()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasIpType()) {
                hash = (37 * hash) + IP_TYPE_FIELD_NUMBER;
                hash = (53 * hash) + ipType_;
            }
            if (hasIp()) {
                hash = (37 * hash) + IP_FIELD_NUMBER;
                hash = (53 * hash) + getIp();
            }
            if (hasIpV6()) {
                hash = (37 * hash) + IP_V6_FIELD_NUMBER;
                hash = (53 * hash) + getIpV6().hashCode();
            }
            if (hasPort()) {
                hash = (37 * hash) + PORT_FIELD_NUMBER;
                hash = (53 * hash) + getPort();
            }
            if (hasScopid()) {
                hash = (37 * hash) + SCOPID_FIELD_NUMBER;
                hash = (53 * hash) + getScopid();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TNetAddr.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TNetAddr.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TNetAddr.Builder builder = new StructCommonPB.TNetAddr.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TNetAddr.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TNetAddr.Builder() : new StructCommonPB.TNetAddr.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TNetAddr}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TNetAddr.Builder> implements StructCommonPB.TNetAddrOrBuilder {
            private int bitField0_;
            private int ipType_ = 0;
            private int ip_;
            private ByteString ipV6_ = ByteString.EMPTY;
            private int port_;
            private int scopid_;

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TNetAddr.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TNetAddr_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TNetAddr_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TNetAddr.class, StructCommonPB.TNetAddr.Builder.class);
            }

            @Override
            public StructCommonPB.TNetAddr.Builder clear() {
                super.clear();
                ipType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                ip_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                ipV6_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                port_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                scopid_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TNetAddr_descriptor;
            }

            @Override
            public StructCommonPB.TNetAddr getDefaultInstanceForType() {
                return StructCommonPB.TNetAddr.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TNetAddr build() {
                StructCommonPB.TNetAddr result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TNetAddr buildPartial() {
                StructCommonPB.TNetAddr result = new StructCommonPB.TNetAddr(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ipType_ = ipType_;
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.ip_ = ip_;
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    to_bitField0_ |= 0x00000004;
                }
                result.ipV6_ = ipV6_;
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.port_ = port_;
                    to_bitField0_ |= 0x00000008;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.scopid_ = scopid_;
                    to_bitField0_ |= 0x00000010;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TNetAddr) {
                    return mergeFrom((StructCommonPB.TNetAddr) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TNetAddr other) {
                if (other == StructCommonPB.TNetAddr.getDefaultInstance())
                    return this;
                if (other.hasIpType()) {
                    setIpType(other.getIpType());
                }
                if (other.hasIp()) {
                    setIp(other.getIp());
                }
                if (other.hasIpV6()) {
                    setIpV6(other.getIpV6());
                }
                if (other.hasPort()) {
                    setPort(other.getPort());
                }
                if (other.hasScopid()) {
                    setScopid(other.getScopid());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TNetAddr parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TNetAddr) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
             */
            @Override
            public boolean hasIpType() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
             */
            @Override
            public EnumPB.EmIpAddrType getIpType() {
                EnumPB.EmIpAddrType result = EnumPB.EmIpAddrType.valueOf(ipType_);
                return result == null ? EnumPB.EmIpAddrType.emIpV4 : result;
            }

            /**
             * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
             */
            public Builder setIpType(EnumPB.EmIpAddrType value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                ipType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
             */
            public Builder clearIpType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ipType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 ip = 2;</code>
             */
            @Override
            public boolean hasIp() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * <code>optional uint32 ip = 2;</code>
             */
            @Override
            public int getIp() {
                return ip_;
            }

            /**
             * <code>optional uint32 ip = 2;</code>
             */
            public Builder setIp(int value) {
                bitField0_ |= 0x00000002;
                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 ip = 2;</code>
             */
            public Builder clearIp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                ip_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes ip_v6 = 3;</code>
             */
            @Override
            public boolean hasIpV6() {
                return (bitField0_ & 0x00000004) != 0;
            }

            /**
             * <code>optional bytes ip_v6 = 3;</code>
             */
            @Override
            public ByteString getIpV6() {
                return ipV6_;
            }

            /**
             * <code>optional bytes ip_v6 = 3;</code>
             */
            public Builder setIpV6(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                ipV6_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bytes ip_v6 = 3;</code>
             */
            public Builder clearIpV6() {
                bitField0_ = (bitField0_ & ~0x00000004);
                ipV6_ = getDefaultInstance().getIpV6();
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 port = 4;</code>
             */
            @Override
            public boolean hasPort() {
                return (bitField0_ & 0x00000008) != 0;
            }

            /**
             * <code>optional uint32 port = 4;</code>
             */
            @Override
            public int getPort() {
                return port_;
            }

            /**
             * <code>optional uint32 port = 4;</code>
             */
            public Builder setPort(int value) {
                bitField0_ |= 0x00000008;
                port_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 port = 4;</code>
             */
            public Builder clearPort() {
                bitField0_ = (bitField0_ & ~0x00000008);
                port_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 scopid = 5;</code>
             */
            @Override
            public boolean hasScopid() {
                return (bitField0_ & 0x00000010) != 0;
            }

            /**
             * <code>optional uint32 scopid = 5;</code>
             */
            @Override
            public int getScopid() {
                return scopid_;
            }

            /**
             * <code>optional uint32 scopid = 5;</code>
             */
            public Builder setScopid(int value) {
                bitField0_ |= 0x00000010;
                scopid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 scopid = 5;</code>
             */
            public Builder clearScopid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                scopid_ = 0;
                onChanged();
                return this;
            }

        }
    }

    public interface TNetAddrOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
         */
        boolean hasIpType();

        /**
         * <code>optional .mt.EmIpAddrType ip_type = 1 [default = emIpV4];</code>
         */
        EnumPB.EmIpAddrType getIpType();

        /**
         * <code>optional uint32 ip = 2;</code>
         */
        boolean hasIp();

        /**
         * <code>optional uint32 ip = 2;</code>
         */
        int getIp();

        /**
         * <code>optional bytes ip_v6 = 3;</code>
         */
        boolean hasIpV6();

        /**
         * <code>optional bytes ip_v6 = 3;</code>
         */
        ByteString getIpV6();

        /**
         * <code>optional uint32 port = 4;</code>
         */
        boolean hasPort();

        /**
         * <code>optional uint32 port = 4;</code>
         */
        int getPort();

        /**
         * <code>optional uint32 scopid = 5;</code>
         */
        boolean hasScopid();

        /**
         * <code>optional uint32 scopid = 5;</code>
         */
        int getScopid();
    }

    /**
     * Protobuf type {@code mt.TMtId}
     */
    public static final class TMtId extends GeneratedMessageV3 implements TMtIdOrBuilder {
        public static final int MCU_ID_FIELD_NUMBER = 1;
        public static final int TER_ID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TMtId DEFAULT_INSTANCE = new StructCommonPB.TMtId();
        @Deprecated
        public static final Parser<StructCommonPB.TMtId> PARSER = new AbstractParser<StructCommonPB.TMtId>() {
            @Override
            public StructCommonPB.TMtId parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TMtId(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int mcuId_;
        private int terId_;

        // Use TMtId.newBuilder() to construct.
        private TMtId(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TMtId() {
        }

        private TMtId(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            mcuId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            terId_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TMtId_descriptor;
        }

        public static StructCommonPB.TMtId parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtId parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtId parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtId parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtId parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TMtId parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TMtId parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtId parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TMtId parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtId parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TMtId parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TMtId parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TMtId> parser() {
            return PARSER;
        }

        public static StructCommonPB.TMtId.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TMtId.Builder newBuilder(StructCommonPB.TMtId prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TMtId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TMtId();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TMtId_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TMtId.class, StructCommonPB.TMtId.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TMtId> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TMtId getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>optional uint32 mcu_id = 1;</code>
         */
        @Override
        public boolean hasMcuId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional uint32 mcu_id = 1;</code>
         */
        @Override
        public int getMcuId() {
            return mcuId_;
        }

        /**
         * <code>optional uint32 ter_id = 2;</code>
         */
        @Override
        public boolean hasTerId() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional uint32 ter_id = 2;</code>
         */
        @Override
        public int getTerId() {
            return terId_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, mcuId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, terId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, mcuId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, terId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TMtId)) {
                return super.equals(obj);
            }
            StructCommonPB.TMtId other = (StructCommonPB.TMtId) obj;

            if (hasMcuId() != other.hasMcuId()) return false;
            if (hasMcuId()) {
                if (getMcuId()
                        != other.getMcuId()) return false;
            }
            if (hasTerId() != other.hasTerId()) return false;
            if (hasTerId()) {
                if (getTerId()
                        != other.getTerId()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasMcuId()) {
                hash = (37 * hash) + MCU_ID_FIELD_NUMBER;
                hash = (53 * hash) + getMcuId();
            }
            if (hasTerId()) {
                hash = (37 * hash) + TER_ID_FIELD_NUMBER;
                hash = (53 * hash) + getTerId();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TMtId.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TMtId.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TMtId.Builder builder = new StructCommonPB.TMtId.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TMtId.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TMtId.Builder() : new StructCommonPB.TMtId.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TMtId}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TMtId.Builder> implements StructCommonPB.TMtIdOrBuilder {
            private int bitField0_;
            private int mcuId_;
            private int terId_;

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TMtId.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TMtId_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TMtId_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TMtId.class, StructCommonPB.TMtId.Builder.class);
            }

            @Override
            public StructCommonPB.TMtId.Builder clear() {
                super.clear();
                mcuId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                terId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TMtId_descriptor;
            }

            @Override
            public StructCommonPB.TMtId getDefaultInstanceForType() {
                return StructCommonPB.TMtId.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TMtId build() {
                StructCommonPB.TMtId result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TMtId buildPartial() {
                StructCommonPB.TMtId result = new StructCommonPB.TMtId(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.mcuId_ = mcuId_;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.terId_ = terId_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TMtId) {
                    return mergeFrom((StructCommonPB.TMtId) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TMtId other) {
                if (other == StructCommonPB.TMtId.getDefaultInstance())
                    return this;
                if (other.hasMcuId()) {
                    setMcuId(other.getMcuId());
                }
                if (other.hasTerId()) {
                    setTerId(other.getTerId());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TMtId parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TMtId) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional uint32 mcu_id = 1;</code>
             */
            @Override
            public boolean hasMcuId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * <code>optional uint32 mcu_id = 1;</code>
             */
            @Override
            public int getMcuId() {
                return mcuId_;
            }

            /**
             * <code>optional uint32 mcu_id = 1;</code>
             */
            public Builder setMcuId(int value) {
                bitField0_ |= 0x00000001;
                mcuId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 mcu_id = 1;</code>
             */
            public Builder clearMcuId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                mcuId_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 ter_id = 2;</code>
             */
            @Override
            public boolean hasTerId() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * <code>optional uint32 ter_id = 2;</code>
             */
            @Override
            public int getTerId() {
                return terId_;
            }

            /**
             * <code>optional uint32 ter_id = 2;</code>
             */
            public Builder setTerId(int value) {
                bitField0_ |= 0x00000002;
                terId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 ter_id = 2;</code>
             */
            public Builder clearTerId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                terId_ = 0;
                onChanged();
                return this;
            }

        }
    }

    public interface TMtIdOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional uint32 mcu_id = 1;</code>
         */
        boolean hasMcuId();

        /**
         * <code>optional uint32 mcu_id = 1;</code>
         */
        int getMcuId();

        /**
         * <code>optional uint32 ter_id = 2;</code>
         */
        boolean hasTerId();

        /**
         * <code>optional uint32 ter_id = 2;</code>
         */
        int getTerId();
    }

    /**
     * Protobuf type {@code mt.TSubsMsgID}
     */
    public static final class TSubsMsgID extends GeneratedMessageV3 implements TSubsMsgIDOrBuilder {
        public static final int MSGID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final StructCommonPB.TSubsMsgID DEFAULT_INSTANCE = new StructCommonPB.TSubsMsgID();
        @Deprecated
        public static final Parser<StructCommonPB.TSubsMsgID> PARSER = new AbstractParser<StructCommonPB.TSubsMsgID>() {
            @Override
            public StructCommonPB.TSubsMsgID parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StructCommonPB.TSubsMsgID(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private LazyStringList msgid_;

        // Use TSubsMsgID.newBuilder() to construct.
        private TSubsMsgID(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TSubsMsgID() {
            msgid_ = LazyStringArrayList.EMPTY;
        }

        private TSubsMsgID(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                msgid_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            msgid_.add(bs);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    msgid_ = msgid_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StructCommonPB.internal_static_mt_TSubsMsgID_descriptor;
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TSubsMsgID parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StructCommonPB.TSubsMsgID parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StructCommonPB.TSubsMsgID parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<StructCommonPB.TSubsMsgID> parser() {
            return PARSER;
        }

        public static StructCommonPB.TSubsMsgID.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StructCommonPB.TSubsMsgID.Builder newBuilder(StructCommonPB.TSubsMsgID prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StructCommonPB.TSubsMsgID getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StructCommonPB.TSubsMsgID();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StructCommonPB.internal_static_mt_TSubsMsgID_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StructCommonPB.TSubsMsgID.class, StructCommonPB.TSubsMsgID.Builder.class);
        }

        @Override
        public Parser<StructCommonPB.TSubsMsgID> getParserForType() {
            return PARSER;
        }

        @Override
        public StructCommonPB.TSubsMsgID getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>repeated string msgid = 1;</code>
         */
        @Override
        public ProtocolStringList getMsgidList() {
            return msgid_;
        }

        /**
         * <code>repeated string msgid = 1;</code>
         */
        @Override
        public int getMsgidCount() {
            return msgid_.size();
        }

        /**
         * <code>repeated string msgid = 1;</code>
         */
        @Override
        public String getMsgid(int index) {
            return msgid_.get(index);
        }

        /**
         * <code>repeated string msgid = 1;</code>
         */
        @Override
        public ByteString getMsgidBytes(int index) {
            return msgid_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < msgid_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, msgid_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < msgid_.size(); i++) {
                    dataSize += computeStringSizeNoTag(msgid_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getMsgidList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StructCommonPB.TSubsMsgID)) {
                return super.equals(obj);
            }
            StructCommonPB.TSubsMsgID other = (StructCommonPB.TSubsMsgID) obj;

            if (!getMsgidList()
                    .equals(other.getMsgidList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getMsgidCount() > 0) {
                hash = (37 * hash) + MSGID_FIELD_NUMBER;
                hash = (53 * hash) + getMsgidList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StructCommonPB.TSubsMsgID.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StructCommonPB.TSubsMsgID.Builder newBuilderForType(
                BuilderParent parent) {
            StructCommonPB.TSubsMsgID.Builder builder = new StructCommonPB.TSubsMsgID.Builder(parent);
            return builder;
        }

        @Override
        public StructCommonPB.TSubsMsgID.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new StructCommonPB.TSubsMsgID.Builder() : new StructCommonPB.TSubsMsgID.Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code mt.TSubsMsgID}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StructCommonPB.TSubsMsgID.Builder> implements StructCommonPB.TSubsMsgIDOrBuilder {
            private int bitField0_;
            private LazyStringList msgid_ = LazyStringArrayList.EMPTY;

            // Construct using com.dallalix.mt.netmanage.protobuf.StructCommonPB.TSubsMsgID.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return StructCommonPB.internal_static_mt_TSubsMsgID_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StructCommonPB.internal_static_mt_TSubsMsgID_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StructCommonPB.TSubsMsgID.class, StructCommonPB.TSubsMsgID.Builder.class);
            }

            @Override
            public StructCommonPB.TSubsMsgID.Builder clear() {
                super.clear();
                msgid_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StructCommonPB.internal_static_mt_TSubsMsgID_descriptor;
            }

            @Override
            public StructCommonPB.TSubsMsgID getDefaultInstanceForType() {
                return StructCommonPB.TSubsMsgID.getDefaultInstance();
            }

            @Override
            public StructCommonPB.TSubsMsgID build() {
                StructCommonPB.TSubsMsgID result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StructCommonPB.TSubsMsgID buildPartial() {
                StructCommonPB.TSubsMsgID result = new StructCommonPB.TSubsMsgID(this);
                if (((bitField0_ & 0x00000001) != 0)) {
                    msgid_ = msgid_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.msgid_ = msgid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StructCommonPB.TSubsMsgID) {
                    return mergeFrom((StructCommonPB.TSubsMsgID) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StructCommonPB.TSubsMsgID other) {
                if (other == StructCommonPB.TSubsMsgID.getDefaultInstance())
                    return this;
                if (!other.msgid_.isEmpty()) {
                    if (msgid_.isEmpty()) {
                        msgid_ = other.msgid_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMsgidIsMutable();
                        msgid_.addAll(other.msgid_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StructCommonPB.TSubsMsgID parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StructCommonPB.TSubsMsgID) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureMsgidIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    msgid_ = new LazyStringArrayList(msgid_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            @Override
            public ProtocolStringList getMsgidList() {
                return msgid_.getUnmodifiableView();
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            @Override
            public int getMsgidCount() {
                return msgid_.size();
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            @Override
            public String getMsgid(int index) {
                return msgid_.get(index);
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            @Override
            public ByteString getMsgidBytes(int index) {
                return msgid_.getByteString(index);
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            public Builder setMsgid(
                    int index, String value) {
                Objects.requireNonNull(value);
                ensureMsgidIsMutable();
                msgid_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            public Builder addMsgid(
                    String value) {
                Objects.requireNonNull(value);
                ensureMsgidIsMutable();
                msgid_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            public Builder addAllMsgid(
                    Iterable<String> values) {
                ensureMsgidIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, msgid_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            public Builder clearMsgid() {
                msgid_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string msgid = 1;</code>
             */
            public Builder addMsgidBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                ensureMsgidIsMutable();
                msgid_.add(value);
                onChanged();
                return this;
            }

        }
    }

    public interface TSubsMsgIDOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated string msgid = 1;</code>
         */
        List<String> getMsgidList();

        /**
         * <code>repeated string msgid = 1;</code>
         */
        int getMsgidCount();

        /**
         * <code>repeated string msgid = 1;</code>
         */
        String getMsgid(int index);

        /**
         * <code>repeated string msgid = 1;</code>
         */
        ByteString getMsgidBytes(int index);
    }
}
