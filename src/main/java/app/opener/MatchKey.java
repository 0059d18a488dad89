package app.opener;

/**
 * Key that matches an open request: ExactMatchKey or OrdinaryMatchKey.
 */
public interface MatchKey {
}
