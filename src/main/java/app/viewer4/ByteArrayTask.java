/*
 * Runs one of two jobs on a pair of document byte arrays, chosen by kind: 0 checks the form fields
 * of both documents against one shared limit and returns an UnsupportedReason or null, while any
 * other kind returns PdfUtils.mergeIncremental applied to primaryBytes and secondaryBytes.
 */
package app.viewer4;

import app.document3.PageTreeMerge;
import app.document3.PdfArgumentException;
import app.document3.PdfUtils;
import app.document3.UnsupportedReason;
import java.util.ArrayList;

public final class ByteArrayTask implements kotlin.jvm.functions.Function0 {
    /**
     * Read only in invoke, where 0 selects the form-field check and every other value selects the
     * merge.
     */
    public final int kind;
    public final byte[] primaryBytes;
    public final byte[] secondaryBytes;

    public ByteArrayTask(int kind, byte[] primaryBytes, byte[] secondaryBytes) {
        this.kind = kind;
        this.primaryBytes = primaryBytes;
        this.secondaryBytes = secondaryBytes;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        byte[] secondaryBytes = this.secondaryBytes;
        switch (kind) {
            case 0:
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                byte[][] documents = new byte[2][];
                documents[0] = this.primaryBytes;
                documents[1] = secondaryBytes;
                int i = 0;
                // Counts form fields over both documents; more than 5000 is reported as unsupported
                for (byte[] bytes : (ArrayList<byte[]>) ld.m_2.B0(documents)) {
                    // If unwrapBytes returns null, the bytes are decoded as given; otherwise the
                    // unwrapped bytes are decoded in their place.
                    byte[] unwrapBytes = PdfUtils.unwrapBytes(bytes);
                    if (unwrapBytes != null) {
                        bytes = unwrapBytes;
                    }
                    PageTreeMerge loadForm = pdfUtils.loadForm(new String(bytes, ie.a_2.f));
                    // A document whose form does not load is skipped and adds nothing to the
                    // total.
                    if (loadForm != null) {
                        try {
                            // The total carries across both documents, so 3000 fields in the first
                            // and 2500 in the second make 5500, which fails only while the second
                            // is being counted.
                            i += PdfUtils.createFromState(loadForm).leaves.size();
                            if (i > 5000) {
                                return UnsupportedReason.UnsupportedForm;
                            }
                        } catch (PdfArgumentException e) {
                            // An argument error raised while building the field state ends the
                            // check with that error's own reason.
                            return e.reason;
                        }
                    }
                }
                return null;
            default:
                return PdfUtils.INSTANCE.mergeIncremental(this.primaryBytes, secondaryBytes);
        }
    }
}
