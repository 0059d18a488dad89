/*
 * Runs the viewer's background file jobs as one coroutine body, with the `_label` field choosing
 * which job a given instance performs. The jobs include document and 3D model parsing, PDF and APK
 * preflight checks, ODF and presentation edits, draft saving, storage-access URI resolution, JPEG
 * size probing and text-selection copying. Each instance carries up to three captured values in
 * `firstArg`, `secondArg` and `thirdArg`, whose types depend on the label. `create` copies those
 * values into a fresh instance with the same label. `invoke` then runs `invokeSuspend`, which
 * checks the incoming result for failure and dispatches to the branch or helper method for that
 * label.
 */
package app.viewer;

import android.content.Context;
import android.content.UriPermission;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import actions.ContextAction;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import base.Unit;
import blender.BlendReader;
import doc.cache.DocumentCache;
import checks.Preconditions;
import collada.ColladaReader;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.collections.IntIterator;
import collections.MapUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.rtf.DocumentReader;
import document.ShareTarget;
import document.XmlLimitException;
import app.document2.ActionId;
import app.document2.ArchiveEntryInfo;
import editor.ArchiveLookup;
import app.document2.ArchiveParser;
import app.document2.CommitPhase;
import app.document2.Constants;
import app.document2.ConversionIssue;
import app.document2.EditorReplayBase;
import editor.FileTypes;
import app.document2.IndexedTextReader2;
import app.document2.InvalidReasonException;
import app.document2.Marker20;
import app.document2.PageResult;
import app.document2.Row2;
import app.document2.Selection;
import app.document2.Session2;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import editor.ZeroReader;
import enums.EntryList;
import errors.UnmatchedBranchException;
import exif.ExifData;
import factories.IntFactory;
import files.StyleResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import hashing.HashUtils;
import hooks.SimpleHook;
import intrinsics.BooleanRef;
import intrinsics.Intrinsics;
import intrinsics.ObjectRef;
import app.iwork.IWorkDocumentParser;
import model.LoaderHook;
import model.ModelData;
import model.ModelException;
import model.ModelImport;
import model.ModelLoader;
import model.ModelParsers;
import model.ModelResources;
import model.ModelSniffer;
import model.UsdzReader;
import odf.OdfParagraphEdit;
import odf.OdfParagraphEdits;
import office.DirectMode;
import document.render.DocumentEditor;
import document.render.DocumentItem;
import document.render.DocxException;
import office.EditMode;
import office.EditOutcome;
import document.render.FailedResult2;
import document.render.LabeledItem;
import document.render.OdfDocument;
import document.render.OperationList;
import document.render.PageContent;
import document.render.SectionChromeIndex;
import office.StructuralPage;
import document.render.StructuralResult;
import document.render.TextOperation;
import office.TrackedMode;
import publisher.PublisherReader;
import kotlin.ranges.IntProgressionIterator;
import resources.StringResources;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import kotlinx.coroutines.CoroutineScope;
import sinks.StreamSink;
import snapshot.UnlockedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import state.StaticValue;
import strings.StringHelpers;
import text.StringUtils;
import theme.ResourcesProvider;
import threeds.ThreeDsReader;
import app.viewer.ChildEntry;
import app.document.DocumentUtils;
import xmlmodels.XmlModelReader;

public final class DocumentOperation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch taken in `create`, `invoke` and `invokeSuspend`; every constructor sets
     * it and it never changes, so a copy made by `create` runs the same job.
     */
    public final int _label;
    /**
     * Not final because `create` stores the coroutine scope here for labels 9, 15, 21, 25 and 26,
     * whose constructor leaves this field unset.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Label 1 (PDF preflight) stores the file first, the viewer state third and the progress
     * callback second, matching the order `create` reads them back in.
     */
    public DocumentOperation(File file, ViewerState viewerState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this._label = 1;
        this.firstArg = file;
        this.thirdArg = viewerState;
        this.secondArg = function0;
    }

    /**
     * General constructor used by most labels; the three values are stored in the order given, and
     * `create` passes them back in that same order.
     */
    public DocumentOperation(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int _label) {
        super(2, continuation);
        this._label = _label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Used by labels whose first value is the coroutine scope, which is not known until `create`
     * runs; `firstArg` stays null until `create` assigns it.
     */
    public DocumentOperation(
            Object secondArg,
            Object thirdArg,
            Continuation continuation,
            int _label
    )
     {
        super(2, continuation);

        this._label = _label;

        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Label 13 keeps the success callback in `secondArg` and the failure callback in `firstArg`;
     * `create` swaps them back when calling this constructor, so the positions survive the copy.
     */
    public DocumentOperation(Function0 onSuccess, Function0 onFailure, MutableState state, Continuation continuation) {
        super(2, continuation);
        this._label = 13;
        this.secondArg = onSuccess;
        this.firstArg = onFailure;
        this.thirdArg = state;
    }

    /**
     * Picks one of three parsers by extension. `"pub"` goes to the lenient Publisher reader, any
     * extension in `DocumentReader.zipExtensions` goes to `DocumentReader`, and everything else
     * goes to the iWork parser with the captured locale. Cancellation is rethrown so the coroutine
     * stops. Any other exception becomes a failure value, so the caller receives a boxed result
     * rather than a throw.
     */
    private final Object parseDocument(Object result) {
        File file = (File) this.secondArg;
        String str = (String) this.firstArg;
        ComposeUtilsKt.throwIfFailure(result);
        CoroutineContext coroutineContext = context;
        // The parsers each receive a `CancellationCheck` built over this context, so a null
        // context cannot be allowed to reach them.
        Intrinsics.checkNotNull(coroutineContext);
        Object parsed;
        try {
            if (Intrinsics.areEqual(str, "pub")) {
                parsed = PublisherReader.openDocumentLenient(file, new CancellationCheck(18, coroutineContext)).complete();
            } else if (DocumentReader.zipExtensions.contains(str)) {
                parsed = DocumentReader.parseDocument(file, str, new CancellationCheck(19, coroutineContext));
            } else {
                Set formats = IWorkDocumentParser.FORMATS;
                parsed = IWorkDocumentParser.parseDocument(file, str, (Locale) this.thirdArg, new CancellationCheck(20, coroutineContext));
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            parsed = ComposeUtilsKt.wrapFailure(e);
        }
        return kd.j_2.box(parsed);
    }

    /**
     * Reads a 3D model into memory, settles on a format name, and hands the bytes to the matching
     * reader. Both the file size and the read are capped at 128 MiB, and all failures leave as
     * `ModelException` with a user-facing message. The one exception is cancellation, which passes
     * through unchanged. The outer catch rethrows through `sneakyThrow`, so checked exceptions
     * escape without being declared.
     */
    private final Object loadModelFile(Object result) {
        try {
            ComposeUtilsKt.throwIfFailure(result);
            Set extensions = ModelLoader.EXTENSIONS;
            File file = (File) this.firstArg;
            ViewerIntent viewerIntent = (ViewerIntent) this.secondArg;
            String displayName = viewerIntent.displayName;
            Context context = (Context) this.thirdArg;
            Uri uri = Uri.parse(viewerIntent.uri);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            // Opens companion resources next to the source URI with the same 128 MiB cap; these
            // are passed to the readers that take external resources (3DS, DAE, glTF/GLB, OBJ).
            ModelResources resources = ModelSources.open(context, uri, 134217728);
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            long length = file.length();
            // Accepts lengths from 1 to 134217728 bytes inclusive; an empty file and a file one
            // byte over 128 MiB both fail here, before any bytes are read.
            if (!(1L <= length && length < 134217729L)) {
                throw new ModelException("Model exceeds the 128 MiB input limit or is empty.", 0);
            }
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            try {
                // The stream is closed through `closeFinally` when reading throws, so the original
                // error is kept; on success it is closed directly below.
                bytes = ModelLoader.readFully(stream, 134217728);
            } catch (Throwable e) {
                DocumentUtils.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            FileTypes fileTypes = FileTypes.INSTANCE;
            // The extension is kept only if it is one `ModelLoader` lists, so an unknown extension
            // falls back to the display name.
            String fileExtension = FileTypes.extensionOf(file);
            if (fileExtension == null || !ModelLoader.EXTENSIONS.contains(fileExtension)) {
                fileExtension = null;
            }
            // a file whose own extension is known names the format better than the display name
            if (fileExtension != null) {
                displayName = "model.".concat(fileExtension);
            }
            int byteCount = bytes.length;
            // Repeats the size bound on the bytes actually read, since the file may have changed
            // between the length check and the read.
            Preconditions.check(1 <= byteCount && byteCount < 134217729);
            int version = ModelImport.VERSION;
            // The format starts as a lowercase string derived from the display name (or from the
            // synthetic `"model.<ext>"` name). Content sniffing below overrides it whenever the
            // sniffer recognises the bytes.
            String format = StringUtils.replaceChar(displayName, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(format, "toLowerCase(...)");
            String detected = ModelSniffer.detect(bytes.length, bytes);
            if (detected == null) {
                // a ZIP container that is neither AMF nor USDZ is treated as 3MF
                if (bytes.length >= 2 && bytes[0] == 80 && bytes[1] == 75
                        && !ArrayUtils.toSet(new String[]{"amf", "usdz"}).contains(format)) {
                    format = "3mf";
                }
            } else {
                format = detected;
            }
            try {
                ModelData model;
                // Every supported format returns inside its case; a format with no case falls out
                // of the switch to the unsupported-format error below.
                switch (format) {
                    case "3ds":
                        model = ThreeDsReader.read(bytes, resources, new LoaderHook(3));
                        return ModelImport.wrap(format, model);
                    case "3mf":
                        model = XmlModelReader.read3mf(bytes);
                        return ModelImport.wrap(format, model);
                    case "amf":
                        model = XmlModelReader.readAmf(bytes);
                        return ModelImport.wrap(format, model);
                    case "dae":
                        model = ColladaReader.read(bytes, resources, new LoaderHook(2));
                        return ModelImport.wrap(format, model);
                    case "fbx":
                        model = ModelParsers.readFbx(bytes, new SimpleHook(18));
                        return ModelImport.wrap(format, model);
                    case "glb":
                        // The `glb` and `gltf` cases share the glTF reader; the boolean is true
                        // only when the format is `"glb"`, so the reader knows whether it has the
                        // binary container or the text form.
                        model = ModelParsers.readGltf(bytes, format.equals("glb"), resources);
                        return ModelImport.wrap(format, model);
                    case "max":
                        model = androidx.datastore.preferences.protobuf.k1_2.q0(bytes);
                        return ModelImport.wrap(format, model);
                    case "obj":
                        model = ModelParsers.readObj(bytes, resources, new LoaderHook(4));
                        return ModelImport.wrap(format, model);
                    case "off":
                        model = ModelParsers.readOff(bytes);
                        return ModelImport.wrap(format, model);
                    case "ply":
                        model = ModelParsers.readPly(bytes);
                        return ModelImport.wrap(format, model);
                    case "stl":
                        model = ModelData.copy(ModelParsers.readStl(bytes), null, null, null, null, 2, null, null, 1983);
                        return ModelImport.wrap(format, model);
                    case "gltf":
                        model = ModelParsers.readGltf(bytes, format.equals("glb"), resources);
                        return ModelImport.wrap(format, model);
                    case "usdz": {
                        Set usdzExtensions = UsdzReader.EXTENSIONS;
                        model = UsdzReader.read(bytes, new LoaderHook(5));
                        return ModelImport.wrap(format, model);
                    }
                    case "blend":
                        model = BlendReader.read(bytes);
                        return ModelImport.wrap(format, model);
                    default:
                        break;
                }
                throw new ModelException("This model format is not supported.", 0);
            } catch (ModelException e) {
                throw e;
            } catch (CancellationException e) {
                throw e;
            } catch (XmlLimitException e) {
                throw new ModelException("This model's XML is nested too deeply or is too large to open safely.", 0);
            } catch (Exception e) {
                String message = e.getMessage();
                throw new ModelException("Malformed or unsupported model: "
                        .concat(message != null ? StringUtils.truncate(160, message) : e.getClass().getSimpleName()));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies a list of edit operations to an open OpenDocument draft while holding that
     * document's lock, and reports the result as an `EditOutcome`. The outcome carries the bytes
     * before the edit, the bytes after it (null on failure) and an optional user message. Each
     * operation commits to the draft on its own. When any step throws, the draft is rolled back to
     * the bytes read at the start, so a failing later operation also undoes earlier ones.
     */
    private final Object applyDocumentEdits(
            Object result)
    {
        Object objRead;

        ComposeUtilsKt.throwIfFailure(result);

        OdfDocument odfDocument;
        // Locking the document object serialises edits on the same draft, so the backup bytes, the
        // paragraph list and the commits all refer to one consistent file.
        synchronized (odfDocument = (OdfDocument) this.firstArg)
        {
            final OperationList operationList = (OperationList) this.thirdArg;
            Intrinsics.checkNotNullParameter(operationList, "request");

            try
            {
                // These bytes are the rollback copy and the "before" half of the outcome; if they
                // cannot be read, no edit is attempted and the outcome carries empty bytes.
                objRead = StyleResolver.readBytes(odfDocument.file());
            } catch (Throwable th) {
                objRead = ComposeUtilsKt.wrapFailure(th);
            }

            Throwable thExceptionOrNull = kd.j_2.a(objRead);
            if (thExceptionOrNull != null)
                return new EditOutcome(
                        new byte[0],
                        null,
                        "Could not start that edit because the draft is unreadable: " + thExceptionOrNull.getMessage()
                );

            byte[] bytes = (byte[]) objRead;
            boolean z = odfDocument.modified;
            // The mode is chosen per editor. A failed mode returns its message with the unchanged
            // bytes. Tracked mode sets the flag passed to every commit, direct mode leaves it
            // false, and any other mode is treated as an unmatched branch.
            EditMode editMode = odfDocument.modeFor((DocumentEditor) this.secondArg);

            if (editMode instanceof FailedResult2)
                return new EditOutcome(bytes, null, ((FailedResult2) editMode).message);

            boolean strict = false;
            if (editMode.equals(TrackedMode.INSTANCE)) {
                strict = true;
            } else if (!editMode.equals(DirectMode.INSTANCE)) {
                throw new UnmatchedBranchException(0);
            }

            try
            {
                // The flag and the paragraph list sit in reference holders because `commit`
                // receives the holders and can update them between operations.
                BooleanRef booleanRef = new BooleanRef(0);
                booleanRef.element = strict;
                // Counts text operations whose new text already equals the paragraph's current
                // text; such operations write nothing.
                int i = 0;

                ObjectRef objectRef = new ObjectRef(0);
                objectRef.element = odfDocument.paragraphTexts();

                List list = operationList.operations;

                // A whole-list style edit and a table edit are checked first. If either is found
                // it is applied on its own, and the per-operation loop below is skipped.
                StyleEdit styleEdit =
                        OdfDocument.findStyleEdit(
                                list,
                                (List) objectRef.element
                        );

                DocumentCache documentCache =
                        OdfDocument.findDocumentCache(
                                operationList.operations,
                                (List) objectRef.element
                        );
                if (styleEdit != null) {
                    Set names = OdfParagraphEdits.NAMES;
                    final File fileB = odfDocument.file();
                    byte[] bytesG = OdfParagraphEdits.applyStyleEdit(styleEdit.first, styleEdit.second, fileB, styleEdit.third);
                    OdfDocument.commit(odfDocument, booleanRef, objectRef, bytesG);
                } else if (documentCache != null) {
                    Set names = OdfParagraphEdits.NAMES;
                    File fileB2 = odfDocument.file();
                    byte[] bytesT = OdfParagraphEdits.applyTableEdit(fileB2, documentCache.first, (String) documentCache.second, (String) documentCache.third);
                    OdfDocument.commit(odfDocument, booleanRef, objectRef, bytesT);
                } else {
                    Iterator it = operationList.operations.iterator();
                    while (it.hasNext()) {
                        DocumentItem documentItem = (DocumentItem) it.next();
                        if (documentItem instanceof TextOperation) {
                            TextOperation textOperation = (TextOperation) documentItem;
                            // Text containing control characters is refused before any file
                            // change, with a message saying nothing was changed.
                            if (DocumentUtils.containsControlChars(textOperation.text))
                                throw new DocxException("This text contains characters the OpenDocument editor can't save; nothing was changed.");

                            String str3 =
                                    (String) CollectionUtils.getOrNull(
                                            textOperation.index,
                                            (List) objectRef.element
                                    );

                            // An index outside the current paragraph list means the editor's view
                            // is stale; throwing here triggers the rollback path.
                            if (str3 == null)
                                throw new DocxException("The document changed under the editor; nothing was saved. Close and reopen the editor.");

                            if (!Intrinsics.areEqual(textOperation.text, str3)) {
                                Set names = OdfParagraphEdits.NAMES;
                                File fileB3 = odfDocument.file();
                                Integer index = textOperation.index;
                                // The edit map holds a single entry: the paragraph index mapped to
                                // a pair of the new text and the current text.
                                Map mapT = MapUtils2.mapOf(
                                        new kotlin.Pair(
                                                index,
                                                new OdfParagraphEdit(textOperation.text, str3)
                                        )
                                );

                                byte[] bytesI = OdfParagraphEdits.applyParagraphEdits(fileB3, mapT);
                                OdfDocument.commit(odfDocument, booleanRef, objectRef, bytesI);
                                continue;
                            } else {
                                i++;
                                continue;
                            }
                        }
                        if (documentItem instanceof LabeledItem) {
                            LabeledItem labeledItem = (LabeledItem) documentItem;
                            if (DocumentUtils.containsControlChars(labeledItem.text))
                                throw new DocxException("This text contains characters the OpenDocument editor can't save; nothing was changed.");

                            Set names = OdfParagraphEdits.NAMES;

                            File fileB4 = odfDocument.file();
                            int i3 = labeledItem.index;
                            String str4 = labeledItem.text;
                            // The current paragraph text at the label's index is passed along, and
                            // may be null when the index is out of range; unlike text operations,
                            // this case does not reject a missing index here.
                            String str5 =
                                    (String) CollectionUtils.getOrNull(
                                            labeledItem.index,
                                            (List) objectRef.element
                                    );
                            byte[] bytesQ =
                                    OdfParagraphEdits.applyLabelEdit(
                                            fileB4,
                                            i3,
                                            str4,
                                            str5
                                    );

                            OdfDocument.commit(
                                    odfDocument,
                                    booleanRef,
                                    objectRef,
                                    bytesQ
                            );
                        } else {
                            // Anything that is not a text, labeled or section-chrome operation
                            // aborts the whole list with a not-supported message.
                            if (!(documentItem instanceof SectionChromeIndex))
                                throw new DocxException("That edit isn't supported for OpenDocument files; nothing was changed.");

                            Set names = OdfParagraphEdits.NAMES;

                            File fileB5 = odfDocument.file();
                            int i4 = ((SectionChromeIndex) documentItem).index;

                            String str6 =
                                    (String) CollectionUtils.getOrNull(
                                            ((SectionChromeIndex) documentItem).index,
                                            (List) objectRef.element
                                    );
                            byte[] bytesG2 =
                                    OdfParagraphEdits.applySectionEdit(
                                            i4,
                                            fileB5,
                                            str6
                                    );
                            OdfDocument.commit(
                                    odfDocument,
                                    booleanRef,
                                    objectRef,
                                    bytesG2
                            );
                        }
                    }
                }

                // The "already applied" notice appears only when the flag is false after all
                // commits and at least one text operation matched. For example, a direct-mode list
                // of two text operations that both equal their paragraphs gives `i` = 2 and the
                // notice.
                String strJ = !booleanRef.element && i > 0 ? "That setting is already applied." : null;
                byte[] bytesD = StyleResolver.readBytes(odfDocument.file());
                return new EditOutcome(bytes, bytesD, strJ);
            } catch (Exception e) {
                // Restores the draft from the bytes captured at the start and the earlier modified
                // state; any message returned by the rollback is appended to the error text.
                String strJ2 = odfDocument.rollback(bytes, z);

                Exception exception = e;

                String message;
                // `DocxException` messages are written for users and are passed through as they
                // are; other exceptions get a generic prefix with their raw message.
                if (exception instanceof DocxException) {
                    String message2 = exception.getMessage();
                    message = message2 == null ? "" : message2;
                } else {
                    message = "Could not apply that edit: " + exception.getMessage();
                }

                return new EditOutcome(
                        bytes,
                        null,
                        message + (strJ2 == null ? "" : strJ2)
                );
            }
        }
    }

    /**
     * Tells the callback whether there are pending edits. The callback receives true when either
     * of the two captured state maps is non-empty, and false only when both are empty.
     */
    private final Object notifyIfEdited(Object result) {
        ComposeUtilsKt.throwIfFailure(result);

        Function1 function1 = (Function1) this.firstArg;
        State mutableState = (MutableState) this.secondArg;
        EntryList entries = LogTag.ENTRIES;

        function1
                .invoke(
                        (!((Map) mutableState.getValue()).isEmpty()) ||
                                !((Map) ((MutableState) this.thirdArg).getValue()).isEmpty()
                );

        return Unit.INSTANCE;
    }

    /**
     * Returns `Boolean.TRUE` only when the file can be read and the document's `validate` returns
     * null for its bytes. A read failure or a validation message yields null rather than false.
     */
    private final Object validateDraftBytes(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
        ComposeUtilsKt.throwIfFailure(result);
        File file = (File) this.thirdArg;
        Object read;
        try {
            read = BitmapLoader.readFileBytes(file);
        } catch (Throwable th) {
            read = ComposeUtilsKt.wrapFailure(th);
        }
        byte[] bytes = (byte[]) (read instanceof Failure ? null : read);
        if (bytes == null || ((OdfDocument) this.secondArg).validate(bytes) != null) {
            return null;
        }
        return Boolean.TRUE;
    }

    /**
     * Reports a status line built from the entry's label and count, joined with a NUL character
     * between them, together with the current value from the theme provider held in the third
     * state.
     */
    private final Object reportStatus(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        StatusReporter reporter = (StatusReporter) this.firstArg;
        Object[] values = new Object[2];
        StatusEntry entry = (StatusEntry) this.secondArg;
        values[0] = entry.label;
        int count = entry.count;
        values[1] = new Integer(count);
        StaticValue format = StatusFormat.DEFAULT;
        String joined = ArrayUtils.joinToString(62, "\0", values);
        State state = (MutableState) this.thirdArg;
        EntryList themes = LocalAppTheme.ENTRIES;
        reporter.report(joined, ((ResourcesProvider) state.getValue()).current.value);
        return Unit.INSTANCE;
    }

    /**
     * Asks the reader whether a file of this length is acceptable; if that check throws, the
     * answer becomes `Boolean.FALSE` instead of an error.
     */
    private final Object checkFileSize(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
        ComposeUtilsKt.throwIfFailure(result);
        ZeroReader reader = (ZeroReader) this.secondArg;
        File file = (File) this.thirdArg;
        Object accepted;
        try {
            accepted = reader.accepts(file.length());
        } catch (Throwable th) {
            accepted = ComposeUtilsKt.wrapFailure(th);
        }
        return accepted instanceof Failure ? Boolean.FALSE : accepted;
    }

    /**
     * Runs the captured loader on the file; any throwable from the loader is turned into a null
     * result.
     */
    private final Object readFileBytes(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
        ComposeUtilsKt.throwIfFailure(result);
        Function1 function1 = (Function1) this.secondArg;
        File file = (File) this.thirdArg;
        Object read;
        try {
            read = (byte[]) function1.invoke(file);
        } catch (Throwable th) {
            read = ComposeUtilsKt.wrapFailure(th);
        }
        return read instanceof Failure ? null : read;
    }

    /**
     * Publishes the file as a ZIP under the given name to the share target's destination and
     * returns whatever the publishing call returns.
     */
    private final Object resolveFileEntry(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        TempFiles tempFiles = TempFiles.INSTANCE;
        File file = (File) this.firstArg;
        String str = (String) this.secondArg;
        return TempFiles.publishAsZip(((ShareTarget) this.thirdArg).target, file, str);
    }

    /**
     * Only the PDF-to-Excel action is affected. When the captured index state is zero or more, the
     * crop state is reset to the full page, from (0, 0) to (1, 1).
     */
    private final Object resetCropRect(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        if (((ActionId) this.firstArg) == ActionId.PdfToExcel) {
            State mutableState = (MutableState) this.secondArg;
            Set modes = CropDefaults.MODES;
            if (((Number) mutableState.getValue()).intValue() >= 0) {
                ((MutableState) this.thirdArg).setValue(new CropRect(0.0f, 0.0f, 1.0f, 1.0f));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns an entry's relative path into a readable URI next to the source document. A `file:`
     * source resolves inside the source's folder. A content source searches every readable
     * storage-access tree that could contain it. Every rejection is either a thrown requirement
     * failure or a direct null, and thrown errors are wrapped into a failure, so the caller
     * receives either a URI or null.
     */
    private final Object resolveSafUri(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        String str = ((ChildEntry) this.firstArg).relativePath;
        if (str != null) {
            Context context = (Context) this.secondArg;
            Uri uri = Uri.parse(((ViewerIntent) this.thirdArg).uri);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            Intrinsics.checkNotNullParameter(context, "context");
            TreeDocumentReader treeDocumentReader = new TreeDocumentReader();
            treeDocumentReader.context = context;
            // The reader's deadline is five seconds (5,000,000,000 ns) from now on the monotonic
            // clock; the tree listings made through it run against this deadline.
            treeDocumentReader.deadline = System.nanoTime() + 5000000000L;
            Object resolved;
            resolve: {
                try {
                    // A path must split into 1 to 16 segments. For example, `"textures/wood.png"`
                    // gives two segments, while `"a//b"` yields an empty segment and is rejected
                    // below.
                    List segments = StringUtils.split(str, new char[]{'/'}, 0, 6);
                    int segmentCount = segments.size();
                    invalid: {
                        // Any failed check jumps out of the `invalid` block to the requirement
                        // failure, which is caught and turned into a null result.
                        if (1 <= segmentCount && segmentCount < 17) {
                            // every segment must be a plain name without separators or traversal
                            for (String segment : (List<String>) segments) {
                                if (segment.length() > 0 && !segment.equals(".") && !segment.equals("..")) {
                                    for (int j = 0; j < segment.length(); j++) {
                                        char ch = segment.charAt(j);
                                        if (ch == '\\' || ch == ':' || ch == '\0') {
                                            break invalid;
                                        }
                                    }
                                    continue;
                                }
                                break invalid;
                            }
                            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                String path = uri.getPath();
                                if (path == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // The target is resolved and canonicalised against the canonical
                                // parent folder, and must still start with that folder's path. A
                                // path that climbs out through links fails this check and yields
                                // null, as does a target that is not a regular file.
                                File parentFile = new File(path).getCanonicalFile().getParentFile();
                                if (parentFile != null) {
                                    File target = new File(parentFile, str).getCanonicalFile();
                                    if (target.toPath().startsWith(parentFile.toPath()) && target.isFile()) {
                                        resolved = Uri.fromFile(target);
                                        break resolve;
                                    }
                                }
                                resolved = null;
                                break resolve;
                            }
                            String documentId = DocumentsContract.getDocumentId(uri);
                            // The candidate trees are the source URI itself, if it is a tree URI,
                            // plus every persisted read grant on a tree URI with the same
                            // authority; `distinct` removes repeats before they are tried in
                            // order.
                            Iterable candidates = ComposeUtilsKt.listOf(uri);
                            ArrayList treeUris = new ArrayList<>();
                            for (Object candidate : candidates) {
                                if (DocumentsContract.isTreeUri((Uri) candidate)) {
                                    treeUris.add(candidate);
                                }
                            }
                            Iterable persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
                            Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
                            ArrayList readableTrees = new ArrayList<>();
                            for (Object item : persistedUriPermissions) {
                                UriPermission permission = (UriPermission) item;
                                if (permission.isReadPermission() && DocumentsContract.isTreeUri(permission.getUri())
                                        && Intrinsics.areEqual(permission.getUri().getAuthority(), uri.getAuthority())) {
                                    readableTrees.add(item);
                                }
                            }
                            ArrayList grantedUris = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(readableTrees, 10));
                            int grantCount = readableTrees.size();
                            for (int g = 0; g < grantCount; g++) {
                                grantedUris.add(((UriPermission) readableTrees.get(g)).getUri());
                            }
                            trees:
                            for (Uri tree : (List<Uri>) CollectionUtils.distinct(CollectionUtils.plus(treeUris, grantedUris))) {
                                Object parent;
                                try {
                                    // The provider's path from the tree root to the document gives
                                    // the containing folder as the second-to-last id; a path
                                    // shorter than two ids, a null path or a thrown error leaves
                                    // the parent unknown.
                                    DocumentsContract.Path documentPath = DocumentsContract.findDocumentPath(context.getContentResolver(),
                                            DocumentsContract.buildDocumentUriUsingTree(tree, documentId));
                                    if (documentPath != null) {
                                        List<String> ids = documentPath.getPath();
                                        if (ids != null && ids.size() >= 2) {
                                            parent = (String) ids.get(ComposeUtilsKt.lastIndex(ids) - 1);
                                        } else {
                                            parent = null;
                                        }
                                    } else {
                                        parent = null;
                                    }
                                } catch (Throwable e) {
                                    parent = ComposeUtilsKt.wrapFailure(e);
                                }
                                if (parent instanceof Failure) {
                                    parent = null;
                                }
                                String parentId = (String) parent;
                                String folderId;
                                search: {
                                    if (parentId == null) {
                                        // breadth-first search for the folder that holds the document
                                        ArrayDeque queue = new ArrayDeque<>();
                                        HashSet visited = new HashSet<>();
                                        String treeDocumentId = DocumentsContract.getTreeDocumentId(tree);
                                        Integer rootDepth = 0;
                                        queue.add(new kotlin.Pair(treeDocumentId, rootDepth));
                                        while (!queue.isEmpty()) {
                                            kotlin.Pair next = (kotlin.Pair) queue.removeFirst();
                                            String id = (String) next.getFirst();
                                            int depth = ((Number) next.getSecond()).intValue();
                                            if (depth <= 16 && visited.add(id)) {
                                                Intrinsics.checkNotNull(tree);
                                                ArrayList children = treeDocumentReader.listChildren(tree, id);
                                                int childCount = children.size();
                                                for (int c = 0; c < childCount; c++) {
                                                    if (((TreeChild) children.get(c)).documentId.equals(documentId)) {
                                                        folderId = id;
                                                        break search;
                                                    }
                                                }
                                                ArrayList directories = new ArrayList<>();
                                                for (int c = 0; c < childCount; c++) {
                                                    Object child = children.get(c);
                                                    if (((TreeChild) child).directory) {
                                                        directories.add(child);
                                                    }
                                                }
                                                int directoryCount = directories.size();
                                                for (int c = 0; c < directoryCount; c++) {
                                                    String childId = ((TreeChild) directories.get(c)).documentId;
                                                    Integer childDepth = depth + 1;
                                                    queue.add(new kotlin.Pair(childId, childDepth));
                                                }
                                            }
                                        }
                                    }
                                    // Reached either when the provider supplied a parent, or when
                                    // the search ran out without a match; in the second case
                                    // `parentId` is null and this tree is skipped.
                                    folderId = parentId;
                                }
                                if (folderId != null) {
                                    // Walks the segments from the containing folder. For
                                    // `"textures/wood.png"`, the first step must land on a
                                    // directory named `textures` and the second on a non-directory
                                    // named `wood.png`.
                                    Iterator iterator = segments.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int nextIndex = index + 1;
                                        String segment = (String) iterator.next();
                                        Intrinsics.checkNotNull(tree);
                                        ArrayList children = treeDocumentReader.listChildren(tree, folderId);
                                        // the segment must match exactly one child
                                        TreeChild match = null;
                                        boolean matched = false;
                                        int childCount = children.size();
                                        for (int c = 0; c < childCount; c++) {
                                            TreeChild child = (TreeChild) children.get(c);
                                            if (!child.displayName.equals(segment)) {
                                                continue;
                                            }
                                            // A second child with the same display name makes the
                                            // match ambiguous, and it is treated the same as no
                                            // match.
                                            if (matched) {
                                                match = null;
                                                break;
                                            }
                                            match = child;
                                            matched = true;
                                        }
                                        // A missing or ambiguous segment ends the whole search
                                        // across all trees with a null result, rather than moving
                                        // on to the next tree.
                                        if (match == null) {
                                            break trees;
                                        }
                                        // Intermediate segments must be directories and the last
                                        // one must not be; a mismatch throws, which makes the
                                        // final result null.
                                        if (index == ComposeUtilsKt.lastIndex(segments) ? match.directory : !match.directory) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        folderId = match.documentId;
                                        index = nextIndex;
                                    }
                                    resolved = DocumentsContract.buildDocumentUriUsingTree(tree, folderId);
                                    break resolve;
                                }
                            }
                            resolved = null;
                            break resolve;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                } catch (Throwable e) {
                    resolved = ComposeUtilsKt.wrapFailure(e);
                }
            }
            return (Uri) (resolved instanceof Failure ? null : resolved);
        } else {
            return null;
        }
    }

    /**
     * Copies the text from the start of one row to the end of another. It registers as an active
     * reader under the reader's lock so the reader is not released mid-copy. The count is always
     * taken back and `releaseIfIdle` called in `finally`.
     */
    private final Object copyTextSelection(Object result) throws IOException {
        ComposeUtilsKt.throwIfFailure(result);
        ViewSession viewSession = (ViewSession) this.firstArg;
        int iIntValue = (Integer) this.secondArg;
        int iIntValue2 = (Integer) this.thirdArg;
        IndexedTextReader2 indexedTextReader2 = viewSession.reader;
        byte[] bArr = IndexedTextReader2.HEADER_BYTES;
        synchronized (indexedTextReader2.lock) {
            indexedTextReader2.ensureOpen();
            indexedTextReader2.activeReads++;
        }
        String strS;
        try {
            // The first row must not come after the last row; a reversed selection throws before
            // anything is read.
            if (iIntValue > iIntValue2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // For example, if row 3 starts at 1000 and row 5 ends at 1500, then 500 units are read
            // from offset 1000. A span outside 0 to 65,536 is refused as too large.
            long j = ((Row2) CollectionUtils.single(indexedTextReader2.rows(iIntValue, 1, new IntFactory(19)))).start;
            long j2 = ((Row2) CollectionUtils.single(indexedTextReader2.rows(iIntValue2, 1, new IntFactory(19)))).end - j;
            if (0L > j2 || j2 > 65536) {
                throw new IllegalArgumentException("Text selection is too large to copy");
            }
            strS = indexedTextReader2.readString((int) j2, j);
            // Checked again after the read, so a reader closed during the copy surfaces as an
            // error here rather than as a returned string.
            indexedTextReader2.ensureOpen();
        } finally {
            synchronized (indexedTextReader2.lock) {
                indexedTextReader2.activeReads--;
                indexedTextReader2.releaseIfIdle();
            }
        }
        return strS;
    }

    /**
     * Labels 0, 5, 9, 13, 19, 24 and 28 run their body but return Unit no matter what the body
     * returns. Label 2 returns `SaveResult.Saved` once its body completes. Every other label
     * returns the body's own result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this._label) {
            case 0:
            case 5:
            case 9:
            case 13:
            case 19:
            case 24:
            case 28: {
                DocumentOperation operation = (DocumentOperation) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                operation.invokeSuspend(unit);
                return unit;
            }
            case 2:
                ((DocumentOperation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return SaveResult.Saved;
            default:
                return ((DocumentOperation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this._label) {
            case 0:
                return new DocumentOperation((StructuralResult) this.firstArg, (Function0) this.secondArg, (HashSet) this.thirdArg, continuation, 0);
            case 1:
                return new DocumentOperation((File) this.firstArg, (ViewerState) this.thirdArg, (Function0) this.secondArg, continuation);
            case 2:
                return new DocumentOperation((DraftSaver) this.firstArg, (TextWindows) this.secondArg, (TextLayout) this.thirdArg, continuation, 2);
            case 3:
                return new DocumentOperation((String) this.firstArg, (List) this.secondArg, (File) this.thirdArg, continuation, 3);
            case 4:
                return new DocumentOperation((File) this.firstArg, (List) this.secondArg, (Context) this.thirdArg, continuation, 4);
            case 5:
                return new DocumentOperation((String) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, continuation, 5);
            case 6:
                return new DocumentOperation((ViewerIntent) this.firstArg, (EditorReplayBase) this.secondArg, (MutableState) this.thirdArg, continuation, 6);
            case 7:
                return new DocumentOperation((ChildEntry) this.firstArg, (Context) this.secondArg, (ViewerIntent) this.thirdArg, continuation, 7);
            case 8:
                return new DocumentOperation((File) this.firstArg, (Context) this.secondArg, (PageContent) this.thirdArg, continuation, 8);
            case 9: {
                DocumentOperation documentOperation = new DocumentOperation((File) this.secondArg, (PreflightDocument) this.thirdArg, continuation, 9);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 10:
                return new DocumentOperation((File) this.firstArg, (String) this.secondArg, (Bitmap) this.thirdArg, continuation, 10);
            case 11:
                return new DocumentOperation((Function1) this.firstArg, (Bitmap) this.secondArg, (ObjectRef) this.thirdArg, continuation, 11);
            case 12:
                return new DocumentOperation((ViewSession) this.firstArg, (Integer) this.secondArg, (Integer) this.thirdArg, continuation, 12);
            case 13:
                // The callbacks are passed back swapped because the label-13 constructor stores
                // its first parameter in `secondArg`; this keeps success in `secondArg` and
                // failure in `firstArg`.
                return new DocumentOperation((Function0) this.secondArg, (Function0) this.firstArg, (MutableState) this.thirdArg, continuation);
            case 14:
                return new DocumentOperation((String) this.firstArg, (File) this.secondArg, (Locale) this.thirdArg, continuation, 14);
            case 15: {
                DocumentOperation documentOperation2 = new DocumentOperation((PageResult) this.secondArg, (String) this.thirdArg, continuation, 15);
                documentOperation2.firstArg = obj;
                return documentOperation2;
            }
            case 16:
                return new DocumentOperation((File) this.firstArg, (ViewerIntent) this.secondArg, (Context) this.thirdArg, continuation, 16);
            case 17:
                return new DocumentOperation((PresentationModel) this.firstArg, (Map) this.secondArg, (File) this.thirdArg, continuation, 17);
            case 18:
                return new DocumentOperation((UnlockedState) this.firstArg, (File) this.secondArg, (PresentationModel) this.thirdArg, continuation, 18);
            case 19:
                return new DocumentOperation((Function1) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, continuation, 19);
            case 20:
                return new DocumentOperation((OdfDocument) this.firstArg, (DocumentEditor) this.secondArg, (OperationList) this.thirdArg, continuation, 20);
            case 21: {
                DocumentOperation documentOperation3 = new DocumentOperation((OdfDocument) this.secondArg, (File) this.thirdArg, continuation, 21);
                documentOperation3.firstArg = obj;
                return documentOperation3;
            }
            case 22:
                return new DocumentOperation((String) this.firstArg, (Context) this.secondArg, (ObjectRef) this.thirdArg, continuation, 22);
            case 23: {
                Function2 function2 = (Function2) this.firstArg;
                Uri uri = (Uri) this.thirdArg;
                return new DocumentOperation(function2, this.secondArg, uri, continuation, 23);
            }
            case 24:
                return new DocumentOperation((StatusReporter) this.firstArg, (StatusEntry) this.secondArg, (MutableState) this.thirdArg, continuation, 24);
            case 25: {
                DocumentOperation documentOperation4 = new DocumentOperation((ZeroReader) this.secondArg, (File) this.thirdArg, continuation, 25);
                documentOperation4.firstArg = obj;
                return documentOperation4;
            }
            case 26: {
                DocumentOperation documentOperation5 = new DocumentOperation((Function1) this.secondArg, (File) this.thirdArg, continuation, 26);
                documentOperation5.firstArg = obj;
                return documentOperation5;
            }
            case 27:
                return new DocumentOperation((File) this.firstArg, (String) this.secondArg, (ShareTarget) this.thirdArg, continuation, 27);
            case 28:
                return new DocumentOperation((ActionId) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, continuation, 28);
            default:
                // Any label not listed, meaning 29, builds the background-action job.
                return new DocumentOperation((BackgroundAction) this.firstArg, (Selection) this.secondArg, (SourceValidationAction) this.thirdArg, continuation, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this._label) {
                case 0: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    StructuralResult structuralResult = (StructuralResult) this.firstArg;
                    ArrayList arrayList = new ArrayList<>();
                    // Gathers (page, index) pairs from the three groups of the structural result
                    // into one list.
                    PackageFormatDetector.collect(arrayList, structuralResult.firstGroup);
                    PackageFormatDetector.collect(arrayList, structuralResult.secondGroup);
                    PackageFormatDetector.collect(arrayList, structuralResult.thirdGroup);
                    Function0 function0 = (Function0) this.secondArg;
                    Collection collection = (HashSet) this.thirdArg;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        kotlin.Pair pair = (kotlin.Pair) arrayList.get(i);
                        StructuralPage page = (StructuralPage) pair.getFirst();
                        int intValue = ((Number) pair.getSecond()).intValue();
                        // The callback runs once before each pair is checked. Any page whose
                        // `resolve` returns null for its index is added to the captured set, which
                        // the caller owns.
                        function0.invoke();
                        if (page.resolve(intValue) == null) {
                            collection.add(page);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    PdfChecks pdfChecks = PdfChecks.INSTANCE;
                    File file = (File) this.firstArg;
                    ViewerState viewerState = (ViewerState) this.thirdArg;
                    Function0 function02 = (Function0) this.secondArg;
                    // Unless the state is unlimited, files over 64 MiB (67,108,864 bytes) and PDFs
                    // with more than 100 pages are refused with a conversion issue. An empty file,
                    // a zero-page PDF or a page count different from the expected one fails as a
                    // requirement.
                    boolean z = viewerState.unlimited;
                    Integer num = viewerState.expectedPages;
                    if (!z && file.length() > 67108864L) {
                        throw new InvalidReasonException(ConversionIssue.OutputLimit);
                    }
                    if (file.length() <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(file, 268435456);
                    int pageCount;
                    try {
                        PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptorOpen);
                        try {
                            if (!viewerState.unlimited && pdfRenderer.getPageCount() > 100) {
                                throw new InvalidReasonException(ConversionIssue.PageLimit);
                            }
                            if (pdfRenderer.getPageCount() <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (num != null && pdfRenderer.getPageCount() != num.intValue()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Iterator it = MathUtils.intRange(0, pdfRenderer.getPageCount()).iterator();
                            // render every page into a small bitmap to prove the document is readable
                            while (((IntProgressionIterator) it).hasNext()) {
                                int iNextInt = ((IntIterator) it).nextInt();
                                function02.invoke();
                                PdfRenderer.Page pageOpenPage = pdfRenderer.openPage(iNextInt);
                                try {
                                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
                                    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                                    try {
                                        pageOpenPage.render(bitmapCreateBitmap, null, null, 2);
                                    } finally {
                                        bitmapCreateBitmap.recycle();
                                    }
                                } catch (Throwable th) {
                                    // Pages, the renderer and the descriptor are each closed
                                    // through `closeFinally` on error, which keeps the original
                                    // throwable, and closed normally on success, innermost first.
                                    StringResources.closeFinally(pageOpenPage, th);
                                    throw th;
                                }
                                StringResources.closeFinally(pageOpenPage, null);
                            }
                            pageCount = pdfRenderer.getPageCount();
                        } catch (Throwable th3) {
                            StringResources.closeFinally(pdfRenderer, th3);
                            throw th3;
                        }
                        StringResources.closeFinally(pdfRenderer, null);
                    } catch (Throwable th5) {
                        DocumentUtils.closeFinally(parcelFileDescriptorOpen, th5);
                        throw th5;
                    }
                    DocumentUtils.closeFinally(parcelFileDescriptorOpen, null);
                    return new Integer(pageCount);
                }
                case 2: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    // Takes a snapshot of the draft's base file, hash, source and destination URIs
                    // and overwrite flag, then opens a session for them. The text is written into
                    // that session's draft file, and the session is published.
                    DraftSnapshot snapshot = (DraftSnapshot) ((DraftSaver) this.firstArg).snapshot.invoke();
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    Context context = ((DraftSaver) this.firstArg).context;
                    File file2 = snapshot.baseFile;
                    String str = snapshot.baseHash;
                    String str2 = snapshot.sourceUri;
                    String str3 = snapshot.destinationUri;
                    boolean z2 = snapshot.overwrite;
                    TextWindows textWindows = (TextWindows) this.secondArg;
                    TextLayout textLayout = (TextLayout) this.thirdArg;
                    Intrinsics.checkNotNullParameter(file2, "baseFile");
                    Intrinsics.checkNotNullParameter(str, "baseHash");
                    Intrinsics.checkNotNullParameter(str2, "sourceUri");
                    Intrinsics.checkNotNullParameter(str3, "destinationUri");
                    try {
                        Session2 session = SessionFiles.open(context, file2, str, str2, str3, file2);
                        try {
                            File parentFile = session.draftFile().getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // The temporary name adds a random UUID and `.tmp` to the draft's name
                            // in the same folder, so a crash leaves the existing draft untouched.
                            File file3 = new File(session.draftFile().getParentFile(), session.draftFile().getName() + "." + UUID.randomUUID() + ".tmp");
                            // the draft is written to a temporary file first and then moved into place
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                try {
                                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 1048576);
                                    TextWindows.writeTo(textWindows, textLayout, new StreamSink(2, bufferedOutputStream));
                                    bufferedOutputStream.flush();
                                    // The buffer is flushed and the file descriptor synced before
                                    // closing and replacing, so the replaced draft holds the full
                                    // written content.
                                    fileOutputStream.getFD().sync();
                                } catch (Throwable th7) {
                                    DocumentUtils.closeFinally(fileOutputStream, th7);
                                    throw th7;
                                }
                                fileOutputStream.close();
                                SessionFiles.replaceFile(file3, session.draftFile());
                            } catch (Throwable th9) {
                                file3.delete();
                                throw th9;
                            }
                            file3.delete();
                            // The phase is recorded as draft-ready before publishing with the
                            // snapshot's overwrite flag.
                            SessionFiles.setPhase(session, CommitPhase.DRAFT_READY);
                            SessionFiles.publish(context, session, z2);
                        } catch (Throwable th13) {
                            // On failure, the session is discarded under the session lock only
                            // when neither a draft file nor a state file exists; a session that
                            // reached disk is kept.
                            if (!session.draftFile().isFile() && !ArchiveParser.exists(session.stateFile())) {
                                synchronized (SessionFiles.lock) {
                                    SessionFiles.discard(context, session, 28);
                                }
                            }
                            throw th13;
                        } finally {
                            // The session id is removed from the active set on every exit,
                            // including failures.
                            SessionFiles.activeSessions.remove(session.id);
                        }
                        return SaveResult.Saved;
                    } catch (IOException e2) {
                        // IO errors from opening or saving are wrapped together with a context
                        // action built from the app context.
                        throw SessionFiles.wrapIoException(e2, new ContextAction(2, context));
                    }
                }
                case 3: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    // Looks up a name among the given entries using an entry loader over the file;
                    // cancellation propagates, and any other exception leaves the result null.
                    Object found = null;
                    try {
                        ArchiveLookup archiveLookup = Constants.archiveLookup;
                        String str = (String) this.firstArg;
                        List list = (List) this.secondArg;
                        File file = (File) this.thirdArg;
                        EntryLoader loader = new EntryLoader(file, 0);
                        found = ArchiveLookup.find(str, list, loader);
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception unused) {
                        // a failed lookup yields no result
                    }
                    return found;
                }
                case 4: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    File file4 = (File) this.firstArg;
                    long length = file4.length();
                    List list = (List) this.secondArg;
                    // Builds an APK summary only when the file is between 1 byte and 64 MiB and
                    // the list has at most 20,000 entries; otherwise it returns null.
                    if (1L <= length && length < 67108865L && list.size() <= 20000) {
                        // exactly one manifest entry is required
                        ArchiveEntryInfo archiveEntryInfo = null;
                        boolean z3 = false;
                        for (Object next : list) {
                            if (!Intrinsics.areEqual(((ArchiveEntryInfo) next).name, "AndroidManifest.xml")) {
                                continue;
                            }
                            if (z3) {
                                archiveEntryInfo = null;
                                break;
                            }
                            z3 = true;
                            archiveEntryInfo = (ArchiveEntryInfo) next;
                        }
                        // Requires exactly one unencrypted `AndroidManifest.xml`; a duplicate
                        // resets the match to null and ends the scan. Its size must be from 1 byte
                        // to 4 MiB.
                        if (archiveEntryInfo == null || archiveEntryInfo.encrypted) {
                            return null;
                        }
                        long j = archiveEntryInfo.size;
                        if (1L <= j && j < 4194305L) {
                            ArrayList arrayList2 = new ArrayList<>();
                            for (Object obj2 : list) {
                                if (Intrinsics.areEqual(((ArchiveEntryInfo) obj2).name, "resources.arsc")) {
                                    arrayList2.add(obj2);
                                }
                            }
                            // At most one `resources.arsc` is allowed, and if present it must be
                            // unencrypted and smaller than 32 MiB + 1 byte; breaking either rule
                            // gives null.
                            if (arrayList2.size() <= 1) {
                                int size = arrayList2.size();
                                for (int i = 0; i < size; i++) {
                                    ArchiveEntryInfo archiveEntryInfo3 = (ArchiveEntryInfo) arrayList2.get(i);
                                    if (archiveEntryInfo3.encrypted) {
                                        return null;
                                    }
                                    long j2 = archiveEntryInfo3.size;
                                    if (0L > j2 || j2 >= 33554433L) {
                                        return null;
                                    }
                                }
                                try {
                                    PackageInfo packageArchiveInfo = ((Context) this.thirdArg).getPackageManager()
                                            .getPackageArchiveInfo(file4.getAbsolutePath(), 4096);
                                    if (packageArchiveInfo != null) {
                                        String str4 = packageArchiveInfo.packageName;
                                        Intrinsics.checkNotNullExpressionValue(str4, "packageName");
                                        // The package name is cut to 256 characters, the version
                                        // name to 120 (an empty string when absent), and at most
                                        // the first 200 permission names are kept, each cut to
                                        // 256. The summary's count, however, is the full number of
                                        // requested permissions.
                                        String strTruncate = StringUtils.truncate(256, str4);
                                        String str5 = packageArchiveInfo.versionName;
                                        String strTruncate2 = StringUtils.truncate(120, str5 == null ? "" : str5);
                                        String[] strArr = packageArchiveInfo.requestedPermissions;
                                        Iterable iterableTaken = ArrayUtils.take(200, strArr == null ? new String[0] : strArr);
                                        ArrayList arrayList3 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterableTaken, 10));
                                        for (String str6 : (Iterable<String>) iterableTaken) {
                                            Intrinsics.checkNotNull(str6);
                                            arrayList3.add(StringUtils.truncate(256, str6));
                                        }
                                        List permissions = CollectionUtils.toList(arrayList3);
                                        String[] strArr2 = packageArchiveInfo.requestedPermissions;
                                        int permissionCount = (strArr2 == null ? new String[0] : strArr2).length;
                                        return new ApkSummary(permissionCount, strTruncate, strTruncate2, permissions);
                                    }
                                    return null;
                                } catch (CancellationException e4) {
                                    throw e4;
                                } catch (Exception unused2) {
                                    return null;
                                }
                            }
                        }
                        return null;
                    }
                    return null;
                }
                case 5: {
                    MutableState current = (MutableState) this.secondArg;
                    ComposeUtilsKt.throwIfFailure(obj);
                    String str7 = (String) this.firstArg;
                    // A non-blank value that differs from the current one is also written to the
                    // third state before the current state is updated. The current state is set in
                    // every case, including when the value is blank.
                    if (!StringUtils.isBlank(str7)) {
                        EntryList filterEntries = ArchiveFilter.ENTRIES;
                        if (!str7.equals((String) current.getValue())) {
                            ((MutableState) this.thirdArg).setValue(str7);
                        }
                    }
                    EntryList filterEntries = ArchiveFilter.ENTRIES;
                    current.setValue(str7);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    // Decides whether the resolved file is an archive. The lowercase name-derived
                    // string is checked against a set of archive extension names first. Only when
                    // that fails are the first seven bytes sniffed.
                    File fF = ArchiveFilter.resolveFile((EditorReplayBase) this.secondArg, (MutableState) this.thirdArg);
                    String str8 = ((ViewerIntent) this.firstArg).displayName;
                    String strReplaceChar = StringUtils.replaceChar(str8, '/', str8);
                    String strReplaceChar2 = StringUtils.replaceChar(strReplaceChar, '\\', strReplaceChar);
                    Locale locale = Locale.ROOT;
                    String str9 = StringUtils.replaceChar(StringHelpers.lowercase(locale, "ROOT", strReplaceChar2, locale, "toLowerCase(...)"), '.', "");
                    boolean isArchive = true;
                    if (!ArrayUtils.toSet(new String[]{"zip", "jar", "apk", "apks", "xapk", "aab", "war", "ear", "aar",
                            "ipa", "xpi", "whl", "nupkg", "vsix", "kmz", "pkpass", "appx", "msix", "jmod", "oxt",
                            "cbz", "rar", "cbr", "7z", "cb7"}).contains(str9)) {
                        Object sniffed;
                        try {
                            byte[] bArr = new byte[7];
                            FileInputStream fileInputStream = new FileInputStream(fF);
                            int read;
                            try {
                                read = fileInputStream.read(bArr);
                            } catch (Throwable th14) {
                                DocumentUtils.closeFinally(fileInputStream, th14);
                                throw th14;
                            }
                            fileInputStream.close();
                            // ZIP, RAR and 7z signatures
                            sniffed = !((read < 4 || bArr[0] != 80 || bArr[1] != 75) && (read < 7 || bArr[0] != 82
                                    || bArr[1] != 97 || bArr[2] != 114 || bArr[3] != 33 || bArr[4] != 26
                                    || bArr[5] != 7) && (read < 6 || bArr[0] != 55 || bArr[1] != 122
                                    || bArr[2] != -68 || bArr[3] != -81 || bArr[4] != 39 || bArr[5] != 28));
                        } catch (Throwable th16) {
                            sniffed = ComposeUtilsKt.wrapFailure(th16);
                        }
                        isArchive = ((Boolean) (sniffed instanceof Failure ? Boolean.FALSE : sniffed)).booleanValue();
                    }
                    return isArchive;
                }
                case 7:
                    return resolveSafUri(obj);
                case 8: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    Set formats = DocxMediaCache.FORMATS;
                    File file = (File) this.firstArg;
                    Context context = (Context) this.secondArg;
                    // Loads the DOCX's media into a `docx-edit-media` folder under the no-backup
                    // files directory; any result that is not `MediaLoaded` gives null.
                    MediaLoadResult loadResult = DocxMediaCache.load(file, new File(context.getNoBackupFilesDir(), "docx-edit-media"));
                    MediaLoaded mediaLoaded;
                    if (loadResult instanceof MediaLoaded) {
                        mediaLoaded = (MediaLoaded) loadResult;
                    } else {
                        mediaLoaded = null;
                    }
                    if (mediaLoaded != null) {
                        MediaPackage mediaPackage = mediaLoaded.media;
                        // The media package is returned only if the page content gives no reject
                        // reason for its entry name; a rejected package is closed before returning
                        // null.
                        if (((PageContent) this.thirdArg).rejectReason(mediaPackage.entryName) != null) {
                            mediaPackage.close();
                        } else {
                            return mediaPackage;
                        }
                    }
                    return null;
                }
                case 9: {
                    File file5 = (File) this.secondArg;
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    ComposeUtilsKt.throwIfFailure(obj);
                    try {
                        // Cleanup for a preflighted document: closing the channel and clearing the
                        // key each swallow their own errors. The file is wiped on both the normal
                        // and the error path.
                        PreflightDocument preflightDocument = (PreflightDocument) this.thirdArg;
                        if (preflightDocument != null) {
                            try {
                                preflightDocument.channel.close();
                            } catch (Throwable th17) {
                                ComposeUtilsKt.wrapFailure(th17);
                            }
                            try {
                                byte[] bArr2 = preflightDocument.key;
                                if (bArr2 != null) {
                                    ArrayUtils.clear(bArr2);
                                }
                            } catch (Throwable th18) {
                                ComposeUtilsKt.wrapFailure(th18);
                            }
                        }
                    } catch (Throwable th19) {
                        SecureFiles.wipe(file5);
                        throw th19;
                    }
                    SecureFiles.wipe(file5);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    File file = (File) this.firstArg;
                    String mimeType = (String) this.secondArg;
                    Set jpegTypes = JpegTypes.MIME_TYPES;
                    Intrinsics.checkNotNullParameter(file, "file");
                    ImageBounds imageBounds;
                    // Only JPEG MIME types are probed; any other type leaves the bounds null.
                    if (JpegTypes.MIME_TYPES.contains(mimeType)) {
                        kotlin.Pair dimensions;
                        try {
                            DataInputStream stream = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 65536));
                            try {
                                dimensions = null;
                                // walk the JPEG markers up to the baseline frame header
                                if (stream.readUnsignedShort() == 65496) {
                                    int segments = 0;
                                    scan:
                                    while (segments < 512 && stream.readUnsignedByte() == 255) {
                                        int marker = stream.readUnsignedByte();
                                        while (marker == 255) {
                                            marker = stream.readUnsignedByte();
                                        }
                                        switch (marker) {
                                            case 192:
                                            case 193: {
                                                stream.readUnsignedShort();
                                                stream.readUnsignedByte();
                                                int frameHeight = stream.readUnsignedShort();
                                                int frameWidth = stream.readUnsignedShort();
                                                if (frameWidth > 0 && frameHeight > 0) {
                                                    Integer widthValue = frameWidth;
                                                    Integer heightValue = frameHeight;
                                                    dimensions = new kotlin.Pair(widthValue, heightValue);
                                                }
                                                break scan;
                                            }
                                            case 194:
                                            case 195:
                                            case 197:
                                            case 198:
                                            case 199:
                                            case 201:
                                            case 202:
                                            case 203:
                                            case 205:
                                            case 206:
                                            case 207:
                                            case 217:
                                            case 218:
                                                break scan;
                                            default:
                                                // Markers in 208 to 215, and marker 1, have no
                                                // length field and are passed over. For all others
                                                // the two-byte length, which counts itself, is read
                                                // and the rest of the segment is skipped; a length
                                                // below 2 ends the scan.
                                                if ((208 > marker || marker >= 216) && marker != 1) {
                                                    long remaining = stream.readUnsignedShort() - 2L;
                                                    if (remaining < 0L) {
                                                        break scan;
                                                    }
                                                    while (remaining > 0L) {
                                                        long skipped = stream.skip(remaining);
                                                        if (skipped > 0L) {
                                                            remaining -= skipped;
                                                            continue;
                                                        }
                                                        // When `skip` makes no progress, one byte is read
                                                        // instead, so a stream that will not skip still
                                                        // advances, or hits end of file and throws.
                                                        stream.readByte();
                                                        remaining += -1L;
                                                    }
                                                }
                                                segments++;
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                DocumentUtils.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        } catch (IOException e) {
                            dimensions = null;
                        }
                        if (dimensions != null) {
                            int width = ((Number) dimensions.getFirst()).intValue();
                            int height = ((Number) dimensions.getSecond()).intValue();
                            // Sizes over 65,535 on either side, or over 400,000,000 pixels in
                            // total, are rejected. A 20,000×20,000 image (400,000,000) passes, but
                            // 20,001×20,000 does not.
                            if (width <= 65535 && height <= 65535 && (long) width * height <= 400000000L) {
                                Object orientationValue;
                                try {
                                    orientationValue = new ExifData(file.getAbsolutePath()).readInt(1, "Orientation");
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    orientationValue = ComposeUtilsKt.wrapFailure(e);
                                }
                                Integer defaultOrientation = 1;
                                // A missing or unreadable orientation defaults to 1, and a value
                                // outside 1 to 8 is also replaced by 1.
                                int orientation = ((Number) (orientationValue instanceof Failure ? defaultOrientation : orientationValue)).intValue();
                                Integer validOrientation = orientation;
                                if (1 > orientation || orientation >= 9) {
                                    validOrientation = null;
                                }
                                int finalOrientation = validOrientation != null ? validOrientation.intValue() : 1;
                                imageBounds = new ImageBounds(width, height, finalOrientation);
                            } else {
                                imageBounds = null;
                            }
                        } else {
                            imageBounds = null;
                        }
                    } else {
                        imageBounds = null;
                    }
                    Object larger = null;
                    if (imageBounds != null) {
                        Bitmap bitmap = (Bitmap) this.thirdArg;
                        int boundsWidth = imageBounds.width;
                        int boundsHeight = imageBounds.height;
                        int boundsOrientation = imageBounds.orientation;
                        kotlin.Pair oriented;
                        // orientations 5 to 8 swap width and height
                        if (5 <= boundsOrientation && boundsOrientation < 9) {
                            Integer first = boundsHeight;
                            Integer second = boundsWidth;
                            oriented = new kotlin.Pair(first, second);
                        } else {
                            Integer first = boundsWidth;
                            Integer second = boundsHeight;
                            oriented = new kotlin.Pair(first, second);
                        }
                        // The bounds are returned only when the oriented area is larger than the
                        // bitmap's. For example, 4000×3000 with orientation 6 becomes 3000×4000,
                        // which is 12,000,000 pixels against a 1000×750 bitmap's 750,000, so the
                        // bounds are returned.
                        if ((long) ((Number) oriented.getFirst()).intValue() * ((Number) oriented.getSecond()).intValue()
                                > (long) bitmap.getWidth() * bitmap.getHeight()) {
                            larger = imageBounds;
                        }
                    }
                    return larger;
                }
                case 11: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    Bitmap transformed = null;
                    try {
                        // The transformed bitmap is stored in the shared reference and also
                        // returned; if the transform throws (apart from cancellation), the
                        // reference is left as it was and the result is null.
                        Object output = ((Function1) this.firstArg).invoke((Bitmap) this.secondArg);
                        ((ObjectRef) this.thirdArg).element = (Bitmap) output;
                        transformed = (Bitmap) output;
                    } catch (CancellationException e5) {
                        throw e5;
                    } catch (Exception unused3) {
                        // a failed transform yields no bitmap
                    }
                    return transformed;
                }
                case 12:
                    return copyTextSelection(obj);
                case 13: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    State mutableState = (MutableState) this.thirdArg;
                    Result value = (Result) mutableState.getValue();
                    // A stored successful result runs the success callback and a stored failure
                    // runs the failure callback; when the state holds null, neither runs.
                    if (value != null && !(kd.j_2.unbox(value) instanceof Failure)) {
                        ((Function0) this.secondArg).invoke();
                    } else {
                        Result value2 = (Result) mutableState.getValue();
                        if (value2 != null && kd.j_2.unbox(value2) instanceof Failure) {
                            ((Function0) this.firstArg).invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    return parseDocument(obj);
                case 15: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    ComposeUtilsKt.throwIfFailure(obj);
                    PageResult pageResult = (PageResult) this.secondArg;
                    String str10 = (String) this.thirdArg;
                    Object text;
                    try {
                        // Text extraction errors are kept as a failure value inside the returned
                        // result, so the page and query are reported back even when extraction
                        // fails.
                        text = PageText.extract(pageResult, str10);
                    } catch (Throwable th) {
                        text = ComposeUtilsKt.wrapFailure(th);
                    }
                    return new PageTextResult(pageResult, str10, text);
                }
                case 16:
                    return loadModelFile(obj);
                case 17: {
                    File file6 = (File) this.thirdArg;
                    Map map = (Map) this.secondArg;
                    ComposeUtilsKt.throwIfFailure(obj);
                    PresentationModel presentationModel = (PresentationModel) this.firstArg;
                    byte[] bytes;
                    // Applies paragraph edits only when a model exists and the map has entries.
                    // Each edit pairs the new text with the model's current paragraph at that
                    // index, or null when the index is beyond the list.
                    if (presentationModel != null && !map.isEmpty()) {
                        Set names = OdfParagraphEdits.NAMES;
                        Map linkedHashMap = new LinkedHashMap<>(MapUtils2.mapCapacity(map.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            Object key = entry.getKey();
                            int iIntValue = ((Number) entry.getKey()).intValue();
                            String str11 = (String) entry.getValue();
                            linkedHashMap.put(key, new OdfParagraphEdit(str11, (String) CollectionUtils.getOrNull(iIntValue, presentationModel.paragraphs)));
                        }
                        byte[] bArrI = OdfParagraphEdits.applyParagraphEdits(file6, linkedHashMap);
                        // A null result from applying the edits is turned into an error rather
                        // than passing the unedited file on.
                        if (bArrI == null) {
                            throw new IllegalStateException("Couldn't prepare the presentation as edited.");
                        }
                        bytes = ArchiveFilesKt.wrap(bArrI);
                    } else {
                        bytes = ArchiveFilesKt.readAll(file6);
                    }
                    return bytes;
                }
                case 18: {
                    File file7 = (File) this.secondArg;
                    ComposeUtilsKt.throwIfFailure(obj);
                    UnlockedState unlockedState = (UnlockedState) this.firstArg;
                    byte[] bytes;
                    // With no unlocked edits the file's bytes are read as they are; otherwise the
                    // edits are built from the snapshot entries and the model, and applied.
                    if (unlockedState.isEmpty()) {
                        bytes = ArchiveFilesKt.readAll(file7);
                    } else {
                        Set names = OdfParagraphEdits.NAMES;
                        byte[] bArrI2 = OdfParagraphEdits.applyParagraphEdits(file7, ArchiveFilesKt.buildEdits((PresentationModel) this.thirdArg, unlockedState.snapshot().entries));
                        if (bArrI2 == null) {
                            throw new IllegalStateException("Couldn't apply the slide edits. The file may have changed");
                        }
                        bytes = ArchiveFilesKt.wrap(bArrI2);
                    }
                    return bytes;
                }
                case 19:
                    return notifyIfEdited(obj);
                case 20:
                    return applyDocumentEdits(obj);
                case 21:
                    return validateDraftBytes(obj);
                case 22: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    // Creates a temporary file in the cache folder named with the `office-print-`
                    // prefix and the given extension after a dot. It is stored in the shared
                    // reference as well as returned.
                    File tempFile = File.createTempFile("office-print-", HashUtils.concat(".", (String) this.firstArg), ((Context) this.secondArg).getCacheDir());
                    ((ObjectRef) this.thirdArg).element = tempFile;
                    return tempFile;
                }
                case 23:
                    ComposeUtilsKt.throwIfFailure(obj);
                    // Calls the captured two-argument function with the second captured value and
                    // the URI, and returns its result unchanged.
                    return ((Function2) this.firstArg).invoke(this.secondArg, (Uri) this.thirdArg);
                case 24:
                    return reportStatus(obj);
                case 25:
                    return checkFileSize(obj);
                case 26:
                    return readFileBytes(obj);
                case 27:
                    return resolveFileEntry(obj);
                case 28:
                    return resetCropRect(obj);
                default: {
                    ComposeUtilsKt.throwIfFailure(obj);
                    BackgroundAction backgroundAction = (BackgroundAction) this.firstArg;
                    Selection selection = (Selection) this.secondArg;
                    SourceValidationAction sourceValidationAction = (SourceValidationAction) this.thirdArg;
                    Intrinsics.checkNotNullParameter(selection, "selection");
                    // Runs a forwarding action for the selection on the background action and
                    // returns its result as a `Marker20`.
                    return (Marker20) backgroundAction.run(new ForwardStringAction(backgroundAction, selection, sourceValidationAction, 10));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because `T` is erased at runtime, this cast performs no check: the original throwable is
        // rethrown as it is, and the declared return type lets callers write `throw
        // sneakyThrow(...)`.
        throw (T) thrown;
    }
}
