package app.document3;

import app.kotlin.collections.ListUtils;
import java.util.ArrayList;

/**
 * A token that carries a label, a fallback position and an index. Its resolve method derives a
 * byte position from the most recent token in a list, using the fallback when no usable position
 * exists.
 */
public final class ValueResolver implements PdfToken {
    public final int fallback;
    public final int index;
    public final String label;

    public ValueResolver(String label, int fallback, int index) {
        this.label = label;
        this.fallback = fallback;
        this.index = index;
    }

    public final String getLabel() {
        return this.label;
    }

    // Takes the position from the last token, if there is one; otherwise the fallback.
    public final int resolve(ArrayList tokens) {
        // An empty list yields no token and goes straight to the fallback.
        PdfToken token = (PdfToken) ListUtils.b1(tokens);
        if (token != null) {
            if (token instanceof Number) {
                int start = ((Number) token).start;
                Integer num = start;
                // A negative start marks an unknown position, so for example start -1 falls
                // through to the fallback rather than being returned.
                if (start < 0) {
                    num = null;
                }
                if (num != null) {
                    return num.intValue();
                }
            } else if (token instanceof ByteSpan) {
                return ((ByteSpan) token).offset;
            } else {
                // Name tokens give their start and indexed item lists give their index. Any other
                // token type uses the fallback.
                if (token instanceof Name) {
                    return ((Name) token).start;
                }
                if (token instanceof IndexedItemList) {
                    return ((IndexedItemList) token).index;
                }
            }
        }
        return this.fallback;
    }
}
