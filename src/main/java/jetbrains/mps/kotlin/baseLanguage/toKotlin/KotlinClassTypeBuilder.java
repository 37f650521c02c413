package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A converter that maps every input to a class type of one fixed target class, with a fixed
 * nullability.
 */
public class KotlinClassTypeBuilder implements TypeConverter<SNode, SNode> {
  private final SNodeReference myTargetClass;
  private final boolean myToKotlinNullable;

  public KotlinClassTypeBuilder(SNodeReference classFqn, boolean nullable) {
    myTargetClass = classFqn;
    myToKotlinNullable = nullable;
  }

  @Override
  public SNode convert(SNode javaType) {
    // javaType is not read here, so its own type arguments and nullability are dropped.
    SNode type = BuiltIn.classTypeOf(myTargetClass);
    // Nullability is set explicitly in both cases, so the result never depends on the default of
    // the built type.
    SPropertyOperations.assign(type, PROPS.IS_NULLABLE, myToKotlinNullable);
    return type;
  }

  private static final class PROPS {
    /*package*/ static final SProperty IS_NULLABLE = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
  }
}
