/*
 * Describes a string-backed enumeration of two literals, RIGHT and LEFT, and reports no default.
 * Name lookups use a switch, while id lookups map an id to a list position through myIndex and
 * read myMembers there.
 */
package jetbrains.mps.lang.editor.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_TransformationLocation_SideTransform_PlaceInCell extends EnumerationDescriptorBase {
  public EnumerationDescriptor_TransformationLocation_SideTransform_PlaceInCell() {
    super(1782411230332735017L, -6324602048325217350L, 3473224453637651887L, "TransformationLocation_SideTransform_PlaceInCell", "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446303", PrimitiveTypeId.STRING);
  }

  @Nullable
  public MemberDescriptor getDefault() {
    // No literal is the default, so callers get null here, unlike the descriptors beside this one
    // that name a literal.
    return null;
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
    // Only the exact upper-case names match; the lowercase second constructor arguments "right"
    // and "left" give null.
    switch (name) {
      case "RIGHT":
      return myMember_RIGHT_0;
      case "LEFT":
      return myMember_LEFT_0;
      default:
        return null;
    }
  }

  @Nullable
  public MemberDescriptor getMember(long id) {
    // Position follows array order, not id size. LEFT's id is smaller than RIGHT's, yet RIGHT is
    // at index 0 and LEFT at index 1. An id not in the array gives -1 and null.
    int index = myIndex.index(id);
    return -1 == index ? null : myMembers.get(index);
  }

  private final MemberDescriptor myMember_RIGHT_0 = new MemberDescriptor("RIGHT", "right", 3473224453637651889L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446305", "RIGHT", "RIGHT");

  private final MemberDescriptor myMember_LEFT_0 = new MemberDescriptor("LEFT", "left", 1838685759388610269L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446306", "LEFT", "LEFT");

  /**
   * This id array order must match the MembersList array below, and both must follow the member
   * fields, because initializers run top to bottom.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(1782411230332735017L, -6324602048325217350L, 3473224453637651887L, new long[]{3473224453637651889L, 1838685759388610269L});
  private final List<MemberDescriptor> myMembers = new MembersList(
    this, myIndex, 
    new MemberDescriptor[]{
      myMember_RIGHT_0
    , 
      myMember_LEFT_0
    });
}
