/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package com.intellij.openapi.application;

import java.io.File;

/**
 * Where the application's files are.
 */
public final class PathManager {
  private PathManager() {
  }

  /**
   * The path made absolute against the working directory; an absolute path stays as it is.
   */
  public static String getAbsolutePath(String path) {
    return new File(path).getAbsolutePath();
  }
}
