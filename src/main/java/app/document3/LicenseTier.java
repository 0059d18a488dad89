/*
 * Two tiers, Free and Pro, as plain enum constants without fields.
 */
package app.document3;

public enum LicenseTier {
    Free,
    Pro;

    LicenseTier() {
    }
}
