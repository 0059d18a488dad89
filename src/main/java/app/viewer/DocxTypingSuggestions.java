/*
 * Value holding typing suggestions together with the key and the cache source they were resolved
 * for, compared field by field.
 */
package app.viewer;

import document.render.LazyCacheKey;
import java.util.List;

public final class DocxTypingSuggestions {
  public final DocxTypingSuggestionKey key;
  public final LazyCacheKey source;
  public final List suggestions;

  public DocxTypingSuggestions(DocxTypingSuggestionKey key, LazyCacheKey source, List suggestions) {
    // All three arguments go through le.k_2.g under their parameter names before being assigned.
    le.k_2.g(key, "key");
    le.k_2.g(source, "source");
    le.k_2.g(suggestions, "suggestions");
    this.key = key;
    this.source = source;
    this.suggestions = suggestions;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DocxTypingSuggestions)) {
      return false;
    }
    DocxTypingSuggestions other = (DocxTypingSuggestions) obj;
    if (!le.k_2.c(key, other.key)) {
      return false;
    }
    if (le.k_2.c(source, other.source)) {
      return le.k_2.c(suggestions, other.suggestions);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 31-multiplier hash over the same three fields equals uses: (key*31 + source)*31 +
    // suggestions; for example, hashes 1, 2 and 3 give 1026.
    return suggestions.hashCode() + ((source.hashCode() + (key.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("DocxResolvedTypingSuggestions(key=");
    builder.append(key);
    builder.append(", source=");
    builder.append(source);
    builder.append(", suggestions=");
    return ff.f_2.j(")", builder, suggestions);
  }
}
