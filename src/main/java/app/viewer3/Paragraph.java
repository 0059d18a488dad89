/*
 * An immutable value holding a paragraph's flat index, text, occurrence, offset and fraction. All
 * five fields take part in equality, hashing and the string form.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

import document.render.DocxXmlUtils;

import strings.BuilderAppender;

import text2.HashUtils;

public final class Paragraph implements ViewerCallback2 {
    public final int flatIndex;
    public final float fraction;
    public final int occurrence;
    public final int offset;
    public final String text;

    public Paragraph(int i, String str, int i2, int i3, float f) {
        this.flatIndex = i;
        this.text = str;
        this.occurrence = i2;
        this.offset = i3;
        this.fraction = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) obj;
        // The fraction is compared with Float.compare, so two NaN fractions count as equal while
        // 0.0f and -0.0f do not.
        return this.flatIndex == paragraph.flatIndex && le.k_2.c(this.text, paragraph.text) && this.occurrence == paragraph.occurrence && this.offset == paragraph.offset && Float.compare(this.fraction, paragraph.fraction) == 0;
    }

    public final int hashCode() {
        // Folds flatIndex, text, occurrence and offset in turn, passing 31 at each step, then adds
        // the fraction's hash; every field used in equals feeds in, keeping equal objects on equal
        // hashes.
        return Float.hashCode(this.fraction) + HashUtil.mixInt(this.offset, HashUtil.mixInt(this.occurrence, HashUtils.mixHash(Integer.hashCode(this.flatIndex) * 31, 31, this.text), 31), 31);
    }

    public final String toString() {
        StringBuilder m = DocxXmlUtils.newBuilder(this.flatIndex, "Paragraph(flatIndex=", ", text=", this.text, ", occurrence=");
        m.append(this.occurrence);
        m.append(", offset=");
        m.append(this.offset);
        m.append(", fraction=");
        return BuilderAppender.appendAndClose2(m, this.fraction, ")");
    }
}
