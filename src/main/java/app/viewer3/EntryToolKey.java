/*
 * Key that wraps one PanelSection.
 */
package app.viewer3;

/**
 * Two keys are equal only when they hold the very same section object, compared by reference, and
 * the hash is the section's own hash.
 */
public final class EntryToolKey implements DrawOp {
    public final PanelSection tool;

    public EntryToolKey(PanelSection panelSection) {
        this.tool = panelSection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EntryToolKey) && this.tool == ((EntryToolKey) obj).tool;
    }

    @Override
    public final int hashCode() {
        return this.tool.hashCode();
    }

    @Override
    public final String toString() {
        return "EntryTool(tool=" + this.tool + ")";
    }
}
