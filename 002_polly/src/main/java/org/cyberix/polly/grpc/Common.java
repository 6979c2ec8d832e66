package org.cyberix.polly.grpc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class Common {

    private Common() { }
    static final Descriptors.Descriptor
            internal_static_grpc_PollId_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_PollId_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_PollIdListRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_PollIdListRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_Timestamp_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_Timestamp_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_OffsetRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_OffsetRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_SeekRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_SeekRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_StatusResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_StatusResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_Bool_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_Bool_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_grpc_Void_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_grpc_Void_fieldAccessorTable;

    public static void registerAllExtensions(
            final ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor файла common.proto.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n\fcommon.proto\u0012\u0004grpc\"\u0014\n\006" +
                        "PollId\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\" " +
                        "\n\021PollIdListRequest\u0012\u000b\n\u0003" +
                        "ids\u0018\u0001 \u0003(\u0005\"!\n\tTimestamp" +
                        "\u0012\u0014\n\fepochSe" +
                        "conds\u0018\u0001 \u0001(\003\"@\n\rOffsetRequ" +
                        "est\u0012\u000e\n\u0006offset\u0018\u0001 \u0001(\005" +
                        "\u0012\u000e\n\u0006amount\u0018\u0002 \u0001(\005\u0012\u000f\n\u0007" +
                        "defined\u0018\u0003 \u0001(\b\"R\n\013SeekRe" +
                        "quest\u0012\u000f\n\u0007sta" +
                        "rtId\u0018\u0001 \u0001(\005\u0012\u000e\n\u0006amount\u0018\u0002" +
                        " \u0001(\005\u0012\u0011\n\td" +
                        "irection\u0018\u0003 \u0001(\b\u0012\u000f\n\u0007" +
                        "defined\u0018\u0004 \u0001(\b\"2\n\016Statu" +
                        "sResponse\u0012\u000f\n\u0007s" +
                        "uccess\u0018\u0001 \u0001(\b\u0012\u000f\n\u0007messa" +
                        "ge\u0018\u0002 \u0001(\t\"(\n\004Bool\u0012\u000f\n\u0007" +
                        "boolean\u0018\u0001 \u0001(\b\u0012\u000f\n\u0007def" +
                        "ined\u0018\u0002 \u0001(\b\"\006\n\004VoidB\032\n\026org.cyberix.p" +
                        "olly.grpcP\u0001b\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
        internal_static_grpc_PollId_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_grpc_PollId_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_PollId_descriptor,
                new String[]{"Id",});
        internal_static_grpc_PollIdListRequest_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_grpc_PollIdListRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_PollIdListRequest_descriptor,
                new String[]{"Ids",});
        internal_static_grpc_Timestamp_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_grpc_Timestamp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_Timestamp_descriptor,
                new String[]{"EpochSeconds",});
        internal_static_grpc_OffsetRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_grpc_OffsetRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_OffsetRequest_descriptor,
                new String[]{"Offset", "Amount", "Defined",});
        internal_static_grpc_SeekRequest_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_grpc_SeekRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_SeekRequest_descriptor,
                new String[]{"StartId", "Amount", "Direction", "Defined",});
        internal_static_grpc_StatusResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_grpc_StatusResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_StatusResponse_descriptor,
                new String[]{"Success", "Message",});
        internal_static_grpc_Bool_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_grpc_Bool_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_Bool_descriptor,
                new String[]{"Boolean", "Defined",});
        internal_static_grpc_Void_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_grpc_Void_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_grpc_Void_descriptor,
                new String[]{});
    }
}
