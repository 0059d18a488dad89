/*
 * Holds what was found for a file: its FileType, an emptiness flag, metadata values keyed by
 * MetadataKey, an optional subject, a list of files and an optional total count. detectPlatform
 * reads the Debian package metadata and picks a TerminalEnvironment from the Processor value.
 * equals, hashCode and toString give value semantics over all six fields. The five-argument
 * constructor fills in defaults from a bitmask and always starts with no files and no total.
 */
package app.document3;

import app.hash.HashMix;
import app.layout.LayoutMath;
import database.ValueHelpers;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PackageInfo3 {
    public final FileType kind;
    public final boolean empty;
    public final Map fields;
    public final String subject;
    public final List files;
    public final Integer totalFiles;

    /**
     * Returns null unless three things hold: kind is DebianPackage, fields has a Package entry,
     * and a Processor value is present. The Processor value must be a String, or the cast fails.
     */
    public final TerminalEnvironment detectPlatform() {
        if (this.kind == FileType.DebianPackage) {
            MetadataKey packageKey = MetadataKey.Package;

            if (this.fields.containsKey(packageKey)) {
                Regex pageNumberPattern = FileTypeDetector3.PAGE_NUMBER_PATTERN;
                Map fields = this.fields;

                String arch = (String) fields.get(MetadataKey.Processor);

                if (arch != null) {
                    Locale root = Locale.ROOT;
                    // Lowercasing with Locale.ROOT makes "X86_64" match "x86_64" whatever the
                    // default locale is.
                    arch = ValueHelpers.lowercase(root, "ROOT", arch, root, "toLowerCase(...)");
                }

                if (arch != null) {
                    switch (arch) {
                        case "aarch64", "x86_64", "arm", "i686" -> {
                            return TerminalEnvironment.Termux;
                        }
                        // An empty Processor value gives null, just as a missing one does.
                        case "" -> {
                            return null;
                        }
                        case "iphoneos-arm", "iphoneos-arm64", "iphoneos-arm64e" -> {
                            return TerminalEnvironment.JailbrokenIPhone;
                        }
                        // Any other non-empty value, such as "amd64" or "armhf", gives
                        // DebianLinux.
                        default -> {
                            return TerminalEnvironment.DebianLinux;
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageInfo3)) {
            return false;
        }

        PackageInfo3 info = (PackageInfo3) other;

        // kind is an enum, so an identity comparison is exact. The nullable subject and totalFiles
        // compare equal when both are null.
        if (this.kind != info.kind) {
            return false;
        }

        if (this.empty != info.empty) {
            return false;
        }

        if (!Intrinsics.areEqual(this.fields, info.fields)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subject, info.subject)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.files, info.files)) {
            return false;
        }

        return Intrinsics.areEqual(this.totalFiles, info.totalFiles);
    }

    @Override
    public final int hashCode() {
        // Feeds the same six fields that equals compares into the hash; a null subject or
        // totalFiles counts as 0.
        int result = this.kind.hashCode();
        result = HashMix.hashBoolean(result * 31,
                31, this.empty);
        result = LayoutMath.hashMapScaled(result, 31, this.fields);
        String subject = this.subject;
        result = ValueHelpers.hashList((result +
                        (subject == null ? 0 : subject.hashCode())) * 31,
                31, this.files);
        Integer totalFiles = this.totalFiles;
        result += (totalFiles != null ? totalFiles.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Info(kind=" + this.kind + ", empty=" + this.empty + ", fields=" + this.fields + ", subject=" + this.subject + ", files=" + this.files + ", totalFiles=" + this.totalFiles + ")";
    }

    /**
     * Bit 4 of i replaces fields with an empty map, and bit 8 replaces subject with null. For
     * example, i = 12 applies both and i = 0 keeps both arguments. files always starts empty and
     * totalFiles starts as null.
     */
    public PackageInfo3(FileType kind, boolean empty, Map fields, String subject, int i) {
        this(kind, empty,
                (i & 4) != 0 ? MapsKt.emptyMap() : fields,
                (i & 8) != 0 ? null : subject,
                CollectionsKt.emptyList(), null);
    }

    public PackageInfo3(FileType kind, boolean empty, Map fields, String subject, List files,
                        Integer totalFiles) {
        // kind, fields and files must be non-null; subject and totalFiles may be null.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(files, "files");
        this.kind = kind;
        this.empty = empty;
        this.fields = fields;
        this.subject = subject;
        this.files = files;
        this.totalFiles = totalFiles;
    }

}
