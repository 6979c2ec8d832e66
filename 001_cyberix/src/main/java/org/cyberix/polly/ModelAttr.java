/*
 * Names the model attribute keys that controllers and views use to pass values; instantiating the
 * class is blocked.
 */
package org.cyberix.polly;

/** Model attribute. */
public final class ModelAttr {

  private ModelAttr() {
    throw new UnsupportedOperationException();
  }

  public static final String ERROR_CODE = "errorCode";
  public static final String LOCALE = "locale";
  public static final String POLL_JSON = "pollJson";
  public static final String STATUS = "status";
}
