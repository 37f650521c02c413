/*
 * Converts a path to absolute form by delegating entirely to IntelliJ's PathManager.
 */
package jetbrains.mps.file;

import com.intellij.openapi.application.PathManager;

import org.jetbrains.annotations.NotNull;

public final class Files {

  @NotNull
  public static String getAbsolutePath(@NotNull String path) {
    return PathManager.getAbsolutePath(path);
  }
}
