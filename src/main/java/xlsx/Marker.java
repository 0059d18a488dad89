/*
 * Empty interface with no methods; implementing it marks a type and adds nothing else.
 */
package xlsx;

public interface Marker {
}
