/*
 * ExternalRef variant carrying a single URL string, compared and hashed by url alone.
 */
package docx.model;

import text2.HashUtils;

public final class ExternalTarget implements ExternalRef {
    public final String url;

    public ExternalTarget(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExternalTarget)) {
            return false;
        }
        ExternalTarget externalTarget = (ExternalTarget) o;
        if (!le.k_2.c(this.url, externalTarget.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses url directly, so url must be non-null when hashing.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as External(url=...) rather than under the class name.
        return HashUtils.concatThree("External(url=", this.url, ")");
    }
}
