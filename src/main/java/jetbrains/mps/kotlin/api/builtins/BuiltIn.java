package jetbrains.mps.kotlin.api.builtins;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A class Kotlin has built in, declared in the stub model of package kotlin of the standard
 * library.
 */
public final class BuiltIn {
  private static final String KOTLIN_STDLIB = "b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:%s(jetbrains.mps.kotlin.stdlib/)";
  private static final SConcept CLASS_TYPE = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
  private static final SReferenceLink CLASS = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");

  public static final BuiltIn ANY = new BuiltIn("Any");
  public static final BuiltIn INT = new BuiltIn("Int");
  public static final BuiltIn LONG = new BuiltIn("Long");
  public static final BuiltIn NOTHING = new BuiltIn("Nothing");

  private final SNodeReference myClass;

  private BuiltIn(String name) {
    myClass = classPointer("kotlin", name);
  }

  /**
   * The pointer of a class of the standard library, by its package and name.
   */
  public static SNodeReference classPointer(String pkg, String name) {
    return new SNodePointer(String.format(KOTLIN_STDLIB, pkg), "~" + name);
  }

  /**
   * A new type of this class.
   */
  public SNode toClassType() {
    return classTypeOf(myClass);
  }

  /**
   * A new type of the class, which refers to the class by its pointer.
   */
  public static SNode classTypeOf(SNodeReference klass) {
    SNode type = SConceptOperations.createNewNode(CLASS_TYPE);
    SLinkOperations.setPointer(type, CLASS, klass);
    return type;
  }
}
