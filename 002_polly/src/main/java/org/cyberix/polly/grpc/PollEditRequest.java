/*
 * Immutable protobuf message that carries a poll id, an optional PollProto and a reset-statistics
 * flag, with a nested Builder that assembles it. Parsing goes through the static PARSER, which
 * calls the private stream constructor to read tagged fields until the input ends. writeTo and
 * getSerializedSize skip fields that hold their default values (zero, false, or an absent poll).
 * The Builder keeps its own copies of the three fields and holds the poll either as a plain value
 * or inside a lazily created SingleFieldBuilderV3; buildPartial copies those into a new message.
 * DEFAULT_INSTANCE is the empty message, and every newBuilder call starts from it.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code grpc.PollEditRequest}
 */
public final class PollEditRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:grpc.PollEditRequest)
        PollEditRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use PollEditRequest.newBuilder() to construct.
  private PollEditRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its default; DEFAULT_INSTANCE, newInstance and the stream constructor all
   * start from this state.
   */
  private PollEditRequest() {
    pollId_ = 0;
    resetStatistics_ = false;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
          UnusedPrivateParameter unused) {
    return new PollEditRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag after tag and stores each known field, so a field that appears twice ends with its
   * last value (or, for poll, a merge of both). Each tag is the field number shifted left by
   * three, ORed with the wire type.
   */
  private PollEditRequest(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    final UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which is what case 0 treats as the end of the
        // message.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is (1 << 3) | 0: field 1 with varint wire type, so the pollId.
          case 8: {

            pollId_ = input.readInt32();
            break;
          }
          // Tag 18 is (2 << 3) | 2: field 2, length-delimited. When the poll occurs again, the new
          // value is merged into the earlier one instead of replacing it.
          case 18: {
            PollProto.Builder subBuilder = null;
            if (poll_ != null) {
              subBuilder = poll_.toBuilder();
            }
            poll_ = input.readMessage(PollProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(poll_);
              poll_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 24 is (3 << 3) | 0: field 3 as a varint, so the reset flag.
          case 24: {

            resetStatistics_ = input.readBool();
            break;
          }
          default: {
            // Unrecognised fields go into unknownFields, so writeTo emits them again. A false
            // return ends the loop.
            if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so a caller can still reach the fields read before
      // the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so the unknown fields collected up to that point
      // are always stored.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return Poll.internal_static_grpc_PollEditRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return Poll.internal_static_grpc_PollEditRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    PollEditRequest.class, Builder.class);
  }

  /**
   * Field numbers 1, 2 and 3 match the tags decoded in the stream constructor and written by
   * writeTo.
   */
  public static final int POLLID_FIELD_NUMBER = 1;
  private int pollId_;


  @Override
  public int getPollId() {
    return pollId_;
  }

  public static final int POLL_FIELD_NUMBER = 2;
  private PollProto poll_;


  @Override
  public boolean hasPoll() {
    return poll_ != null;
  }


  @Override
  public PollProto getPoll() {
    // Never returns null: an absent poll reads as the default PollProto, so only hasPoll can tell
    // absent from empty.
    return poll_ == null ? PollProto.getDefaultInstance() : poll_;
  }


  @Override
  public PollProtoOrBuilder getPollOrBuilder() {
    return getPoll();
  }

  public static final int RESETSTATISTICS_FIELD_NUMBER = 3;
  private boolean resetStatistics_;


  @Override
  public boolean getResetStatistics() {
    return resetStatistics_;
  }

  /**
   * -1 means not yet checked, 0 false and 1 true. This message checks nothing, so the first call
   * settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order, and default values produce no bytes at all. A
    // message with pollId 0, no poll and resetStatistics false therefore serialises to just its
    // unknown fields.
    if (pollId_ != 0) {
      output.writeInt32(1, pollId_);
    }
    // Presence is tracked by null, so a poll that is set is written even when it equals the
    // default PollProto.
    if (poll_ != null) {
      output.writeMessage(2, getPoll());
    }
    if (resetStatistics_ != false) {
      output.writeBool(3, resetStatistics_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed. The fields do not change after construction, so the cached total
    // stays valid. Example: pollId 5 with resetStatistics true gives 2 bytes (tag and varint) plus
    // 2 bytes, so 4.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (pollId_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(1, pollId_);
    }
    if (poll_ != null) {
      size += CodedOutputStream
              .computeMessageSize(2, getPoll());
    }
    if (resetStatistics_ != false) {
      size += CodedOutputStream
              .computeBoolSize(3, resetStatistics_);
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
    if (!(obj instanceof PollEditRequest)) {
      // Objects of other types fall back to the superclass comparison.
      return super.equals(obj);
    }
    PollEditRequest other = (PollEditRequest) obj;

    if (getPollId()
            != other.getPollId()) return false;
    // Presence is compared before content, so an absent poll is never equal to a present default
    // poll.
    if (hasPoll() != other.hasPoll()) return false;
    if (hasPoll()) {
      if (!getPoll()
              .equals(other.getPoll())) return false;
    }
    if (getResetStatistics()
            != other.getResetStatistics()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that really works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor, each field number and each value are mixed in with different prime
    // multipliers, matching the fields that equals compares.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + POLLID_FIELD_NUMBER;
    hash = (53 * hash) + getPollId();
    if (hasPoll()) {
      hash = (37 * hash) + POLL_FIELD_NUMBER;
      hash = (53 * hash) + getPoll().hashCode();
    }
    hash = (37 * hash) + RESETSTATISTICS_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getResetStatistics());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands its input to PARSER. The InputStream and CodedInputStream forms
   * go through GeneratedMessageV3 helpers that declare IOException.
   */
  public static PollEditRequest parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PollEditRequest parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PollEditRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PollEditRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PollEditRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PollEditRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PollEditRequest parseFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static PollEditRequest parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length and then parse only that many bytes, so several
   * messages can follow one another on one stream.
   */
  public static PollEditRequest parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }
  public static PollEditRequest parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PollEditRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static PollEditRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through toBuilder on the default instance, which returns an empty Builder without
    // merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PollEditRequest prototype) {
    // Copies only the prototype's non-default fields, following mergeFrom(PollEditRequest).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    // A builder with a parent notifies that parent through onChanged, so it can be edited as part
    // of an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of PollEditRequest. Setters return this for chaining, and build or
   * buildPartial produce a new message each time.
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:grpc.PollEditRequest)
          PollEditRequestOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Poll.internal_static_grpc_PollEditRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Poll.internal_static_grpc_PollEditRequest_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      PollEditRequest.class, Builder.class);
    }

    // Construct using PollEditRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (PollEditRequest.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      pollId_ = 0;

      // Both branches drop the plain poll and any field builder, so hasPoll reads false
      // afterwards.
      if (pollBuilder_ == null) {
        poll_ = null;
      } else {
        poll_ = null;
        pollBuilder_ = null;
      }
      resetStatistics_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Poll.internal_static_grpc_PollEditRequest_descriptor;
    }

    @Override
    public PollEditRequest getDefaultInstanceForType() {
      return PollEditRequest.getDefaultInstance();
    }

    @Override
    public PollEditRequest build() {
      // The isInitialized check above always passes for this type, so build returns the same
      // result as buildPartial.
      PollEditRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PollEditRequest buildPartial() {
      // When a field builder exists, poll_ has already been nulled by getPollFieldBuilder, so the
      // poll must be taken from pollBuilder_.
      PollEditRequest result = new PollEditRequest(this);
      result.pollId_ = pollId_;
      if (pollBuilder_ == null) {
        result.poll_ = poll_;
      } else {
        result.poll_ = pollBuilder_.build();
      }
      result.resetStatistics_ = resetStatistics_;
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
    public Builder mergeFrom(Message other) {
      // A PollEditRequest takes the typed merge below; any other Message goes through the
      // superclass merge.
      if (other instanceof PollEditRequest) {
        return mergeFrom((PollEditRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PollEditRequest other) {
      // Merging the default instance changes nothing, so identity alone short-circuits it.
      if (other == PollEditRequest.getDefaultInstance()) return this;
      // Only non-default scalars overwrite. If this builder has pollId 7 and other has 0, the
      // result keeps 7, and a merge can never switch resetStatistics from true back to false.
      if (other.getPollId() != 0) {
        setPollId(other.getPollId());
      }
      if (other.hasPoll()) {
        // The poll is merged field by field through mergePoll rather than replaced.
        mergePoll(other.getPoll());
      }
      if (other.getResetStatistics() != false) {
        setResetStatistics(other.getResetStatistics());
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
      // When parsing fails, the finally block still merges whatever was read before the exception
      // is rethrown, so the builder keeps those fields.
      PollEditRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PollEditRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int pollId_ ;

    @Override
    public int getPollId() {
      return pollId_;
    }

    public Builder setPollId(int value) {

      pollId_ = value;
      onChanged();
      return this;
    }

    public Builder clearPollId() {

      pollId_ = 0;
      onChanged();
      return this;
    }

    private PollProto poll_;
    private SingleFieldBuilderV3<
            PollProto, PollProto.Builder, PollProtoOrBuilder> pollBuilder_;


    public boolean hasPoll() {
      // The poll counts as present in either form, a plain value or a field builder.
      return pollBuilder_ != null || poll_ != null;
    }

    public PollProto getPoll() {
      if (pollBuilder_ == null) {
        return poll_ == null ? PollProto.getDefaultInstance() : poll_;
      } else {
        return pollBuilder_.getMessage();
      }
    }

    /**
     * Without a field builder a null value throws here; otherwise the call goes to pollBuilder_.
     */
    public Builder setPoll(PollProto value) {
      if (pollBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        poll_ = value;
        onChanged();
      } else {
        pollBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setPoll(
            PollProto.Builder builderForValue) {
      if (pollBuilder_ == null) {
        // The given builder is built right away, so later changes made to it do not reach this
        // field.
        poll_ = builderForValue.build();
        onChanged();
      } else {
        pollBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * An existing poll is combined with value through a PollProto builder; with no poll set yet,
     * value is stored as is.
     */
    public Builder mergePoll(PollProto value) {
      if (pollBuilder_ == null) {
        if (poll_ != null) {
          poll_ =
                  PollProto.newBuilder(poll_).mergeFrom(value).buildPartial();
        } else {
          poll_ = value;
        }
        onChanged();
      } else {
        pollBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearPoll() {
      if (pollBuilder_ == null) {
        poll_ = null;
        onChanged();
      } else {
        poll_ = null;
        pollBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the poll into field-builder mode; edits made through the returned builder appear in
     * the next buildPartial.
     */
    public PollProto.Builder getPollBuilder() {

      onChanged();
      return getPollFieldBuilder().getBuilder();
    }

    public PollProtoOrBuilder getPollOrBuilder() {
      if (pollBuilder_ != null) {
        return pollBuilder_.getMessageOrBuilder();
      } else {
        return poll_ == null ?
                PollProto.getDefaultInstance() : poll_;
      }
    }

    private SingleFieldBuilderV3<
            PollProto, PollProto.Builder, PollProtoOrBuilder>
    getPollFieldBuilder() {
      // The field builder is created lazily and seeded from getPoll, which must run before poll_
      // is nulled. After that, pollBuilder_ is the only holder of the poll.
      if (pollBuilder_ == null) {
        pollBuilder_ = new SingleFieldBuilderV3<>(
                getPoll(),
                getParentForChildren(),
                isClean());
        poll_ = null;
      }
      return pollBuilder_;
    }

    private boolean resetStatistics_ ;

    @Override
    public boolean getResetStatistics() {
      return resetStatistics_;
    }

    public Builder setResetStatistics(boolean value) {

      resetStatistics_ = value;
      onChanged();
      return this;
    }

    public Builder clearResetStatistics() {

      resetStatistics_ = false;
      onChanged();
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


    // @@protoc_insertion_point(builder_scope:grpc.PollEditRequest)
  }

  // @@protoc_insertion_point(class_scope:grpc.PollEditRequest)
  private static final PollEditRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default and no poll is set.
    DEFAULT_INSTANCE = new PollEditRequest();
  }

  public static PollEditRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom builds the message straight from the stream constructor; parse errors carry
   * the partial message from there.
   */
  private static final Parser<PollEditRequest>
          PARSER = new AbstractParser<PollEditRequest>() {
    @Override
    public PollEditRequest parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return new PollEditRequest(input, extensionRegistry);
    }
  };

  public static Parser<PollEditRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<PollEditRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public PollEditRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
