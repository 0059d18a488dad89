/*
 * Value pair of the header and footer part references chosen for a page. Either may be null, and
 * equality and hashing handle null.
 */
package document.render;

public final class ResolvedPageChrome {
    public final HeaderFooterPartRef header;
    public final HeaderFooterPartRef footer;

    public ResolvedPageChrome(HeaderFooterPartRef headerFooterPartRef, HeaderFooterPartRef headerFooterPartRef2) {
        this.header = headerFooterPartRef;
        this.footer = headerFooterPartRef2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedPageChrome)) {
            return false;
        }
        ResolvedPageChrome resolvedPageChrome = (ResolvedPageChrome) obj;
        // Both references are compared with le.k_2.c, header first, then footer.
        if (!le.k_2.c(this.header, resolvedPageChrome.header) || !le.k_2.c(this.footer, resolvedPageChrome.footer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        HeaderFooterPartRef headerFooterPartRef = this.header;
        int i = 0;
        // A null reference hashes as 0, and the result is header*31 + footer. Swapping the two
        // references therefore usually changes the hash.
        int hashCode = (headerFooterPartRef == null ? 0 : headerFooterPartRef.hashCode()) * 31;
        HeaderFooterPartRef headerFooterPartRef2 = this.footer;
        if (headerFooterPartRef2 != null) {
            i = headerFooterPartRef2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ResolvedPageChrome(header=" + this.header + ", footer=" + this.footer + ")";
    }
}
