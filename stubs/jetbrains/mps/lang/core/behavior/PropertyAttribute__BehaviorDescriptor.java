/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An attribute attached to one property of the node that holds it. The attribute names that property in its
 * featureId property (declared here, id 1), as "languageHigh:languageLow:concept:property:name".
 */
public final class PropertyAttribute__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  public static final SMethod<SProperty> getProperty_id1avfQ4BBzOo = new SMethodBuilder<SProperty>(new SJavaCompoundTypeImpl(SProperty.class)).name("getProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1avfQ4BBzOo").build();

  PropertyAttribute__BehaviorDescriptor() {
    super(CONCEPT);
    method(getProperty_id1avfQ4BBzOo, (node, params) -> {
      String[] p = featureId(node, 3364660638048049750L);
      return p == null ? null : MetaAdapterFactory.getProperty(Long.parseLong(p[0]), Long.parseLong(p[1]), Long.parseLong(p[2]), Long.parseLong(p[3]), p[4]);
    });
  }

  /**
   * The parts of the feature id the attribute of the given concept holds, or null when it names none.
   */
  static String[] featureId(SNode attribute, long concept) {
    String id = attribute.getProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, concept, 1L, "featureId"));
    return id == null ? null : id.split(":", 5);
  }
}
