package app.home;

/**
 * Progress of a search: RunningProgress or SearchDone.
 */
public interface ProgressState {
}
