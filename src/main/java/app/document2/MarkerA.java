/*
 * Declares an interface with no members.
 */
package app.document2;

public interface MarkerA {}
