/*
 * Value holder for one viewer notice: its text, an optional action label and two optional
 * callbacks. Equality and hashing cover all four fields.
 */
package app.viewer3;

import support.SupportStateAction;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import text2.HashUtils;

public final class ViewerNotice {
    public final String text;
    public final String actionLabel;
    public final Function0 onAction;
    public final Function0 onDismiss;

    /**
     * onDismiss is typed SupportStateAction here but stored as Function0. Callers must pass that
     * class, while the field stays general.
     */
    public ViewerNotice(String text, String actionLabel, Function0 onAction, SupportStateAction onDismiss) {
        Intrinsics.g(text, "text");
        this.text = text;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerNotice)) {
            return false;
        }
        ViewerNotice viewerNotice = (ViewerNotice) obj;
        // The callbacks count toward equality. Two notices with the same text but different
        // callback objects are equal only when those objects' equals says so.
        return Intrinsics.c(this.text, viewerNotice.text) && Intrinsics.c(this.actionLabel, viewerNotice.actionLabel) && Intrinsics.c(this.onAction, viewerNotice.onAction) && Intrinsics.c(this.onDismiss, viewerNotice.onDismiss);
    }

    @Override
    public final int hashCode() {
        // Hashes text, actionLabel, onAction and onDismiss in that order with the 31 multiplier,
        // using 0 for each null. text is used without a null guard.
        int iHashCode = this.text.hashCode() * 31;
        String str = this.actionLabel;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Function0 entry = this.onAction;
        int iHashCode3 = (iHashCode2 + (entry == null ? 0 : entry.hashCode())) * 31;
        Function0 cb = this.onDismiss;
        return iHashCode3 + (cb != null ? cb.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbM = HashUtils.m("ViewerNotice(text=", this.text, ", actionLabel=", this.actionLabel, ", onAction=");
        sbM.append(this.onAction);
        sbM.append(", onDismiss=");
        sbM.append(this.onDismiss);
        sbM.append(")");
        return sbM.toString();
    }
}
