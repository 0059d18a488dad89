/*
 * Holds one PdfPermissions value behind the ResourceRelease interface and declares no methods of
 * its own.
 */
package app.savedpassword;

import app.document3.PdfPermissions;

public final class PasswordSourceWrapper implements ResourceRelease {
    public final PdfPermissions permissions;

    public PasswordSourceWrapper(PdfPermissions pdfPermissions) {
        this.permissions = pdfPermissions;
    }
}
