/*
 * Reads and writes application properties over gRPC. set converts the proto list to Properties,
 * stores it through PropRepository, and then asks BeanConfigurator to reconfigure beans for the
 * changed keys. get returns all stored properties. Failures are logged and returned through
 * ResponseHelper, as a status reply for set and as internalError for get.
 */
package org.cyberix.polly.api.grpc;

import io.grpc.stub.StreamObserver;

import java.util.Set;

import org.cyberix.polly.api.grpc.util.ResponseHelper;
import org.cyberix.polly.config.bean.BeanConfigurator;
import org.cyberix.polly.database.repository.PropRepository;
import org.cyberix.polly.grpc.PropertyListProto;
import org.cyberix.polly.grpc.PropertyServiceGrpc;
import org.cyberix.polly.grpc.StatusResponse;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.cyberix.polly.proto.converter.PropProtoConverter;
import org.lognet.springboot.grpc.GRpcService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@GRpcService
public class GrpcPropertyService extends PropertyServiceGrpc.PropertyServiceImplBase {

  private static final Logger log = LoggerFactory.getLogger(GrpcPropertyService.class);

  private final PropRepository propRepository;

  private final BeanConfigurator configurator;

  public GrpcPropertyService(PropRepository propRepository, BeanConfigurator configurator) {
    this.propRepository = propRepository;
    this.configurator = configurator;
  }

  @Override
  public void set(PropertyListProto request, StreamObserver<StatusResponse> responseObserver) {
    try {
      Properties properties = PropProtoConverter.convertPropertiesFromProto(request);
      // An empty list skips both the database write and the bean reconfiguration, yet the client
      // is still told the call succeeded.
      if (!properties.isEmpty()) {
        // 1 - Обновление настроек в БД
        propRepository.set(properties);

        // 2 - Обновление настроек в приложении
        Set<Property<?>> changedProperties = properties.toMap().keySet();
        // Runs only after the database write returns, so a failed write leaves the beans
        // untouched; it receives the map's keys, that is which properties changed, not their
        // values.
        configurator.reconfigureBeans(changedProperties);
      }
      // Success is reported only when both steps above complete; an exception from either one goes
      // to completeError instead.
      ResponseHelper.completeSuccess(responseObserver);
    } catch (Exception e) {
      log.error("Failed to set properties", e);
      ResponseHelper.completeError(e, responseObserver);
    }
  }

  @Override
  public void get(org.cyberix.polly.grpc.Void request, StreamObserver<PropertyListProto> responseObserver) {
    try {
      // Reads from the database, so after a failed reconfiguration the values returned can differ
      // from those the running beans use.
      Properties properties = propRepository.getAll();
      responseObserver.onNext(PropProtoConverter.convertPropertiesToProto(properties));
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve properties", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }
}
