/*
 * Judges whether the format a file's name declares agrees with its content. identify takes the
 * extension from displayName and looks up the declared profile. It then builds a content view from
 * a web/text check, a binary check, a type-name detector, a zip signature test and a validated
 * format. A declared kind outside readableTypes also has its first eight bytes sniffed for a
 * foreign header. These signals choose a MatchStatus and a declared type, which are returned
 * together in a FormatReading.
 */
package app.document2;

import app.document.DocumentUtils;
import app.iwork.IWorkDocumentParser;
import app.viewer.LabelPair;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public abstract class FileTypeDetector {

    /**
     * Kinds whose declared format is taken as is, without sniffing the file's leading bytes.
     */
    public static final Set<FileKind2> readableTypes = vd.l_2.a2(new FileKind2[]{
            FileKind2.Text, FileKind2.Markdown, FileKind2.Web, FileKind2.Spreadsheet, FileKind2.Email,
            FileKind2.Calendar, FileKind2.Contact
    });

    /**
     * Compares the format the file name declares with what the file's content shows.
     */
    public static FormatReading identify(File file, String displayName) {
        le.k_2.g(file, "file");
        le.k_2.g(displayName, "displayName");
        FileTypeDetector2 detector = FileTypeDetector2.obj;
        // A null ext leaves realProfile null unless the key-file check fires, which later forces
        // Unknown unless an extension or carrier test matches.
        String ext = ByteReader2.extensionOf(displayName);

        // A key file is reported as a certificate; otherwise the extension decides.
        boolean keyVerdict = FileTypeDetector2.detectKeyFile(file, displayName) != null;
        FormatProfile realProfile = null;
        if (keyVerdict) {
            realProfile = (FormatProfile) FormatCatalog.profilesById.get("certificate");
        } else if (ext != null) {
            realProfile = (FormatProfile) FormatCatalog.profilesByExtension.get(ext);
        }

        // Only a plain-text result of the binary check counts as a kind of its own.
        FileKind2 dataKind = FileTypeDetector2.detectWebOrText(file, displayName);
        if (dataKind == null) {
            // Consulted only when the web/text check found nothing; any result other than Text is
            // dropped, so dataKind stays null.
            FileKind2 binaryKind = FileTypeDetector2.detectBinaryOrText(file, displayName);
            if (binaryKind == FileKind2.Text) {
                dataKind = FileKind2.Text;
            }
        }

        // The format the content suggests.
        String dataFormat;
        // A null kind maps to -1 and, like any ordinal-map value other than 1 or 2, falls through
        // to detectTypeName, which may itself return null.
        switch (dataKind == null ? -1 : FileKindOrdinalMap.kindOrdinals[dataKind.ordinal()]) {
            case 1:
                dataFormat = "html";
                break;
            case 2:
                dataFormat = "txt";
                break;
            default:
                dataFormat = FileTypeDetector2.detectTypeName(file);
                break;
        }

        // A container family and an ole2 carrier vote as a package, never as the bare
        // detector name.
        boolean containerFamilyVote = le.k_2.c(dataFormat, "zip")
                && vd.o_2.l0((Iterable) IWorkDocumentParser.SUPPORTED_EXTENSIONS, ext);
        boolean amfPackageVote = le.k_2.c(dataFormat, "zip")
                && le.k_2.c(ext, "amf");
        boolean renameableHeader = le.k_2.c(dataFormat, "ole2")
                && TextUtils2.findSuffix(displayName) != null;
        FormatProfile dataProfile = null;
        // When any package vote holds, dataProfile stays null even if the detector named a format.
        if (!containerFamilyVote && !amfPackageVote && !renameableHeader && dataFormat != null) {
            dataProfile = (FormatProfile) FormatCatalog.profilesByExtension.get(dataFormat);
        }
        boolean actualLooksLikeZip = FileTypeDetector2.hasZipSignature(file);
        String actualType = FileTypeDetector2.detectValidatedFormat(file);

        // The kind the content establishes; none when a package vote applies.
        FileKind2 trueDocumentKind = dataKind;
        // The content kind comes from dataKind first; only when that is null do the zip signature
        // or the validated format fill it. For example, a zip-signed file whose detector says msg
        // becomes Email, and one with no detector name becomes OfficeText.
        if (!containerFamilyVote && !amfPackageVote && !renameableHeader) {
            if (trueDocumentKind == null) {
                if (actualLooksLikeZip) {
                    if (dataFormat != null) {
                        switch (dataFormat) {
                            case "fpx":
                                trueDocumentKind = FileKind2.Image;
                                break;
                            case "mic":
                                trueDocumentKind = FileKind2.Image;
                                break;
                            case "msg":
                                trueDocumentKind = FileKind2.Email;
                                break;
                            case "ole2":
                                trueDocumentKind = FileKind2.Archive;
                                break;
                            default:
                                trueDocumentKind = FileKind2.OfficeText;
                                break;
                        }
                    } else {
                        trueDocumentKind = FileKind2.OfficeText;
                    }
                } else if (actualType != null) {
                    // Without a zip signature, the validated format's extension picks the kind; a
                    // null actualType leaves the kind null.
                    trueDocumentKind = FileSignatures.kindForExtension(actualType);
                }
            }
        } else {
            // This clears even a Text or web kind, so under a package vote the decision below can
            // reach Match only through the extension tests.
            trueDocumentKind = null;
        }

        // For kinds outside readableTypes, the first bytes may reveal a foreign format.
        LabelPair headerShape = null;
        if (realProfile != null) {
            FileKind2 realKind0 = realProfile.fileKind;
            if (realKind0 != FileKind2.Hex && !readableTypes.contains(realKind0)) {
                byte[] chunk;
                try {
                    FileInputStream in = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8];
                        // A single read of up to eight bytes; at end of stream read returns -1,
                        // which is clamped to an empty array.
                        int n = in.read(buffer);
                        chunk = Arrays.copyOf(buffer, n < 0 ? 0 : n);
                        le.k_2.f(chunk, "copyOf(...)");
                    } catch (Throwable error) {
                        // On a failure, closeFinally gets the stream and the error before the
                        // error is rethrown. The outer catch turns any Exception into a null
                        // chunk, so an unreadable file skips the header check, while an Error
                        // still propagates out of identify.
                        DocumentUtils.closeFinally(in, error);
                        throw error;
                    }
                    in.close();
                } catch (Exception e) {
                    chunk = null;
                }
                if (chunk != null) {
                    String shapeName = FileTypeDetector2.sniffBytes(detector, chunk);
                    if (shapeName != null) {
                        // 77 is 'M', the first byte of an MZ executable header.
                        boolean exe = chunk[0] == 77;
                        // The second label, exe or null, surfaces only as the content format, and
                        // only when dataFormat is null.
                        headerShape = new LabelPair(shapeName, exe ? "exe" : null);
                    }
                }
            }
        }

        // Whether the extension is one the detected format is known under.
        Set trueTypes = (Set) ((Map) FileSignatures.containerTypes).get(actualType);
        // A missing containerTypes entry for actualType falls back to vd.x_2.g before the
        // membership test on ext.
        boolean trueExtensionMatch = vd.o_2.l0((Iterable) (trueTypes == null ? vd.x_2.g : trueTypes), ext);

        // Extensions of other suites that carry the same container format.
        boolean trueCarrierMatch = false;
        // Any other detected name leaves trueCarrierMatch false; for example, doc content under
        // the name file.wps gives true.
        if (dataFormat != null) {
            switch (dataFormat) {
                case "doc":
                    trueCarrierMatch = vd.o_2.l0(
                            (Iterable) vd.l_2.a2(new String[]{"wps", "wpt"}), ext
                    );
                    break;
                case "ppt":
                    trueCarrierMatch = vd.o_2.l0(
                            (Iterable) vd.l_2.a2(new String[]{"dps", "dpt"}), ext
                    );
                    break;
                case "xls":
                    trueCarrierMatch = vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"et", "ett"}), ext);
                    break;
                case "odt":
                    trueCarrierMatch = le.k_2.c(ext, "odm");
                    break;
            }
        }

        // A foreign header always means a mismatch.
        MatchStatus match;
        // Order matters: a foreign header beats an extension match, and the kind comparison runs
        // only when both the declared profile and the content kind exist. Example: the declared
        // kind equals the content kind and dataProfile is null, so the result is Match; a
        // dataProfile with a different id makes it Mismatch.
        if (headerShape != null) {
            match = MatchStatus.Mismatch;
        } else if (trueExtensionMatch || trueCarrierMatch) {
            match = MatchStatus.Match;
        } else if (realProfile == null || trueDocumentKind == null) {
            match = MatchStatus.Unknown;
        } else if (realProfile.fileKind == trueDocumentKind
                && (dataProfile == null || realProfile.id.equals(dataProfile.id))) {
            match = MatchStatus.Match;
        } else {
            match = MatchStatus.Mismatch;
        }

        // Without an extension or carrier match, the content profile wins when the content kind is
        // known, then the declared profile, then the content profile alone. With a match, the
        // declared profile's id is used, or null when there is no declared profile.
        String declaredType = null;
        if (!trueExtensionMatch && !trueCarrierMatch) {
            if (trueDocumentKind != null && dataProfile != null) {
                declaredType = dataProfile.id;
            } else if (realProfile != null) {
                declaredType = realProfile.id;
            } else if (dataProfile != null) {
                declaredType = dataProfile.id;
            }
        } else if (realProfile != null) {
            declaredType = realProfile.id;
        }

        // Arguments in order: status, extension, declared id and kind, content format (or the
        // header's second label), content profile id, declared type, and the header's shape name.
        return new FormatReading(match, ext,
                realProfile != null ? realProfile.id : null,
                realProfile != null ? realProfile.fileKind : null,
                dataFormat != null ? dataFormat : (headerShape != null ? headerShape.second : null),
                dataProfile != null ? dataProfile.id : null,
                declaredType,
                headerShape != null ? headerShape.first : null);
    }

}
