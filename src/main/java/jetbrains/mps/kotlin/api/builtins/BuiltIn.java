package jetbrains.mps.kotlin.api.builtins;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A class that Kotlin has built in. Its declaration sits in the model of package kotlin.
 */
public final class BuiltIn {
  private static final SConcept CLASS_DECLARATION = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration");
  private static final SConcept CLASS_TYPE = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
  private static final SReferenceLink CLASS = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SModel KOTLIN = new InMemoryModel("kotlin");

  public static final BuiltIn ANY = new BuiltIn("Any");
  public static final BuiltIn INT = new BuiltIn("Int");
  public static final BuiltIn LONG = new BuiltIn("Long");

  private final SNode myClass;

  private BuiltIn(String name) {
    myClass = SConceptOperations.createNewNode(CLASS_DECLARATION);
    SPropertyOperations.assign(myClass, NAME, name);
    KOTLIN.addRootNode(myClass);
  }

  public SNode getDeclaration() {
    return myClass;
  }

  /**
   * A new type of this class.
   */
  public SNode toClassType() {
    return classTypeOf(myClass);
  }

  /**
   * A new type of the class.
   */
  public static SNode classTypeOf(SNode klass) {
    SNode type = SConceptOperations.createNewNode(CLASS_TYPE);
    SLinkOperations.setTarget(type, CLASS, klass);
    return type;
  }
}
