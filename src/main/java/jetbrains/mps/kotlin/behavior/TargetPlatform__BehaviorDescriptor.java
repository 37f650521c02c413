/*
 * Describes the behavior of the TargetPlatform concept and declares two parameterless methods:
 * getName, returning a String, and getPlatform, returning a TargetPlatform. Neither method is
 * dispatched here, because both invokeSpecial0 overloads throw BHMethodNotFoundException for every
 * method, including the two listed in BH_METHODS. Node creation runs only null checks. Every null
 * check funnels into reportNull, which formats a message from a code from 0 to 8 and throws.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.stubs.platform.TargetPlatform;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TargetPlatform__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle returned by getConcept and attached to both method descriptors.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7758166382142488390L, "jetbrains.mps.kotlin.structure.TargetPlatform");
  /**
   * Descriptor for getName, which takes no parameters and returns a String.
   */
  public static final SMethod<String> getName_id3xoAZRyD3Y6 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class))
  .name("getName")
  .modifiers(12, AccessPrivileges.PUBLIC)
  .concept(CONCEPT)
  .baseMethodId(4060166578805948294L)
  .languageId(-8381206711511361911L, 7726075525814437080L)
  .build2(new SParameter[0]);
  /**
   * Descriptor for getPlatform, whose return type is the TargetPlatform stub class.
   */
  public static final SMethod<TargetPlatform> getPlatform_id6IEyNxjYXc_ = new SMethodBuilder<TargetPlatform>(new SJavaCompoundTypeImpl(TargetPlatform.class))
  .name("getPlatform")
  .modifiers(12, AccessPrivileges.PUBLIC)
  .concept(CONCEPT)
  .baseMethodId(7758166382142542629L)
  .languageId(-8381206711511361911L, 7726075525814437080L)
  .build2(new SParameter[0]);
  /**
   * Fixes index 0 for getName and index 1 for getPlatform, although no switch below has a case for
   * either index.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getName_id3xoAZRyD3Y6, getPlatform_id6IEyNxjYXc_);


  /**
   * Runs no initialization beyond the null check.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    if (thisNode == null) {
      reportNull(0);
    }

  }



  /*package*/ TargetPlatform__BehaviorDescriptor() {
  }

  /**
   * Checks both arguments and then runs ___init___; param is not read.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] param) {
    if (node == null) {
      reportNull(1);
    }
    if (constructor == null) {
      reportNull(2);
    }
    ___init___(node);
  }

  /**
   * Any method in BH_METHODS passes the index check and still reaches the default branch, so node
   * calls always end in BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    if (node == null) {
      reportNull(3);
    }
    if (method == null) {
      reportNull(4);
    }
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * As in the node overload, getName and getPlatform reach the default branch here and throw
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    if (concept == null) {
      reportNull(5);
    }
    if (method == null) {
      reportNull(6);
    }
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the shared fixed-size list of both descriptors.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> methods = BH_METHODS;
    if (methods == null) {
      reportNull(7);
    }
    return methods;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept concept = CONCEPT;
    if (concept == null) {
      reportNull(8);
    }
    return concept;
  }

  private static void reportNull(int code) {
    String messageTemplate = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    Object[] args = new Object[3];

    switch (code) {
      default:
        args[0] = "__thisNode__";
        break;
        
      case 1:
      case 3:
        args[0] = "node";
        break;

      case 2:
        args[0] = "constructor";
        break;

      case 4:
      case 6:
        args[0] = "method";
        break;

      case 5:
        args[0] = "concept";
        break;
        
      // Codes 7 and 8 cover null returns from getDeclaredMethods and getConcept; their template
      // takes only two values.
      case 8:
      case 7:
        messageTemplate = "@NotNull method %s.%s must not return null";
        args = new Object[2];
        args[0] = "jetbrains/mps/kotlin/behavior/TargetPlatform__BehaviorDescriptor"; 
    }
    
    switch (code) {
      case 7:
        
        args[1] = "getDeclaredMethods";
        break;
        
      case 8:
        args[1] = "getConcept";
        break;
        
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/TargetPlatform__BehaviorDescriptor";
        break;
    }

    // Codes 7 and 8 write nothing here, because their args array has only two elements.
    switch (code) {

      case 1:
      case 2:
        args[2] = "initNode";
        break;
      case 7:
      case 8:
        break;
        
      case 3:
      case 4:
      case 5:
      case 6:
        args[2] = "invokeSpecial0";
        break;
        
      default:
        args[2] = "___init___";
        break;
    }
    
    String message = String.format(messageTemplate, args);

    // A null return means the descriptor's own state is wrong, hence IllegalStateException; a null
    // argument is the caller's error, hence IllegalArgumentException.
    switch (code) {

      case 7:
      case 8:
        throw new IllegalStateException(message);
    
      default:
        throw new IllegalArgumentException(message);

    }
  }

}
