/*
 * Gives the PropertyReference concept one public behavior method, getType, which returns a newly
 * built JavaClassType node pointing at a fixed target. The method is described once as an SMethod
 * constant and collected in BH_METHODS. The base descriptor routes calls through invokeSpecial0,
 * which finds the method's position in that list and forwards to the static getType. When a node
 * is constructed, initNode runs the empty init, so nodes get no extra setup.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public final class PropertyReference__BehaviorDescriptor extends BaseBHDescriptor {
  //<editor-fold desc="Constant">
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, "jetbrains.mps.kotlin.smodel.structure.PropertyReference");
  /**
   * Serves both as the handle callers pass in and as the lookup key in BH_METHODS. Its Java type
   * is declared as Object while the generic type is SNode, so invokeSpecial0 has to cast the
   * result.
   */
  public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(PropertyReference__BehaviorDescriptor.CONCEPT).baseMethodId(7009306070417641279L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  //</editor-fold>

  // order matches the case indices in invokeSpecial0
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(PropertyReference__BehaviorDescriptor.getType_id6563FJLeSWZ);

  /**
   * Holds the concept of the node that createJavaClassType builds.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JAVA_CLASS_TYPE = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
  }

  /**
   * The reference link on JavaClassType that createJavaClassType fills in.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink JAVA_CLASS = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
  }

  private static void init(@NotNull SNode __thisNode__) {
  }

  /**
   * Ignores thisNode. Each call builds a separate new JavaClassType node, so callers never share
   * one result.
   */
  static SNode getType(@NotNull SNode thisNode) {
    return createJavaClassType();
  }

  PropertyReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] params) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // indexOf depends on SMethod equality. A method this descriptor does not declare gives -1 and
    // is rejected before the switch.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        // The unchecked cast to T holds only because index 0 is getType, whose result is an SNode.
        return (T)jetbrains.mps.kotlin.smodel.behavior.PropertyReference__BehaviorDescriptor.getType(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // At concept level none of the declared methods applies, so even a listed method ends in the
    // default branch and throws.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself, so its order must stay in line with the switch cases.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Builds a detached JavaClassType node whose javaClass reference is a pointer made from a fixed
   * model reference and a fixed node id. The target is stored as a pointer, not as a resolved
   * node.
   */
  private static SNode createJavaClassType() {
    PersistenceFacade pf = PersistenceFacade.getInstance();
    SNodeBuilder nb = new SNodeBuilder().init(CONCEPTS.JAVA_CLASS_TYPE);
    nb.setReference(LINKS.JAVA_CLASS, new SNodePointer(pf.createModelReference("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.language(MPS.OpenAPI/)"), pf.createNodeId("~SProperty")));
    return nb.getResult();
  }
}
