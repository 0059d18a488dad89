/*
 * Two constants, Complete and TooLarge, for reporting a size outcome.
 */
package app.batch;

public enum SizeStatus {
    Complete,
    TooLarge
}
