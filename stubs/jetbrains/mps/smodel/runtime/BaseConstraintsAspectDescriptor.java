/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

public abstract class BaseConstraintsAspectDescriptor implements ConstraintsAspectDescriptor {
}
