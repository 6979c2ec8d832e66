/*
 * Defines an immutable poll message and a mutable Builder that assembles it. The message holds an
 * id, a name, a domain, language and category enums, repeated questions, a greeting and an
 * optional update timestamp. Bytes become a PollProto through PARSER, which runs the private
 * stream-reading constructor. A Builder becomes one through buildPartial, which copies its fields
 * into a fresh instance. writeTo and getSerializedSize walk the fields in field-number order and
 * skip default values. String fields hold either a String or UTF-8 bytes and switch lazily between
 * them, and the builder copies its questions list before the first change whenever that list may
 * be shared.
 */
package org.cyberix.polly.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * Encapsulates poll data.
 * </pre>
 *
 * Protobuf type {@code grpc.PollProto}
 */
@SuppressWarnings({ "deprecation", "removal" })
public final class PollProto extends GeneratedMessageV3 implements PollProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Called from buildPartial, which assigns every field right after this returns.
    private PollProto(GeneratedMessageV3.Builder<?> builder) {
        super((GeneratedMessageV3.Builder)builder);
    }

    // Sets every field to its proto3 default: empty strings, enum number 0, the shared empty
    // question list, and no timestamp (updated_ stays null, so hasUpdated is false).
    // DEFAULT_INSTANCE and the parsing constructor both start from here.
    private PollProto() {
        this.name_ = "";
        this.domain_ = "";
        this.language_ = 0;
        this.category_ = 0;
        this.questions_ = Collections.<QuestionProto>emptyList();
        this.greeting_ = "";
    }

    // Hook the GeneratedMessageV3 runtime calls to obtain a fresh empty message.
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new PollProto();
    }

    // Holds fields with numbers this class does not recognise, collected by the parsing
    // constructor so that writeTo can emit them again.
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads tag/value pairs and fills fields as they arrive. Each tag is (field number << 3) |
    // wire type, so 8 is field 1 as a varint, 18 is field 2 length-delimited and 50 is field 6
    // length-delimited. A later occurrence of a scalar field overwrites an earlier one, repeated
    // questions append, and a repeated timestamp merges into the earlier one.
    private PollProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from all defaults, so fields absent from the input keep their default values.
        this();
        // The registry is required even when the input holds no extensions; null is refused before
        // any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that questions_ has been replaced by a private ArrayList during this
        // parse. It starts clear because the no-argument constructor left the shared immutable
        // empty list in place, and that list must not be added to.
        int mutable_bitField0_ = 0;
        // Collects fields with unrecognised numbers so they survive a round trip.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // Field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                        this.id_ = input.readInt32();
                        break;
                    case 18:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so name_ receives only decoded Strings here.
                        String s = input.readStringRequireUtf8();
                        this.name_ = s;
                        break;
                    case 26:
                        String s2 = input.readStringRequireUtf8();
                        this.domain_ = s2;
                        break;
                    case 32:
                        // The raw number is kept even if LanguageProto has no constant for it.
                        // getLanguage then reports UNRECOGNIZED, while getLanguageValue still
                        // returns the number.
                        int rawValue = input.readEnum();
                        this.language_ = rawValue;
                        break;
                    case 40:
                        // The raw number is kept as read; getCategory turns numbers without a
                        // constant into UNRECOGNIZED.
                        int rawValue2 = input.readEnum();
                        this.category_ = rawValue2;
                        break;
                    case 50:
                        // The first question found swaps the immutable empty list for an
                        // ArrayList, and later questions reuse it. Example: three field-6 entries
                        // allocate one list and append three messages.
                        if ((mutable_bitField0_ & 0x1) == 0) {
                            this.questions_ = new ArrayList<QuestionProto>();
                            mutable_bitField0_ |= 0x1;
                        }
                        // Each entry is a length-delimited nested message, parsed with
                        // QuestionProto's own parser and the same registry.
                        this.questions_.add(input.readMessage(QuestionProto.parser(), extensionRegistry));
                        break;
                    case 58:
                        String s3 = input.readStringRequireUtf8();
                        this.greeting_ = s3;
                        break;
                    case 66:
                        // If field 8 appears more than once, the new timestamp is merged onto the
                        // previous one rather than replacing it, following the protobuf rule for
                        // singular message fields.
                        Timestamp.Builder subBuilder = null;
                        if (this.updated_ != null) {
                            subBuilder = this.updated_.toBuilder();
                        }
                        this.updated_ = (Timestamp)input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.updated_);
                            this.updated_ = subBuilder.buildPartial();
                        }
                        break;
                    // Any other tag goes to parseUnknownField, which records the field in
                    // unknownFields. A false return ends the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly filled message is attached to the exception, so callers
            // such as Builder.mergeFrom can still use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, again carrying the
            // partial message.
            throw (new InvalidProtocolBufferException(e))
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. The questions list is frozen and the unknown fields
            // are built, so even an unfinished message attached to an exception cannot be changed
            // through its list.
            if ((mutable_bitField0_ & 0x1) != 0)
                this.questions_ = Collections.unmodifiableList(this.questions_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Returns the schema description of this message, read from the static field in Poll that the
    // reflection-based methods use.
    public static final Descriptors.Descriptor getDescriptor() {
        return Poll.internal_static_grpc_PollProto_descriptor;
    }

    // Binds reflective field access to this class and its Builder before handing the table out.
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Poll.internal_static_grpc_PollProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PollProto.class, Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    // Holds 0 when field 1 is absent on the wire; writeTo omits 0.
    private int id_;

    /**
     * <pre>
     * information about poll
     * </pre>
     *
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    public int getId() {
        return this.id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    // Holds either a String or a UTF-8 ByteString. The getters below convert on demand and cache
    // the converted form back, so repeated calls do not convert again; volatile makes the swapped
    // reference visible to other threads.
    private volatile Object name_;

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
        // Example: after parsing, name_ is already a String and is returned as is. After
        // getNameBytes it is a ByteString, which is decoded here once and cached.
        Object ref = this.name_;
        if (ref instanceof String)
            return (String)ref;
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.name_ = s;
        return s;
    }

    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString getNameBytes() {
        // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this to test for
        // emptiness, so after serialization the cached form is usually a ByteString.
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    public static final int DOMAIN_FIELD_NUMBER = 3;
    // Uses the same String-or-ByteString caching scheme as name_.
    private volatile Object domain_;

    /**
     * <code>string domain = 3;</code>
     * @return The domain.
     */
    public String getDomain() {
        Object ref = this.domain_;
        if (ref instanceof String)
            return (String)ref;
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.domain_ = s;
        return s;
    }

    /**
     * <code>string domain = 3;</code>
     * @return The bytes for domain.
     */
    public ByteString getDomainBytes() {
        // Caches the encoded bytes back into domain_, just as getNameBytes does for name_.
        Object ref = this.domain_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.domain_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 4;
    // Raw enum number, kept even when it matches no LanguageProto constant, so unknown values
    // survive re-serialization.
    private int language_;

    /**
     * <code>.grpc.LanguageProto language = 4;</code>
     * @return The enum numeric value on the wire for language.
     */
    public int getLanguageValue() {
        return this.language_;
    }

    /**
     * <code>.grpc.LanguageProto language = 4;</code>
     * @return The language.
     */
    public LanguageProto getLanguage() {
        // When valueOf yields null, meaning a number without a constant, UNRECOGNIZED is returned;
        // getLanguageValue still gives the raw number.
        LanguageProto result = LanguageProto.valueOf(this.language_);
        return (result == null) ? LanguageProto.UNRECOGNIZED : result;
    }

    public static final int CATEGORY_FIELD_NUMBER = 5;
    // Raw enum number, handled the same way as language_.
    private int category_;

    /**
     * <code>.grpc.PollCategoryProto category = 5;</code>
     * @return The enum numeric value on the wire for category.
     */
    public int getCategoryValue() {
        return this.category_;
    }

    /**
     * <code>.grpc.PollCategoryProto category = 5;</code>
     * @return The category.
     */
    public PollCategoryProto getCategory() {
        PollCategoryProto result = PollCategoryProto.valueOf(this.category_);
        return (result == null) ? PollCategoryProto.UNRECOGNIZED : result;
    }

    public static final int QUESTIONS_FIELD_NUMBER = 6;
    // Never modified after construction. It is either the shared empty list or a list that the
    // parser or buildPartial has made unmodifiable, so the list getters can return it directly.
    private List<QuestionProto> questions_;

    /**
     * <code>repeated .grpc.QuestionProto questions = 6;</code>
     */
    public List<QuestionProto> getQuestionsList() {
        return this.questions_;
    }

    /**
     * <code>repeated .grpc.QuestionProto questions = 6;</code>
     */
    public List<? extends QuestionProtoOrBuilder> getQuestionsOrBuilderList() {
        // The raw cast holds because every QuestionProto is a QuestionProtoOrBuilder and the list
        // is read-only.
        return (List)this.questions_;
    }

    /**
     * <code>repeated .grpc.QuestionProto questions = 6;</code>
     */
    public int getQuestionsCount() {
        return this.questions_.size();
    }

    /**
     * <code>repeated .grpc.QuestionProto questions = 6;</code>
     */
    public QuestionProto getQuestions(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count − 1.
        return this.questions_.get(index);
    }

    /**
     * <code>repeated .grpc.QuestionProto questions = 6;</code>
     */
    public QuestionProtoOrBuilder getQuestionsOrBuilder(int index) {
        return this.questions_.get(index);
    }

    public static final int GREETING_FIELD_NUMBER = 7;
    // Uses the same String-or-ByteString caching scheme as name_.
    private volatile Object greeting_;

    /**
     * <code>string greeting = 7;</code>
     * @return The greeting.
     */
    public String getGreeting() {
        Object ref = this.greeting_;
        if (ref instanceof String)
            return (String)ref;
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.greeting_ = s;
        return s;
    }

    /**
     * <code>string greeting = 7;</code>
     * @return The bytes for greeting.
     */
    public ByteString getGreetingBytes() {
        Object ref = this.greeting_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.greeting_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    public static final int UPDATED_FIELD_NUMBER = 8;
    // null means unset, which hasUpdated tells apart from a timestamp that was set to its default
    // value.
    private Timestamp updated_;

    /**
     * <pre>
     * information about last update
     * </pre>
     *
     * <code>Timestamp updated = 8;</code>
     * @return Whether the updated field is set.
     */
    public boolean hasUpdated() {
        return (this.updated_ != null);
    }

    /**
     * <pre>
     * information about last update
     * </pre>
     *
     * <code>Timestamp updated = 8;</code>
     * @return The updated.
     */
    public Timestamp getUpdated() {
        // Never returns null. An unset field reads as Timestamp's default instance, so use
        // hasUpdated to tell unset from an explicitly set default value.
        return (this.updated_ == null) ? Timestamp.getDefaultInstance() : this.updated_;
    }

    /**
     * <pre>
     * information about last update
     * </pre>
     *
     * <code>Timestamp updated = 8;</code>
     */
    public TimestampOrBuilder getUpdatedOrBuilder() {
        return getUpdated();
    }

    // Memo for isInitialized: −1 means not yet computed, 1 means true and 0 means false. No field
    // is required, and this class stores only 1.
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    // Emits fields in ascending number order and skips each one holding its default, so an
    // all-default message writes only its unknown fields. Strings are written from whichever form
    // the field holds, after the Bytes getter has cached the encoding.
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.id_ != 0)
            output.writeInt32(1, this.id_);
        if (!getNameBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 2, this.name_);
        if (!getDomainBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 3, this.domain_);
        // The language is omitted when it equals RU's number, which serves as the default here.
        if (this.language_ != LanguageProto.RU.getNumber())
            output.writeEnum(4, this.language_);
        // The category is omitted when it equals PORTAL's number, which serves as the default
        // here.
        if (this.category_ != PollCategoryProto.PORTAL.getNumber())
            output.writeEnum(5, this.category_);
        // Each question is written as its own length-delimited field-6 entry; an empty list writes
        // nothing.
        for (int i = 0; i < this.questions_.size(); i++)
            output.writeMessage(6, this.questions_.get(i));
        if (!getGreetingBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 7, this.greeting_);
        // The timestamp is written whenever it is set, even if all its contents are defaults, so
        // its presence survives a round trip.
        if (this.updated_ != null)
            output.writeMessage(8, getUpdated());
        // Unknown fields go last, after the known ones.
        this.unknownFields.writeTo(output);
    }

    // Applies the same skip rules as writeTo, so the size matches the bytes it writes. The result
    // is cached in memoizedSize, where −1 means not yet computed; the message never changes, so
    // the cache stays valid. Example: an id of 5 alone costs computeInt32Size(1, 5) = 1 tag byte +
    // 1 varint byte = 2.
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (this.id_ != 0)
            size += CodedOutputStream.computeInt32Size(1, this.id_);
        if (!getNameBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(2, this.name_);
        if (!getDomainBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(3, this.domain_);
        if (this.language_ != LanguageProto.RU.getNumber())
            size += CodedOutputStream.computeEnumSize(4, this.language_);
        if (this.category_ != PollCategoryProto.PORTAL.getNumber())
            size += CodedOutputStream.computeEnumSize(5, this.category_);
        for (int i = 0; i < this.questions_.size(); i++)
            size += CodedOutputStream.computeMessageSize(6, this.questions_.get(i));
        if (!getGreetingBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(7, this.greeting_);
        if (this.updated_ != null)
            size += CodedOutputStream.computeMessageSize(8, getUpdated());
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    // Two PollProto values are equal when every field and the unknown fields match; objects of
    // other types fall through to super.equals.
    public boolean equals(final Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PollProto))
            return super.equals(obj);
        PollProto other = (PollProto)obj;
        if (getId() != other
                .getId())
            return false;
        if (!getName()
                .equals(other.getName()))
            return false;
        if (!getDomain()
                .equals(other.getDomain()))
            return false;
        // Enums are compared by raw number, so two unknown values with different numbers are
        // unequal even though both read as UNRECOGNIZED.
        if (this.language_ != other.language_)
            return false;
        if (this.category_ != other.category_)
            return false;
        if (!getQuestionsList()
                .equals(other.getQuestionsList()))
            return false;
        if (!getGreeting()
                .equals(other.getGreeting()))
            return false;
        // Presence must match first. An unset timestamp differs from a set default one, even
        // though getUpdated returns equal values for both.
        if (hasUpdated() != other.hasUpdated())
            return false;
        if (hasUpdated() && !getUpdated()
                .equals(other.getUpdated()))
            return false;
        if (!this.unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    // Mixes the descriptor into a running hash, then each field number followed by that field's
    // value, and caches the result. A stored 0 means not computed, so a message whose hash happens
    // to be 0 is hashed again on every call.
    public int hashCode() {
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getId();
        hash = 37 * hash + 2;
        hash = 53 * hash + getName().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + getDomain().hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + this.language_;
        hash = 37 * hash + 5;
        hash = 53 * hash + this.category_;
        // An empty list adds nothing, so it hashes the same as an absent field, just as equals
        // treats two empty lists as equal.
        if (getQuestionsCount() > 0) {
            hash = 37 * hash + 6;
            hash = 53 * hash + getQuestionsList().hashCode();
        }
        hash = 37 * hash + 7;
        hash = 53 * hash + getGreeting().hashCode();
        if (hasUpdated()) {
            hash = 37 * hash + 8;
            hash = 53 * hash + getUpdated().hashCode();
        }
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    // Each byte-based parseFrom delegates to PARSER and throws InvalidProtocolBufferException for
    // malformed input.
    public static PollProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PollProto)PARSER.parseFrom(data);
    }

    public static PollProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PollProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PollProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PollProto)PARSER.parseFrom(data);
    }

    public static PollProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PollProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PollProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PollProto)PARSER.parseFrom(data);
    }

    public static PollProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PollProto)PARSER.parseFrom(data, extensionRegistry);
    }

    // The stream-based variants report I/O failures as IOException instead of wrapping them.
    public static PollProto parseFrom(InputStream input) throws IOException {
        return (PollProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PollProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PollProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read one after another from one stream.
    public static PollProto parseDelimitedFrom(InputStream input) throws IOException {
        return (PollProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PollProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PollProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PollProto parseFrom(CodedInputStream input) throws IOException {
        return (PollProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PollProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PollProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    // Returns a blank builder, while newBuilder(prototype) starts from a copy of the prototype's
    // non-default fields.
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PollProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return (this == DEFAULT_INSTANCE) ?
                new Builder() : new Builder().mergeFrom(this);
    }

    // A builder with a parent reports its changes upward; this is used when the message is edited
    // as a nested field of another builder.
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * Encapsulates poll data.
     * </pre>
     *
     * Protobuf type {@code grpc.PollProto}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PollProtoOrBuilder {
        /**
         * Bit 0 set means questions_ is an ArrayList that this builder owns and may change in
         * place. Bit 0 clear means the list may be shared with a built or merged message and must
         * be copied before any change.
         */
        private int bitField0_;

        private int id_;

        /**
         * Created when a nested question builder is first requested. Once it is non-null it owns
         * the entries and questions_ is null, so every questions method branches on it.
         */
        private RepeatedFieldBuilderV3<QuestionProto, QuestionProto.Builder, QuestionProtoOrBuilder> questionsBuilder_;

        /**
         * Used only while updatedBuilder_ is null; null means unset.
         */
        private Timestamp updated_;

        /**
         * Once created, it holds the timestamp and updated_ is set to null.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> updatedBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Poll.internal_static_grpc_PollProto_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Poll.internal_static_grpc_PollProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PollProto.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Creates the questions field builder at once only when alwaysUseFieldBuilders is set;
         * otherwise the plain list is used until a nested builder is requested.
         */
        private void maybeForceBuilderInitialization() {
            if (PollProto.alwaysUseFieldBuilders)
                getQuestionsFieldBuilder();
        }

        /**
         * Restores every field to its default. The questions field builder is kept but emptied,
         * while the timestamp field builder is discarded, so hasUpdated becomes false.
         */
        public Builder clear() {
            super.clear();
            this.id_ = 0;
            this.name_ = "";
            this.domain_ = "";
            this.language_ = 0;
            this.category_ = 0;
            if (this.questionsBuilder_ == null) {
                this.questions_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
            } else {
                this.questionsBuilder_.clear();
            }
            this.greeting_ = "";
            if (this.updatedBuilder_ == null) {
                this.updated_ = null;
            } else {
                this.updated_ = null;
                this.updatedBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Poll.internal_static_grpc_PollProto_descriptor;
        }

        public PollProto getDefaultInstanceForType() {
            return PollProto.getDefaultInstance();
        }

        /**
         * The message's isInitialized only ever returns true, so this check never throws and the
         * result equals buildPartial's.
         */
        public PollProto build() {
            PollProto result = buildPartial();
            if (!result.isInitialized())
                throw newUninitializedMessageException(result);
            return result;
        }

        /**
         * Copies each field into a new message. The questions list is frozen and bit 0 cleared so
         * the message and this builder can share it; a later edit on the builder copies the list
         * first through ensureQuestionsIsMutable and leaves the built message unchanged.
         */
        public PollProto buildPartial() {
            PollProto result = new PollProto(this);
            int from_bitField0_ = this.bitField0_;
            result.id_ = this.id_;
            result.name_ = this.name_;
            result.domain_ = this.domain_;
            result.language_ = this.language_;
            result.category_ = this.category_;
            if (this.questionsBuilder_ == null) {
                if ((this.bitField0_ & 0x1) != 0) {
                    this.questions_ = Collections.unmodifiableList(this.questions_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.questions_ = this.questions_;
            } else {
                // In field-builder mode the nested builders are each built into messages and
                // collected into the result's list.
                result.questions_ = this.questionsBuilder_.build();
            }
            result.greeting_ = this.greeting_;
            if (this.updatedBuilder_ == null) {
                result.updated_ = this.updated_;
            } else {
                result.updated_ = this.updatedBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder)super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        /**
         * PollProto takes the typed path below; other messages are merged field by field through
         * the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof PollProto)
                return mergeFrom((PollProto)other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overlays other onto this builder. Scalars and strings are copied only when non-default,
         * questions are appended, the timestamp is merged and unknown fields are combined.
         * Example: with id 3 here, an other with id 0 leaves 3 and an other with id 7 sets 7; an
         * empty name in other never clears a name set here.
         */
        public Builder mergeFrom(PollProto other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == PollProto.getDefaultInstance())
                return this;
            if (other.getId() != 0)
                setId(other.getId());
            if (!other.getName().isEmpty()) {
                // Copies the stored form, String or ByteString, without converting it.
                this.name_ = other.name_;
                onChanged();
            }
            if (!other.getDomain().isEmpty()) {
                this.domain_ = other.domain_;
                onChanged();
            }
            if (other.language_ != 0)
                setLanguageValue(other.getLanguageValue());
            if (other.category_ != 0)
                setCategoryValue(other.getCategoryValue());
            // Without a field builder, an empty list here simply adopts other's list and clears
            // bit 0, so no copy is made until the next change. A non-empty list is made private
            // and other's entries are appended after the existing ones.
            if (this.questionsBuilder_ == null) {
                if (!other.questions_.isEmpty()) {
                    if (this.questions_.isEmpty()) {
                        this.questions_ = other.questions_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        ensureQuestionsIsMutable();
                        this.questions_.addAll(other.questions_);
                    }
                    onChanged();
                }
            } else if (!other.questions_.isEmpty()) {
                // An empty field builder is disposed and other's list adopted in the same way; the
                // field builder is recreated only when alwaysUseFieldBuilders requires it.
                if (this.questionsBuilder_.isEmpty()) {
                    this.questionsBuilder_.dispose();
                    this.questionsBuilder_ = null;
                    this.questions_ = other.questions_;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.questionsBuilder_ = PollProto.alwaysUseFieldBuilders ? getQuestionsFieldBuilder() : null;
                } else {
                    this.questionsBuilder_.addAllMessages(other.questions_);
                }
            }
            if (!other.getGreeting().isEmpty()) {
                this.greeting_ = other.greeting_;
                onChanged();
            }
            // The timestamp merges field by field through mergeUpdated instead of being replaced.
            if (other.hasUpdated())
                mergeUpdated(other.getUpdated());
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * The message has no required fields, so the builder reports itself complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message and then merges it. On a parse error the finally block
         * still merges whatever was read, and the error is rethrown, as its underlying IOException
         * when it wraps one.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PollProto parsedMessage = null;
            try {
                parsedMessage = (PollProto)PollProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PollProto)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * <pre>
         * information about poll
         * </pre>
         *
         * <code>int32 id = 1;</code>
         * @return The id.
         */
        public int getId() {
            return this.id_;
        }

        /**
         * <pre>
         * information about poll
         * </pre>
         *
         * <code>int32 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            this.id_ = value;
            // onChanged informs any parent builder of the edit; each setter below calls it after
            // storing the value.
            onChanged();
            return this;
        }

        /**
         * <pre>
         * information about poll
         * </pre>
         *
         * <code>int32 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            this.id_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, converted and cached lazily like the message's own
         * name_.
         */
        private Object name_ = "";

        /**
         * <code>string name = 2;</code>
         * @return The name.
         */
        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
            return (String)ref;
        }

        /**
         * <code>string name = 2;</code>
         * @return The bytes for name.
         */
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * <code>string name = 2;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(String value) {
            // Null is refused; use clearName to reset the field.
            if (value == null)
                throw new NullPointerException();
            this.name_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            // Resets the field to the default instance's value, the empty string.
            this.name_ = PollProto.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // The bytes must be valid UTF-8, and checkByteStringIsUtf8 throws otherwise, so
            // getName can decode them later.
            PollProto.checkByteStringIsUtf8(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, converted lazily like name_.
         */
        private Object domain_ = "";

        /**
         * <code>string domain = 3;</code>
         * @return The domain.
         */
        public String getDomain() {
            Object ref = this.domain_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.domain_ = s;
                return s;
            }
            return (String)ref;
        }

        /**
         * <code>string domain = 3;</code>
         * @return The bytes for domain.
         */
        public ByteString getDomainBytes() {
            Object ref = this.domain_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.domain_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * <code>string domain = 3;</code>
         * @param value The domain to set.
         * @return This builder for chaining.
         */
        public Builder setDomain(String value) {
            if (value == null)
                throw new NullPointerException();
            this.domain_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string domain = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearDomain() {
            this.domain_ = PollProto.getDefaultInstance().getDomain();
            onChanged();
            return this;
        }

        /**
         * <code>string domain = 3;</code>
         * @param value The bytes for domain to set.
         * @return This builder for chaining.
         */
        public Builder setDomainBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // Rejects bytes that are not valid UTF-8, as setNameBytes does.
            PollProto.checkByteStringIsUtf8(value);
            this.domain_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number. setLanguageValue accepts numbers with no LanguageProto constant, which
         * getLanguage then reports as UNRECOGNIZED.
         */
        private int language_ = 0;

        /**
         * <code>.grpc.LanguageProto language = 4;</code>
         * @return The enum numeric value on the wire for language.
         */
        public int getLanguageValue() {
            return this.language_;
        }

        /**
         * <code>.grpc.LanguageProto language = 4;</code>
         * @param value The enum numeric value on the wire for language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguageValue(int value) {
            // There is no range check: any int is stored and later written as is.
            this.language_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.grpc.LanguageProto language = 4;</code>
         * @return The language.
         */
        public LanguageProto getLanguage() {
            LanguageProto result = LanguageProto.valueOf(this.language_);
            return (result == null) ? LanguageProto.UNRECOGNIZED : result;
        }

        /**
         * <code>.grpc.LanguageProto language = 4;</code>
         * @param value The language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguage(LanguageProto value) {
            if (value == null)
                throw new NullPointerException();
            // Stores the constant's wire number rather than the constant itself.
            this.language_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.grpc.LanguageProto language = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearLanguage() {
            this.language_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, handled the same way as language_.
         */
        private int category_ = 0;

        /**
         * <code>.grpc.PollCategoryProto category = 5;</code>
         * @return The enum numeric value on the wire for category.
         */
        public int getCategoryValue() {
            return this.category_;
        }

        /**
         * <code>.grpc.PollCategoryProto category = 5;</code>
         * @param value The enum numeric value on the wire for category to set.
         * @return This builder for chaining.
         */
        public Builder setCategoryValue(int value) {
            // Any int is accepted without a range check.
            this.category_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.grpc.PollCategoryProto category = 5;</code>
         * @return The category.
         */
        public PollCategoryProto getCategory() {
            PollCategoryProto result = PollCategoryProto.valueOf(this.category_);
            return (result == null) ? PollCategoryProto.UNRECOGNIZED : result;
        }

        /**
         * <code>.grpc.PollCategoryProto category = 5;</code>
         * @param value The category to set.
         * @return This builder for chaining.
         */
        public Builder setCategory(PollCategoryProto value) {
            if (value == null)
                throw new NullPointerException();
            this.category_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.grpc.PollCategoryProto category = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearCategory() {
            this.category_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; bit 0 of bitField0_ stays clear until
         * ensureQuestionsIsMutable replaces it with an owned copy.
         */
        private List<QuestionProto> questions_ = Collections.emptyList();

        /**
         * Copy-on-write. The first change after construction, after buildPartial or after adopting
         * another message's list copies the entries into a new ArrayList, and later changes reuse
         * that list until bit 0 is cleared again.
         */
        private void ensureQuestionsIsMutable() {
            if ((this.bitField0_ & 0x1) == 0) {
                this.questions_ = new ArrayList<QuestionProto>(this.questions_);
                this.bitField0_ |= 0x1;
            }
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public List<QuestionProto> getQuestionsList() {
            // Returns a read-only view, so callers cannot edit the list without going through
            // ensureQuestionsIsMutable.
            if (this.questionsBuilder_ == null)
                return Collections.unmodifiableList(this.questions_);
            return this.questionsBuilder_.getMessageList();
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public int getQuestionsCount() {
            if (this.questionsBuilder_ == null)
                return this.questions_.size();
            return this.questionsBuilder_.getCount();
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public QuestionProto getQuestions(int index) {
            if (this.questionsBuilder_ == null)
                return this.questions_.get(index);
            return this.questionsBuilder_.getMessage(index);
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder setQuestions(int index, QuestionProto value) {
            // Replaces the entry at index, and an index outside the list throws. On the plain-list
            // path a null value is refused before the list is copied.
            if (this.questionsBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ensureQuestionsIsMutable();
                this.questions_.set(index, value);
                onChanged();
            } else {
                this.questionsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder setQuestions(int index, QuestionProto.Builder builderForValue) {
            if (this.questionsBuilder_ == null) {
                ensureQuestionsIsMutable();
                // The nested builder is built when this is called, so later edits to
                // builderForValue do not reach this list.
                this.questions_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.questionsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder addQuestions(QuestionProto value) {
            if (this.questionsBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ensureQuestionsIsMutable();
                this.questions_.add(value);
                onChanged();
            } else {
                this.questionsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder addQuestions(int index, QuestionProto value) {
            // Inserts at index and shifts later entries up; an index equal to the count appends.
            if (this.questionsBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                ensureQuestionsIsMutable();
                this.questions_.add(index, value);
                onChanged();
            } else {
                this.questionsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder addQuestions(QuestionProto.Builder builderForValue) {
            if (this.questionsBuilder_ == null) {
                ensureQuestionsIsMutable();
                this.questions_.add(builderForValue.build());
                onChanged();
            } else {
                this.questionsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder addQuestions(int index, QuestionProto.Builder builderForValue) {
            if (this.questionsBuilder_ == null) {
                ensureQuestionsIsMutable();
                this.questions_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.questionsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder addAllQuestions(Iterable<? extends QuestionProto> values) {
            if (this.questionsBuilder_ == null) {
                ensureQuestionsIsMutable();
                // Appends every element of values to the owned list in iteration order.
                AbstractMessageLite.Builder.addAll(values, this.questions_);
                onChanged();
            } else {
                this.questionsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder clearQuestions() {
            if (this.questionsBuilder_ == null) {
                // Points back at the shared empty list instead of emptying the current one, so a
                // list shared with a built message is left intact.
                this.questions_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
            } else {
                this.questionsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public Builder removeQuestions(int index) {
            if (this.questionsBuilder_ == null) {
                // Even a removal copies first when the list is shared, so a built message keeps
                // all its entries.
                ensureQuestionsIsMutable();
                this.questions_.remove(index);
                onChanged();
            } else {
                this.questionsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public QuestionProto.Builder getQuestionsBuilder(int index) {
            // Switches this builder's questions to field-builder mode and returns an editable
            // builder for that entry; its edits appear in the next build.
            return (QuestionProto.Builder)getQuestionsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public QuestionProtoOrBuilder getQuestionsOrBuilder(int index) {
            if (this.questionsBuilder_ == null)
                return this.questions_.get(index);
            return (QuestionProtoOrBuilder)this.questionsBuilder_.getMessageOrBuilder(index);
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public List<? extends QuestionProtoOrBuilder> getQuestionsOrBuilderList() {
            if (this.questionsBuilder_ != null)
                return this.questionsBuilder_.getMessageOrBuilderList();
            return Collections.unmodifiableList((List)this.questions_);
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public QuestionProto.Builder addQuestionsBuilder() {
            // Appends a new entry that starts from QuestionProto's defaults and returns its
            // builder.
            return (QuestionProto.Builder)getQuestionsFieldBuilder()
                    .addBuilder(QuestionProto.getDefaultInstance());
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public QuestionProto.Builder addQuestionsBuilder(int index) {
            return (QuestionProto.Builder)getQuestionsFieldBuilder()
                    .addBuilder(index, QuestionProto.getDefaultInstance());
        }

        /**
         * <code>repeated .grpc.QuestionProto questions = 6;</code>
         */
        public List<QuestionProto.Builder> getQuestionsBuilderList() {
            return getQuestionsFieldBuilder().getBuilderList();
        }

        /**
         * Hands the list to a RepeatedFieldBuilderV3 and passes bit 0, so the field builder knows
         * whether it owns the list or must copy it. It also passes the parent and isClean for
         * change notification. questions_ is then set to null, so from here on only
         * questionsBuilder_ holds the entries.
         */
        private RepeatedFieldBuilderV3<QuestionProto, QuestionProto.Builder, QuestionProtoOrBuilder> getQuestionsFieldBuilder() {
            if (this.questionsBuilder_ == null) {
                this
                        .questionsBuilder_ = new RepeatedFieldBuilderV3<QuestionProto, QuestionProto.Builder, QuestionProtoOrBuilder>(this.questions_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
                this.questions_ = null;
            }
            return this.questionsBuilder_;
        }

        /**
         * Holds a String or a ByteString, converted lazily like name_.
         */
        private Object greeting_ = "";

        /**
         * <code>string greeting = 7;</code>
         * @return The greeting.
         */
        public String getGreeting() {
            Object ref = this.greeting_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.greeting_ = s;
                return s;
            }
            return (String)ref;
        }

        /**
         * <code>string greeting = 7;</code>
         * @return The bytes for greeting.
         */
        public ByteString getGreetingBytes() {
            Object ref = this.greeting_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.greeting_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * <code>string greeting = 7;</code>
         * @param value The greeting to set.
         * @return This builder for chaining.
         */
        public Builder setGreeting(String value) {
            if (value == null)
                throw new NullPointerException();
            this.greeting_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string greeting = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearGreeting() {
            this.greeting_ = PollProto.getDefaultInstance().getGreeting();
            onChanged();
            return this;
        }

        /**
         * <code>string greeting = 7;</code>
         * @param value The bytes for greeting to set.
         * @return This builder for chaining.
         */
        public Builder setGreetingBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // Rejects bytes that are not valid UTF-8, as setNameBytes does.
            PollProto.checkByteStringIsUtf8(value);
            this.greeting_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         * @return Whether the updated field is set.
         */
        public boolean hasUpdated() {
            // Reports set when a plain value or a field builder exists. Creating the field
            // builder, for example through getUpdatedBuilder, counts as set even if nothing is
            // changed.
            return (this.updatedBuilder_ != null || this.updated_ != null);
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         * @return The updated.
         */
        public Timestamp getUpdated() {
            // Reads from whichever of updated_ and updatedBuilder_ is active; an unset field
            // yields the default instance.
            if (this.updatedBuilder_ == null)
                return (this.updated_ == null) ? Timestamp.getDefaultInstance() : this.updated_;
            return this.updatedBuilder_.getMessage();
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        public Builder setUpdated(Timestamp value) {
            // Null is refused on the plain path, while the field-builder path passes the value to
            // setMessage.
            if (this.updatedBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException();
                this.updated_ = value;
                onChanged();
            } else {
                this.updatedBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        public Builder setUpdated(Timestamp.Builder builderForValue) {
            if (this.updatedBuilder_ == null) {
                this.updated_ = builderForValue.build();
                onChanged();
            } else {
                this.updatedBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        public Builder mergeUpdated(Timestamp value) {
            // With no existing value, value is taken as is. Otherwise the fields of value are
            // merged over the current timestamp and the result is rebuilt with buildPartial.
            if (this.updatedBuilder_ == null) {
                if (this.updated_ != null) {
                    this.updated_ =
                            Timestamp.newBuilder(this.updated_).mergeFrom(value).buildPartial();
                } else {
                    this.updated_ = value;
                }
                onChanged();
            } else {
                this.updatedBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        public Builder clearUpdated() {
            // Drops both the value and any field builder, so hasUpdated turns false and a later
            // getUpdatedBuilder starts from defaults.
            if (this.updatedBuilder_ == null) {
                this.updated_ = null;
                onChanged();
            } else {
                this.updated_ = null;
                this.updatedBuilder_ = null;
            }
            return this;
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        public Timestamp.Builder getUpdatedBuilder() {
            // Marks the builder as changed first, because the returned nested builder can be
            // edited without this builder seeing each change.
            onChanged();
            return (Timestamp.Builder)getUpdatedFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        public TimestampOrBuilder getUpdatedOrBuilder() {
            if (this.updatedBuilder_ != null)
                return this.updatedBuilder_.getMessageOrBuilder();
            return (this.updated_ == null) ? Timestamp.getDefaultInstance() : this.updated_;
        }

        /**
         * <pre>
         * information about last update
         * </pre>
         *
         * <code>Timestamp updated = 8;</code>
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getUpdatedFieldBuilder() {
            // Seeds the field builder with the current value, or with the default instance when
            // unset, then nulls updated_ so the field builder is the only holder.
            if (this.updatedBuilder_ == null) {
                this
                        .updatedBuilder_ = new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(getUpdated(), getParentForChildren(), isClean());
                this.updated_ = null;
            }
            return this.updatedBuilder_;
        }

        /**
         * This override and mergeUnknownFields only narrow the return type so calls can be
         * chained.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
        }
    }

    // Shared all-default message. newBuilder, toBuilder and mergeFrom compare against it by
    // identity.
    private static final PollProto DEFAULT_INSTANCE = new PollProto();

    public static PollProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Every parse entry point reaches parsePartialFrom, which runs the stream-reading constructor.
    private static final Parser<PollProto>
            PARSER = (Parser<PollProto>)new AbstractParser<PollProto>() {
        public PollProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PollProto(input, extensionRegistry);
        }
    };

    // Gives public access to the same shared PARSER instance.
    public static Parser<PollProto> parser() {
        return PARSER;
    }

    public Parser<PollProto> getParserForType() {
        return PARSER;
    }

    public PollProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
