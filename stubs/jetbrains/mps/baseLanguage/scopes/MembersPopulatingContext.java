/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.scopes;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Takes the members that the enumeration of a classifier's members finds.
 */
public interface MembersPopulatingContext {
  /**
   * A member of the classifier or of one of its super classifiers, the nearest classifier first.
   */
  void addMember(SNode member);
}
