/*
 * Three kinds of date-like format: date, time, or both.
 */
package xlsx;

public enum DateFormatKind {
    DATE,
    TIME,
    DATE_TIME;

    private DateFormatKind() {
    }
}
