/*
 * Type converter that always yields a Kotlin class type for one fixed target class, ignoring the
 * contents of the Java type it receives. When constructed with nullable set, it wraps that class
 * type in a NullableType. KotlinGenericClassBuilder builds on this result to add type arguments.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class KotlinClassTypeBuilder implements TypeConverter<SNode, SNode> {
  /**
   * Reference to the Kotlin class every conversion points at; it is resolved through
   * BuiltIn.classTypeOf on each convert call.
   */
  private final SNodeReference myTargetClass;
  /**
   * Chooses between returning a NullableType wrapper and returning the bare class type.
   */
  private final boolean myToKotlinNullable;

  public KotlinClassTypeBuilder(SNodeReference targetClass, boolean nullable) {
    myTargetClass = targetClass;
    myToKotlinNullable = nullable;
  }

  @Override
  public SNode convert(SNode javaType) {
    // javaType is not inspected here, so every Java type routed to this converter maps to the same
    // class.
    SNode type = BuiltIn.classTypeOf(myTargetClass);
    // A nullable type is the class type wrapped in a NullableType, as Kotlin types are read.
    if (myToKotlinNullable) {
      // The class type becomes the wrapper's "type" child, so callers that need the class type
      // must look one level down.
      SNode nullable = SConceptOperations.createNewNode(CONCEPTS.NULLABLE_TYPE);
      SLinkOperations.setTarget(nullable, LINKS.NULLABLE_TYPE_TYPE, type);
      return nullable;
    }
    return type;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NULLABLE_TYPE = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink NULLABLE_TYPE_TYPE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }
}
