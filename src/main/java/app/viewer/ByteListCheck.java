/*
 * Runs one of two PDF byte jobs chosen by the kind argument. Kind 0 checks two byte blocks against
 * a form-field limit. Any other kind returns what the shared parser state gives back for an
 * incremental update over both blocks. Field names do not match their roles: page is the selector,
 * onCountChanged the first block and pages the second.
 */
package app.viewer;

import app.document2.CodedException2;
import app.document2.DocumentUtils2;
import app.document2.PageTreeMerge;
import app.document2.PdfObjectParser;
import app.document2.SignatureError;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ByteListCheck implements Function0 {
    public final byte[] onCountChanged;
    public final int page;
    public final byte[] pages;

    public ByteListCheck(int kind, byte[] bytes, byte[] remainder) {
        this.page = kind;
        this.onCountChanged = bytes;
        this.pages = remainder;
    }

    @Override
    public final Object invoke() {
        switch (this.page) {
            case 0: {
                // Counts form fields over both byte blocks; more than 5000 in total is reported as unsupported.
                PdfObjectParser parser = PdfObjectParser.state;
                byte[][] parts = new byte[2][];
                parts[0] = this.onCountChanged;
                parts[1] = this.pages;
                ArrayList list = (ArrayList) vd.l_2.n1(parts);
                int size = list.size();
                int fieldCount = 0;
                int index = 0;
                SignatureError signatureError;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    byte[] part = (byte[]) item;
                    // A block is inflated when inflateOrNull gives back data, otherwise it is used
                    // as is, and then decoded as Latin-1 text for parsing.
                    byte[] inflated = PdfObjectParser.inflateOrNull(part);
                    if (inflated != null) {
                        part = inflated;
                    }
                    PageTreeMerge pageTreeMerge = parser.parseDocument(DocumentUtils2.toLatin1String(part));
                    // A block that does not parse is skipped and adds no fields.
                    if (pageTreeMerge == null) {
                        continue;
                    }
                    try {
                        fieldCount += PdfObjectParser.parseForm(pageTreeMerge).fields.size();
                        // The running total is checked after each block, so a large first block
                        // ends the call early, and exactly 5000 passes. Example: 3000 then 2500
                        // fields gives 5500, which returns UnsupportedForm.
                        if (fieldCount <= 5000) {
                            continue;
                        }
                        signatureError = SignatureError.UnsupportedForm;
                    } catch (CodedException2 e) {
                        // A parse failure returns the error carried by the exception instead of a
                        // count.
                        signatureError = e.returnsEmptyString;
                    }
                    return signatureError;
                }
                // Null means every parsed block stayed within the limit.
                return null;
            }
            default:
                return PdfObjectParser.state.appendIncrementalUpdate(this.onCountChanged, this.pages);
        }
    }
}
