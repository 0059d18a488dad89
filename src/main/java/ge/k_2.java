/*
 * Gives short static names to Kotlin's java.io.File extension functions for copying, deleting,
 * naming, reading and writing files. Each method passes its arguments on unchanged, except where
 * it fixes a buffer size or a charset.
 */
package ge;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class k_2 {

    private k_2() {
    }

    /**
     * Copies with an 8192-byte buffer and returns the target file. When the target exists and
     * overwrite is false, the copy fails with an exception.
     */
    public static java.io.File j0(java.io.File source, java.io.File target, boolean overwrite) {
        return kotlin.io.FilesKt.copyTo(source, target, overwrite, 8192);
    }

    public static boolean k0(java.io.File file) {
        // Returns false when some part of the tree could not be deleted, so callers need to check
        // the result.
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /**
     * Returns the text after the last dot of the file name, or an empty string when there is no
     * dot.
     */
    public static String l0(java.io.File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    public static String m0(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    /**
     * Reads the whole file into memory at once, so a large file costs its full size.
     */
    public static byte[] n0(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static List<String> o0(java.io.File file, java.nio.charset.Charset charset) {
        return kotlin.io.FilesKt.readLines(file, charset);
    }

    public static String p0(java.io.File file, java.nio.charset.Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    public static void r0(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static void s0(java.io.File file, String text) {
        // Always writes UTF-8 and replaces any earlier content.
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
