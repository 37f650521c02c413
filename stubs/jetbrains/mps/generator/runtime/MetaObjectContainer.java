/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * The concepts and features a compiled template makes its output of, in the order it indexes them.
 */
public interface MetaObjectContainer {
  SConcept[] concepts();

  SProperty[] properties();

  SReferenceLink[] associations();

  SContainmentLink[] aggregations();
}
