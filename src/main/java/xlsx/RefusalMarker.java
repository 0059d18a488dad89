/*
 * Declares an empty marker interface that RefusedResult implements.
 */
package xlsx;

public interface RefusalMarker {
}
