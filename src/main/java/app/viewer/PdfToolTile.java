/*
 * Immutable description of a tool tile: an icon, a label, an active flag, an optional tag and a
 * click action. It provides field-wise equality, hashing and printing over all five fields. A
 * shorter constructor leaves the tag null and forwards to the full one.
 */
package app.viewer;

import billing2.Helpers;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PdfToolTile {
    public final ImageVector icon;
    public final String label;
    public final boolean active;
    public final String tag;
    public final Function0 onClick;

    /**
     * Leaves the tag null and forwards its values to the full constructor, whose parameter order
     * differs.
     */
    public PdfToolTile(ImageVector icon, String label, boolean active, Function0 onClick) {
        this(icon, label, null, onClick, active);
    }

    public PdfToolTile(ImageVector icon, String label, String tag, Function0 onClick, boolean active) {
        // Only onClick is checked for null; icon, label and tag may be null.
        Intrinsics.checkNotNull(onClick, "onClick");
        this.icon = icon;
        this.label = label;
        this.active = active;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfToolTile)) {
            return false;
        }
        PdfToolTile that = (PdfToolTile) other;
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (this.active != that.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        // The click action takes part in equality, so two tiles that differ only in their action
        // instances are unequal unless that function type defines its own equals.
        if (!Intrinsics.areEqual(this.onClick, that.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes icon, label, active, tag and onClick in order, with a multiplier of 31 between
        // steps; a null tag contributes 0.
        int labelHash = HashUtils.addHash(this.icon.hashCode() * 31, 31, this.label);
        int activeHash = HashCombiner.addBooleanHash(labelHash, 31, this.active);
        String tag = this.tag;
        int tagHash = (activeHash + (tag == null ? 0 : tag.hashCode())) * 31;
        int clickHash = this.onClick.hashCode();
        return tagHash + clickHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfToolTile(icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", active=");
        // The helper receives the active flag together with the tag and its surrounding labels.
        // The onClick value is appended right after it.
        Helpers.appendBoolLead(sb, this.active, ", tag=", this.tag, ", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
