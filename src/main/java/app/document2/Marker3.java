/*
 * Marker interface with no methods, used only to tag types.
 */
package app.document2;

public interface Marker3 {}
