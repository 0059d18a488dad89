/*
 * Immutable value holding a pixel width, a pixel height and a float scale. Equality, hashing and
 * the text form all cover the three fields, so two instances with the same numbers behave as one
 * key.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class BoundedComposeLayoutSize {
    public final int widthPx;
    public final int heightPx;
    public final float scale;

    /**
     * The constructor takes scale first, then width and height, which differs from the field
     * order, so callers must pass scale as the first argument.
     */
    public BoundedComposeLayoutSize(float scale, int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoundedComposeLayoutSize)) {
            return false;
        }
        BoundedComposeLayoutSize boundedComposeLayoutSize = (BoundedComposeLayoutSize) o;
        if (this.widthPx != boundedComposeLayoutSize.widthPx) {
            return false;
        }
        if (this.heightPx != boundedComposeLayoutSize.heightPx) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with the Float.hashCode used below.
        if (Float.compare(this.scale, boundedComposeLayoutSize.scale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Width's hash times 31 is combined with height through HashUtil.mixInt, and scale's hash
        // is added last, so the field order feeds into the result.
        int hash = HashUtil.mixInt(this.heightPx, Integer.hashCode(this.widthPx) * 31, 31);
        return Float.hashCode(this.scale) + hash;
    }

    @Override
    public final String toString() {
        int width = this.widthPx;
        int height = this.heightPx;
        // The text is built from the width, height and scale labels in field order and ends with a
        // closing parenthesis.
        return BuilderAppender.finishWithFloat2(HashCombiner.twoIntsBuilder(width, height, "BoundedComposeLayoutSize(widthPx=", ", heightPx=", ", scale="), this.scale, ")");
    }
}
