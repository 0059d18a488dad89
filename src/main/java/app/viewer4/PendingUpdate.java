/*
 * Mutable holder pairing a changed flag with an optional pending ActionPair.
 */
package app.viewer4;

public final class PendingUpdate {
	public boolean changed;
	public ActionPair pending;
}
