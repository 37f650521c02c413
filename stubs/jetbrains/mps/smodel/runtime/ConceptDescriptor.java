/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

/**
 * What a language's structure aspect says of one concept. Made by ConceptDescriptorBuilder2.
 */
public final class ConceptDescriptor {
  public record PropertyDescriptor(String name, long id, PrimitiveTypeId type) {
  }

  public record LinkDescriptor(String name, long id, SConceptId target, boolean optional, boolean multiple, boolean aggregation) {
  }

  private final SConceptId myId;
  private final String myFqName;
  private final boolean myInterface;
  private final boolean myFinal;
  private final boolean myAbstract;
  private final boolean myRootable;
  private final SConceptId mySuperConcept;
  private final List<SConceptId> myParents;
  private final List<PropertyDescriptor> myProperties;
  private final List<LinkDescriptor> myLinks;
  private final String myAlias;
  private final ConceptKind myKind;
  private final StaticScope myStaticScope;

  public ConceptDescriptor(SConceptId id, String fqName, boolean isInterface, boolean isFinal, boolean isAbstract, boolean isRootable, SConceptId superConcept, List<SConceptId> parents, List<PropertyDescriptor> properties, List<LinkDescriptor> links, String alias, ConceptKind kind, StaticScope staticScope) {
    myId = id;
    myFqName = fqName;
    myInterface = isInterface;
    myFinal = isFinal;
    myAbstract = isAbstract;
    myRootable = isRootable;
    mySuperConcept = superConcept;
    myParents = List.copyOf(parents);
    myProperties = List.copyOf(properties);
    myLinks = List.copyOf(links);
    myAlias = alias;
    myKind = kind;
    myStaticScope = staticScope;
  }

  public SConceptId getId() {
    return myId;
  }

  public String getConceptFqName() {
    return myFqName;
  }

  public boolean isInterfaceConcept() {
    return myInterface;
  }

  public boolean isFinal() {
    return myFinal;
  }

  public boolean isAbstract() {
    return myAbstract;
  }

  public boolean isRootable() {
    return myRootable;
  }

  /**
   * The concept this one extends, or null when it names none.
   */
  public SConceptId getSuperConceptId() {
    return mySuperConcept;
  }

  /**
   * The interface concepts this one implements (or, for an interface, extends).
   */
  public List<SConceptId> getParentsIds() {
    return myParents;
  }

  public List<PropertyDescriptor> getPropertyDescriptors() {
    return myProperties;
  }

  public List<LinkDescriptor> getLinkDescriptors() {
    return myLinks;
  }

  public String getConceptAlias() {
    return myAlias;
  }

  public ConceptKind getConceptKind() {
    return myKind;
  }

  public StaticScope getStaticScope() {
    return myStaticScope;
  }
}
