/*
 * Gathers named parts as encoded byte arrays in insertion order and keeps a running byte total,
 * which addPart checks against a size and part-count budget; a relationship list and an id counter
 * starting at 1 sit alongside.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import progress.ProgressMonitor;
import text3.StringUtils2;

public final class PowerPointPackage {
    public long totalBytes;
    public long pendingBytes;
    public final ProgressMonitor active;
    public final LinkedHashMap parts;
    public final ArrayList relationships;
    public int nextId;

    public PowerPointPackage(ProgressMonitor active) {
        this.active = active;
        this.parts = new LinkedHashMap();
        this.relationships = new ArrayList();
        this.nextId = 1;
    }

    public final void addPart(String str, String text) {
        byte[] bArrE0 = StringUtils2.encodeToByteArray(text);
        // The total grows before the check, so a rejected part still counts; with 5999 parts
        // stored the next one is accepted and the one after fails.
        long j = this.totalBytes + bArrE0.length;
        this.totalBytes = j;
        Set set = PptParser.recoverableErrors;
        // Limit the total package size to 16 MiB and 6000 parts
        if (!(j <= 16777216 && this.parts.size() < 6000)) {
            PptParser.fail("PowerPoint package budget");
            throw null;
        }
        this.parts.put(str, bArrE0);
    }
}
