/*
 * Keeps one JSON object in an AtomicFile, with a size cap in both directions and a required
 * "version" of 1. readJson and writeJson synchronize on the same lock object, so a read and a
 * write through one instance never interleave. readJson returns null for a missing, oversized,
 * malformed or wrong-version file rather than throwing. writeJson stamps the version, rejects
 * oversized text before touching the file, and commits through the AtomicFile write protocol so a
 * failed write leaves the previous contents in place.
 */
package app.media4;

import android.content.Context;
import android.util.AtomicFile;

import app.coroutine.jobs.DispatchAction;
import app.document.DocumentUtils;
import app.navigation.ViewerHelpers;
import app.viewer.FileActionSupplier;

import geom.Intrinsics;
import kotlin.Lazy;
import text3.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFileStore {
    public static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();
    /**
     * Lazily supplied file; its value is cast to AtomicFile at every use by both methods.
     */
    public final kotlin.Lazy atomicFile;
    /**
     * Monitor object shared by readJson and writeJson; obtained once through the lazy so both see
     * the same instance.
     */
    public final kotlin.Lazy lock;
    /**
     * Inclusive byte limit: a file of exactly maxBytes bytes is accepted, maxBytes + 1 is
     * rejected, both when reading and writing.
     */
    public final int maxBytes;

    public JsonFileStore(Context context, String fileName, int maxBytes) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.maxBytes = maxBytes;
        this.atomicFile = ViewerHelpers.createUnsafeLazy(new FileActionSupplier(context, fileName, 1));
        this.lock = ViewerHelpers.createUnsafeLazy(new DispatchAction(24, this));
    }

    public final JSONObject readJson() {
        try {
            synchronized (this.lock.getValue()) {
                FileInputStream fileInputStreamOpenRead = ((AtomicFile) this.atomicFile.getValue()).openRead();
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    // Reads at most one byte past the limit so that oversized files are detected.
                    while (true) {
                        if (byteArrayOutputStream.size() > this.maxBytes) {
                            break;
                        }
                        // Worked example: maxBytes 100 and 90 bytes buffered gives limit 101,
                        // remaining 11, chunk 11; after reading 11 the size is 101, the loop exits
                        // at the size check and null is returned below.
                        int limit = this.maxBytes + 1;
                        int remaining = limit - byteArrayOutputStream.size();
                        int chunk = 16384;
                        if (16384 > remaining) {
                            chunk = remaining;
                        }
                        // A read may return fewer bytes than requested, so the loop keeps going
                        // until end of stream or the cap is passed.
                        int read = fileInputStreamOpenRead.read(buffer, 0, chunk);
                        if (read < 0) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    if (byteArray.length > this.maxBytes) {
                        DocumentUtils.closeFinally(fileInputStreamOpenRead, null);
                        return null;
                    }
                    // Malformed text throws JSONException, which closes the stream in the handler
                    // below and ends in the outer catch returning null.
                    JSONObject jSONObject = new JSONObject(new String(byteArray, Charsets.UTF_8));
                    DocumentUtils.closeFinally(fileInputStreamOpenRead, null);
                    // optInt yields 0 when "version" is missing or not numeric, so such files also
                    // read as null.
                    if (jSONObject.optInt("version") == 1) {
                        return jSONObject;
                    }
                    return null;
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        DocumentUtils.closeFinally(fileInputStreamOpenRead, failure);
                        throw rethrown;
                    }
                }
            }
        } catch (Exception unused) {
            // Also covers a file that does not exist yet, since AtomicFile.openRead throws
            // FileNotFoundException in that case.
            return null;
        }
    }

    public final void writeJson(JSONObject json) throws IOException, JSONException {
        synchronized (this.lock.getValue()) {
            // Modifies the caller's object: any existing "version" value is overwritten with 1.
            json.put("version", 1);
            String string = json.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            Charset charsetUTF_8 = Charsets.UTF_8;
            byte[] bytes = string.getBytes(charsetUTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Checked before startWrite, so an oversized payload leaves the stored file untouched.
            if (bytes.length > this.maxBytes) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // finishWrite commits the new bytes; failWrite in the handler discards them so the
            // previous file stays readable.
            FileOutputStream fileOutputStreamStartWrite = ((AtomicFile) this.atomicFile.getValue()).startWrite();
            try {
                fileOutputStreamStartWrite.write(bytes);
                ((AtomicFile) this.atomicFile.getValue()).finishWrite(fileOutputStreamStartWrite);
            } catch (Throwable th) {
                ((AtomicFile) this.atomicFile.getValue()).failWrite(fileOutputStreamStartWrite);
                throw th;
            }
        }
    }
}
