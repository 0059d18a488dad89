/*
 * Immutable value holder that pairs a typing-suggestion key and its source item with the resolved
 * suggestion list. Equality, hashing and the text form are all built from exactly these three
 * fields, in the same order.
 */
package app.viewer4;

import java.util.List;

public final class ResolvedTypingSuggestions {
    public final app.viewer4.TypingSuggestionKey key;
    public final app.docx.LazyKeyedItem source;
    public final List suggestions;

    public ResolvedTypingSuggestions(app.viewer4.TypingSuggestionKey key, app.docx.LazyKeyedItem source, List suggestions) {
        ae.l_2.g(key, "key");
        ae.l_2.g(source, "source");
        ae.l_2.g(suggestions, "suggestions");
        this.key = key;
        this.source = source;
        this.suggestions = suggestions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedTypingSuggestions)) {
            return false;
        }
        ResolvedTypingSuggestions that = (ResolvedTypingSuggestions) other;
        if (!ae.l_2.c(this.key, that.key)) {
            return false;
        }
        if (!ae.l_2.c(this.source, that.source)) {
            return false;
        }
        if (!ae.l_2.c(this.suggestions, that.suggestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, which works out to key*961 + source*31 +
        // suggestions, so swapping any two fields changes the result.
        return this.suggestions.hashCode() + ((this.source.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "DocxResolvedTypingSuggestions", not the class name, and the
        // closing ")" is passed to the helper to be appended after the list.
        StringBuilder sb = new StringBuilder("DocxResolvedTypingSuggestions(key=");
        sb.append(this.key);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", suggestions=");
        return database.ValueHelpers.appendListAndString(")", sb, this.suggestions);
    }
}
