package app.browse;

/**
 * Outcome that can carry a BrowseFailure, such as FailedSourceResult.
 */
public interface HeaderStyles {
}
