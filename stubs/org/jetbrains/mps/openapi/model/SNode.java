/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.model;

import java.util.List;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface SNode {
  SConcept getConcept();

  SNodeId getNodeId();

  SNodeReference getReference();

  SModel getModel();

  SNode getParent();

  SContainmentLink getContainmentLink();

  SNode getContainingRoot();

  String getProperty(SProperty property);

  void setProperty(SProperty property, String value);

  /**
   * The properties that have a value.
   */
  Iterable<SProperty> getProperties();

  /**
   * The children in the given role, in order. A fresh list: changing it does not change the node.
   */
  List<SNode> getChildren(SContainmentLink link);

  List<SNode> getChildren();

  void addChild(SContainmentLink link, SNode child);

  /**
   * Puts child in the role just before anchor, or last when anchor is null.
   */
  void insertChildBefore(SContainmentLink link, SNode child, SNode anchor);

  void removeChild(SNode child);

  SNode getReferenceTarget(SReferenceLink link);

  void setReferenceTarget(SReferenceLink link, SNode target);

  /**
   * Points the reference at a node known by its pointer only; no node is resolved.
   */
  void setReference(SReferenceLink link, SNodeReference target);

  /**
   * Points the reference at a target known by how to resolve it.
   */
  void setReference(SReferenceLink link, ResolveInfo target);

  /**
   * The reference in the role, or null when there is none.
   */
  SReference getReference(SReferenceLink link);

  Iterable<SReference> getReferences();

  /**
   * The value of the core name property, or null.
   */
  String getName();

  /**
   * The label the host shows for this node, following its concept's presentation.
   */
  String getPresentation();
}
