/*
 * Immutable description of one viewer tool action: its title and description, icon, enabled flag
 * with an optional reason when disabled, three boolean markers, and a click callback. The primary
 * constructor checks title, description, icon and onClick, while disabledReason may be null. The
 * secondary constructor fills defaults from a bitmask, and copy builds a changed instance from a
 * mask of properties to keep. equals, hashCode and toString all cover the same nine properties.
 */
package app.viewer4;

import app.text.BuilderAppends;
import app.util.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import lf.HashMix;
import q.StringConcat;
import kotlin.jvm.functions.Function0;

/**
 * A value type. Two instances with equal properties are equal, and the onClick callback is part of
 * that comparison.
 */
public final class ViewerToolAction {
    public final String description;
    public final boolean destructive;
    public final boolean enabled;
    /**
     * The only nullable property. hashCode counts a null reason as 0, and equals treats two nulls
     * as equal.
     */
    public final String disabledReason;
    public final boolean readModeSafe;
    public final ImageVector icon;
    public final boolean proMarked;
    public final Function0 onClick;
    public final String title;

    /**
     * title, description, icon and onClick are checked first. The other parameters, including a
     * null disabledReason, are stored as given.
     */
    public ViewerToolAction(String title, String description, ImageVector icon, boolean enabled, String disabledReason, boolean destructive, boolean readModeSafe, boolean proMarked, Function0 onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.enabled = enabled;
        this.disabledReason = disabledReason;
        this.destructive = destructive;
        this.readModeSafe = readModeSafe;
        this.proMarked = proMarked;
        this.onClick = onClick;
    }

    // Set bits in defaults pick default values; bit 64 makes readModeSafe false.
    public ViewerToolAction(String title, String description, ImageVector icon, boolean enabled, String disabledReason, boolean destructive, boolean proMarked, Function0 onClick, int defaults) {
        // No readModeSafe parameter exists, so it is true unless bit 64 is set. For example,
        // defaults=72 (8|64) gives enabled=true with readModeSafe=false, while the reason,
        // destructive and proMarked come from the arguments.
        this(title, description, icon, (defaults & 8) != 0 ? true : enabled, (defaults & 16) != 0 ? null : disabledReason, (defaults & 32) != 0 ? false : destructive, (defaults & 64) == 0, (defaults & 128) != 0 ? false : proMarked, onClick);
    }

    // Set bits in mask keep the current value of the matching property.
    public static ViewerToolAction copy(ViewerToolAction action, String description, String disabledReason, Function0 onClick, int mask) {
        String title = action.title;
        String newDescription = (mask & 2) != 0 ? action.description : description;
        ImageVector icon = action.icon;
        // No enabled parameter exists, so the copy is disabled unless bit 8 is set. For example,
        // mask=10 (2|8) keeps the description and enabled state and takes the new disabledReason
        // and onClick.
        boolean enabled = (mask & 8) != 0 ? action.enabled : false;
        String newDisabledReason = (mask & 16) != 0 ? action.disabledReason : disabledReason;
        // Title, icon, destructive, readModeSafe and proMarked are always carried over from the
        // source action.
        boolean destructive = action.destructive;
        boolean readModeSafe = action.readModeSafe;
        boolean proMarked = action.proMarked;
        Function0 newOnClick = (mask & 256) != 0 ? action.onClick : onClick;
        // The resolved values are checked, so a null argument is accepted whenever its mask bit
        // keeps the existing value.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(newOnClick, "onClick");
        return new ViewerToolAction(title, newDescription, icon, enabled, newDisabledReason, destructive, readModeSafe, proMarked, newOnClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerToolAction)) {
            return false;
        }
        ViewerToolAction viewerToolAction = (ViewerToolAction) other;
        // onClick is compared with areEqual, so equality also depends on how the callback object
        // defines equals.
        return Intrinsics.areEqual(this.title, viewerToolAction.title) && Intrinsics.areEqual(this.description, viewerToolAction.description) && Intrinsics.areEqual(this.icon, viewerToolAction.icon) && this.enabled == viewerToolAction.enabled && Intrinsics.areEqual(this.disabledReason, viewerToolAction.disabledReason) && this.destructive == viewerToolAction.destructive && this.readModeSafe == viewerToolAction.readModeSafe && this.proMarked == viewerToolAction.proMarked && Intrinsics.areEqual(this.onClick, viewerToolAction.onClick);
    }

    @Override
    public final int hashCode() {
        // Chains multiply-by-31 steps in the order title, description, icon, enabled. The reason,
        // destructive, readModeSafe and proMarked follow, and the onClick hash is added last.
        int hash = HashMix.mixBoolean((this.icon.hashCode() + StringConcat.mixHash(this.title.hashCode() * 31, this.description, 31)) * 31, 31, this.enabled);
        String reason = this.disabledReason;
        return this.onClick.hashCode() + HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((hash + (reason == null ? 0 : reason.hashCode())) * 31, 31, this.destructive), 31, this.readModeSafe), 31, this.proMarked);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("ViewerToolAction(title=", this.title, ", description=", this.description, ", icon=");
        builder.append(this.icon);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", disabledReason=");
        // Appends the possibly null reason and the boolean flags in declaration order, so the
        // output lists all nine properties.
        strings.BuilderAppender.appendStringAndBoolean(builder, this.disabledReason, ", destructive=", this.destructive, ", readModeSafe=");
        BuilderAppends.appendBooleans(builder, this.readModeSafe, ", proMarked=", this.proMarked, ", onClick=");
        builder.append(this.onClick);
        builder.append(")");
        return builder.toString();
    }
}
