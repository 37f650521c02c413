/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.template.InsertMacroContext;
import jetbrains.mps.generator.template.MappingScriptContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.Generator;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/**
 * One run of a generator on an input model: it runs the scripts, reduces the input nodes by the
 * rules and templates, and makes the output model. Templates call it to make output nodes.
 */
public final class TemplateExecutionEnvironment {
  private final TemplateModuleInterpreted2 myGenerator;
  private final SModel myInput;
  private final SModel myOutput;
  private final Map<SNode, SNode> myTrace = new HashMap<>();
  private final List<CopiedReference> myCopiedReferences = new ArrayList<>();

  private record CopiedReference(SNode source, SReferenceLink link, SNode target) {
  }

  private TemplateExecutionEnvironment(TemplateModuleInterpreted2 generator, SModel input) {
    myGenerator = generator;
    myInput = input;
    myOutput = new InMemoryModel(input.getReference() + "@output");
  }

  /**
   * The host's entry: runs the generator that the language hands out on the input model. The
   * pre-processing scripts change the input model itself. Each input root is reduced: the first
   * rule that applies to a node makes its output; a node no rule applies to is copied, its
   * children reduced. References of copied nodes go to the output counterparts of their targets.
   */
  public static TemplateExecutionEnvironment generate(LanguageRuntime language, SModel input) throws GenerationException {
    TemplateExecutionEnvironment environment = new TemplateExecutionEnvironment(language.getAspect(TemplateModuleInterpreted2.class), input);
    environment.run();
    return environment;
  }

  private void run() throws GenerationException {
    for (Map.Entry<String, QueryProviderBase> model : myGenerator.getTemplateModels().entrySet()) {
      for (String script : myGenerator.getModule().getScripts(model.getKey())) {
        QueryKey key = key(model.getKey(), script);
        model.getValue().getScriptCodeBlock(key).invoke(new MappingScriptContext(new TemplateContext(this, null), key.getTemplateNode()));
      }
    }
    for (SNode root : myInput.getRootNodes()) {
      for (SNode output : reduce(root)) {
        myOutput.addRootNode(output);
      }
    }
    for (CopiedReference r : myCopiedReferences) {
      r.source().setReferenceTarget(r.link(), myTrace.getOrDefault(r.target(), r.target()));
    }
  }

  public SModel getInputModel() {
    return myInput;
  }

  public SModel getOutputModel() {
    return myOutput;
  }

  public SNode createOutputNode(SConcept concept) {
    return new jetbrains.mps.smodel.SNode(concept);
  }

  /**
   * Points the output node's reference at the node of the model that the resolve info names.
   */
  public void associate(SNode node, SReferenceLink link, String model, String resolveInfo) {
    node.setReference(link, new SNodePointer(model, resolveInfo));
  }

  public void aggregate(SNode parent, SContainmentLink link, SNode child) {
    parent.addChild(link, child);
  }

  public void aggregate(SNode parent, SContainmentLink link, Collection<SNode> children) {
    for (SNode child : children) {
      parent.addChild(link, child);
    }
  }

  /**
   * Records the output node as the counterpart of the context's input node, unless it has one.
   */
  public void nodeCopied(TemplateContext context, SNode output, String templateNodeId) {
    myTrace.putIfAbsent(context.getInput(), output);
  }

  /**
   * The reduced copies of the input nodes, null ones passed over.
   */
  public List<SNode> copyNodes(Iterable<SNode> inputs, SNodeReference macro, String templateNodeId, TemplateContext context) throws GenerationException {
    List<SNode> result = new ArrayList<>();
    for (SNode input : inputs) {
      if (input != null) {
        result.addAll(reduce(input));
      }
    }
    return result;
  }

  /**
   * What the first rule of the switch that applies to the context's input node makes, or null.
   */
  public Collection<SNode> trySwitch(SNodeReference switchNode, TemplateContext context) throws GenerationException {
    return applyRules(context.getInput(), switchNode.getNodeId());
  }

  /**
   * A switch given no input node makes nothing.
   */
  public void nullInputSwitch(SNodeReference switchNode) {
  }

  private List<SNode> reduce(SNode input) throws GenerationException {
    List<SNode> result = applyRules(input, null);
    return result != null ? result : List.of(copy(input));
  }

  private List<SNode> applyRules(SNode input, String switchId) throws GenerationException {
    TemplateContext context = new TemplateContext(this, input);
    for (Map.Entry<String, QueryProviderBase> model : myGenerator.getTemplateModels().entrySet()) {
      QueryProviderBase queries = model.getValue();
      for (Generator.Rule rule : myGenerator.getModule().getRules(model.getKey())) {
        if (!Objects.equals(rule.switchId(), switchId) || !input.getConcept().isSubConceptOf(rule.concept())) {
          continue;
        }
        if (rule.ruleId() != null) {
          QueryKey key = key(model.getKey(), rule.ruleId());
          if (!queries.getReductionRuleCondition(key).check(new ReductionRuleQueryContext(context, key.getTemplateNode()))) {
            continue;
          }
        }
        if (rule.template() != null) {
          List<SNode> result = new ArrayList<>();
          rule.template().apply(context, (label, nodes) -> result.addAll(nodes));
          return result;
        }
        QueryKey key = key(model.getKey(), rule.queryId());
        SNode node = rule.insert()
            ? queries.getInsertMacroQuery(key).evaluate(new InsertMacroContext(context, key.getTemplateNode()))
            : queries.getSourceNodeQuery(key).evaluate(new SourceSubstituteMacroNodeContext(context, key.getTemplateNode()));
        return node == null ? List.of() : reduce(node);
      }
    }
    return null;
  }

  /**
   * A rule, script or macro names one node for its query: it keys both by template and by function.
   */
  private static QueryKey key(String model, String nodeId) {
    return new QueryKey(new SNodePointer(model, nodeId), nodeId);
  }

  /**
   * A reference to a node at hand goes to the output counterpart of that node once the run is
   * over; one known only by pointer or resolve info is kept as it is.
   */
  private SNode copy(SNode input) throws GenerationException {
    SNode output = createOutputNode(input.getConcept());
    myTrace.put(input, output);
    for (SProperty property : input.getProperties()) {
      output.setProperty(property, input.getProperty(property));
    }
    for (SReference r : input.getReferences()) {
      if (r.getTargetNode() != null) {
        myCopiedReferences.add(new CopiedReference(output, r.getLink(), r.getTargetNode()));
      } else {
        output.setReference(r.getLink(), r.describeTarget());
      }
    }
    for (SNode child : input.getChildren()) {
      aggregate(output, child.getContainmentLink(), reduce(child));
    }
    return output;
  }
}
