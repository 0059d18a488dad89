/*
 * Abstract class with no members, serving only as a common supertype.
 */
package app.document3;

public abstract class SealedBase {}
