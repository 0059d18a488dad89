/*
 * Two license tiers, Free and Pro, declared in that order.
 */
package app.document2;

public enum LicenseTier {
    Free,
    Pro;

    LicenseTier() {
    }
}
