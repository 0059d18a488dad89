/*
 * Empty interface that adds no methods and only tags the types implementing it.
 */
package app.document2;

public interface Marker24 {
}
