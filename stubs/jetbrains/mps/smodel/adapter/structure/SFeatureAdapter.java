/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SFeatureId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor.LinkDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor.PropertyDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A property or link known by its id; equal to another feature of the same kind with the same id.
 */
public abstract class SFeatureAdapter {
  private final SFeatureId myId;
  private final String myName;

  SFeatureAdapter(SFeatureId id, String name) {
    myId = id;
    myName = name;
  }

  public SFeatureId getId() {
    return myId;
  }

  public String getName() {
    return myName;
  }

  public SAbstractConcept getOwner() {
    return new SConceptAdapter(myId.getConceptId(), null);
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((SFeatureAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName;
  }

  public static final class Property extends SFeatureAdapter implements SProperty {
    public Property(SFeatureId id, String name) {
      super(id, name);
    }

    /**
     * The enumeration the owner's structure gives the property as its type, or null.
     */
    public SEnumeration getType() {
      ConceptDescriptor owner = LanguageRegistry.getInstance().getConceptDescriptor(getId().getConceptId());
      for (PropertyDescriptor property : owner == null ? List.<PropertyDescriptor>of() : owner.getPropertyDescriptors()) {
        if (property.id() == getId().getIdValue() && property.dataType() != null) {
          return new SEnumerationAdapter(property.dataType(), null);
        }
      }
      // Properties whose type is not an enumeration get null here; the platform gives them their
      // primitive data type instead.
      return null;
    }
  }

  public static final class Containment extends SFeatureAdapter implements SContainmentLink {
    public Containment(SFeatureId id, String name) {
      super(id, name);
    }

    @Override
    public SAbstractConcept getTargetConcept() {
      ConceptDescriptor owner = LanguageRegistry.getInstance().getConceptDescriptor(getId().getConceptId());
      if (owner != null) {
        for (LinkDescriptor link : owner.getLinkDescriptors()) {
          if (link.id() == getId().getIdValue()) {
            return new SConceptAdapter(link.target(), null);
          }
        }
      }
      return null;
    }
  }

  public static final class Reference extends SFeatureAdapter implements SReferenceLink {
    public Reference(SFeatureId id, String name) {
      super(id, name);
    }
  }
}
