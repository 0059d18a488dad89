/*
 * Immutable display model for a receipt: a title, an icon, an optional detail, a share label and
 * two flags. Equality, hashing and the text form cover all six fields. The title and share label
 * must be non-null, and the detail may be null.
 */
package app.viewer3;


import geom.Intrinsics;

import shared.reader.HashCombiner;

import text.BoolFormat;

import util.HashUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewerReceiptPresentation {
    public final String title;
    public final ImageVector fileIcon;
    public final String detail;
    public final String shareLabel;
    public final boolean restatesTitle;
    public final boolean privacyResult;

    public ViewerReceiptPresentation(String title, ImageVector fileIcon, String detail, String shareLabel, boolean restatesTitle, boolean privacyResult) {
        // A null title or share label fails here, which lets hashCode call title.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(shareLabel, "shareLabel");
        this.title = title;
        this.fileIcon = fileIcon;
        this.detail = detail;
        this.shareLabel = shareLabel;
        this.restatesTitle = restatesTitle;
        this.privacyResult = privacyResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewerReceiptPresentation) {
                ViewerReceiptPresentation that = (ViewerReceiptPresentation) other;
                // Fields are compared in declaration order and the check stops at the first
                // difference. The detail is compared null-safely.
                if (Intrinsics.areEqual(title, that.title) && fileIcon.equals(that.fileIcon)
                        && Intrinsics.areEqual(detail, that.detail) && Intrinsics.areEqual(shareLabel, that.shareLabel)
                        && restatesTitle == that.restatesTitle && privacyResult == that.privacyResult) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, multiplying the running value by 31 before each next
        // field. A null detail contributes 0.
        int titleHash = title.hashCode() * 31;
        int iconHash = (fileIcon.hashCode() + titleHash) * 31;
        String detail = this.detail;
        // Each mix helper takes the running hash, the factor 31 and the next field: first the
        // share label, then restatesTitle.
        int combined = HashCombiner.mix(HashUtils.mix((iconHash + (detail == null ? 0 : detail.hashCode())) * 31, 31, shareLabel), 31, restatesTitle);
        // privacyResult is added last, with no further multiply.
        return Boolean.hashCode(privacyResult) + combined;
    }

    @Override
    public final String toString() {
        // The text form lists every field as a name=value pair in declaration order. The helpers
        // append the tail through the closing parenthesis.
        StringBuilder builder = new StringBuilder("ViewerReceiptPresentation(title=");
        builder.append(title);
        builder.append(", fileIcon=");
        builder.append(fileIcon);
        builder.append(", detail=");
        HashUtils.append(builder, detail, ", shareLabel=", shareLabel, ", restatesTitle=");
        return BoolFormat.finish(builder, restatesTitle, ", privacyResult=", privacyResult, ")");
    }
}
