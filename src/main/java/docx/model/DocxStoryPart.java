/*
 * Immutable pairing of a part path with its StoryType, with value equality on both fields.
 */
package docx.model;

import geom.Intrinsics;

public final class DocxStoryPart {
    public final String path;
    public final StoryType kind;

    public DocxStoryPart(String path, StoryType storyType) {
        // path is required; the kind is stored without a check.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.kind = storyType;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof DocxStoryPart)) {
                return false;
            }
            DocxStoryPart other1 = (DocxStoryPart) other;
            // Paths compare by content, while kinds compare by reference with !=.
            if (!Intrinsics.areEqual(this.path, other1.path)
                    || this.kind != other1.kind) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination of the path hash and the kind hash, with path first.
        int hash = this.path.hashCode() * 31;
        return this.kind.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DocxStoryPart(path=");
        sb.append(this.path);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(')');
        return sb.toString();
    }
}
