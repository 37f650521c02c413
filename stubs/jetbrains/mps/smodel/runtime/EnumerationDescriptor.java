/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;

public interface EnumerationDescriptor extends DataTypeDescriptor {
  PrimitiveTypeId getMemberType();

  List<? extends EnumerationDescriptorBase.MemberDescriptor> getMembers();

  EnumerationDescriptorBase.MemberDescriptor getDefault();

  EnumerationDescriptorBase.MemberDescriptor getMember(String name);

  EnumerationDescriptorBase.MemberDescriptor getMember(long id);
}
