/*
 * Three-way tag separating date-only, time-only and combined date-time values.
 */
package xlsx;

public enum DateTimeKind {
    DATE,
    TIME,
    DATE_TIME
}
