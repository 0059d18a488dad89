/*
 * Pairs the codestream reader produced by box parsing with the metadata collected from the boxes;
 * JpxDecoder passes both straight into CodestreamDecoder.
 */
package app.traversal;

public final class JpxContainer {
    public final JpxByteReader codestream;
    public final HtmlBuilder metadata;

    public JpxContainer(JpxByteReader codestream, HtmlBuilder metadata) {
        le.k_2.g(codestream, "codestream");
        this.codestream = codestream;
        this.metadata = metadata;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JpxContainer)) {
            return false;
        }

        JpxContainer container = (JpxContainer) other;

        if (!le.k_2.c(codestream, container.codestream)) {
            return false;
        }
        if (!le.k_2.c(metadata, container.metadata)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // hashCode dereferences metadata directly, so a container with null metadata can be built
        // and compared but not hashed.
        int result = codestream.hashCode();
        result = result * 31 + metadata.hashCode();
        return result;
    }

    public final String toString() {
        return "JpxContainer(codestream=" + codestream + ", metadata=" + metadata + ")";
    }
}
