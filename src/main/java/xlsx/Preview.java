/*
 * Immutable pair of a visuals map and a winners map, with equality, hash code and text form
 * computed over both. EMPTY is built once at class load and uses the same ld.w_2.h instance for
 * both fields.
 */
package xlsx;

import java.util.Map;

public final class Preview {
  /**
   * Declared as Object but only ever assigned a Map by the constructor, which is what lets
   * getVisuals cast it back.
   */
  public final Object visuals;
  public final Object winners;

  public static final Preview EMPTY;

  static {
    ld.w_2 emptyMap;
    EMPTY = new Preview(emptyMap = ld.w_2.h, emptyMap);
  }

  public Preview(Map visuals, Map winners) {
    this.visuals = visuals;
    this.winners = winners;
  }

  public final Map getVisuals() {
    return (Map) visuals;
  }


  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Preview)) {
      return false;
    }

    Preview that = (Preview) other;
    // Maps are compared with their own equals, so two previews whose maps hold equal entries are
    // equal even when they are different map instances.
    if (!visuals.equals(that.visuals)) {
      return false;
    } else if (!winners.equals(that.winners)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = visuals.hashCode();
    result = result * 31 + winners.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Preview(visuals=" + visuals + ", winners=" + winners + ")";
  }

}
