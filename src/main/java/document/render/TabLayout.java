/*
 * Bundles annotated text with a list of placeholders and a list of decorations. All three take
 * part in equality, hashing and the text form.
 */
package document.render;

import strings.BuilderAppender;

import java.util.List;

public final class TabLayout {
    public final androidx.compose.ui.text.AnnotatedString text;

    /**
     * Declared as Object but only ever set from the List parameter, which getPlaceholders casts
     * back.
     */
    public final Object placeholders;

    public final List decorations;

    public TabLayout(final androidx.compose.ui.text.AnnotatedString text, final List placeholders, final List decorations) {
        le.k_2.g(text, "text");
        le.k_2.g(decorations, "decorations");
        this.text = text;
        this.placeholders = placeholders;
        this.decorations = decorations;
    }

    public final List getPlaceholders() {
        return (List)this.placeholders;
    }

    @Override
    public final boolean equals(final Object o) {
        // Placeholders are compared with their own equals, and the text and decorations go through
        // le.k_2.c.
        return this == o || (o instanceof TabLayout && le.k_2.c(this.text, ((TabLayout)o).text) && this.placeholders.equals(((TabLayout)o).placeholders) && le.k_2.c(this.decorations, ((TabLayout)o).decorations));
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is combined with placeholders through BuilderAppender.addObject.
        // The decorations hash is then added with no further multiply.
        return BuilderAppender.addObject(this.text.hashCode() * 31, 31, this.placeholders) + this.decorations.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is DocxTabLayout; the last field and the closing text go through
        // BuilderAppender.appendLast.
        final StringBuilder append = new StringBuilder("DocxTabLayout(text=").append((Object) this.text);
        append.append(", placeholders=");
        append.append(this.placeholders);
        append.append(", decorations=");
        return BuilderAppender.appendLast(")", append, this.decorations);
    }
}
