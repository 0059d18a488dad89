/*
 * Seven units, declared from JustNow through Minute, Hour, Day, Week and Month up to Year.
 */
package app.browse;

public enum RelativeTimeUnit {
    JustNow,
    Minute,
    Hour,
    Day,
    Week,
    Month,
    Year
}
