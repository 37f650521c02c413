/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

/**
 * What a language's structure aspect says of one concept. Made by ConceptDescriptorBuilder2.
 */
public final class ConceptDescriptor {
  /**
   * A property, of a primitive type or of a data type the language declares (else dataType is null).
   */
  public record PropertyDescriptor(String name, long id, PrimitiveTypeId type, SDataTypeId dataType) {
  }

  public record LinkDescriptor(String name, long id, SConceptId target, boolean optional, boolean multiple, boolean aggregation) {
  }

  private final SConceptId myId;
  private final String myFqName;
  private final boolean myInterface;
  private final boolean myAbstract;
  private final SConceptId mySuperConcept;
  private final List<SConceptId> myParents;
  private final List<PropertyDescriptor> myProperties;
  private final List<LinkDescriptor> myLinks;
  private final String myAlias;

  public ConceptDescriptor(SConceptId id, String fqName, boolean isInterface, boolean isFinal, boolean isAbstract, boolean isRootable, SConceptId superConcept, List<SConceptId> parents, List<PropertyDescriptor> properties, List<LinkDescriptor> links, String alias, ConceptKind kind, StaticScope staticScope) {
    myId = id;
    myFqName = fqName;
    myInterface = isInterface;
    myAbstract = isAbstract;
    mySuperConcept = superConcept;
    myParents = List.copyOf(parents);
    myProperties = List.copyOf(properties);
    myLinks = List.copyOf(links);
    myAlias = alias;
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

  public boolean isAbstract() {
    return myAbstract;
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
}
