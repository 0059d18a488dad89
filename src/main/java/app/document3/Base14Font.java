/*
 * Value holder naming a font by a resource string and a base font name, with equality, hashing and
 * a readable string built from both fields.
 */
package app.document3;

import app.ripple.StringUtils;

public final class Base14Font {
    public final String resource;
    public final String baseFont;

    public Base14Font(String resource, String baseFont) {
        this.resource = resource;
        this.baseFont = baseFont;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Base14Font)) {
            return false;
        }
        Base14Font other = (Base14Font) o;
        if (!ae.l_2.c(resource, other.resource)) {
            return false;
        }
        if (!ae.l_2.c(baseFont, other.baseFont)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the resource hash plus the base font hash. hashCode is called on
        // both fields, so a null in either makes this method throw a NullPointerException.
        int resourceHash = resource.hashCode() * 31;
        return baseFont.hashCode() + resourceHash;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Base14Font(resource=", resource, ", baseFont=", baseFont, ")");
    }
}
