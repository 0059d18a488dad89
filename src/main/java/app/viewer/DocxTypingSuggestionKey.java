/*
 * Immutable key for a typed-text suggestion, made of a content token, a segment, a start/end range
 * and the expected text; two keys are equal only when all five fields are equal.
 */
package app.viewer;

import builders.BuilderTail;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import strings.BuilderAppender;

public final class DocxTypingSuggestionKey {
    public final long contentToken;
    public final int segment;
    public final int start;
    public final int end;
    public final String expectedText;

    /**
     * Arguments come in a different order from the fields: segment, start, end, then contentToken
     * and expectedText.
     */
    public DocxTypingSuggestionKey(int segment, int start, int end, long contentToken, String expectedText) {
        this.contentToken = contentToken;
        this.segment = segment;
        this.start = start;
        this.end = end;
        this.expectedText = expectedText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocxTypingSuggestionKey)) return false;
        DocxTypingSuggestionKey that = (DocxTypingSuggestionKey) other;
        if (this.contentToken != that.contentToken) return false;
        if (this.segment != that.segment) return false;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (!Intrinsics.areEqual(this.expectedText, that.expectedText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from contentToken's hash times 31, folds in segment, start and end through
        // HashUtil.mix, then adds the text's hash; expectedText must be non-null here, though
        // equals accepts null.
        int t = Long.hashCode(this.contentToken) * 31;
        t = HashUtil.mix(this.segment, t, 31);
        t = HashUtil.mix(this.start, t, 31);
        t = HashUtil.mix(this.end, t, 31);
        return this.expectedText.hashCode() + t;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DocxTypingSuggestionKey(contentToken=");
        sb.append(this.contentToken);
        sb.append(", segment=");
        sb.append(this.segment);
        BuilderAppender.appendFields4(sb, ", start=", this.start, ", end=", this.end);
        return BuilderTail.finish(", expectedText=", this.expectedText, ")", sb);
    }
}
