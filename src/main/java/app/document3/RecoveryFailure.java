package app.document3;

/**
 * Marker interface with no members; implementers share only this type.
 */
public interface RecoveryFailure { }
