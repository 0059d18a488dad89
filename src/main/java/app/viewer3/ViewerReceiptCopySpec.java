/*
 * Describes what a viewer receipt shows for a copy: optional title, plural title and detail
 * resource ids, a required file icon, a share label id and two flags. The constructor takes a
 * defaults mask that blanks chosen optional values and sets privacyResult. Equality, hash and text
 * form cover all seven fields.
 */
package app.viewer3;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class ViewerReceiptCopySpec {
    public final Integer titleRes;
    public final Integer titlePluralRes;
    public final androidx.compose.ui.graphics.vector.ImageVector fileIcon;
    public final Integer detailRes;
    public final int shareLabelRes;
    public final boolean restatesTitle;
    public final boolean privacyResult;

    public ViewerReceiptCopySpec(Integer titleRes, Integer titlePluralRes, androidx.compose.ui.graphics.vector.ImageVector fileIcon, Integer detailRes, int shareLabelRes, boolean restatesTitle, int defaultsMask) {
        // Bit 1 nulls the title, bit 2 the plural title and bit 8 the detail whatever was passed;
        // for example mask 9 keeps only the plural title of the three.
        Integer num4 = (defaultsMask & 1) != 0 ? null : titleRes;
        Integer num5 = (defaultsMask & 2) != 0 ? null : titlePluralRes;
        Integer num6 = (defaultsMask & 8) != 0 ? null : detailRes;
        // privacyResult has no parameter of its own: it is true unless bit 64 is set, so mask 0
        // gives true and mask 64 gives false.
        boolean z2 = (defaultsMask & 64) == 0;
        this.titleRes = num4;
        this.titlePluralRes = num5;
        // Stored as given; equals and hashCode call methods on it directly, so it is expected to
        // be non-null.
        this.fileIcon = fileIcon;
        this.detailRes = num6;
        this.shareLabelRes = shareLabelRes;
        this.restatesTitle = restatesTitle;
        this.privacyResult = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ViewerReceiptCopySpec) && Intrinsics.areEqual(this.titleRes, ((ViewerReceiptCopySpec) obj).titleRes) && Intrinsics.areEqual(this.titlePluralRes, ((ViewerReceiptCopySpec) obj).titlePluralRes) && this.fileIcon.equals(((ViewerReceiptCopySpec) obj).fileIcon) && Intrinsics.areEqual(this.detailRes, ((ViewerReceiptCopySpec) obj).detailRes) && this.shareLabelRes == ((ViewerReceiptCopySpec) obj).shareLabelRes && this.restatesTitle == ((ViewerReceiptCopySpec) obj).restatesTitle && this.privacyResult == ((ViewerReceiptCopySpec) obj).privacyResult;
        } else return true;
    }

    public final int hashCode() {
        Integer num = this.titleRes;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.titlePluralRes;
        // Nullable ids add 0 when null, and each field is folded in with multiplier 31, starting
        // from the title.
        int hashCode2 = (this.fileIcon.hashCode() + ((hashCode + (num2 == null ? 0 : num2.hashCode())) * 31)) * 31;
        Integer num3 = this.detailRes;
        // shareLabelRes and restatesTitle are folded in before privacyResult's hash is added last.
        return Boolean.hashCode(this.privacyResult) + HashCombiner.combineBoolean(HashUtil.combineInt(this.shareLabelRes, (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31, 31), 31, this.restatesTitle);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewerReceiptCopySpec(titleRes=");
        sb.append(this.titleRes);
        sb.append(", titlePluralRes=");
        sb.append(this.titlePluralRes);
        sb.append(", fileIcon=");
        sb.append(this.fileIcon);
        sb.append(", detailRes=");
        sb.append(this.detailRes);
        sb.append(", shareLabelRes=");
        // The share label, restatesTitle and the privacyResult label are written by the helper,
        // and the flag's value and closing parenthesis are appended in the return.
        HashCombiner.appendIntAndBoolean(sb, this.shareLabelRes, ", restatesTitle=", this.restatesTitle, ", privacyResult=");
        return ConcurrentHelpers.appendBooleanAndClose(")", sb, this.privacyResult);
    }
}
