/*
 * Seven constants, JustNow through Year, whose ordinals follow the declaration order.
 */
package app.home;

public enum RelativeTimeBucket2 {
    JustNow,
    Minute,
    Hour,
    Day,
    Week,
    Month,
    Year
}
