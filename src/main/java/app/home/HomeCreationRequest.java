/*
 * Holds one file-creation request: name, MIME type, image flag, editor flag, optional bytes, an id
 * and a launched flag, with equals and hashCode covering all seven fields. The five-argument
 * constructor takes its id from HashUtil.newId and sets launched to false. copy$default keeps the
 * data and sets openInEditor and launched according to the mask.
 */
package app.home;

import app.coroutine.jobs.HashUtil;

import java.util.Arrays;

import text2.HashUtils;
import shared.reader.HashCombiner;

public final class HomeCreationRequest {
    public final String fileName;
    public final String mime;
    public final boolean image;
    public final boolean openInEditor;
    /**
     * May be null; hashCode counts a null array as 0.
     */
    public final byte[] bytes;
    public final String id;
    public final boolean launched;

    /**
     * Two requests built through this constructor from the same data are unequal whenever newId
     * returns different ids, because id takes part in equals.
     */
    public HomeCreationRequest(String fileName, String mime, boolean image, boolean openInEditor, byte[] bytes) {
        this(fileName, mime, image, openInEditor, bytes, HashUtil.newId("toString(...)"), false);
    }

    public HomeCreationRequest(String fileName, String mime, boolean image, boolean openInEditor, byte[] bytes, String id, boolean launched) {
        le.k_2.g(fileName, "fileName");
        le.k_2.g(mime, "mime");
        this.fileName = fileName;
        this.mime = mime;
        this.image = image;
        this.openInEditor = openInEditor;
        this.bytes = bytes;
        this.id = id;
        this.launched = launched;
    }

    // Bits 8 and 64 of the mask keep the receiver's openInEditor / launched; otherwise they become true.
    public static HomeCreationRequest copy$default(HomeCreationRequest receiver, int mask) {
        String fileName = receiver.fileName;
        String mime = receiver.mime;
        boolean image = receiver.image;
        // Example: mask 8 keeps the receiver's openInEditor and sets launched to true; mask 0 sets
        // both to true; mask 72 (8 + 64) copies the receiver unchanged.
        boolean openInEditor = (mask & 8) != 0 ? receiver.openInEditor : true;
        byte[] bytes = receiver.bytes;
        String id = receiver.id;
        boolean launched = (mask & 64) != 0 ? receiver.launched : true;
        return new HomeCreationRequest(fileName, mime, image, openInEditor, bytes, id, launched);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCreationRequest)) {
            return false;
        }
        HomeCreationRequest o = (HomeCreationRequest) other;
        if (!le.k_2.c(this.fileName, o.fileName)) {
            return false;
        }
        if (!le.k_2.c(this.mime, o.mime)) {
            return false;
        }
        if (this.image != o.image) {
            return false;
        }
        if (this.openInEditor != o.openInEditor) {
            return false;
        }
        return le.k_2.c(this.bytes, o.bytes) && le.k_2.c(this.id, o.id) && this.launched == o.launched;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; the byte array adds its
        // content hash, or 0 when null, before id and launched are folded in.
        int result = HashUtils.combine(HashUtils.combine(HashCombiner.combine(this.fileName.hashCode() * 31, 31, this.mime), 31, this.image), 31, this.openInEditor);
        byte[] bytes = this.bytes;
        int partial = HashCombiner.combine((result + (bytes == null ? 0 : Arrays.hashCode(bytes))) * 31, 31, this.id);
        return Boolean.hashCode(this.launched) + partial;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so a large payload makes a long string, and a null
        // array prints as "null".
        return "HomeCreationRequest(fileName=" + this.fileName + ", mime=" + this.mime + ", image=" + this.image + ", openInEditor=" + this.openInEditor + ", bytes=" + Arrays.toString(this.bytes) + ", id=" + this.id + ", launched=" + this.launched + ")";
    }
}
