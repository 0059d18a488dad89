/*
 * Inline item carrying a run of text and the name of the paragraph style it belongs to. The text
 * is checked against null at construction, while the style name may be null.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class StyledText implements InlineItem {
    public final String paragraphStyleName;
    public final String text;

    public StyledText(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.paragraphStyleName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyledText)) {
            return false;
        }
        StyledText styledText = (StyledText) obj;
        if (!Intrinsics.areEqual(this.text, styledText.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.paragraphStyleName, styledText.paragraphStyleName);
    }

    @Override
    public final int hashCode() {
        // A null style name contributes 0. Example: text "a" with no style hashes to 97 * 31 =
        // 3007.
        int hashCode = this.text.hashCode() * 31;
        String str = this.paragraphStyleName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as Text(...) rather than the class name.
        return HashUtil.concat("Text(text=", this.text, ", paragraphStyleName=", this.paragraphStyleName, ")");
    }
}
