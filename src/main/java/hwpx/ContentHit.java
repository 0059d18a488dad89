/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package hwpx;

public interface ContentHit {
}
