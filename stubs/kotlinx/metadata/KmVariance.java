/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * The variance of a type parameter or a type argument.
 */
public enum KmVariance {
  INVARIANT, IN, OUT
}
