/*
 * Builds the list of label and value pairs shown as document metadata, run as a coroutine body
 * whose variant is chosen by which constructor is used. Variant 0 handles ODF and office files. It
 * first checks for protection and, if found, returns only a protection row; otherwise it reads ODF
 * metadata or the core and app property parts of an office package. Variant 1 handles archives and
 * other files and may append a document details row. In both variants, ordinary read failures give
 * empty rows rather than errors.
 */
package app.viewer3;

import android.content.res.Resources;

import app.document.DocumentUtils;
import app.document2.AdmissionDigests;
import app.document3.ArchiveDocumentMetadata;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import app.document2.TextUtils2;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import billing2.Helpers;
import constants.CollectionUtils;
import constants.EmptyLists;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import lists.ActionList;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import odf.OdfDocumentMetadata;
import odf.OdfDocuments;
import odf.OdfPackage;
import odf.OdfPreview2;
import office.util.OfficeUtilsKt;
import ooxml.DocumentMetadata;
import ooxml.FileOpener;
import ooxml.OfficeMetadata;
import ooxml.OpcPackageReader;
import ooxml.PropertiesHandler;
import androidx.compose.runtime.MutableState;
import streams.CloseUtils;
import text3.StringUtils;
import app.office2.DocumentPreviews;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DocumentMetadataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ViewerIntent $request;
    public final File $file;
    public final MutableState $resources;

    /**
     * Both constructors take the same values and differ only in parameter order; that order alone
     * selects variant 0 here and variant 1 below.
     */
    public DocumentMetadataContinuation(ViewerIntent $request, File $file, MutableState $resources, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.$request = $request;
        this.$file = $file;
        this.$resources = $resources;
    }

    public DocumentMetadataContinuation(File $file, ViewerIntent $request, MutableState $resources, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.$file = $file;
        this.$request = $request;
        this.$resources = $resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentMetadataContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Rebuilds with the constructor that matches the current variant, since the variant is set
        // only by constructor choice.
        switch (this.variant) {
            case 0:
                return new DocumentMetadataContinuation(this.$request, this.$file, this.$resources, completion);
            default:
                return new DocumentMetadataContinuation(this.$file, this.$request, this.$resources, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The shared empty list is the result whenever a piece of metadata is absent or cannot
            // be read.
            List empty = EmptyLists.EMPTY;
            switch (this.variant) {
                case 0: {
                    ComposeUtilsKt.throwIfFailure(result);
                    String displayName = this.$request.displayName;
                    // Takes the text after the last dot, or an empty string when there is none. It
                    // then lowercases with Locale.ROOT so that, for example, Report.ODT gives odt
                    // on any device locale.
                    String extension = StringUtils.substringAfterLast(displayName, '.', "");
                    Locale locale = Locale.ROOT;
                    String extensionLower = extension.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(extensionLower, "toLowerCase(...)");
                    Collection passwordWarning;
                    // A detected protection yields a single Protection row with a localized
                    // message, and the parsing below is then skipped.
                    if (DocumentPreviews.detectProtection(this.$file, extensionLower) != null) {
                        Set formats = ViewerMetadata.OPEN_DOCUMENT_EXTENSIONS;
                        String string = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132453603));
                        passwordWarning = ComposeUtilsKt.singletonListOf(new kotlin.Pair("Protection", string));
                    } else {
                        passwordWarning = empty;
                    }
                    // metadata holds the empty list until one of the branches below sets it to
                    // parsed rows.
                    Object metadata = empty;
                    if (passwordWarning.isEmpty()) {
                        if (ViewerMetadata.OPEN_DOCUMENT_EXTENSIONS.contains(extensionLower)) {
                            Set odfFormats = OdfDocuments.SUPPORTED_EXTENSIONS;
                            Intrinsics.checkNotNullParameter(displayName, "displayName");
                            OdfDocumentMetadata odfMetadata;
                            try {
                                // A name ending in fodg, in any case, is read as a flat file;
                                // every other ODF name is opened as a package.
                                if (StringUtils.substringAfterLast(displayName, '.', "").equalsIgnoreCase("fodg")) {
                                    odfMetadata = OdfDocuments.extractFlatMetadata(this.$file);
                                } else {
                                    OdfPackage odfPackage = OdfPreview2.open(this.$file, 0, null, null, 30);
                                    try {
                                        odfMetadata = OdfDocuments.extractMetadata(odfPackage, displayName);
                                    } catch (Throwable e) {
                                        // Closes the package with the thrown exception attached
                                        // and rethrows; on success the package is closed after
                                        // extraction.
                                        CloseUtils.closeFinally(odfPackage, e);
                                        throw e;
                                    }
                                    CloseUtils.closeFinally(odfPackage, null);
                                }
                            } catch (Throwable e) {
                                // Errors and cancellation still propagate; any other failure gives
                                // metadata with no rows.
                                if (e instanceof Error || e instanceof CancellationException) {
                                    throw e;
                                }
                                odfMetadata = new OdfDocumentMetadata(empty);
                            }
                            metadata = odfMetadata.rows;
                        } else {
                            Set officeFormats = OfficeMetadata.OFFICE_EXTENSIONS;
                            Intrinsics.checkNotNullParameter(displayName, "displayName");
                            // Recomputes the extension, lowercased with Locale.ROOT, to check it
                            // against the office extensions.
                            String officeExtension = Helpers.toLowerCaseChecked(locale, "ROOT",
                                    StringUtils.substringAfterLast(displayName, '.', ""), locale, "toLowerCase(...)");
                            DocumentMetadata officeMetadata;
                            if (!OfficeMetadata.OFFICE_EXTENSIONS.contains(officeExtension)) {
                                // Names outside the office extension set get empty metadata
                                // without opening the file.
                                officeMetadata = new DocumentMetadata(empty);
                            } else {
                                DocumentMetadata parsed = null;
                                try {
                                    OpcPackageReader reader = FileOpener.open(14, this.$file, null, null);
                                    DocumentMetadata built;
                                    try {
                                        // Core and app properties are collected into separate
                                        // handlers, and each part is parsed in its own try. A bad
                                        // or missing core part therefore still leaves the app part
                                        // readable, and the reverse.
                                        PropertiesHandler coreProperties = new PropertiesHandler();
                                        PropertiesHandler appProperties = new PropertiesHandler();
                                        try {
                                            OfficeUtilsKt.parsePart(reader, "docProps/core.xml", coreProperties);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            // A missing or unreadable part is skipped.
                                        }
                                        try {
                                            OfficeUtilsKt.parsePart(reader, "docProps/app.xml", appProperties);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            // A missing or unreadable part is skipped.
                                        }
                                        Set formats = OfficeMetadata.OFFICE_EXTENSIONS;
                                        // Rows are built from whatever both handlers collected.
                                        ActionList rows = OfficeMetadata.buildRows(coreProperties.values, appProperties.values);
                                        built = new DocumentMetadata(rows);
                                    } catch (Throwable e) {
                                        // The reader is closed with the failure attached before
                                        // rethrowing; on success it is closed just below.
                                        DocumentUtils.closeFinally(reader, e);
                                        throw e;
                                    }
                                    reader.close();
                                    parsed = built;
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    // An unreadable package yields no rows.
                                }
                                officeMetadata = parsed == null ? new DocumentMetadata(empty) : parsed;
                            }
                            metadata = officeMetadata.rows;
                        }
                    }
                    // Protection rows come first, then the parsed rows, so for a protected file
                    // the result is just the one protection row.
                    return CollectionUtils.plus(passwordWarning, (Iterable) metadata);
                }
                default: {
                    ComposeUtilsKt.throwIfFailure(result);
                    String displayName = this.$request.displayName;
                    Intrinsics.checkNotNullParameter(this.$file, "file");
                    Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Object loaded;
                    try {
                        // Archives have their metadata read with the details flag off; other files
                        // go through the digest reader and are converted to the same metadata
                        // type.
                        if (ArchiveSupport.isArchive(this.$file, displayName)) {
                            List list = ArchiveSupport.open(this.$file).readMetadata();
                            loaded = new ArchiveDocumentMetadata(list, false);
                        } else {
                            TextUtils2 digests = AdmissionDigests.INSTANCE;
                            loaded = ArchiveKt.toDocumentMetadata(AdmissionDigests.read(this.$file, displayName, null));
                        }
                    } catch (Throwable e) {
                        // Any throwable is captured as a failure value, which is then replaced by
                        // empty metadata with details off.
                        loaded = ComposeUtilsKt.createFailure(e);
                    }
                    ArchiveDocumentMetadata fallback = new ArchiveDocumentMetadata(empty, false);
                    ArchiveDocumentMetadata archiveMetadata = (ArchiveDocumentMetadata) (loaded instanceof Failure ? fallback : loaded);
                    List rows = archiveMetadata.rows;
                    List details = empty;
                    // When the metadata asks for details, a Document details row with a localized
                    // message is appended after the rows.
                    if (archiveMetadata.showDetails) {
                        Set formats = ViewerMetadata.OPEN_DOCUMENT_EXTENSIONS;
                        String string = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132452796));
                        details = ComposeUtilsKt.singletonListOf(new kotlin.Pair("Document details", string));
                    }
                    return CollectionUtils.plus(rows, details);
                }
            }
        } catch (Throwable e) {
            // Every throwable from either branch leaves unchanged through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
