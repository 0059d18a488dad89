/*
 * Records a request to reopen a source, named by a string and its detected FileKind2, as another
 * FileKind2, with value equality over all three fields. SUPPORTED_KINDS fixes thirteen target
 * kinds in an order that matches, position for position, the OfficeStrings OPEN_AS keys listed
 * just before it in the static block.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.navigation.ComposeUtilsKt;
import app.strings.HomeStrings;
import app.strings.OfficeStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.ViewerStrings2;

public final class ViewerReinterpretation {
	public static final List SUPPORTED_KINDS;
	public final FileKind2 kind;
	public final String sourceIdentity;
	public final FileKind2 sourceKind;

	static {
		// Forces initialization of the string key holders.
		StringKey homeKey = HomeStrings.KEY;
		StringKey commonKey = StringKeys.KEY;
		StringKey viewerKey = ViewerStrings2.KEY;
		ComposeUtilsKt.listOfElements(new StringKey[]{OfficeStrings.OPEN_AS_TEXT, OfficeStrings.OPEN_AS_HEX, OfficeStrings.OPEN_AS_MARKDOWN, OfficeStrings.OPEN_AS_IMAGE, OfficeStrings.OPEN_AS_PDF, OfficeStrings.OPEN_AS_ARCHIVE, OfficeStrings.OPEN_AS_CSV, OfficeStrings.OPEN_AS_EMAIL, OfficeStrings.OPEN_AS_CALENDAR, OfficeStrings.OPEN_AS_CONTACTS, OfficeStrings.OPEN_AS_CERTIFICATE, OfficeStrings.OPEN_AS_SQLITE, OfficeStrings.OPEN_AS_FONT});
		// By position, Spreadsheet corresponds to OPEN_AS_CSV and Contact to OPEN_AS_CONTACTS.
		SUPPORTED_KINDS = ComposeUtilsKt.listOfElements(new FileKind2[]{FileKind2.Text, FileKind2.Hex, FileKind2.Markdown, FileKind2.Image, FileKind2.Pdf, FileKind2.Archive, FileKind2.Spreadsheet, FileKind2.Email, FileKind2.Calendar, FileKind2.Contact, FileKind2.Certificate, FileKind2.Sqlite, FileKind2.Font});
	}

	public ViewerReinterpretation(String sourceIdentity, FileKind2 sourceKind, FileKind2 kind) {
		this.sourceIdentity = sourceIdentity;
		this.sourceKind = sourceKind;
		this.kind = kind;
	}

	public final boolean equals(Object o) {
		// Kinds are compared with ==, while sourceIdentity uses a null-safe equality check.
		return this == o || (o instanceof ViewerReinterpretation && Intrinsics.areEqual(this.sourceIdentity, ((ViewerReinterpretation) o).sourceIdentity) && this.sourceKind == ((ViewerReinterpretation) o).sourceKind && this.kind == ((ViewerReinterpretation) o).kind);
	}

	public final int hashCode() {
		// Unlike equals, hashCode calls methods on all three fields, so none may be null when the
		// object is hashed, for example as a map key.
		return this.kind.hashCode() + ((this.sourceKind.hashCode() + (this.sourceIdentity.hashCode() * 31)) * 31);
	}

	public final String toString() {
		return "ViewerReinterpretation(sourceIdentity=" + this.sourceIdentity + ", sourceKind=" + this.sourceKind + ", kind=" + this.kind + ")";
	}
}
