/*
 * Time unit of a billing period, ordered from Day up to Year.
 */
package app.billing2;

public enum PeriodUnit {
        Day,Week,Month,Year
}
