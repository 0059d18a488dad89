package app.document3;

/**
 * Outcome of a parse: CompletePageSelection, ValidResult with a cleanup plan, or RefusedPage with
 * the reason. It declares no members.
 */
public interface ParseOutcome {
}
