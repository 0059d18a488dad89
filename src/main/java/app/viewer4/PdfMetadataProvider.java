/*
 * Supplies one PDF document-info field as the result of a no-argument call. Kind 0 reads Title, 1
 * reads Author, 2 reads Subject, and any other value reads Keywords. A null map or a missing key
 * yields an empty string. The string is then passed to f1.t_2.F, and that call's result is
 * returned.
 */
package app.viewer4;

import java.util.Map;

public final class PdfMetadataProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Map info;

    public PdfMetadataProvider(Map info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The cast to String throws if the map holds a value of another type under the
                // key.
                String extractedName = this.info != null ? (String) this.info.get("Title") : null;
                return f1.t_2.F(extractedName == null ? "" : extractedName);
            }
            case 1: {
                String extractedName = this.info != null ? (String) this.info.get("Author") : null;
                return f1.t_2.F(extractedName == null ? "" : extractedName);
            }
            case 2: {
                String extractedName = this.info != null ? (String) this.info.get("Subject") : null;
                return f1.t_2.F(extractedName == null ? "" : extractedName);
            }
            default: {
                String extractedName = this.info != null ? (String) this.info.get("Keywords") : null;
                return f1.t_2.F(extractedName == null ? "" : extractedName);
            }
        }
    }
}
