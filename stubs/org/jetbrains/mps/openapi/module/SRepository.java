/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.module;

/**
 * The modules an editor works with. Here there is one, holding every registered language.
 */
public interface SRepository {
  SRepository GLOBAL = new SRepository() {
  };
}
