/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.JumpInstruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.RetInstruction;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The instructions built for a node and its descendants, with the range of positions each built
 * node covers. Position size() is the end of the program.
 */
public final class Program {
  final List<Instruction> myInstructions = new ArrayList<>();
  final Map<SNode, Integer> myStarts = new LinkedHashMap<>();
  final Map<SNode, Integer> myEnds = new HashMap<>();
  final Set<Instruction> myMayBeUnreachable = Collections.newSetFromMap(new IdentityHashMap<>());
  private final List<Insertion> myPending = new ArrayList<>();

  private record Insertion(Instruction instruction, int index) {
  }

  public List<Instruction> getInstructions() {
    return new ArrayList<>(myInstructions);
  }

  /**
   * True when the node was built into this program.
   */
  public boolean contains(Object node) {
    return myStarts.containsKey(node);
  }

  /**
   * The position of the node's first instruction.
   */
  public int getStart(Object node) {
    return myStarts.get(node);
  }

  /**
   * The position just after the node's last instruction.
   */
  public int getEnd(Object node) {
    return myEnds.get(node);
  }

  /**
   * Puts the instruction just before (or after) the one at the position. Jumps to the place where
   * it lands then reach it first. Unless immediately, it waits until every constructor has run, so
   * that the positions they read stay those of the built program.
   */
  public void insert(Instruction instruction, int position, boolean before, boolean immediately) {
    Insertion insertion = new Insertion(instruction, before ? position : position + 1);
    if (immediately) {
      insertAt(insertion);
    } else {
      myPending.add(insertion);
    }
  }

  void insertPending() {
    List<Insertion> pending = new ArrayList<>(myPending);
    myPending.clear();
    pending.sort(Comparator.comparingInt(Insertion::index));
    for (int i = pending.size() - 1; i >= 0; i--) {
      insertAt(pending.get(i));
    }
  }

  private void insertAt(Insertion insertion) {
    int at = insertion.index();
    for (Instruction instruction : myInstructions) {
      if (instruction instanceof JumpInstruction && ((JumpInstruction) instruction).getJumpTo() > at) {
        ((JumpInstruction) instruction).setJumpTo(((JumpInstruction) instruction).getJumpTo() + 1);
      }
    }
    myStarts.replaceAll((node, start) -> start >= at ? start + 1 : start);
    myEnds.replaceAll((node, end) -> end > at ? end + 1 : end);
    myInstructions.add(at, insertion.instruction());
  }

  /**
   * The instructions that control never reaches from the start, except those built as "may be
   * unreachable".
   */
  public List<Instruction> getUnreachableInstructions() {
    boolean[] reached = new boolean[myInstructions.size() + 1];
    Deque<Integer> todo = new ArrayDeque<>();
    todo.push(0);
    while (!todo.isEmpty()) {
      int at = todo.pop();
      if (reached[at]) {
        continue;
      }
      reached[at] = true;
      Instruction instruction = at < myInstructions.size() ? myInstructions.get(at) : null;
      if (instruction instanceof JumpInstruction) {
        todo.push(((JumpInstruction) instruction).getJumpTo());
      }
      if (instruction != null && !(instruction instanceof RetInstruction) && !(instruction instanceof JumpInstruction && !((JumpInstruction) instruction).isConditional())) {
        todo.push(at + 1);
      }
    }
    List<Instruction> result = new ArrayList<>();
    for (int i = 0; i < myInstructions.size(); i++) {
      if (!reached[i] && !myMayBeUnreachable.contains(myInstructions.get(i))) {
        result.add(myInstructions.get(i));
      }
    }
    return result;
  }

  /**
   * One numbered instruction a line, unreachable ones marked, and the end.
   */
  @Override
  public String toString() {
    List<Instruction> unreachable = getUnreachableInstructions();
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < myInstructions.size(); i++) {
      Instruction instruction = myInstructions.get(i);
      text.append(i).append(": ").append(instruction);
      if (unreachable.stream().anyMatch(u -> u == instruction)) {
        text.append("   <- unreachable");
      }
      text.append('\n');
    }
    return text.append(myInstructions.size()).append(": end\n").toString();
  }
}
