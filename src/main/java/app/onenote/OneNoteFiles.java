/*
 * Entry points for OneNote files. detectFileType sniffs a 64-byte header. parseSection reads a
 * whole section into memory under a cap of 52,428,800 bytes (50 MiB), hands it to one of two
 * parsers chosen by its leading GUID, and runs SectionBuilder over the PendingTask that both
 * parsers share. checkActive is invoked before each read chunk and handed on through ParseBudget.
 * Small helpers pull child id lists and text out of parsed objects and check file names.
 */
package app.onenote;

import app.document2.ChunkedOutputStream;
import app.document2.RandomAccessFileStream;
import files.FileUtilsKt;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import odf.DefaultValueSupplier;
import render.PictureRenderer;

public final class OneNoteFiles {
    /**
     * The same two names that detectFileType can return.
     */
    public static final Set VALID_EXTENSIONS = vd.l_2.a2(new String[]{"one", "onetoc2"});

    /**
     * Returns the refs of property pid with nil ids dropped, always in a new list; a missing
     * property or one with null refs falls back to iterating vd.v_2.g instead of failing.
     */
    public static final ArrayList getChildIds(OneObject obj, int pid) {
        OneValue value = obj.properties.get(pid);
        Iterable refs;
        if (value != null) {
            refs = value.refs;
        } else {
            refs = null;
        }
        Iterable iterable = refs == null ? vd.v_2.g : refs;
        ArrayList ids = new ArrayList<>();
        for (Object element : iterable) {
            OneId it = (OneId) element;
            // Nil ids are skipped, so a property that holds only nil refs yields an empty list.
            if (!it.isNil()) {
                ids.add(element);
            }
        }
        return ids;
    }

    /**
     * Text of property pid, or the empty string when the property is absent or asString gives
     * null, so the result is never null.
     */
    public static final String getText(OneObject obj, int pid) {
        OneValue value = obj.properties.get(pid);
        String raw;
        if (value != null) {
            raw = value.asString();
        } else {
            raw = null;
        }
        return raw == null ? "" : raw;
    }

    /**
     * Returns one or onetoc2 only when both header GUIDs match known values, otherwise null; short
     * files and exceptions also give null, while a CancellationException still propagates.
     */
    public static String detectFileType(File file) {
        try {
            RandomAccessFileStream stream = new RandomAccessFileStream(0L, file);
            String type;
            try {
                int total = 0;
                byte[] header = new byte[64];
                // read may return fewer bytes than asked, so the loop keeps reading until 64 bytes
                // or end of stream; for example, reads of 40 and then 24 bytes fill the header.
                while (total < 64) {
                    int read = stream.read(header, total, 64 - total);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                }
                // The second GUID spans offsets 48 to 63, so fewer than 64 bytes cannot hold it.
                if (total < 64) {
                    type = null;
                } else {
                    // The file type GUID comes first, the format GUID sits at offset 48.
                    ByteReader reader = new ByteReader(6, header);
                    String id = reader.readGuid();
                    reader.position = 48;
                    String container = reader.readGuid();
                    // The container GUID must be one of the two that parseSection dispatches on;
                    // the first GUID then picks one or onetoc2, and any other value gives null.
                    type = !vd.l_2.a2(new String[]{"109add3f-911b-49f5-a5d0-1791edc8aed8",
                        "638de92f-a6d4-4bc1-9a36-b3fc2511a5b7"}).contains(container)
                        ? null
                        : (le.k_2.c(id, "7b5c52e4-d88c-4da7-aeb1-5378d02996d3")
                            ? "one"
                            : (le.k_2.c(id, "43ff2fa1-efd9-4c76-9ee2-10ea5722765f") ? "onetoc2" : null));
                }
            } catch (Throwable th) {
                ne.b_2.s(stream, th);
                throw th;
            }
            ne.b_2.s(stream, null);
            return type;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loads the whole file, then picks a parser by the first GUID: one value goes to
     * PictureRenderer and the other to CrateReader, each given the PendingTask that SectionBuilder
     * then reads. Any other value is a Structure failure.
     */
    public static OneNoteDocument parseSection(File file, OneNoteLabels labels, kotlin.jvm.functions.Function0 checkActive) {
        try {
            long fileSize = FileUtilsKt.fileSize(file);
            // Checks the size reported by the file system before opening, so an oversized file is
            // refused without being read; the loop below checks again while reading.
            OneNoteChecks.checkLimit(fileSize <= 52_428_800L);

            InputStream stream = new RandomAccessFileStream(0L, file);
            byte[] bytes;

            try {

                ChunkedOutputStream output = new ChunkedOutputStream((byte) 0, 1);

                int length = 8192;
                byte[] buffer = new byte[length];

                while (true) {
                    // checkActive is invoked before every 8192-byte read, giving the caller a hook
                    // between chunks.
                    checkActive.invoke();
                    int read = stream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // Rejects a chunk that would push the total past the cap: with 52,425,000
                    // bytes stored only 3,800 remain, so a read of 8,192 fails.
                    OneNoteChecks.checkLimit(read <= 52_428_800 - output.count);
                    output.write(buffer, 0, read);
                }
                bytes = output.toByteArray();
            } catch (Throwable th) {
                ne.b_2.s(stream, th);
                throw th;
            }
            ne.b_2.s(stream, null);
            try {
                // Repeats the cap on the final array, then requires the same 64-byte minimum that
                // detectFileType uses.
                OneNoteChecks.checkLimit(bytes.length <= 52_428_800);
                OneNoteChecks.checkStructure(bytes.length >= 64);

                ByteReader bytes2 = new ByteReader(4, bytes);
                String id = bytes2.readGuid();

                // A single ParseBudget wraps checkActive and is stored in the PendingTask, where
                // SectionBuilder reads it back as context.source.
                ParseBudget structure = new ParseBudget(checkActive);
                PendingTask context = new PendingTask(structure);

                if (le.k_2.c(id, "109add3f-911b-49f5-a5d0-1791edc8aed8")) {
                    new PictureRenderer(bytes, context).render();
                    SectionBuilder builder = new SectionBuilder(context, labels);
                    return builder.build();
                }

                if (!le.k_2.c(id, "638de92f-a6d4-4bc1-9a36-b3fc2511a5b7")) {
                    throw new OneNoteException(ErrorReason.Structure);
                }

                new CrateReader(bytes, context).parseSections();
                SectionBuilder builder2 = new SectionBuilder(context, labels);
                OneNoteDocument notebook = builder2.build();
                return notebook;

            } catch (CancellationException e) {
                throw e;
            } catch (OneNoteException e) {
                throw e;
            } catch (Exception e) {
                throw new OneNoteException(ErrorReason.Structure);
            }
        } catch (Throwable th) {
            // Rethrows whatever escaped, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Default-argument form: flag bit 2 replaces labels with a fresh OneNoteLabels and bit 4
     * replaces checkActive with DefaultValueSupplier(7), so flags 6 replaces both.
     */
    public static OneNoteDocument parseSectionWithDefaults(File file, OneNoteLabels labels, kotlin.jvm.functions.Function0 checkActive, int flags) {
        if ((flags & 2) != 0) {
            labels = new OneNoteLabels();
        }
        if ((flags & 4) != 0) {
            checkActive = new DefaultValueSupplier(7);
        }
        return parseSection(file, labels, checkActive);
    }

    /**
     * Accepts 1 to 255 characters, rejects . and .., and tests each character against 32 and
     * against the set /\:?#; any failing character rejects the whole name.
     */
    public static boolean isValidFileName(String value) {
        if (value.length() >= 1 && value.length() < 256
            && !vd.l_2.a2(new String[]{".", ".."}).contains(value)) {
            for (int index = 0; index < value.length(); ++index) {
                char item = value.charAt(index);
                if (le.k_2.i(item, 32) < 0 || te.n_2.y0("/\\:?#", item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
