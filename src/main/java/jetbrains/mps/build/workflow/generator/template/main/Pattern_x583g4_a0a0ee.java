/*
 * Matches the same nested path as its sibling pattern classes, but stores the captured node under
 * the name "idvalue" instead, so callers must ask for that key.
 */
package jetbrains.mps.build.workflow.generator.template.main;

import jetbrains.mps.lang.pattern.GeneratedMatcher;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.model.SNode;

class Pattern_x583g4_a0a0ee extends GeneratedMatcher {
  public Pattern_x583g4_a0a0ee(SNode aPattern) {
    super(aPattern, false);
    // The chain goes to index 0 of "content", then index 0 of "attributes", then index 0 of
    // "value", and only that final node is captured, under "idvalue" rather than "pathvalue".
    myTopMatcher.child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 1622293396948928802L, "content")).at(0).child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415861L, "attributes")).at(0).child(MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681447923L, 6666499814681541918L, "value")).at(0).capture("idvalue");
  }
}
