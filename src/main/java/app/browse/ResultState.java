package app.browse;

/**
 * Outcome of creating an entry: CreatedResult or FailedResult.
 */
public interface ResultState {
}
