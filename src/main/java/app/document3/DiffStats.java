/*
 * Immutable value holding three int counts (added, removed, changeBlocks) with value-based
 * equality, a hash combining all three counts, and a "Stats(...)" text form.
 */
package app.document3;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import text.StringConcat;

public final class DiffStats {
  public final int added;

  public final int removed;

  public final int changeBlocks;

  public DiffStats(int added, int removed, int changeBlocks) {
    this.added = added;
    this.removed = removed;
    this.changeBlocks = changeBlocks;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Two instances are equal only when every one of the three counts matches; a subclass instance
    // can never exist because the class is final.
    return (obj instanceof DiffStats) && this.added == ((DiffStats) obj).added && this.removed == ((DiffStats) obj).removed && this.changeBlocks == ((DiffStats) obj).changeBlocks;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.changeBlocks) + LayoutMath.mixInt(this.removed, Integer.hashCode(this.added) * 31, 31);
  }

  @Override
  public final String toString() {
    // The text is built in two steps: the first two counts and the label of the third go in here,
    // and the third count and the closing parenthesis are appended next.
    StringBuilder builder = StringHelper.startWithTwoInts(this.added, this.removed, "Stats(added=", ", removed=", ", changeBlocks=");
    return StringConcat.finishWithInt(builder, this.changeBlocks, ")");
  }
}
