package jetbrains.mps.lang.extension.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * The concepts the generator reads. The checkout names no id of this language, of its concepts or
 * of their links: the language has the name-based UUID of its namespace, the concept at index i of
 * NAMES has the id 1000 + i, and the links of a concept are numbered from 1. Each concept is named
 * by the core name.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private static final long HI = -7124252952181064123L;
  private static final long LO = -8959503764895414417L;
  private static final String[] NAMES = {"ExtensionDeclaration", "ExtensionFieldDeclaration", "ExtensionPointDeclaration"};

  /**
   * An extension of a point: the object it hands out, made by its get body from its fields, and
   * optional activate and deactivate bodies (baseLanguage statement lists).
   */
  public static final SConcept ExtensionDeclaration = MetaAdapterFactory.getConcept(HI, LO, 1000L, "jetbrains.mps.lang.extension.structure.ExtensionDeclaration");
  public static final SReferenceLink extensionPoint = MetaAdapterFactory.getReferenceLink(HI, LO, 1000L, 1L, "extensionPoint");
  public static final SContainmentLink fieldDeclaration = MetaAdapterFactory.getContainmentLink(HI, LO, 1000L, 2L, "fieldDeclaration");
  public static final SContainmentLink get = MetaAdapterFactory.getContainmentLink(HI, LO, 1000L, 3L, "get");
  public static final SContainmentLink activate = MetaAdapterFactory.getContainmentLink(HI, LO, 1000L, 4L, "activate");
  public static final SContainmentLink deactivate = MetaAdapterFactory.getContainmentLink(HI, LO, 1000L, 5L, "deactivate");
  public static final SConcept ExtensionFieldDeclaration = MetaAdapterFactory.getConcept(HI, LO, 1001L, "jetbrains.mps.lang.extension.structure.ExtensionFieldDeclaration");
  public static final SContainmentLink fieldType = MetaAdapterFactory.getContainmentLink(HI, LO, 1001L, 1L, "fieldType");
  /**
   * A point that extensions hand objects of its object type to; its id is the name of the model
   * that declares it, a dot and its own name.
   */
  public static final SConcept ExtensionPointDeclaration = MetaAdapterFactory.getConcept(HI, LO, 1002L, "jetbrains.mps.lang.extension.structure.ExtensionPointDeclaration");
  public static final SContainmentLink objectType = MetaAdapterFactory.getContainmentLink(HI, LO, 1002L, 1L, "objectType");

  private final List<ConceptDescriptor> myDescriptors = new ArrayList<>();

  public StructureAspectDescriptor() {
    for (int i = 0; i < NAMES.length; i++) {
      myDescriptors.add(new ConceptDescriptorBuilder2("jetbrains.mps.lang.extension", NAMES[i], HI, LO, 1000 + i).parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L).create());
    }
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myDescriptors.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
  }
}
