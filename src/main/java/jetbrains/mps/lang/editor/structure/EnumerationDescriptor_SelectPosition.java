/*
 * Describes a string-backed enumeration with two literals, before and after, with before reported
 * as the default. Name lookups use a switch over the lowercase literal names. Id lookups translate
 * the id to a position through myIndex and read myMembers at that position.
 */
package jetbrains.mps.lang.editor.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_SelectPosition extends EnumerationDescriptorBase {
  public EnumerationDescriptor_SelectPosition() {
    super(1782411230332735017L, -6324602048325217350L, 1201268793545L, "SelectPosition", "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446197", PrimitiveTypeId.STRING);
  }

  @Nullable
  public MemberDescriptor getDefault() {
    return myMember_before_0;
  }

  @Override
  @NotNull
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public MemberDescriptor getMember(@Nullable String name) {
    // Guards the switch below, which would throw NullPointerException on a null String.
    if (name == null) {
      return null;
    }
    switch (name) {
      case "before":
      return myMember_before_0;
      case "after":
      return myMember_after_0;
      default:
        return null;
    }
  }

  @Nullable
  public MemberDescriptor getMember(long id) {
    int index = myIndex.index(id);
    // Example: 1201268803781L sits second in the id array, so the index is 1 and the result is
    // after; an id not in the array gives -1 and null.
    return -1 == index ? null : myMembers.get(index);
  }

  private final MemberDescriptor myMember_before_0 = new MemberDescriptor("before", "before", 1201268793546L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446199", "before", "before");

  private final MemberDescriptor myMember_after_0 = new MemberDescriptor("after", "after", 1201268803781L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446200", "after", "after");

  /**
   * The id array must keep the same order as the members array, and both must be declared after
   * the member fields, because initializers run top to bottom.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(1782411230332735017L, -6324602048325217350L, 1201268793545L, new long[]{1201268793546L, 1201268803781L});
  private final List<MemberDescriptor> myMembers = new MembersList(
    this, myIndex, 
    new MemberDescriptor[]{
      myMember_before_0
    , 
      myMember_after_0
    });
}
