/*
 * Immutable paragraph value: runs, alignment, EMU margin and indent, optional line and paragraph
 * spacing, an optional bullet, the end-mark size, the default tab and the tab stops. It takes part
 * in value comparison, with equals, hashCode and toString all covering the same eleven fields.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Paragraph2 {
    public final String align;
    /**
     * Nullable, as are spaceBefore, spaceAfter, bullet and defaultTabEmu. Null counts as equal to
     * null and hashes as 0.
     */
    public final Integer lineSpacing;
    public final Integer spaceBefore;
    public final Integer spaceAfter;
    public final Bullet bullet;
    public final int endSizePoints;
    /**
     * Compared with ArrayList.equals, so both the order and the equality of the elements matter.
     * The same holds for tabStopsEmu.
     */
    public final ArrayList runs;
    public final long marginEmu;
    public final long indentEmu;
    public final Long defaultTabEmu;
    public final ArrayList tabStopsEmu;

    /**
     * The parameter order differs from the field order: runs comes first, and endSizePoints comes
     * between bullet and defaultTabEmu.
     */
    public Paragraph2(ArrayList runs, String align, long marginEmu, long indentEmu, Integer lineSpacing, Integer spaceBefore, Integer spaceAfter, Bullet bullet, int endSizePoints, Long defaultTabEmu, ArrayList tabStopsEmu) {
        this.runs = runs;
        this.align = align;
        this.marginEmu = marginEmu;
        this.indentEmu = indentEmu;
        this.lineSpacing = lineSpacing;
        this.spaceBefore = spaceBefore;
        this.spaceAfter = spaceAfter;
        this.bullet = bullet;
        this.endSizePoints = endSizePoints;
        this.defaultTabEmu = defaultTabEmu;
        this.tabStopsEmu = tabStopsEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph2)) {
            return false;
        }
        Paragraph2 otherParagraph = (Paragraph2) obj;
        // align is compared with equals without a null guard, so an instance built with a null
        // align throws NullPointerException here.
        return this.runs.equals(otherParagraph.runs) && this.align.equals(otherParagraph.align) && this.marginEmu == otherParagraph.marginEmu && this.indentEmu == otherParagraph.indentEmu && le.k_2.c(this.lineSpacing, otherParagraph.lineSpacing) && le.k_2.c(this.spaceBefore, otherParagraph.spaceBefore) && le.k_2.c(this.spaceAfter, otherParagraph.spaceAfter) && le.k_2.c(this.bullet, otherParagraph.bullet) && this.endSizePoints == otherParagraph.endSizePoints && le.k_2.c(this.defaultTabEmu, otherParagraph.defaultTabEmu) && this.tabStopsEmu.equals(otherParagraph.tabStopsEmu);
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31 over the fields in the order runs, align, marginEmu, indentEmu,
        // lineSpacing, spaceBefore, spaceAfter, bullet, endSizePoints, defaultTabEmu and
        // tabStopsEmu. It follows the same fields as equals, so equal paragraphs hash equally. The
        // long fields go through HashCombiner.mixLong, and the string goes through
        // HashUtils.mixString.
        int hashCodeLineSpacing = HashCombiner.mixLong(HashCombiner.mixLong(HashUtils.mixString(this.runs.hashCode() * 31, 31, this.align), 31, this.marginEmu), 31, this.indentEmu);
        Integer lineSpacingValue = this.lineSpacing;
        int hashCodeSpaceBefore = (hashCodeLineSpacing + (lineSpacingValue == null ? 0 : lineSpacingValue.hashCode())) * 31;
        Integer spaceBeforeValue = this.spaceBefore;
        int hashCodeSpaceAfter = (hashCodeSpaceBefore + (spaceBeforeValue == null ? 0 : spaceBeforeValue.hashCode())) * 31;
        Integer spaceAfterValue = this.spaceAfter;
        int hashCodeBullet = (hashCodeSpaceAfter + (spaceAfterValue == null ? 0 : spaceAfterValue.hashCode())) * 31;
        Bullet bulletValue = this.bullet;
        // endSizePoints is mixed in with HashUtil.mixInt after the bullet's contribution has been
        // multiplied by 31.
        int b = HashUtil.mixInt(this.endSizePoints, (hashCodeBullet + (bulletValue == null ? 0 : bulletValue.hashCode())) * 31, 31);
        Long tabValue = this.defaultTabEmu;
        return ((b + (tabValue != null ? tabValue.hashCode() : 0)) * 31) + this.tabStopsEmu.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is "Paragraph", not the class name.
        StringBuilder sb = new StringBuilder("Paragraph(runs=");
        sb.append(this.runs);
        sb.append(", align=");
        sb.append(this.align);
        sb.append(", marginEmu=");
        sb.append(this.marginEmu);
        sb.append(", indentEmu=");
        sb.append(this.indentEmu);
        sb.append(", lineSpacing=");
        sb.append(this.lineSpacing);
        sb.append(", spaceBefore=");
        sb.append(this.spaceBefore);
        sb.append(", spaceAfter=");
        sb.append(this.spaceAfter);
        sb.append(", bullet=");
        sb.append(this.bullet);
        sb.append(", endSizePoints=");
        sb.append(this.endSizePoints);
        sb.append(", defaultTabEmu=");
        sb.append(this.defaultTabEmu);
        sb.append(", tabStopsEmu=");
        sb.append(this.tabStopsEmu);
        sb.append(")");
        return sb.toString();
    }
}
