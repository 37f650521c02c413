/*
 * An unmodifiable set of platforms that iterates, compares, hashes and prints as that set, so
 * targets with the same platforms in any order are equal.
 */
package jetbrains.mps.kotlin.stubs.platform;

import java.util.Iterator;
import java.util.Set;

/**
 * The platforms code is compiled for: one for platform code, several for common code.
 */
public final class TargetPlatform implements Iterable<SimplePlatform> {
  private final Set<SimplePlatform> myPlatforms;

  public TargetPlatform(Set<SimplePlatform> platforms) {
    // Set.copyOf copies the set, so later changes to the caller's set leave this one as it is; a
    // null element throws.
    myPlatforms = Set.copyOf(platforms);
  }

  public TargetPlatform(SimplePlatform platform) {
    myPlatforms = Set.of(platform);
  }

  @Override
  public Iterator<SimplePlatform> iterator() {
    return myPlatforms.iterator();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TargetPlatform && ((TargetPlatform) o).myPlatforms.equals(myPlatforms);
  }

  @Override
  public int hashCode() {
    return myPlatforms.hashCode();
  }

  @Override
  public String toString() {
    return myPlatforms.toString();
  }
}
