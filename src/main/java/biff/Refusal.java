/*
 * Holds a refused parse result with its reason, comparing and hashing by that reason.
 */
package biff;

/** A refused result and its reason. */
public final class Refusal implements ParseResult {
  public final ParseError reason;
  
  public Refusal(ParseError reason) {
    ae.l_2.g(reason, "reason");
    this.reason = reason;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Refusal)) return false;
    // Reasons are compared by reference, not with equals.
    return this.reason == ((Refusal) other).reason;
  }
  
  @Override
  public int hashCode() { return this.reason.hashCode(); }
  
  @Override
  public String toString() { return "Refused(reason=" + this.reason + ")"; }
}
