/*
 * Immutable value for one choice entry: its type, the raw text, the text to display, an optional
 * number and a format id. Equality, hashing and the printed form all cover these five fields.
 */
package xlsx;

import geom.Intrinsics;
import text2.HashUtils;

public final class ChoiceItem {
  public final String type;
  public final String text;
  public final String display;
  public final Double number;
  public final int formatId;

  public ChoiceItem(String type, String text, String display, Double d, int formatId) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(display, "display");
    this.type = type;
    this.text = text;
    this.display = display;
    this.number = d;
    this.formatId = formatId;
  }

  // Bit 4 of the mask defaults display to text, bit 8 defaults number to null; formatId is always 0.
  public ChoiceItem(String type, String text, String display, Double number, int mask, int marker) {
    // For example, mask 12 sets both bits, so display takes the value of text and number becomes
    // null, while mask 0 keeps both arguments as given.
    this(type, text, (mask & 4) != 0 ? text : display, (mask & 8) != 0 ? null : number, 0);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChoiceItem)) {
      return false;
    }
    ChoiceItem that = (ChoiceItem) o;
    // Type and number may be null, so they are compared with areEqual rather than a direct equals
    // call.
    return Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.display, that.display) && Intrinsics.areEqual(this.number, that.number) && this.formatId == that.formatId;
  }

  @Override
  public final int hashCode() {
    // Chains type, text and display through hashCombine with factor 31, then folds in number (0
    // when null) and finally adds formatId.
    int result = HashUtils.hashCombine(HashUtils.hashCombine(this.type.hashCode() * 31, 31, this.text), 31, this.display);
    Double d = this.number;
    return Integer.hashCode(this.formatId) + ((result + (d == null ? 0 : d.hashCode())) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = HashUtils.buildHeader("Item(type=", this.type, ", text=", this.text, ", display=");
    sb.append(this.display);
    sb.append(", number=");
    sb.append(this.number);
    sb.append(", formatId=");
    return HashUtils.appendIntAndFinish(this.formatId, ")", sb);
  }
}
