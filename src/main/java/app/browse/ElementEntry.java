package app.browse;

/**
 * Outcome of a paste: FailedResult3 or PartialPaste.
 */
public interface ElementEntry {
}
