/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ApiStatus {
  private ApiStatus() {
  }

  /**
   * Marks an API that may still change.
   */
  @Documented
  @Retention(RetentionPolicy.CLASS)
  public @interface Experimental {
  }
}
