/*
 * Empty interface that types can implement to share a common tag.
 */
package app.document2;

public interface Tagged3 {
}
