/*
 * Empty marker interface that declares no methods.
 */
package app.viewer3;

public interface ReceiptMarker {

}
