/*
 * Result enum with two constants, Complete and TooLarge, having ordinals 0 and 1.
 */
package app.scan2;

public enum ScanOutcome {
    Complete,
    TooLarge
}
