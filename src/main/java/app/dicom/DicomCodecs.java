/*
 * Bundles decoders as function values. The first is an optional JPEG decoder supplied by the
 * caller. The other two are bound references to DicomJpeg2000Decoder: one calls decode with a byte
 * array and an int, the other calls decodeAtSize with a byte array and two ints. Equality and
 * hashing go through all three references in the same order, so two bundles match only when each
 * wraps equal functions.
 */
package app.dicom;

import kotlin.jvm.functions.Function2;
import app.opener.ImageEncoder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Intrinsics;
import app.viewer4.DialogActionLambda;
import database.CallSiteFunction;

public final class DicomCodecs {
    public final Function2 jpeg;
    public final CallSiteFunction decodeFn;
    public final ImageEncoder decodeAtSizeFn;

    /**
     * mask works as a default-argument bit set: when bit 0 is set the supplied lambda is ignored
     * and jpeg becomes null. For example, mask 1 gives null and mask 0 keeps the lambda.
     */
    public DicomCodecs(DialogActionLambda dialogActionLambda, int mask) {
        DicomJpeg2000Decoder dicomJpeg2000Decoder = DicomJpeg2000Decoder.INSTANCE;
        // Arity 2 matches decode's byte array and int parameters; the descriptor string identifies
        // the bound method for this reference.
        CallSiteFunction callSiteFunction = new CallSiteFunction(2, dicomJpeg2000Decoder, DicomJpeg2000Decoder.class, "decode", "decode([BI)Lcom/cynevex/universalfileopener/viewer/dicom/DicomDocument$DecodedSamples;", 0, 0, 14);
        // Arity 3 matches decodeAtSize's byte array and two int parameters.
        ImageEncoder imageEncoder = new ImageEncoder(3, dicomJpeg2000Decoder, DicomJpeg2000Decoder.class, "decodeAtSize", "decodeAtSize([BII)Lcom/cynevex/universalfileopener/viewer/dicom/DicomDocument$DecodedSamples;", 0, 0, 25);
        DialogActionLambda jpegDecoder = (mask & 1) != 0 ? null : dialogActionLambda;
        this.jpeg = jpegDecoder;
        this.decodeFn = callSiteFunction;
        this.decodeAtSizeFn = imageEncoder;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DicomCodecs) {
                DicomCodecs dicomCodecs = (DicomCodecs) obj;
                if (Intrinsics.areEqual(this.jpeg, dicomCodecs.jpeg) && Intrinsics.areEqual(this.decodeFn, dicomCodecs.decodeFn) && Intrinsics.areEqual(this.decodeAtSizeFn, dicomCodecs.decodeAtSizeFn)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Function2 twoArgFunction = this.jpeg;
        // Each field contributes 0 when null, so a bundle without a JPEG decoder can still be
        // hashed and placed in hash-based collections.
        int hash = (twoArgFunction == null ? 0 : twoArgFunction.hashCode()) * 31;
        FunctionReferenceImpl functionReference = this.decodeFn;
        int hash2 = (hash + (functionReference == null ? 0 : functionReference.hashCode())) * 31;
        FunctionReferenceImpl functionReference2 = this.decodeAtSizeFn;
        return hash2 + (functionReference2 != null ? functionReference2.hashCode() : 0);
    }

    public final String toString() {
        return "Codecs(jpeg=" + this.jpeg + ", jpeg2000=" + this.decodeFn + "" + this.decodeAtSizeFn + ")";
    }
}
