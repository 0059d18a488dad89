/*
 * Declares a memberless interface; implementing it adds no methods to a class.
 */
package odf;

public interface InlineItem {
}
