package app.viewer3;

public final class ToolEntry implements ColorInfo {
    public final EditorPanel tool;

    public ToolEntry(EditorPanel pageSettings) {
        this.tool = pageSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolEntry)) {
            return false;
        }
        ToolEntry toolEntry = (ToolEntry) obj;
        // Two entries are equal only when they hold the same EditorPanel instance, and then their
        // hashCode values agree as well.
        return this.tool == toolEntry.tool;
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
