/*
 * Classifies, size-limits and parses OneNote files, and reads values from parsed ObjectRecords.
 * detectSectionType sniffs the first 64 bytes and answers with an extension or null. parseFile
 * reads the whole file under a 52428800-byte (50 MiB) cap, polling checkActive between chunks. It
 * then picks one of two decoders by a header GUID; both fill a shared PendingResult, which
 * SectionParser turns into a FormatType. Decoding failures other than cancellation and
 * OneNoteException surface as a Structure error.
 */
package app.export.html;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.model.ColladaHandler;
import app.ripple.PendingResult;
import app.util.Intrinsics;
import app.viewer4.ConstantProvider;
import docx.Closeables;
import i9.RowStyle;
import ie.TextUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class OneNoteFiles {
    /**
     * Lower-case extensions without a leading dot, matching the values detectSectionType returns.
     */
    public static final Set supportedExtensions = ArrayUtils.toSet(new String[]{"one", "onetoc2"});

    /**
     * A missing attribute gives an empty list; child ids whose getNull is true are dropped, and
     * the rest keep their order.
     */
    public static final ArrayList getChildIds(ObjectRecord record, int id) {
        Attribute attribute = (Attribute) record.properties.get(id);
        Iterable children;
        if (attribute != null) {
            children = attribute.children;
        } else {
            children = null;
        }

        Iterable ids = children == null ? EmptyList.INSTANCE : children;

        ArrayList result = new ArrayList();
        for (Object element : ids) {
            NodeId nodeId = (NodeId) element;
            if (!nodeId.getNull()) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * An absent attribute and a null string both become the empty string, so callers cannot tell
     * them apart.
     */
    public static final String getStringProperty(ObjectRecord record, int id) {
        Attribute it = (Attribute) record.properties.get(id);
        String result = it != null ? (String) it.asString() : null;
        return result == null ? "" : result;
    }

    /**
     * Returns "one" or "onetoc2" only when the whole 64-byte header was read, the second GUID is
     * one of the two accepted format GUIDs and the first names a known section type; any other
     * Exception gives null, but CancellationException propagates.
     */
    public static String detectSectionType(File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        try {
            FileInputStream stream = new FileInputStream(file);
            String sectionType;
            try {
                byte[] header = new byte[64];
                int offset;
                int read;
                // read may return fewer bytes than asked, so the loop keeps filling until 64 bytes
                // or end of stream.
                for (offset = 0; offset < 64; offset += read) {
                    read = stream.read(header, offset, 64 - offset);
                    if (read < 0) {
                        break;
                    }
                }

                if (offset >= 64) {
                    BitReader reader = new BitReader(6, header);
                    String sectionGuid = reader.readString();
                    reader.position = 48;
                    String formatGuid = reader.readString();

                    if (ArrayUtils.toSet(new String[]{
                            "109add3f-911b-49f5-a5d0-1791edc8aed8",
                            "638de92f-a6d4-4bc1-9a36-b3fc2511a5b7"
                    }).contains(formatGuid)) {
                        if (Intrinsics.areEqual(sectionGuid, "7b5c52e4-d88c-4da7-aeb1-5378d02996d3")) {
                            sectionType = "one";
                        } else if (Intrinsics.areEqual(sectionGuid, "43ff2fa1-efd9-4c76-9ee2-10ea5722765f")) {
                            sectionType = "onetoc2";
                        } else {
                            sectionType = null;
                        }
                    } else {
                        sectionType = null;
                    }
                } else {
                    sectionType = null;
                }
            } catch (Throwable e) {
                // On failure the stream is closed with the original exception passed along, and
                // then that exception is rethrown.
                Closeables.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            return sectionType;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the whole file into memory; Throwables raised anywhere, including checked I/O errors,
     * are rethrown unchanged through sneakyThrow.
     */
    public static FormatType parseFile(File file, Resources2 labels, Function0 checkActive) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(labels, "labels");
            Intrinsics.checkNotNullParameter(checkActive, "checkActive");
            // Rejects files over 52428800 bytes before opening them.
            Assertions.check(file.length() <= 52428800L);
            FileInputStream stream = new FileInputStream(file);
            byte[] buffer;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                while (true) {
                    // checkActive runs before every 8192-byte read, so a cancelled caller stops
                    // the copy between chunks.
                    checkActive.invoke();
                    int read = stream.read(chunk);
                    if (read < 0) {
                        break;
                    }
                    // The cumulative size is checked again because the file may have grown after
                    // length() was read; for example, with 52428000 bytes buffered, a read of 8192
                    // fails this check.
                    Assertions.check(read <= 52428800 - output.size());
                    output.write(chunk, 0, read);
                }
                buffer = output.toByteArray();
            } catch (Throwable e) {
                Closeables.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            try {
                Assertions.check(buffer.length <= 52428800);
                // At least the 64-byte header must be present.
                Assertions.require(buffer.length >= 64);

                String sectionGuid = new BitReader(4, buffer).readString();
                // The same PendingResult, wrapping a SizeBudget driven by checkActive, is filled
                // by the decoder and then read by SectionParser.
                PendingResult context = new PendingResult(new SizeBudget(checkActive));
                // The first GUID read from the buffer picks the decoder; any other value is a
                // Structure error.
                if (Intrinsics.areEqual(sectionGuid, "109add3f-911b-49f5-a5d0-1791edc8aed8")) {
                    new RowStyle(buffer, context).parse();
                } else {
                    if (!Intrinsics.areEqual(sectionGuid, "638de92f-a6d4-4bc1-9a36-b3fc2511a5b7")) {
                        throw new OneNoteException(ErrorReason.Structure);
                    }
                    new ColladaHandler(buffer, context).parseDocument();
                }
                return new SectionParser(context, labels).parse();
            } catch (CancellationException e) {
                throw e;
            } catch (OneNoteException e) {
                throw e;
            } catch (Exception e) {
                throw new OneNoteException(ErrorReason.Structure);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each set mask bit swaps in a default: bit 2 replaces labels with a new Resources2 and bit 4
     * replaces checkActive with a ConstantProvider, so mask 6 replaces both and mask 0 passes both
     * through.
     */
    public static FormatType parseFileWithDefaults(
            File file, Resources2 labels, Function0 checkActive,
            int mask
    ) {
        if ((mask & 2) != 0) {
            Resources2 defaultLabels = new Resources2();
            labels = defaultLabels;
        }
        if ((mask & 4) != 0) {
            ConstantProvider defaultCheckActive = new ConstantProvider(16);
            checkActive = defaultCheckActive;
        }
        return parseFile(file, labels, checkActive);
    }

    /**
     * Accepts 1 to 255 characters, not "." or "..", with no character below 32 and none of / \ : ?
     * #; for example, "Notes.one" passes and "a:b.one" fails.
     */
    public static boolean isValidFileName(String name) {
        int length = name.length();
        if (1 <= length && length < 256) {
            String[] reserved = {".", ".."};
            Set reservedNames = ArrayUtils.toSet(reserved);
            if (!reservedNames.contains(name)) {
                for (int index = 0; index < name.length(); ++index) {
                    char ch = name.charAt(index);
                    if (Intrinsics.compare((int) ch, 32) >= 0 && !TextUtils.contains("/\\:?#", ch)) {
                        continue;
                    } else {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
