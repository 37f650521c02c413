/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

/**
 * The languages the host brings with it, always loaded: the concepts of theirs that the language
 * modules use, with the concepts each extends, and their behavior. Ids of 1000 and more are the
 * stand-in's own, for concepts that no module names by id.
 */
final class HostLanguages {
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;
  /**
   * Each concept here has only a name, an id and a super or parent concept, with no properties,
   * links or alias, unlike the host's real baseLanguage, whose ClassConcept, for one, holds its
   * members as children.
   */
  private static final Map<SLanguageId, LanguageRuntime> LANGUAGES = Map.of(
      MetaIdFactory.langId(BL_HI, BL_LO), language("jetbrains.mps.baseLanguage", BL_HI, BL_LO, jetbrains.mps.baseLanguage.behavior.BehaviorAspectDescriptor::new,
          "IClassifier", 1001L, "interface", "IClassifierType", 1002L, "interface", "IOperation", 1003L, "interface",
          "DotExpression", 1004L, "", "ParameterDeclaration", 1005L, "", "EnumConstantDeclaration", 1006L, "",
          "IntegerType", 1008L, "", "BooleanType", 1009L, "", "ByteType", 1010L, "", "ShortType", 1011L, "",
          "LongType", 1012L, "", "CharType", 1013L, "", "FloatType", 1014L, "", "DoubleType", 1015L, "",
          "Classifier", 1107461130800L, "implements 1001", "ClassConcept", 1068390468198L, "extends 1107461130800",
          "EnumClass", 1083245097125L, "extends 1068390468198", "Interface", 1107796713796L, "extends 1107461130800",
          "ClassifierType", 1107535904670L, "implements 1002", "BaseMethodDeclaration", 1068580123132L, "",
          "InstanceMethodDeclaration", 1068580123165L, "extends 1068580123132", "StaticMethodDeclaration", 1081236700938L, "extends 1068580123132",
          "ConstructorDeclaration", 1068580123140L, "extends 1068580123132"),
      MetaIdFactory.langId(-4094437568663370681L, -8968368868337559369L), language("jetbrains.mps.lang.structure", -4094437568663370681L, -8968368868337559369L,
          jetbrains.mps.lang.structure.behavior.BehaviorAspectDescriptor::new, "AbstractConceptDeclaration", 1001L, "", "ConceptDeclaration", 1002L, "extends 1001"),
      MetaIdFactory.langId(-5808042798135555774L, -8657779246725685839L), language("jetbrains.mps.lang.behavior", -5808042798135555774L, -8657779246725685839L,
          () -> null, "ConceptBehavior", 1001L, ""));

  private HostLanguages() {
  }

  static LanguageRuntime get(SLanguageId id) {
    return LANGUAGES.get(id);
  }

  /**
   * The runtime a module brings of a language: for one of the host's own languages, the module's
   * aspects beside the host's, its concepts before the host's in the structure.
   */
  static LanguageRuntime extend(LanguageRuntime module) {
    LanguageRuntime host = get(module.getId());
    return host == null ? module : new LanguageRuntime() {
      @Override
      public String getNamespace() {
        return module.getNamespace();
      }

      @Override
      public SLanguageId getId() {
        return module.getId();
      }

      @Override
      protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
        T own = module.getAspect(aspectClass);
        T hosts = host.getAspect(aspectClass);
        if (own instanceof StructureAspectDescriptor && hosts != null) {
          StructureAspectDescriptor first = (StructureAspectDescriptor) own;
          StructureAspectDescriptor second = (StructureAspectDescriptor) hosts;
          return aspectClass.cast(new BaseStructureAspectDescriptor() {
            @Override
            public Collection<ConceptDescriptor> getDescriptors() {
              List<ConceptDescriptor> result = new ArrayList<>(first.getDescriptors());
              result.addAll(second.getDescriptors());
              return result;
            }

            @Override
            public ConceptDescriptor getDescriptor(SConceptId id) {
              ConceptDescriptor d = first.getDescriptor(id);
              return d != null ? d : second.getDescriptor(id);
            }
          });
        }
        return own != null ? own : hosts;
      }
    };
  }

  /**
   * A language of the concepts given as triples of name, id and what the concept is: "interface",
   * "extends" or "implements" and the id of a concept, or nothing.
   */
  private static LanguageRuntime language(String namespace, long high, long low, Supplier<BehaviorAspectDescriptor> behavior, Object... concepts) {
    ConceptDescriptor[] descriptors = new ConceptDescriptor[concepts.length / 3];
    for (int i = 0; i < descriptors.length; i++) {
      ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2(namespace, (String) concepts[3 * i], high, low, (Long) concepts[3 * i + 1]);
      String[] kind = ((String) concepts[3 * i + 2]).split(" ");
      if (kind[0].equals("interface")) {
        b.interface_();
      } else if (kind[0].equals("extends")) {
        b.super_(high, low, Long.parseLong(kind[1]));
      } else if (kind[0].equals("implements")) {
        b.parent(high, low, Long.parseLong(kind[1]));
      }
      descriptors[i] = b.create();
    }
    List<ConceptDescriptor> structure = Arrays.asList(descriptors);
    return new LanguageRuntime() {
      @Override
      public String getNamespace() {
        return namespace;
      }

      @Override
      public SLanguageId getId() {
        return MetaIdFactory.langId(high, low);
      }

      @Override
      protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
        if (aspectClass == BehaviorAspectDescriptor.class) {
          return aspectClass.cast(behavior.get());
        }
        // Only the structure and behavior aspects exist in these languages, and any other kind
        // comes back null, such as constraints or presentation, which a language the real host
        // loads has generated for it.
        return aspectClass != StructureAspectDescriptor.class ? null : aspectClass.cast(new BaseStructureAspectDescriptor() {
          @Override
          public Collection<ConceptDescriptor> getDescriptors() {
            return structure;
          }

          @Override
          public ConceptDescriptor getDescriptor(SConceptId id) {
            return structure.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
          }
        });
      }
    };
  }
}
