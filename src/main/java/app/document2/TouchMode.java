/*
 * The two touch behaviours: compare and then touch, or require an existing exact match.
 */
package app.document2;

public enum TouchMode {
    COMPARE_AND_TOUCH,
    REQUIRE_EXISTING_EXACT
}
