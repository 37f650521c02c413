package jetbrains.mps.kotlin.stubs.loading.ids;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.stubs.smodel.metadata.KtReadContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The stub id of a function or constructor: its receiver, its name and the ids of its parameters'
 * types, e.g. a/b/C.new(kotlin/Int,kotlin/String). Overloads differ in their parameters, so each
 * gets its own id.
 */
public final class FunctionIdBuilder {
  private final KtReadContext myContext;
  private final String myName;
  private final List<String> myArguments = new ArrayList<>();

  /**
   * The name is appended to the receiver as it is, so a member's name starts with a dot: ".new".
   */
  public FunctionIdBuilder(KtReadContext context, String name, String receiver) {
    myContext = context;
    myName = receiver + name;
  }

  /**
   * The next parameter's type id.
   */
  public void addArgument(String argumentId) {
    myArguments.add(argumentId);
  }

  /**
   * Gives the node the id built from what was added so far.
   */
  public void applyOn(SNode node) {
    myContext.setId(node, myName + "(" + String.join(",", myArguments) + ")");
  }
}
