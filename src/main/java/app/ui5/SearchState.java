package app.ui5;

/**
 * Progress of a search: RunningProgress or SearchDone.
 */
public interface SearchState {
}
