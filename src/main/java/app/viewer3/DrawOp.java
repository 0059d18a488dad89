package app.viewer3;

/**
 * Marker with no members for a tool route: EntryToolKey and ToolIdHolder implement it.
 */
public interface DrawOp {
}
