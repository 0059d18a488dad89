/*
 * Composes the viewer screen for a ReadyState unless the composer skips. It emits an outer layout
 * node, optionally a GPX structured editor, then a weighted top-start box that holds
 * EditorDialogs.ViewerContent. On the way it derives a format label from the file kind and size, a
 * selection label, editability from the shared and direct flags, and a SelectionEpoch bundling the
 * file's identity and the item's generation counters. A dismiss callback is remembered and rebuilt
 * only when selectionState, resultState, context or dialogState change; most other fields are
 * passed straight through to ViewerContent.
 */
package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;

import app.viewer4.BookReaderKt;
import app.viewer4.EditorDialogs;
import app.viewer4.SelectionEpoch;

import app.document3.ExtensionRegistry;
import app.document2.FileKind2;
import app.document3.PathUtils;
import app.document2.ViewerIntent;

public final class ExportScreenContent implements kotlin.jvm.functions.Function2 {
    public final ReadyState item;
    public final boolean isShared;
    public final boolean isDirect;
    public final kotlin.jvm.functions.Function2 contentLambda;
    public final String label;
    public final androidx.compose.runtime.State selectionState;
    public final androidx.compose.ui.platform.UriHandler resultState;
    public final Context context;
    public final androidx.compose.runtime.MutableState dialogState;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final String sourceName;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final db.n_2 textScrollState;
    public final db.n_2 jsonScrollState;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final String mimeType;
    public final int accentColor;
    public final kotlin.jvm.functions.Function1 onPreview;
    public final long modifiedTime;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean isEditable;
    public final kotlin.jvm.functions.Function1 onResult;

    public ExportScreenContent(ReadyState item, boolean isShared, boolean isDirect, kotlin.jvm.functions.Function2 contentLambda,
            String label, androidx.compose.runtime.MutableState selectionState, androidx.compose.ui.platform.UriHandler resultState, Context context, androidx.compose.runtime.MutableState dialogState,
            kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onRename, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function1 onDelete, String sourceName, kotlin.jvm.functions.Function1 onSelect,
            db.n_2 textScrollState, db.n_2 jsonScrollState, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onLongClick, String mimeType,
            int accentColor, kotlin.jvm.functions.Function1 onPreview, long modifiedTime, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onRetry, boolean isEditable, kotlin.jvm.functions.Function1 onResult) {
        this.item = item;
        this.isShared = isShared;
        this.isDirect = isDirect;
        this.contentLambda = contentLambda;
        this.label = label;
        this.selectionState = selectionState;
        this.resultState = resultState;
        this.context = context;
        this.dialogState = dialogState;
        this.onAction = onAction;
        this.onRename = onRename;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.sourceName = sourceName;
        this.onSelect = onSelect;
        this.textScrollState = textScrollState;
        this.jsonScrollState = jsonScrollState;
        this.onShare = onShare;
        this.onLongClick = onLongClick;
        this.mimeType = mimeType;
        this.accentColor = accentColor;
        this.onPreview = onPreview;
        this.modifiedTime = modifiedTime;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.isEditable = isEditable;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReadyState item = this.item;
        ViewerIntent intent = item.intent;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2 the call may be skipped: changed 2 gives false,
        // while 0, 1 or 3 give true. The low bit is passed separately as forceBit.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            // outer row
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Folds the 64-bit composite key hash to an int with Long.hashCode before it is stored
            // on the node.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // On first composition a new node is created with constructor; on recomposition the
            // existing node is reused, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in this order: measure policy, composition locals, composite key,
            // reuse key, then modifier. The inner box reuses the same setter objects.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer compositeKeyValue = compositeKey;
            v2.f_2 setCompositeKey = v2.h_2.g;
            f1.t_2.R(composer, compositeKeyValue, setCompositeKey);
            v2.e_2 setReuseKey = v2.h_2.h;
            f1.t_2.N(composer, setReuseKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, rowModifier, setModifier);
            ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
            File file = item.file;
            boolean isGpx = ae.l_2.c(PathUtils.extensionOf(intent.displayName), "gpx");
            boolean isShared = this.isShared;
            boolean isDirect = this.isDirect;
            if (isGpx) {
                // Each branch opens a replace group with its own key, so the composer can tell a
                // GPX composition from a non-GPX one. The empty group in the else branch still
                // gives that path a group of its own.
                composer.startReplaceGroup(1707213086);
                File gpxFile = item.file;
                ViewerIntent gpxIntent = item.intent;
                boolean editable;
                // Editable only outside edit mode and when the item is not shared or is opened
                // directly; for example editMode false, isShared true and isDirect false gives
                // false.
                if (!item.editMode && (!isShared || isDirect)) {
                    editable = true;
                } else {
                    editable = false;
                }
                BookReaderKt.renderStructuredEdit(gpxFile, gpxIntent, "gpx", editable, this.contentLambda, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1707467751);
                composer.endReplaceGroup();
            }
            // With the literal weight 1.0F this check always passes, so the message is never
            // raised.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // weighted box holding the viewer
            y.p1_2 weight = new y.p1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // The inner box is created with the same node constructor as the outer node.
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R(composer, boxLocalMap, setLocalMap);
            db.b3_2.r(boxKey, composer, setCompositeKey, composer, setReuseKey);
            f1.t_2.R(composer, boxModifier, setModifier);
            boolean wrapLines = item.wrapLines;
            FileKind2 kind = intent.kind;
            String displayName = intent.displayName;
            // The size is read from disk on each composition; File.length returns 0 for a missing
            // file, which keeps such a file under the Markdown limit.
            long currentByteSize = file.length();
            ae.l_2.g(kind, "kind");
            ae.l_2.g(displayName, "name");
            String formatLabel;
            // Markdown over 8 MiB (8,388,608 bytes) gets a string resource label instead of the
            // extension label. A 9,000,000-byte Markdown file takes this branch; a 1,000,000-byte
            // one does not.
            if (kind == FileKind2.Markdown && currentByteSize > 8L * 1024L * 1024L) {
                formatLabel = ic.d2_2.g(composer, 1197210160, R.string.p413_full_source_reading, composer, false);
            } else {
                // An empty replace group is still opened and closed here so this branch has a
                // group with its own key.
                composer.startReplaceGroup(-515566826);
                composer.endReplaceGroup();
                String extension = PathUtils.extensionOf(intent.displayName);
                // A null extension is passed to extensionLabel as an empty string.
                formatLabel = PathUtils.extensionLabel(extension == null ? "" : extension);
            }
            androidx.compose.runtime.State selectionState = this.selectionState;
            // The label is passed only while selectionState holds a non-null value; otherwise
            // ViewerContent gets null.
            String selectedLabel = selectionState.getValue() != null ? this.label : null;
            boolean editMode = item.editMode;
            // Same shared/direct rule as the GPX editor but without the edit-mode check, so
            // canEdit can be true while editMode is on.
            boolean canEdit = !isShared || isDirect;
            int saveTick = item.saveTick;
            boolean jsonFormatted = item.jsonFormatted;
            boolean jsonTreeView = item.jsonTreeView;
            float textFontScale = item.textFontScale;
            String sourceUri = intent.sourceUri;
            String hash = intent.hash;
            long sizeBytes = intent.sizeBytes;
            String absolutePath = file.getAbsolutePath();
            ae.l_2.f(absolutePath, "getAbsolutePath(...)");
            String streamSessionId = intent.streamSessionId;
            int rebindGeneration = item.rebindGeneration;
            long ledgerRenderGeneration = item.ledgerRenderGeneration;
            // Reads saveTick again; it equals the saveTick passed separately to ViewerContent.
            int epochSaveTick = item.saveTick;
            int discardTick = item.discardTick;
            // Groups the source URI, hash, size, absolute path, stream session id, rebind and
            // ledger render generations, and the save and discard ticks into one value for
            // ViewerContent.
            SelectionEpoch selectionEpoch = new SelectionEpoch(sourceUri, hash, sizeBytes, absolutePath,
                    streamSessionId, rebindGeneration, ledgerRenderGeneration, epochSaveTick, discardTick);
            // Each input is compared against the previous composition. The results are joined with
            // the non-short-circuit | so that every changed call runs and keeps its slot.
            boolean selectionChanged = composer.changed(selectionState);
            androidx.compose.ui.platform.UriHandler resultState = this.resultState;
            boolean resultChanged = selectionChanged | composer.changedInstance(resultState);
            Context context = this.context;
            boolean contextChanged = resultChanged | composer.changedInstance(context);
            androidx.compose.runtime.MutableState dialogState = this.dialogState;
            boolean invalid = contextChanged | composer.changed(dialogState);
            Object dismissCallback = composer.rememberedValue();
            // The callback is rebuilt when any input changed or the remembered slot still holds
            // f1.m_2.a; otherwise the stored instance is reused across compositions.
            if (invalid || dismissCallback == f1.m_2.a) {
                // Tag 2 selects this SuspendLambdaTask variant; the object is passed below as a
                // Function0.
                dismissCallback = new SuspendLambdaTask(selectionState, dialogState, resultState, context, 2);
                composer.updateRememberedValue(dismissCallback);
            }
            EditorDialogs.ViewerContent(file, intent, wrapLines, formatLabel, selectedLabel, (kotlin.jvm.functions.Function0) dismissCallback,
                    editMode, saveTick, onAction, this.onRename, this.onOpen, this.onDelete, sourceName,
                    jsonFormatted, jsonTreeView, textFontScale, onSelect, this.textScrollState,
                    this.jsonScrollState, onShare, onLongClick, mimeType, accentColor, onPreview, canEdit, isShared,
                    modifiedTime, onSave, onCancel, onDismiss, onRetry, isEditable, selectionEpoch, onResult,
                    composer, 0);
            // The first endNode closes the weighted box and the second the outer node; they must
            // stay in this order to match the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the group keeps the contents it had from the previous composition.
            composer.skipToGroupEnd();
        }
        // Returns kd.o_2.a, the same value FileCleanup assigns to a kotlin.Unit variable.
        return kd.o_2.a;
    }
}
