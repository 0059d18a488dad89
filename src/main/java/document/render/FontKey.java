/*
 * Value key made of a font family, weight, italic flag and script type, with field-wise equality
 * and a hash built from the same fields in the same order, so equal combinations give equal
 * hashes. Weight and script are passed to le.k_2.g with their names at construction; family is
 * not.
 */
package document.render;

import docx.model.ScriptType;

public final class FontKey {

    public final androidx.compose.ui.text.font.FontFamily family;
    public final androidx.compose.ui.text.font.FontWeight weight;
    public final boolean italic;
    public final ScriptType script;

    public FontKey(final androidx.compose.ui.text.font.FontFamily family, final androidx.compose.ui.text.font.FontWeight weight, final boolean italic, final ScriptType script) {
        super();
        le.k_2.g(weight, "weight");
        le.k_2.g(script, "script");
        this.family = family;
        this.weight = weight;
        this.italic = italic;
        this.script = script;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontKey)) {
            return false;
        }
        final FontKey key = (FontKey)o;
        // Italic and script are compared with ==, so script matches only the same instance.
        return le.k_2.c(this.family, key.family) && le.k_2.c(this.weight, key.weight) && this.italic == key.italic && this.script == key.script;
    }

    @Override
    public int hashCode() {
        // Family's hashCode is called directly, so hashing needs a non-null family; weight
        // contributes its g field rather than its hashCode.
        return ((this.family.hashCode() * 31 + this.weight.g) * 31 + Boolean.hashCode(this.italic)) * 31 + this.script.hashCode();
    }

    @Override
    public String toString() {
        return "Key(family=" + this.family + ", weight=" + this.weight + ", italic=" + this.italic + ", script=" + this.script + ")";
    }
}
