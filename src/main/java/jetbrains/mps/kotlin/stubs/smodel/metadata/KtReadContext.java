package jetbrains.mps.kotlin.stubs.smodel.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import jetbrains.mps.kotlin.ide.commonStubs.EnumFlags;
import jetbrains.mps.kotlin.stubs.common.metadata.KtAnnotationParser;
import jetbrains.mps.kotlin.stubs.common.metadata.VisitorContext;
import jetbrains.mps.kotlin.stubs.common.references.StereotypeReference;
import jetbrains.mps.kotlin.stubs.loading.ids.KotlinId;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmType;
import kotlinx.metadata.KmTypeParameter;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * What the parsers share while the stub loader turns the metadata of one class file into nodes: it
 * finds the stub models of the classes referred to, gives nodes ids made from the names of their
 * declarations, knows the type parameters in scope, and reports the parts that no node can show.
 */
public class KtReadContext implements VisitorContext {
  private final Function<String, String> myStubModels;
  private final Consumer<String> myUnhandledParts;
  private final Map<Integer, SNode> myTypeParameters = new HashMap<>();
  private String myDeclaration;

  /**
   * The loader says which stub model holds the classes of a package (dotted, "" for the default
   * one) by the model's reference, whose stereotype tells Kotlin from Java, and where to report.
   */
  public KtReadContext(Function<String, String> stubModelOfPackage, Consumer<String> unhandledParts) {
    myStubModels = stubModelOfPackage;
    myUnhandledParts = unhandledParts;
  }

  public void addAnnotations(List<KmAnnotation> annotations, SNode into) {
    KtAnnotationParser parser = new KtAnnotationParser(this);
    for (KmAnnotation annotation : annotations) {
      parser.addInto(annotation, into);
    }
  }

  /**
   * A part of the metadata that has no form in the nodes; the declaration is still loaded.
   */
  public void unhandledPart(String what) {
    myUnhandledParts.accept(what);
  }

  /**
   * The node gets the id of the declaration with the name, the same at each load.
   */
  public void setId(SNode node, String fqName) {
    ((jetbrains.mps.smodel.SNode) node).setId(new jetbrains.mps.smodel.SNode.ForeignId(KotlinId.nodeId(fqName)));
  }

  /**
   * Adds the type parameters of the declaration with the name to the owner and runs the body while
   * types can refer to them. A parameter's only upper bound becomes its bound; several become
   * constraints (as a where clause writes them), which the body gets with the new parameters.
   */
  public void withTypeParameters(List<KmTypeParameter> typeParameters, SNode owner, String fqName, BiConsumer<List<SNode>, List<SNode>> body) {
    List<SNode> parameters = new ArrayList<>();
    for (KmTypeParameter typeParameter : typeParameters) {
      SNode parameter = SConceptOperations.createNewNode(CONCEPTS.TypeParameter);
      SPropertyOperations.assign(parameter, PROPS.name, typeParameter.getName());
      SPropertyOperations.assignEnum(parameter, PROPS.variance, EnumFlags.getVariance(typeParameter.getVariance()));
      SLinkOperations.getChildren(owner, LINKS.typeParameters).add(parameter);
      myTypeParameters.put(typeParameter.getId(), parameter);
      parameters.add(parameter);
    }
    List<SNode> constraints = new ArrayList<>();
    for (int i = 0; i < parameters.size(); i++) {
      List<KmType> bounds = typeParameters.get(i).getUpperBounds();
      for (KmType bound : bounds) {
        SNode type = KtTypeParser.parseType(bound, this)._0();
        if (bounds.size() == 1) {
          SLinkOperations.setTarget(parameters.get(i), LINKS.bound, type);
        } else {
          SNode constraint = SConceptOperations.createNewNode(CONCEPTS.TypeConstraint);
          SLinkOperations.setTarget(constraint, LINKS.parameter, parameters.get(i));
          SLinkOperations.setTarget(constraint, LINKS.type, type);
          constraints.add(constraint);
        }
      }
    }
    String outer = myDeclaration;
    myDeclaration = fqName;
    body.accept(constraints, parameters);
    myDeclaration = outer;
    typeParameters.forEach(typeParameter -> myTypeParameters.remove(typeParameter.getId()));
  }

  /**
   * The type parameter with the metadata's id among those in scope; one out of scope is reported.
   */
  /*package*/ SNode typeParameter(int id) {
    if (!myTypeParameters.containsKey(id)) {
      unhandledPart("type parameter #" + id + " outside its declaration, in " + myDeclaration);
    }
    return myTypeParameters.get(id);
  }

  @Override
  public SNode createClassReference(String className, BiFunction<StereotypeReference, SNodeReference, SNode> factory) {
    String model = myStubModels.apply(KotlinId.packageName(className));
    return factory.apply(StereotypeReference.ClassStereotype.ofModel(model), new SNodePointer(model, KotlinId.nodeId(className)));
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeParameter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, "jetbrains.mps.kotlin.structure.TypeParameter");
    /*package*/ static final SConcept TypeConstraint = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, "jetbrains.mps.kotlin.structure.TypeConstraint");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink typeParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
    /*package*/ static final SContainmentLink bound = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2936055411798374480L, "bound");
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993940670L, "parameter");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993910921L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
  }
}
