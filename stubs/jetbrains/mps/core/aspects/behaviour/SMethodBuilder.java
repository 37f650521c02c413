/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Makes a method handle. A method new in its concept's language is given its id as text (id, then
 * build); an override of a method of another concept names that method's id and language
 * (baseMethodId, languageId, then build2).
 */
public class SMethodBuilder<T> {
  /**
   * The digits of a method id written as text, six bits each, the highest first.
   */
  private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyz$_ABCDEFGHIJKLMNOPQRSTUVWXYZ";

  private final SJavaCompoundTypeImpl<T> myReturnType;
  private String myName;
  private int myModifiers;
  private AccessPrivileges myAccess;
  private SAbstractConcept myConcept;
  private long myId;
  private SLanguageId myLanguage;

  public SMethodBuilder(SJavaCompoundTypeImpl<T> returnType) {
    myReturnType = returnType;
  }

  public static <T> SParameter createJavaParameter(Class<T> type, String name) {
    return new SParameter(type, name);
  }

  public SMethodBuilder<T> name(String name) {
    myName = name;
    return this;
  }

  public SMethodBuilder<T> modifiers(int modifiers, AccessPrivileges access) {
    myModifiers = modifiers;
    myAccess = access;
    return this;
  }

  public SMethodBuilder<T> concept(SAbstractConcept concept) {
    myConcept = concept;
    return this;
  }

  public SMethodBuilder<T> id(String id) {
    long value = 0;
    for (char c : id.toCharArray()) {
      value = value * 64 + DIGITS.indexOf(c);
    }
    myId = value;
    myLanguage = ((SAbstractConceptAdapter) myConcept).getId().getLanguageId();
    return this;
  }

  public SMethodBuilder<T> baseMethodId(long id) {
    myId = id;
    return this;
  }

  /**
   * The language that declares the method, its id given low bits first.
   */
  public SMethodBuilder<T> languageId(long low, long high) {
    myLanguage = MetaIdFactory.langId(high, low);
    return this;
  }

  public SMethod<T> build(SParameter... parameters) {
    return new SMethod<>(myName, myModifiers, myAccess, myConcept, myId, myLanguage, myReturnType, List.of(parameters));
  }

  public SMethod<T> build2(SParameter... parameters) {
    return build(parameters);
  }
}
