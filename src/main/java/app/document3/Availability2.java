/*
 * Three availability levels: Complete, Partial and Unavailable.
 */
package app.document3;

public enum Availability2 {
    Complete,
    Partial,
    Unavailable;
}
