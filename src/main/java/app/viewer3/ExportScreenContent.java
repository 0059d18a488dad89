package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;

import app.viewer4.BookReaderKt;
import app.viewer4.EditorDialogs;
import app.viewer4.SelectionEpoch;

import app.document3.ExtensionRegistry;
import app.document3.FileKind2;
import app.document3.PathUtils;
import app.document3.ViewerIntent;

public final class ExportScreenContent implements zd.e_2 {
    public final DocumentState item;
    public final boolean isShared;
    public final boolean isDirect;
    public final zd.e_2 contentLambda;
    public final String label;
    public final f1.a3_2 selectionState;
    public final w2.a3_2 resultState;
    public final Context context;
    public final f1.h1_2 dialogState;
    public final zd.c_2 onAction;
    public final zd.c_2 onRename;
    public final zd.a_2 onOpen;
    public final zd.c_2 onDelete;
    public final String sourceName;
    public final zd.c_2 onSelect;
    public final db.n_2 textScrollState;
    public final db.n_2 jsonScrollState;
    public final zd.a_2 onShare;
    public final zd.c_2 onLongClick;
    public final String mimeType;
    public final int accentColor;
    public final zd.c_2 onPreview;
    public final long modifiedTime;
    public final zd.a_2 onSave;
    public final zd.a_2 onCancel;
    public final zd.c_2 onDismiss;
    public final zd.a_2 onRetry;
    public final boolean isEditable;
    public final zd.c_2 onResult;

    public ExportScreenContent(DocumentState item, boolean isShared, boolean isDirect, zd.e_2 contentLambda,
            String label, f1.h1_2 selectionState, w2.a3_2 resultState, Context context, f1.h1_2 dialogState,
            zd.c_2 onAction, zd.c_2 onRename, zd.a_2 onOpen, zd.c_2 onDelete, String sourceName, zd.c_2 onSelect,
            db.n_2 textScrollState, db.n_2 jsonScrollState, zd.a_2 onShare, zd.c_2 onLongClick, String mimeType,
            int accentColor, zd.c_2 onPreview, long modifiedTime, zd.a_2 onSave, zd.a_2 onCancel,
            zd.c_2 onDismiss, zd.a_2 onRetry, boolean isEditable, zd.c_2 onResult) {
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
    public final Object n(Object p1, Object p2) {
        DocumentState item = this.item;
        ViewerIntent intent = item.intent;
        f1.l0_2 composer = (f1.l0_2) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole row
        // is skipped.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceBit, shouldCompose)) {
            // outer row
            y.a0_2 rowPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 rowModifier = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Each layout node follows the same sequence. Begin the node, create it or reuse it,
            // then set the measure policy, locals, composite key, reuse key and modifier.
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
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
            // The GPX check uses the display name's extension, not the stored file's name. A name
            // with no extension never matches.
            boolean isGpx = ae.l_2.c(PathUtils.extensionOf(intent.displayName), "gpx");
            boolean isShared = this.isShared;
            boolean isDirect = this.isDirect;
            if (isGpx) {
                // The two branches use distinct group keys, and each is closed before the box
                // opens so that groups stay balanced.
                composer.f0(1707213086);
                File gpxFile = item.file;
                ViewerIntent gpxIntent = item.intent;
                boolean editable;
                // The structured editor is editable only outside edit mode, and only when the item
                // is unshared or direct.
                if (!item.editMode && (!isShared || isDirect)) {
                    editable = true;
                } else {
                    editable = false;
                }
                BookReaderKt.renderStructuredEdit(gpxFile, gpxIntent, "gpx", editable, this.contentLambda, composer, 384, 0);
                composer.r(false);
            } else {
                composer.f0(1707467751);
                composer.r(false);
            }
            // The weight is the constant 1.0, so this check never fails.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // weighted box holding the viewer
            y.p1_2 weight = new y.p1_2(1.0F, true);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int boxKey = Long.hashCode(composer.T);
            f1.u1_2 boxLocalMap = composer.n();
            v1.r_2 boxModifier = me.j_2.u0(composer, weight);
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R(composer, boxLocalMap, setLocalMap);
            db.b3_2.r(boxKey, composer, setCompositeKey, composer, setReuseKey);
            f1.t_2.R(composer, boxModifier, setModifier);
            boolean wrapLines = item.wrapLines;
            FileKind2 kind = intent.kind;
            String displayName = intent.displayName;
            long currentByteSize = file.length();
            ae.l_2.g(kind, "kind");
            ae.l_2.g(displayName, "name");
            String formatLabel;
            // Markdown files over 8 * 1024 * 1024 = 8,388,608 bytes use the full-source-reading
            // label. The size is read from the file on disk at each composition.
            if (kind == FileKind2.Markdown && currentByteSize > 8L * 1024L * 1024L) {
                formatLabel = ic.d2_2.g(composer, 1197210160, R.string.p413_full_source_reading, composer, false);
            } else {
                composer.f0(-515566826);
                composer.r(false);
                String extension = PathUtils.extensionOf(intent.displayName);
                // A missing extension is passed as "", so extensionLabel never receives null.
                formatLabel = PathUtils.extensionLabel(extension == null ? "" : extension);
            }
            f1.a3_2 selectionState = this.selectionState;
            // The label is shown only while selectionState holds a non-null value.
            String selectedLabel = selectionState.getValue() != null ? this.label : null;
            boolean editMode = item.editMode;
            // canEdit uses the same shared/direct rule as the GPX editor but ignores editMode.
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
            int epochSaveTick = item.saveTick;
            int discardTick = item.discardTick;
            // The epoch bundles source identity with every generation counter. A change to any one
            // of them gives a different epoch, which marks older selections as stale.
            SelectionEpoch selectionEpoch = new SelectionEpoch(sourceUri, hash, sizeBytes, absolutePath,
                    streamSessionId, rebindGeneration, ledgerRenderGeneration, epochSaveTick, discardTick);
            boolean selectionChanged = composer.h(selectionState);
            w2.a3_2 resultState = this.resultState;
            boolean resultChanged = selectionChanged | composer.j(resultState);
            Context context = this.context;
            boolean contextChanged = resultChanged | composer.j(context);
            f1.h1_2 dialogState = this.dialogState;
            boolean invalid = contextChanged | composer.h(dialogState);
            // The dismiss callback is remembered across compositions. It is rebuilt only when
            // selection, result, context or dialog state changes, or when nothing is stored yet.
            Object dismissCallback = composer.T();
            if (invalid || dismissCallback == f1.m_2.a) {
                dismissCallback = new SuspendLambdaTask(selectionState, dialogState, resultState, context, 2);
                composer.q0(dismissCallback);
            }
            EditorDialogs.ViewerContent(file, intent, wrapLines, formatLabel, selectedLabel, (zd.a_2) dismissCallback,
                    editMode, saveTick, onAction, this.onRename, this.onOpen, this.onDelete, sourceName,
                    jsonFormatted, jsonTreeView, textFontScale, onSelect, this.textScrollState,
                    this.jsonScrollState, onShare, onLongClick, mimeType, accentColor, onPreview, canEdit, isShared,
                    modifiedTime, onSave, onCancel, onDismiss, onRetry, isEditable, selectionEpoch, onResult,
                    composer, 0);
            // The first call closes the box and the second closes the row. Both must stay in this
            // order, matching the two nodes opened above.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
