package jetbrains.mps.build.workflow.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

/**
 * The build-workflow contribution to the default substitute menu of XmlBaseElement. The named menu
 * add_dependencies_BwfTask_ext_2 is found by its qualified name, in this package.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    if (CONCEPTS.XmlBaseElement.equals(concept)) {
      return Collections.singletonList(new java_module_content_XmlBaseElement_Contribution());
    }
    return Collections.emptyList();
  }

  private static final class CONCEPTS {
    /**
     * A concept of jetbrains.mps.core.xml that no file names by id: its id is declared here.
     */
    /*package*/ static final SConcept XmlBaseElement = MetaAdapterFactory.getConcept(5160134014823646133L, -7982110198386724200L, 1000L, "jetbrains.mps.core.xml.structure.XmlBaseElement");
  }
}
