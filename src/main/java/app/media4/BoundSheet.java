/*
 * Checked I/O exception carrying a message and also typed as DecodedImage2.
 */
package app.media4;

import java.io.IOException;

import geom.Intrinsics;

public final class BoundSheet extends IOException implements DecodedImage2 {
    public BoundSheet(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    /**
     * Unlike the other constructor, skips the non-null check on the message.
     */
    public BoundSheet(String str, int flags) {
        super(str);
    }
}
