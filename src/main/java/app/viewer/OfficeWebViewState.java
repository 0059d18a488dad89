/*
 * Holds an office document's web view content with its zoom, queued append scripts and fit
 * measurements as an immutable value. It has equality, hashing and toString over all seven fields.
 * copy derives a new state in which content and pageSpy are always carried over, while the five
 * other fields are each chosen by their own bit in mask.
 */
package app.viewer;

import java.util.List;

/**
 * UI state of the office document web view.
 */
public final class OfficeWebViewState {
    public final String content;
    public final int zoomPercent;
    public final List<String> pendingAppendScripts;
    public final boolean pageSpy;
    public final Integer pendingZoomRestore;
    public final Float fitScale;
    public final Float fitViewportWidthCssPx;

    public OfficeWebViewState(
        String content,
        int zoomPercent,
        List<String> pendingAppendScripts,
        boolean pageSpy,
        Integer pendingZoomRestore,
        Float fitScale,
        Float fitViewportWidthCssPx
    ) {
        this.content = content;
        this.zoomPercent = zoomPercent;
        this.pendingAppendScripts = pendingAppendScripts;
        this.pageSpy = pageSpy;
        this.pendingZoomRestore = pendingZoomRestore;
        this.fitScale = fitScale;
        this.fitViewportWidthCssPx = fitViewportWidthCssPx;
    }

    /**
     * Copy of {@code state}: fields whose bit is set in {@code mask} are kept from {@code state},
     * the others take the given values; pending append scripts not kept become empty.
     */
    public static OfficeWebViewState copy(
        OfficeWebViewState state,
        int zoomPercent,
        Integer pendingZoomRestore,
        Float fitScale,
        Float fitViewportWidthCssPx,
        int mask
    ) {
        String content = state.content;
        // Bit 2 keeps zoomPercent and bit 4 the scripts; 0x10, 0x20 and 0x40 keep the zoom
        // restore, the fit scale and the fit viewport width. Bits 1 and 8 are not read. For
        // example, mask 0x64 keeps the scripts, fit scale and width, and takes zoomPercent and
        // pendingZoomRestore from the arguments.
        int newZoomPercent = (mask & 2) != 0 ? state.zoomPercent : zoomPercent;
        // copy has no scripts parameter, so without bit 4 the list is taken from vd.v_2.g.
        List<String> scripts = (mask & 4) != 0 ? state.pendingAppendScripts : vd.v_2.g;
        boolean pageSpy = state.pageSpy;
        Integer newPendingZoomRestore = (mask & 0x10) != 0 ? state.pendingZoomRestore : pendingZoomRestore;
        Float newFitScale = (mask & 0x20) != 0 ? state.fitScale : fitScale;
        Float newFitViewportWidthCssPx = (mask & 0x40) != 0 ? state.fitViewportWidthCssPx : fitViewportWidthCssPx;
        return new OfficeWebViewState(content, newZoomPercent, scripts, pageSpy, newPendingZoomRestore, newFitScale, newFitViewportWidthCssPx);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfficeWebViewState)) return false;
        OfficeWebViewState that = (OfficeWebViewState) other;

        // Every field takes part, the same set that hashCode combines, so equal states hash
        // equally.
        return le.k_2.c(this.content, that.content) &&
            this.zoomPercent == that.zoomPercent &&
            le.k_2.c(this.pendingAppendScripts, that.pendingAppendScripts) &&
            this.pageSpy == that.pageSpy &&
            le.k_2.c(this.pendingZoomRestore, that.pendingZoomRestore) &&
            le.k_2.c(this.fitScale, that.fitScale) &&
            le.k_2.c(this.fitViewportWidthCssPx, that.fitViewportWidthCssPx);
    }

    @Override
    public final int hashCode() {
        // content and pendingAppendScripts are hashed without a null check, while the three
        // nullable fields hash to 0 when null.
        int result = content.hashCode();
        result = 31 * result + zoomPercent;
        result = 31 * result + pendingAppendScripts.hashCode();
        result = 31 * result + (pageSpy ? 1 : 0);
        result = 31 * result + (pendingZoomRestore != null ? pendingZoomRestore.hashCode() : 0);
        result = 31 * result + (fitScale != null ? fitScale.hashCode() : 0);
        result = 31 * result + (fitViewportWidthCssPx != null ? fitViewportWidthCssPx.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "OfficeWebViewState(" +
            "content=" + content +
            ", zoomPercent=" + zoomPercent +
            ", pendingAppendScripts=" + pendingAppendScripts +
            ", pageSpy=" + pageSpy +
            ", pendingZoomRestore=" + pendingZoomRestore +
            ", fitScale=" + fitScale +
            ", fitViewportWidthCssPx=" + fitViewportWidthCssPx +
            ")";
    }
}
