/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.module;

/**
 * Names a module by its id and its name.
 */
public interface SModuleReference {
  String getModuleName();
}
