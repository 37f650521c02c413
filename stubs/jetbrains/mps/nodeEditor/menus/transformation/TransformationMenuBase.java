/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.menus.transformation;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;

/**
 * A transformation menu made of parts, shown at the locations it names.
 */
public class TransformationMenuBase implements TransformationMenu {
  private final boolean myContribution;
  private final EditorMenuDescriptor myDescriptor;
  private final List<String> myLocations;

  public TransformationMenuBase() {
    this(false, null, List.of());
  }

  public TransformationMenuBase(boolean contribution, EditorMenuDescriptor descriptor, List<String> locations) {
    myContribution = contribution;
    myDescriptor = descriptor;
    myLocations = locations;
  }

  @Override
  public boolean isContribution() {
    return myContribution;
  }

  @Override
  public boolean isApplicableToLocation(String location) {
    return myLocations.contains(location);
  }

  /**
   * In this stub the default gives no parts, so a subclass that does not override it makes an
   * empty menu; in the platform this method is abstract.
   */
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext context) {
    return new ArrayList<>();
  }

  @Override
  public List<TransformationMenuItem> createMenuItems(TransformationMenuContext context) {
    List<TransformationMenuItem> result = new ArrayList<>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (MenuPart<TransformationMenuItem, TransformationMenuContext> part : getParts(context)) {
        result.addAll(part.createItems(context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
