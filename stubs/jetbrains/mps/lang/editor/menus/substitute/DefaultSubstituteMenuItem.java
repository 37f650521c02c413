/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A completion entry that makes a new node of a concept. It matches the concept's alias (or name)
 * and is offered while the typed text begins that alias.
 */
public class DefaultSubstituteMenuItem implements SubstituteMenuItem {
  private final SAbstractConcept myConcept;
  private final SubstituteMenuContext myContext;
  private EditorMenuTraceInfo myTraceInfo;

  public DefaultSubstituteMenuItem(SAbstractConcept concept, SubstituteMenuContext context) {
    myConcept = concept;
    myContext = context;
    myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
  }

  @Override
  public SAbstractConcept getOutputConcept() {
    return myConcept;
  }

  @Override
  public String getMatchingText(String pattern) {
    return SConceptOperations.conceptAlias(myConcept);
  }

  @Override
  public String getVisibleMatchingText(String pattern) {
    return getMatchingText(pattern);
  }

  @Override
  public String getDescriptionText(String pattern) {
    ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(myConcept);
    return p != null && p.getShortDescription() != null ? p.getShortDescription() : "";
  }

  @Override
  public IconResource getIcon(String pattern) {
    ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(myConcept);
    return p == null ? null : p.getIcon();
  }

  @Override
  public boolean canExecute(String pattern) {
    String text = getMatchingText(pattern);
    return text != null && text.startsWith(pattern);
  }

  @Override
  public boolean canExecuteStrictly(String pattern) {
    return pattern.equals(getMatchingText(pattern));
  }

  @Override
  public SNode createNode(String pattern) {
    return SNodeFactoryOperations.createNewNode(myConcept, myContext.getCurrentTargetNode());
  }

  @Override
  public void select(SNode createdNode, String pattern) {
    myContext.getEditorContext().selectWRTFocusPolicy(createdNode);
  }

  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
  }

  @Override
  public EditorMenuTraceInfo getTraceInfo() {
    return myTraceInfo;
  }

  /**
   * Records the entry in the menu trace, under the menus at work now.
   */
  protected void updateTraceInfo(String description, SNodeReference declarationNode) {
    myTraceInfo = new EditorMenuTraceInfo(myContext.getEditorMenuTrace().getTraceInfo(), new EditorMenuDescriptorBase(description, declarationNode));
  }

  protected CompletionItemInformation createInformation(String pattern) {
    return new CompletionItemInformation(null, myConcept, getMatchingText(pattern), getDescriptionText(pattern));
  }

  /**
   * A node parameter matches its presentation, any other its text.
   */
  protected String defaultMatchingTextForParameter(Object parameter, String pattern) {
    return parameter instanceof SNode ? ((SNode) parameter).getPresentation() : String.valueOf(parameter);
  }

  /**
   * A node parameter is described by its concept, any other like the concept of the entry.
   */
  protected String defaultDescriptionTextForParameter(Object parameter, String pattern) {
    return parameter instanceof SNode ? ((SNode) parameter).getConcept().getName() : getDescriptionText(pattern);
  }

  protected IconResource defaultIconForParameter(Object parameter, String pattern) {
    if (parameter instanceof SNode) {
      ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(((SNode) parameter).getConcept());
      return p == null ? null : p.getIcon();
    }
    return getIcon(pattern);
  }
}
