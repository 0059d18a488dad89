/*
 * Holds one string given at construction; two holders are equal only when they share the very same
 * string instance, and every holder hashes alike.
 */
package app.viewer4;

public final class ContentHolder {
    public final String content;

    public ContentHolder(String content) {
        ae.l_2.g(content, "content");
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContentHolder) {
            return this.content == ((ContentHolder) other).content;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Always returns 0
        return 0;
    }
}
