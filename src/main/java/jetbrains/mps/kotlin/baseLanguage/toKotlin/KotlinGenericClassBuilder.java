/*
 * Extends KotlinClassTypeBuilder for generic Java classifier types. The base builder first
 * produces the class type, nullable or not, and this class then appends one Kotlin projection per
 * Java type argument, each made by JavaToKtConversion.convertProjection. The returned node keeps
 * the shape the base builder chose.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import java.util.List;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class KotlinGenericClassBuilder extends KotlinClassTypeBuilder {
  public KotlinGenericClassBuilder(SNodeReference targetClass, boolean nullable) {
    super(targetClass, nullable);
  }

  @Override
  public SNode convert(SNode javaType) {
    // Either a ClassType or a NullableType wrapping one, depending on the nullable flag given at
    // construction.
    SNode result = super.convert(javaType);
    // The base builder's result is a Kotlin ClassType, wrapped in a NullableType when nullable; the
    // projections are attached to the ClassType.
    SNode kType = SNodeOperations.cast((SLinkOperations.getTarget(result, LINKS.NULLABLE_TYPE_TYPE) != null ? SLinkOperations.getTarget(result, LINKS.NULLABLE_TYPE_TYPE) : result), CONCEPTS.CLASS_TYPE);
    // Projections added to this children list become children of kType, and they come after any
    // projections the base builder already put there.
    List<SNode> projections = SLinkOperations.getChildren(kType, LINKS.TYPE_PROJECTIONS);
    // javaType must be a baseLanguage ClassifierType for this cast. Its type arguments are
    // converted in order. Example: List<? extends Number> gives the target ClassType a single
    // "out" projection of the converted Number.
    ListSequence.fromList(projections).addSequence(Sequence.fromIterable(IClassifierType__BehaviorDescriptor.getTypeParameters_id6r77ob2URYe.invoke(SNodeOperations.cast(javaType, CONCEPTS.CLASSIFIER_TYPE), new Object[0])).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode p) {
        return JavaToKtConversion.convertProjection(p);
      }
    }));
    // Returns the outer node, which may be the NullableType wrapper, not kType, so nullability is
    // kept.
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CLASS_TYPE = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept CLASSIFIER_TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink NULLABLE_TYPE_TYPE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
    /*package*/ static final SContainmentLink TYPE_PROJECTIONS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }
}
