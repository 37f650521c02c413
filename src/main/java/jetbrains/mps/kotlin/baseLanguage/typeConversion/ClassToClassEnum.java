package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import java.util.List;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaEngine;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtEngine;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.KotlinClassTypeBuilder;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.KotlinGenericClassBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The Java classes that Kotlin sees as classes of its standard library, such as java.lang.String as
 * kotlin.String and java.util.List as kotlin.collections.List.
 */
public enum ClassToClassEnum {
  OBJECT("java.lang", "Object", "kotlin", "Any", false),
  STRING("java.lang", "String", "kotlin", "String", false),
  CHAR_SEQUENCE("java.lang", "CharSequence", "kotlin", "CharSequence", false),
  NUMBER("java.lang", "Number", "kotlin", "Number", false),
  THROWABLE("java.lang", "Throwable", "kotlin", "Throwable", false),
  COMPARABLE("java.lang", "Comparable", "kotlin", "Comparable", true),
  ITERABLE("java.lang", "Iterable", "kotlin.collections", "Iterable", true),
  ITERATOR("java.util", "Iterator", "kotlin.collections", "Iterator", true),
  COLLECTION("java.util", "Collection", "kotlin.collections", "Collection", true),
  LIST("java.util", "List", "kotlin.collections", "List", true),
  SET("java.util", "Set", "kotlin.collections", "Set", true),
  MAP("java.util", "Map", "kotlin.collections", "Map", true);

  /**
   * The stub model of a package of the JDK. No file names the JDK module, so its id is declared here.
   */
  private static final String JDK = "5067a52d-b6ec-4c14-aa83-8d3c00183901/java:%s(JDK/)";

  private final SNodeReference myJavaClass;
  private final SNodeReference myKotlinClass;
  private final boolean myGeneric;

  ClassToClassEnum(String javaPackage, String javaName, String kotlinPackage, String kotlinName, boolean generic) {
    myJavaClass = javaClass(javaPackage, javaName);
    myKotlinClass = BuiltIn.classPointer(kotlinPackage, kotlinName);
    myGeneric = generic;
  }

  /**
   * A Java type of a mapped class becomes a type of its Kotlin class (with the type arguments as
   * projections when the class is generic), and back.
   */
  public static void populate(JavaToKtEngine javaToKt, final KtToJavaEngine ktToJava) {
    for (final ClassToClassEnum mapped : values()) {
      javaToKt.declareClassMapping(mapped.myJavaClass, (mapped.myGeneric ? new KotlinGenericClassBuilder(mapped.myKotlinClass, false) : new KotlinClassTypeBuilder(mapped.myKotlinClass, false)));
      ktToJava.declareClassMapping(mapped.myKotlinClass, kotlinType -> {
        SNode javaType = classifierType(mapped.myJavaClass);
        List<SNode> parameters = SLinkOperations.getChildren(javaType, LINKS.parameter);
        for (SNode projection : SLinkOperations.getChildren(kotlinType, LINKS.typeProjections)) {
          parameters.add(KtToJavaEngine.convertProjection(projection, ktToJava));
        }
        return javaType;
      });
    }
  }

  /**
   * The class Kotlin code sees for a Java class: the Kotlin class it is mapped to, when the host has
   * that class at hand, else the Java class itself.
   */
  public static SNode getKotlinUsedClassifier(SNode javaClassifier) {
    for (ClassToClassEnum mapped : values()) {
      if (mapped.myJavaClass.equals(SNodeOperations.getPointer(javaClassifier))) {
        SNode kotlinClass = SLinkOperations.getTarget(BuiltIn.classTypeOf(mapped.myKotlinClass), LINKS.class_);
        return (kotlinClass != null ? kotlinClass : javaClassifier);
      }
    }
    return javaClassifier;
  }

  /*package*/ static SNodeReference javaClass(String javaPackage, String name) {
    return new SNodePointer(String.format(JDK, javaPackage), "~" + name);
  }

  /**
   * A new Java type of the class the pointer names.
   */
  /*package*/ static SNode classifierType(SNodeReference javaClass) {
    SNode type = SConceptOperations.createNewNode(CONCEPTS.ClassifierType);
    SLinkOperations.setPointer(type, LINKS.classifier, javaClass);
    return type;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SReferenceLink class_ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
  }
}
