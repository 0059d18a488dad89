/*
 * A value pairing a panel section with a PresentationControl. Equality checks tool by reference
 * and consume with equals, and hashCode combines both.
 */
package app.viewer3;

public final class ViewerEntryToolRequest {
    public final PanelSection tool;
    public final PresentationControl consume;

    public ViewerEntryToolRequest(PanelSection panelSection, PresentationControl presentationControl) {
        this.tool = panelSection;
        this.consume = presentationControl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // tool is compared by reference and consume with equals. A null consume makes equals
            // and hashCode throw NullPointerException.
            return (obj instanceof ViewerEntryToolRequest) && this.tool == ((ViewerEntryToolRequest) obj).tool && this.consume.equals(((ViewerEntryToolRequest) obj).consume);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.consume.hashCode() + (this.tool.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewerEntryToolRequest(tool=" + this.tool + ", consume=" + this.consume + ")";
    }
}
