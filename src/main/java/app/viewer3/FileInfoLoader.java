/*
 * Runs one of three background jobs on a file as a two-argument suspend lambda, with the job
 * picked by the branch number fixed at construction. Branch 0 reads document metadata through
 * XrefLocator and combines localized notices into its detail pairs. Branch 1 calls
 * CertificateReader.loadKeyStore with the state's string as characters. Branch 2 detects a font's
 * format and builds a FontBundle, going through a temporary file when the bytes were converted.
 * invoke copies the lambda through create before running invokeSuspend, and any Throwable a branch
 * raises is rethrown unchanged.
 */
package app.viewer3;

import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.document3.CertificateReader;
import app.document3.ConvertedBytes;
import app.document3.DecodeError;
import app.document3.FileFontSource;
import app.document3.FontLoader;
import app.document3.InvalidArgumentException;
import app.document3.MetadataDocument;
import app.document3.OpenResult;
import app.document3.OpenedArchive;
import app.document3.PdfFile;
import app.document3.ValueMarker;
import codec.XrefLocator;
import docx.DocumentUtils2;
import np.NPFog;
import app.viewer4.BookReaderKt;
import app.viewer4.FontBundle;

public final class FileInfoLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the job in invokeSuspend: 0 is metadata, 1 is the key store, and any other value is
     * the font path.
     */
    public final int branch;
    public final File file;
    /**
     * Raw MutableState whose value type depends on the branch: it is cast to Resources in branches
     * 0 and 2 and to String in branch 1, so a mismatched value fails with ClassCastException.
     */
    public final androidx.compose.runtime.MutableState resources;

    public FileInfoLoader(File file, androidx.compose.runtime.MutableState resources, kotlin.coroutines.Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.file = file;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                return ((FileInfoLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((FileInfoLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileInfoLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies file, state and branch into a new instance bound to the given continuation; a
        // branch such as 7 falls to default and becomes 2, which invokeSuspend handles the same
        // way as 7.
        switch (this.branch) {
            case 0:
                return new FileInfoLoader(this.file, this.resources, continuation, 0);
            case 1:
                return new FileInfoLoader(this.file, this.resources, continuation, 1);
            default:
                return new FileInfoLoader(this.file, this.resources, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            OpenResult keyStoreFile;
            switch (this.branch) {
                case 0:
                    w7.u_2.u0(obj);
                    XrefLocator xrefLocator = XrefLocator.INSTANCE;
                    File file = this.file;
                    PdfFile fileOpenMessages = xrefLocator.readMetadata(file);
                    // With the notice flag set, a new PdfFile is built from the combined details
                    // and the other four values of the old one, rather than changing the old one.
                    if (fileOpenMessages.hasNotice) {
                        Set easySelectColumn = FileInfoDialogsKt.openDocExtensions;
                        String message = ((Resources) this.resources.getValue()).getString(NPFog.d(2143490858));
                        ArrayList detailsWithNotice = ld.o_2.B1(fileOpenMessages.details, new kotlin.Pair("Document details", message));
                        DecodeError decodeError = fileOpenMessages.decodeError;
                        List list = fileOpenMessages.dates;
                        boolean z = fileOpenMessages.hasNotice;
                        MetadataDocument metadata = fileOpenMessages.metadata;
                        ae.l_2.g(list, "dates");
                        ae.l_2.g(metadata, "metadata");
                        fileOpenMessages = new PdfFile(detailsWithNotice, decodeError, list, z, metadata);
                    }
                    List list2 = fileOpenMessages.details;
                    DecodeError decodeError2 = fileOpenMessages.decodeError;
                    // A null decodeError maps to -1 and leaves the details as they are; otherwise
                    // the ordinal goes through the switch table, where 1 and 2 add different
                    // localized pairs and any other value throws.
                    int i = decodeError2 == null ? -1 : CabFolder.$SwitchMap$codec$DecodeError[decodeError2.ordinal()];
                    if (i != -1) {
                        if (i != 1) {
                            if (i != 2) {
                                throw new b3.e_2(0);
                            }
                            Set easySelectColumn2 = FileInfoDialogsKt.openDocExtensions;
                            String message = ((Resources) this.resources.getValue()).getString(NPFog.d(2143491861));
                            list2 = ld.o_2.B1(list2, new kotlin.Pair("Document details", message));
                        } else {
                            Set easySelectColumn3 = FileInfoDialogsKt.openDocExtensions;
                            Resources resources = (Resources) this.resources.getValue();
                            int messageId = NPFog.d(2143490857);
                            Object[] objArr = new Object[1];
                            // 25165824 bytes (24 × 1024 × 1024) is formatted by
                            // DocumentUtils2.formatFileSize and fills the message's single format
                            // argument.
                            objArr[0] = DocumentUtils2.formatFileSize(25165824L, null, 6);
                            String string = resources.getString(messageId, objArr);
                            list2 = ld.o_2.B1(list2, new kotlin.Pair("Document details", string));
                        }
                    }
                    return list2;
                case 1:
                    w7.u_2.u0(obj);
                    try {
                        Object certificateReader = CertificateReader.INSTANCE;
                        char[] charArray = ((String) this.resources.getValue()).toCharArray();
                        ae.l_2.f(charArray, "toCharArray(...)");
                        keyStoreFile = CertificateReader.loadKeyStore(this.file, charArray);
                        // Only OpenedArchive results are rebuilt, with their certificates replaced
                        // by what ld.o_2.W1 returns for them; other OpenResult types are returned
                        // as loaded.
                        if (keyStoreFile instanceof OpenedArchive) {
                            keyStoreFile = OpenedArchive.withCertificates((OpenedArchive) keyStoreFile, ld.o_2.W1(((OpenedArchive) keyStoreFile).certificates));
                        }
                    } catch (InvalidArgumentException e) {
                        keyStoreFile = null;
                    }
                    return keyStoreFile;
                default:
                    w7.u_2.u0(obj);
                    Locale locale = ((Resources) this.resources.getValue()).getConfiguration().getLocales().get(0);
                    ae.l_2.f(locale, "get(...)");
                    File file2 = this.file;
                    ae.l_2.g(file2, "file");
                    List formats = FontLoader.formats;
                    ValueMarker valueMarkerDetectFormat = FontLoader.detectFormat(file2);
                    if (valueMarkerDetectFormat instanceof FileFontSource) {
                        // A file-backed source is loaded from its own file together with the
                        // original file, with no temporary copy.
                        return BookReaderKt.loadTypefaceFromFiles(((FileFontSource) valueMarkerDetectFormat).file, file2, locale);
                    }
                    if (!(valueMarkerDetectFormat instanceof ConvertedBytes)) {
                        throw new b3.e_2(0);
                    }
                    // Converted bytes need a file on disk, so a ufo-woff*.ttf temp file is made
                    // beside the font, or in the default temp directory when the path has no
                    // parent.
                    File fileCreateTempFile = File.createTempFile("ufo-woff", ".ttf", file2.getParentFile());
                    try {
                        ae.l_2.d(fileCreateTempFile);
                        wd.j_2.Y0(fileCreateTempFile, ((ConvertedBytes) valueMarkerDetectFormat).bytes);
                        FontBundle fontBundleLoadTypefaceFromFiles = BookReaderKt.loadTypefaceFromFiles(fileCreateTempFile, fileCreateTempFile, locale);
                        fileCreateTempFile.delete();
                        return fontBundleLoadTypefaceFromFiles;
                    } catch (Throwable th) {
                        // The temp file is deleted here too before rethrowing, so it is removed on
                        // failure as well as on success.
                        fileCreateTempFile.delete();
                        throw th;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable leaves as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
