/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * Receives the parts of one value parameter.
 */
public abstract class KmValueParameterVisitor {
}
