/*
 * IllegalArgumentException subtype whose only constructor forwards its message unchanged.
 */
package app.office2;

public final class InvalidOfficeException extends IllegalArgumentException {
    public InvalidOfficeException(String str) {
        super(str);
    }
}
