/*
 * An empty abstract class with no fields or methods; it cannot be instantiated itself and can only
 * be extended.
 */
package app.document2;

public abstract class Marker9 {}
