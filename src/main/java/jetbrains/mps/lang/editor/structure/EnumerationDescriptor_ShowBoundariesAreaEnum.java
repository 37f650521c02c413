/*
 * Describes a string-backed enumeration of two literals, GUTTER and GUTTER_AND_EDITOR, with GUTTER
 * reported as the default. Name lookups go through a switch on the upper-case names, and id
 * lookups map the id to a list position through myIndex.
 */
package jetbrains.mps.lang.editor.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_ShowBoundariesAreaEnum extends EnumerationDescriptorBase {
  public EnumerationDescriptor_ShowBoundariesAreaEnum() {
    super(1782411230332735017L, -6324602048325217350L, 5266818545798429658L, "ShowBoundariesAreaEnum", "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446307", PrimitiveTypeId.STRING);
  }

  @Nullable
  public MemberDescriptor getDefault() {
    return myMember_GUTTER_0;
  }

  @Override
  @NotNull
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public MemberDescriptor getMember(@Nullable String name) {
    if (name == null) {
      return null;
    }
    // Only the exact upper-case names match. The lowercase hyphenated second constructor argument,
    // such as "gutter-and-editor", is not accepted here and gives null.
    switch (name) {
      case "GUTTER":
      return myMember_GUTTER_0;
      case "GUTTER_AND_EDITOR":
      return myMember_GUTTER_AND_EDITOR_0;
      default:
        return null;
    }
  }

  @Nullable
  public MemberDescriptor getMember(long id) {
    // 5266818545798429768L is second in the id array, so it maps to index 1 and returns
    // GUTTER_AND_EDITOR; any other id gives -1 and null.
    int index = myIndex.index(id);
    return -1 == index ? null : myMembers.get(index);
  }

  private final MemberDescriptor myMember_GUTTER_0 = new MemberDescriptor("GUTTER", "gutter", 5266818545798429659L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446309", "GUTTER", "GUTTER");

  private final MemberDescriptor myMember_GUTTER_AND_EDITOR_0 = new MemberDescriptor("GUTTER_AND_EDITOR", "gutter-and-editor", 5266818545798429768L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446310", "GUTTER_AND_EDITOR", "GUTTER_AND_EDITOR");

  /**
   * The long array order must match the MembersList array below, and both initializers must follow
   * the member fields, or the list would be built from nulls.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(1782411230332735017L, -6324602048325217350L, 5266818545798429658L, new long[]{5266818545798429659L, 5266818545798429768L});
  private final List<MemberDescriptor> myMembers = new MembersList(
    this, myIndex, 
    new MemberDescriptor[]{
      myMember_GUTTER_0
    , 
      myMember_GUTTER_AND_EDITOR_0
    });
}
