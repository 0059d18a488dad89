/*
 * Declares a final class that implements Marker17 with no members.
 */
package app.document2;

public final class NoOpHandler implements Marker17 {
}
