/*
 * Describes a string-backed enumeration with three literals, NORMAL, SUPERSCRIPT and SUBSCRIPT,
 * and answers lookups for them, with NORMAL as the default. Each literal is held in its own
 * MemberDescriptor field. Those fields are gathered into an id index and a members list. Name
 * lookups go through a switch, while numeric-id lookups turn the id into a position through the
 * index and read the list at that position.
 */
package jetbrains.mps.lang.editor.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_ScriptSwitchEnum extends EnumerationDescriptorBase {
  public EnumerationDescriptor_ScriptSwitchEnum() {
    super(1782411230332735017L, -6324602048325217350L, 8255250703325730686L, "ScriptSwitchEnum", "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446280", PrimitiveTypeId.STRING);
  }

  @Nullable
  public MemberDescriptor getDefault() {
    return myMember_NORMAL_0;
  }

  @Override
  @NotNull
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public MemberDescriptor getMember(@Nullable String name) {
    // A switch on a null String throws NullPointerException, so null is answered as "no such
    // member" before the switch is reached.
    if (name == null) {
      return null;
    }
    // Matching is exact and case-sensitive on the first constructor argument of each descriptor,
    // so "normal" or "plain text" return null.
    switch (name) {
      case "NORMAL":
      return myMember_NORMAL_0;
      case "SUPERSCRIPT":
      return myMember_SUPERSCRIPT_0;
      case "SUBSCRIPT":
      return myMember_SUBSCRIPT_0;
      default:
        return null;
    }
  }

  @Nullable
  public MemberDescriptor getMember(long id) {
    // The result is used as a position in myMembers, so the id array given to build must list ids
    // in the same order as the members array. For example, 8255250703325731012L gives 1 and get(1)
    // is SUPERSCRIPT, while an unknown id gives -1 and the method returns null.
    int index = myIndex.index(id);
    return -1 == index ? null : myMembers.get(index);
  }

  private final MemberDescriptor myMember_NORMAL_0 = new MemberDescriptor("NORMAL", "plain text", 8255250703325730687L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446282", "plain text", "NORMAL");

  private final MemberDescriptor myMember_SUPERSCRIPT_0 = new MemberDescriptor("SUPERSCRIPT", "superscript", 8255250703325731012L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446283", "superscript", "SUPERSCRIPT");

  private final MemberDescriptor myMember_SUBSCRIPT_0 = new MemberDescriptor("SUBSCRIPT", "subscript", 8255250703325731013L, "r:00000000-0000-4000-0000-011c8959029e(jetbrains.mps.lang.editor.structure)/4241665505353446284", "subscript", "SUBSCRIPT");

  /**
   * Field initializers run in textual order after the super call, so the three member fields must
   * stay above myIndex and myMembers; moved below, the list would hold nulls.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(1782411230332735017L, -6324602048325217350L, 8255250703325730686L, new long[]{8255250703325730687L, 8255250703325731012L, 8255250703325731013L});
  private final List<MemberDescriptor> myMembers = new MembersList(
    this, myIndex, 
    new MemberDescriptor[]{
      myMember_NORMAL_0
    , 
      myMember_SUPERSCRIPT_0
    , 
      myMember_SUBSCRIPT_0
    });
}
