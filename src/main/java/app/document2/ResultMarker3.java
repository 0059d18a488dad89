/*
 * Empty marker interface: it declares nothing and only tags the types that implement it.
 */
package app.document2;

public interface ResultMarker3 {
}
