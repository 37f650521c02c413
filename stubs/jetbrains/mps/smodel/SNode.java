/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.ResolveInfo;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNodeId;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/**
 * An in-memory node: concept, properties, children by containment link, references to other nodes.
 */
public class SNode implements org.jetbrains.mps.openapi.model.SNode {
  private static final AtomicLong ourNextId = new AtomicLong(1);
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  private final SConcept myConcept;
  private SNodeId myId = new NodeId(ourNextId.getAndIncrement());
  private final Map<SProperty, String> myProperties = new LinkedHashMap<>();
  private final Map<SReferenceLink, Reference> myReferences = new LinkedHashMap<>();
  private final List<Child> myChildren = new ArrayList<>();
  private SModel myModel;
  private SNode myParent;
  private SContainmentLink myRole;

  private record Child(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode node) {
  }

  /**
   * A reference to a node at hand, or to one known by its pointer or resolve key only.
   */
  private record Reference(SReferenceLink link, org.jetbrains.mps.openapi.model.SNode target, ResolveInfo info) implements SReference {
    @Override
    public SReferenceLink getLink() {
      return link;
    }

    @Override
    public org.jetbrains.mps.openapi.model.SNode getTargetNode() {
      // A reference made from a pointer or resolve info keeps target null, so this gives null in
      // this stub; MPS, unlike this, resolves such a reference to its node through the repository.
      return target;
    }

    @Override
    public SNodeReference getTargetNodeReference() {
      return target != null ? target.getReference() : info.getTarget();
    }

    @Override
    public ResolveInfo describeTarget() {
      return target != null ? ResolveInfo.of(target.getReference()) : info;
    }
  }

  public record NodeId(long value) implements SNodeId {
    @Override
    public String toString() {
      return Long.toString(value);
    }
  }

  /**
   * An id given as text, such as one made from the name of the declaration a stub node stands for.
   */
  public record ForeignId(String value) implements SNodeId {
    @Override
    public String toString() {
      return value;
    }
  }

  public SNode(SConcept concept) {
    myConcept = concept;
  }

  void attach(SModel model, SNode parent, SContainmentLink role) {
    myModel = model;
    myParent = parent;
    myRole = role;
    for (Child c : myChildren) {
      ((SNode) c.node()).attach(model, this, c.link());
    }
  }

  @Override
  public SConcept getConcept() {
    return myConcept;
  }

  @Override
  public SNodeId getNodeId() {
    return myId;
  }

  public void setId(SNodeId id) {
    myId = id;
  }

  @Override
  public SNodeReference getReference() {
    return new SNodePointer(myModel == null ? null : myModel.getReference(), myId.toString());
  }

  @Override
  public SModel getModel() {
    return myModel;
  }

  @Override
  public SNode getParent() {
    return myParent;
  }

  @Override
  public SContainmentLink getContainmentLink() {
    return myRole;
  }

  @Override
  public SNode getContainingRoot() {
    SNode n = this;
    while (n.myParent != null) {
      n = n.myParent;
    }
    return n;
  }

  @Override
  public String getProperty(SProperty property) {
    return myProperties.get(property);
  }

  @Override
  public void setProperty(SProperty property, String value) {
    if (value == null) {
      myProperties.remove(property);
    } else {
      myProperties.put(property, value);
    }
  }

  @Override
  public Iterable<SProperty> getProperties() {
    return new ArrayList<>(myProperties.keySet());
  }

  @Override
  public List<org.jetbrains.mps.openapi.model.SNode> getChildren(SContainmentLink link) {
    List<org.jetbrains.mps.openapi.model.SNode> result = new ArrayList<>();
    for (Child c : myChildren) {
      if (c.link().equals(link)) {
        result.add(c.node());
      }
    }
    return result;
  }

  @Override
  public List<org.jetbrains.mps.openapi.model.SNode> getChildren() {
    List<org.jetbrains.mps.openapi.model.SNode> result = new ArrayList<>();
    for (Child c : myChildren) {
      result.add(c.node());
    }
    return result;
  }

  @Override
  public void addChild(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode child) {
    insertChildBefore(link, child, null);
  }

  @Override
  public void insertChildBefore(SContainmentLink link, org.jetbrains.mps.openapi.model.SNode child, org.jetbrains.mps.openapi.model.SNode anchor) {
    SNode c = (SNode) child;
    if (c.myParent != null) {
      c.myParent.removeChild(c);
    } else if (c.myModel != null) {
      c.myModel.removeRootNode(c);
    }
    int at = myChildren.size();
    for (int i = 0; i < myChildren.size(); i++) {
      if (myChildren.get(i).node() == anchor) {
        at = i;
      }
    }
    myChildren.add(at, new Child(link, c));
    c.attach(myModel, this, link);
  }

  @Override
  public void removeChild(org.jetbrains.mps.openapi.model.SNode child) {
    if (myChildren.removeIf(c -> c.node() == child)) {
      ((SNode) child).attach(null, null, null);
    }
  }

  @Override
  public org.jetbrains.mps.openapi.model.SNode getReferenceTarget(SReferenceLink link) {
    Reference r = myReferences.get(link);
    // This returns only a node given to setReferenceTarget. For a reference set by pointer or
    // resolve info it gives null in this stub, where MPS would resolve the target.
    return r == null ? null : r.target();
  }

  @Override
  public void setReferenceTarget(SReferenceLink link, org.jetbrains.mps.openapi.model.SNode target) {
    if (target == null) {
      myReferences.remove(link);
    } else {
      myReferences.put(link, new Reference(link, target, null));
    }
  }

  @Override
  public void setReference(SReferenceLink link, SNodeReference target) {
    setReference(link, ResolveInfo.of(target));
  }

  @Override
  public void setReference(SReferenceLink link, ResolveInfo target) {
    myReferences.put(link, new Reference(link, null, target));
  }

  @Override
  public SReference getReference(SReferenceLink link) {
    return myReferences.get(link);
  }

  @Override
  public Iterable<SReference> getReferences() {
    return new ArrayList<>(myReferences.values());
  }

  @Override
  public String getName() {
    return getProperty(NAME);
  }

  /**
   * The label the host shows, as the concept's behavior (getPresentation) gives it.
   */
  @Override
  public String getPresentation() {
    return BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(this);
  }

  @Override
  public String toString() {
    return getPresentation();
  }
}
