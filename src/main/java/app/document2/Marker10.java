/*
 * Declares an empty interface that carries no members or behavior.
 */
package app.document2;

public interface Marker10 {
}
