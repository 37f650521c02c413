/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.AbstractList;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

public abstract class EnumerationDescriptorBase implements EnumerationDescriptor {
  private final SDataTypeId myId;
  private final String myName;
  private final PrimitiveTypeId myMemberType;

  protected EnumerationDescriptorBase(long high, long low, long id, String name, String sourceNode, PrimitiveTypeId memberType) {
    myId = MetaIdFactory.dataTypeId(high, low, id);
    myName = name;
    myMemberType = memberType;
  }

  @Override
  public SDataTypeId getId() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public PrimitiveTypeId getMemberType() {
    return myMemberType;
  }

  /**
   * One literal: its name, how it is shown and the value a property holds for it.
   */
  public static class MemberDescriptor {
    private final String myName;
    private final String myPresentation;
    private final long myId;
    private final String myValue;

    public MemberDescriptor(String name, String presentation, long id, String sourceNode, String text, String value) {
      myName = name;
      myPresentation = presentation;
      myId = id;
      myValue = value;
    }

    public long getId() {
      return myId;
    }

    public String getName() {
      return myName;
    }

    public String getPresentation() {
      return myPresentation;
    }

    public String getValue() {
      return myValue;
    }

    @Override
    public String toString() {
      return myName;
    }
  }

  /**
   * The literals of an enumeration in the order of its index.
   */
  protected static class MembersList extends AbstractList<MemberDescriptor> {
    private final MemberDescriptor[] myMembers;

    public MembersList(EnumerationDescriptorBase enumeration, EnumerationLiteralsIndex index, MemberDescriptor[] members) {
      myMembers = members.clone();
    }

    @Override
    public MemberDescriptor get(int i) {
      return myMembers[i];
    }

    @Override
    public int size() {
      return myMembers.length;
    }
  }
}
