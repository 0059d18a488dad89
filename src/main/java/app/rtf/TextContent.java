/*
 * Value object holding raw text with its paragraph, character and ruler lists, compared field by
 * field across all four. Every field must be non-null, since equals and hashCode call methods on
 * each directly.
 */
package app.rtf;

import app.async.ConcurrentHelpers;

import java.util.ArrayList;

public final class TextContent {
  
  public final ArrayList characters;
  public final ArrayList paragraphs;
  public final String raw;
  public final ArrayList ruler;
  
  public TextContent(String raw, ArrayList paragraphs, ArrayList characters, ArrayList ruler) {
    this.raw = raw;
    this.paragraphs = paragraphs;
    this.characters = characters;
    this.ruler = ruler;
  }
  
  public final boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof TextContent) && this.raw.equals(((TextContent) other).raw) && this.paragraphs.equals(((TextContent) other).paragraphs) && this.characters.equals(((TextContent) other).characters) && this.ruler.equals(((TextContent) other).ruler)) {
        return true;
      }
      return false;
    }
    return true;
  }
  
  public final int hashCode() {
    // Folds raw, then paragraphs, then characters through ConcurrentHelpers.listHashMix with 31
    // passed each time, then adds ruler's hash unmixed.
    return this.ruler.hashCode() + ConcurrentHelpers.listHashMix(this.characters, ConcurrentHelpers.listHashMix(this.paragraphs, this.raw.hashCode() * 31, 31), 31);
  }
  
  public final String toString() {
    return "Text(raw=" + this.raw + ", paragraphs=" + this.paragraphs + ", characters=" + this.characters + ", ruler=" + this.ruler + ")";
  }
}
