/*
 * Supplies migration scripts keyed by the language version they start from; the table begins empty
 * and nothing here fills it.
 */
package jetbrains.mps.lang.feedback.problem.childAndProp.migration;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScript;

public class MigrationDescriptor implements MigrationAspectDescriptor {
  /**
   * Built from an empty entry array, so it holds no scripts.
   */
  private Map<Integer, MigrationScript> myScripts = MapSequence.fromMapAndEntryArray(new HashMap<Integer, MigrationScript>(), new Map.Entry[]{});

  public MigrationDescriptor() {
  }

  @Override
  public MigrationScript getScript(int fromVersion) {
    // The int is boxed to an Integer key for the lookup.
    return MapSequence.fromMap(myScripts).get(fromVersion);
  }
}
