package jetbrains.mps.kotlin.scopes;

/**
 * What a place in the code may see of a declaration's members.
 */
public interface VisibilityAccess {
  boolean doSeeProtected();
}
