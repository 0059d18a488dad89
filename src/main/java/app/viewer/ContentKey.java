/*
 * Wraps a required non-null string; two keys are equal only when they hold the very same String
 * instance.
 */
package app.viewer;

import geom.Intrinsics;

public final class ContentKey {
    public final String content;

    public ContentKey(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ContentKey) {
            String content = ((ContentKey) obj).content;
            return this.content != content ? false : true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals and places every key in one bucket.
        return 0;
    }
}
