package jetbrains.mps.build.workflow.generator.template.main;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.lang.pattern.GeneratedMatcher;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The queries of the generator's main template model that read XML elements of a classpath or a
 * file set.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  private static final SContainmentLink content = MetaAdapterFactory.getContainmentLink(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 1622293396948928802L, "content");
  private static final SProperty tagName = MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415862L, "tagName");

  public QueriesGenerated() {
    super(1);
  }

  /**
   * What the element nested first in the given one names by its first attribute: a path when it is
   * a fileset, a pathelement or a dirset, else the id of the path it refers to. The value part of
   * the attribute, or null when the nested element has no attribute value.
   */
  public static SNode pathOrIdValue(SNode element) {
    SNode nested = SLinkOperations.getChildren(element, content).stream().findFirst().orElse(null);
    String tag = nested == null ? "" : String.valueOf(nested.getProperty(tagName));
    GeneratedMatcher path = switch (tag) {
      case "fileset" -> new Pattern_x583g4_a0a0be(element);
      case "pathelement" -> new Pattern_x583g4_a0a0ce(element);
      case "dirset" -> new Pattern_x583g4_a0a0de(element);
      default -> null;
    };
    if (path != null) {
      return path.match() ? path.getCapture("pathvalue") : null;
    }
    GeneratedMatcher reference = new Pattern_x583g4_a0a0ee(element);
    return reference.match() ? reference.getCapture("idvalue") : null;
  }
}
