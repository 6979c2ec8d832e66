/*
 * Holds the protobuf schema for poll.proto at runtime: one file descriptor, plus a descriptor and
 * a reflection accessor table for each of its seven message types. The static initializer parses
 * the serialized schema against the already-built descriptors of Common and Question. It then
 * takes message types 0 to 6 by position and pairs each with an accessor table built from
 * capitalized field names. Message classes in the package read these fields, and outside callers
 * reach the schema through getDescriptor. Everything is ready once the class finishes
 * initializing; no call order is needed.
 */
package org.cyberix.polly.grpc;

/**
 * The private constructor and the final modifier leave only static members, so no instance ever
 * exists.
 */
public final class Poll {
  private Poll() {}

  /**
   * The body is empty because poll.proto declares no extensions, so registering this file adds
   * nothing to any registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite registry and delegates to the overload above, so both overloads behave the
   * same and add nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * These fields are package-private so that message classes in org.cyberix.polly.grpc can read
   * them. They are assigned once in the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_PollEditRequest_descriptor;
  /**
   * Each accessor table lists capitalized field names. The protobuf reflection layer uses them to
   * find the matching getter and setter methods on the message class.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_PollEditRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_PollListProto_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_PollListProto_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_PollProto_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_PollProto_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_QuestionProto_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_QuestionProto_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_OptionList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_OptionList_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_PollFindRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_PollFindRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_grpc_PollFilterRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_grpc_PollFilterRequest_fieldAccessorTable;

  /**
   * Inside the static block this is called only after descriptor has been assigned, so the
   * message-type lookups below never see null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * It is not declared final, but only the static block writes it, exactly once, before any
   * message descriptor is derived from it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of poll.proto, built against its dependencies.
    String[] descriptorData = {
      "\n\npoll.proto\022\004grpc\032\014common.proto\032\016questi" +
      "on.proto\"Y\n\017PollEditRequest\022\016\n\006pollId\030\001 " +
      "\001(\005\022\035\n\004poll\030\002 \001(\0132\017.grpc.PollProto\022\027\n\017re" +
      "setStatistics\030\003 \001(\b\">\n\rPollListProto\022\036\n\005" +
      "polls\030\001 \003(\0132\017.grpc.PollProto\022\r\n\005total\030\002 " +
      "\001(\005\"\343\001\n\tPollProto\022\n\n\002id\030\001 \001(\005\022\014\n\004name\030\002 " +
      "\001(\t\022\016\n\006domain\030\003 \001(\t\022%\n\blanguage\030\004 \001(\0162\023." +
      "grpc.LanguageProto\022)\n\bcategory\030\005 \001(\0162\027.g" +
      "rpc.PollCategoryProto\022&\n\tquestions\030\006 \003(\013" +
      "2\023.grpc.QuestionProto\022\020\n\010greeting\030\007 \001(\t\022" +
      " \n\007updated\030\010 \001(\0132\017.grpc.Timestamp\"\225\001\n\rQu" +
      "estionProto\022\n\n\002id\030\001 \001(\005\022%\n\004type\030\002 \001(\0162\027." +
      "grpc.QuestionTypeProto\022\014\n\004text\030\003 \001(\t\022\016\n\006" +
      "custom\030\004 \001(\b\022\020\n\010required\030\005 \001(\b\022!\n\007option" +
      "s\030\006 \001(\0132\020.grpc.OptionList\"\235\001\n\nOptionList" +
      "\022+\n\013textOptions\030\001 \001(\0132\024.grpc.TextOptionL" +
      "istH\000\022+\n\013rateOptions\030\002 \001(\0132\024.grpc.RateOp" +
      "tionListH\000\022-\n\014imageOptions\030\003 \001(\0132\025.grpc." +
      "ImageOptionListH\000B\006\n\004list\"c\n\017PollFindReq" +
      "uest\022\'\n\006filter\030\001 \001(\0132\027.grpc.PollFilterRe" +
      "quest\022\'\n\npagination\030\002 \001(\0132\023.grpc.OffsetR" +
      "equest\"\337\001\n\021PollFilterRequest\022\022\n\nnameFilt" +
      "er\030\001 \001(\t\022\024\n\014domainFilter\030\002 \003(\t\022+\n\016langua" +
      "geFilter\030\003 \003(\0162\023.grpc.LanguageProto\022/\n\016c" +
      "ategoryFilter\030\004 \001(\0162\027.grpc.PollCategoryP" +
      "roto\022\'\n\tsortField\030\005 \001(\0162\024.grpc.SortField" +
      "Proto\022\031\n\005order\030\006 \001(\0132\n.grpc.Bool*Y\n\016Sort" +
      "FieldProto\022\010\n\004NAME\020\000\022\n\n\006DOMAIN\020\001\022\014\n\010LAN" +
      "GUAGE\020\002\022\013\n\007UPDATED\020\003\022\026\n\tNULL_SORT\020\377\377\377\377\377" +
      "\377\377\377\377\001*k\n\021QuestionTypeProto\022\t\n\005RADIO\020\000" +
      "\022\n\n\006SELECT\020\001\022\t\n\005CHECK\020\002\022\010\n\004RATE\020\003\022\010\n\004TEXT" +
      "\020\004\022\017\n\013IMAGE_RADIO\020\005\022\017\n\013IMAGE_CHECK\020\006*T\n\021P" +
      "ollCategoryProto\022\n\n\006PORTAL\020\000\022\014\n\010WIFI_CAB" +
      "\020\001\022\t\n\005ELVIS\020\002\022\032\n\rNULL_CATEGORY\020\377\377\377\377\377\377\377" +
      "\377\377\001*\224\001\n\rLanguageProto\022\006\n\002RU\020\000\022\006\n\002EN\020\001\022" +
      "\006\n\002KK\020\002\022\006\n\002ZH\020\003\022\006\n\002FR\020\004\022\006\n\002DE\020\005\022\006\n\002ES\020\006\022" +
      "\006\n\002IT\020\007\022\006\n\002FA\020\010\022\006\n\002JA\020\t\022\006\n\002MN\020\n\022\007\n\003BUA\020" +
      "\013\022\006\n\002UZ\020\014\022\032\n\rNULL_LANGUAGE\020\377\377\377\377\377\377\377\377\377" +
      "\0012\253\002\n\013PollService\022\'\n\006create\022\017.grpc.Po" +
      "llProto\032\014.grpc.PollId\022$\n\003get\022\014.grpc.Poll" +
      "Id\032\017.grpc.PollProto\0226\n\006getAll\022\027.grpc.Pol" +
      "lIdListRequest\032\023.grpc.PollListProto\0222\n\004f" +
      "ind\022\025.grpc.PollFindRequest\032\023.grpc.PollLi" +
      "stProto\0223\n\004edit\022\025.grpc.PollEditRequest\032\024" +
      ".grpc.StatusResponse\022,\n\006delete\022\014.grpc.Po" +
      "llId\032\024.grpc.StatusResponseB\032\n\026org.cyberix.p" +
      "olly.grpcP\001b\006proto3"
    };
    // The dependency array supplies the schemas that poll.proto refers to; a descriptor that
    // cannot be resolved against it makes the build throw. Any exception here escapes the static
    // block, so the class fails to initialize and every later use of Poll or its messages fails
    // too. Calling getDescriptor on Common and Question also forces those classes to initialize
    // first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
          org.cyberix.polly.grpc.Common.getDescriptor(),
          org.cyberix.polly.grpc.Question.getDescriptor(),
        });
    // Message types are indexed in their order within the serialized schema. A wrong index would
    // silently pair one message's descriptor with another message's field names.
    internal_static_grpc_PollEditRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The three names must line up, in order, with the three fields of PollEditRequest, because
    // the table matches names to fields by position.
    internal_static_grpc_PollEditRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_PollEditRequest_descriptor,
        new String[] { "PollId", "Poll", "ResetStatistics", });
    // Index 1 is PollListProto; its table lists the repeated polls field first, then the total
    // count.
    internal_static_grpc_PollListProto_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_grpc_PollListProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_PollListProto_descriptor,
        new String[] { "Polls", "Total", });
    // Index 2 is PollProto, which has the largest table here, with eight names, one per field.
    internal_static_grpc_PollProto_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_grpc_PollProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_PollProto_descriptor,
        new String[] { "Id", "Name", "Domain", "Language", "Category", "Questions", "Greeting", "Updated", });
    // Index 3 is QuestionProto; its Options entry refers to the OptionList message registered
    // next.
    internal_static_grpc_QuestionProto_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_grpc_QuestionProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_QuestionProto_descriptor,
        new String[] { "Id", "Type", "Text", "Custom", "Required", "Options", });
    internal_static_grpc_OptionList_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // There are four names for three fields: after TextOptions, RateOptions and ImageOptions comes
    // "List", the name of the oneof that holds them. So only one of the three option lists can be
    // set at a time.
    internal_static_grpc_OptionList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_OptionList_descriptor,
        new String[] { "TextOptions", "RateOptions", "ImageOptions", "List", });
    // Index 5 is PollFindRequest, which combines a filter message with a pagination request.
    internal_static_grpc_PollFindRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_grpc_PollFindRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_PollFindRequest_descriptor,
        new String[] { "Filter", "Pagination", });
    internal_static_grpc_PollFilterRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // There are six names for the six filter fields. DomainFilter and LanguageFilter are the
    // repeated ones, so they get list-style accessors.
    internal_static_grpc_PollFilterRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_grpc_PollFilterRequest_descriptor,
        new String[] { "NameFilter", "DomainFilter", "LanguageFilter", "CategoryFilter", "SortField", "Order", });
    // The return values are discarded. These calls only touch the dependency descriptors, which
    // the dependency array above has already built.
    org.cyberix.polly.grpc.Common.getDescriptor();
    org.cyberix.polly.grpc.Question.getDescriptor();
  }
}
