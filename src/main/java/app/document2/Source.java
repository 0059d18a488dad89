/*
 * Wraps a label and its text as one immutable value. equals tolerates null fields through
 * Objects.equals, while hashCode calls hashCode on both fields directly and so needs both to be
 * non-null.
 */
package app.document2;

import java.util.Objects;

/** A labelled piece of source text. */
public final class Source {
  public final String label;
  public final String text;

  public Source(String label, String text) {
    this.label = label;
    this.text = text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Source)) return false;
    Source that = (Source) other;
    if (!Objects.equals(label, that.label)) return false;
    if (!Objects.equals(text, that.text)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is label's hash times 31 plus text's hash; for example, hashes 2 and 5 give 31 * 2
    // + 5 = 67.
    int result = label.hashCode();
    result = 31 * result + text.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Source(label=" + label + ", text=" + text + ")";
  }
}
