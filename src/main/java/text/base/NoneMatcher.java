/*
 * Character matcher that never matches. NONE is a shared instance whose toString returns its fixed
 * description.
 */
package text.base;

public final class NoneMatcher extends CharMatcher {
    public static final NoneMatcher NONE = new NoneMatcher("CharMatcher.none()");
    public final String description;

    public NoneMatcher(String description) {
        super();
        this.description = description;
    }
    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
