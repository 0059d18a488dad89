/*
 * Holds the decoder hooks used to render DICOM frames: an optional JPEG function, and two JPEG
 * 2000 entry points bound to AdjustParam.INSTANCE. One JPEG 2000 entry point takes the frame bytes
 * and a pixel limit; the other also takes a target size. Equality and hashing go field by field
 * over these three references.
 */
package dicom;

import app.viewer.ActionDispatcher2;
import app.viewer.BoundFunctionAdapter;
import app.viewer.BridgeFunction;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;

public final class Codecs {
    public final Function2 jpeg;

    public final BoundFunctionAdapter jpeg2000;

    public final BridgeFunction jpeg2000AtSize;

    public Codecs(ActionDispatcher2 jpeg, int mask) {
        AdjustParam decoder = AdjustParam.INSTANCE;
        // Both adapters wrap the same AdjustParam singleton. Their leading 2 and 3 equal the
        // argument counts FrameRenderer passes: bytes and limit to decode, and bytes, limit and
        // size to decodeAtSize.
        BoundFunctionAdapter decode = new BoundFunctionAdapter(2, decoder, AdjustParam.class, "decode", "decode([BI)Lcom/example/universalfileopener/viewer/dicom/DicomDocument$DecodedSamples;", 0, 0, 5);
        BridgeFunction decodeAtSize = new BridgeFunction(3, decoder, AdjustParam.class, "decodeAtSize", "decodeAtSize([BII)Lcom/example/universalfileopener/viewer/dicom/DicomDocument$DecodedSamples;", 0, 0, 7);
        // Bit 0 of the mask means no JPEG codec was supplied.
        if ((mask & 1) != 0) {
            jpeg = null;
        }
        this.jpeg = jpeg;
        this.jpeg2000 = decode;
        this.jpeg2000AtSize = decodeAtSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Codecs) {
                Codecs other = (Codecs) obj;
                if (!Intrinsics.areEqual(this.jpeg, other.jpeg) || !Intrinsics.areEqual(this.jpeg2000, other.jpeg2000) || !Intrinsics.areEqual(this.jpeg2000AtSize, other.jpeg2000AtSize)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function2 jpeg = this.jpeg;
        // Fields are folded in declaration order, each running total multiplied by 31, and a null
        // field adds 0.
        int result = (jpeg == null ? 0 : jpeg.hashCode()) * 31;
        BoundFunctionAdapter decode = this.jpeg2000;
        int combined = (result + (decode == null ? 0 : decode.hashCode())) * 31;
        BridgeFunction decodeAtSize = this.jpeg2000AtSize;
        return combined + (decodeAtSize != null ? decodeAtSize.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Codecs(jpeg=" + this.jpeg + ", jpeg2000=" + this.jpeg2000 + "" + this.jpeg2000AtSize + ")";
    }
}
