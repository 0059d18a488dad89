/*
 * Short checks on a ready request's file, one body per variant. Variant 0 tells whether a
 * public-key PEM can be read from the file. Variant 1 works out an extension to use for it.
 * Variants 2 and 3 report whether the path is a regular file. create keeps the variant, so each
 * copy runs the same check.
 */
package app.viewer3;

import app.document2.FileKind;
import app.document2.FileParsers;
import app.document2.FileSignatures;
import app.document2.FileTypeDetector2;
import app.navigation.ComposeUtilsKt;
import app.office2.DocumentPreviews;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;

public final class SourceCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; any value other than 0, 1 and 2 runs the same isFile check as 2.
     */
    public final int variant;
    public final ReadyState $this_loadReaderSource;

    public SourceCheckCoroutine(ReadyState readyState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$this_loadReaderSource = readyState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new copy's body at once and returns its Boolean or String result directly.
        return ((SourceCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant outside 0 to 2 is copied as 3, which takes the default branch.
        switch (this.variant) {
            case 0:
                return new SourceCheckCoroutine(this.$this_loadReaderSource, continuation, 0);
            case 1:
                return new SourceCheckCoroutine(this.$this_loadReaderSource, continuation, 1);
            case 2:
                return new SourceCheckCoroutine(this.$this_loadReaderSource, continuation, 2);
            default:
                return new SourceCheckCoroutine(this.$this_loadReaderSource, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReadyState readyState = this.$this_loadReaderSource;
        switch (this.variant) {
            case 0:
                ComposeUtilsKt.throwIfFailure(result);
                // True when a PEM public key could be read from the file, false when the reader
                // returns null.
                return FileParsers.readPublicKeyPem(readyState.file) != null;
            case 1: {
                ComposeUtilsKt.throwIfFailure(result);
                Regex regex = DocumentShareKt.MIME_TYPE_PATTERN;
                FileKind kind = readyState.effectiveKind;
                int ordinal = kind.ordinal();
                String extension;
                // Content-based detection runs only for kinds with ordinal 2, 6 or 8; every other
                // kind starts with no extension.
                if (ordinal == 2 || ordinal == 6 || ordinal == 8) {
                    FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;
                    extension = FileTypeDetector2.detectExtension(readyState.file);
                    if (extension != null) {
                        Object fileSignatures = FileSignatures.INSTANCE;
                        // Only keep a detected extension that maps back to the same kind
                        if (FileSignatures.kindForExtension(extension) != kind) {
                            extension = null;
                        }
                    } else {
                        extension = null;
                    }
                } else {
                    extension = null;
                }
                // Office text files can fall back to the request's officeExtension.
                if (kind == FileKind.OfficeText) {
                    String format = readyState.officeExtension;
                    // If both are known, officeExtension is used when the family of the detected
                    // extension, probed through the name "handoff.<ext>", equals officeFamily.
                    // With nothing detected, officeExtension is used even if it is null. In any
                    // other case the detected extension is kept. Example: a detected "docx" whose
                    // family differs from officeFamily stays "docx".
                    if (format != null && extension != null
                            ? DocumentPreviews.detectFormatDefault$default(6, null, "handoff.".concat(extension)).family == readyState.officeFamily
                            : extension == null) {
                        extension = format;
                    }
                }
                return extension;
            }
            case 2:
                ComposeUtilsKt.throwIfFailure(result);
                // False for directories and for paths that do not exist.
                return readyState.file.isFile();
            default:
                ComposeUtilsKt.throwIfFailure(result);
                return readyState.file.isFile();
        }
    }
}
