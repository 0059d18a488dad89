/*
 * Holds a codestream reader with its ErrorReporter metadata, as returned by ContainerReader.read
 * and split apart again in JpxDecoder.decodeCodestream. Equality and hashing cover both fields.
 */
package app.reach;

import runtime.RuntimeChecks;

public final class JpxContainer {
    public final BinaryReader codestream;
    public final ErrorReporter metadata;

    public JpxContainer(BinaryReader codestream, ErrorReporter metadata) {
        RuntimeChecks.checkParameter(codestream, "codestream");
        this.codestream = codestream;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JpxContainer)) {
            return false;
        }
        JpxContainer other = (JpxContainer) o;
        if (!RuntimeChecks.areEqual(codestream, other.codestream)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(metadata, other.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // metadata is dereferenced directly, so hashing requires it to be non-null even though the
        // constructor checks only codestream.
        int hash = codestream.hashCode() * 31;
        return metadata.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "JpxContainer(codestream=" + codestream + ", metadata=" + metadata + ")";
    }
}
