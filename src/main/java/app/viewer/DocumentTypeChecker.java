/*
 * Runs one of three file checks on a coroutine, chosen by kind. Kind 0 tests whether a file's real
 * container matches an expected office extension. Kind 1 loads video metadata through
 * MetadataCache. Any other kind reports whether a file named with an OOXML or xlsb extension
 * passes an OLE signature check. create() copies kind, file and extension into a new instance, and
 * invoke() runs that copy, so each run starts fresh. Kind 0 and the default branch return a
 * boolean, while kind 1 returns whatever the metadata loader returns.
 */
package app.viewer;

import app.docs2.EncryptedOffice;
import app.document.DocumentUtils;
import app.document2.FileKind;
import app.document2.MetadataCache;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeFileTypes;
import app.viewer.ArchiveExportUtils;
import app.rtf.CompoundLoadResult;
import app.rtf.CompoundStreams;
import app.rtf.PasswordDialog;
import app.rtf.PptStreamKt;
import constants.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlinx.coroutines.CoroutineScope;
import odf.OdfPackage;
import odf.OdfPreview2;
import textcase.CaseHelpers;

public final class DocumentTypeChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by the constructor and copied unchanged by create(). The three-argument constructor
     * always sets it to 0.
     */
    public final int kind;
    public final File file;
    public final String fileKind;

    public DocumentTypeChecker(File file, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.file = file;
        this.fileKind = str;
    }

    public DocumentTypeChecker(String str, File file, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.fileKind = str;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // All three cases do the same thing. Which branch runs is decided by the kind that
                // create() copies into the new instance.
                return ((DocumentTypeChecker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DocumentTypeChecker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DocumentTypeChecker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DocumentTypeChecker(this.fileKind, this.file, continuation);
            case 1:
                return new DocumentTypeChecker(this.file, this.fileKind, continuation, 1);
            default:
                return new DocumentTypeChecker(this.file, this.fileKind, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        // Shared result for kind 0 and the default branch. It stays false unless one of the checks
        // below sets it.
        boolean zIsOfficeArchiveSignature = false;
        String str = this.fileKind;
        File file = this.file;
        switch (kind) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(obj);
                Set set = DocumentViewerKt.officeExtensions;
                Intrinsics.checkNotNullParameter(str, "expectedExtension");
                try {
                    // Legacy binary formats are opened as compound containers, and the main stream
                    // for the type must be present. For example, "doc" needs "worddocument", and
                    // "xls" also accepts "book". An encrypted file never matches.
                    boolean contains = ArrayUtils.toSet(new String[]{"doc", "xls", "ppt"}).contains(str);
                    CompoundStreams compoundStreams = null;
                    if (contains) {
                        // If the load result is not CompoundStreams, compoundStreams stays null
                        // and the result stays false.
                        CompoundLoadResult loaded = ArchiveExportUtils.loadFileDefault(file, 12);
                        if (loaded instanceof CompoundStreams) {
                            compoundStreams = (CompoundStreams) loaded;
                        }
                        // Inside this set, any extension that is neither doc nor xls is ppt, so it
                        // maps to "powerpoint document".
                        String streamName = str.equals("doc") ? "worddocument"
                                : str.equals("xls") ? "workbook" : "powerpoint document";
                        if (compoundStreams != null) {
                            Set set2 = compoundStreams.streamNames;
                            if ((set2.contains(streamName) || str.equals("xls") && set2.contains("book"))
                                    && !EncryptedOffice.isEncryptedOffice(file)) {
                                zIsOfficeArchiveSignature = true;
                            }
                        }
                    } else if (ArrayUtils.toSet(new String[]{"odt", "ott", "ods", "ots", "odp", "otp", "odg",
                            "otg", "odb"}).contains(str)) {
                        // OpenDocument extensions match only when the package has a content.xml
                        // entry and the file is not encrypted.
                        OdfPackage odfPackageOpenPackage = OdfPreview2.openPackage(file, 0, null, null, 30);
                        boolean hasContent;
                        try {
                            hasContent = odfPackageOpenPackage.hasEntry("content.xml");
                        } catch (Throwable t) {
                            // Closes the package without losing the original exception, then
                            // rethrows it. The outer catch turns it into false.
                            DocumentUtils.closeFinally(odfPackageOpenPackage, t);
                            throw t;
                        }
                        // Closed here only on success, because the catch above has already closed
                        // it on failure.
                        odfPackageOpenPackage.close();
                        if (hasContent && !EncryptedOffice.isEncryptedOffice(file)) {
                            zIsOfficeArchiveSignature = true;
                        }
                    } else {
                        // Every other extension is read as a ZIP archive, and its entry names are
                        // passed to isOfficeArchiveSignature.
                        ZipFile zipFile = new ZipFile(file);
                        boolean signature;
                        try {
                            ArrayList arrayList = new ArrayList<>();
                            Enumeration<? extends ZipEntry> enumerationEntries = zipFile.entries();
                            // The loop still adds an entry when the size is 2000, so at most 2001
                            // names are collected. If entries remain after that, the result is
                            // false and the names are never checked.
                            while (enumerationEntries.hasMoreElements() && arrayList.size() <= 2000) {
                                arrayList.add(enumerationEntries.nextElement().getName());
                            }
                            // Archives with too many entries are not inspected
                            signature = enumerationEntries.hasMoreElements() ? false : ViewerUtilsKt.isOfficeArchiveSignature(str, arrayList);
                        } catch (Throwable t) {
                            DocumentUtils.closeFinally(zipFile, t);
                            throw t;
                        }
                        zipFile.close();
                        zIsOfficeArchiveSignature = signature;
                    }
                } catch (Exception e) {
                    // An unreadable file does not match the expected type
                }
                // Any exception (a missing file, a file that is not a ZIP, a container that fails
                // to open) leaves the result false.
                return zIsOfficeArchiveSignature;
            }
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                // The file and extension are passed as a video lookup with an empty final
                // argument. The loader's return value is returned unchanged.
                return MetadataCache.INSTANCE.loadMetadata(file, str, FileKind.Video, "");
            default: {
                ComposeUtilsKt.throwIfFailure(obj);
                Locale locale = Locale.ROOT;
                // Lowercases with the root locale so that extension matching does not depend on
                // the device language.
                String lowerCase = CaseHelpers.lowercase(locale, "ROOT", str, locale, "toLowerCase(...)");
                Set set3 = DocumentViewerKt.officeExtensions;
                Intrinsics.checkNotNullParameter(file, "file");
                // Only OOXML extensions and xlsb are examined. Any other extension returns false
                // without touching the file.
                if (OfficeFileTypes.ooxmlExtensions.contains(lowerCase) || lowerCase.equals("xlsb")) {
                    String fallbackCharset = PasswordDialog.fallbackCharset;
                    // Returns true only when this OLE check succeeds for a file named with one of
                    // those extensions.
                    if (PptStreamKt.hasOleSignatureFile(file)) {
                        zIsOfficeArchiveSignature = true;
                    }
                }
                return zIsOfficeArchiveSignature;
            }
        }
    }
}
