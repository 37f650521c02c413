/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime.impl;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor.LinkDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor.PropertyDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.StaticScope;

public class ConceptDescriptorBuilder2 {
  private final SConceptId myId;
  private final String myFqName;
  private boolean myInterface;
  private boolean myFinal;
  private boolean myAbstract;
  private boolean myRootable;
  private SConceptId mySuper;
  private final List<SConceptId> myParents = new ArrayList<>();
  private final List<PropertyDescriptor> myProperties = new ArrayList<>();
  private final List<LinkDescriptor> myLinks = new ArrayList<>();
  private String myAlias;
  private ConceptKind myKind = ConceptKind.NORMAL;
  private StaticScope myStaticScope = StaticScope.GLOBAL;

  public ConceptDescriptorBuilder2(String languageName, String conceptName, long high, long low, long concept) {
    myId = MetaIdFactory.conceptId(high, low, concept);
    myFqName = languageName + ".structure." + conceptName;
  }

  public ConceptDescriptorBuilder2 class_(boolean isFinal, boolean isAbstract, boolean isRootable) {
    myFinal = isFinal;
    myAbstract = isAbstract;
    myRootable = isRootable;
    return this;
  }

  public ConceptDescriptorBuilder2 interface_() {
    myInterface = true;
    return this;
  }

  public ConceptDescriptorBuilder2 super_(long high, long low, long concept) {
    mySuper = MetaIdFactory.conceptId(high, low, concept);
    return this;
  }

  public ConceptDescriptorBuilder2 parent(long high, long low, long concept) {
    myParents.add(MetaIdFactory.conceptId(high, low, concept));
    return this;
  }

  /**
   * Ignored in this stub, so a concept descriptor built here has no source node. The MPS builder
   * keeps this origin as the source node of the concept declaration.
   */
  public ConceptDescriptorBuilder2 origin(String origin) {
    return this;
  }

  public ConceptDescriptorBuilder2 version(int version) {
    return this;
  }

  public ConceptDescriptorBuilder2 kind(ConceptKind kind, StaticScope scope) {
    myKind = kind;
    myStaticScope = scope;
    return this;
  }

  public ConceptDescriptorBuilder2 alias(String alias) {
    myAlias = alias;
    return this;
  }

  public PropertyBuilder property(String name, long id) {
    return new PropertyBuilder(name, id);
  }

  public LinkBuilder aggregate(String name, long id) {
    return new LinkBuilder(name, id, true);
  }

  public LinkBuilder associate(String name, long id) {
    return new LinkBuilder(name, id, false);
  }

  public ConceptDescriptor create() {
    return new ConceptDescriptor(myId, myFqName, myInterface, myFinal, myAbstract, myRootable, mySuper, myParents, myProperties, myLinks, myAlias, myKind, myStaticScope);
  }

  public final class PropertyBuilder {
    private final String myName;
    private final long myPropertyId;
    private PrimitiveTypeId myType = PrimitiveTypeId.STRING;
    private SDataTypeId myDataType;

    PropertyBuilder(String name, long id) {
      myName = name;
      myPropertyId = id;
    }

    public PropertyBuilder type(PrimitiveTypeId type) {
      myType = type;
      return this;
    }

    /**
     * A property of a data type the language declares (an enumeration).
     */
    public PropertyBuilder type(SDataTypeId type) {
      myDataType = type;
      return this;
    }

    public PropertyBuilder origin(String origin) {
      return this;
    }

    public ConceptDescriptorBuilder2 done() {
      myProperties.add(new PropertyDescriptor(myName, myPropertyId, myType, myDataType));
      return ConceptDescriptorBuilder2.this;
    }
  }

  public final class LinkBuilder {
    private final String myName;
    private final long myLinkId;
    private final boolean myAggregation;
    private SConceptId myTarget;
    private boolean myOptional = true;
    private boolean myMultiple;

    LinkBuilder(String name, long id, boolean aggregation) {
      myName = name;
      myLinkId = id;
      myAggregation = aggregation;
    }

    public LinkBuilder target(long high, long low, long concept) {
      myTarget = MetaIdFactory.conceptId(high, low, concept);
      return this;
    }

    public LinkBuilder optional(boolean optional) {
      myOptional = optional;
      return this;
    }

    public LinkBuilder ordered(boolean ordered) {
      return this;
    }

    public LinkBuilder multiple(boolean multiple) {
      myMultiple = multiple;
      return this;
    }

    public LinkBuilder origin(String origin) {
      return this;
    }

    public ConceptDescriptorBuilder2 done() {
      myLinks.add(new LinkDescriptor(myName, myLinkId, myTarget, myOptional, myMultiple, myAggregation));
      return ConceptDescriptorBuilder2.this;
    }
  }
}
