/*
 * Immutable value holding paragraph geometry as long amounts: where text starts, how far its end
 * is inset, the first-line indent, and an optional bullet start that is null when no bullet
 * position is given. Equality, hashing and the text form cover all four values.
 */
package document.render;

public final class CanvasParagraphLayout {
    public final long firstLineIndentEmu;
    public final Long bulletStartEmu;
    public final long textEndInsetEmu;
    public final long textStartEmu;

    /**
     * The argument order differs from the field declaration order: textStartEmu, textEndInsetEmu,
     * firstLineIndentEmu, then bulletStartEmu.
     */
    public CanvasParagraphLayout(long textStartEmu, long textEndInsetEmu, long firstLineIndentEmu, Long bulletStartEmu) {
        this.textStartEmu = textStartEmu;
        this.textEndInsetEmu = textEndInsetEmu;
        this.firstLineIndentEmu = firstLineIndentEmu;
        this.bulletStartEmu = bulletStartEmu;
    }

    public final long getFirstLineIndentEmu() {
        return this.firstLineIndentEmu;
    }

    public final long getTextStartEmu() {
        return this.textStartEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasParagraphLayout)) {
            return false;
        }
        CanvasParagraphLayout canvasParagraphLayout = (CanvasParagraphLayout) obj;
        if (this.textStartEmu != canvasParagraphLayout.textStartEmu) {
            return false;
        }
        if (this.textEndInsetEmu != canvasParagraphLayout.textEndInsetEmu) {
            return false;
        }
        if (this.firstLineIndentEmu != canvasParagraphLayout.firstLineIndentEmu) {
            return false;
        }
        // bulletStartEmu is the only nullable field, so it is compared through le.k_2.c rather
        // than with !=.
        if (!le.k_2.c(this.bulletStartEmu, canvasParagraphLayout.bulletStartEmu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = k5.e_2.f(k5.e_2.f(Long.hashCode(this.textStartEmu) * 31, 31, this.textEndInsetEmu), 31, this.firstLineIndentEmu);
        Long bullet = this.bulletStartEmu;
        // A null bullet adds 0, so the hash of a layout with no bullet comes from the three long
        // fields alone.
        return combined + (bullet == null ? 0 : bullet.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = q5.x_2.k(this.textStartEmu, "PptxCanvasParagraphLayout(textStartEmu=", ", textEndInsetEmu=");
        builder.append(this.textEndInsetEmu);
        q5.x_2.p(this.firstLineIndentEmu, ", firstLineIndentEmu=", ", bulletStartEmu=", builder);
        builder.append(this.bulletStartEmu);
        builder.append(")");
        return builder.toString();
    }
}
