/*
 * Declares one string-backed enumeration with three literals and answers lookups by name, by id or
 * for the default. Lookups by id go through an EnumerationLiteralsIndex built from the literal
 * ids, whose positions must match the member list order.
 */
package jetbrains.mps.kotlin.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Descriptor for the VarianceModifier enumeration of type parameters and projections, with the
 * literals in, out and inv (its ids as the language's code names them). inv is the default. The
 * source nodes are not known here.
 */
public class EnumerationDescriptor_VarianceModifier extends EnumerationDescriptorBase {
  public EnumerationDescriptor_VarianceModifier() {
    super(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "VarianceModifier", null, PrimitiveTypeId.STRING);
  }

  @Nullable
  public MemberDescriptor getDefault() {
    return myMember_inv_0;
  }

  @Override
  @NotNull
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public MemberDescriptor getMember(@Nullable String name) {
    // Linear scan comparing names with equals, so a null or unknown name matches nothing and
    // yields null.
    return myMembers.stream().filter(m -> m.getName().equals(name)).findFirst().orElse(null);
  }

  @Nullable
  public MemberDescriptor getMember(long id) {
    int index = myIndex.index(id);
    // The index gives -1 for an id it does not hold; 2441172150877037087L sits at position 1, so
    // it returns out.
    return -1 == index ? null : myMembers.get(index);
  }

  private final MemberDescriptor myMember_in_0 = new MemberDescriptor("in", "in", 2441172150877036938L, null, "in", "in");

  private final MemberDescriptor myMember_out_0 = new MemberDescriptor("out", "out", 2441172150877037087L, null, "out", "out");

  private final MemberDescriptor myMember_inv_0 = new MemberDescriptor("inv", "inv", 2441172150877037090L, null, "inv", "inv");

  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, new long[]{2441172150877036938L, 2441172150877037087L, 2441172150877037090L});
  /**
   * Declared after the three member fields so that they are already set when this list is built;
   * the order in, out, inv must stay the same as the id order given to myIndex.
   */
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_in_0, myMember_out_0, myMember_inv_0});
}
