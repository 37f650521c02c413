/*
 * Describes the editor language's structure only through data types. No concepts are reported, a
 * lookup by concept id gives null, and the five enumeration descriptors are handed out as one
 * fixed list.
 */
package jetbrains.mps.lang.editor.structure;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;

/**
 * The part of the editor language's structure that this project holds: its enumerations.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Built once per descriptor and returned as is, so every caller of getDataTypeDescriptors gets
   * the same fixed-size list.
   */
  private final Collection<DataTypeDescriptor> myDataTypes = Arrays.asList(new EnumerationDescriptor_ScriptSwitchEnum(), new EnumerationDescriptor_SelectPosition(), new EnumerationDescriptor_ShowBoundariesAreaEnum(), new EnumerationDescriptor_StyleAttributeKind(), new EnumerationDescriptor_TransformationLocation_SideTransform_PlaceInCell());

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return Collections.emptyList();
  }

  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // No id can match, since getDescriptors lists no concepts.
    return null;
  }

  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return myDataTypes;
  }
}
