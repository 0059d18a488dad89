package app.browse;

/**
 * State of a folder listing: ReadyResult with the entries, FailedState with the failure, or
 * CreatedState for a newly created document. It declares no members.
 */
public interface BrowseState {
}
