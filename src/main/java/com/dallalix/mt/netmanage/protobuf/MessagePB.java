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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MessagePB {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_mt_TMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_mt_TMsgBody_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TMsgBody_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_mt_TMsgHeader_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_mt_TMsgHeader_fieldAccessorTable;

    public static final class TMessage extends GeneratedMessageV3 implements TMessageOrBuilder {
        public static final int BODY_FIELD_NUMBER = 2;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private List<TMsgBody> body_;
        private int bitField0_;
        private TMsgHeader header_;
        private byte memoizedIsInitialized;
        private static final TMessage DEFAULT_INSTANCE = new TMessage();
        @Deprecated
        public static final Parser<TMessage> PARSER = new AbstractParser<TMessage>() {
            public TMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TMessage(input, extensionRegistry);
            }
        };

        private TMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                TMsgHeader.Builder builder = null;
                                if ((this.bitField0_ & 1) != 0) {
                                    builder = this.header_.toBuilder();
                                }
                                TMsgHeader tMsgHeader = (TMsgHeader) codedInputStream.readMessage(TMsgHeader.PARSER, extensionRegistryLite);
                                this.header_ = tMsgHeader;
                                if (builder != null) {
                                    builder.mergeFrom(tMsgHeader);
                                    this.header_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                continue;
                            } else if (readTag == 18) {
                                if ((mutableBitField0 & 2) == 0) {
                                    this.body_ = new ArrayList<>();
                                    mutableBitField0 |= 2;
                                }
                                this.body_.add(codedInputStream.readMessage(TMsgBody.PARSER, extensionRegistryLite));
                                continue;
                            } else if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutableBitField0 & 2) != 0) {
                        this.body_ = Collections.unmodifiableList(this.body_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBitField0 & 2) != 0) {
                this.body_ = Collections.unmodifiableList(this.body_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        private TMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private TMessage() {
            this.memoizedIsInitialized = (byte) -1;
            this.body_ = Collections.emptyList();
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new TMessage();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MessagePB.internal_static_mt_TMessage_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessagePB.internal_static_mt_TMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(TMessage.class, Builder.class);
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public boolean hasHeader() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public TMsgHeader getHeader() {
            TMsgHeader tMsgHeader = this.header_;
            return tMsgHeader == null ? TMsgHeader.getDefaultInstance() : tMsgHeader;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public TMsgHeaderOrBuilder getHeaderOrBuilder() {
            TMsgHeader tMsgHeader = this.header_;
            return tMsgHeader == null ? TMsgHeader.getDefaultInstance() : tMsgHeader;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public List<TMsgBody> getBodyList() {
            return this.body_;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public List<? extends TMsgBodyOrBuilder> getBodyOrBuilderList() {
            return this.body_;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public int getBodyCount() {
            return this.body_.size();
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public TMsgBody getBody(int i) {
            return this.body_.get(i);
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
        public TMsgBodyOrBuilder getBodyOrBuilder(int i) {
            return this.body_.get(i);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(1, getHeader());
            }
            for (int i = 0; i < this.body_.size(); i++) {
                codedOutputStream.writeMessage(2, this.body_.get(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            int computeMessageSize = (this.bitField0_ & 1) != 0 ? CodedOutputStream.computeMessageSize(1, getHeader()) + 0 : 0;
            while (i2 < this.body_.size()) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, this.body_.get(i2));
                i2++;
            }
            int serializedSize = computeMessageSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TMessage)) {
                return super.equals(obj);
            }
            TMessage tMessage = (TMessage) obj;
            if (hasHeader() != tMessage.hasHeader()) {
                return false;
            }
            if ((!hasHeader() || getHeader().equals(tMessage.getHeader())) && getBodyList().equals(tMessage.getBodyList()) && this.unknownFields.equals(tMessage.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasHeader()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getHeader().hashCode();
            }
            if (getBodyCount() > 0) {
                hashCode = (((hashCode * 37) + 2) * 53) + getBodyList().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static TMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static TMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static TMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static TMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TMessage tMessage) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(tMessage);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TMessageOrBuilder {
            private RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> bodyBuilder_;
            private List<TMsgBody> body_ = Collections.emptyList();
            private int bitField0_;
            private SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> headerBuilder_;
            private TMsgHeader header_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MessagePB.internal_static_mt_TMessage_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessagePB.internal_static_mt_TMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(TMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getHeaderFieldBuilder();
                    getBodyFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.headerBuilder_.clear();
                }
                this.bitField0_ &= -2;
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.body_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MessagePB.internal_static_mt_TMessage_descriptor;
            }

            @Override
            public TMessage getDefaultInstanceForType() {
                return TMessage.getDefaultInstance();
            }

            @Override
            public TMessage build() {
                TMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public TMessage buildPartial() {
                TMessage tMessage = new TMessage(this);
                int i = 1;
                if ((this.bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> singleFieldBuilderV3 = this.headerBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        tMessage.header_ = this.header_;
                    } else {
                        tMessage.header_ = singleFieldBuilderV3.build();
                    }
                } else {
                    i = 0;
                }
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.body_ = Collections.unmodifiableList(this.body_);
                        this.bitField0_ &= -3;
                    }
                    tMessage.body_ = this.body_;
                } else {
                    tMessage.body_ = repeatedFieldBuilderV3.build();
                }
                tMessage.bitField0_ = i;
                onBuilt();
                return tMessage;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, java.lang.Object
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof TMessage) {
                    return mergeFrom((TMessage) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(TMessage tMessage) {
                List<TMsgBody> list;
                if (tMessage == TMessage.getDefaultInstance()) {
                    return this;
                }
                if (tMessage.hasHeader()) {
                    mergeHeader(tMessage.getHeader());
                }
                if (this.bodyBuilder_ == null) {
                    if (!tMessage.body_.isEmpty()) {
                        if (this.body_.isEmpty()) {
                            this.body_ = tMessage.body_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureBodyIsMutable();
                            list = this.body_;
                            list.addAll(tMessage.body_);
                        }
                        onChanged();
                    }
                } else if (!tMessage.body_.isEmpty()) {
                    if (this.bodyBuilder_.isEmpty()) {
                        this.bodyBuilder_.dispose();
                        this.bodyBuilder_ = null;
                        this.body_ = tMessage.body_;
                        this.bitField0_ &= -3;
                        this.bodyBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getBodyFieldBuilder() : null;
                    } else {
                        this.bodyBuilder_.addAllMessages(tMessage.body_);
                    }
                }
                mergeUnknownFields(tMessage.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TMessage tMessage = null;
                TMessage parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = TMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        tMessage = (TMessage) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (tMessage != null) {
                        mergeFrom(tMessage);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public boolean hasHeader() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public TMsgHeader getHeader() {
                SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> singleFieldBuilderV3 = this.headerBuilder_;
                if (singleFieldBuilderV3 == null) {
                    TMsgHeader tMsgHeader = this.header_;
                    return tMsgHeader == null ? TMsgHeader.getDefaultInstance() : tMsgHeader;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setHeader(TMsgHeader tMsgHeader) {
                SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> singleFieldBuilderV3 = this.headerBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Objects.requireNonNull(tMsgHeader);
                    this.header_ = tMsgHeader;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(tMsgHeader);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setHeader(TMsgHeader.Builder builder) {
                SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> singleFieldBuilderV3 = this.headerBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.header_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHeader(TMsgHeader tMsgHeader) {
                SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> singleFieldBuilderV3 = this.headerBuilder_;
                if (singleFieldBuilderV3 == null) {
                    TMsgHeader tMsgHeader2 = this.header_;
                    if ((this.bitField0_ & 1) == 0 || tMsgHeader2 == null || tMsgHeader2 == TMsgHeader.getDefaultInstance()) {
                        this.header_ = tMsgHeader;
                    } else {
                        this.header_ = TMsgHeader.newBuilder(tMsgHeader2).mergeFrom(tMsgHeader).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(tMsgHeader);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.headerBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public TMsgHeader.Builder getHeaderBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public TMsgHeaderOrBuilder getHeaderOrBuilder() {
                SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> singleFieldBuilderV3 = this.headerBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                TMsgHeader tMsgHeader = this.header_;
                return tMsgHeader == null ? TMsgHeader.getDefaultInstance() : tMsgHeader;
            }

            private SingleFieldBuilderV3<TMsgHeader, TMsgHeader.Builder, TMsgHeaderOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            private void ensureBodyIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.body_ = new ArrayList<>(this.body_);
                    this.bitField0_ |= 2;
                }
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public List<TMsgBody> getBodyList() {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.body_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public int getBodyCount() {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.body_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public TMsgBody getBody(int i) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.body_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setBody(int i, TMsgBody tMsgBody) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(tMsgBody);
                    ensureBodyIsMutable();
                    this.body_.set(i, tMsgBody);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, tMsgBody);
                }
                return this;
            }

            public Builder setBody(int i, TMsgBody.Builder builder) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBodyIsMutable();
                    this.body_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addBody(TMsgBody tMsgBody) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(tMsgBody);
                    ensureBodyIsMutable();
                    this.body_.add(tMsgBody);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(tMsgBody);
                }
                return this;
            }

            public Builder addBody(int i, TMsgBody tMsgBody) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(tMsgBody);
                    ensureBodyIsMutable();
                    this.body_.add(i, tMsgBody);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, tMsgBody);
                }
                return this;
            }

            public Builder addBody(TMsgBody.Builder builder) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBodyIsMutable();
                    this.body_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addBody(int i, TMsgBody.Builder builder) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBodyIsMutable();
                    this.body_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllBody(Iterable<? extends TMsgBody> iterable) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBodyIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.body_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearBody() {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.body_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeBody(int i) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBodyIsMutable();
                    this.body_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public TMsgBody.Builder getBodyBuilder(int i) {
                return (TMsgBody.Builder) getBodyFieldBuilder().getBuilder(i);
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public TMsgBodyOrBuilder getBodyOrBuilder(int i) {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.body_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMessageOrBuilder
            public List<? extends TMsgBodyOrBuilder> getBodyOrBuilderList() {
                RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> repeatedFieldBuilderV3 = this.bodyBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.body_);
            }

            public TMsgBody.Builder addBodyBuilder() {
                return (TMsgBody.Builder) getBodyFieldBuilder().addBuilder(TMsgBody.getDefaultInstance());
            }

            public TMsgBody.Builder addBodyBuilder(int i) {
                return (TMsgBody.Builder) getBodyFieldBuilder().addBuilder(i, TMsgBody.getDefaultInstance());
            }

            public List<TMsgBody.Builder> getBodyBuilderList() {
                return getBodyFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<TMsgBody, TMsgBody.Builder, TMsgBodyOrBuilder> getBodyFieldBuilder() {
                if (this.bodyBuilder_ == null) {
                    this.bodyBuilder_ = new RepeatedFieldBuilderV3<>(this.body_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.body_ = null;
                }
                return this.bodyBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static TMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<TMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public TMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface TMessageOrBuilder extends MessageOrBuilder {
        TMsgBody getBody(int i);

        int getBodyCount();

        List<TMsgBody> getBodyList();

        TMsgBodyOrBuilder getBodyOrBuilder(int i);

        List<? extends TMsgBodyOrBuilder> getBodyOrBuilderList();

        TMsgHeader getHeader();

        TMsgHeaderOrBuilder getHeaderOrBuilder();

        boolean hasHeader();
    }

    public static final class TMsgBody extends GeneratedMessageV3 implements TMsgBodyOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private ByteString content_;
        private volatile Object name_;
        private byte memoizedIsInitialized;
        private static final TMsgBody DEFAULT_INSTANCE = new TMsgBody();
        @Deprecated
        public static final Parser<TMsgBody> PARSER = new AbstractParser<TMsgBody>() {
            public TMsgBody parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TMsgBody(codedInputStream, extensionRegistryLite);
            }
        };

        private TMsgBody(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.name_ = readBytes;
                                continue;
                            } else if (readTag == 18) {
                                this.bitField0_ |= 2;
                                this.content_ = codedInputStream.readBytes();
                                continue;
                            } else if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        private TMsgBody(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private TMsgBody() {
            this.memoizedIsInitialized = (byte) -1;
            this.name_ = "";
            this.content_ = ByteString.EMPTY;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new TMsgBody();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MessagePB.internal_static_mt_TMsgBody_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessagePB.internal_static_mt_TMsgBody_fieldAccessorTable.ensureFieldAccessorsInitialized(TMsgBody.class, Builder.class);
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
        public boolean hasContent() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
        public ByteString getContent() {
            return this.content_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeBytes(2, this.content_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = (this.bitField0_ & 1) != 0 ? GeneratedMessageV3.computeStringSize(1, this.name_) + 0 : 0;
            if ((this.bitField0_ & 2) != 0) {
                computeStringSize += CodedOutputStream.computeBytesSize(2, this.content_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TMsgBody)) {
                return super.equals(obj);
            }
            TMsgBody tMsgBody = (TMsgBody) obj;
            if (hasName() != tMsgBody.hasName()) {
                return false;
            }
            if ((hasName() && !getName().equals(tMsgBody.getName())) || hasContent() != tMsgBody.hasContent()) {
                return false;
            }
            if (hasContent()) {
                return getContent().equals(tMsgBody.getContent()) && this.unknownFields.equals(tMsgBody.unknownFields);
            }
            if (this.unknownFields.equals(tMsgBody.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasName()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getName().hashCode();
            }
            if (hasContent()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getContent().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static TMsgBody parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static TMsgBody parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static TMsgBody parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TMsgBody parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TMsgBody parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TMsgBody parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TMsgBody parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TMsgBody parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TMsgBody parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TMsgBody parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TMsgBody parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static TMsgBody parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TMsgBody tMsgBody) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(tMsgBody);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TMsgBodyOrBuilder {
            private int bitField0_;
            private ByteString content_ = ByteString.EMPTY;
            private Object name_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return MessagePB.internal_static_mt_TMsgBody_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessagePB.internal_static_mt_TMsgBody_fieldAccessorTable.ensureFieldAccessorsInitialized(TMsgBody.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.bitField0_ &= -2;
                this.content_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MessagePB.internal_static_mt_TMsgBody_descriptor;
            }

            @Override
            public TMsgBody getDefaultInstanceForType() {
                return TMsgBody.getDefaultInstance();
            }

            @Override
            public TMsgBody build() {
                TMsgBody buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public TMsgBody buildPartial() {
                TMsgBody tMsgBody = new TMsgBody(this);
                int i = this.bitField0_;
                int i2 = (i & 1) != 0 ? 1 : 0;
                tMsgBody.name_ = this.name_;
                if ((i & 2) != 0) {
                    i2 |= 2;
                }
                tMsgBody.content_ = this.content_;
                tMsgBody.bitField0_ = i2;
                onBuilt();
                return tMsgBody;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, java.lang.Object
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof TMsgBody) {
                    return mergeFrom((TMsgBody) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(TMsgBody tMsgBody) {
                if (tMsgBody == TMsgBody.getDefaultInstance()) {
                    return this;
                }
                if (tMsgBody.hasName()) {
                    this.bitField0_ |= 1;
                    this.name_ = tMsgBody.name_;
                    onChanged();
                }
                if (tMsgBody.hasContent()) {
                    setContent(tMsgBody.getContent());
                }
                mergeUnknownFields(tMsgBody.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TMsgBody tMsgBody = null;
                TMsgBody parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = TMsgBody.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        tMsgBody = (TMsgBody) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (tMsgBody != null) {
                        mergeFrom(tMsgBody);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
            public boolean hasName() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
            public String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.name_ = stringUtf8;
                }
                return stringUtf8;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
            public ByteString getNameBytes() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setName(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.name_ = str;
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.name_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= -2;
                this.name_ = TMsgBody.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
            public boolean hasContent() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgBodyOrBuilder
            public ByteString getContent() {
                return this.content_;
            }

            public Builder setContent(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.content_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearContent() {
                this.bitField0_ &= -3;
                this.content_ = TMsgBody.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static TMsgBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TMsgBody> parser() {
            return PARSER;
        }

        @Override
        public Parser<TMsgBody> getParserForType() {
            return PARSER;
        }

        @Override
        public TMsgBody getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface TMsgBodyOrBuilder extends MessageOrBuilder {
        ByteString getContent();

        String getName();

        ByteString getNameBytes();

        boolean hasContent();

        boolean hasName();
    }

    public static final class TMsgHeader extends GeneratedMessageV3 implements TMsgHeaderOrBuilder {
        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int REQ_PATH_FIELD_NUMBER = 5;
        public static final int SEQ_ID_FIELD_NUMBER = 3;
        public static final int SESSION_ID_FIELD_NUMBER = 2;
        public static final int USER_DATA_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object msgId_;
        private byte memoizedIsInitialized;
        private LazyStringList reqPath_;
        private int seqId_;
        private volatile Object sessionId_;
        private volatile Object userData_;
        private static final TMsgHeader DEFAULT_INSTANCE = new TMsgHeader();
        @Deprecated
        public static final Parser<TMsgHeader> PARSER = new AbstractParser<TMsgHeader>() {
            public TMsgHeader parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TMsgHeader(codedInputStream, extensionRegistryLite);
            }
        };

        private TMsgHeader(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.msgId_ = readBytes;
                                continue;
                            } else if (readTag == 18) {
                                ByteString readBytes2 = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.sessionId_ = readBytes2;
                                continue;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.seqId_ = codedInputStream.readUInt32();
                                continue;
                            } else if (readTag == 34) {
                                ByteString readBytes3 = codedInputStream.readBytes();
                                this.bitField0_ |= 8;
                                this.userData_ = readBytes3;
                                continue;
                            } else if (readTag == 42) {
                                ByteString readBytes4 = codedInputStream.readBytes();
                                if ((mutableBitField0 & 16) == 0) {
                                    this.reqPath_ = new LazyStringArrayList();
                                    mutableBitField0 |= 16;
                                }
                                this.reqPath_.add(readBytes4);
                                continue;
                            } else if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutableBitField0 & 16) != 0) {
                        this.reqPath_ = this.reqPath_.getUnmodifiableView();
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBitField0 & 16) != 0) {
                this.reqPath_ = this.reqPath_.getUnmodifiableView();
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        private TMsgHeader(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private TMsgHeader() {
            this.memoizedIsInitialized = (byte) -1;
            this.msgId_ = "";
            this.sessionId_ = "";
            this.userData_ = "";
            this.reqPath_ = LazyStringArrayList.EMPTY;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new TMsgHeader();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MessagePB.internal_static_mt_TMsgHeader_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessagePB.internal_static_mt_TMsgHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(TMsgHeader.class, Builder.class);
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public boolean hasMsgId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public String getMsgId() {
            Object obj = this.msgId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.msgId_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public ByteString getMsgIdBytes() {
            Object obj = this.msgId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.msgId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public String getSessionId() {
            Object obj = this.sessionId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.sessionId_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public ByteString getSessionIdBytes() {
            Object obj = this.sessionId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.sessionId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public boolean hasSeqId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public int getSeqId() {
            return this.seqId_;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public boolean hasUserData() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public String getUserData() {
            Object obj = this.userData_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.userData_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public ByteString getUserDataBytes() {
            Object obj = this.userData_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.userData_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public ProtocolStringList getReqPathList() {
            return this.reqPath_;
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public int getReqPathCount() {
            return this.reqPath_.size();
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public String getReqPath(int i) {
            return this.reqPath_.get(i);
        }

        @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
        public ByteString getReqPathBytes(int i) {
            return this.reqPath_.getByteString(i);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.msgId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.sessionId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeUInt32(3, this.seqId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.userData_);
            }
            for (int i = 0; i < this.reqPath_.size(); i++) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.reqPath_.getRaw(i));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            int computeStringSize = (this.bitField0_ & 1) != 0 ? GeneratedMessageV3.computeStringSize(1, this.msgId_) + 0 : 0;
            if ((this.bitField0_ & 2) != 0) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.sessionId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(3, this.seqId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.userData_);
            }
            for (int i3 = 0; i3 < this.reqPath_.size(); i3++) {
                i2 += GeneratedMessageV3.computeStringSizeNoTag(this.reqPath_.getRaw(i3));
            }
            int serializedSize = this.unknownFields.getSerializedSize() + computeStringSize + i2 + (getReqPathList().size() * 1);
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TMsgHeader)) {
                return super.equals(obj);
            }
            TMsgHeader tMsgHeader = (TMsgHeader) obj;
            if (hasMsgId() != tMsgHeader.hasMsgId()) {
                return false;
            }
            if ((hasMsgId() && !getMsgId().equals(tMsgHeader.getMsgId())) || hasSessionId() != tMsgHeader.hasSessionId()) {
                return false;
            }
            if ((hasSessionId() && !getSessionId().equals(tMsgHeader.getSessionId())) || hasSeqId() != tMsgHeader.hasSeqId()) {
                return false;
            }
            if ((hasSeqId() && getSeqId() != tMsgHeader.getSeqId()) || hasUserData() != tMsgHeader.hasUserData()) {
                return false;
            }
            if ((hasUserData() && !getUserData().equals(tMsgHeader.getUserData())) || !getReqPathList().equals(tMsgHeader.getReqPathList()) || !this.unknownFields.equals(tMsgHeader.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasMsgId()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getMsgId().hashCode();
            }
            if (hasSessionId()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getSessionId().hashCode();
            }
            if (hasSeqId()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getSeqId();
            }
            if (hasUserData()) {
                hashCode = (((hashCode * 37) + 4) * 53) + getUserData().hashCode();
            }
            if (getReqPathCount() > 0) {
                hashCode = (((hashCode * 37) + 5) * 53) + getReqPathList().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static TMsgHeader parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static TMsgHeader parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static TMsgHeader parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TMsgHeader parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TMsgHeader parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TMsgHeader parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TMsgHeader parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TMsgHeader parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TMsgHeader parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TMsgHeader parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TMsgHeader parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static TMsgHeader parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TMsgHeader tMsgHeader) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(tMsgHeader);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TMsgHeaderOrBuilder {
            private int bitField0_;
            private int seqId_;
            private Object msgId_ = "";
            private Object sessionId_ = "";
            private Object userData_ = "";
            private LazyStringList reqPath_ = LazyStringArrayList.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return MessagePB.internal_static_mt_TMsgHeader_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessagePB.internal_static_mt_TMsgHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(TMsgHeader.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.msgId_ = "";
                this.bitField0_ &= -2;
                this.sessionId_ = "";
                this.bitField0_ &= -3;
                this.seqId_ = 0;
                this.bitField0_ &= -5;
                this.userData_ = "";
                this.bitField0_ &= -9;
                this.reqPath_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MessagePB.internal_static_mt_TMsgHeader_descriptor;
            }

            @Override
            public TMsgHeader getDefaultInstanceForType() {
                return TMsgHeader.getDefaultInstance();
            }

            @Override
            public TMsgHeader build() {
                TMsgHeader buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public TMsgHeader buildPartial() {
                TMsgHeader tMsgHeader = new TMsgHeader(this);
                int i = this.bitField0_;
                int i2 = (i & 1) != 0 ? 1 : 0;
                tMsgHeader.msgId_ = this.msgId_;
                if ((i & 2) != 0) {
                    i2 |= 2;
                }
                tMsgHeader.sessionId_ = this.sessionId_;
                if ((i & 4) != 0) {
                    tMsgHeader.seqId_ = this.seqId_;
                    i2 |= 4;
                }
                if ((i & 8) != 0) {
                    i2 |= 8;
                }
                tMsgHeader.userData_ = this.userData_;
                if ((this.bitField0_ & 16) != 0) {
                    this.reqPath_ = this.reqPath_.getUnmodifiableView();
                    this.bitField0_ &= -17;
                }
                tMsgHeader.reqPath_ = this.reqPath_;
                tMsgHeader.bitField0_ = i2;
                onBuilt();
                return tMsgHeader;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, java.lang.Object
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof TMsgHeader) {
                    return mergeFrom((TMsgHeader) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(TMsgHeader tMsgHeader) {
                if (tMsgHeader == TMsgHeader.getDefaultInstance()) {
                    return this;
                }
                if (tMsgHeader.hasMsgId()) {
                    this.bitField0_ |= 1;
                    this.msgId_ = tMsgHeader.msgId_;
                    onChanged();
                }
                if (tMsgHeader.hasSessionId()) {
                    this.bitField0_ |= 2;
                    this.sessionId_ = tMsgHeader.sessionId_;
                    onChanged();
                }
                if (tMsgHeader.hasSeqId()) {
                    setSeqId(tMsgHeader.getSeqId());
                }
                if (tMsgHeader.hasUserData()) {
                    this.bitField0_ |= 8;
                    this.userData_ = tMsgHeader.userData_;
                    onChanged();
                }
                if (!tMsgHeader.reqPath_.isEmpty()) {
                    if (this.reqPath_.isEmpty()) {
                        this.reqPath_ = tMsgHeader.reqPath_;
                        this.bitField0_ &= -17;
                    } else {
                        ensureReqPathIsMutable();
                        this.reqPath_.addAll(tMsgHeader.reqPath_);
                    }
                    onChanged();
                }
                mergeUnknownFields(tMsgHeader.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TMsgHeader tMsgHeader = null;
                TMsgHeader parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = TMsgHeader.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        tMsgHeader = (TMsgHeader) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (tMsgHeader != null) {
                        mergeFrom(tMsgHeader);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public boolean hasMsgId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public String getMsgId() {
                Object obj = this.msgId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.msgId_ = stringUtf8;
                }
                return stringUtf8;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public ByteString getMsgIdBytes() {
                Object obj = this.msgId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.msgId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setMsgId(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.msgId_ = str;
                onChanged();
                return this;
            }

            public Builder setMsgIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.msgId_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                this.bitField0_ &= -2;
                this.msgId_ = TMsgHeader.getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public boolean hasSessionId() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public String getSessionId() {
                Object obj = this.sessionId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.sessionId_ = stringUtf8;
                }
                return stringUtf8;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public ByteString getSessionIdBytes() {
                Object obj = this.sessionId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.sessionId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSessionId(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 2;
                this.sessionId_ = str;
                onChanged();
                return this;
            }

            public Builder setSessionIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.sessionId_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearSessionId() {
                this.bitField0_ &= -3;
                this.sessionId_ = TMsgHeader.getDefaultInstance().getSessionId();
                onChanged();
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public boolean hasSeqId() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public int getSeqId() {
                return this.seqId_;
            }

            public Builder setSeqId(int i) {
                this.bitField0_ |= 4;
                this.seqId_ = i;
                onChanged();
                return this;
            }

            public Builder clearSeqId() {
                this.bitField0_ &= -5;
                this.seqId_ = 0;
                onChanged();
                return this;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public boolean hasUserData() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public String getUserData() {
                Object obj = this.userData_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.userData_ = stringUtf8;
                }
                return stringUtf8;
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public ByteString getUserDataBytes() {
                Object obj = this.userData_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.userData_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUserData(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 8;
                this.userData_ = str;
                onChanged();
                return this;
            }

            public Builder setUserDataBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 8;
                this.userData_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearUserData() {
                this.bitField0_ &= -9;
                this.userData_ = TMsgHeader.getDefaultInstance().getUserData();
                onChanged();
                return this;
            }

            private void ensureReqPathIsMutable() {
                if ((this.bitField0_ & 16) == 0) {
                    this.reqPath_ = new LazyStringArrayList(this.reqPath_);
                    this.bitField0_ |= 16;
                }
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public ProtocolStringList getReqPathList() {
                return this.reqPath_.getUnmodifiableView();
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public int getReqPathCount() {
                return this.reqPath_.size();
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public String getReqPath(int i) {
                return this.reqPath_.get(i);
            }

            @Override // com.dallalix.mt.netmanage.protobuf.MessagePB.TMsgHeaderOrBuilder
            public ByteString getReqPathBytes(int i) {
                return this.reqPath_.getByteString(i);
            }

            public Builder setReqPath(int i, String str) {
                Objects.requireNonNull(str);
                ensureReqPathIsMutable();
                this.reqPath_.set(i, str);
                onChanged();
                return this;
            }

            public Builder addReqPath(String str) {
                Objects.requireNonNull(str);
                ensureReqPathIsMutable();
                this.reqPath_.add(str);
                onChanged();
                return this;
            }

            public Builder addAllReqPath(Iterable<String> iterable) {
                ensureReqPathIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.reqPath_);
                onChanged();
                return this;
            }

            public Builder clearReqPath() {
                this.reqPath_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            public Builder addReqPathBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                ensureReqPathIsMutable();
                this.reqPath_.add(byteString);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static TMsgHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TMsgHeader> parser() {
            return PARSER;
        }

        @Override
        public Parser<TMsgHeader> getParserForType() {
            return PARSER;
        }

        @Override
        public TMsgHeader getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface TMsgHeaderOrBuilder extends MessageOrBuilder {
        String getMsgId();

        ByteString getMsgIdBytes();

        String getReqPath(int i);

        ByteString getReqPathBytes(int i);

        int getReqPathCount();

        List<String> getReqPathList();

        int getSeqId();

        String getSessionId();

        ByteString getSessionIdBytes();

        String getUserData();

        ByteString getUserDataBytes();

        boolean hasMsgId();

        boolean hasSeqId();

        boolean hasSessionId();

        boolean hasUserData();
    }

    private MessagePB() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\rmessage.proto\u0012\u0002mt\"e\n\nTMsgHeader\u0012\u000e\n\u0006msg_id\u0018\u0001 \u0001(\t\u0012\u0012\n\nsession_id\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006seq_id\u0018\u0003 \u0001(\r\u0012\u0011\n\tuser_data\u0018\u0004 \u0001(\t\u0012\u0010\n\breq_path\u0018\u0005 \u0003(\t\")\n\bTMsgBody\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0002 \u0001(\f\"F\n\bTMessage\u0012\u001e\n\u0006header\u0018\u0001 \u0001(\u000b2\u000e.mt.TMsgHeader\u0012\u001a\n\u0004body\u0018\u0002 \u0003(\u000b2\f.mt.TMsgBodyB.\n!com.kedacom.mt.netmanage.protobufB\tMessagePB"}, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor headerType = getDescriptor().getMessageTypes().get(0);
        internal_static_mt_TMsgHeader_descriptor = headerType;
        internal_static_mt_TMsgHeader_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(headerType, new String[]{"MsgId", "SessionId", "SeqId", "UserData", "ReqPath"});
        Descriptors.Descriptor bodyType = getDescriptor().getMessageTypes().get(1);
        internal_static_mt_TMsgBody_descriptor = bodyType;
        internal_static_mt_TMsgBody_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(bodyType, new String[]{"Name", "Content"});
        Descriptors.Descriptor messageType = getDescriptor().getMessageTypes().get(2);
        internal_static_mt_TMessage_descriptor = messageType;
        internal_static_mt_TMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageType, new String[]{"Header", "Body"});
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }
}
