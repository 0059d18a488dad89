/*
 * Declares an empty interface with no methods for implementors to supply.
 */
package graphics3;

public interface GraphicObject {
}
