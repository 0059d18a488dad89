/*
 * Value record for one named line with a parameter map and a string value. equals, hashCode and
 * toString cover name, params and value in that order, although the constructor takes them as
 * name, value, params.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.util.l_2;
import java.util.Map;

public final class ContentLine {
    public final String name;
    public final Map params;
    public final String value;

    public ContentLine(String name, String value, Map params) {
        this.name = name;
        this.params = params;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentLine)) {
            return false;
        }
        ContentLine contentLine = (ContentLine) obj;
        return l_2.c(this.name, contentLine.name) && l_2.c(this.params, contentLine.params) && l_2.c(this.value, contentLine.value);
    }

    public final int hashCode() {
        // Scales name's hash by 31 and passes it with params to LayoutMath.hashMapScaled, then
        // adds value's hash unscaled. hashCode is called on name and value directly, so both are
        // expected to be set.
        return this.value.hashCode() + LayoutMath.hashMapScaled(this.name.hashCode() * 31, 31, this.params);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentLine(name=");
        sb.append(this.name);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", value=");
        return StringUtils.appendAndFinish(sb, this.value, ")");
    }
}
