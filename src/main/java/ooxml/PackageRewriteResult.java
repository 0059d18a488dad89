package ooxml;

import java.util.List;

/**
 * What ZipRewriter.rewriteArchive did to a package, as normalized entry names in source order:
 * replacements appended as new entries, source entries removed, source entries copied unchanged,
 * and source entries whose content was replaced.
 */
public final class PackageRewriteResult {
    public final List<String> added;
    public final List<String> removed;
    public final List<String> copied;
    public final List<String> replaced;

    public PackageRewriteResult(List<String> added, List<String> removed, List<String> copied, List<String> replaced) {
        this.added = added;
        this.removed = removed;
        this.copied = copied;
        this.replaced = replaced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageRewriteResult)) {
            return false;
        }
        PackageRewriteResult that = (PackageRewriteResult) other;
        return this.added.equals(that.added) && this.removed.equals(that.removed)
                && this.copied.equals(that.copied) && this.replaced.equals(that.replaced);
    }

    @Override
    public int hashCode() {
        return ((this.added.hashCode() * 31 + this.removed.hashCode()) * 31 + this.copied.hashCode()) * 31
                + this.replaced.hashCode();
    }

    @Override
    public String toString() {
        return "PackageRewriteResult(added=" + this.added + ", removed=" + this.removed + ", copied=" + this.copied
                + ", replaced=" + this.replaced + ")";
    }
}
