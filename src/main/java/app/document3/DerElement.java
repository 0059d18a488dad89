/*
 * Immutable tuple of five ints, a tag and four positions, compared and hashed field by field; its
 * text form uses the label Der rather than the class name.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import strings.StringConcat;

public final class DerElement {
    public final int tag;
    public final int start;
    public final int content;
    public final int end;
    public final int contentEnd;

    public DerElement(int tag, int start, int content, int end, int contentEnd) {
        this.tag = tag;
        this.start = start;
        this.content = content;
        this.end = end;
        this.contentEnd = contentEnd;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DerElement)) {
            return false;
        }
        DerElement derElement = (DerElement) obj;
        return this.tag == derElement.tag && this.start == derElement.start && this.content == derElement.content && this.end == derElement.end && this.contentEnd == derElement.contentEnd;
    }

    public final int hashCode() {
        // Chains tag, start, content and end through multiplier 31 and then adds contentEnd, so
        // elements that differ in any field usually hash apart.
        return Integer.hashCode(this.contentEnd) + StringUtils.combineHash(this.end, StringUtils.combineHash(this.content, StringUtils.combineHash(this.start, Integer.hashCode(this.tag) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = StringHelper.builderWithInts(this.tag, this.start, "Der(tag=", ", start=", ", content=");
        // Appends content and end with their labels, leaving the contentEnd label ready for the
        // final value.
        StringHelper.appendInts(builder, this.content, ", end=", this.end, ", contentEnd=");
        return StringConcat.finishWithInt2(builder, this.contentEnd, ")");
    }
}
