/*
 * Immutable value of three strings; contentDescription and stateDescription are checked non-null
 * at construction, actionLabel may be null, and equality, hashing and toString cover all three.
 */
package app.docx;

import app.util.Intrinsics;

import app.ripple.StringUtils;

import q.StringConcat;

public final class PageChromeActivationPresentation {
	public final String contentDescription;
	public final String stateDescription;
	public final String actionLabel;

	public PageChromeActivationPresentation(String str, String str2, String str3) {
		Intrinsics.checkNotNullParameter(str, "contentDescription");
		Intrinsics.checkNotNullParameter(str2, "stateDescription");
		this.contentDescription = str;
		this.stateDescription = str2;
		this.actionLabel = str3;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PageChromeActivationPresentation)) {
			return false;
		}
		PageChromeActivationPresentation other = (PageChromeActivationPresentation) obj;
		if (!Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.stateDescription, other.stateDescription)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// A null actionLabel adds 0 to the hash instead of having hashCode called on it.
		int c = StringConcat.hashString((this.contentDescription.hashCode() * 31), this.stateDescription, 31);
		String str = this.actionLabel;
		return c + (str == null ? 0 : str.hashCode());
	}

	public final String toString() {
		// The printed prefix is DocxPageChromeActivationPresentation rather than the class name,
		// so anything matching this toString output sees that prefix.
		return StringUtils.appendAndBuild(StringConcat.startBuilder("DocxPageChromeActivationPresentation(contentDescription=", this.contentDescription, ", stateDescription=", this.stateDescription, ", actionLabel="), this.actionLabel, ")");
	}
}
