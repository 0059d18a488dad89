/*
 * Plain enum of four constants, with no fields, constructors or behavior.
 */
package app.viewer;

public enum FitResult {

    Pending,

    Fits,

    Overflow,

    Unavailable,

}
