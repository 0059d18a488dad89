/*
 * Packs a size whose width is Dimens.width plus twice Dimens.padding.
 */
package app.ui;

import app.util3.PathSegment;
import tokens.Dimens;

public final class DisplayTimeUtil {
    public static long getScaledTimestamp() {
        float f = Dimens.padding;
        return PathSegment.pack(Dimens.width + (f + f), Dimens.height);
    }
}
