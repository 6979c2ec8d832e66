/*
 * Builds and holds the protobuf file descriptor for poll statistics, text answer paging, text
 * answer results and poll session key messages. The static initializer parses an embedded
 * serialized descriptor that depends on Common's descriptor. It then takes each message descriptor
 * by its position and pairs it with a FieldAccessorTable of camel-case property names, which the
 * message classes in this package use for reflective field access. getDescriptor hands out the
 * built descriptor, and both registerAllExtensions overloads leave the registry unchanged.
 */
package org.cyberix.polly.grpc;

public final class Stat {

    /**
     * The private constructor keeps this a holder of static state only, so no instances can be
     * created.
     */
    private Stat() {}
    /**
     * The body is empty, so calling this with any registry, null included, adds nothing and has no
     * effect.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Delegates by upcasting to the Lite overload. The cast always succeeds because
     * ExtensionRegistry extends ExtensionRegistryLite, so this is also a no-op.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Each descriptor field is a package-private static final that is assigned exactly once in the
     * static block below. Java's definite-assignment rule therefore forces every new field pair to
     * get its assignments there as well.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_PollStatisticsProto_descriptor;
    /**
     * Accessor tables pair a message descriptor with the property names that reflective get, set
     * and has calls resolve against.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_PollStatisticsProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_QuestionStatisticsProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_QuestionStatisticsProto_fieldAccessorTable;
    /**
     * This entry type is reached through QuestionStatisticsProto's nested types, not the top-level
     * list, so it takes no top-level index and the indices stay 0 through 7.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_QuestionStatisticsProto_OptionAnswersEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_QuestionStatisticsProto_OptionAnswersEntry_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_TextAnswerOffsetRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_TextAnswerOffsetRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_TextAnswerSeekRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_TextAnswerSeekRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_TextAnswerResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_TextAnswerResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_TextIdAnswerResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_TextIdAnswerResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_TextAnswerProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_TextAnswerProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_PollSessionKey_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_PollSessionKey_fieldAccessorTable;

    /**
     * Any outside caller gets a non-null value, because class initialization runs the static block
     * before this method can return. Inside the block it is only called after the assignment
     * below.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Written only by the static block, and read through getDescriptor.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // The literal pieces join into one serialized descriptor string. Its bytes must stay
        // exactly as they are: the builder parses them, and any edit shifts or breaks every index
        // lookup below.
        String[] descriptorData = {
                "\n\nstat.proto\022\004grpc\032\014common.proto\"\222\001\n\023PollS" +
                        "tatisticsProto\022\016\n\006pollId\030\001 \001(\005\022\023\n\013totalP" +
                        "olled\030\002 \001(\005\0220\n\tquestions\030\003 \003(\0132\035.grpc.Qu" +
                        "estionStatisticsProto\022$\n\013actualSince\030\004 \001" +
                        "(\0132\017.grpc.Timestamp\"\330\001\n\027QuestionStatisti" +
                        "csProto\022\022\n\nquestionId\030\001 \001(\005\022\025\n\rtotalAnsw" +
                        "ered\030\002 \001(\005\022\023\n\013textAnswers\030\003 \001(\005\022G\n\roptio" +
                        "nAnswers\030\004 \003(\01320.grpc.QuestionStatistics" +
                        "Proto.OptionAnswersEntry\0324\n\022OptionAnswer" +
                        "sEntry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005:\0028\001\"f" +
                        "\n\027TextAnswerOffsetRequest\022\016\n\006pollId\030\001 \001(" +
                        "\005\022\022\n\nquestionId\030\002 \001(\005\022\'\n\npagination\030\003 \001(" +
                        "\0132\023.grpc.OffsetRequest\"b\n\025TextAnswerSeek" +
                        "Request\022\016\n\006pollId\030\001 \001(\005\022\022\n\nquestionId\030\002" +
                        " \001(\005\022%\n\npagination\030\003 \001(\0132\021.grpc.SeekReque" +
                        "st\"%\n\022TextAnswerResponse\022\017\n\007answers\030\001 \003(\t" +
                        "\">\n\024TextIdAnswerResponse\022&\n\007answers\030\001 \003(" +
                        "\0132\025.grpc.TextAnswerProto\"+\n\017TextAnswerPr" +
                        "oto\022\n\n\002id\030\001 \001(\005\022\014\n\004text\030\002 \001(\t\".\n\016PollSes" +
                        "sionKey\022\014\n\004user\030\001 \001(\t\022\016\n\006pollId\030\002 \001(\0052\274\002\n" +
                        "\021StatisticsService\0225\n\ngetSummary\022\014.grpc." +
                        "PollId\032\031.grpc.PollStatisticsProto\022O\n\024get" +
                        "TextAnswersOffset\022\035.grpc.TextAnswerOffse" +
                        "tRequest\032\030.grpc.TextAnswerResponse\022M\n\022ge" +
                        "tTextAnswersSeek\022\033.grpc.TextAnswerSeekRe" +
                        "quest\032\032.grpc.TextIdAnswerResponse\022-\n\thasP" +
                        "olled\022\024.grpc.PollSessionKey\032\n.grpc.Bool\022" +
                        "!\n\005reset\022\014.grpc.PollId\032\n.grpc.VoidB\032\n\026org" +
                        ".cyberix.polly.grpcP\001b\006proto3"
        };
        // Common's descriptor is passed as a dependency so that types referenced from it resolve,
        // and calling it also makes Common initialize first. If parsing or resolution throws here,
        // the exception surfaces as an ExceptionInInitializerError and this class becomes
        // unusable.
        descriptor = com.google.protobuf.Descriptors.
                FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                Common.getDescriptor(),
                        });
        // Index 0 is the first top-level message in the data. Every get(n) below relies on the
        // declaration order inside descriptorData.
        internal_static_grpc_PollStatisticsProto_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case forms of the fields and are used to locate accessors such as
        // getPollId and getActualSince. Their order must match the field order in the descriptor,
        // four fields here.
        internal_static_grpc_PollStatisticsProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_PollStatisticsProto_descriptor,
                new String[] { "PollId", "TotalPolled", "Questions", "ActualSince", });
        // Index 1 is the second top-level message. Its descriptor is also needed further down to
        // find the nested map entry type.
        internal_static_grpc_QuestionStatisticsProto_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // "OptionAnswers" here is a map field, so reflective access for it goes through the entry
        // type resolved next.
        internal_static_grpc_QuestionStatisticsProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_QuestionStatisticsProto_descriptor,
                new String[] { "QuestionId", "TotalAnswered", "TextAnswers", "OptionAnswers", });
        // This must run after the QuestionStatisticsProto descriptor is assigned, because it reads
        // that descriptor's nested types; swapping the order would read a null field.
        internal_static_grpc_QuestionStatisticsProto_OptionAnswersEntry_descriptor =
                internal_static_grpc_QuestionStatisticsProto_descriptor.getNestedTypes().get(0);
        // A map entry always has exactly the two properties Key and Value.
        internal_static_grpc_QuestionStatisticsProto_OptionAnswersEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_QuestionStatisticsProto_OptionAnswersEntry_descriptor,
                new String[] { "Key", "Value", });
        // The offset-paged request takes the third top-level position.
        internal_static_grpc_TextAnswerOffsetRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Poll, question and pagination properties are listed in field order; the seek request
        // below uses the same three names.
        internal_static_grpc_TextAnswerOffsetRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_TextAnswerOffsetRequest_descriptor,
                new String[] { "PollId", "QuestionId", "Pagination", });
        // The seek-paged request is at index 3 and mirrors the offset request in shape.
        internal_static_grpc_TextAnswerSeekRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_grpc_TextAnswerSeekRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_TextAnswerSeekRequest_descriptor,
                new String[] { "PollId", "QuestionId", "Pagination", });
        // Index 4 holds the plain text answer list.
        internal_static_grpc_TextAnswerResponse_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // A single repeated property, Answers.
        internal_static_grpc_TextAnswerResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_TextAnswerResponse_descriptor,
                new String[] { "Answers", });
        // The answer list with ids is at index 5.
        internal_static_grpc_TextIdAnswerResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Answers here holds TextAnswerProto elements rather than plain strings.
        internal_static_grpc_TextIdAnswerResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_TextIdAnswerResponse_descriptor,
                new String[] { "Answers", });
        // The id-and-text pair is at index 6.
        internal_static_grpc_TextAnswerProto_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // Two properties, Id and Text, in field order.
        internal_static_grpc_TextAnswerProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_TextAnswerProto_descriptor,
                new String[] { "Id", "Text", });
        // Index 7 is the last top-level message, so looking up any index past 7 would fail.
        internal_static_grpc_PollSessionKey_descriptor =
                getDescriptor().getMessageTypes().get(7);
        // User comes before PollId, matching the field order of this message.
        internal_static_grpc_PollSessionKey_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_PollSessionKey_descriptor,
                new String[] { "User", "PollId", });
        // The result is discarded, so the only effect of this call is to make sure Common's class
        // initialization has run.
        Common.getDescriptor();
    }

}
