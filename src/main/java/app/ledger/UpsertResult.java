/*
 * Marker interface with no members; Conflict implements it as one kind of result.
 */
package app.ledger;

public interface UpsertResult {
}
