package app.ledger;

/**
 * Outcome of replaying a ledger record: AlreadyCommittedReplay or CommittedReplay.
 */
public interface ReplayOutcome {
}
