/*
 * Runs one of two background jobs as a coroutine body, chosen by classId. Variant 0 reads a
 * certificate chain from the file using text held in a state object. Variant 1 identifies a font
 * file and loads a typeface for the device's primary locale. create builds a new instance with the
 * same file, state and classId bound to a fresh continuation, and invoke calls create and then
 * invokeSuspend, so each launch starts from a new instance. Any throwable from either branch is
 * rethrown unchanged through sneakyThrow.
 */
package app.viewer;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import app.document2.ConvertedBytes;
import app.document2.FileParsers;
import app.document2.FontInfoReader;
import content.FontSource;
import app.document2.InvalidArgumentError;
import app.document2.MarkerInterface;
import app.document2.OpenedArchive;
import app.document2.SfntFile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;
import java.util.Locale;

// Variant 0 parses the file with the state's text as a char array; other variants load it as a font,
// writing converted data to a temporary .ttf file first when needed.
public final class FontFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend: 0 runs the certificate read and any other
     * value runs the font load.
     */
    public final int classId;
    public final File $file;
    /**
     * Holds a String in variant 0 and a Resources object in variant 1, and each branch casts the
     * value to its own type, so a holder of the wrong kind fails with ClassCastException.
     */
    public final MutableState $systemLocale$delegate;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep their variant: 0 stays 0, and every other value becomes 1, which takes the
        // same default branch.
        switch (this.classId) {
            case 0:
                return new FontFileLoader(this.$file, this.$systemLocale$delegate, continuation, 0);
            default:
                return new FontFileLoader(this.$file, this.$systemLocale$delegate, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the first argument to CoroutineScope and resume with Unit; create
        // ignores the scope after that cast.
        switch (this.classId) {
            case 0:
                return ((FontFileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FontFileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public FontFileLoader(File file, MutableState state, Continuation continuation, int classId) {
        // Arity 2 matches the scope and continuation pair that invoke accepts.
        super(2, continuation);
        this.classId = classId;
        this.$file = file;
        this.$systemLocale$delegate = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.classId) {
                case 0:
                    o7.s_2.O(result);
                    MarkerInterface opened;
                    try {
                        // The text is handed to readCertificateChain as a char array.
                        char[] charArray = ((String) this.$systemLocale$delegate.getValue()).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                        opened = FileParsers.readCertificateChain(this.$file, charArray);
                        // An OpenedArchive result is replaced by a copy built with
                        // withCertificates from its certificates passed through vd.o_2.p1; any
                        // other result is returned as read.
                        if (opened instanceof OpenedArchive) {
                            OpenedArchive archive = (OpenedArchive) opened;
                            opened = OpenedArchive.withCertificates((OpenedArchive) opened, vd.o_2.p1(archive.certificates));
                        }
                    } catch (InvalidArgumentError e) {
                        // An InvalidArgumentError from the read gives a null result instead of an
                        // exception; other throwables reach the outer catch.
                        opened = null;
                    }
                    return opened;
                default:
                    o7.s_2.O(result);
                    // The Resources held in the state supply the configuration from which the
                    // locale for the typeface load is taken.
                    Configuration configuration = ((Resources) this.$systemLocale$delegate.getValue()).getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                    Locale primaryLocale = o7.r_2.A0(configuration);
                    File file = this.$file;
                    Intrinsics.checkNotNullParameter(file, "file");
                    List list = FontInfoReader.pointSizes;
                    // createFontFile decides the path: an SfntFile loads directly from its own
                    // file, ConvertedBytes are first written to a temporary file, and any other
                    // result throws.
                    FontSource fontSource = FontInfoReader.createFontFile(file);
                    if (fontSource instanceof SfntFile) {
                        return ArchiveExportUtils.loadTypeface(((SfntFile) fontSource).file, this.$file, primaryLocale);
                    }
                    if (!(fontSource instanceof ConvertedBytes)) {
                        throw new b3.e_2(0);
                    }
                    // The temporary file is created in the source file's parent directory; when
                    // the source has no parent, createTempFile falls back to the default temporary
                    // directory.
                    File tempFile = File.createTempFile("ufo-woff", ".ttf", this.$file.getParentFile());
                    try {
                        Intrinsics.checkNotNull(tempFile);
                        ge.k_2.r0(tempFile, ((ConvertedBytes) fontSource).bytes);
                        return ArchiveExportUtils.loadTypeface(tempFile, tempFile, primaryLocale);
                    } finally {
                        // Runs whether loadTypeface returns or throws, so the temporary file never
                        // outlives this call.
                        tempFile.delete();
                    }
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as the IOException that createTempFile can throw, pass
            // through without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
