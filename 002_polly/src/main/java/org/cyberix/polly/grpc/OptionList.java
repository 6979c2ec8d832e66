/*
 * Holds exactly one of three alternative option lists (text, rate or image) as a protobuf oneof,
 * and converts it to and from the protobuf wire format. The immutable message keeps the chosen
 * alternative in one Object slot tagged by an int case, and writeTo, getSerializedSize, equals and
 * hashCode all switch on that case. The parsing constructor fills the pair from a
 * CodedInputStream, and every static parse overload reaches it through the shared PARSER. The
 * nested Builder keeps its own case and slot, and per alternative may swap the slot for a lazily
 * made SingleFieldBuilderV3 so a nested builder can be edited in place. buildPartial copies
 * whichever form is present into a new message.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code grpc.OptionList}
 */
public  final class OptionList extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:grpc.OptionList)
    OptionListOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OptionList.newBuilder() to construct.
  private OptionList(GeneratedMessageV3.Builder<?> builder) {
    // The base class copies the common state here; buildPartial then sets list_ and listCase_
    // directly on the new instance.
    super(builder);
  }
  /**
   * Leaves listCase_ at 0 and list_ null, which is the state of DEFAULT_INSTANCE and the starting
   * point of the parsing constructor.
   */
  private OptionList() {
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns an empty message with no alternative set; the parameter only selects this overload.
    return new OptionList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private OptionList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the empty state means input that carries none of the three fields yields
    // LIST_NOT_SET.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Fields with unrecognised tags are collected here and kept, so writeTo can emit them again
    // unchanged.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 once
        // the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag other than the three known ones is stored as an unknown field;
          // parseUnknownField returns false on an end-group tag, which also ends the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
          case 10: {
            TextOptionList.Builder subBuilder = null;
            // If textOptions already appeared earlier in the same input, the new occurrence is
            // merged into it; a different alternative read before is simply replaced, so the last
            // alternative on the wire wins.
            if (listCase_ == 1) {
              subBuilder = ((TextOptionList) list_).toBuilder();
            }
            list_ =
                input.readMessage(TextOptionList.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TextOptionList) list_);
              list_ = subBuilder.buildPartial();
            }
            // The case is set only after readMessage returns, so a failing read leaves the
            // previous case and value paired.
            listCase_ = 1;
            break;
          }
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18, handled the same way as
          // textOptions.
          case 18: {
            RateOptionList.Builder subBuilder = null;
            if (listCase_ == 2) {
              subBuilder = ((RateOptionList) list_).toBuilder();
            }
            list_ =
                input.readMessage(RateOptionList.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((RateOptionList) list_);
              list_ = subBuilder.buildPartial();
            }
            listCase_ = 2;
            break;
          }
          // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
          case 26: {
            ImageOptionList.Builder subBuilder = null;
            if (listCase_ == 3) {
              subBuilder = ((ImageOptionList) list_).toBuilder();
            }
            list_ =
                input.readMessage(ImageOptionList.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ImageOptionList) list_);
              list_ = subBuilder.buildPartial();
            }
            listCase_ = 3;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so Builder.mergeFrom can still merge
      // what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so each failure surfaces as InvalidProtocolBufferException
      // with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unknown fields read so far are attached to the
      // message in either case.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Poll.internal_static_grpc_OptionList_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessor table to this class and its Builder on first use; later calls
    // reuse the prepared table.
    return Poll.internal_static_grpc_OptionList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OptionList.class, OptionList.Builder.class);
  }

  /**
   * Which alternative list_ holds: 0 none, 1 TextOptionList, 2 RateOptionList, 3 ImageOptionList.
   * Every reader casts list_ according to this value, so the two must be set together.
   */
  private int listCase_ = 0;
  /**
   * Holds the one active alternative or null; its runtime type has to match listCase_ or the casts
   * in the getters fail.
   */
  private Object list_;
  /**
   * Case numbers equal the proto field numbers of the three alternatives; LIST_NOT_SET is 0.
   */
  public enum ListCase
      implements com.google.protobuf.Internal.EnumLite,
      AbstractMessageLite.InternalOneOfEnum {
    TEXTOPTIONS(1),
    RATEOPTIONS(2),
    IMAGEOPTIONS(3),
    LIST_NOT_SET(0);
    private final int value;
    private ListCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ListCase valueOf(int value) {
      return forNumber(value);
    }

    public static ListCase forNumber(int value) {
      // Numbers outside 0 to 3 give null; the case fields in this class are only ever set to those
      // four values.
      switch (value) {
        case 1: return TEXTOPTIONS;
        case 2: return RATEOPTIONS;
        case 3: return IMAGEOPTIONS;
        case 0: return LIST_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ListCase
  getListCase() {
    return ListCase.forNumber(
        listCase_);
  }

  /**
   * Field numbers are kept as constants and mixed into hashCode.
   */
  public static final int TEXTOPTIONS_FIELD_NUMBER = 1;
  /**
   * <code>.grpc.TextOptionList textOptions = 1;</code>
   */
  @Override
  public boolean hasTextOptions() {
    return listCase_ == 1;
  }
  /**
   * <code>.grpc.TextOptionList textOptions = 1;</code>
   */
  @Override
  public TextOptionList getTextOptions() {
    // When another alternative is active the default TextOptionList comes back instead of null, so
    // hasTextOptions is the only way to tell an absent field from an empty one.
    if (listCase_ == 1) {
       return (TextOptionList) list_;
    }
    return TextOptionList.getDefaultInstance();
  }
  /**
   * <code>.grpc.TextOptionList textOptions = 1;</code>
   */
  @Override
  public TextOptionListOrBuilder getTextOptionsOrBuilder() {
    // On the immutable message the stored sub-message itself serves as the read-only view.
    if (listCase_ == 1) {
       return (TextOptionList) list_;
    }
    return TextOptionList.getDefaultInstance();
  }

  public static final int RATEOPTIONS_FIELD_NUMBER = 2;
  /**
   * <code>.grpc.RateOptionList rateOptions = 2;</code>
   */
  @Override
  public boolean hasRateOptions() {
    return listCase_ == 2;
  }
  /**
   * <code>.grpc.RateOptionList rateOptions = 2;</code>
   */
  @Override
  public RateOptionList getRateOptions() {
    // Same fallback as getTextOptions: the RateOptionList default instance unless case 2 is
    // active.
    if (listCase_ == 2) {
       return (RateOptionList) list_;
    }
    return RateOptionList.getDefaultInstance();
  }
  /**
   * <code>.grpc.RateOptionList rateOptions = 2;</code>
   */
  @Override
  public RateOptionListOrBuilder getRateOptionsOrBuilder() {
    if (listCase_ == 2) {
       return (RateOptionList) list_;
    }
    return RateOptionList.getDefaultInstance();
  }

  public static final int IMAGEOPTIONS_FIELD_NUMBER = 3;
  /**
   * <code>.grpc.ImageOptionList imageOptions = 3;</code>
   */
  @Override
  public boolean hasImageOptions() {
    return listCase_ == 3;
  }
  /**
   * <code>.grpc.ImageOptionList imageOptions = 3;</code>
   */
  @Override
  public ImageOptionList getImageOptions() {
    // Returns the ImageOptionList default instance unless case 3 is active.
    if (listCase_ == 3) {
       return (ImageOptionList) list_;
    }
    return ImageOptionList.getDefaultInstance();
  }
  /**
   * <code>.grpc.ImageOptionList imageOptions = 3;</code>
   */
  @Override
  public ImageOptionListOrBuilder getImageOptionsOrBuilder() {
    if (listCase_ == 3) {
       return (ImageOptionList) list_;
    }
    return ImageOptionList.getDefaultInstance();
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the result is true on every call and is cached as
    // 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // At most one branch runs because listCase_ holds a single value; with no alternative set only
    // unknown fields are written.
    if (listCase_ == 1) {
      output.writeMessage(1, (TextOptionList) list_);
    }
    if (listCase_ == 2) {
      output.writeMessage(2, (RateOptionList) list_);
    }
    if (listCase_ == 3) {
      output.writeMessage(3, (ImageOptionList) list_);
    }
    // Unknown fields from parsing are written after the known field so they survive a parse and
    // write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message never changes afterwards, so the cached
    // size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (listCase_ == 1) {
      // computeMessageSize counts tag, length prefix and body: a 5-byte TextOptionList costs 1 + 1
      // + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (TextOptionList) list_);
    }
    if (listCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (RateOptionList) list_);
    }
    if (listCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (ImageOptionList) list_);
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
    if (!(obj instanceof OptionList)) {
      // Objects of other types are handed to the base-class comparison rather than rejected here.
      return super.equals(obj);
    }
    OptionList other = (OptionList) obj;

    boolean result = true;
    // Cases are compared first, so messages holding different alternatives are unequal even if
    // both sub-messages are empty.
    result = result && getListCase().equals(
        other.getListCase());
    if (!result) return false;
    // Only the active alternative is compared, since the getters of inactive ones return default
    // instances on both sides.
    switch (listCase_) {
      case 1:
        result = result && getTextOptions()
            .equals(other.getTextOptions());
        break;
      case 2:
        result = result && getRateOptions()
            .equals(other.getRateOptions());
        break;
      case 3:
        result = result && getImageOptions()
            .equals(other.getImageOptions());
        break;
      case 0:
      default:
    }
    // Unknown fields count as well, so two messages that differ only in unrecognised data are not
    // equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // With case 1 the result is ((((19 * 41 + d) * 37 + 1) * 53 + t) * 29 + u), where d, t and u
    // are the descriptor, TextOptionList and unknown-field hashes, all in wrapping int arithmetic;
    // with no alternative the two middle steps are skipped.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (listCase_) {
      case 1:
        hash = (37 * hash) + TEXTOPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getTextOptions().hashCode();
        break;
      case 2:
        hash = (37 * hash) + RATEOPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getRateOptions().hashCode();
        break;
      case 3:
        hash = (37 * hash) + IMAGEOPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getImageOptions().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static OptionList parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-based overload hands the input to PARSER, which throws
    // InvalidProtocolBufferException on malformed data.
    return PARSER.parseFrom(data);
  }
  public static OptionList parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OptionList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OptionList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OptionList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OptionList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OptionList parseFrom(InputStream input)
      throws IOException {
    // The stream overloads use base-class helpers that let an IOException raised by the stream
    // itself reach the caller as an IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OptionList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static OptionList parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another on one stream; at end of stream it returns null.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static OptionList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OptionList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OptionList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // New builders start from the default instance, with no alternative set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OptionList prototype) {
    // Copies the prototype's active alternative and unknown fields into a fresh builder.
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
    // Used when this message sits inside another builder; the parent is told of changes made
    // through this builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code grpc.OptionList}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:grpc.OptionList)
      OptionListOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Poll.internal_static_grpc_OptionList_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Poll.internal_static_grpc_OptionList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OptionList.class, OptionList.Builder.class);
    }

    // Construct using org.cyberix.polly.grpc.OptionList.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (OptionList.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // The base class resets unknown fields; here the oneof goes back to LIST_NOT_SET.
      super.clear();
      listCase_ = 0;
      list_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Poll.internal_static_grpc_OptionList_descriptor;
    }

    @Override
    public OptionList getDefaultInstanceForType() {
      return OptionList.getDefaultInstance();
    }

    @Override
    public OptionList build() {
      // OptionList has no required fields, so the isInitialized check that build adds over
      // buildPartial passes.
      OptionList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OptionList buildPartial() {
      // The private constructor lets the base class copy its state; the oneof pair is copied by
      // hand below.
      OptionList result = new OptionList(this);
      if (listCase_ == 1) {
        // Once a field builder exists for the active alternative, the value lives there and list_
        // is null, so it must be built from that field builder.
        if (textOptionsBuilder_ == null) {
          result.list_ = list_;
        } else {
          result.list_ = textOptionsBuilder_.build();
        }
      }
      if (listCase_ == 2) {
        if (rateOptionsBuilder_ == null) {
          result.list_ = list_;
        } else {
          result.list_ = rateOptionsBuilder_.build();
        }
      }
      if (listCase_ == 3) {
        if (imageOptionsBuilder_ == null) {
          result.list_ = list_;
        } else {
          result.list_ = imageOptionsBuilder_.build();
        }
      }
      // The case is copied even when it is 0, giving a message with no alternative.
      result.listCase_ = listCase_;
      // Marks the builder as built so that later edits notify a parent builder again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Other Message types fall back to reflective field-by-field merging in the base class.
      if (other instanceof OptionList) {
        return mergeFrom((OptionList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OptionList other) {
      // Merging the default instance changes nothing, so it returns before onChanged.
      if (other == OptionList.getDefaultInstance()) return this;
      // Only the other message's active alternative is merged; if it differs from this builder's,
      // the merge helpers replace the current value.
      switch (other.getListCase()) {
        case TEXTOPTIONS: {
          mergeTextOptions(other.getTextOptions());
          break;
        }
        case RATEOPTIONS: {
          mergeRateOptions(other.getRateOptions());
          break;
        }
        case IMAGEOPTIONS: {
          mergeImageOptions(other.getImageOptions());
          break;
        }
        case LIST_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder in any state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      OptionList parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor without an initialization check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is still merged by the finally block before the
        // cause is rethrown, so the builder keeps everything read up to the failure.
        parsedMessage = (OptionList) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder-side oneof state; while a field builder exists for the active case, list_ is null
     * and the value lives in that field builder.
     */
    private int listCase_ = 0;
    private Object list_;
    public ListCase
        getListCase() {
      return ListCase.forNumber(
          listCase_);
    }

    /**
     * Forgets the active alternative; field builders already made are kept.
     */
    public Builder clearList() {
      listCase_ = 0;
      list_ = null;
      onChanged();
      return this;
    }


    /**
     * Created only by getTextOptionsFieldBuilder, that is from getTextOptionsBuilder; until then
     * the value sits in list_.
     */
    private SingleFieldBuilderV3<
        TextOptionList, TextOptionList.Builder, TextOptionListOrBuilder> textOptionsBuilder_;
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    @Override
    public boolean hasTextOptions() {
      return listCase_ == 1;
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    @Override
    public TextOptionList getTextOptions() {
      // Reads from whichever store currently holds the value; when textOptions is not active the
      // default instance is returned.
      if (textOptionsBuilder_ == null) {
        if (listCase_ == 1) {
          return (TextOptionList) list_;
        }
        return TextOptionList.getDefaultInstance();
      } else {
        if (listCase_ == 1) {
          return textOptionsBuilder_.getMessage();
        }
        return TextOptionList.getDefaultInstance();
      }
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    public Builder setTextOptions(TextOptionList value) {
      // Without a field builder the value is stored directly in list_; otherwise the field builder
      // takes it, so views already handed out see the change.
      if (textOptionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        list_ = value;
        onChanged();
      } else {
        textOptionsBuilder_.setMessage(value);
      }
      // Assigning the case last switches the oneof to textOptions whatever alternative was set
      // before.
      listCase_ = 1;
      return this;
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    public Builder setTextOptions(
        TextOptionList.Builder builderForValue) {
      if (textOptionsBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this builder.
        list_ = builderForValue.build();
        onChanged();
      } else {
        textOptionsBuilder_.setMessage(builderForValue.build());
      }
      listCase_ = 1;
      return this;
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    public Builder mergeTextOptions(TextOptionList value) {
      if (textOptionsBuilder_ == null) {
        // A set, non-default current value is merged field by field with value; otherwise value
        // simply replaces what was there, including another alternative.
        if (listCase_ == 1 &&
            list_ != TextOptionList.getDefaultInstance()) {
          list_ = TextOptionList.newBuilder((TextOptionList) list_)
              .mergeFrom(value).buildPartial();
        } else {
          list_ = value;
        }
        onChanged();
      } else {
        // With a field builder, value is merged only if textOptions is already active; otherwise
        // the field builder is reset to value.
        if (listCase_ == 1) {
          textOptionsBuilder_.mergeFrom(value);
        } else {
          textOptionsBuilder_.setMessage(value);
        }
      }
      listCase_ = 1;
      return this;
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    public Builder clearTextOptions() {
      if (textOptionsBuilder_ == null) {
        // Does nothing to the oneof when another alternative is active, so clearing textOptions
        // never drops rate or image options.
        if (listCase_ == 1) {
          listCase_ = 0;
          list_ = null;
          onChanged();
        }
      } else {
        if (listCase_ == 1) {
          listCase_ = 0;
          list_ = null;
        }
        // The field builder is cleared whichever case is active, so a later getTextOptionsBuilder
        // starts from an empty TextOptionList.
        textOptionsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    public TextOptionList.Builder getTextOptionsBuilder() {
      // Calling this activates textOptions even if nothing was set, so hasTextOptions turns true
      // and any other alternative is dropped.
      return getTextOptionsFieldBuilder().getBuilder();
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    @Override
    public TextOptionListOrBuilder getTextOptionsOrBuilder() {
      // Returns a live view through the field builder that reflects later edits made via
      // getTextOptionsBuilder.
      if ((listCase_ == 1) && (textOptionsBuilder_ != null)) {
        return textOptionsBuilder_.getMessageOrBuilder();
      } else {
        if (listCase_ == 1) {
          return (TextOptionList) list_;
        }
        return TextOptionList.getDefaultInstance();
      }
    }
    /**
     * <code>.grpc.TextOptionList textOptions = 1;</code>
     */
    private SingleFieldBuilderV3<
        TextOptionList, TextOptionList.Builder, TextOptionListOrBuilder>
        getTextOptionsFieldBuilder() {
      if (textOptionsBuilder_ == null) {
        // Seeds the field builder with the current value when textOptions is active, otherwise
        // with the default instance; list_ is then nulled because the field builder now owns the
        // value.
        if (!(listCase_ == 1)) {
          list_ = TextOptionList.getDefaultInstance();
        }
        textOptionsBuilder_ = new SingleFieldBuilderV3<
            TextOptionList, TextOptionList.Builder, TextOptionListOrBuilder>(
                (TextOptionList) list_,
                this.getParentForChildren(),
                isClean());
        list_ = null;
      }
      // Case and change notice are set on every call, even when the field builder already existed.
      listCase_ = 1;
      onChanged();;
      return textOptionsBuilder_;
    }

    /**
     * Same lazy scheme as textOptionsBuilder_, created by getRateOptionsBuilder.
     */
    private SingleFieldBuilderV3<
        RateOptionList, RateOptionList.Builder, RateOptionListOrBuilder> rateOptionsBuilder_;
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    @Override
    public boolean hasRateOptions() {
      return listCase_ == 2;
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    @Override
    public RateOptionList getRateOptions() {
      // Reads from list_ or from the field builder, whichever holds the rate options; inactive
      // yields the default instance.
      if (rateOptionsBuilder_ == null) {
        if (listCase_ == 2) {
          return (RateOptionList) list_;
        }
        return RateOptionList.getDefaultInstance();
      } else {
        if (listCase_ == 2) {
          return rateOptionsBuilder_.getMessage();
        }
        return RateOptionList.getDefaultInstance();
      }
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    public Builder setRateOptions(RateOptionList value) {
      // Null is rejected on the direct path before list_ is overwritten.
      if (rateOptionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        list_ = value;
        onChanged();
      } else {
        rateOptionsBuilder_.setMessage(value);
      }
      listCase_ = 2;
      return this;
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    public Builder setRateOptions(
        RateOptionList.Builder builderForValue) {
      if (rateOptionsBuilder_ == null) {
        // Takes a snapshot of the given builder; later edits to it are not seen here.
        list_ = builderForValue.build();
        onChanged();
      } else {
        rateOptionsBuilder_.setMessage(builderForValue.build());
      }
      listCase_ = 2;
      return this;
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    public Builder mergeRateOptions(RateOptionList value) {
      if (rateOptionsBuilder_ == null) {
        // Merges into a set, non-default RateOptionList; otherwise value replaces the current
        // content, switching the oneof to case 2.
        if (listCase_ == 2 &&
            list_ != RateOptionList.getDefaultInstance()) {
          list_ = RateOptionList.newBuilder((RateOptionList) list_)
              .mergeFrom(value).buildPartial();
        } else {
          list_ = value;
        }
        onChanged();
      } else {
        // With a field builder, merging applies only if rate options are already active; otherwise
        // the field builder is reset to value.
        if (listCase_ == 2) {
          rateOptionsBuilder_.mergeFrom(value);
        } else {
          rateOptionsBuilder_.setMessage(value);
        }
      }
      listCase_ = 2;
      return this;
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    public Builder clearRateOptions() {
      if (rateOptionsBuilder_ == null) {
        // Leaves the oneof alone when text or image options are active.
        if (listCase_ == 2) {
          listCase_ = 0;
          list_ = null;
          onChanged();
        }
      } else {
        if (listCase_ == 2) {
          listCase_ = 0;
          list_ = null;
        }
        rateOptionsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    public RateOptionList.Builder getRateOptionsBuilder() {
      // Activates rate options as a side effect, dropping any other alternative.
      return getRateOptionsFieldBuilder().getBuilder();
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    @Override
    public RateOptionListOrBuilder getRateOptionsOrBuilder() {
      // Live view through the field builder when one exists for the active case.
      if ((listCase_ == 2) && (rateOptionsBuilder_ != null)) {
        return rateOptionsBuilder_.getMessageOrBuilder();
      } else {
        if (listCase_ == 2) {
          return (RateOptionList) list_;
        }
        return RateOptionList.getDefaultInstance();
      }
    }
    /**
     * <code>.grpc.RateOptionList rateOptions = 2;</code>
     */
    private SingleFieldBuilderV3<
        RateOptionList, RateOptionList.Builder, RateOptionListOrBuilder>
        getRateOptionsFieldBuilder() {
      if (rateOptionsBuilder_ == null) {
        // An inactive case seeds the field builder with the default RateOptionList rather than
        // with another alternative's value.
        if (!(listCase_ == 2)) {
          list_ = RateOptionList.getDefaultInstance();
        }
        rateOptionsBuilder_ = new SingleFieldBuilderV3<
            RateOptionList, RateOptionList.Builder, RateOptionListOrBuilder>(
                (RateOptionList) list_,
                this.getParentForChildren(),
                isClean());
        list_ = null;
      }
      listCase_ = 2;
      onChanged();;
      return rateOptionsBuilder_;
    }

    /**
     * Same lazy scheme again, created by getImageOptionsBuilder.
     */
    private SingleFieldBuilderV3<
        ImageOptionList, ImageOptionList.Builder, ImageOptionListOrBuilder> imageOptionsBuilder_;
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    @Override
    public boolean hasImageOptions() {
      return listCase_ == 3;
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    @Override
    public ImageOptionList getImageOptions() {
      // Picks list_ or the field builder as the source; case other than 3 yields the default
      // ImageOptionList.
      if (imageOptionsBuilder_ == null) {
        if (listCase_ == 3) {
          return (ImageOptionList) list_;
        }
        return ImageOptionList.getDefaultInstance();
      } else {
        if (listCase_ == 3) {
          return imageOptionsBuilder_.getMessage();
        }
        return ImageOptionList.getDefaultInstance();
      }
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    public Builder setImageOptions(ImageOptionList value) {
      // Direct storage in list_ rejects null; with a field builder the value goes through
      // setMessage.
      if (imageOptionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        list_ = value;
        onChanged();
      } else {
        imageOptionsBuilder_.setMessage(value);
      }
      listCase_ = 3;
      return this;
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    public Builder setImageOptions(
        ImageOptionList.Builder builderForValue) {
      if (imageOptionsBuilder_ == null) {
        // Built immediately, so the caller's builder can be reused without affecting this one.
        list_ = builderForValue.build();
        onChanged();
      } else {
        imageOptionsBuilder_.setMessage(builderForValue.build());
      }
      listCase_ = 3;
      return this;
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    public Builder mergeImageOptions(ImageOptionList value) {
      if (imageOptionsBuilder_ == null) {
        // A set, non-default ImageOptionList is merged with value; otherwise value replaces the
        // current alternative.
        if (listCase_ == 3 &&
            list_ != ImageOptionList.getDefaultInstance()) {
          list_ = ImageOptionList.newBuilder((ImageOptionList) list_)
              .mergeFrom(value).buildPartial();
        } else {
          list_ = value;
        }
        onChanged();
      } else {
        // With a field builder, merge when image options are active, else reset it to value.
        if (listCase_ == 3) {
          imageOptionsBuilder_.mergeFrom(value);
        } else {
          imageOptionsBuilder_.setMessage(value);
        }
      }
      listCase_ = 3;
      return this;
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    public Builder clearImageOptions() {
      if (imageOptionsBuilder_ == null) {
        // No effect on the oneof when another alternative is active.
        if (listCase_ == 3) {
          listCase_ = 0;
          list_ = null;
          onChanged();
        }
      } else {
        if (listCase_ == 3) {
          listCase_ = 0;
          list_ = null;
        }
        // Resets the field builder to an empty ImageOptionList in every case.
        imageOptionsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    public ImageOptionList.Builder getImageOptionsBuilder() {
      // Switches the oneof to image options before returning the editable nested builder.
      return getImageOptionsFieldBuilder().getBuilder();
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    @Override
    public ImageOptionListOrBuilder getImageOptionsOrBuilder() {
      // Returns the field builder's live view when it exists and case 3 is active.
      if ((listCase_ == 3) && (imageOptionsBuilder_ != null)) {
        return imageOptionsBuilder_.getMessageOrBuilder();
      } else {
        if (listCase_ == 3) {
          return (ImageOptionList) list_;
        }
        return ImageOptionList.getDefaultInstance();
      }
    }
    /**
     * <code>.grpc.ImageOptionList imageOptions = 3;</code>
     */
    private SingleFieldBuilderV3<
        ImageOptionList, ImageOptionList.Builder, ImageOptionListOrBuilder>
        getImageOptionsFieldBuilder() {
      if (imageOptionsBuilder_ == null) {
        // Seeds the field builder from list_ only when image options are active; otherwise from
        // the default instance.
        if (!(listCase_ == 3)) {
          list_ = ImageOptionList.getDefaultInstance();
        }
        imageOptionsBuilder_ = new SingleFieldBuilderV3<
            ImageOptionList, ImageOptionList.Builder, ImageOptionListOrBuilder>(
                (ImageOptionList) list_,
                this.getParentForChildren(),
                isClean());
        list_ = null;
      }
      // Case 3 and a change notice are applied on each call.
      listCase_ = 3;
      onChanged();;
      return imageOptionsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields wholesale, unlike mergeUnknownFields, which combines them with
      // those already held.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }



    // @@protoc_insertion_point(builder_scope:grpc.OptionList)
  }

  // @@protoc_insertion_point(class_scope:grpc.OptionList)
  private static final OptionList DEFAULT_INSTANCE;
  static {
    // The shared empty message: no alternative, no unknown fields; getDefaultInstance, newBuilder
    // and toBuilder all start from it.
    DEFAULT_INSTANCE = new OptionList();
  }

  public static OptionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<OptionList>
      PARSER = new AbstractParser<OptionList>() {
    @Override
    public OptionList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here; the parsing constructor does the work and attaches partial
      // results to any exception it throws.
      return new OptionList(input, extensionRegistry);
    }
  };

  public static Parser<OptionList> parser() {
    return PARSER;
  }

  @Override
  public Parser<OptionList> getParserForType() {
    return PARSER;
  }

  @Override
  public OptionList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
