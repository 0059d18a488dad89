/*
 * Four text match kinds: contains, not contains, begins with and ends with.
 */
package xlsx;

public enum TextMatchMode {

    Contains,
    NotContains,
    BeginsWith,
    EndsWith

}
