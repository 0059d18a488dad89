/*
 * Declares no members; implementing it adds no methods to a class.
 */
package paint;

public interface ActionSafety {
}
