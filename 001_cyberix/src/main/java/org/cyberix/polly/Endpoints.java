/*
 * Collects the URL path constants shared by request mappings. Each path is built by concatenation,
 * so changing a base segment such as POLL or API changes every path derived from it.
 */
package org.cyberix.polly;

/** REST endpoints. */
public final class Endpoints {

  /**
   * Blocks instantiation, even through reflection; the class only holds constants.
   */
  private Endpoints() {
    throw new UnsupportedOperationException();
  }

  private static final String GROUP = "/**";
  /** Context path. */
  public static final String CONTEXT_PATH = "/polly";
  public static final String POLL = "/poll";
  public static final String POLL_GROUP = POLL + GROUP;
  /** Главная страница. */
  public static final String POLL_INDEX = POLL + "/index";
  /** Отправка ответов с формы опроса. */
  public static final String POLL_SUBMIT = POLL + "/submit";
  public static final String POLL_REDIRECT = POLL + "/redirect";
  /** Страница с демо. */
  public static final String POLL_DEMO = POLL + "/demo";
  public static final String POLL_DEMO_GROUP = POLL_DEMO + GROUP;

  public static final String API = "/api";
  public static final String API_GROUP = API + GROUP;
  public static final String API_IMAGE = API + "/img";
  /**
   * {id} is a path-variable placeholder, giving /api/img/{id}.
   */
  public static final String API_IMAGE_BY_ID = API_IMAGE + "/{id}";
  public static final String API_IMAGE_INTERNAL = API_IMAGE + "/internal";
  public static final String API_IMAGE_INTERNAL_GROUP = API_IMAGE_INTERNAL + GROUP;
  public static final String API_IMAGE_INTERNAL_BY_ID = API_IMAGE_INTERNAL + "/{id}";
  /**
   * Resolves to /api/cache/stats, directly under API rather than under API_IMAGE.
   */
  public static final String API_IMAGE_CACHE_STATS = API + "/cache/stats";
  public static final String API_IMAGE_GROUP = API_IMAGE + GROUP;
  public static final String API_STAT = API + "/stat";
  public static final String API_STAT_GROUP = API_STAT + GROUP;
  public static final String API_STAT_CSV = API_STAT + "/csv";
  public static final String API_STAT_CSV_BY_ID = API_STAT_CSV + "/{id}";
  public static final String API_STAT_CSV_GROUP = API_STAT_CSV + GROUP;

  /**
   * Matches everything under /static; CONTEXT_PATH is not prepended to this path or any other
   * constant here.
   */
  public static final String STATIC_RES_GROUP = "/static" + GROUP;
}
