package org.cyberix.polly.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Фильтры опроса
 * </pre>
 *
 * Protobuf type {@code grpc.PollFilterRequest}
 */
public final class PollFilterRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:grpc.PollFilterRequest)
        PollFilterRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use PollFilterRequest.newBuilder() to construct.
  private PollFilterRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * These defaults are what an absent field reads as: empty name, empty lists and enum number 0.
   */
  private PollFilterRequest() {
    nameFilter_ = "";
    domainFilter_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    languageFilter_ = java.util.Collections.emptyList();
    categoryFilter_ = 0;
    sortField_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new PollFilterRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream. A null registry throws before any byte is read.
   */
  private PollFilterRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 means domainFilter_ has been swapped for a fresh list of its own, and bit 0x2 means
    // the same for languageFilter_. Until then both fields still hold the shared empty constants
    // from the constructor, which must never be added to.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type, so tag 10 is field 1, length-delimited. A
        // return of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.readStringRequireUtf8();

            nameFilter_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              domainFilter_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            domainFilter_.add(s);
            break;
          }
          // Tag 24 is field 3 sent as a single unpacked varint, and tag 26 below is the same field
          // packed. A reader has to accept both forms, and they may be mixed in one message.
          case 24: {
            int rawValue = input.readEnum();
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              languageFilter_ = new ArrayList<>();
              mutable_bitField0_ |= 0x00000002;
            }
            languageFilter_.add(rawValue);
            break;
          }
          case 26: {
            int length = input.readRawVarint32();
            // The limit confines the packed block, so readEnum stops at its end instead of reading
            // the next field. popLimit afterwards restores the outer limit.
            int oldLimit = input.pushLimit(length);
            while(input.getBytesUntilLimit() > 0) {
              int rawValue = input.readEnum();
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                languageFilter_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              languageFilter_.add(rawValue);
            }
            input.popLimit(oldLimit);
            break;
          }
          case 32: {
            int rawValue = input.readEnum();

            categoryFilter_ = rawValue;
            break;
          }
          case 40: {
            int rawValue = input.readEnum();

            sortField_ = rawValue;
            break;
          }
          // When field 6 appears more than once, the occurrences are merged into one Bool rather
          // than the last one replacing the others.
          case 50: {
            Bool.Builder subBuilder = null;
            if (order_ != null) {
              subBuilder = order_.toBuilder();
            }
            order_ = input.readMessage(Bool.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(order_);
              order_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // A false return means an end-group tag was read, and that ends this message.
            if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can still read what was parsed before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so callers handle only one exception type and still get
      // the partial message.
      throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message handed out with the exception
      // also holds read-only lists and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        domainFilter_ = domainFilter_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        languageFilter_ = java.util.Collections.unmodifiableList(languageFilter_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Poll.internal_static_grpc_PollFilterRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Poll.internal_static_grpc_PollFilterRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    PollFilterRequest.class, Builder.class);
  }

  public static final int NAMEFILTER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter replaces it with the form it returns, so
   * repeated calls convert only once. Two threads converting at once both store equal values.
   */
  private volatile Object nameFilter_;
  /**
   * <pre>
   * Фильтр по имени
   * </pre>
   *
   * <code>string nameFilter = 1;</code>
   * @return The nameFilter.
   */
  @Override
  public String getNameFilter() {
    Object ref = nameFilter_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      nameFilter_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Фильтр по имени
   * </pre>
   *
   * <code>string nameFilter = 1;</code>
   * @return The bytes for nameFilter.
   */
  @Override
  public ByteString
      getNameFilterBytes() {
    Object ref = nameFilter_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      nameFilter_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DOMAINFILTER_FIELD_NUMBER = 2;
  private LazyStringList domainFilter_;
  /**
   * <pre>
   * Фильтры по доменам
   * </pre>
   *
   * <code>repeated string domainFilter = 2;</code>
   * @return A list containing the domainFilter.
   */
  @Override
  public ProtocolStringList
      getDomainFilterList() {
    return domainFilter_;
  }
  /**
   * <pre>
   * Фильтры по доменам
   * </pre>
   *
   * <code>repeated string domainFilter = 2;</code>
   * @return The count of domainFilter.
   */
  @Override
  public int getDomainFilterCount() {
    return domainFilter_.size();
  }
  /**
   * <pre>
   * Фильтры по доменам
   * </pre>
   *
   * <code>repeated string domainFilter = 2;</code>
   * @param index The index of the element to return.
   * @return The domainFilter at the given index.
   */
  @Override
  public String getDomainFilter(int index) {
    return domainFilter_.get(index);
  }
  /**
   * <pre>
   * Фильтры по доменам
   * </pre>
   *
   * <code>repeated string domainFilter = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the domainFilter at the given index.
   */
  @Override
  public ByteString
      getDomainFilterBytes(int index) {
    return domainFilter_.getByteString(index);
  }

  public static final int LANGUAGEFILTER_FIELD_NUMBER = 3;
  private static final Internal.ListAdapter.Converter<
          Integer, LanguageProto> languageFilter_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, LanguageProto>() {
              @Override
              public LanguageProto convert(Integer from) {
                @SuppressWarnings("deprecation")
                LanguageProto result = LanguageProto.valueOf(from);
                // valueOf yields null for a number with no constant, for example one sent by a
                // newer peer. It is mapped to UNRECOGNIZED, so the list view never yields null,
                // while the raw number stays in languageFilter_.
                return result == null ? LanguageProto.UNRECOGNIZED : result;
              }
            };
  private List<Integer> languageFilter_;

  /**
   * <pre>
   * Фильтры по языкам
   * </pre>
   *
   * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
   * @return A list containing the languageFilter.
   */
  @Override
  public List<LanguageProto> getLanguageFilterList() {
    return new Internal.ListAdapter<Integer, LanguageProto>(languageFilter_, languageFilter_converter_);
  }
  /**
   * <pre>
   * Фильтры по языкам
   * </pre>
   *
   * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
   * @return The count of languageFilter.
   */
  @Override
  public int getLanguageFilterCount() {
    return languageFilter_.size();
  }
  /**
   * <pre>
   * Фильтры по языкам
   * </pre>
   *
   * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
   * @param index The index of the element to return.
   * @return The languageFilter at the given index.
   */
  @Override
  public LanguageProto getLanguageFilter(int index) {
    return languageFilter_converter_.convert(languageFilter_.get(index));
  }
  /**
   * <pre>
   * Фильтры по языкам
   * </pre>
   *
   * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
   * @return A list containing the enum numeric values on the wire for languageFilter.
   */
  @Override
  public List<Integer>
  getLanguageFilterValueList() {
    // The raw numbers are returned as they are, unrecognized ones included. After parsing or
    // building, this list is always an empty or unmodifiable list.
    return languageFilter_;
  }
  /**
   * <pre>
   * Фильтры по языкам
   * </pre>
   *
   * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of languageFilter at the given index.
   */
  @Override
  public int getLanguageFilterValue(int index) {
    return languageFilter_.get(index);
  }
  private int languageFilterMemoizedSerializedSize;

  public static final int CATEGORYFILTER_FIELD_NUMBER = 4;
  private int categoryFilter_;
  /**
   * <pre>
   * Фильтр по категории
   * </pre>
   *
   * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
   * @return The enum numeric value on the wire for categoryFilter.
   */
  @Override
  public int getCategoryFilterValue() {
    return categoryFilter_;
  }
  /**
   * <pre>
   * Фильтр по категории
   * </pre>
   *
   * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
   * @return The categoryFilter.
   */
  @Override
  public PollCategoryProto getCategoryFilter() {
    @SuppressWarnings("deprecation")
    PollCategoryProto result = PollCategoryProto.valueOf(categoryFilter_);
    return result == null ? PollCategoryProto.UNRECOGNIZED : result;
  }

  public static final int SORTFIELD_FIELD_NUMBER = 5;
  private int sortField_;
  /**
   * <pre>
   * Поле для сортировки
   * </pre>
   *
   * <code>.grpc.SortFieldProto sortField = 5;</code>
   * @return The enum numeric value on the wire for sortField.
   */
  @Override
  public int getSortFieldValue() {
    return sortField_;
  }
  /**
   * <pre>
   * Поле для сортировки
   * </pre>
   *
   * <code>.grpc.SortFieldProto sortField = 5;</code>
   * @return The sortField.
   */
  @Override
  public SortFieldProto getSortField() {
    @SuppressWarnings("deprecation")
    SortFieldProto result = SortFieldProto.valueOf(sortField_);
    return result == null ? SortFieldProto.UNRECOGNIZED : result;
  }

  public static final int ORDER_FIELD_NUMBER = 6;
  private Bool order_;
  /**
   * <pre>
   * Порядок сортировки
   * </pre>
   *
   * <code>.grpc.Bool order = 6;</code>
   * @return Whether the order field is set.
   */
  @Override
  public boolean hasOrder() {
    return order_ != null;
  }
  /**
   * <pre>
   * Порядок сортировки
   * </pre>
   *
   * <code>.grpc.Bool order = 6;</code>
   * @return The order.
   */
  @Override
  public Bool getOrder() {
    return order_ == null ? Bool.getDefaultInstance() : order_;
  }
  /**
   * <pre>
   * Порядок сортировки
   * </pre>
   *
   * <code>.grpc.Bool order = 6;</code>
   */
  @Override
  public BoolOrBuilder getOrderOrBuilder() {
    return getOrder();
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always succeeds; the byte is only a memo, with -1 meaning
    // not yet checked.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The size pass must run before any bytes go out: it stores the packed language payload length
    // in languageFilterMemoizedSerializedSize, which the length prefix below reads. Dropping this
    // call can write a stale or zero length.
    getSerializedSize();
    if (!getNameFilterBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, nameFilter_);
    }
    for (int i = 0; i < domainFilter_.size(); i++) {
      GeneratedMessageV3.writeString(output, 2, domainFilter_.getRaw(i));
    }
    if (getLanguageFilterList().size() > 0) {
      // Languages go out packed: tag 26 (field 3, wire type 2), then the payload byte count, then
      // the bare varints. For example, three values each below 128 give 26, 3 and then three
      // single bytes.
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(languageFilterMemoizedSerializedSize);
    }
    for (int i = 0; i < languageFilter_.size(); i++) {
      output.writeEnumNoTag(languageFilter_.get(i));
    }
    // A category equal to PORTAL's number is left off the wire. The reader then keeps its
    // constructor default of 0.
    if (categoryFilter_ != PollCategoryProto.PORTAL.getNumber()) {
      output.writeEnum(4, categoryFilter_);
    }
    // A sort field equal to NAME's number is likewise left off the wire.
    if (sortField_ != SortFieldProto.NAME.getNumber()) {
      output.writeEnum(5, sortField_);
    }
    if (order_ != null) {
      output.writeMessage(6, getOrder());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is sound because the message never changes after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getNameFilterBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, nameFilter_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < domainFilter_.size(); i++) {
        dataSize += computeStringSizeNoTag(domainFilter_.getRaw(i));
      }
      size += dataSize;
      // Every domain entry carries its own tag 18, which fits in one byte, so one byte is added
      // per entry. For example, two entries "a" and "bc" take (1+1) + (1+2) + 2 = 7 bytes.
      size += 1 * getDomainFilterList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < languageFilter_.size(); i++) {
        dataSize += CodedOutputStream
                .computeEnumSizeNoTag(languageFilter_.get(i));
      }
      size += dataSize;
      // An empty list writes nothing, not even a tag or a zero length, matching the check in
      // writeTo.
      if (!getLanguageFilterList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
                .computeUInt32SizeNoTag(dataSize);
      }
      // This caches only the packed payload length, without the tag and length prefix, because
      // writeTo adds those itself. The cache is refreshed only while memoizedSize is still -1.
      languageFilterMemoizedSerializedSize = dataSize;
    }
    if (categoryFilter_ != PollCategoryProto.PORTAL.getNumber()) {
      size += CodedOutputStream
              .computeEnumSize(4, categoryFilter_);
    }
    if (sortField_ != SortFieldProto.NAME.getNumber()) {
      size += CodedOutputStream
              .computeEnumSize(5, sortField_);
    }
    if (order_ != null) {
      size += CodedOutputStream
              .computeMessageSize(6, getOrder());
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
    if (!(obj instanceof PollFilterRequest)) {
      // Other kinds of object fall back to the superclass comparison.
      return super.equals(obj);
    }
    PollFilterRequest other = (PollFilterRequest) obj;

    if (!getNameFilter()
        .equals(other.getNameFilter())) return false;
    if (!getDomainFilterList()
        .equals(other.getDomainFilterList())) return false;
    // Raw numbers are compared, so two unrecognized values are equal only when their numbers
    // match.
    if (!languageFilter_.equals(other.languageFilter_)) return false;
    if (categoryFilter_ != other.categoryFilter_) return false;
    if (sortField_ != other.sortField_) return false;
    if (hasOrder() != other.hasOrder()) return false;
    if (hasOrder()) {
      if (!getOrder()
          .equals(other.getOrder())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NAMEFILTER_FIELD_NUMBER;
    hash = (53 * hash) + getNameFilter().hashCode();
    // Empty repeated fields and an absent order are left out of the hash, in step with equals,
    // which treats them as equal to one another.
    if (getDomainFilterCount() > 0) {
      hash = (37 * hash) + DOMAINFILTER_FIELD_NUMBER;
      hash = (53 * hash) + getDomainFilterList().hashCode();
    }
    if (getLanguageFilterCount() > 0) {
      hash = (37 * hash) + LANGUAGEFILTER_FIELD_NUMBER;
      hash = (53 * hash) + languageFilter_.hashCode();
    }
    hash = (37 * hash) + CATEGORYFILTER_FIELD_NUMBER;
    hash = (53 * hash) + categoryFilter_;
    hash = (37 * hash) + SORTFIELD_FIELD_NUMBER;
    hash = (53 * hash) + sortField_;
    if (hasOrder()) {
      hash = (37 * hash) + ORDER_FIELD_NUMBER;
      hash = (53 * hash) + getOrder().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static PollFilterRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PollFilterRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PollFilterRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PollFilterRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PollFilterRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PollFilterRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PollFilterRequest parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static PollFilterRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static PollFilterRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }
  public static PollFilterRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PollFilterRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static PollFilterRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PollFilterRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Фильтры опроса
   * </pre>
   *
   * Protobuf type {@code grpc.PollFilterRequest}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:grpc.PollFilterRequest)
          PollFilterRequestOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Poll.internal_static_grpc_PollFilterRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Poll.internal_static_grpc_PollFilterRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PollFilterRequest.class, Builder.class);
    }

    // Construct using org.cyberix.polly.grpc.PollFilterRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (PollFilterRequest.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      nameFilter_ = "";

      domainFilter_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      languageFilter_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      categoryFilter_ = 0;

      sortField_ = 0;

      if (orderBuilder_ == null) {
        order_ = null;
      } else {
        order_ = null;
        orderBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Poll.internal_static_grpc_PollFilterRequest_descriptor;
    }

    @Override
    public PollFilterRequest getDefaultInstanceForType() {
      return PollFilterRequest.getDefaultInstance();
    }

    @Override
    public PollFilterRequest build() {
      PollFilterRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PollFilterRequest buildPartial() {
      PollFilterRequest result = new PollFilterRequest(this);
      int from_bitField0_ = bitField0_;
      result.nameFilter_ = nameFilter_;
      // The list is frozen and handed to the result, and the bit is cleared. A later change on
      // this builder then copies first and cannot alter the built message.
      if (((bitField0_ & 0x00000001) != 0)) {
        domainFilter_ = domainFilter_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.domainFilter_ = domainFilter_;
      if (((bitField0_ & 0x00000002) != 0)) {
        languageFilter_ = java.util.Collections.unmodifiableList(languageFilter_);
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.languageFilter_ = languageFilter_;
      result.categoryFilter_ = categoryFilter_;
      result.sortField_ = sortField_;
      // Exactly one of order_ and orderBuilder_ holds the value; once the field builder exists,
      // order_ is null.
      if (orderBuilder_ == null) {
        result.order_ = order_;
      } else {
        result.order_ = orderBuilder_.build();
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
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Any other message type is merged by the superclass, field by field through the descriptors.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PollFilterRequest) {
        return mergeFrom((PollFilterRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @SuppressWarnings("Convert2Lambda")
    public Builder mergeFrom(PollFilterRequest other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == PollFilterRequest.getDefaultInstance()) {
        return this;
      }
      // An empty name in other does not clear a name already set here, and a zero enum below does
      // not override one either.
      if (!other.getNameFilter().isEmpty()) {
        nameFilter_ = other.nameFilter_;
        onChanged();
      }
      if (!other.domainFilter_.isEmpty()) {
        // If this side is empty, other's list is shared instead of copied. The bit is cleared so
        // the next change copies the list before touching it.
        if (domainFilter_.isEmpty()) {
          domainFilter_ = other.domainFilter_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureDomainFilterIsMutable();
          domainFilter_.addAll(other.domainFilter_);
        }
        onChanged();
      }
      if (!other.languageFilter_.isEmpty()) {
        if (languageFilter_.isEmpty()) {
          languageFilter_ =
                  other.languageFilter_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureLanguageFilterIsMutable();
          languageFilter_.addAll(other.languageFilter_);
        }
        onChanged();
      }
      if (other.categoryFilter_ != 0) {
        setCategoryFilterValue(other.getCategoryFilterValue());
      }
      if (other.sortField_ != 0) {
        setSortFieldValue(other.getSortFieldValue());
      }
      // An order present in other is merged field by field into this one rather than replacing it.
      if (other.hasOrder()) {
        mergeOrder(other.getOrder());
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
    @SuppressWarnings({"unchecked"})
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      PollFilterRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, whatever was parsed is still merged through the finally block before the
        // exception is rethrown, so this builder keeps the partial data.
        parsedMessage = (PollFilterRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x1 and 0x2 mark domainFilter_ and languageFilter_ as lists this builder owns and may
     * change in place. When a bit is clear, the list may be shared with a built message or with
     * the empty constant, and it must be copied before any change.
     */
    private int bitField0_;

    private Object nameFilter_ = "";
    /**
     * <pre>
     * Фильтр по имени
     * </pre>
     *
     * <code>string nameFilter = 1;</code>
     * @return The nameFilter.
     */
    public String getNameFilter() {
      Object ref = nameFilter_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        nameFilter_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Фильтр по имени
     * </pre>
     *
     * <code>string nameFilter = 1;</code>
     * @return The bytes for nameFilter.
     */
    public ByteString
        getNameFilterBytes() {
      Object ref = nameFilter_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        nameFilter_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Фильтр по имени
     * </pre>
     *
     * <code>string nameFilter = 1;</code>
     * @param value The nameFilter to set.
     * @return This builder for chaining.
     */
    public Builder setNameFilter(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      nameFilter_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтр по имени
     * </pre>
     *
     * <code>string nameFilter = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNameFilter() {

      nameFilter_ = PollFilterRequest.getDefaultInstance().getNameFilter();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтр по имени
     * </pre>
     *
     * <code>string nameFilter = 1;</code>
     * @param value The bytes for nameFilter to set.
     * @return This builder for chaining.
     */
    public Builder setNameFilterBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws for bytes that are not valid UTF-8, keeping the rule readStringRequireUtf8 enforces
      // when parsing.
      checkByteStringIsUtf8(value);

      nameFilter_ = value;
      onChanged();
      return this;
    }

    private LazyStringList domainFilter_ = LazyStringArrayList.EMPTY;
    private void ensureDomainFilterIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        // The copy is made before the first change, so a list shared with a built message or with
        // another builder is never changed.
        domainFilter_ = new LazyStringArrayList(domainFilter_);
        bitField0_ |= 0x00000001;
      }
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @return A list containing the domainFilter.
     */
    public ProtocolStringList
        getDomainFilterList() {
      // The view is read-only, so callers cannot change the list without going through
      // ensureDomainFilterIsMutable.
      return domainFilter_.getUnmodifiableView();
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @return The count of domainFilter.
     */
    public int getDomainFilterCount() {
      return domainFilter_.size();
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @param index The index of the element to return.
     * @return The domainFilter at the given index.
     */
    public String getDomainFilter(int index) {
      return domainFilter_.get(index);
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the domainFilter at the given index.
     */
    public ByteString
        getDomainFilterBytes(int index) {
      return domainFilter_.getByteString(index);
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @param index The index to set the value at.
     * @param value The domainFilter to set.
     * @return This builder for chaining.
     */
    public Builder setDomainFilter(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDomainFilterIsMutable();
      domainFilter_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @param value The domainFilter to add.
     * @return This builder for chaining.
     */
    public Builder addDomainFilter(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDomainFilterIsMutable();
      domainFilter_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @param values The domainFilter to add.
     * @return This builder for chaining.
     */
    public Builder addAllDomainFilter(
        Iterable<String> values) {
      ensureDomainFilterIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, domainFilter_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDomainFilter() {
      domainFilter_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по доменам
     * </pre>
     *
     * <code>repeated string domainFilter = 2;</code>
     * @param value The bytes of the domainFilter to add.
     * @return This builder for chaining.
     */
    public Builder addDomainFilterBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureDomainFilterIsMutable();
      domainFilter_.add(value);
      onChanged();
      return this;
    }

    private List<Integer> languageFilter_ =
            java.util.Collections.emptyList();
    private void ensureLanguageFilterIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        languageFilter_ = new java.util.ArrayList<>(languageFilter_);
        bitField0_ |= 0x00000002;
      }
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @return A list containing the languageFilter.
     */
    public List<LanguageProto> getLanguageFilterList() {
      return new Internal.ListAdapter<Integer, LanguageProto>(languageFilter_, languageFilter_converter_);
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @return The count of languageFilter.
     */
    public int getLanguageFilterCount() {
      return languageFilter_.size();
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param index The index of the element to return.
     * @return The languageFilter at the given index.
     */
    public LanguageProto getLanguageFilter(int index) {
      return languageFilter_converter_.convert(languageFilter_.get(index));
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param index The index to set the value at.
     * @param value The languageFilter to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageFilter(
        int index, LanguageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLanguageFilterIsMutable();
      languageFilter_.set(index, value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param value The languageFilter to add.
     * @return This builder for chaining.
     */
    public Builder addLanguageFilter(LanguageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLanguageFilterIsMutable();
      languageFilter_.add(value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param values The languageFilter to add.
     * @return This builder for chaining.
     */
    public Builder addAllLanguageFilter(
        Iterable<? extends LanguageProto> values) {
      ensureLanguageFilterIsMutable();
      // A null element throws NullPointerException after the elements before it have already been
      // added.
      for (LanguageProto value : values) {
        languageFilter_.add(value.getNumber());
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLanguageFilter() {
      languageFilter_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @return A list containing the enum numeric values on the wire for languageFilter.
     */
    public List<Integer>
    getLanguageFilterValueList() {
      return java.util.Collections.unmodifiableList(languageFilter_);
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of languageFilter at the given index.
     */
    public int getLanguageFilterValue(int index) {
      return languageFilter_.get(index);
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param index The index of the value to return.
     * @param value The enum numeric value on the wire of languageFilter at the given index.
     * @return This builder for chaining.
     */
    public Builder setLanguageFilterValue(
        int index, int value) {
      // Any number is accepted, including ones with no enum constant; getLanguageFilter then
      // reports UNRECOGNIZED for them. An index out of range throws IndexOutOfBoundsException.
      ensureLanguageFilterIsMutable();
      languageFilter_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param value The enum numeric value on the wire for languageFilter to add.
     * @return This builder for chaining.
     */
    public Builder addLanguageFilterValue(int value) {
      ensureLanguageFilterIsMutable();
      languageFilter_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтры по языкам
     * </pre>
     *
     * <code>repeated .grpc.LanguageProto languageFilter = 3;</code>
     * @param values The enum numeric values on the wire for languageFilter to add.
     * @return This builder for chaining.
     */
    public Builder addAllLanguageFilterValue(
        Iterable<Integer> values) {
      ensureLanguageFilterIsMutable();
      // Unboxing a null element throws NullPointerException after the elements before it have
      // already been added.
      for (int value : values) {
        languageFilter_.add(value);
      }
      onChanged();
      return this;
    }

    private int categoryFilter_ = 0;
    /**
     * <pre>
     * Фильтр по категории
     * </pre>
     *
     * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
     * @return The enum numeric value on the wire for categoryFilter.
     */
    @Override
    public int getCategoryFilterValue() {
      return categoryFilter_;
    }
    /**
     * <pre>
     * Фильтр по категории
     * </pre>
     *
     * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
     * @param value The enum numeric value on the wire for categoryFilter to set.
     * @return This builder for chaining.
     */
    public Builder setCategoryFilterValue(int value) {

      // Any number is accepted; getCategoryFilter maps unknown ones to UNRECOGNIZED.
      categoryFilter_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтр по категории
     * </pre>
     *
     * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
     * @return The categoryFilter.
     */
    @Override
    public PollCategoryProto getCategoryFilter() {
      @SuppressWarnings("deprecation")
      PollCategoryProto result = PollCategoryProto.valueOf(categoryFilter_);
      return result == null ? PollCategoryProto.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Фильтр по категории
     * </pre>
     *
     * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
     * @param value The categoryFilter to set.
     * @return This builder for chaining.
     */
    public Builder setCategoryFilter(PollCategoryProto value) {
      if (value == null) {
        throw new NullPointerException();
      }

      categoryFilter_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Фильтр по категории
     * </pre>
     *
     * <code>.grpc.PollCategoryProto categoryFilter = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategoryFilter() {

      categoryFilter_ = 0;
      onChanged();
      return this;
    }

    private int sortField_ = 0;
    /**
     * <pre>
     * Поле для сортировки
     * </pre>
     *
     * <code>.grpc.SortFieldProto sortField = 5;</code>
     * @return The enum numeric value on the wire for sortField.
     */
    @Override
    public int getSortFieldValue() {
      return sortField_;
    }
    /**
     * <pre>
     * Поле для сортировки
     * </pre>
     *
     * <code>.grpc.SortFieldProto sortField = 5;</code>
     * @param value The enum numeric value on the wire for sortField to set.
     * @return This builder for chaining.
     */
    public Builder setSortFieldValue(int value) {

      sortField_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Поле для сортировки
     * </pre>
     *
     * <code>.grpc.SortFieldProto sortField = 5;</code>
     * @return The sortField.
     */
    @Override
    public SortFieldProto getSortField() {
      @SuppressWarnings("deprecation")
      SortFieldProto result = SortFieldProto.valueOf(sortField_);
      return result == null ? SortFieldProto.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Поле для сортировки
     * </pre>
     *
     * <code>.grpc.SortFieldProto sortField = 5;</code>
     * @param value The sortField to set.
     * @return This builder for chaining.
     */
    public Builder setSortField(SortFieldProto value) {
      if (value == null) {
        throw new NullPointerException();
      }

      sortField_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Поле для сортировки
     * </pre>
     *
     * <code>.grpc.SortFieldProto sortField = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSortField() {

      sortField_ = 0;
      onChanged();
      return this;
    }

    private Bool order_;
    private SingleFieldBuilderV3<
        Bool, Bool.Builder, BoolOrBuilder> orderBuilder_;
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     * @return Whether the order field is set.
     */
    public boolean hasOrder() {
      // This is true as soon as a field builder exists, even one that was never given a value.
      return orderBuilder_ != null || order_ != null;
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     * @return The order.
     */
    public Bool getOrder() {
      if (orderBuilder_ == null) {
        return order_ == null ? Bool.getDefaultInstance() : order_;
      } else {
        return orderBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    public Builder setOrder(Bool value) {
      if (orderBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        order_ = value;
        onChanged();
      } else {
        orderBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    public Builder setOrder(
        Bool.Builder builderForValue) {
      if (orderBuilder_ == null) {
        order_ = builderForValue.build();
        onChanged();
      } else {
        orderBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    public Builder mergeOrder(Bool value) {
      // An existing value is merged with the new one, while an absent one is simply replaced.
      if (orderBuilder_ == null) {
        if (order_ != null) {
          order_ =
            Bool.newBuilder(order_).mergeFrom(value).buildPartial();
        } else {
          order_ = value;
        }
        onChanged();
      } else {
        orderBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    public Builder clearOrder() {
      if (orderBuilder_ == null) {
        order_ = null;
        onChanged();
      } else {
        // Dropping the field builder detaches any Bool.Builder handed out earlier; later edits
        // through it no longer reach this message.
        order_ = null;
        orderBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    public Bool.Builder getOrderBuilder() {

      // Asking for the nested builder makes hasOrder true from then on, even if nothing is set on
      // it.
      onChanged();
      return getOrderFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    public BoolOrBuilder getOrderOrBuilder() {
      if (orderBuilder_ != null) {
        return orderBuilder_.getMessageOrBuilder();
      } else {
        return order_ == null ?
            Bool.getDefaultInstance() : order_;
      }
    }
    /**
     * <pre>
     * Порядок сортировки
     * </pre>
     *
     * <code>.grpc.Bool order = 6;</code>
     */
    private SingleFieldBuilderV3<
        Bool, Bool.Builder, BoolOrBuilder>
        getOrderFieldBuilder() {
      if (orderBuilder_ == null) {
        orderBuilder_ = new SingleFieldBuilderV3<>(
                getOrder(),
                getParentForChildren(),
                isClean());
        // From here on the field builder holds the value, so order_ is cleared to keep a single
        // owner.
        order_ = null;
      }
      return orderBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:grpc.PollFilterRequest)
  }

  // @@protoc_insertion_point(class_scope:grpc.PollFilterRequest)
  private static final PollFilterRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default value.
    DEFAULT_INSTANCE = new PollFilterRequest();
  }

  public static PollFilterRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<PollFilterRequest>
      PARSER = new com.google.protobuf.AbstractParser<PollFilterRequest>() {
    @Override
    public PollFilterRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message straight from the stream; required fields are not checked
      // here.
      return new PollFilterRequest(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<PollFilterRequest> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PollFilterRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public PollFilterRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
