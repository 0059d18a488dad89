/*
 * Result of a text recovery: the text itself, whether it is complete, and an optional reason.
 * Equality and hash cover all three fields.
 */
package hwpx;

import app.util.l_2;
import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;

public final class RecoveredText {
    public final String text;
    public final boolean complete;
    public final String reason;

    /**
     * The constructor takes reason before complete, which is not the field order, so callers must
     * pass the arguments in this order.
     */
    public RecoveredText(String text, String reason, boolean complete) {
        // Only text is checked; reason may be null, and equals and hashCode both allow for that.
        l_2.g(text, "text");
        this.text = text;
        this.complete = complete;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecoveredText)) {
            return false;
        } else {
            RecoveredText recoveredText = (RecoveredText) other;
            if (!l_2.c(this.text, recoveredText.text)) {
                return false;
            } else if (this.complete != recoveredText.complete) {
                return false;
            } else if (!l_2.c(this.reason, recoveredText.reason)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiplies text's hash by 31 and mixes in complete; a null reason then adds 0 instead of
        // calling hashCode.
        int hash = HashMix.mixBoolean(this.text.hashCode() * 31, 31, this.complete);
        String str = this.reason;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // Produces "RecoveredText(text=…, complete=…, reason=…)", and a missing reason prints as
        // null.
        return StringUtils.appendStringThen(ValueHelpers.newBuilderWithBoolean("RecoveredText(text=", this.text, ", complete=", ", reason=", this.complete), this.reason, ")");
    }
}
