/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase.MemberDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/**
 * An enumeration known by its id; its literals are those its language's structure declares.
 */
public final class SEnumerationAdapter implements SEnumeration {
  private final SDataTypeId myId;

  public SEnumerationAdapter(SDataTypeId id, String name) {
    myId = id;
  }

  @Override
  public SEnumerationLiteral getDefault() {
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(myId.languageId());
    StructureAspectDescriptor structure = language == null ? null : language.getAspect(StructureAspectDescriptor.class);
    for (DataTypeDescriptor type : structure == null ? List.<DataTypeDescriptor>of() : structure.getDataTypeDescriptors()) {
      if (type.getId().equals(myId) && type instanceof EnumerationDescriptor enumeration) {
        MemberDescriptor member = enumeration.getDefault();
        return member == null ? null : new SEnumerationLiteralAdapter(member.getId(), member.getName());
      }
    }
    return null;
  }
}
