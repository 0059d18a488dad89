package app.ledger;

/**
 * Result of storing a saved copy's entry: CommittedEntry, or AlreadyCommittedState when the
 * stored entry already held exactly that content.
 */
public interface ArithmeticDecoder {
}
