/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package app.document3;

public interface Element2 {
}
