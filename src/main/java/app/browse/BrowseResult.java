package app.browse;

/**
 * Outcome of a browse operation: CompleteWithWarning or Failed.
 */
public interface BrowseResult {
}
