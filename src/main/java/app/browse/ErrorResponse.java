package app.browse;

/**
 * Outcome that can carry a BrowseFailure, such as ErrorResult.
 */
public interface ErrorResponse {
}
