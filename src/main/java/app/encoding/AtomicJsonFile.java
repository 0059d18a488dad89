/*
 * Stores one JSON object in an AtomicFile, capped at maxBytes and tagged with version 1. write
 * stamps the version, encodes the object as UTF-8, rejects output that is too large and replaces
 * the file through startWrite and finishWrite. read loads at most maxBytes plus one byte, parses
 * it and keeps the object only when its version is 1. Both methods synchronize on the object that
 * lock yields, so on one instance a read and a write never overlap.
 */
package app.encoding;

import android.content.Context;
import android.util.AtomicFile;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import docx.Closeables;

import app.viewer4.TaskDispatcher;

public final class AtomicJsonFile {
    public static final ConcurrentHashMap LOCKS = new ConcurrentHashMap<>();
    /**
     * Byte limit for the UTF-8 text: write throws when the text is longer, and read treats a
     * longer file as absent.
     */
    public final int maxBytes;
    public final kd.LazyMap file;
    public final kd.LazyMap lock;

    public AtomicJsonFile(Context context, String fileName, int maxBytes) {
        app.util.Intrinsics.g(context, "context");
        this.maxBytes = maxBytes;
        this.file = ce.ButtonKt.lazy(new app.support.SupportNavigation(context, fileName, 8));
        this.lock = ce.ButtonKt.lazy(new TaskDispatcher(9, this));
    }

    /** Returns the stored object, or null if it is missing, unreadable, too large or not version 1. */
    public final JSONObject read() {
        try {
            synchronized (this.lock.getValue()) {
                // openRead throws when no file exists yet, and the outer catch turns that into
                // null.
                FileInputStream input = ((AtomicFile) this.file.getValue()).openRead();
                JSONObject json;
                try {
                    ByteArrayOutputStream accumulated = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    // Reads at most one byte past the limit so oversized files can be detected.
                    while (accumulated.size() <= this.maxBytes) {
                        // For example, with maxBytes 100 and a 200-byte file, the first pass asks
                        // for min(16384, 101) = 101 bytes. The size becomes 101, the loop stops,
                        // and the length check below yields null.
                        int limit = Math.min(16384, this.maxBytes + 1 - accumulated.size());
                        int read = input.read(buffer, 0, limit);
                        if (read < 0) break;
                        accumulated.write(buffer, 0, read);
                    }
                    byte[] bytes = accumulated.toByteArray();
                    if (bytes.length > this.maxBytes) json = null;
                    else {
                        json = new JSONObject(new String(bytes, ie.Charsets.UTF_8));
                        // optInt gives 0 when version is missing or not numeric, so data without a
                        // version is rejected as well.
                        if (json.optInt("version") != 1) json = null;
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        // Closes the stream before a read or parse error leaves the synchronized
                        // block; the outer catch then turns any Exception into null.
                        Closeables.closeFinally(input, error);
                    }
                }
                Closeables.closeFinally(input, null);
                return json;
            }
        } catch (Exception unused) {
            return null;
        }
    }

    public final void write(JSONObject value) throws IOException, JSONException {
        synchronized (this.lock.getValue()) {
            // put adds version 1 to the caller's own object before it is serialized.
            byte[] bytes = ((JSONObject) value.put("version", 1)).toString().getBytes(ie.Charsets.UTF_8);
            app.util.Intrinsics.f(bytes, "getBytes(...)");
            int size = bytes.length;
            int maxSize = this.maxBytes;
            // Checked before startWrite, so an object that is too large leaves the existing file
            // unchanged.
            if (size > maxSize) throw new IllegalArgumentException("Failed requirement.");
            FileOutputStream stream = ((AtomicFile) this.file.getValue()).startWrite();
            try {
                stream.write(bytes);
                ((AtomicFile) this.file.getValue()).finishWrite(stream);
            } catch (Throwable error) {
                ((AtomicFile) this.file.getValue()).failWrite(stream);
                // failWrite drops the partial new output and keeps the previous file; the error
                // still reaches the caller.
                throw error;
            }
        }
    }
}
