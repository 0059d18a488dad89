/*
 * Marker interface declaring no members.
 */
package app.document2;

public interface Token {
}
