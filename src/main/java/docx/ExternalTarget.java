/*
 * ContentMarker kind that carries a URL string. The hash comes from the URL alone and equals
 * compares only the url field, so url must be non-null for hashCode.
 */
package docx;

public final class ExternalTarget
implements ContentMarker {
    public final String url;

    public ExternalTarget(String url) {
        this.url = url;
    }

    public String toString() {
        return "External(url=" + this.url + ')';
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalTarget)) {
            return false;
        }
        ExternalTarget externalTarget = (ExternalTarget)other;
        return ae.l_2.c(this.url, externalTarget.url);
    }
}
