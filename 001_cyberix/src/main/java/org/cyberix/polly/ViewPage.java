/*
 * Holds view names and redirect targets for the poll pages; the redirect strings are joined with
 * "/" once, at class load.
 */
package org.cyberix.polly;

/** Страница представления. */
public final class ViewPage {

  private ViewPage() {
    throw new UnsupportedOperationException();
  }

  public static final String ROOT_CONTEXT = "poll";
  public static final String CONTEXT_SEPARATOR = "/";
  public static final String REDIRECT_PREFIX = "redirect:";

  public static final String INDEX = "index";
  public static final String ERROR = "error";
  public static final String SUBMIT = "submit";

  /**
   * Joins to redirect:poll/index, and REDIRECT_SUBMIT to redirect:poll/submit, with no slash
   * between the prefix and poll.
   */
  public static final String REDIRECT_INDEX =
      joinPath(REDIRECT_PREFIX, ROOT_CONTEXT, INDEX);
  public static final String REDIRECT_SUBMIT =
      joinPath(REDIRECT_PREFIX, ROOT_CONTEXT, SUBMIT);

  private static String joinPath(String... paths) {
    return String.join(CONTEXT_SEPARATOR, paths);
  }
}
