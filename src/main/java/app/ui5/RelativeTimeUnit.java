package app.ui5;

/**
 * Seven relative-time units declared from JustNow to Year; ordinal() and compareTo follow this
 * declaration order.
 */
public enum RelativeTimeUnit {JustNow, Minute, Hour, Day, Week, Month, Year;}
