/*
 * Holds a glyph string with its em size, a TextStyle and a TextLayoutResult as one immutable value
 * whose equality and hash cover all four fields.
 */
package app.glyph;

import app.util.l_2;

import app.util.HashMix;

import app.document3.TextStyle;

import androidx.compose.ui.text.TextLayoutResult;

public final class MathGlyph {
    public final String value;
    public final float em;
    public final TextStyle face;
    public final TextLayoutResult text;

    /**
     * value and face pass through l_2.g with their names before being stored; text is stored
     * without that call.
     */
    public MathGlyph(String value, float em, TextStyle face, TextLayoutResult text) {
        l_2.g(value, "value");
        l_2.g(face, "face");
        this.value = value;
        this.em = em;
        this.face = face;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MathGlyph)) return false;
        MathGlyph that = (MathGlyph) other;
        if (!l_2.c(value, that.value)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(em, that.em) != 0) return false;
        // face is compared by reference rather than with equals.
        if (face != that.face) return false;
        if (!l_2.c(text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = value.hashCode() * 31;
        h = HashMix.combine(em, h, 31);
        h = (h + face.hashCode()) * 31;
        return h + text.hashCode();
    }

    @Override
    public String toString() {
        return "ComposeMathGlyph(value=" + value + ", em=" + em
                + ", face=" + face + ", text=" + text + ")";
    }
}
