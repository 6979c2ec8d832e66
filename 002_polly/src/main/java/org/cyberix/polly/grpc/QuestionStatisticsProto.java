/*
 * Holds an immutable protobuf message with three int32 fields (numbers 1 to 3) and an
 * int32-to-int32 map (number 4), and converts it to and from the protobuf wire format. Bytes come
 * in through the static parseFrom methods or PARSER, which run the private stream constructor tag
 * by tag. Data goes out through writeTo, while getSerializedSize and hashCode cache their results
 * in inherited fields. Changes are made through Builder: its setters fill its own fields,
 * buildPartial copies them into a new message and freezes the shared map, and later edits in the
 * builder copy that map before writing. The message and Builder share the
 * QuestionStatisticsProtoOrBuilder read interface.
 */
package org.cyberix.polly.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Every constructor is private, so instances come only from Builder, the parser or
 * DEFAULT_INSTANCE.
 */
public final class QuestionStatisticsProto extends
        GeneratedMessageV3 implements
        QuestionStatisticsProtoOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and
     * buildPartial then copies the remaining fields in.
     */
    private QuestionStatisticsProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every scalar at 0 and the map null; DEFAULT_INSTANCE and the parsing constructor both
     * start from this state.
     */
    private QuestionStatisticsProto() {
        super();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new QuestionStatisticsProto();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input and assigns each known field. A repeated scalar tag
     * overwrites the earlier value, so the last one wins. Unrecognized tags are kept in the
     * unknown-field set so that writeTo can emit them again.
     */
    private QuestionStatisticsProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether the map has been created, so the map is allocated only when a
        // field 4 entry appears and stays null otherwise.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, OR'd with the wire type. 8 is
                // field 1 as a varint (1<<3|0), 16 and 24 are fields 2 and 3, and 34 is field 4
                // length-delimited (4<<3|2).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        questionId_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        totalAnswered_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        textAnswers_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            optionAnswers_ = MapField.newMapField(
                                    OptionAnswersDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each map entry arrives as a nested message carrying a key and a value.
                        // Because entries are put into a map, a repeated key keeps the last value
                        // read: entries (2,5) then (2,9) leave 2→9.
                        MapEntry<Integer, Integer>
                                optionAnswers__ = input.readMessage(
                                OptionAnswersDefaultEntryHolder.defaultEntry.getParserForType(),
                                extensionRegistry);
                        optionAnswers_.getMutableMap().put(
                                optionAnswers__.getKey(), optionAnswers__.getValue());
                        break;
                    }
                    default: {
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // the loop; otherwise the field is stored in unknownFields.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message carries a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reflection, equals and hashCode all use this descriptor held in Stat.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Stat.internal_static_grpc_QuestionStatisticsProto_descriptor;
    }

    /**
     * Reflection access for map fields. Only field number 4 is a map; any other number throws.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 4:
                return internalGetOptionAnswers();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Stat.internal_static_grpc_QuestionStatisticsProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        QuestionStatisticsProto.class, Builder.class);
    }

    public static final int QUESTIONID_FIELD_NUMBER = 1;
    private int questionId_;

    @Override
    public int getQuestionId() {
        return this.questionId_;
    }

    public static final int TOTALANSWERED_FIELD_NUMBER = 2;
    private int totalAnswered_;

    @Override
    public int getTotalAnswered() {
        return this.totalAnswered_;
    }

    public static final int TEXTANSWERS_FIELD_NUMBER = 3;
    private int textAnswers_;

    @Override
    public int getTextAnswers() {
        return this.textAnswers_;
    }

    public static final int OPTIONANSWERS_FIELD_NUMBER = 4;

    /**
     * Lazy holder: the entry prototype is built when this class is first used. It supplies the
     * INT32 key and value types, each with default 0, that parsing, serializing and empty maps
     * rely on.
     */
    private static final class OptionAnswersDefaultEntryHolder {
        static final MapEntry<
                Integer, Integer> defaultEntry =
                MapEntry
                        .<Integer, Integer>newDefaultInstance(
                                Stat.internal_static_grpc_QuestionStatisticsProto_OptionAnswersEntry_descriptor,
                                WireFormat.FieldType.INT32,
                                0,
                                WireFormat.FieldType.INT32,
                                0);
    }

    private MapField<
            Integer, Integer> optionAnswers_;

    /**
     * Returns a shared empty map field when nothing was parsed or built. This way the map getters
     * never see null, and an absent map reads as empty.
     */
    private MapField<Integer, Integer>
    internalGetOptionAnswers() {
        if (optionAnswers_ == null) {
            return MapField.emptyMapField(
                    OptionAnswersDefaultEntryHolder.defaultEntry);
        }
        return optionAnswers_;
    }

    @Override
    public int getOptionAnswersCount() {
        return internalGetOptionAnswers().getMap().size();
    }

    @Override
    public boolean containsOptionAnswers(
            int key) {

        return internalGetOptionAnswers().getMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, Integer> getOptionAnswers() {
        return getOptionAnswersMap();
    }

    @Override
    public Map<Integer, Integer> getOptionAnswersMap() {
        return internalGetOptionAnswers().getMap();
    }

    /**
     * Example: with map {2:7}, key 2 returns 7, and key 3 with default -1 returns -1. containsKey
     * keeps a stored 0 apart from a missing key.
     */
    @Override
    public int getOptionAnswersOrDefault(
            int key,
            int defaultValue) {

        Map<Integer, Integer> map =
                internalGetOptionAnswers().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * When the key is absent this throws an IllegalArgumentException with no message, instead of
     * returning a default.
     */
    @Override
    public int getOptionAnswersOrThrow(
            int key) {

        Map<Integer, Integer> map =
                internalGetOptionAnswers().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is checked here, so the first call caches 1 and every call returns true;
     * Builder.build therefore never rejects a message of this type.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to 0 are skipped. A missing int32 field reads back as 0, so the value still
        // round-trips.
        if (this.questionId_ != 0) {
            output.writeInt32(1, this.questionId_);
        }
        if (this.totalAnswered_ != 0) {
            output.writeInt32(2, this.totalAnswered_);
        }
        if (this.textAnswers_ != 0) {
            output.writeInt32(3, this.textAnswers_);
        }
        // Writes each map pair as its own field 4 entry message, after fields 1 to 3 and before
        // the unknown fields.
        GeneratedMessageV3
                .serializeIntegerMapTo(
                        output,
                        internalGetOptionAnswers(),
                        OptionAnswersDefaultEntryHolder.defaultEntry,
                        4);
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed; since the message is immutable, the first result
     * is cached. Example: questionId 5 alone costs 2 bytes (one tag byte, one varint byte), while
     * a negative int32 costs 11, because it is sign-extended to a 10-byte varint.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.questionId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, this.questionId_);
        }
        if (this.totalAnswered_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, this.totalAnswered_);
        }
        if (this.textAnswers_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, this.textAnswers_);
        }
        // Builds a throwaway entry message for each pair only to measure it; the total must match
        // what serializeIntegerMapTo writes.
        for (Map.Entry<Integer, Integer> entry :
                internalGetOptionAnswers().getMap().entrySet()) {
            MapEntry<Integer, Integer>
                    optionAnswers__ = OptionAnswersDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream
                    .computeMessageSize(4, optionAnswers__);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * A message of another class falls to the superclass comparison. Otherwise all three scalars,
     * the maps and the unknown fields must match. An absent map and an empty one compare equal,
     * since both read as empty.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuestionStatisticsProto)) {
            return super.equals(obj);
        }
        QuestionStatisticsProto other = (QuestionStatisticsProto) obj;

        if (this.getQuestionId()
                != other.getQuestionId()) {
            return false;
        }
        if (this.getTotalAnswered()
                != other.getTotalAnswered()) {
            return false;
        }
        if (this.getTextAnswers()
                != other.getTextAnswers()) {
            return false;
        }
        if (!internalGetOptionAnswers().equals(
                other.internalGetOptionAnswers())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    /**
     * memoizedHashCode of 0 means not cached. Each field mixes in its field number and then its
     * value. The map counts only when non-empty, so an empty map and an absent map hash alike, in
     * line with equals.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + QUESTIONID_FIELD_NUMBER;
        hash = (53 * hash) + getQuestionId();
        hash = (37 * hash) + TOTALANSWERED_FIELD_NUMBER;
        hash = (53 * hash) + getTotalAnswered();
        hash = (37 * hash) + TEXTANSWERS_FIELD_NUMBER;
        hash = (53 * hash) + getTextAnswers();
        if (!internalGetOptionAnswers().getMap().isEmpty()) {
            hash = (37 * hash) + OPTIONANSWERS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetOptionAnswers().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based parsers throw InvalidProtocolBufferException on malformed data; every variant
     * goes through PARSER and the parsing constructor.
     */
    public static QuestionStatisticsProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuestionStatisticsProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuestionStatisticsProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuestionStatisticsProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuestionStatisticsProto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuestionStatisticsProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants let an underlying IOException propagate unchanged.
     */
    public static QuestionStatisticsProto parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QuestionStatisticsProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can sit back to back in one stream.
     */
    public static QuestionStatisticsProto parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static QuestionStatisticsProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuestionStatisticsProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QuestionStatisticsProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the all-zero default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            QuestionStatisticsProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge, because a fresh Builder already holds its values.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in another builder; changes reach the parent through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. buildPartial copies its fields into a new message; after
     * that the map is shared and frozen until the next mutation copies it.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            QuestionStatisticsProtoOrBuilder {
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Stat.internal_static_grpc_QuestionStatisticsProto_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 4:
                    return internalGetOptionAnswers();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 4:
                    return internalGetMutableOptionAnswers();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Stat.internal_static_grpc_QuestionStatisticsProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QuestionStatisticsProto.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (QuestionStatisticsProto.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets to the default state. The map is cleared through the mutable accessor, which
         * first copies it if a built message still shares it.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.questionId_ = 0;

            this.totalAnswered_ = 0;

            this.textAnswers_ = 0;

            internalGetMutableOptionAnswers().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Stat.internal_static_grpc_QuestionStatisticsProto_descriptor;
        }

        @Override
        public QuestionStatisticsProto getDefaultInstanceForType() {
            return QuestionStatisticsProto.getDefaultInstance();
        }

        /**
         * Behaves like buildPartial, since isInitialized always returns true.
         */
        @Override
        public QuestionStatisticsProto build() {
            QuestionStatisticsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The result takes this builder's map field object itself and freezes it. Later edits here
         * must go through internalGetMutableOptionAnswers, which copies the frozen map and leaves
         * the built message unchanged.
         */
        @Override
        public QuestionStatisticsProto buildPartial() {
            QuestionStatisticsProto result = new QuestionStatisticsProto(this);
            int from_bitField0_ = this.bitField0_;
            result.questionId_ = this.questionId_;
            result.totalAnswered_ = this.totalAnswered_;
            result.textAnswers_ = this.textAnswers_;
            result.optionAnswers_ = internalGetOptionAnswers();
            result.optionAnswers_.makeImmutable();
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
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Another QuestionStatisticsProto takes the typed path; any other message is merged by the
         * superclass through descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof QuestionStatisticsProto) {
                return mergeFrom((QuestionStatisticsProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance changes nothing, so it returns early. Nonzero scalars
         * overwrite, but zero scalars leave the builder's value, so a merge can't reset a field to
         * 0: a builder with questionId 7 merged with a questionId of 0 keeps 7. Map entries from
         * other overwrite matching keys and keep the rest.
         */
        public Builder mergeFrom(
                QuestionStatisticsProto other) {
            if (other == QuestionStatisticsProto.getDefaultInstance())
                return this;
            if (other.getQuestionId() != 0) {
                setQuestionId(other.getQuestionId());
            }
            if (other.getTotalAnswered() != 0) {
                setTotalAnswered(other.getTotalAnswered());
            }
            if (other.getTextAnswers() != 0) {
                setTextAnswers(other.getTextAnswers());
            }
            internalGetMutableOptionAnswers().mergeFrom(
                    other.internalGetOptionAnswers());
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * The finally block merges whatever was parsed, even when parsing failed, so the builder
         * keeps the fields read before the error. The exception is then rethrown, with any wrapped
         * IOException unwrapped.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            QuestionStatisticsProto parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (QuestionStatisticsProto) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int questionId_;

        @Override
        public int getQuestionId() {
            return this.questionId_;
        }

        /**
         * onChanged tells a parent builder, if there is one, that this builder's content changed.
         */
        public Builder setQuestionId(int value) {

            this.questionId_ = value;
            onChanged();
            return this;
        }

        public Builder clearQuestionId() {

            this.questionId_ = 0;
            onChanged();
            return this;
        }

        private int totalAnswered_;

        @Override
        public int getTotalAnswered() {
            return this.totalAnswered_;
        }

        public Builder setTotalAnswered(int value) {

            this.totalAnswered_ = value;
            onChanged();
            return this;
        }

        public Builder clearTotalAnswered() {

            this.totalAnswered_ = 0;
            onChanged();
            return this;
        }

        private int textAnswers_;

        @Override
        public int getTextAnswers() {
            return this.textAnswers_;
        }

        public Builder setTextAnswers(int value) {

            this.textAnswers_ = value;
            onChanged();
            return this;
        }

        public Builder clearTextAnswers() {

            this.textAnswers_ = 0;
            onChanged();
            return this;
        }

        private MapField<Integer, Integer> optionAnswers_;

        private MapField<Integer, Integer>
        internalGetOptionAnswers() {
            if (this.optionAnswers_ == null) {
                return MapField.emptyMapField(
                        OptionAnswersDefaultEntryHolder.defaultEntry);
            }
            return this.optionAnswers_;
        }

        /**
         * Creates the map on first write and copies it if buildPartial froze it, so a built
         * message never sees later edits. It calls onChanged even when the caller only reads
         * through the result.
         */
        private MapField<Integer, Integer>
        internalGetMutableOptionAnswers() {
            onChanged();
            ;
            if (this.optionAnswers_ == null) {
                this.optionAnswers_ = MapField.newMapField(
                        OptionAnswersDefaultEntryHolder.defaultEntry);
            }
            if (!this.optionAnswers_.isMutable()) {
                this.optionAnswers_ = this.optionAnswers_.copy();
            }
            return this.optionAnswers_;
        }

        @Override
        public int getOptionAnswersCount() {
            return internalGetOptionAnswers().getMap().size();
        }

        @Override
        public boolean containsOptionAnswers(
                int key) {

            return internalGetOptionAnswers().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<Integer, Integer> getOptionAnswers() {
            return getOptionAnswersMap();
        }

        @Override
        public Map<Integer, Integer> getOptionAnswersMap() {
            return internalGetOptionAnswers().getMap();
        }

        @Override
        public int getOptionAnswersOrDefault(
                int key,
                int defaultValue) {

            Map<Integer, Integer> map =
                    internalGetOptionAnswers().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public int getOptionAnswersOrThrow(
                int key) {

            Map<Integer, Integer> map =
                    internalGetOptionAnswers().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Every map edit goes through internalGetMutableOptionAnswers, so the copy-on-write step
         * applies.
         */
        public Builder clearOptionAnswers() {
            internalGetMutableOptionAnswers().getMutableMap()
                    .clear();
            return this;
        }

        public Builder removeOptionAnswers(
                int key) {

            internalGetMutableOptionAnswers().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * The returned map is live: writes through it change this builder directly.
         */
        @Deprecated
        public Map<Integer, Integer>
        getMutableOptionAnswers() {
            return internalGetMutableOptionAnswers().getMutableMap();
        }

        public Builder putOptionAnswers(
                int key,
                int value) {

            internalGetMutableOptionAnswers().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * Each pair in values is put in turn, and an existing key is overwritten.
         */
        public Builder putAllOptionAnswers(
                Map<Integer, Integer> values) {
            internalGetMutableOptionAnswers().getMutableMap()
                    .putAll(values);
            return this;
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

    }

    /**
     * Shared instance with every field 0 and no map; mergeFrom and toBuilder compare against it by
     * identity.
     */
    private static final QuestionStatisticsProto DEFAULT_INSTANCE = new QuestionStatisticsProto();

    public static QuestionStatisticsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point ends here, which builds a message directly from the coded stream.
     */
    private static final Parser<QuestionStatisticsProto> PARSER = new AbstractParser<QuestionStatisticsProto>() {
        @Override
        public QuestionStatisticsProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new QuestionStatisticsProto(input, extensionRegistry);
        }
    };

    public static Parser<QuestionStatisticsProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<QuestionStatisticsProto> getParserForType() {
        return PARSER;
    }

    @Override
    public QuestionStatisticsProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
