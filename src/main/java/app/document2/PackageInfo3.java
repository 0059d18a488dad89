/*
 * Describes an inspected package by its FileCategory2 kind, an empty flag, a map of metadata
 * fields, an optional subject, a file list and an optional total file count. detectPlatform looks
 * at Debian packages that have a Package field, lower-cases their Processor field and maps that
 * architecture to a Platform. equals and hashCode compare and combine all six fields, and toString
 * prints them all.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PackageInfo3 {
    public final FileCategory2 kind;
    public final boolean empty;
    public final Map fields;
    public final String subject;
    public final List files;
    public final Integer totalFiles;

    // Bit 4 of defaults selects an empty field map, bit 8 a null subject.
    public PackageInfo3(FileCategory2 kind, boolean empty, Map fields, String subject, int defaults) {
        // In this form files is always vd.v_2.g and totalFiles is always null, whatever defaults
        // holds.
        this(kind, empty, (defaults & 4) != 0 ? vd.w_2.g : fields, (defaults & 8) != 0 ? null : subject, vd.v_2.g, null);
    }

    public PackageInfo3(FileCategory2 kind, boolean empty, Map fields, String subject, List files, Integer totalFiles) {
        super();
        le.k_2.g(kind, "kind");
        le.k_2.g(fields, "fields");
        le.k_2.g(files, "files");
        this.kind = kind;
        this.empty = empty;
        this.fields = fields;
        this.subject = subject;
        this.files = files;
        this.totalFiles = totalFiles;
    }

    public final Platform detectPlatform() {
        // Only a Debian package whose fields contain the Package key is classified; every other
        // kind returns null.
        if (this.kind == FileCategory2.DebianPackage) {
            MetadataField2 packageField = MetadataField2.Package;
            Map fields = this.fields;
            if (fields.containsKey(packageField)) {
                kotlin.text.Regex pattern = DscParser.pageNumberPattern;
                String processor = (String) fields.get(MetadataField2.Processor);
                String arch;
                if (processor != null) {
                    // Locale.ROOT makes the lower-casing independent of the default locale, so
                    // "X86_64" becomes "x86_64" everywhere.
                    arch = processor.toLowerCase(Locale.ROOT);
                } else {
                    arch = null;
                }

                // A missing Processor field falls through to the final null.
                if (arch != null) {
                    // aarch64, x86_64, arm and i686 break out to Termux; the three iphoneos-arm
                    // variants give JailbrokenIPhone; an empty string gives null; any other value
                    // gives DebianLinux.
                    switch (arch) {
                        case "aarch64":
                            break;
                        case "x86_64":
                            break;
                        case "":
                            return null;
                        case "arm":
                            break;
                        case "i686":
                            break;
                        case "iphoneos-arm":
                            return Platform.JailbrokenIPhone;
                        case "iphoneos-arm64e":
                            return Platform.JailbrokenIPhone;
                        case "iphoneos-arm64":
                            return Platform.JailbrokenIPhone;
                        default:
                            return Platform.DebianLinux;
                    }

                    // Reached only from the four break cases above.
                    return Platform.Termux;
                }
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PackageInfo3) {
                var that = (PackageInfo3)other;
                if (kind != that.kind) {
                    return false;
                }

                if (empty != that.empty) {
                    return false;
                }

                if (!le.k_2.c(fields, that.fields)) {
                    return false;
                }

                if (!le.k_2.c(subject, that.subject)) {
                    return false;
                }

                if (!le.k_2.c(files, that.files)) {
                    return false;
                }

                if (!le.k_2.c(totalFiles, that.totalFiles)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in with multiplier 31 in the order kind, empty, fields, subject,
        // files, and totalFiles is added last.
        int hash = HashCombiner.combineBoolean(kind.hashCode() * 31, 31, empty);
        Map<?,?> map = fields;
        int withFields = ConcurrentHelpers.hashMix(hash, 31, (Object)map);
        String subject = this.subject;
        int subjectHash;
        // A null subject contributes 0 to the hash.
        if (subject == null) {
            subjectHash = 0;
        } else {
            subjectHash = subject.hashCode();
        }

        int withFiles = BuilderAppender.combineList((withFields + subjectHash) * 31, 31, files);
        Integer total = totalFiles;
        int result = withFiles;
        // A null totalFiles adds nothing, so it hashes the same as a total of Integer 0, whose
        // hashCode is 0.
        if (total != null) {
            result = withFiles + total.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        // The string is labelled "Info(" rather than with the class name.
        return "Info(kind=" + kind + ", empty=" + empty + ", fields=" + fields + ", subject=" + subject + ", files=" + files + ", totalFiles=" + totalFiles + ")";
    }
}
