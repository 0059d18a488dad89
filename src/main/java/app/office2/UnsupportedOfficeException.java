/*
 * IllegalArgumentException subtype with no message and no added members.
 */
package app.office2;

public final class UnsupportedOfficeException extends IllegalArgumentException {
}
