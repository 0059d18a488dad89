/*
 * Three plan constants, in declaration order: Lifetime, Monthly, Annual.
 */
package billing2;

public enum ProPlan {
    Lifetime,
    Monthly,
    Annual
}
