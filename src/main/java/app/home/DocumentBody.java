package app.home;

/**
 * Processing status of one entry, keyed by its id: ReadyState, RunningState or UnavailableEntryId.
 */
public interface DocumentBody {
    long getEntryId();
}
