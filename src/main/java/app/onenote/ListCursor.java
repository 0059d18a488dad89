/*
 * Supplier that hands out the next id from a list each time it is invoked, advancing the position
 * held in pos and failing once the list is used up.
 */
package app.onenote;

import java.util.ArrayList;

public final class ListCursor implements kotlin.jvm.functions.Function0 {
  public final int variant;
  public final le.u_2 pos;
  public final ArrayList<OneId> refs;
  public ListCursor(le.u_2 pos, ArrayList<OneId> refs, int variant) {
    this.variant = variant; this.pos = pos; this.refs = refs;
  }
  @Override public final Object invoke() {
    // Every variant value takes the same path, a bounds check followed by a read and an advance.
    switch (this.variant) {
      case 0: {
        // The check runs before get, so with 3 refs and position 3 it rejects the call before the
        // list index goes out of range.
        OneNoteChecks.checkStructure(this.pos.g < this.refs.size());
        return this.refs.get(this.pos.g++);
      }
      default: {
        OneNoteChecks.checkStructure(this.pos.g < this.refs.size());
        return this.refs.get(this.pos.g++);
      }
    }
  }
}
