/*
 * Immutable value describing one slide: its part name, number, optional title and body, and hidden
 * flag. equals and hashCode both cover all five fields, so equal cards hash alike. toString
 * renders the fields under the label PptxSlideCard.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class SlideCard {
    public final String part;
    public final String title;
    public final String body;
    public final boolean hidden;
    public final int number;

    /**
     * Only part is null-checked; title and body may be null, and equals compares them with
     * Intrinsics.areEqual, which accepts null.
     */
    public SlideCard(int number, String part, String title, String body, boolean hidden) {
        Intrinsics.checkNotNullParameter(part, "part");
        this.part = part;
        this.number = number;
        this.title = title;
        this.body = body;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideCard)) {
            return false;
        }
        SlideCard slideCard = (SlideCard) other;
        // Fields are compared in the order part, number, title, body, hidden; the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.part, slideCard.part)) {
            return false;
        }
        if (this.number != slideCard.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, slideCard.title) || !Intrinsics.areEqual(this.body, slideCard.body)) {
            return false;
        }
        boolean z = this.hidden;
        boolean z2 = slideCard.hidden;
        return z == z2;
    }

    @Override
    public final int hashCode() {
        // Starts from part's hash times 31, folds in number, title and body in that order with
        // multiplier 31, then adds hidden's hash last.
        int iHashCode = this.part.hashCode() * 31;
        int iC = HashUtils.hashWith(HashUtils.hashWith(ConcurrentHelpers.hashInt(this.number, iHashCode, 31), 31, this.title), 31, this.body);
        return Boolean.hashCode(this.hidden) + iC;
    }

    @Override
    public final String toString() {
        StringBuilder sbR = HashUtil.builderWithInt(this.number, "PptxSlideCard(part=", this.part, ", number=", ", title=");
        HashUtils.appendPair2(sbR, this.title, ", body=", this.body, ", hidden=");
        return HashUtil.finishWithBoolean(")", sbR, this.hidden);
    }
}
