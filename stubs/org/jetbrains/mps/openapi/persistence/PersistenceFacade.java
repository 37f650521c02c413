/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.persistence;

import org.jetbrains.mps.openapi.module.SModuleReference;

public final class PersistenceFacade {
  private static final PersistenceFacade INSTANCE = new PersistenceFacade();

  private record ModuleReference(String getModuleId, String getModuleName) implements SModuleReference {
    @Override
    public boolean equals(Object o) {
      return o instanceof ModuleReference && ((ModuleReference) o).getModuleId.equals(getModuleId);
    }

    @Override
    public int hashCode() {
      return getModuleId.hashCode();
    }

    @Override
    public String toString() {
      return getModuleId + "(" + getModuleName + ")";
    }
  }

  public static PersistenceFacade getInstance() {
    return INSTANCE;
  }

  /**
   * Reads a module reference written as "id(name)"; equal to another by id.
   */
  public SModuleReference createModuleReference(String text) {
    int open = text.indexOf('(');
    return new ModuleReference(text.substring(0, open), text.substring(open + 1, text.length() - 1));
  }

  /**
   * A model is known by its reference text in this host (see SModel.getReference), so the text is
   * the reference.
   */
  public String createModelReference(String text) {
    return text;
  }

  /**
   * A node id is kept as text in a node pointer (see SNodePointer), so the text is the id.
   */
  public String createNodeId(String text) {
    return text;
  }
}
