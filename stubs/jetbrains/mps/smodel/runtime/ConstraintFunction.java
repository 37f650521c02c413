/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

/**
 * A rule of a concept, asked with its context. When the checking context is given, a rule that
 * fails names the node that states it there.
 */
public interface ConstraintFunction<C, R> {
  R invoke(C context, CheckingNodeContext checkingNodeContext);
}
