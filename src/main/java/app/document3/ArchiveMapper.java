/*
 * Maps one input object to one result with a single Function1 class whose `kind`, fixed at
 * construction, picks the branch in `invoke`. The branches format bytes as hex, rename certificate
 * name attributes, list a multi-volume archive, sniff a zip's format, normalize paths, filter or
 * read numbers from `CodeValuePair` values, and read simple fields. The caller must pass the
 * object type its kind casts to, or the cast throws `ClassCastException`. Branch 10 builds its own
 * kind-11 instance to turn zip entries into names.
 */
package app.document3;

import app.document2.ArchiveEntryInfo;
import app.billing.GeoReader;
import app.formula.StringPredicate;
import app.opener.StringHelper;
import archives.ArchiveItem;
import docx.AtomicCasUtils;
import files.FileNames;
import iteration.EnumerationIterator;
import results.ResultUtils;
import java.nio.charset.Charset;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ArchiveMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0 to 28 each have a branch; any other value takes the default branch, which treats the
     * input as a `String`.
     */
    public final int kind;

    public ArchiveMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Formats one byte as two uppercase hex digits; kinds 9, 14 and 17 to 19 do the same
            // in lowercase. For a negative `Byte`, `%x` prints the unsigned value, so -1 gives
            // "FF" here and "ff" there.
            case 0: return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 1: {
                kotlin.Pair it = (kotlin.Pair) obj;
                ae.l_2.g(it, "<destruct>");
                String key = (String) it.getFirst();
                String value = (String) it.getSecond();
                if (ae.l_2.c(key, "2.5.4.3")) {
                    key = "CN";
                } else if (ae.l_2.c(key, "2.5.4.10")) {
                    key = "O";
                }
                return FileNames.concat(key, "=", value);
            }
            case 2: return kd.o_2.a;
            case 3: {
                ArchiveEntryHeader it = (ArchiveEntryHeader) obj;
                ae.l_2.g(it, "it");
                return it.key;
            }
            case 4: {
                ArchiveEntryHeader it = (ArchiveEntryHeader) obj;
                ae.l_2.g(it, "it");
                return ld.o_2.O0(ld.m_2.B0(new String[]{it.name, it.secondaryName}));
            }
            case 5: {
                MultiVolumeArchive archive = (MultiVolumeArchive) obj;
                ae.l_2.g(archive, "archive");
                ArrayList<ArchiveEntryInfo> headers = new ArrayList<>();
                StringPredicate validator = new StringPredicate(6);
                boolean truncated = false;
                int count = 0;
                // At most 20000 entries are listed; a rejected name marks the listing as truncated.
                for (ArchiveItem next : (ArrayList<ArchiveItem>) archive.getEntries()) {
                    boolean continueLoop;
                    // The check runs before the counter goes up. So an archive with exactly 20000
                    // entries ends without truncation, while a 20001st entry sets `truncated` and
                    // stops the loop.
                    if (count >= 20000) {
                        continueLoop = false;
                        truncated = true;
                    } else {
                        count++;
                        continueLoop = true;
                    }
                    if (!continueLoop) {
                        break;
                    }
                    String name = ArchiveUtils.sanitizeEntryName(next.getName());
                    if (name != null) {
                        // Once `truncated` is set, every later name is dropped as well, so
                        // `headers` keeps only entries before the first rejected name. A null from
                        // `sanitizeEntryName` skips just that entry and does not mark truncation.
                        if (truncated || !validator.matches(name)) {
                            truncated = true;
                            name = null;
                        }
                    }
                    if (name != null) {
                        long size = next.size;
                        boolean encrypted = next.isEncrypted();
                        boolean unsupported = archive.isUnsupported(next);
                        boolean directory = next.isDirectory();
                        Object time;
                        try {
                            FileTime ft = next.modifiedTime;
                            Date lastModified = ft != null ? new Date(ft.toMillis()) : null;
                            if (lastModified != null) {
                                long millis = lastModified.getTime();
                                time = millis;
                                // A modification time at or before the epoch (millis <= 0) is
                                // treated as unknown rather than stored.
                                if (millis <= 0L) time = null;
                            } else {
                                time = null;
                            }
                        } catch (Throwable t) {
                            time = ResultUtils.wrapFailure(t);
                        }
                        // A time read that throws becomes a failure result here and is then turned
                        // into null, so one bad timestamp never stops the listing.
                        if (time instanceof kotlin.Result.Failure) time = null;
                        Boolean isDirectory = directory;
                        headers.add(new ArchiveEntryInfo(name, size, encrypted, null, isDirectory, (Long) time, false, null, unsupported, null, null, null, null,
                                32200));
                    }
                }
                // A truncated listing reports -1 instead of `archive.readBytes`, so callers can
                // tell it is incomplete.
                return GeoReader.applyOffset(truncated ? -1L : archive.readBytes, headers);
            }
            case 6: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                return PathUtils.normalize(it);
            }
            case 7: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                // Same normalization as kinds 6 and 8, plus a "/" suffix on the path.
                return AtomicCasUtils.applySuffix(PathUtils.normalize(it), "/");
            }
            case 8: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                return PathUtils.normalize(it);
            }
            case 9: return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10: {
                // Detects layered image formats from the zip's mimetype entry and file names.
                ZipFile zip = (ZipFile) obj;
                ae.l_2.g(zip, "zip");
                Enumeration entries = zip.entries();
                ae.l_2.f(entries, "entries(...)");
                // Collects every entry name once into a set, so the checks below are set lookups
                // rather than rescans of the zip.
                Set names = he.q_2.K0(he.q_2.C0(he.q_2.s0(new EnumerationIterator(entries)), new ArchiveMapper(11)));
                ZipEntry mimeEntry = zip.getEntry("mimetype");
                String mimeType;
                if (mimeEntry != null) {
                    // Only the first 128 bytes of the mimetype entry are read and then trimmed. A
                    // declared type wins over any file-name heuristic below.
                    byte[] head = KraArchiveSupport.readPrefix(zip, mimeEntry, 128);
                    Charset charset = ie.a_2.e;
                    mimeType = ie.m_2.l2(new String(head, charset)).toString();
                } else {
                    mimeType = null;
                }
                if (!ae.l_2.c(mimeType, "application/x-krita")) {
                    if (!ae.l_2.c(mimeType, "image/openraster")) {
                        // Without a recognized mimetype, detection falls back to entry names,
                        // checked in this order: "kra", then "ora", then "procreate", then
                        // "sketch". For example, a zip with "stack.xml" and "mergedimage.png" but
                        // no "maindoc.xml" gives "ora"; a zip matching no set gives null.
                        if (names.contains("maindoc.xml") && names.contains("mergedimage.png")) {
                            return "kra";
                        }
                        if (!names.contains("stack.xml") || !names.contains("mergedimage.png")) {
                            return names.contains("Document.archive") && names.contains("QuickLook/Thumbnail.png")
                                    ? "procreate"
                                    : names.contains("document.json") && names.contains("meta.json")
                                    && names.contains("previews/preview.png") ? "sketch" : null;
                        }
                    }
                    return "ora";
                }
                return "kra";
            }
            case 11: return ((ZipEntry) obj).getName();
            case 12: {
                Throwable it = (Throwable) obj;
                ae.l_2.g(it, "it");
                return it.getCause();
            }
            // Masking with 255 widens the byte to an int from 0 to 255, so -1 becomes 255 and
            // prints "ff".
            case 13: return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 14: return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15: {
                CleanupPlan it = (CleanupPlan) obj;
                ae.l_2.g(it, "it");
                return it.savedCopyReceipt != null;
            }
            case 16: {
                CleanupPlan it = (CleanupPlan) obj;
                ae.l_2.g(it, "it");
                return it.getId();
            }
            case 17: return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 18: return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 19: return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 20: {
                Map.Entry it = (Map.Entry) obj;
                ae.l_2.g(it, "it");
                return ld.o_2.O0(((DocxSpellingAnswer) it.getValue()).suggestions);
            }
            case 21: {
                CodeValuePair t = (CodeValuePair) obj;
                ae.l_2.g(t, "it");
                return t.code == 49;
            }
            case 22: {
                CodeValuePair t = (CodeValuePair) obj;
                ae.l_2.g(t, "it");
                Double sizeVal = ie.s_2.z0(t.value);
                if (sizeVal != null) {
                    double dv = sizeVal;
                    // Rejects non-finite values and magnitudes of 1,000,000 or more. Kept values
                    // are made positive with a floor of 0.01: "-0.004" gives 0.01, "2.5" gives
                    // 2.5, and "5e6" gives null.
                    if (!(Math.abs(dv) <= Double.MAX_VALUE) || !(Math.abs(dv) < 1000000.0)) {
                        sizeVal = null;
                    }
                    if (sizeVal != null) {
                        return Math.max(Math.abs(sizeVal.doubleValue()), 0.01);
                    }
                }
                return null;
            }
            case 23: {
                CodeValuePair t = (CodeValuePair) obj;
                ae.l_2.g(t, "it");
                return t.code == 40;
            }
            case 24: {
                CodeValuePair t = (CodeValuePair) obj;
                ae.l_2.g(t, "it");
                Double x = ie.s_2.z0(t.value);
                // Keeps any finite value, including zero and negatives; NaN and infinities give
                // null.
                if (x != null && Math.abs(x) <= Double.MAX_VALUE) return x;
                return null;
            }
            case 25: {
                CodeValuePair t = (CodeValuePair) obj;
                ae.l_2.g(t, "it");
                return t.code == 41;
            }
            case 26: {
                CodeValuePair t = (CodeValuePair) obj;
                ae.l_2.g(t, "it");
                Double x = ie.s_2.z0(t.value);
                if (x != null) {
                    double dv = x;
                    // Only values in (0, 1e9] are kept. Anything else, including a value that
                    // cannot be read, falls back to 1.0, so "0" and "-3" both give 1.0.
                    if (!(Math.abs(dv) <= Double.MAX_VALUE) || !(dv > 0.0) || !(dv <= 1.0E9)) x = null;
                    if (x != null) return x;
                }
                return 1.0;
            }
            case 27: {
                Section it = (Section) obj;
                ae.l_2.g(it, "it");
                return it.text;
            }
            case 28: {
                TextBlock2 it = (TextBlock2) obj;
                ae.l_2.g(it, "it");
                return it.text;
            }
            // Any kind without its own branch ends here and casts the input to `String`, which
            // throws for other input types.
            default: {
                String it = (String) obj;
                return StringHelper.trimToString(it, "it", it);
            }
        }
    }
}
