/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.intentions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The host's intentions: those the loaded languages' intention aspects offer for the node under
 * the caret.
 */
public final class IntentionsManager {
  private IntentionsManager() {
  }

  /**
   * An intention that applies to a node.
   */
  public record Intention(SNode node, IntentionExecutable executable) {
    public String getDescription(EditorContext context) {
      return executable.getDescription(node, context);
    }

    public void execute(EditorContext context) {
      executable.execute(node, context);
    }
  }

  /**
   * The applicable intentions declared for the node's concept or its super concepts, then those of
   * the nodes around it that are available in child nodes.
   */
  public static List<Intention> getAvailableIntentions(SNode node, EditorContext context) {
    List<Intention> result = new ArrayList<>();
    for (SNode n = node; n != null; n = n.getParent()) {
      for (SAbstractConcept concept : SModelUtil.getConceptAndSuperConcepts(n.getConcept())) {
        for (LanguageRuntime language : LanguageRegistry.getInstance().getAvailableLanguages()) {
          IntentionAspectDescriptor aspect = language.getAspect(IntentionAspectDescriptor.class);
          Collection<IntentionFactory> factories = aspect == null ? null : aspect.getIntentions(concept);
          for (IntentionFactory factory : factories == null ? List.<IntentionFactory>of() : factories) {
            if (n != node && !factory.isAvailableInChildNodes()) {
              continue;
            }
            for (IntentionExecutable executable : factory.instances(n, context)) {
              if (executable.isApplicable(n, context)) {
                result.add(new Intention(n, executable));
              }
            }
          }
        }
      }
    }
    return result;
  }
}
