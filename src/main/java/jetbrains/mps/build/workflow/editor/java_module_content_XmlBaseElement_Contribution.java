/*
 * Adds entries to the default substitute menu for XML elements when the parent node is a Java
 * module, a file set or a Java class path. Each entry creates an XML element whose tag name is one
 * of "fileset", "pathelement" or "dirset", with shortEmptyNotation set, and appears in completion
 * as "<fileset/>" and so on. getParts always returns one group, and the group checks the parent's
 * concept. The group wraps a parameterized part in a constraints filter for XmlElement. The
 * parameterized part builds one single-item part per tag name, and that name is carried into node
 * creation, matching text, description, icon and trace info.
 */
package jetbrains.mps.build.workflow.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class java_module_content_XmlBaseElement_Contribution extends SubstituteMenuBase {
  public java_module_content_XmlBaseElement_Contribution() {
    // The descriptor label and node pointer identify this menu in trace information.
    super(true, new EditorMenuDescriptorBase("contribution to the default substitute menu for XmlBaseElement", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102676")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The group is added unconditionally; the parent-concept check is made later in the group's
    // isApplicable.
    result.add(new java_module_content_XmlBaseElement_Contribution.SMP_Group_fc12n3_a());
    return result;
  }

  public class SMP_Group_fc12n3_a extends GroupMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Group_fc12n3_a() {
      super(new EditorMenuDescriptorBase("substitute menu group", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102679")));
    }

    @Override
    protected boolean isApplicable(final SubstituteMenuContext _context) {
      // The menu applies if the parent is an instance of any of the three workflow concepts; for
      // any other parent the group contributes nothing.
      return SNodeOperations.isInstanceOf(_context.getParentNode(), CONCEPTS.BwfJavaModule$c6) || SNodeOperations.isInstanceOf(_context.getParentNode(), CONCEPTS.BwfFileSet$Cr) || SNodeOperations.isInstanceOf(_context.getParentNode(), CONCEPTS.BwfJavaClassPath$9y);
    }

    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts() {
      // The decorator checks the parameterized items against the constraints of XmlElement, so
      // items not permitted at this position are filtered out before they reach the menu.
      return Arrays.<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>asList(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Param_fc12n3_a0(), CONCEPTS.XmlElement$av));
    }

    private class SMP_Param_fc12n3_a0 extends ParameterizedMenuPart<String, SubstituteMenuItem, SubstituteMenuContext> {
      SMP_Param_fc12n3_a0() {
        super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102726")));
      }

      @NotNull
      protected List<SubstituteMenuItem> createItems(final String parameter, final SubstituteMenuContext context) {
        // A fresh action part is built for each tag name, and its createItems yields the items for
        // that one name.
        List<SubstituteMenuItem> actionsList = new SMP_Action_fc12n3_a0a(parameter).createItems(context);
        // This keeps the @NotNull contract of createItems by failing fast rather than passing null
        // on to callers.
        if (actionsList == null) {
          throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/build/workflow/editor/java_module_content_XmlBaseElement_Contribution$SMP_Group_fc12n3_a$SMP_Param_fc12n3_a0", "createItems"));
        }
        return actionsList;
      }

      @Nullable
      protected Iterable<? extends String> getParameters(final SubstituteMenuContext _context) {
        // The three tag names in fixed order; each becomes one menu item, so the menu shows at
        // most three entries before constraint filtering.
        return Sequence.<String>fromIterable(Sequence.<String>fromArray("fileset", "pathelement", "dirset")).toList();
      }

      private class SMP_Action_fc12n3_a0a extends SingleItemSubstituteMenuPart {
        /**
         * The tag name this part was created for; every method of Item reads it instead of the
         * typed pattern.
         */
        private final String myParameterObject;

        public SMP_Action_fc12n3_a0a(String parameterObject) {
          myParameterObject = parameterObject;
        }

        @Nullable
        protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
          // Trace info is set after construction because resetTraceInfo calls getMatchingText,
          // which reads myParameterObject.
          Item res = new Item(_context);
          res.resetTraceInfo();
          return res;
        }

        private class Item extends DefaultSubstituteMenuItem {
          private final SubstituteMenuContext _context;

          public Item(SubstituteMenuContext context) {
            // Declares XmlElement as the concept this item produces, the same concept that
            // createNode instantiates.
            super(CONCEPTS.XmlElement$av, context);
            this._context = context;
          }

          void resetTraceInfo() {
            String description = "Substitute item: " + this.getMatchingText("");
            // For the parameter "fileset" the description becomes "Substitute item: <fileset/>.
            // Parameter object: fileset".
            description += ". Parameter object: " + myParameterObject;
            updateTraceInfo(description, new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102767"));
          }

          @Nullable
          public SNode createNode(@NotNull final String pattern) {
            // Like the other checks in this class, this rejects a null pattern with
            // IllegalArgumentException, since the annotation alone does not.
            if (pattern == null) {
              throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/build/workflow/editor/java_module_content_XmlBaseElement_Contribution$SMP_Group_fc12n3_a$SMP_Param_fc12n3_a0$SMP_Action_fc12n3_a0a$Item", "createNode"));
            }
            // The element is created in the context model with a null second argument. The typed
            // pattern is not used; only the tag name chosen for this item matters.
            SNode res = SModelOperations.createNewNode(_context.getModel(), null, CONCEPTS.XmlElement$av);
            SPropertyOperations.assign(res, PROPS.tagName$IRzG, myParameterObject);
            // shortEmptyNotation is set to true, which matches the self-closing form "<tag/>"
            // shown as this item's matching text.
            SPropertyOperations.assign(res, PROPS.shortEmptyNotation$9Oi0, true);
            return res;
          }

          @NotNull
          protected CompletionItemInformation createInformation(final String pattern) {
            // The tag name is passed as the parameter object so that customizers can tell the
            // three otherwise identical XmlElement items apart.
            return new CompletionItemInformation(myParameterObject, CONCEPTS.XmlElement$av, this.getMatchingText(pattern), this.getDescriptionText(pattern));
          }

          @Nullable
          public String getDescriptionText(@NotNull final String pattern) {
            if (pattern == null) {
              throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/build/workflow/editor/java_module_content_XmlBaseElement_Contribution$SMP_Group_fc12n3_a$SMP_Param_fc12n3_a0$SMP_Action_fc12n3_a0a$Item", "getDescriptionText"));
            }
            // The description comes from the default helper for this item's tag name and the
            // current pattern.
            return this.defaultDescriptionTextForParameter(myParameterObject, pattern);
          }

          @Nullable
          public IconResource getIcon(@NotNull final String pattern) {
            if (pattern == null) {
              throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/build/workflow/editor/java_module_content_XmlBaseElement_Contribution$SMP_Group_fc12n3_a$SMP_Param_fc12n3_a0$SMP_Action_fc12n3_a0a$Item", "getIcon"));
            }
            // The icon is likewise taken from the default helper for the tag name.
            return this.defaultIconForParameter(myParameterObject, pattern);
          }

          @Nullable
          public String getMatchingText(@NotNull final String pattern) {
            if (pattern == null) {
              throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/build/workflow/editor/java_module_content_XmlBaseElement_Contribution$SMP_Group_fc12n3_a$SMP_Param_fc12n3_a0$SMP_Action_fc12n3_a0a$Item", "getMatchingText"));
            }
            // The text does not depend on the pattern; for "pathelement" it is "<pathelement/>".
            return "<" + myParameterObject + "/>";
          }
        }
      }
    }
  }

  /**
   * The first three concepts share one language identifier pair, and XmlElement comes from a
   * different language pair; each handle is resolved once on first use.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BwfJavaClassPath$9y = MetaAdapterFactory.getConcept(7605046100638320544L, -5004325039833383149L, 6647099934206976119L, "jetbrains.mps.build.workflow.structure.BwfJavaClassPath");
    /*package*/ static final SConcept BwfJavaModule$c6 = MetaAdapterFactory.getConcept(7605046100638320544L, -5004325039833383149L, 4755209551904389307L, "jetbrains.mps.build.workflow.structure.BwfJavaModule");
    /*package*/ static final SConcept BwfFileSet$Cr = MetaAdapterFactory.getConcept(7605046100638320544L, -5004325039833383149L, 7926701909975416091L, "jetbrains.mps.build.workflow.structure.BwfFileSet");
    /*package*/ static final SConcept XmlElement$av = MetaAdapterFactory.getConcept(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, "jetbrains.mps.core.xml.structure.XmlElement");
  }

  /**
   * Both properties are taken from the XmlElement concept, whose identifier appears as the third
   * argument of each call, so they can be set on nodes created by createNode.
   */
  private static final class PROPS {
    /*package*/ static final SProperty tagName$IRzG = MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415862L, "tagName");
    /*package*/ static final SProperty shortEmptyNotation$9Oi0 = MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6999033275467544021L, "shortEmptyNotation");
  }
}
