/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A generator module as the host loads it: its template models by model id, each with its mapping
 * scripts and reduction rules. Scripts and rules are known by the ids of their nodes, which key the
 * queries of the model's query provider.
 */
public class Generator {
  private final Map<String, List<String>> myScripts = new HashMap<>();
  private final Map<String, List<Rule>> myRules = new HashMap<>();

  /**
   * A reduction rule: it applies to input nodes of the concept and its sub concepts, under the
   * condition keyed by ruleId (no condition when null), and makes a copy of the node a source-node
   * query gives, the node an insert-macro query gives, or what a compiled template makes. A rule
   * with a switchId belongs to that template switch, not to the model's reductions.
   */
  public record Rule(String switchId, SAbstractConcept concept, String ruleId, String queryId, boolean insert, TemplateDeclarationBase template) {
    public static Rule copy(SAbstractConcept concept, String ruleId, String queryId) {
      return new Rule(null, concept, ruleId, queryId, false, null);
    }

    public static Rule insert(SAbstractConcept concept, String ruleId, String queryId) {
      return new Rule(null, concept, ruleId, queryId, true, null);
    }

    public static Rule template(SAbstractConcept concept, String ruleId, TemplateDeclarationBase template) {
      return new Rule(null, concept, ruleId, null, false, template);
    }
  }

  /**
   * Adds a pre-processing script, keyed by its node id, to the template model.
   */
  public Generator script(String model, String scriptId) {
    myScripts.computeIfAbsent(model, m -> new ArrayList<>()).add(scriptId);
    return this;
  }

  /**
   * Adds a rule to the template model; the first rule that applies to a node reduces it.
   */
  public Generator rule(String model, Rule rule) {
    myRules.computeIfAbsent(model, m -> new ArrayList<>()).add(rule);
    return this;
  }

  public List<String> getScripts(String model) {
    return myScripts.getOrDefault(model, List.of());
  }

  public List<Rule> getRules(String model) {
    return myRules.getOrDefault(model, List.of());
  }
}
