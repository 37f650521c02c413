/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A concept known by its id. Equal to any concept adapter with the same id. What the concept is
 * (qualified name when not given, abstractness, super concepts) comes from its language's structure aspect.
 */
public abstract class SAbstractConceptAdapter implements SAbstractConcept {
  private final SConceptId myId;
  private final String myFqName;

  protected SAbstractConceptAdapter(SConceptId id, String fqName) {
    myId = id;
    myFqName = fqName;
  }

  public SConceptId getId() {
    return myId;
  }

  /**
   * The structure descriptor of this concept, or null when no registered language declares it.
   */
  public ConceptDescriptor getDescriptor() {
    return LanguageRegistry.getInstance().getConceptDescriptor(myId);
  }

  @Override
  public String getName() {
    String fqName = getQualifiedName();
    return fqName.substring(fqName.lastIndexOf('.') + 1);
  }

  @Override
  public String getQualifiedName() {
    if (myFqName != null) {
      return myFqName;
    }
    ConceptDescriptor d = getDescriptor();
    return d == null ? String.valueOf(myId) : d.getConceptFqName();
  }

  @Override
  public boolean isAbstract() {
    ConceptDescriptor d = getDescriptor();
    return d != null && (d.isAbstract() || d.isInterfaceConcept());
  }

  @Override
  public boolean isSubConceptOf(SAbstractConcept concept) {
    if (!(concept instanceof SAbstractConceptAdapter)) {
      return false;
    }
    SConceptId target = ((SAbstractConceptAdapter) concept).myId;
    Set<SConceptId> seen = new HashSet<>();
    Deque<SConceptId> queue = new ArrayDeque<>();
    queue.add(myId);
    while (!queue.isEmpty()) {
      SConceptId id = queue.poll();
      if (id.equals(target)) {
        return true;
      }
      ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
      if (seen.add(id) && d != null) {
        if (d.getSuperConceptId() != null) {
          queue.add(d.getSuperConceptId());
        }
        queue.addAll(d.getParentsIds());
      }
    }
    return false;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SAbstractConceptAdapter && ((SAbstractConceptAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return getQualifiedName();
  }
}
