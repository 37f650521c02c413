/*
 * Turns the line holding the selected node into a third-level header. The editor asks instances
 * for executables and always gets the same single-element list; that executable's isApplicable
 * allows only nodes whose parent is a non-Header Line. execute replaces that parent with a new
 * Header, sets its level to the Header3 member, and puts the caret on the child at the node's
 * former position when one exists.
 */
package jetbrains.mps.lang.text.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConvertToHeader3_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Built once on demand and handed back on every call to instances. Sharing works because the
   * executable's methods take node and context as arguments rather than storing them.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public ConvertToHeader3_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:d0aef15b-6499-4272-812e-6bb6f7408ee0(jetbrains.mps.lang.text.intentions)", "2217810310723096608"));
  }

  public String getPresentation() {
    return "ConvertToHeader3";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Neither argument is consulted; applicability is checked by the executable itself.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    @Override
    public String getDescription(SNode node, EditorContext editorContext) {
      return "Header3";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Saved first, because the next step removes the parent this index refers to.
      int index = SNodeOperations.getIndexInParent(node);
      // The whole parent Line gives way to a new Header node at the same place in the tree.
      SNode newHeader = SNodeFactoryOperations.replaceWithNewChild(SNodeOperations.getParent(node), CONCEPTS.header);
      // Sets level to the Header3 member of the header enum; everything else matches the other
      // header intentions.
      SPropertyOperations.assignEnum(SNodeOperations.as(newHeader, CONCEPTS.header), PROPS.level, SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-4036523103261015289L, -8525114440436176696L, 7832392118012481186L, "jetbrains.mps.lang.text.structure.HeaderEnum"), 7832392118012481503L, "Header3"));
      // Fetches the child of the new header at the saved index through the elements link.
      final SNode currentNode = ListSequence.fromList(SLinkOperations.getChildren(newHeader, LINKS.elements)).getElement(index);
      // Guards against an empty slot at that index, in which case selection is left unchanged.
      if (currentNode != null) {
        // Targets the cell labelled selector_first and puts the caret at offset 0.
        SelectionUtil.selectLabelCellAnSetCaret(editorContext, currentNode, "selector_first", 0);
      }
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // A parent that is already a Header fails the second test, so the intention is not shown
      // inside headers.
      return SNodeOperations.isInstanceOf(SNodeOperations.getParent(node), CONCEPTS.line) && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(node), CONCEPTS.header));
    }

    public IntentionDescriptor getDescriptor() {
      return ConvertToHeader3_Intention.this;
    }
  }

  private static final class CONCEPTS {
    /*package*/ final static SConcept header = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 7832392118012508876L, "jetbrains.mps.lang.text.structure.Header");
    /*package*/ final static SConcept line = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, "jetbrains.mps.lang.text.structure.Line");
  }

  private static final class PROPS {
    /*package*/ final static SProperty level = MetaAdapterFactory.getProperty(-4036523103261015289L, -8525114440436176696L, 7832392118012508876L, 7832392118012509085L, "level");
  }

  /**
   * elements is a containment link on the concept whose id matches CONCEPTS.line; execute reads
   * the new header's children through it.
   */
  private static final class LINKS {
    /*package*/ final static SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, 2535923850359271783L, "elements");
  }
}
