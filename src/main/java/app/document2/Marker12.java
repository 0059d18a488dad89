package app.document2;

/**
 * Result of a bounded decode job: Ready with the value and memory stats, or Refused2 with the
 * status. It declares no members.
 */
public interface Marker12 {
}
