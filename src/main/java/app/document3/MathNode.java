package app.document3;

/**
 * Member-less interface, usable only as a common type for implementers.
 */
public interface MathNode {
}
