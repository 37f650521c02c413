package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaEngine;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtEngine;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.KotlinClassTypeBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The Java primitive types, each a concept of its own, and the Kotlin built-in classes they are:
 * int is kotlin.Int, and its box java.lang.Integer is Int?.
 */
public enum ClassToConceptEnum {
  // No file names the ids of the primitive type concepts but VoidType's: they are those the host
  // stand-in declares for its base language.
  BOOLEAN("Boolean", 1009L, "BooleanType", "Boolean"),
  BYTE("Byte", 1010L, "ByteType", "Byte"),
  SHORT("Short", 1011L, "ShortType", "Short"),
  INT("Int", 1008L, "IntegerType", "Integer"),
  LONG("Long", 1012L, "LongType", "Long"),
  CHAR("Char", 1013L, "CharType", "Character"),
  FLOAT("Float", 1014L, "FloatType", "Float"),
  DOUBLE("Double", 1015L, "DoubleType", "Double"),
  UNIT("Unit", 1068581517677L, "VoidType", "Void");

  private final SNodeReference myKotlinClass;
  private final SConcept myJavaConcept;
  private final SNodeReference myBox;

  ClassToConceptEnum(String kotlinName, long javaConceptId, String javaConceptName, String box) {
    myKotlinClass = BuiltIn.classPointer("kotlin", kotlinName);
    myJavaConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, javaConceptId, "jetbrains.mps.baseLanguage.structure." + javaConceptName);
    myBox = ClassToClassEnum.javaClass("java.lang", box);
  }

  /**
   * A primitive type becomes its Kotlin class type and a box the nullable one; back, a Kotlin
   * built-in class type becomes the primitive type, and a nullable one or a type argument the box.
   */
  public static void populate(JavaToKtEngine javaToKt, KtToJavaEngine ktToJava) {
    for (final ClassToConceptEnum mapped : values()) {
      javaToKt.declareMapping(mapped.myJavaConcept, it -> BuiltIn.classTypeOf(mapped.myKotlinClass));
      javaToKt.declareClassMapping(mapped.myBox, new KotlinClassTypeBuilder(mapped.myKotlinClass, true));
      // A type argument of Java is never primitive: there the box stands.
      ktToJava.declareClassMapping(mapped.myKotlinClass, it -> (SNodeOperations.isInstanceOf(SNodeOperations.getParent(it), CONCEPTS.TypeProjection) ? ClassToClassEnum.classifierType(mapped.myBox) : SConceptOperations.createNewNode(mapped.myJavaConcept)));
    }
    // Java types of classes may be null already, so the nullable type is its type, but for a box.
    ktToJava.declareMapping(CONCEPTS.NullableType, (nullable, engine) -> {
      SNode javaType = engine.convert(SLinkOperations.getTarget(nullable, LINKS.type));
      for (ClassToConceptEnum mapped : values()) {
        if (SNodeOperations.isInstanceOf(javaType, mapped.myJavaConcept)) {
          return ClassToClassEnum.classifierType(mapped.myBox);
        }
      }
      return javaType;
    });
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept NullableType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }
}
