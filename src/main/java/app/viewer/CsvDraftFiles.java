/*
 * Keeps per-source CSV drafts as files under csv-window-drafts in the app's no-backup directory,
 * each named from the SHA-256 digest of its source URI. writeDraft, deleteDraft and existingDrafts
 * all locate files through draftFile, so changing the naming there leaves drafts written under the
 * old names unreachable. Writes go through a synced temporary file that is renamed into place.
 * existingDrafts reports only URIs whose draft is a regular file within a size range.
 */
package app.viewer;

import android.content.Context;
import app.document.DocumentUtils;
import constants.ArrayUtils;
import constants.EmptySet;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import text3.Charsets;

public final class CsvDraftFiles {

    /**
     * Singleton instance; every method is static, so callers don't need it.
     */
    public static final CsvDraftFiles INSTANCE = new CsvDraftFiles();

    /**
     * Returns true when the draft was removed or was already absent, and false only when it still
     * exists after the delete attempt.
     */
    public static boolean deleteDraft(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "sourceUri");
        File file = draftFile(context, str);
        return file.delete() || !file.exists();
    }

    // Draft files are named after the SHA-256 digest of the source URI.
    public static File draftFile(Context context, String str) {
        // Digest bytes are joined with an empty separator, each formatted by LambdaDispatcher5,
        // then given a .draft suffix; hashing keeps arbitrary URI characters out of the file name.
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "sourceUri");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] bArrDigest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
            return new File(new File(context.getNoBackupFilesDir(), "csv-window-drafts"), DocxXmlUtils.concat(ArrayUtils.joinToString$default(bArrDigest, "", null, null, new LambdaDispatcher5(12), 30), ".draft"));
        } catch (Throwable th) {
            // getInstance declares a checked exception; sneakyThrow rethrows any failure unchanged
            // without this method declaring it.
            throw sneakyThrow(th);
        }
    }

    public static Set existingDrafts(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without the directory no draft can exist, so hashing each URI is skipped and an
        // immutable empty set is returned.
        if (!new File(context.getNoBackupFilesDir(), "csv-window-drafts").isDirectory()) {
            return EmptySet.INSTANCE;
        }
        HashSet hashSet = new HashSet();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            String str = (String) obj;
            File fileDraftFile = draftFile(context, str);
            if (fileDraftFile.isFile()) {
                long length = fileDraftFile.length();
                // Only drafts of 1 to 67108864 bytes (64 MiB) count, so a 0-byte or oversized file
                // is treated as absent. URIs repeated in the list appear once in the set.
                if (1 <= length && length < 67108865) {
                    hashSet.add(str);
                }
            }
        }
        return hashSet;
    }

    // Writes to a temporary file first and then renames it over the draft.
    public static void writeDraft(Context context, String str, byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "sourceUri");
        File fileDraftFile = draftFile(context, str);
        File parentFile = fileDraftFile.getParentFile();
        // The directory is created on first write; the result of mkdirs is not checked, so a
        // failure surfaces when the stream opens.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        File file = new File(fileDraftFile.getParentFile(), DocxXmlUtils.concat(fileDraftFile.getName(), ".tmp"));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bArr);
                // Syncing forces the bytes to storage before the rename makes them the current
                // draft.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    DocumentUtils.closeFinally(fileOutputStream, th);
                    throw th2;
                }
            }
            fileOutputStream.close();
            // A failed rename leaves the previous draft in place and throws; the catch below then
            // removes the temporary file.
            if (!file.renameTo(fileDraftFile)) {
                throw new IllegalStateException("The draft could not be kept.");
            }
        } catch (Throwable th3) {
            file.delete();
            throw th3;
        }
        // After a successful rename the temporary path no longer exists, so this delete normally
        // does nothing.
        file.delete();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
