/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.JumpInstruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.NopInstruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.ReadInstruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.RetInstruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.WriteInstruction;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What a data-flow builder emits with. Instructions go to the end of the program; jump targets are
 * positions before or after a node, fixed when the whole program is built.
 */
public final class ProgramBuilder {
  private final Program myProgram = new Program();
  private final Map<JumpInstruction, Position> myJumps = new IdentityHashMap<>();
  private final Map<Label, Integer> myLabels = new HashMap<>();
  private SNode myNode;
  private int myMayBeUnreachable;

  public record Position(Object node, boolean after) {
  }

  private record Label(SNode node, String name) {
  }

  ProgramBuilder() {
  }

  /**
   * Emits the node's instructions with the builders of its concept or, when that concept has none,
   * of the nearest super concept that has some. Nothing for a missing node.
   */
  public void build(SNode node) {
    if (node == null) {
      return;
    }
    SNode outer = myNode;
    myNode = node;
    myProgram.myStarts.put(node, myProgram.myInstructions.size());
    for (IDataFlowBuilder builder : findBuilders(((SAbstractConceptAdapter) node.getConcept()).getId())) {
      builder.build(new DataFlowBuilderContext(node, this));
    }
    myProgram.myEnds.put(node, myProgram.myInstructions.size());
    myNode = outer;
  }

  public Position before(Object node) {
    return new Position(node, false);
  }

  public Position after(Object node) {
    return new Position(node, true);
  }

  /**
   * The position of a label that the node's builder emitted.
   */
  public Position label(SNode node, String name) {
    return new Position(new Label(node, name), false);
  }

  /**
   * Names the current position, under the node being built, as a target for jumps.
   */
  public void emitLabel(String name) {
    myLabels.put(new Label(myNode, name), myProgram.myInstructions.size());
  }

  public void emitRead(Object variable, String ruleReference) {
    emit(new ReadInstruction(variable), ruleReference);
  }

  public void emitWrite(Object variable, Object value, String ruleReference) {
    emit(new WriteInstruction(variable, value), ruleReference);
  }

  public void emitJump(Position target, String ruleReference) {
    emitJump(target, false, ruleReference);
  }

  public void emitIfJump(Position target, String ruleReference) {
    emitJump(target, true, ruleReference);
  }

  public void emitNop(String ruleReference) {
    emit(new NopInstruction(), ruleReference);
  }

  public void emitRet(String ruleReference) {
    emit(new RetInstruction(), ruleReference);
  }

  /**
   * What the code emits is not reported when control never reaches it.
   */
  public void emitMayBeUnreachable(Runnable code) {
    myMayBeUnreachable++;
    code.run();
    myMayBeUnreachable--;
  }

  private void emitJump(Position target, boolean conditional, String ruleReference) {
    JumpInstruction jump = new JumpInstruction(conditional);
    myJumps.put(jump, target);
    emit(jump, ruleReference);
  }

  private void emit(Instruction instruction, String ruleReference) {
    instruction.setSource(myNode);
    if (myMayBeUnreachable > 0) {
      myProgram.myMayBeUnreachable.add(instruction);
    }
    myProgram.myInstructions.add(instruction);
  }

  /**
   * Fixes the jump targets. A jump to a node that was never built, or to a label never emitted,
   * is an error.
   */
  Program finish() {
    myJumps.forEach((jump, target) -> {
      Integer at = target.node() instanceof Label ? myLabels.get(target.node()) : (target.after() ? myProgram.myEnds : myProgram.myStarts).get(target.node());
      if (at == null) {
        throw new IllegalStateException("jump to node '" + target.node() + "', which is not in the program, from '" + jump.getSource() + "'");
      }
      jump.setJumpTo(at);
    });
    return myProgram;
  }

  private static Collection<IDataFlowBuilder> findBuilders(SConceptId concept) {
    Deque<SConceptId> queue = new ArrayDeque<>();
    Set<SConceptId> seen = new HashSet<>();
    queue.add(concept);
    while (!queue.isEmpty()) {
      SConceptId id = queue.poll();
      LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(id.getLanguageId());
      DataFlowAspectDescriptor aspect = language == null ? null : language.getAspect(DataFlowAspectDescriptor.class);
      Collection<IDataFlowBuilder> builders = aspect == null ? Collections.emptyList() : aspect.getDataFlowBuilders(new SConceptAdapter(id, null));
      if (!builders.isEmpty()) {
        return builders;
      }
      ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
      if (seen.add(id) && d != null) {
        if (d.getSuperConceptId() != null) {
          queue.add(d.getSuperConceptId());
        }
        queue.addAll(d.getParentsIds());
      }
    }
    return Collections.emptyList();
  }
}
