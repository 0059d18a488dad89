/*
 * ContentMarker that wraps one TextBody; equality, hash and text form all come from that element.
 */
package pptx;

public final class FoundElement implements ContentMarker {
    public final TextBody element;

    public FoundElement(TextBody element) {
        le.k_2.g(element, "element");
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundElement)) {
            return false;
        }
        // Equal when the other object is a FoundElement whose element matches this one through
        // le.k_2.c.
        return le.k_2.c(this.element, ((FoundElement) obj).element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(element=" + this.element + ")";
    }
}
