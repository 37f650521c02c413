/*
 * Describes the behavior of the TargetPlatforms concept, which has no behavior methods. Because
 * BH_METHODS is empty, indexOf always returns -1 in both invokeSpecial0 overloads, so every call
 * throws BHMethodNotFoundException. initNode only checks its arguments and runs ___init___, which
 * does nothing further. Null arguments and null returns are reported through reportNull with codes
 * from 0 to 8.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TargetPlatforms__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 8674421298176681889L, "jetbrains.mps.kotlin.structure.TargetPlatforms");
  /**
   * Empty list: getDeclaredMethods exposes no methods, and no dispatch index exists.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList();


  /**
   * Does nothing beyond the null check; initNode calls it.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    if (thisNode == null) {
      reportNull(0);
    }

  }



  /*package*/ TargetPlatforms__BehaviorDescriptor() {
  }

  /**
   * Checks the node and constructor, then runs ___init___; param is ignored.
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
   * Always throws BHMethodNotFoundException once the null checks pass, since no method can be
   * found in the empty list.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    if (node == null) {
      reportNull(3);
    }
    if (method == null) {
      reportNull(4);
    }
    // indexOf on the empty list returns -1, so the switch below is never reached.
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
   * Concept-level calls fail in the same way as node calls, because no methods are declared.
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
   * Returns the shared empty list.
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
        
      // Codes 7 and 8 switch to the two-value return template, with the class name first.
      case 8:
      case 7:
        messageTemplate = "@NotNull method %s.%s must not return null";
        args = new Object[2];
        args[0] = "jetbrains/mps/kotlin/behavior/TargetPlatforms__BehaviorDescriptor"; 
    }
    
    switch (code) {
      case 7:
        
        args[1] = "getDeclaredMethods";
        break;
        
      case 8:
        args[1] = "getConcept";
        break;
        
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/TargetPlatforms__BehaviorDescriptor";
        break;
    }

    // Codes 7 and 8 skip this slot because their args array has only two elements.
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

    // Codes 7 and 8 throw IllegalStateException and every other code throws
    // IllegalArgumentException, so this method never returns normally.
    switch (code) {

      case 7:
      case 8:
        throw new IllegalStateException(message);
    
      default:
        throw new IllegalArgumentException(message);

    }
  }

}
