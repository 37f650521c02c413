package jetbrains.mps;

import example.Example;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * The host's part the test classes share: the project's Language runtimes registered as the example
 * registers them, and concepts found by their short names in a registered language's structure.
 */
final class Languages {
  static final long KT_HI = 7726075525814437080L;
  static final long KT_LO = -8381206711511361911L;
  static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  private Languages() {
  }

  /**
   * Registers every Language runtime of the project with the host's registry, which all test
   * classes share; registering one again replaces it.
   */
  static void register() {
    Example.languages().forEach(LanguageRegistry.getInstance()::register);
  }

  /**
   * The concept of the language (by its id) with the short name, as the language's structure
   * declares it.
   */
  static SConcept concept(long hi, long lo, String name) {
    ConceptDescriptor d = LanguageRegistry.getInstance().getLanguage(MetaIdFactory.langId(hi, lo)).getAspect(StructureAspectDescriptor.class).getDescriptors().stream()
        .filter(c -> c.getConceptFqName().endsWith("." + name)).findFirst().orElseThrow();
    return MetaAdapterFactory.getConcept(hi, lo, d.getId().getIdValue(), d.getConceptFqName());
  }

  static SConcept kotlin(String name) {
    return concept(KT_HI, KT_LO, name);
  }
}
