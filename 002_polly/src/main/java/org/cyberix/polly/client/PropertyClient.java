/*
 * Reads and writes Polly's name/value properties through the property service's blocking stub. set
 * turns a map into one list request and checks the server's status reply. getAll fetches every
 * property in a single call.
 */
package org.cyberix.polly.client;

import io.grpc.ManagedChannel;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.cyberix.polly.grpc.PropertyListProto;
import org.cyberix.polly.grpc.PropertyProto;
import org.cyberix.polly.grpc.PropertyServiceGrpc;
import org.jetbrains.annotations.NotNull;

public class PropertyClient extends GrpcClient {

    private final PropertyServiceGrpc.PropertyServiceBlockingStub stub;

    PropertyClient(String host, int port, PollyClientFactory factory) {
        super(host, port, factory);
        this.stub = PropertyServiceGrpc.newBlockingStub(channel);
    }

    PropertyClient(ManagedChannel channel, PollyClientFactory factory) {
        super(channel, factory);
        this.stub = PropertyServiceGrpc.newBlockingStub(channel);
    }

    public void set(@NotNull Map<@NotNull String, @NotNull String> properties) {
        // Each map entry becomes one PropertyProto, in the map's iteration order. Keys and values
        // must be non-null, since the protobuf setters reject null.
        var request = PropertyListProto.newBuilder()
                                       .addAllProperties(properties.entrySet().stream()
                                                                   .map(entry -> PropertyProto.newBuilder()
                                                                                              .setName(entry.getKey())
                                                                                              .setValue(entry.getValue())
                                                                                              .build())
                                                                   .collect(Collectors.toList()))
                                       .build();
        // A reply with success false becomes a StatusRuntimeException, so a rejected update never
        // returns normally.
        checkStatus(stub.set(request));
    }

    @NotNull
    public List<PropertyProto> getAll() {
        return stub.get(org.cyberix.polly.grpc.Void.getDefaultInstance()).getPropertiesList();
    }
}
