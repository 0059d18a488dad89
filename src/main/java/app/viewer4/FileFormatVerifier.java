/*
 * Runs one of three checks on a file as a coroutine body, chosen by kind. invoke makes a fresh
 * copy through create, keeping kind, file and extension, and runs that copy's invokeSuspend. Kind
 * 0 tests whether the file's structure fits the expected office extension and returns false on any
 * Exception. Kind 1 returns cached video metadata from MetadataReader3. Any other kind reports
 * whether an extension in PreviewFormats.supportedExtensions, or xlsb, meets a file with an OLE
 * signature.
 */
package app.viewer4;

import app.office.EncryptedOfficeHelper;
import app.preview.PreviewFormats;
import app.document2.FileKind2;
import app.document3.MetadataReader3;
import hwpx.Compound;
import hwpx.OfficeTextExtractor;
import hwpx.PowerPointParser;
import hwpx.SizeLimitDetails;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import odf.OdfPackage;
import odf.OdfPreviewer;

public final class FileFormatVerifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final File file;
    public final String extension;

    public FileFormatVerifier(File file, String extension, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.file = file;
        this.extension = extension;
    }

    /**
     * This constructor always sets kind 0 and takes extension before file; create uses it only for
     * kind 0.
     */
    public FileFormatVerifier(String extension, File file, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.extension = extension;
        this.file = file;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        // All three cases do the same thing. The copy returned by create keeps the kind, so the
        // switch in invokeSuspend picks the behavior.
        switch (this.kind) {
            case 0:
                return ((FileFormatVerifier) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((FileFormatVerifier) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileFormatVerifier) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                return new FileFormatVerifier(this.extension, this.file, completion);
            case 1:
                return new FileFormatVerifier(this.file, this.extension, completion, 1);
            default:
                return new FileFormatVerifier(this.file, this.extension, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                w7.u_2.u0($result);
                Set set = DocumentUtils.officeExtensions;
                ae.l_2.g(this.extension, "expectedExtension");
                try {
                    // The names doc, xls and ppt take the compound-stream path. The result is true
                    // only if the expected stream is present and EncryptedOfficeHelper.isEncrypted
                    // reports false.
                    boolean contains = ld.m_2.n1(new String[]{"doc", "xls", "ppt"}).contains(this.extension);
                    String str = "workbook";
                    boolean z2 = true;
                    boolean z3 = false;
                    File file = this.file;
                    String str2 = this.extension;
                    if (contains) {
                        SizeLimitDetails sizeLimitDetails = PowerPointParser.readDocumentTextDefault(12, file, null);
                        Compound compound = null;
                        if (sizeLimitDetails instanceof Compound) {
                            compound = (Compound) sizeLimitDetails;
                        }
                        // Expected stream: worddocument for doc, workbook for xls and powerpoint
                        // document for ppt. For xls a stream named book is also accepted below.
                        if (str2.equals("doc")) {
                            str = "worddocument";
                        } else {
                            if (!str2.equals("xls")) {
                                str = "powerpoint document";
                            }
                        }
                        // A read result that is not a Compound gives false without the encryption
                        // check.
                        if (compound != null) {
                            if (compound.streamNames.contains(str) || (str2.equals("xls") && compound.streamNames.contains("book"))) {
                                z3 = true;
                            }
                            if (!z3 || EncryptedOfficeHelper.isEncrypted(file)) {
                                z2 = false;
                            }
                        } else {
                            z2 = false;
                        }
                        return Boolean.valueOf(z2);
                    }
                    // ODF names are checked by opening the package and looking for content.xml.
                    // The package is closed on success; on a Throwable it is passed with the error
                    // to pb.jb_2.d, and the error is then rethrown.
                    if (ld.m_2.n1(new String[]{"odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "odb"}).contains(str2)) {
                        OdfPackage odfPackage = OdfPreviewer.openPreview(file, 0, null, null, 30);
                        boolean hasEntry;
                        try {
                            hasEntry = odfPackage.hasEntry("content.xml");
                        } catch (Throwable th) {
                            pb.jb_2.d(odfPackage, th);
                            throw th;
                        }
                        odfPackage.close();
                        // A package that has content.xml and is not encrypted falls through with
                        // z2 still true.
                        if (!hasEntry || EncryptedOfficeHelper.isEncrypted(file)) {
                            return Boolean.valueOf(false);
                        }
                    } else {
                        // Every other extension is read as a ZIP archive.
                        ZipFile zipFile = new ZipFile(file);
                        try {
                            ArrayList arrayList = new ArrayList();
                            Enumeration<? extends ZipEntry> entries = zipFile.entries();
                            // At most 2001 names are gathered, because the loop adds while the
                            // list holds 2000 or fewer. An archive of exactly 2001 entries reaches
                            // isValidOfficeZip; one of 2002 leaves an entry unread and gives
                            // false.
                            while (entries.hasMoreElements() && arrayList.size() <= 2000) {
                                arrayList.add(entries.nextElement().getName());
                            }
                            if (entries.hasMoreElements()) {
                                z2 = false;
                            } else {
                                z2 = DocumentUtils.isValidOfficeZip(str2, arrayList);
                            }
                        } catch (Throwable th) {
                            pb.jb_2.d(zipFile, th);
                            throw th;
                        }
                        zipFile.close();
                    }
                    return Boolean.valueOf(z2);
                } catch (Exception unused) {
                    return Boolean.valueOf(z);
                }
            case 1:
                w7.u_2.u0($result);
                // Kind 1 returns whatever getCachedMetadata yields for the file and extension,
                // with FileKind2.Video.
                return MetadataReader3.instance.getCachedMetadata(this.file, this.extension, FileKind2.Video, "");
            default:
                w7.u_2.u0($result);
                Locale locale = Locale.ROOT;
                String lowerCase = db.b3_2.n(locale, "ROOT", this.extension, locale, "toLowerCase(...)");
                Set set2 = DocumentUtils.officeExtensions;
                ae.l_2.g(this.file, "file");
                // True only when both hold: lowerCase is in PreviewFormats.supportedExtensions or
                // equals xlsb, and hasOleSignature(file) returns true. hasOleSignature is not
                // called when the first test fails.
                if (PreviewFormats.supportedExtensions.contains(lowerCase) || lowerCase.equals("xlsb")) {
                    Charset charset = OfficeTextExtractor.UTF_16LE_CHARSET;
                    if (OfficeTextExtractor.hasOleSignature(this.file)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
