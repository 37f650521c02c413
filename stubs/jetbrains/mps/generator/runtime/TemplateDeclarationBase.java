/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import java.util.List;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A compiled template: applied to the input node of a context, it makes output nodes.
 */
public abstract class TemplateDeclarationBase {
  protected final SConcept[] myConcepts;
  protected final SProperty[] myProperties;
  protected final SReferenceLink[] myAssociationLinks;
  protected final SContainmentLink[] myAggregationLinks;

  protected TemplateDeclarationBase(MetaObjectContainer metaObjects) {
    myConcepts = metaObjects.concepts();
    myProperties = metaObjects.properties();
    myAssociationLinks = metaObjects.associations();
    myAggregationLinks = metaObjects.aggregations();
  }

  public abstract SNodeReference getTemplateNode();

  public abstract void apply(TemplateContext context, ApplySink sink) throws GenerationException;

  /**
   * @param fragment the number of the fragment in the template; it does not change the result
   */
  protected FragmentResult nodeFragment(int fragment, SNode node) {
    return new FragmentResult(List.of(node));
  }
}
