/*
 * Picks the default substitute menu of a concept through one static index. The index holds four
 * concept ids of the test language at positions 0 to 3, and the switch turns each position into a
 * new menu object. A concept outside the index falls to the default branch and gets an empty list.
 */
package jetbrains.mps.lang.test.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The default substitute menus of the four smart-reference concepts. The named menu ShowText is
 * found by its qualified name, in this package.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    // Each call builds a new single-element list holding a new menu.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.singletonList(new ReportErrorStatementReference_SubstituteMenu());
      case 1:
        return Collections.singletonList(new ScopeEntry_SubstituteMenu());
      case 2:
        return Collections.singletonList(new ScopesExpectedNode_SubstituteMenu());
      case 3:
        return Collections.singletonList(new TestNodeReference_SubstituteMenu());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * The order of the ids fixes the case numbers: the first id gets case 0 (the
   * ReportErrorStatementReference menu) and the fourth gets case 3 (the TestNodeReference menu).
   * Reordering the ids without the cases gives menus to the wrong concepts. The index is static,
   * so all instances share it.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(MetaIdFactory.conceptId(-8825571760360698496L, -7431307307277756308L, 4531408400484511853L), MetaIdFactory.conceptId(-8825571760360698496L, -7431307307277756308L, 2153278993333648098L), MetaIdFactory.conceptId(-8825571760360698496L, -7431307307277756308L, 3655334166513314291L), MetaIdFactory.conceptId(-8825571760360698496L, -7431307307277756308L, 1210674524691L)).seal();
}
