package jetbrains.mps.baseLanguage.kotlinRefs.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * The concepts of the language that its code names, with what the code shows of them: the calls
 * of Kotlin functions and property accessors are function-like calls, whose arguments are
 * KotlinFunctionArguments and whose target is a Kotlin function or property; the accessor calls
 * are operations of the base language; references of Kotlin classes and type parameters.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private static final long HIGH = 2595658429747775020L;
  private static final long LOW = -7814960802394529622L;
  private static final long FUNCTION_LIKE_CALL = 1057254320149594355L;
  private static final long ARGUMENT = 1057254320150665293L;
  /**
   * The Kotlin concepts that the calls refer to: FunctionDeclaration and AbstractPropertyDeclaration.
   */
  private static final long FUNCTION = 2936055411798373428L;
  private static final long PROPERTY = 1314219036499415210L;
  /**
   * The explicit type arguments of a function-like call; its id is declared here, as no file names
   * it.
   */
  public static final SContainmentLink TYPE_ARGUMENT = MetaAdapterFactory.getContainmentLink(HIGH, LOW, FUNCTION_LIKE_CALL, 1L, "typeArgument");

  private final List<ConceptDescriptor> myDescriptors = List.of(
      concept("IKotlinFunctionLikeCall", FUNCTION_LIKE_CALL).interface_().aggregate("actualArgument", 1057254320149606623L).target(HIGH, LOW, ARGUMENT).optional(true).multiple(true).done().create(),
      call("KotlinFunctionCall", 2420378304458348492L, FUNCTION).create(),
      // IOperation of the base language, by the id the host declares
      call("KotlinPropertyGetterCall", 5016903245542350786L, PROPERTY).parent(-935030926396207931L, -6610165693999523818L, 1003L).create(),
      call("KotlinPropertySetterCall", 3848791341541232635L, PROPERTY).parent(-935030926396207931L, -6610165693999523818L, 1003L).create(),
      concept("KotlinFunctionArgument", ARGUMENT).create(),
      concept("KotlinClassifierType", 7565185111013678188L).create(),
      concept("KotlinTypeParameterReference", 5494632093663706537L).create(),
      concept("KotlinFileClassifierType", 1387846870919537413L).create());

  private static ConceptDescriptorBuilder2 concept(String name, long id) {
    return new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", name, HIGH, LOW, id);
  }

  /**
   * A call of Kotlin declarations of the given concept: its target reference points to one.
   */
  private static ConceptDescriptorBuilder2 call(String name, long id, long target) {
    return concept(name, id).parent(HIGH, LOW, FUNCTION_LIKE_CALL).associate("target", 1068499141037L).target(7726075525814437080L, -8381206711511361911L, target).done();
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myDescriptors.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
  }
}
