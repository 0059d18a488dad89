/*
 * Value type holding a fits flag and two nullable line-start indices, with field-wise equality,
 * hashing and a readable toString.
 */
package app.review;

import geom.Intrinsics;

import shared.reader.HashCombiner;

public final class FileNameLayout {
    public final boolean fits;
    public final Integer secondLineStart;
    public final Integer lastLineStart;

    public FileNameLayout(boolean z, Integer num, Integer num2) {
        this.fits = z;
        this.secondLineStart = num;
        this.lastLineStart = num2;
    }

    /**
     * Equal only to another FileNameLayout with the same fits value and null-safe equal line
     * starts; two null indices compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileNameLayout)) {
            return false;
        }
        FileNameLayout fileNameLayout = (FileNameLayout) obj;
        return this.fits == fileNameLayout.fits && Intrinsics.areEqual(this.secondLineStart, fileNameLayout.secondLineStart) && Intrinsics.areEqual(this.lastLineStart, fileNameLayout.lastLineStart);
    }

    /**
     * Standard 31-multiplier hash with null counted as 0; for fits=true and both indices null,
     * 1231*31 = 38161, then 38161*31 = 1182991.
     */
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.fits) * 31;
        Integer num = this.secondLineStart;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.lastLineStart;
        return hashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    public final String toString() {
        boolean z = this.fits;
        Integer num = this.secondLineStart;
        Integer num2 = this.lastLineStart;
        StringBuilder sb = new StringBuilder("FileNameLayout(fits=");
        sb.append(z);
        sb.append(", secondLineStart=");
        sb.append(num);
        sb.append(", lastLineStart=");
        return HashCombiner.finish(sb, num2, ")");
    }
}
