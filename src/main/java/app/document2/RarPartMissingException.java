/*
 * Reports a multi-volume RAR problem as an IllegalArgumentException; flags choose the message and
 * whether the volume name is kept.
 */
package app.document2;

public final class RarPartMissingException extends IllegalArgumentException {
    public final String volumeName;

    // Bit 1 of flags selects the missing-part message; bit 2 drops the volume name.
    public RarPartMissingException(String volumeName, int flags) {
        super((flags & 1) == 0
                ? "Open the first part of this multi-volume RAR archive: .part1.rar, or .rar for sets with .r00 parts. Keep all parts in the same folder."
                : "A part of this multi-volume RAR archive is missing or inaccessible. Put every part in the same folder and open .part1.rar, or .rar for sets with .r00 parts.");
        // Example: flags 3 gives the missing-part message and a null volumeName, while flags 0
        // keeps the name and asks for the first part.
        this.volumeName = (flags & 2) != 0 ? null : volumeName;
    }
}
