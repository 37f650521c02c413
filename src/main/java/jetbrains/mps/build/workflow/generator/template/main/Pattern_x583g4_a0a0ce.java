/*
 * Matches a tree pattern rooted at the given node and captures one nested node under the name
 * "pathvalue", so a caller can read it back after a successful match.
 */
package jetbrains.mps.build.workflow.generator.template.main;

import jetbrains.mps.lang.pattern.GeneratedMatcher;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.model.SNode;

class Pattern_x583g4_a0a0ce extends GeneratedMatcher {
  public Pattern_x583g4_a0a0ce(SNode aPattern) {
    super(aPattern, false);
    // The same three-level path as the sibling pattern classes, taking index 0 of "content", then
    // "attributes", then "value"; any other children in those roles are never visited by this
    // chain.
    myTopMatcher.child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 1622293396948928802L, "content")).at(0).child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415861L, "attributes")).at(0).child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681447923L, 6666499814681541918L, "value")).at(0).capture("pathvalue");
  }
}
