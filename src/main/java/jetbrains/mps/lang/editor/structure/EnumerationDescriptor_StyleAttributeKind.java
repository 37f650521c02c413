/*
 * Describes a boolean-backed enumeration with two literals, inherited and simple, with inherited
 * as the default. Name lookups go through a switch, and id lookups go through myIndex into
 * myMembers.
 */
package jetbrains.mps.lang.editor.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_StyleAttributeKind extends EnumerationDescriptorBase {
  public EnumerationDescriptor_StyleAttributeKind() {
    // PrimitiveTypeId.BOOLEAN matches the last constructor argument of each member: "true" for
    // inherited and "false" for simple.
    super(1782411230332735017L, -6324602048325217350L, 8714766435264464204L, "StyleAttributeKind", "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446299", PrimitiveTypeId.BOOLEAN);
  }

  @Nullable
  public MemberDescriptor getDefault() {
    return myMember_inherited_0;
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
    // Names are matched exactly, so "true", "false" or "Inherited" return null; only the literal
    // names are accepted.
    switch (name) {
      case "inherited":
      return myMember_inherited_0;
      case "simple":
      return myMember_simple_0;
      default:
        return null;
    }
  }

  @Nullable
  public MemberDescriptor getMember(long id) {
    // 8714766435264464206L is second in the id array, so it maps to 1 and returns simple; unknown
    // ids yield -1 and null.
    int index = myIndex.index(id);
    return -1 == index ? null : myMembers.get(index);
  }

  private final MemberDescriptor myMember_inherited_0 = new MemberDescriptor("inherited", "inherited", 8714766435264464205L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446301", "inherited", "true");

  private final MemberDescriptor myMember_simple_0 = new MemberDescriptor("simple", "simple", 8714766435264464206L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446302", "simple", "false");

  /**
   * The ids must stay in the same order as the members array, and this field must stay after the
   * member fields, because initializers run in textual order.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(1782411230332735017L, -6324602048325217350L, 8714766435264464204L, new long[]{8714766435264464205L, 8714766435264464206L});
  private final List<MemberDescriptor> myMembers = new MembersList(
    this, myIndex, 
    new MemberDescriptor[]{
      myMember_inherited_0
    , 
      myMember_simple_0
    });
}
