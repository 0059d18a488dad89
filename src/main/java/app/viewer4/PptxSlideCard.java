/*
 * Immutable value describing one slide: its part name, number, title, body and hidden flag.
 * Equality, hash and text form cover all five fields.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import q.StringConcat;

public final class PptxSlideCard
{
    public final String slidePart;
    public final int slideNumber;
    public final String slideTitle;
    public final String slideBody;
    public final boolean isHidden;

    /**
     * number comes before part in the parameter list, the reverse of the field order, so
     * positional callers must pass them that way.
     */
    public PptxSlideCard(int number, String part, String title, String body, boolean isHidden)
    {
        Intrinsics.g(part, "part");
        slidePart = part;
        slideNumber = number;
        slideTitle = title;
        slideBody = body;
        this.isHidden = isHidden;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof PptxSlideCard)) return false;
        PptxSlideCard card = (PptxSlideCard) other;
        if (!Intrinsics.c(slidePart, card.slidePart)) return false;
        if (slideNumber != card.slideNumber) return false;
        if (!Intrinsics.c(slideTitle, card.slideTitle)) return false;
        if (!Intrinsics.c(slideBody, card.slideBody)) return false;
        if (isHidden != card.isHidden) return false;
        return true;
    }

    public final int hashCode()
    {
        // The hash starts from slidePart.hashCode() times 31 and folds in number, title and body
        // before adding the hidden flag's hash. slidePart is dereferenced directly, so it must be
        // non-null.
        return Boolean.hashCode(isHidden) + StringConcat.c(StringConcat.c(StringUtils.b(slideNumber, slidePart.hashCode() * 31, 31), slideTitle, 31), slideBody, 31);
    }

    public final String toString()
    {
        StringBuilder sb = LayoutMath.buildStringBuilder(slideNumber, "PptxSlideCard(part=", slidePart, ", number=", ", title=");
        StringConcat.s2(sb, slideTitle, ", body=", slideBody, ", hidden=");
        return LayoutMath.appendBoolAndTrim(")", sb, isHidden);
    }
}
