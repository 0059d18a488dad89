/*
 * Immutable value describing one category group: its FileCategory id, title, blurb, extension list
 * and a long accent. equals, hashCode and toString cover all five fields, with accent compared and
 * printed through c2.v_2 helpers rather than as a raw long.
 */
package app.ui5;

import java.util.List;

import database.ValueHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CapabilityGroup {
	public final FileCategory id;
	public final String title;
	public final String blurb;
	public final List extensions;
	public final long accent;

	public CapabilityGroup(FileCategory fileCategory, String str, String str2, List list, long j) {
		// Only id is checked for null. title, blurb and extensions may be null, and
		// Intrinsics.areEqual in equals treats two nulls as equal.
		Intrinsics.checkNotNullParameter(fileCategory, "id");
		this.id = fileCategory;
		this.title = str;
		this.blurb = str2;
		this.extensions = list;
		this.accent = j;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof CapabilityGroup)) {
				return false;
			}
			CapabilityGroup selectionEditAction = (CapabilityGroup) obj;
			// id is compared by identity with !=, not through equals.
			if (id != selectionEditAction.id) {
				return false;
			}
			if (!Intrinsics.areEqual(title, selectionEditAction.title)) {
				return false;
			}
			if (!Intrinsics.areEqual(blurb, selectionEditAction.blurb)) {
				return false;
			}
			if (!Intrinsics.areEqual(extensions, selectionEditAction.extensions)) {
				return false;
			}
			if (!c2.v_2.d(accent, selectionEditAction.accent)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded left to right with multiplier 31. accent's Long.hashCode is then added
		// without a further multiply.
		int iCombineListHash = ValueHelpers.combineListHash(q.w_2.c(q.w_2.c(id.hashCode() * 31, title, 31), blurb, 31), 31, extensions);
		int i = c2.v_2.k;
		return Long.hashCode(accent) + iCombineListHash;
	}

	@Override
	public final String toString() {
		String charSequence;
		charSequence = c2.v_2.j(accent);
		StringBuilder sb = new StringBuilder("CapabilityGroup(id=");
		sb.append(id);
		sb.append(", title=");
		sb.append(title);
		sb.append(", blurb=");
		sb.append(blurb);
		sb.append(", extensions=");
		sb.append(extensions);
		sb.append(", accent=");
		return a1.j_2.o2(sb, charSequence, ")");
	}
}
