/*
 * An immutable value pairing a non-blank description with a string resource id for its action
 * label; the one-argument constructor defaults the label to R.string.action_print_title. Blank
 * descriptions are rejected at construction, and equals, hashCode and toString all use both
 * fields.
 */
package app.viewer3;

import billing2.Helpers;
import com.cynevex.universalfileopener.R;
import text3.StringUtils;

public final class PartialMessage implements Marker {
    public final String description;
    public final int actionLabel;

    public PartialMessage(String description) {
        this(description, R.string.action_print_title);
    }

    public PartialMessage(String str, int i) {
        le.k_2.g(str, "description");
        this.description = str;
        this.actionLabel = i;
        // Runs after the fields are set, but the throw still prevents the instance from being
        // returned. For example, "  " raises IllegalArgumentException.
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final int getActionLabel() {
        return this.actionLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PartialMessage) && le.k_2.c(this.description, ((PartialMessage) obj).description) && this.actionLabel == ((PartialMessage) obj).actionLabel;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The description hash is multiplied by 31 and the label's hash added, so objects that are
        // equal have equal hashes.
        return Integer.hashCode(this.actionLabel) + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Helpers.concat(this.actionLabel, "Partial(description=", this.description, ", actionLabel=", ")");
    }
}
