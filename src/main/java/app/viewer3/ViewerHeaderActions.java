/*
 * Two flags for the viewer header: whether find is offered and whether full screen sits in the
 * overflow menu. Equality and hashing cover both, and toString uses the
 * ViewerHeaderSecondaryActions name.
 */
package app.viewer3;

public final class ViewerHeaderActions {
    public final boolean find;
    public final boolean fullScreenInMore;

    public ViewerHeaderActions(boolean z, boolean z2) {
        this.find = z;
        this.fullScreenInMore = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerHeaderActions)) {
            return false;
        }
        ViewerHeaderActions viewerHeaderSecondaryActions = (ViewerHeaderActions) obj;
        if (this.find != viewerHeaderSecondaryActions.find) {
            return false;
        }
        return this.fullScreenInMore == viewerHeaderSecondaryActions.fullScreenInMore;
    }

    public final int hashCode() {
        // Computes 31 * hash(find) + hash(fullScreenInMore), which agrees with equals.
        return Boolean.hashCode(this.fullScreenInMore) + (Boolean.hashCode(this.find) * 31);
    }

    public final String toString() {
        return "ViewerHeaderSecondaryActions(find=" + this.find + ", fullScreenInMore=" + this.fullScreenInMore + ")";
    }
}
