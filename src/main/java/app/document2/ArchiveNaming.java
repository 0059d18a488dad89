/*
 * Builds the file name of each volume of a split archive from a prefix, a digit width and an
 * old-scheme flag, and gives these settings value equality. The 7z kind appends the padded index,
 * new RAR style adds ".rar" after it, and old RAR style names volume 1 ".rar" and later ones with
 * lettered extensions.
 */
package app.document2;

import document.render.DocxXmlUtils;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;
import text3.StringUtils;
import w0.BoxFormatter;

public final class ArchiveNaming {
    public final ArchiveFormat2 kind;
    public final String prefix;
    public final int width;
    public final boolean old;

    public ArchiveNaming(ArchiveFormat2 kind, String prefix, int width, boolean old) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.kind = kind;
        this.prefix = prefix;
        this.width = width;
        this.old = old;
    }

    /**
     * The index counts from 1 in the old RAR scheme: volume 1 is prefix.rar and volume 2 is the
     * first numbered file, prefix.r00.
     */
    public final String volumeName(int index) {
        if (kind == ArchiveFormat2.SevenZ) {
            return DocxXmlUtils.concat2(prefix, StringUtils.padStart('0', width, String.valueOf(index)));
        }
        if (!old) {
            return builders.StringConcat.concat3(prefix, StringUtils.padStart('0', width, String.valueOf(index)), ".rar");
        }
        if (index == 1) {
            return DocxXmlUtils.concat(prefix, ".rar");
        }

        // Old-style volumes: .r00 .. .r99, then .s00 and so on
        int n = index - 2;
        return prefix + "." + (char) ('r' + (n / 100)) + StringUtils.padStart('0', 2, String.valueOf(n % 100));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArchiveNaming)) return false;
        ArchiveNaming that = (ArchiveNaming) o;
        return this.kind == that.kind
                && Intrinsics.areEqual(this.prefix, that.prefix)
                && this.width == that.width
                && this.old == that.old;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal namings hash alike.
        return Boolean.hashCode(old)
                + HashUtil.hashCombine(
                width,
                HashUtils.hashCombineString(
                        kind.hashCode() * 31,
                        31,
                        prefix
                ),
                31
        );
    }

    @Override
    public final String toString() {
        return "Naming(kind=" + kind + ", prefix=" + prefix + ", width=" + width + ", old=" + old + ")";
    }
}
