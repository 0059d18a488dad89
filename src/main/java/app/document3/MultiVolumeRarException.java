/*
 * Reports a multi-volume RAR problem: bit 1 of i clear gives the open-the-first-part message and
 * set gives the missing-part message; bit 2 set drops str, leaving volumeName null.
 */
package app.document3;

public final class MultiVolumeRarException extends IllegalArgumentException {
    public final String volumeName;

    public MultiVolumeRarException(String str, int i) {
        super(((i & 1) != 0 ? 0 : 1) != 0 ? "Open the first part of this multi-volume RAR archive: .part1.rar, or .rar for sets with .r00 parts. Keep all parts in the same folder." : "A part of this multi-volume RAR archive is missing or inaccessible. Put every part in the same folder and open .part1.rar, or .rar for sets with .r00 parts.");
        String name = (i & 2) != 0 ? null : str;
        this.volumeName = name;
    }
}
