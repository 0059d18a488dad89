/*
 * Empty marker interface: implementers gain only the type, no methods.
 */
package app.document2;

public interface Marker20 {
}
