/*
 * Pairs a string with its token list, both fixed at construction. equals requires both to match,
 * and hashCode adds the text hash to 31 times the tokens hash.
 */
package docx.model;

import java.util.ArrayList;
import le.k_2;
import org.jetbrains.annotations.Nullable;

public final class TextContent {
  public final ArrayList tokens;
  public final String text;

  public TextContent(String text, ArrayList tokens) {
    this.tokens = tokens;
    this.text = text;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this != o) {
      if (o instanceof TextContent) {
        TextContent taggedCell = (TextContent)o;
        // Tokens are compared with ArrayList.equals, so both element order and element equality
        // count.
        if (this.tokens.equals(taggedCell.tokens) && k_2.c(this.text, taggedCell.text)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int result = this.tokens.hashCode() * 31;
    return this.text.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "Content(tokens=" + this.tokens + ", text=" + this.text + ")";
  }
}
