/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package app.document2;

public interface FormatTag {
}
