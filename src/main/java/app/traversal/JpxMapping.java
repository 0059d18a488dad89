/*
 * Immutable triple that ties one output channel to a decoded plane. toImage reads the component
 * plane directly unless type is 1. With type 1, the sample picks a palette row and column picks
 * the palette column. When no explicit mappings exist, toImage makes one type-0 mapping per plane.
 */
package app.traversal;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text.BuilderUtils;

public final class JpxMapping {
    public final int component;
    public final int type;
    public final int column;

    public JpxMapping(int component, int type, int column) {
        this.component = component;
        this.type = type;
        this.column = column;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JpxMapping)) {
            return false;
        }

        JpxMapping mapping = (JpxMapping) other;

        if (component != mapping.component) {
            return false;
        }
        if (type != mapping.type) {
            return false;
        }
        if (column != mapping.column) {
            return false;
        }

        return true;
    }

    /**
     * The hash covers the same three fields as equals, so equal mappings hash alike.
     */
    public final int hashCode() {
        int result = Integer.hashCode(component) * 31;
        result = HashUtil.mixHash(type, result, 31);
        result = Integer.hashCode(column) + result;
        return result;
    }

    public final String toString() {
        StringBuilder sb = HashCombiner.joinFields(component, type, "JpxMapping(component=", ", type=", ", column=");
        return BuilderUtils.appendAndBuild(column, ")", sb);
    }
}
