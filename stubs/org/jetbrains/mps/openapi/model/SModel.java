/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.model;

import java.util.List;

public interface SModel {
  String getReference();

  /**
   * The model's name, such as a package name.
   */
  String getName();

  List<SNode> getRootNodes();

  void addRootNode(SNode node);

  void removeRootNode(SNode node);
}
