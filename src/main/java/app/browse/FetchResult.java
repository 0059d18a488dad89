package app.browse;

/**
 * Outcome of a delete: Failed2 or PartialDeletion.
 */
public interface FetchResult {
}
