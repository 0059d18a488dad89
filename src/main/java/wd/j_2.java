/*
 * Thin wrappers over kotlin.io.FilesKt for copying, recursive deletion, splitting a name from its
 * extension, and whole-file reads and writes; each method is one call and none keeps state.
 */
package wd;

/** Static helpers handing on to the Kotlin standard library. */
public final class j_2 {

    private j_2() {
    }

    /**
     * 8192 is the copy buffer size; with overwrite false, copyTo throws when the target already
     * exists.
     */
    public static java.io.File Q0(java.io.File source, java.io.File target, boolean overwrite) {
        return kotlin.io.FilesKt.copyTo(source, target, overwrite, 8192);
    }

    public static boolean R0(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static String S0(java.io.File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    public static String T0(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    public static byte[] U0(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static String W0(java.io.File file, java.nio.charset.Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    public static void Y0(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static void Z0(java.io.File file, String text) {
        // Text is always written as UTF-8, while W0 reads in whatever charset the caller passes.
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
