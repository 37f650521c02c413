/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.structure.plugin;

import java.util.List;

import jetbrains.mps.aspects.OrderDescriptor;

/**
 * The order of the host's language aspects by id; an id not in it comes after all that are.
 */
public class MPSAspects_Order implements OrderDescriptor {
  private static final List<String> ORDER = List.of("structure", "editor", "actions", "behavior", "constraints", "typesystem", "refactorings", "intentions", "findUsages", "plugin", "dataFlow", "textGen", "migration", "generator");

  @Override
  public int compare(String first, String second) {
    return Integer.compare(position(first), position(second));
  }

  private static int position(String id) {
    int position = ORDER.indexOf(id);
    return position < 0 ? ORDER.size() : position;
  }
}
