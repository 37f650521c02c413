/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An attribute attached to one property of the node that holds it. The attribute names that property in its
 * featureId property (declared here, id 1), as "languageHigh:languageLow:concept:property:name".
 */
public final class PropertyAttribute__BehaviorDescriptor extends BaseBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  public static final SMethod<SProperty> getProperty_id1avfQ4BBzOo = new SMethodBuilder<SProperty>(new SJavaCompoundTypeImpl(SProperty.class)).name("getProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1avfQ4BBzOo").build();
  private static final List<SMethod<?>> BH_METHODS = List.of(getProperty_id1avfQ4BBzOo);

  /**
   * The property the attribute is attached to, or null when it names none.
   */
  static SProperty getProperty(SNode node) {
    String id = node.getProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, 1L, "featureId"));
    if (id == null) {
      return null;
    }
    String[] p = id.split(":", 5);
    return MetaAdapterFactory.getProperty(Long.parseLong(p[0]), Long.parseLong(p[1]), Long.parseLong(p[2]), Long.parseLong(p[3]), p[4]);
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] params) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params) {
    if (BH_METHODS.indexOf(method) == 0) {
      return (T) getProperty(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] params) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
