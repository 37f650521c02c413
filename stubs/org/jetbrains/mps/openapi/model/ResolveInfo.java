/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.model;

/**
 * Where the target of a reference is: a node pointer, or a text key to resolve it by.
 */
public final class ResolveInfo {
  private final SNodeReference myTarget;
  private final String myResolveKey;

  private ResolveInfo(SNodeReference target, String resolveKey) {
    myTarget = target;
    myResolveKey = resolveKey;
  }

  public static ResolveInfo of(SNodeReference target) {
    return new ResolveInfo(target, null);
  }

  public static ResolveInfo of(String resolveKey) {
    return new ResolveInfo(null, resolveKey);
  }

  public SNodeReference getTarget() {
    return myTarget;
  }

  public String getResolveKey() {
    return myResolveKey;
  }
}
