/*
 * Period unit a plan is billed in: day, week, month or year.
 */
package billing2;

public enum PlanPeriod {
    Day,
    Week,
    Month,
    Year;
}
