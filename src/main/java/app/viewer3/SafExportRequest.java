/*
 * Immutable description of one export: file suffix, MIME type, output name and four user-facing
 * messages. It also holds an optional success action and request id, a list of protected source
 * URIs and a license tier. The mask constructor replaces chosen optional arguments with stock
 * messages, null or an empty list. copy replaces only the success message and request id. equals,
 * hashCode and toString cover all eleven fields.
 */
package app.viewer3;

import app.document2.LicenseTier;
import constants.EmptyLists;
import geom.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.List;

public final class SafExportRequest {
    public final String suffix;
    public final String mimeType;
    public final String outputName;
    public final String successMessage;
    public final String writeFailureMessage;
    public final String prepareFailureMessage;
    public final String interruptedMessage;
    /**
     * Nullable, unlike the messages; the mask constructor sets it to null when bit 128 is set.
     */
    public final String successAction;
    /**
     * Nullable; the mask constructor sets it to null when bit 256 is set, and copy can replace it.
     */
    public final String requestId;
    /**
     * Non-null; bit 512 in the mask constructor sets it to EmptyLists.EMPTY.
     */
    public final List protectedSourceUris;
    public final LicenseTier tier;

    /**
     * Nine of the eleven arguments are null-checked; only successAction and requestId may be null.
     */
    public SafExportRequest(String suffix, String mimeType, String outputName, String successMessage, String writeFailureMessage, String prepareFailureMessage, String interruptedMessage, String successAction, String requestId, List protectedSourceUris, LicenseTier tier) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(outputName, "outputName");
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        Intrinsics.checkNotNullParameter(writeFailureMessage, "writeFailureMessage");
        Intrinsics.checkNotNullParameter(prepareFailureMessage, "prepareFailureMessage");
        Intrinsics.checkNotNullParameter(interruptedMessage, "interruptedMessage");
        Intrinsics.checkNotNullParameter(protectedSourceUris, "protectedSourceUris");
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.suffix = suffix;
        this.mimeType = mimeType;
        this.outputName = outputName;
        this.successMessage = successMessage;
        this.writeFailureMessage = writeFailureMessage;
        this.prepareFailureMessage = prepareFailureMessage;
        this.interruptedMessage = interruptedMessage;
        this.successAction = successAction;
        this.requestId = requestId;
        this.protectedSourceUris = protectedSourceUris;
        this.tier = tier;
    }

    // Bits in defaults select the default value for the matching optional argument.
    public SafExportRequest(String suffix, String mimeType, String outputName, String successMessage, String writeFailureMessage, String prepareFailureMessage, String interruptedMessage, String successAction, String requestId, List protectedSourceUris, LicenseTier tier, int defaults) {
        // Defaults are chosen before the main constructor's checks, so a null writeFailureMessage
        // passes when bit 16 is set. With defaults = 144 (16 | 128), writeFailureMessage becomes
        // "Couldn't save the export." and successAction becomes null, and the other arguments stay
        // as passed. Suffix, mimeType, outputName, successMessage and tier are always taken from
        // the arguments, because no bit below 16 is tested.
        this(suffix, mimeType, outputName, successMessage, (defaults & 16) != 0 ? "Couldn't save the export." : writeFailureMessage, (defaults & 32) != 0 ? "Couldn't prepare the export." : prepareFailureMessage, (defaults & 64) != 0 ? "That export was interrupted. Run it again." : interruptedMessage, (defaults & 128) != 0 ? null : successAction, (defaults & 256) != 0 ? null : requestId, (defaults & 512) != 0 ? EmptyLists.EMPTY : protectedSourceUris, tier);
    }

    // Copies the request, replacing successMessage and requestId unless their bit in keep is set.
    public static SafExportRequest copy(SafExportRequest request, String successMessage, String requestId, int keep) {
        String suffix = request.suffix;
        String mimeType = request.mimeType;
        String outputName = request.outputName;
        // keep = 8 keeps the old success message and takes the new requestId; keep = 264 keeps
        // both and returns a copy equal to the original.
        String newSuccessMessage = (keep & 8) != 0 ? request.successMessage : successMessage;
        String writeFailureMessage = request.writeFailureMessage;
        String prepareFailureMessage = request.prepareFailureMessage;
        String interruptedMessage = request.interruptedMessage;
        String successAction = request.successAction;
        // Only bits 8 and 256 of keep are read; the other nine fields always come from the
        // request.
        String newRequestId = (keep & 256) != 0 ? request.requestId : requestId;
        List protectedSourceUris = request.protectedSourceUris;
        LicenseTier tier = request.tier;
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(outputName, "outputName");
        // A null successMessage with bit 8 clear throws here; a null requestId is allowed.
        Intrinsics.checkNotNullParameter(newSuccessMessage, "successMessage");
        Intrinsics.checkNotNullParameter(writeFailureMessage, "writeFailureMessage");
        Intrinsics.checkNotNullParameter(prepareFailureMessage, "prepareFailureMessage");
        Intrinsics.checkNotNullParameter(interruptedMessage, "interruptedMessage");
        Intrinsics.checkNotNullParameter(protectedSourceUris, "protectedSourceUris");
        Intrinsics.checkNotNullParameter(tier, "tier");
        return new SafExportRequest(suffix, mimeType, outputName, newSuccessMessage, writeFailureMessage, prepareFailureMessage, interruptedMessage, successAction, newRequestId, protectedSourceUris, tier);
    }

    public final String getInterruptedMessage() {
        return this.interruptedMessage;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getOutputName() {
        return this.outputName;
    }

    public final String getPrepareFailureMessage() {
        return this.prepareFailureMessage;
    }

    /**
     * Compares all eleven fields in declaration order and returns at the first mismatch; tier is
     * compared by identity.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafExportRequest)) {
            return false;
        }
        SafExportRequest that = (SafExportRequest) other;
        if (!Intrinsics.areEqual(this.suffix, that.suffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputName, that.outputName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successMessage, that.successMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeFailureMessage, that.writeFailureMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareFailureMessage, that.prepareFailureMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interruptedMessage, that.interruptedMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successAction, that.successAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectedSourceUris, that.protectedSourceUris)) {
            return false;
        }
        return this.tier == that.tier;
    }

    public final List getProtectedSourceUris() {
        return this.protectedSourceUris;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getSuccessAction() {
        return this.successAction;
    }

    public final int hashCode() {
        // Folds suffix's hash, times 31, with mimeType and then each message in declaration order
        // through HashUtils.combine, with 31 as the multiplier.
        int iCombine = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.suffix.hashCode() * 31, 31, this.mimeType), 31, this.outputName), 31, this.successMessage), 31, this.writeFailureMessage), 31, this.prepareFailureMessage), 31, this.interruptedMessage);
        String str = this.successAction;
        // A null successAction or requestId contributes 0; the running value is multiplied by 31
        // after each one.
        int iHashCode = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.requestId;
        // The URI list is folded in last, and tier's hash is added without a multiplier.
        return this.tier.hashCode() + BuilderAppender.combineList((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.protectedSourceUris);
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final String getWriteFailureMessage() {
        return this.writeFailureMessage;
    }

    /**
     * Prints every field in declaration order; a null successAction or requestId appears as the
     * text null.
     */
    public final String toString() {
        String str = this.suffix;
        String str2 = this.mimeType;
        String str3 = this.outputName;
        String str4 = this.successMessage;
        String str5 = this.writeFailureMessage;
        String str6 = this.prepareFailureMessage;
        String str7 = this.interruptedMessage;
        String str8 = this.successAction;
        String str9 = this.requestId;
        List list = this.protectedSourceUris;
        LicenseTier licenseTier = this.tier;
        StringBuilder sbStartString = HashUtils.startString("SafExportRequest(suffix=", str, ", mimeType=", str2, ", outputName=");
        HashUtils.appendFields2(sbStartString, str3, ", successMessage=", str4, ", writeFailureMessage=");
        HashUtils.appendFields2(sbStartString, str5, ", prepareFailureMessage=", str6, ", interruptedMessage=");
        HashUtils.appendFields2(sbStartString, str7, ", successAction=", str8, ", requestId=");
        sbStartString.append(str9);
        sbStartString.append(", protectedSourceUris=");
        sbStartString.append(list);
        sbStartString.append(", tier=");
        sbStartString.append(licenseTier);
        sbStartString.append(")");
        return sbStartString.toString();
    }
}
