package app.ledger;

/**
 * Result of a Save As commit: LineagedCommit, AlreadyCommittedEntry or SourceChanged.
 */
public interface DocumentProperties {
}
