/*
 * Holds two lists of other Priority objects, named before and after, that place an instance
 * relative to others. The constructor gives every instance its own empty lists. Callers change an
 * instance's relations by editing the lists returned from getBefore and getAfter, since the
 * setters and Reference accessors are private.
 */
package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.references.Reference;

public class Priority {
  private List<Priority> myBefore;
  private List<Priority> myAfter;

  public List<Priority> getBefore() {
    return myBefore;
  }

  private void _setBefore(List<Priority> value) {
    myBefore = value;
  }

  private List<Priority> setBefore(List<Priority> value) {
    _setBefore(value);
    return value;
  }

  /**
   * Gives a Reference view of the before field whose get reads through getBefore and whose set
   * writes through _setBefore, so a holder can replace this instance's list.
   */
  private Reference<List<Priority>> refToBefore() {
    return new Reference<List<Priority>>() {
      public List<Priority> get() {
        return Priority.this.getBefore();
      }
      public void set(List<Priority> value) {
        Priority.this._setBefore(value);
      }
    };
  }

  public List<Priority> getAfter() {
    return myAfter;
  }

  private void _setAfter(List<Priority> value) {
    myAfter = value;
  }

  private List<Priority> setAfter(List<Priority> value) {
    _setAfter(value);
    return value;
  }

  private Reference<List<Priority>> refToAfter() {
    return new Reference<List<Priority>>() {
      public List<Priority> get() {
        return Priority.this.getAfter();
      }
      public void set(List<Priority> value) {
        Priority.this._setAfter(value);
      }
    };
  }

  public Priority() {
    // Both lists start empty and non-null, so new instances can be added to right away.
    this.setBefore(ListSequence.fromList(new ArrayList<Priority>()));
    this.setAfter(ListSequence.fromList(new ArrayList<Priority>()));
  }
}
