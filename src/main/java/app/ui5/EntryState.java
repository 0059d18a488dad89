package app.ui5;

/**
 * Status of one entry, keyed by its id: ReadyState, Running or UnavailableEntry.
 */
public interface EntryState {
    long getEntryId();
}
