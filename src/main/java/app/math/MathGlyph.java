/*
 * Value object for a math glyph: the string drawn, its size in em, the font style and the
 * associated layout entry. It is compared, hashed and printed field by field.
 */
package app.math;

import app.document2.FontStyle;

import le.k_2;

import shared.reader.HashCombiner;

import text.LayoutEntry;

public final class MathGlyph {
    public final String value;
    public final float em;
    public final FontStyle face;
    public final LayoutEntry text;

    public MathGlyph(String value, float em, FontStyle face, LayoutEntry text) {
        k_2.g(value, "value");
        k_2.g(face, "face");
        this.value = value;
        this.em = em;
        this.face = face;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MathGlyph)) {
            return false;
        }
        MathGlyph mathGlyph = (MathGlyph) other;
        if (!k_2.c(this.value, mathGlyph.value)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.em, mathGlyph.em) != 0) {
            return false;
        }
        // The face is compared by identity, not with equals.
        if (this.face != mathGlyph.face) {
            return false;
        }
        return k_2.c(this.text, mathGlyph.text);
    }

    @Override
    public final int hashCode() {
        // Hashes value, em, face and text in that order with multiplier 31.
        return this.text.hashCode() + ((this.face.hashCode() + HashCombiner.hashFloat(this.em, this.value.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled ComposeMathGlyph.
        return "ComposeMathGlyph(value=" + this.value + ", em=" + this.em + ", face=" + this.face + ", text=" + this.text + ")";
    }
}
