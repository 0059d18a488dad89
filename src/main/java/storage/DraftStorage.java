package storage;

import android.content.Context;
import android.net.Uri;
import android.util.AtomicFile;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.AttachmentStore;
import support.SupportAttachment;
import support.SupportDraft;

/**
 * Keeps the support draft as version-1 JSON in an AtomicFile under the no-backup files folder, and
 * its attachments in an AttachmentStore beside it.
 */
public final class DraftStorage {
    private static final int MAX_DRAFT_JSON_BYTES = 262144;
    private static final int MAX_MESSAGE_CHARS = 6000;
    private static final int MAX_ATTACHMENTS = 5;
    /** Attachments and the diagnostics text together stay within 10 MiB. */
    private static final long MAX_SHARED_BYTES = 10485760L;
    private static final String DIAGNOSTICS_FILE_NAME = "support-diagnostics.txt";

    public final Context context;
    public final AtomicFile draftFile;
    public final AttachmentStore attachments;

    public DraftStorage(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File root = this.context.getNoBackupFilesDir();
        this.draftFile = new AtomicFile(new File(root, "support-draft.json"));
        this.attachments = new AttachmentStore(new File(root, "support-attachments"));
    }

    /**
     * Writes the draft. A message over 6000 characters or more than 5 attachments fails with
     * "Failed requirement." and nothing is written.
     */
    public synchronized void save(SupportDraft draft) throws IOException, JSONException {
        if (draft.message.length() > MAX_MESSAGE_CHARS || draft.attachments.size() > MAX_ATTACHMENTS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONArray attachmentArray = new JSONArray();
        for (Object item : draft.attachments) {
            SupportAttachment attachment = (SupportAttachment) item;
            attachmentArray.put(new JSONObject().put("path", attachment.path).put("name", attachment.name).put("size", attachment.size));
        }
        JSONObject json = new JSONObject()
                .put("version", 1)
                .put("updated", System.currentTimeMillis())
                .put("id", draft.id)
                .put("subject", draft.subject)
                .put("details", draft.details)
                .put("message", draft.message)
                // A null diagnostics value is stored as "", so the key is always present.
                .put("diagnostics", draft.diagnostics == null ? "" : draft.diagnostics)
                .put("handedOff", draft.handedOff)
                .put("attachments", attachmentArray);
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_DRAFT_JSON_BYTES) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // finishWrite makes the new bytes current only after all are written; failWrite keeps the
        // previous contents.
        FileOutputStream stream = draftFile.startWrite();
        try {
            stream.write(bytes);
            draftFile.finishWrite(stream);
        } catch (IOException | RuntimeException e) {
            draftFile.failWrite(stream);
            throw e;
        }
    }

    /** The diagnostics text of the saved draft, or "" when there is none or it cannot be read. */
    public synchronized String readLog() {
        if (!draftFile.getBaseFile().exists()) {
            return "";
        }
        try (FileInputStream input = draftFile.openRead()) {
            byte[] bytes = new byte[MAX_DRAFT_JSON_BYTES + 1];
            int total = 0;
            int read;
            while (total < bytes.length && (read = input.read(bytes, total, bytes.length - total)) >= 0) {
                total += read;
            }
            if (total > MAX_DRAFT_JSON_BYTES) {
                return "";
            }
            JSONObject json = new JSONObject(new String(bytes, 0, total, StandardCharsets.UTF_8));
            if (json.optInt("version") != 1) {
                return "";
            }
            return json.optString("diagnostics");
        } catch (IOException | JSONException e) {
            return "";
        }
    }

    /**
     * Content URIs for the draft's attachments, in list order, then for the report text as a file
     * when it is not empty. The authority is the package name plus ".fileprovider".
     */
    public List<Uri> shareableFiles(SupportDraft draft, String reportText) throws IOException {
        ArrayList<File> files = new ArrayList<>();
        long attachmentBytes = 0L;
        for (Object item : draft.attachments) {
            SupportAttachment attachment = (SupportAttachment) item;
            files.add(attachments.resolve(attachment));
            attachmentBytes += attachment.size;
        }
        if (reportText.length() > 0) {
            byte[] bytes = reportText.getBytes(StandardCharsets.UTF_8);
            // The report gets what the attachments leave of the 10 MiB.
            SupportAttachment report = attachments.store(draft.id, DIAGNOSTICS_FILE_NAME, new ByteArrayInputStream(bytes),
                    Math.max(0L, MAX_SHARED_BYTES - attachmentBytes));
            files.add(attachments.resolve(report));
        }
        String authority = context.getPackageName() + ".fileprovider";
        ArrayList<Uri> uris = new ArrayList<>(files.size());
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(context, authority, file));
        }
        return uris;
    }
}
