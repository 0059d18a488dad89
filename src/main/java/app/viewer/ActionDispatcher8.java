/*
 * Implements a single Kotlin Function1 whose behaviour is fixed at construction by an integer
 * `kind`. invoke switches on that kind and casts the six untyped slots and its argument to the
 * types the chosen branch expects. The branches serve Compose screens and document tools:
 * disposable effects that register objects and return their dispose results, tap and semantics
 * handlers, share and export actions, archive entry extraction, page assembly from text lines and
 * image placements, PDF font object allocation, annotation XML rendering, GeoJSON feature checks,
 * a MediaStore scan and a batch import. The constructors differ only in which parameter lands in
 * which slot, so each caller must put every value where its branch reads it. Every throwable
 * raised in a branch leaves invoke as the same object.
 */
package app.viewer;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import np.NPFog;

import app.browse.BrowseEntry;
import app.browse.BrowseUi;
import app.browse.ResultLoader;
import app.coroutine.jobs.HashUtil;
import app.data.HistoryRepository;
import app.document.DocumentUtils;
import app.document3.ArchiveExtractionLimits;
import app.document2.ArchiveSupport;
import app.document2.Document4;
import app.document2.DocumentUtils2;
import app.document2.EmbeddedObjects;
import app.document2.EntryOutputSink;
import app.document2.EpubBuilder;
import app.document2.FileFormats;
import app.document2.FileKind2;
import app.document2.FileNames;
import app.document2.IncrementalObjectRecord;
import app.document2.KeyComparator;
import app.document2.LicenseTier;
import app.document2.MediaTypes;
import app.document2.ObjRef;
import app.document2.OggStreamReader;
import app.document2.Page3;
import app.document2.PdfObjectBody;
import app.document2.PdfObjectParser;
import app.document2.Placement;
import app.document2.Placement3;
import app.document2.RasterPhotoRecipe;
import app.document2.Rect3;
import app.document2.Region2;
import app.document2.SearchableFont;
import app.document2.Stroke2;
import app.document2.StrokeBrush;
import app.document2.SwitchingOutputStream;
import app.document2.TextElement;
import app.document2.TextLine;
import app.document2.ToolRouter;
import app.document2.ViewerIntent;
import app.document2.VolumeArchive;
import app.document6.LibraryFile;
import app.document6.LibraryViewModel;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.scan2.BatchFormat;
import app.scan2.BatchOptions;
import app.scan2.BatchSessionViewModel;
import app.scan2.CreateToolActionsKt;
import app.scan2.DeleteEntryAction;
import app.strings.LocalizedStrings2;
import app.strings.PickedDocumentGrant;
import app.strings.StreamViewModel;
import app.strings.ViewerViewModel;
import app.ui2.FileDetailSection;
import app.viewer3.ArtifactSupport;
import app.viewer3.CacheUtils;
import app.viewer3.CopyController;
import app.viewer3.ExportTargets;
import app.viewer3.ImageExportTarget;
import app.viewer3.LabeledComponent;
import app.viewer3.MapEntryRemover;
import app.viewer3.MediaCopyWriter;
import app.viewer3.ReadyState;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import app.viewer3.TextExportTarget;
import app.viewer3.TextWriterLambda;
import app.viewer3.ViewerActionSupport;
import app.viewer3.ViewerMarker2;
import app.viewer3.ViewerNotice;
import app.viewer3.ZoomHolder;
import correction.Correction;
import document.render.ColorSettings;
import document.render.DocumentEditor;
import document.render.OdfDocument;
import docx.model.Annotation;
import geo.ParseBudget;
import locale.LocaleSetting;
import office.repair.OfficeXmlWriter;
import support.SupportStateAction;
import text2.HashUtils;

/**
 * Each instance is one callback. The constructor fixes `kind`, and invoke later reads the six
 * slots with the casts that kind's branch needs, so a value of the wrong type in a slot only fails
 * at invoke time, as a ClassCastException from the cast.
 */
public final class ActionDispatcher8 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. Kinds 23, 24 and 25 go to applyCorrection, registerCallback
     * and handleExport, and every value that no case lists, negative ones included, runs the
     * default text-export branch.
     */
    public final int kind;
    /**
     * The six slots have no fixed meaning of their own: each branch of invoke gives them its own
     * types and roles, and the constructors fill them in different parameter orders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores `kind` as given. Slots three to five must be `androidx.compose.runtime.MutableState` values, because several
     * branches cast them back to that type.
     */
    public ActionDispatcher8(int kind, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.MutableState fifth, Object first, Object second, Object sixth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public ActionDispatcher8(int kind, androidx.compose.runtime.MutableState third, Object first, Object second, Object fourth, Object fifth, Object sixth) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds the process-text callback of kind 8. Each argument goes to the slot that branch
     * reads, for example the context to `second`, the text to `fourth` and the first state to
     * `third`.
     */
    public ActionDispatcher8(Context context, String text, kotlin.jvm.functions.Function1 onFirstDone, kotlin.jvm.functions.Function1 onSecondDone, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.kind = 8;
        this.second = context;
        this.fourth = text;
        this.first = onFirstDone;
        this.fifth = onSecondDone;
        this.third = firstState;
        this.sixth = secondState;
    }

    /**
     * Builds the archive extraction callback of kind 11. The reader goes to `second`, the target
     * path to `third` and the per-entry callback to `first`, matching the casts in that branch.
     */
    public ActionDispatcher8(OggStreamReader reader, kotlin.jvm.functions.Function0 cancelCheck, EntryOutputSink outputSink, String password, kotlin.jvm.functions.Function1 onEntry, String path) {
        this.kind = 11;
        this.second = reader;
        this.fourth = cancelCheck;
        this.fifth = outputSink;
        this.sixth = password;
        this.first = onEntry;
        this.third = path;
    }

    /**
     * Stores `kind` as given. The sixth slot is typed as `androidx.compose.runtime.State` rather than `androidx.compose.runtime.MutableState`.
     */
    public ActionDispatcher8(androidx.compose.runtime.MutableState third, Object first, Object second, Object fourth, androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.State sixth, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public ActionDispatcher8(Object first, Object second, Object fourth, androidx.compose.runtime.MutableState third, Object fifth, androidx.compose.runtime.MutableState sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public ActionDispatcher8(Object first, Object second, Object fourth, Object fifth, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
    }

    public ActionDispatcher8(Object first, Object second, Object fourth, Object fifth, Object sixth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
    }

    /**
     * Builds the detail-list callback of kind 16, with the locale setting stored in `third` and
     * the section click handler in `sixth`.
     */
    public ActionDispatcher8(List sections, String title, kotlin.jvm.functions.Function3 onAction, String detail, LocaleSetting localeSetting, kotlin.jvm.functions.Function2 onSectionClick) {
        this.kind = 16;
        this.first = sections;
        this.second = title;
        this.fourth = onAction;
        this.fifth = detail;
        this.third = localeSetting;
        this.sixth = onSectionClick;
    }

    /**
     * Builds the submit callback of kind 4. Here `third` and `second` both hold states and the
     * submit function sits in `sixth`, matching the argument order that branch passes to
     * DefaultStyles.handleSubmit.
     */
    public ActionDispatcher8(Map map, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState fourth, kotlin.jvm.functions.Function2 onSubmit, androidx.compose.runtime.MutableState fifth) {
        this.kind = 4;
        this.first = map;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.sixth = onSubmit;
        this.fifth = fifth;
    }

    /**
     * Runs for kind 23 with the chosen Correction. The correction is recorded only when the key in
     * `first` is in the list held by the `third` state and CreateToolActionsKt.pendingEdit finds
     * nothing for the `second` state. In that case the corrections state takes what vd.b0_2.b0
     * returns for the old map and the pair of key and correction description, and the mode state
     * takes correction.mode.
     */
    private final Object applyCorrection(Object obj) {
        String key = (String) this.first;
        androidx.compose.runtime.State selectedKeys = (androidx.compose.runtime.MutableState) this.third;
        androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) this.second;
        androidx.compose.runtime.MutableState corrections = (androidx.compose.runtime.MutableState) this.fourth;
        androidx.compose.runtime.MutableState modeState = (androidx.compose.runtime.MutableState) this.fifth;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.sixth;
        Correction correction = (Correction) obj;
        le.k_2.g(correction, "correction");
        if (((List) selectedKeys.getValue()).contains(key) && CreateToolActionsKt.pendingEdit(pendingState) == null) {
            Map value = (Map) corrections.getValue();
            String description = correction.describe();
            corrections.setValue(vd.b0_2.b0(value, new kotlin.Pair(key, description)));
            modeState.setValue(correction.mode);
        }
        // Cleared whether or not the correction was recorded, so a rejected correction still
        // resets this state.
        dialogState.setValue(null);
        return ud.o_2.a;
    }

    /**
     * Runs for kind 24 as a DisposableEffect body, since the argument is cast to
     * DisposableEffectScope. It stores a ViewerNotice under the key in `second` in
     * copyController.items, with SupportStateAction wrappers 17 and 18 around the two states. It
     * returns a MapEntryRemover for the same controller and key, and that object is the effect's
     * dispose result.
     */
    private final Object registerCallback(Object obj) {
        CopyController copyController = (CopyController) this.first;
        String text = (String) this.fourth;
        String title = (String) this.fifth;
        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.third;
        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.sixth;
        le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
        androidx.compose.runtime.snapshots.SnapshotStateMap itemList = copyController.items;
        // The text passes through te.n_2.H1 with 2048 before it goes into the notice; the title
        // from `fifth` is used as given.
        ViewerNotice notice = new ViewerNotice(te.n_2.H1(2048, text), title, new SupportStateAction(17, firstState),
                new SupportStateAction(18, secondState));
        Object key = this.second;
        // put replaces any notice already stored under this key, so one key holds at most one
        // notice at a time.
        itemList.put(key, notice);
        return new MapEntryRemover(copyController, key, 4);
    }

    /**
     * Runs for kind 25 with the ReadyState to export. The export goes ahead only when the screen's
     * current state is a ReadyState for the same source URI, hash and absolute file path, and
     * ViewerActionSupport.implies accepts its ledgerManaged and contentAdmissionGranted flags.
     * Otherwise the viewer_verified_media_preparing message is shown. When
     * CacheUtils.canStartExport returns true, the viewer_export_running message is shown instead
     * of a new request.
     */
    private final Object handleExport(Object source) {
        Context context = (Context) this.first;
        RecorderHandle recorder = (RecorderHandle) this.second;
        androidx.compose.runtime.State currentState = (androidx.compose.runtime.MutableState) this.third;
        androidx.compose.runtime.State resources = (androidx.compose.runtime.MutableState) this.fourth;
        androidx.compose.runtime.MutableState firstExportState = (androidx.compose.runtime.MutableState) this.fifth;
        androidx.compose.runtime.MutableState secondExportState = (androidx.compose.runtime.MutableState) this.sixth;
        ReadyState readyState = (ReadyState) source;
        le.k_2.g(readyState, "source");
        ViewerIntent intent = readyState.intent;
        // Only media kinds take part; for any other kind the method returns without a message or
        // request.
        if (ArtifactSupport.isMediaKind(intent.kind)) {
            ViewerMarker2 viewerMarker2 = (ViewerMarker2) currentState.getValue();
            ReadyState current = viewerMarker2 instanceof ReadyState ? (ReadyState) viewerMarker2 : null;
            ViewerIntent currentIntent;
            // A current state that differs in any of the three values is treated as absent, so the
            // request is only ever built from a state that matches the argument's source, hash and
            // file.
            if (current == null || !le.k_2.c((currentIntent = current.intent).sourceUri, intent.sourceUri)
                    || !le.k_2.c(currentIntent.hash, intent.hash)
                    || !le.k_2.c(current.file.getAbsolutePath(), readyState.file.getAbsolutePath())) {
                current = null;
            }
            if (current != null) {
                ViewerIntent readyIntent = current.intent;
                // When implies rejects the two flags, control falls through to the preparing
                // message below instead of exporting.
                if (ViewerActionSupport.implies(current.ledgerManaged, current.contentAdmissionGranted)) {
                    // A true result shows the viewer_export_running message and returns before any
                    // request is prepared.
                    if (CacheUtils.canStartExport(recorder, firstExportState, secondExportState)) {
                        String string = InputUtilsKt.getStringChecked((Resources) resources.getValue(),
                                R.string.viewer_export_running, "getString(...)", context, "context");
                        // A toast held in ToastHelper.current that is still alive is cancelled
                        // before the new one is shown, and only a weak reference to the new toast
                        // is kept. Repeated calls therefore replace the message instead of
                        // queueing several toasts.
                        Reference reference = ToastHelper.current;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        Toast makeText = Toast.makeText(context.getApplicationContext(), string, 0);
                        ToastHelper.current = new WeakReference<>(makeText);
                        makeText.show();
                        return ud.o_2.a;
                    }
                    MediaTypes mediaTypes = MediaTypes.INSTANCE;
                    String extension = FileNames.extensionOf(readyIntent.displayName);
                    // Only short, purely alphanumeric extensions are reused for the output name.
                    String safeExtension = null;
                    // Example: 'mp4' is made of letters and digits and becomes '.mp4'. 'tar_gz'
                    // contains an underscore and is dropped, and so is any extension longer than
                    // 24 characters. Without a usable extension an Audio kind falls back to
                    // '.audio' and any other kind to '.video'.
                    if (extension != null && extension.length() <= 24) {
                        safeExtension = extension;
                        for (int index = 0; index < extension.length(); index++) {
                            if (!Character.isLetterOrDigit(extension.charAt(index))) {
                                safeExtension = null;
                                break;
                            }
                        }
                    }
                    String outputSuffix;
                    if (safeExtension != null) {
                        outputSuffix = ".".concat(safeExtension);
                    } else if (readyIntent.kind == FileKind2.Audio) {
                        outputSuffix = ".audio";
                    } else {
                        outputSuffix = ".video";
                    }
                    // The suffix, the name from CacheUtils.buildOutputName, the display name and
                    // the image export target id all go into the SafExportRequest, together with
                    // the two strings read through NPFog.d and ToolRouter.shareTier.
                    String outputName = CacheUtils.buildOutputName(readyIntent.displayName, readyIntent.mimeType);
                    String displayName = readyIntent.displayName;
                    String target = ExportTargets.idOf(ImageExportTarget.INSTANCE);
                    LicenseTier licenseTier = ToolRouter.shareTier;
                    String string2 = ((Resources) resources.getValue()).getString(NPFog.d(2132456957));
                    le.k_2.f(string2, "getString(...)");
                    String string3 = ((Resources) resources.getValue()).getString(NPFog.d(2132456958));
                    le.k_2.f(string3, "getString(...)");
                    // MediaCopyWriter is built from the matched current state rather than the
                    // argument; the check above ensures the two name the same source, hash and
                    // file.
                    recorder.prepareRequest(new SafExportRequest(outputSuffix, outputName, displayName, target, string2,
                            string3, null, null, null, null, licenseTier, 960), new MediaCopyWriter(current, 1));
                    return ud.o_2.a;
                }
            }
            // Reached for a media kind when no matching ReadyState was found or implies rejected
            // its flags.
            String string4 = InputUtilsKt.getStringChecked((Resources) resources.getValue(),
                    R.string.viewer_verified_media_preparing, "getString(...)", context, "context");
            Reference reference2 = ToastHelper.current;
            if (reference2 != null) {
                Toast toast2 = (Toast) reference2.get();
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            Toast makeText2 = Toast.makeText(context.getApplicationContext(), string4, 0);
            ToastHelper.current = new WeakReference<>(makeText2);
            makeText2.show();
        }
        return ud.o_2.a;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            int kind = this.kind;
            // Default resource name for kinds 13 and 14. Kind 13 replaces it when the name is
            // already in use, and kind 14 when other fonts are already registered.
            String fontName = "UfoOcrFont";
            // Used as the fallback placement list in kind 12 and as the value the format selection
            // is reset to in kind 21.
            List emptyList = vd.v_2.g;
            // Returned by every branch that produces no value of its own.
            kotlin.Unit unit = ud.o_2.a;
            Object sixth = this.sixth;
            Object fifth = this.fifth;
            Object third = this.third;
            Object fourth = this.fourth;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        // Kind 0 receives a slider value. onValue always sees it first. The recipe
                        // changes only when the retouch tool is Selective, the tab is Radial and
                        // the last stroke with a tone has a brush of exactly one point.
                        kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) first;
                        RasterPhotoRecipe recipe = (RasterPhotoRecipe) second;
                        RetouchTool retouchTool = (RetouchTool) fourth;
                        ToolbarTab toolbarTab = (ToolbarTab) fifth;
                        kotlin.jvm.functions.Function2 onRecipe = (kotlin.jvm.functions.Function2) sixth;
                        androidx.compose.runtime.MutableState committed = (androidx.compose.runtime.MutableState) third;
                        Float value = (Float) p;
                        float floatValue = value;
                        onValue.invoke(value);
                        List strokes = recipe.strokes;
                        // Walks backwards from the end so the last toned stroke is found. After
                        // previous() returns an element, nextIndex() is that element's index. With
                        // strokes [toned, plain, plain] the scan stops at index 0; with no toned
                        // stroke the index stays -1 and nothing changes.
                        ListIterator listIterator = strokes.listIterator(strokes.size());
                        int index;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                index = -1;
                                break;
                            }
                            if (((Stroke2) listIterator.previous()).tone != null) {
                                index = listIterator.nextIndex();
                                break;
                            }
                        }
                        if (retouchTool == RetouchTool.Selective && toolbarTab == ToolbarTab.Radial && index >= 0
                                && ((Stroke2) strokes.get(index)).brush.points.size() == 1) {
                            ArrayList mutableList = vd.o_2.q1(strokes);
                            Stroke2 stroke2 = (Stroke2) mutableList.get(index);
                            List points = ((Stroke2) mutableList.get(index)).brush.points;
                            // The stroke at index is replaced by Stroke2.copy with a StrokeBrush
                            // made from the new value and the same points. The list returned by
                            // vd.o_2.q1 then goes into the recipe copy passed to onRecipe.
                            mutableList.set(index, Stroke2.copy(stroke2, new StrokeBrush(floatValue, points), null, 2));
                            // The second argument is the negation of `committed`. It is true on
                            // the first call while `committed` is false and false on later calls,
                            // because `committed` is set to TRUE right after.
                            onRecipe.invoke(RasterPhotoRecipe.copy(recipe, null, mutableList, 63), !(Boolean) committed.getValue());
                            committed.setValue(Boolean.TRUE);
                        }
                        return unit;
                    }
                case 1:
                    {
                        // Kind 1 is a DisposableEffect body that attaches playback tracking to the
                        // player. The listener, the lifecycle observer and the returned
                        // PlayerReleaser share one le.r_2 instance, the same history key and the
                        // same position state, so teardown works on exactly the objects registered
                        // here.
                        ExoPlayer player = (ExoPlayer) first;
                        androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) second;
                        HistoryRepository historyRepository = (HistoryRepository) fourth;
                        String key = (String) fifth;
                        androidx.compose.runtime.MutableLongState positionState = (androidx.compose.runtime.MutableLongState) sixth;
                        androidx.compose.runtime.MutableState playerState = (androidx.compose.runtime.MutableState) third;
                        le.k_2.g((androidx.compose.runtime.DisposableEffectScope) p, "$this$DisposableEffect");
                        le.r_2 released = new le.r_2(0);
                        PlayerProgressListener listener = new PlayerProgressListener(released, player, historyRepository, key,
                                positionState, playerState);
                        PlayerLifecycleObserver observer = new PlayerLifecycleObserver(player, historyRepository, positionState,
                                key, released);
                        o5.c0_2 playerImpl = (o5.c0_2) player;
                        // The listener is registered through playerImpl.m and the observer on the
                        // lifecycle before the seek and the M and T(true) calls that follow.
                        playerImpl.m.a(listener);
                        lifecycle.addObserver(observer);
                        // The seek target is whatever positionState holds when the effect starts.
                        long startPosition = positionState.getLongValue();
                        ((androidx.media3.common.BasePlayer) player).seekTo(startPosition);
                        playerImpl.M();
                        playerImpl.T(true);
                        // Returned as the effect's dispose result. It receives the same lifecycle,
                        // observer, player, listener, flag, repository, key and position state
                        // used above.
                        return new PlayerReleaser(lifecycle, observer, player, listener, released, historyRepository, key,
                                positionState);
                    }
                case 2:
                    {
                        // Kind 2 receives document bytes. It hands a new SuspendRenderTask, built
                        // from the bytes, the editor, the ODF document, the color settings and the
                        // two states, to we.z_2.w with the coroutine scope. The branch itself
                        // returns at once.
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                        DocumentEditor documentEditor = (DocumentEditor) second;
                        OdfDocument odfDocument = (OdfDocument) fourth;
                        ColorSettings colorSettings = (ColorSettings) fifth;
                        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) sixth;
                        byte[] bytes = (byte[]) p;
                        le.k_2.g(bytes, "bytes");
                        we.z_2.w(scope, null, null, new SuspendRenderTask(documentEditor, odfDocument, bytes, colorSettings,
                                firstState, secondState, null), 3);
                        return unit;
                    }
                case 3:
                    // Kind 3 forwards all six slots to DefaultStyles.applyZoom, `third` first and
                    // `sixth` as a read-only state, together with 1.0F, the field a of the b2.b_2
                    // argument and 0L.
                    DefaultStyles.applyZoom((androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableFloatState) fourth,
                            (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.State) sixth, 1.0F, ((b2.b_2) p).a, 0L);
                    return unit;
                case 4:
                    {
                        // Kind 4 passes the map, the four states, the submit function and the
                        // `after` callback from the argument to DefaultStyles.handleSubmit. In
                        // that call `third` comes before `second`.
                        Map map = (Map) first;
                        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) second;
                        androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) fourth;
                        kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) sixth;
                        androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) fifth;
                        kotlin.jvm.functions.Function0 after = (kotlin.jvm.functions.Function0) p;
                        le.k_2.g(after, "after");
                        DefaultStyles.handleSubmit(map, firstState, secondState, thirdState, onSubmit, fourthState, after);
                        return unit;
                    }
                case 5:
                    {
                        // Kind 5 is a DisposableEffect body. It arms the zoom holder's dismiss and
                        // confirm actions only when no overlay is shown, no form widget is set and
                        // the busy flag is false; otherwise it clears both actions. A null holder
                        // is skipped at each step.
                        ZoomHolder zoomHolder = (ZoomHolder) first;
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) second;
                        androidx.compose.runtime.State overlayState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.State formWidgetState = (androidx.compose.runtime.MutableState) fourth;
                        androidx.compose.runtime.State busyState = (androidx.compose.runtime.MutableState) fifth;
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) sixth;
                        le.k_2.g((androidx.compose.runtime.DisposableEffectScope) p, "$this$DisposableEffect");
                        if ((ViewerOverlay) overlayState.getValue() == null
                                && (PdfFormWidgetInfo) formWidgetState.getValue() == null
                                && !(Boolean) busyState.getValue()) {
                            if (zoomHolder != null) {
                                zoomHolder.setDismissAction(onDismiss);
                            }
                            if (zoomHolder != null) {
                                // The confirm callback is wrapped in ChainedAction with 8 rather
                                // than set directly.
                                zoomHolder.setConfirmAction(new ChainedAction(8, onConfirm));
                            }
                        } else {
                            if (zoomHolder != null) {
                                zoomHolder.setDismissAction(null);
                            }
                            if (zoomHolder != null) {
                                zoomHolder.setConfirmAction(null);
                            }
                        }
                        // The StateClearer built from the holder with 5 is the effect's dispose
                        // result.
                        return new StateClearer(zoomHolder, 5);
                    }
                case 6:
                    {
                        // Kind 6 handles a tap at the packed offset p. Nothing happens while the
                        // locked state is true. Otherwise the tap ends in one of four ways: the
                        // tap handler takes it, a placement is selected, nothing is selected, or
                        // the refusal callback runs and the selection is cleared.
                        androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) first;
                        androidx.compose.runtime.State lockedState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.State pageState = (androidx.compose.runtime.MutableState) second;
                        androidx.compose.runtime.State tapHandlerState = (androidx.compose.runtime.MutableState) fourth;
                        androidx.compose.runtime.State onSelectState = (androidx.compose.runtime.MutableState) fifth;
                        androidx.compose.runtime.State onRefusedState = (androidx.compose.runtime.MutableState) sixth;
                        b2.b_2 offset = (b2.b_2) p;
                        if (!(Boolean) lockedState.getValue()) {
                            Page3 page3 = (Page3) pageState.getValue();
                            Placement3 media;
                            if (page3 != null) {
                                Object placements = page3.placements;
                                // The topmost placement under the tap wins, so search from the end.
                                ListIterator iterator = ((List) placements).listIterator(((List) placements).size());
                                while (true) {
                                    Object candidate;
                                    if (iterator.hasPrevious()) {
                                        candidate = iterator.previous();
                                        Placement3 placement = (Placement3) candidate;
                                        Region2 region = placement.region;
                                        float left = region.left;
                                        float right = region.right;
                                        // The offset packs x as float bits in its high 32 bits and
                                        // y in its low 32 bits, and the pointer scope's size packs
                                        // width and height as ints the same way. Example: x 300 on
                                        // a 600-wide area gives relativeX 0.5, which a region from
                                        // 0.4 to 0.6 contains, because regions are compared as
                                        // fractions of the area.
                                        float intBitsToFloat = Float.intBitsToFloat((int) (offset.a >> 32));
                                        androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                                        float relativeX = intBitsToFloat / (int) (p2.p0_2.size(node) >> 32);
                                        // Both bounds are inclusive, so a tap exactly on an edge
                                        // counts as inside.
                                        if (!(left <= relativeX) || !(relativeX <= right)) {
                                            continue;
                                        }
                                        Region2 region2 = placement.region;
                                        float top = region2.top;
                                        float bottom = region2.bottom;
                                        float relativeY = Float.intBitsToFloat((int) (offset.a & 0xffffffffL))
                                                / (int) (p2.p0_2.size(node) & 0xffffffffL);
                                        if (!(top <= relativeY) || !(relativeY <= bottom)) {
                                            continue;
                                        }
                                    } else {
                                        candidate = null;
                                    }
                                    // The loop ends with the first placement from the end that
                                    // contains the tap, or with null once the list is exhausted.
                                    media = (Placement3) candidate;
                                    break;
                                }
                            } else {
                                media = null;
                            }
                            // With no placement hit, the tap handler gets the tap first, along
                            // with the area's width and height. A true result selects nothing and
                            // ends the tap. This also happens when there is no page at all.
                            if (media == null) {
                                kotlin.jvm.functions.Function3 tapHandler = (kotlin.jvm.functions.Function3) tapHandlerState.getValue();
                                androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                                if ((Boolean) tapHandler.invoke(offset, (float) (int) (p2.p0_2.size(node) >> 32),
                                        (float) (int) (p2.p0_2.size(node) & 0xffffffffL))) {
                                    ((kotlin.jvm.functions.Function1) onSelectState.getValue()).invoke(null);
                                    return unit;
                                }
                            }
                            // An editable placement is selected. With no placement, nothing is
                            // selected unless the page has a refusal. A non-editable placement, or
                            // an empty tap on a page with a refusal, runs the refusal callback and
                            // then clears the selection.
                            if (media == null || media.editable) {
                                if (media != null) {
                                    ((kotlin.jvm.functions.Function1) onSelectState.getValue()).invoke(media);
                                    return unit;
                                }
                                Page3 page32 = (Page3) pageState.getValue();
                                if ((page32 != null ? page32.refusal : null) == null) {
                                    ((kotlin.jvm.functions.Function1) onSelectState.getValue()).invoke(media);
                                    return unit;
                                }
                            }
                            ((kotlin.jvm.functions.Function0) onRefusedState.getValue()).invoke();
                            ((kotlin.jvm.functions.Function1) onSelectState.getValue()).invoke(null);
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Kind 7 is a DisposableEffect body. It registers a BitmapCacheTrimmer,
                        // built over the two snapshot maps, the scope, the state and the PDF
                        // handle, as component callbacks of the context. The CleanupTask3 it
                        // returns is the dispose result and receives the same context and trimmer.
                        Context context = (Context) first;
                        androidx.compose.runtime.snapshots.SnapshotStateMap firstCache = (androidx.compose.runtime.snapshots.SnapshotStateMap) second;
                        androidx.compose.runtime.snapshots.SnapshotStateMap secondCache = (androidx.compose.runtime.snapshots.SnapshotStateMap) fourth;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fifth;
                        androidx.compose.runtime.State state = (androidx.compose.runtime.State) sixth;
                        PdfHandle pdfHandle = (PdfHandle) third;
                        le.k_2.g((androidx.compose.runtime.DisposableEffectScope) p, "$this$DisposableEffect");
                        BitmapCacheTrimmer bitmapCacheTrimmer = new BitmapCacheTrimmer(firstCache, secondCache, scope, state,
                                pdfHandle);
                        context.registerComponentCallbacks(bitmapCacheTrimmer);
                        return new CleanupTask3(2, context, bitmapCacheTrimmer);
                    }
                case 8:
                    {
                        // Kind 8 sends the text to one chosen PROCESS_TEXT handler. The read-only
                        // extra asks the handler not to return replacement text.
                        Context context2 = (Context) second;
                        String str = (String) fourth;
                        kotlin.jvm.functions.Function1 onFirstDone = (kotlin.jvm.functions.Function1) first;
                        kotlin.jvm.functions.Function1 onSecondDone = (kotlin.jvm.functions.Function1) fifth;
                        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) sixth;
                        LabeledComponent processor = (LabeledComponent) p;
                        le.k_2.g(processor, "processor");
                        le.k_2.g(context2, "context");
                        le.k_2.g(str, "text");
                        try {
                            // setComponent makes the intent explicit, so only processor.component
                            // is started rather than a chooser of all handlers.
                            Intent type = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                            le.k_2.f(type, "setType(...)");
                            Intent withComponent = type.setComponent(processor.component);
                            int length = str.length();
                            // Example: with a high surrogate at index 49,999 the text keeps
                            // indices 0 to 49,998 and drops the whole pair; otherwise it keeps the
                            // first 50,000 characters.
                            int limit = 50000;
                            if (length > 50000) {
                                // Avoid cutting a surrogate pair in half.
                                str = str.substring(0, Character.isHighSurrogate(str.charAt(49999)) ? 49999 : limit);
                                le.k_2.f(str, "substring(...)");
                            }
                            Intent putExtra = withComponent.putExtra("android.intent.extra.PROCESS_TEXT", str)
                                    .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", true);
                            le.k_2.f(putExtra, "putExtra(...)");
                            Context context3 = context2;
                            Activity activity;
                            // Unwraps ContextWrapper layers until an Activity is found. A context
                            // that is neither an Activity nor a wrapper ends the search with no
                            // activity.
                            while (true) {
                                if (context3 instanceof Activity) {
                                    activity = (Activity) context3;
                                    break;
                                }
                                if (!(context3 instanceof ContextWrapper)) {
                                    activity = null;
                                    break;
                                }
                                context3 = ((ContextWrapper) context3).getBaseContext();
                                le.k_2.f(context3, "getBaseContext(...)");
                            }
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires
                            // when an activity is started from a context that is not an Activity.
                            if (activity == null) {
                                putExtra.addFlags(268435456);
                            }
                            context2.startActivity(putExtra);
                        } catch (Throwable th) {
                            o7.s_2.h(th);
                        }
                        // Both states are cleared and both callbacks receive null after every
                        // attempt, whether or not the handler started.
                        firstState.setValue(null);
                        secondState.setValue(null);
                        onFirstDone.invoke(null);
                        onSecondDone.invoke(null);
                        return unit;
                    }
                case 9:
                    {
                        // Kind 9 fills a LazyColumn from the list in the `third` state. The list
                        // is read once, so the item count, the RowAccessor and the item content
                        // all work on the same list even if the state changes meanwhile.
                        androidx.compose.runtime.State itemsState = (androidx.compose.runtime.MutableState) third;
                        JobHolder firstHolder = (JobHolder) first;
                        JobHolder secondHolder = (JobHolder) second;
                        JobHolder thirdHolder = (JobHolder) fourth;
                        androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) fifth;
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) sixth;
                        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p;
                        le.k_2.g(lazyColumn, "$this$LazyColumn");
                        List list3 = (List) itemsState.getValue();
                        int size = list3.size();
                        RowAccessor rowAccessor = new RowAccessor(list3, 21);
                        ListItemLambda2 itemContent = new ListItemLambda2(list3, firstHolder, secondHolder, thirdHolder,
                                intState, state);
                        e2.LazyBridge.items(lazyColumn, size, null, rowAccessor, p1.ComposableLambdas.of(itemContent, true, 2039820996));
                        return unit;
                    }
                case 10:
                    {
                        // Kind 10 writes the semantics of a progress element: the description, a
                        // progress range, and an action built from ChainedAction3 over the scope,
                        // the two states and the scroll animator.
                        String description = (String) first;
                        androidx.compose.runtime.State progressState = (androidx.compose.runtime.State) second;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fourth;
                        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) third;
                        ScrollAnimator scrollAnimator = (ScrollAnimator) fifth;
                        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) sixth;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                        le.k_2.g(semantics, "$this$semantics");
                        d3.b0_2.o(semantics, description);
                        // The state holds a whole-number percentage. For example, 45 becomes 0.45
                        // in the fixed range 0 to 1, with 0 steps, which marks continuous
                        // progress.
                        d3.b0_2.x(semantics,
                                new androidx.compose.ui.semantics.ProgressBarRangeInfo(((Number) progressState.getValue()).intValue() / 100.0F, kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F), 0));
                        d3.b0_2.w(semantics, new ChainedAction3(scope, firstState, scrollAnimator, secondState, 2));
                        return unit;
                    }
                case 11:
                    {
                        // Kind 11 extracts the entries of one archive volume under `path`. For
                        // each header it checks for cancellation, counts the entry, then skips it,
                        // creates a directory or writes a file, and passes reader.createEntry for
                        // its relative path to onEntry. reader.createPage is returned once every
                        // header is done.
                        OggStreamReader reader = (OggStreamReader) second;
                        // The size limits are read from reader.lacingValues and cast to
                        // ArchiveExtractionLimits. The same object caps each entry below and goes
                        // into the extraction call.
                        ArchiveExtractionLimits limits = (ArchiveExtractionLimits) reader.lacingValues;
                        kotlin.jvm.functions.Function0 cancelCheck = (kotlin.jvm.functions.Function0) fourth;
                        EntryOutputSink outputSink = (EntryOutputSink) fifth;
                        String password = (String) sixth;
                        kotlin.jvm.functions.Function1 onEntry = (kotlin.jvm.functions.Function1) first;
                        String path = (String) third;
                        VolumeArchive archive = (VolumeArchive) p;
                        le.k_2.g(archive, "archive");
                        // Headers are walked by index, in the order getFileHeaders returns them.
                        ArrayList headers = archive.getFileHeaders();
                        int size = headers.size();
                        int index = 0;
                        while (index < size) {
                            Object item = headers.get(index);
                            index++;
                            o9.g_2 header = (o9.g_2) item;
                            // checkCancelled runs before each header. cancelCheck is also handed
                            // to the progress action and the extraction call below.
                            OggStreamReader.checkCancelled(cancelCheck);
                            reader.countEntry();
                            ArchiveSupport archiveSupport = ArchiveSupport.INSTANCE;
                            String fileName = header.f();
                            le.k_2.f(fileName, "getFileName(...)");
                            String normalizeArchivePath = FileFormats.normalizeArchivePath(fileName);
                            String relativeEntryPath;
                            // An entry whose name normalizeArchivePath rejects has no relative
                            // path, and neither does one for which relativeEntryPath returns null;
                            // both are counted in headerSize.
                            if (normalizeArchivePath != null) {
                                relativeEntryPath = ArchiveSupport.relativeEntryPath(normalizeArchivePath, path);
                            } else {
                                relativeEntryPath = null;
                            }
                            entry: {
                                // headerSize grows for each entry that is not handled: no usable
                                // path, already listed by the reader, refused by the sink, marked
                                // skipped by the archive, header.i() true with no password, or
                                // header.A above limits.maxSingleEntryBytes. An entry for which
                                // te.n_2.P0 returns true on its relative path changes no counter.
                                if (normalizeArchivePath != null && relativeEntryPath != null
                                        && !reader.isListed(normalizeArchivePath)
                                        && outputSink.isPathAllowed(normalizeArchivePath)) {
                                    if (archive.isSkipped(header)) {
                                        reader.headerSize++;
                                    } else if (header.i() && password == null) {
                                        reader.headerSize++;
                                    } else if (!te.n_2.P0(relativeEntryPath)) {
                                        // When header.h() is true, the path is created as a
                                        // directory, segmentCount grows and no data is read.
                                        if (header.h()) {
                                            outputSink.createDirectory(relativeEntryPath);
                                            reader.segmentCount++;
                                        } else {
                                            // Example: with maxSingleEntryBytes 10,000,000, an
                                            // entry whose header.A is 12,000,000 is skipped before
                                            // any output is opened, while one at exactly
                                            // 10,000,000 is written.
                                            if (header.A <= limits.maxSingleEntryBytes) {
                                                Throwable failure;
                                                write: {
                                                    OutputStream openOutput;
                                                    // Opening the output sits outside the inner try, so
                                                    // a failure here skips the close and goes straight
                                                    // to the failure handling below.
                                                    try {
                                                        openOutput = outputSink.openOutput(relativeEntryPath);
                                                    } catch (Throwable th) {
                                                        failure = th;
                                                        break write;
                                                    }
                                                    try {
                                                        // The opened stream is wrapped in a
                                                        // SwitchingOutputStream together with a
                                                        // ChainedAction3 made from the reader, cancelCheck,
                                                        // a fresh le.v_2 and the relative path.
                                                        le.v_2 written = new le.v_2(0);
                                                        ChainedAction3 progress = new ChainedAction3(reader, cancelCheck, written,
                                                                relativeEntryPath, 4);
                                                        SwitchingOutputStream entryStream = new SwitchingOutputStream(openOutput,
                                                                progress);
                                                        // header.i() leads to decryption only when a
                                                        // password was supplied; an entry with header.i()
                                                        // true and no password never reaches this point.
                                                        boolean decrypt = header.i() && password != null;
                                                        ArchiveSupport.extractRarEntry(archive, header, entryStream, decrypt,
                                                                cancelCheck, limits);
                                                    } catch (Throwable th) {
                                                        failure = th;
                                                        try {
                                                            DocumentUtils.closeFinally(openOutput, th);
                                                        } catch (Throwable closeFailure) {
                                                            failure = closeFailure;
                                                        }
                                                        break write;
                                                    }
                                                    // On success the output is closed before
                                                    // outputSink.complete, and revision counts the files
                                                    // written. A failure in either step is handled like
                                                    // an extraction failure but without a second close.
                                                    try {
                                                        openOutput.close();
                                                        outputSink.complete();
                                                    } catch (Throwable th) {
                                                        failure = th;
                                                        break write;
                                                    }
                                                    reader.revision++;
                                                    break entry;
                                                }
                                                // Every failure path ends here. outputSink.prepare
                                                // is tried first: a CancellationException from it
                                                // takes precedence and is thrown, and any other
                                                // Exception is ignored. Then the recorded failure is
                                                // thrown, which ends the whole extraction.
                                                try {
                                                    outputSink.prepare();
                                                } catch (CancellationException e) {
                                                    throw e;
                                                } catch (Exception ignored) {
                                                }
                                                throw failure;
                                            }
                                            reader.headerSize++;
                                        }
                                    }
                                } else {
                                    reader.headerSize++;
                                }
                            }
                            // onEntry runs for every header that did not fail, skipped ones
                            // included, with createEntry given the relative path, which can be
                            // null.
                            onEntry.invoke(reader.createEntry(relativeEntryPath));
                        }
                        return reader.createPage();
                    }
                case 12:
                    {
                        // Kind 12 turns one page into an ordered list of TextElement items and
                        // images. Placements for page.index come from the list in `first`, or from
                        // the shared fallback list when vd.o_2.v0 gives none. They are taken in
                        // the order vd.o_2.c1 yields with KeyComparator(15), and `nextPlacement`
                        // holds the next one still waiting.
                        ArrayList pages = (ArrayList) second;
                        ArrayList imageFlags = (ArrayList) fourth;
                        LinkedHashMap images = (LinkedHashMap) fifth;
                        ImageSink imageSink = (ImageSink) sixth;
                        byte[] data = (byte[]) third;
                        Document4 page = (Document4) p;
                        le.k_2.g(page, "page");
                        int rotation = page.rotation;
                        float pageHeight = page.pageHeight;
                        float pageWidth = page.pageWidth;
                        ArrayList arrayList = new ArrayList<>();
                        le.r_2 hasImages = new le.r_2(0);
                        List pagePlacements = (List) vd.o_2.v0(page.index, (List) first);
                        Iterator iterator = vd.o_2.c1(pagePlacements != null ? pagePlacements : emptyList, new KeyComparator(15))
                                .iterator();
                        le.w_2 nextPlacement = new le.w_2(0);
                        // The holder starts at the first placement, or at null for a page without
                        // placements, which makes both emit loops do nothing.
                        nextPlacement.g = iterator.hasNext() ? (Placement) iterator.next() : null;
                        Rect3 cropBox = page.cropBox;
                        // The crop box, or the whole page when there is none, is transformed with
                        // the page rotation, and each text line's bounds are transformed the same
                        // way, so both are measured in one space.
                        Rect3 uj = DocumentUtils2.transformedBounds(
                                cropBox == null ? new Rect3(0.0F, 0.0F, pageWidth, pageHeight) : cropBox, 0, rotation,
                                pageWidth, pageHeight);
                        for (Iterator lines = ((List) page.lines).iterator(); lines.hasNext();) {
                            TextLine textLine = (TextLine) lines.next();
                            Rect3 transformedBounds = DocumentUtils2.transformedBounds(textLine.format, textLine.position,
                                    rotation, pageWidth, pageHeight);
                            float width = uj.width;
                            // A line's place is (uj.width minus line width) divided by (uj.width
                            // minus uj.bottom). Example: 800, 600 and 0 give 0.25, so every
                            // waiting placement whose region.top is at most 0.25 is emitted before
                            // this line's text.
                            float linePosition = (width - transformedBounds.width) / (width - uj.bottom);
                            // Emit the images that come before this text line.
                            while (true) {
                                Object pending = nextPlacement.g;
                                if (pending == null || !(((Placement) pending).region.top <= linePosition)) {
                                    break;
                                }
                                // collectImage receives both the holder and the iterator. This
                                // loop ends only when nextPlacement.g becomes null or a placement
                                // further down, so each call must move the holder on.
                                EpubBuilder.collectImage(images, nextPlacement, imageSink, hasImages, arrayList, iterator, data);
                            }
                            String text = textLine.joinText();
                            arrayList.add(new TextElement(text, 0));
                        }
                        // Placements below the last line, and all placements on a page without
                        // lines, are appended after the text.
                        while (nextPlacement.g != null) {
                            EpubBuilder.collectImage(images, nextPlacement, imageSink, hasImages, arrayList, iterator, data);
                        }
                        // pages and imageFlags gain one item per call, so index i in both refers
                        // to the same page. The flag is whatever collectImage left in hasImages.
                        pages.add(arrayList);
                        imageFlags.add(Boolean.valueOf(hasImages.g));
                        return unit;
                    }
                case 13:
                    {
                        // Kind 13 returns the resource name for a font and creates its PDF objects
                        // on first use. A font already in fontNames gets its stored name.
                        // Otherwise the object number comes from objectNumbers or from new
                        // objects, the name is made unique within usedNames, and fontNames,
                        // usedNames and fontRefs are updated. A null result means toPdfObjects
                        // produced nothing, and no name is recorded.
                        LinkedHashMap fontNames = (LinkedHashMap) first;
                        LinkedHashMap objectNumbers = (LinkedHashMap) second;
                        le.u_2 nextObjectNumber = (le.u_2) fourth;
                        ArrayList objects = (ArrayList) fifth;
                        Set usedNames = (Set) sixth;
                        Map fontRefs = (LinkedHashMap) third;
                        SearchableFont font = (SearchableFont) p;
                        String existing = (String) fontNames.get(font);
                        if (existing == null) {
                            PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                            Integer known = (Integer) objectNumbers.get(font);
                            int objectNumber;
                            if (known != null) {
                                objectNumber = known;
                            } else {
                                // A null font stands for the built-in Helvetica Type1 font with
                                // WinAnsiEncoding. One object is added at the next free number and
                                // the counter advances by one. LinkedHashMap accepts a null key,
                                // so this happens at most once per objectNumbers map.
                                if (font == null) {
                                    objectNumber = nextObjectNumber.g;
                                    nextObjectNumber.g = objectNumber + 1;
                                    objects.add(new PdfObjectBody(objectNumber, 0,
                                            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
                                } else {
                                    // An embedded font may span several objects. All of them are
                                    // added in order, the counter jumps to the nextObjectNumber
                                    // that toPdfObjects reports, and the font is referred to by
                                    // its first object.
                                    EmbeddedObjects embedded = font.source.toPdfObjects(nextObjectNumber.g, null);
                                    if (embedded == null) {
                                        return null;
                                    }
                                    for (IncrementalObjectRecord record : (List<IncrementalObjectRecord>) embedded.objects) {
                                        int number = record.number;
                                        String body = record.body;
                                        objects.add(new PdfObjectBody(number, 0, body));
                                    }
                                    nextObjectNumber.g = embedded.nextObjectNumber;
                                    objectNumber = embedded.firstObject;
                                }
                                objectNumbers.put(font, objectNumber);
                            }
                            // Example: the first font gets 'UfoOcrFont'. Any later new font finds
                            // that name taken and gets PdfObjectParser.uniqueName with 'UfoOcr'
                            // and the used names instead.
                            if (usedNames.contains("UfoOcrFont")) {
                                fontName = PdfObjectParser.uniqueName("UfoOcr", usedNames);
                            }
                            ((Collection) usedNames).add(fontName);
                            fontNames.put(font, fontName);
                            // Font references always use generation 0.
                            fontRefs.put(fontName, new ObjRef(objectNumber, 0));
                        } else {
                            fontName = existing;
                        }
                        return fontName;
                    }
                case 14:
                    {
                        // Kind 14 is the same lookup with three differences. Object numbers found
                        // in the map on officeParser.source are used before objectNumbers and are
                        // not copied into it. Names are chosen by count. fontRefs stores the bare
                        // object number instead of an ObjRef.
                        LinkedHashMap fontNames = (LinkedHashMap) first;
                        OfficeParser officeParser = (OfficeParser) second;
                        LinkedHashMap objectNumbers = (LinkedHashMap) fourth;
                        le.u_2 nextObjectNumber = (le.u_2) fifth;
                        ArrayList objects = (ArrayList) sixth;
                        Map fontRefs = (LinkedHashMap) third;
                        SearchableFont font = (SearchableFont) p;
                        String existing = (String) fontNames.get(font);
                        if (existing == null) {
                            Integer known = (Integer) ((LinkedHashMap) officeParser.source).get(font);
                            int objectNumber;
                            if (known == null && (known = (Integer) objectNumbers.get(font)) == null) {
                                if (font == null) {
                                    objectNumber = nextObjectNumber.g;
                                    nextObjectNumber.g = objectNumber + 1;
                                    objects.add(new PdfObjectBody(objectNumber, 0,
                                            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
                                } else {
                                    EmbeddedObjects embedded = font.source.toPdfObjects(nextObjectNumber.g, null);
                                    if (embedded == null) {
                                        return null;
                                    }
                                    for (IncrementalObjectRecord record : (List<IncrementalObjectRecord>) embedded.objects) {
                                        int number = record.number;
                                        String body = record.body;
                                        objects.add(new PdfObjectBody(number, 0, body));
                                    }
                                    nextObjectNumber.g = embedded.nextObjectNumber;
                                    objectNumber = embedded.firstObject;
                                }
                                objectNumbers.put(font, objectNumber);
                            } else {
                                objectNumber = known;
                            }
                            // Example: with an empty map the first font keeps 'UfoOcrFont'. With
                            // one font registered, the next gets HashUtil.formatIndexed(1,
                            // 'UfoOcr'), the third uses 2, and so on.
                            if (!fontNames.isEmpty()) {
                                fontName = HashUtil.formatIndexed(fontNames.size(), "UfoOcr");
                            }
                            fontNames.put(font, fontName);
                            fontRefs.put(fontName, objectNumber);
                        } else {
                            fontName = existing;
                        }
                        return fontName;
                    }
                case 15:
                    {
                        // Kind 15 renders one annotation as an element with the tag from `first`.
                        // Example: with tag 'ins' and id 7 the result is <w:ins w:id="7"> followed
                        // by the body and </w:ins>.
                        String tag = (String) first;
                        le.u_2 idCounter = (le.u_2) second;
                        kotlin.jvm.functions.Function0 budgetCheck = (kotlin.jvm.functions.Function0) fourth;
                        le.u_2 depthCounter = (le.u_2) fifth;
                        Map firstMap = (Map) sixth;
                        Map secondMap = (Map) third;
                        Annotation annotation = (Annotation) p;
                        le.k_2.g(annotation, "it");
                        // The id is taken from idCounter before the body is rendered, and
                        // renderBody receives the same counter, so the body continues from the
                        // counter as this call leaves it.
                        String nextAnnotationId = OfficeXmlWriter.nextAnnotationId(idCounter, annotation.id);
                        String body = OfficeXmlWriter.renderBody(0, annotation.part.content, firstMap, secondMap, budgetCheck,
                                depthCounter, idCounter);
                        return HashUtil.concatParts(HashUtils.concatStrings("<w:", tag, " w:id=\"", nextAnnotationId, "\">"),
                                body, "</w:", tag, ">");
                    }
                case 16:
                    {
                        // Kind 16 builds the file details list: one header item from
                        // ComposeLambda4, which also receives the sections list, followed by one
                        // item per FileDetailSection in list order, each passed through a0.l_2.r.
                        List sections = (List) first;
                        String title = (String) second;
                        kotlin.jvm.functions.Function3 onAction = (kotlin.jvm.functions.Function3) fourth;
                        String detail = (String) fifth;
                        LocaleSetting localeSetting = (LocaleSetting) third;
                        kotlin.jvm.functions.Function2 onSectionClick = (kotlin.jvm.functions.Function2) sixth;
                        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p;
                        le.k_2.g(lazyColumn, "$this$LazyColumn");
                        ComposeLambda4 header = new ComposeLambda4(title, onAction, detail, localeSetting, sections);
                        a0.l_2.r(lazyColumn, null, p1.ComposableLambdas.of(header, true, -891722641), 3);
                        for (FileDetailSection section : (List<FileDetailSection>) sections) {
                            UiLambda2 sectionContent = new UiLambda2(25, section, onSectionClick);
                            a0.l_2.r(lazyColumn, null, p1.ComposableLambdas.of(sectionContent, true, 1642714256), 3);
                        }
                        return unit;
                    }
                case 17:
                    {
                        // Kind 17 checks one GeoJSON feature map before DocumentUtils.parseFeature
                        // reads it into the shared set, counters, reference and list. A map whose
                        // 'type' is missing or is anything other than 'Feature' raises
                        // IllegalArgumentException, which propagates out of invoke.
                        ParseBudget parseBudget = (ParseBudget) first;
                        LinkedHashSet set = (LinkedHashSet) second;
                        le.u_2 firstCounter = (le.u_2) fourth;
                        le.w_2 objectRef = (le.w_2) fifth;
                        le.u_2 secondCounter = (le.u_2) sixth;
                        ArrayList list = (ArrayList) third;
                        Map feature = (Map) p;
                        le.k_2.g(feature, "feature");
                        if (!le.k_2.c(feature.get("type"), "Feature")) {
                            throw new IllegalArgumentException("Invalid GeoJSON feature collection.");
                        }
                        DocumentUtils.parseFeature(parseBudget, set, firstCounter, objectRef, secondCounter, list, feature);
                        return unit;
                    }
                case 18:
                    {
                        // Kind 18 handles the result of a document pick. A null grant clears both
                        // states. Otherwise the URI text is stored only when the pending state is
                        // set, and a PdfViewerTask2 for the URI and grant goes to we.z_2.w with
                        // the scope whether or not the text was stored.
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                        androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState uriState = (androidx.compose.runtime.MutableState) second;
                        Context context = (Context) fourth;
                        StreamViewModel streamViewModel = (StreamViewModel) fifth;
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) sixth;
                        PickedDocumentGrant grant = (PickedDocumentGrant) p;
                        if (grant == null) {
                            pendingState.setValue(null);
                            uriState.setValue(null);
                        } else {
                            Uri uri = grant.uri;
                            String uriText = uri.toString();
                            // Example: with the pending state null, the URI state becomes null
                            // even though a grant arrived.
                            uriState.setValue((String) pendingState.getValue() == null ? null : uriText);
                            we.z_2.w(scope, null, null, new PdfViewerTask2(context, streamViewModel, uri, grant, state, null), 3);
                        }
                        return unit;
                    }
                case 19:
                    {
                        // Kind 19 receives the new name for a browse entry. The state in `third`
                        // is cleared before a ViewerCoroutine with the strings, loader, entry,
                        // name and UI goes to we.z_2.w with the scope, so that state is already
                        // empty when the work is handed over.
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) third;
                        LocalizedStrings2 strings = (LocalizedStrings2) second;
                        ResultLoader resultLoader = (ResultLoader) fourth;
                        BrowseEntry browseEntry = (BrowseEntry) fifth;
                        BrowseUi browseUi = (BrowseUi) sixth;
                        String resolvedName = (String) p;
                        le.k_2.g(resolvedName, "newName");
                        state.setValue(null);
                        we.z_2.w(scope, null, null, new ViewerCoroutine(strings, resultLoader, browseEntry, resolvedName,
                                browseUi, null), 3);
                        return unit;
                    }
                case 20:
                    {
                        // Kind 20 scans the external MediaStore files table, newest first, into
                        // `entries` until SaveTaskCoroutine.isWithinLimits says stop or the rows
                        // run out. `scanned` counts every row read, including rows without a
                        // display name, which are skipped.
                        LibraryViewModel libraryViewModel = (LibraryViewModel) first;
                        le.u_2 scanned = (le.u_2) second;
                        le.r_2 withinLimits = (le.r_2) fourth;
                        HashSet seen = (HashSet) fifth;
                        LinkedHashMap entries = (LinkedHashMap) sixth;
                        le.u_2 added = (le.u_2) third;
                        CancellationSignal signal = (CancellationSignal) p;
                        Uri contentUri = MediaStore.Files.getContentUri("external");
                        Cursor cursor = libraryViewModel.context.getContentResolver()
                                .query(contentUri, new String[]{"_id", "_display_name", "_size", "date_modified"}, null,
                                null, "date_modified DESC", signal);
                        // query can return null, and this branch treats that as an error rather
                        // than an empty scan.
                        if (cursor == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        try {
                            // The id and display name columns are required and throw if missing.
                            // Size and date may be absent, giving -1 as their index, and then
                            // every row falls back to size -1 and time 0.
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_display_name");
                            int columnIndex = cursor.getColumnIndex("_size");
                            int columnIndex2 = cursor.getColumnIndex("date_modified");
                            // The limit is checked before each moveToNext, so no further row is
                            // read once the limit is reached. The signal is checked after each
                            // move and throws OperationCanceledException when cancelled.
                            while (SaveTaskCoroutine.isWithinLimits(seen, entries, scanned, added) && cursor.moveToNext()) {
                                signal.throwIfCanceled();
                                scanned.g++;
                                String displayName = cursor.getString(columnIndexOrThrow2);
                                if (displayName == null) {
                                    continue;
                                }
                                // Appending the row id to the same content URI gives one content
                                // URI per file.
                                String uriText = ContentUris.withAppendedId(contentUri, cursor.getLong(columnIndexOrThrow))
                                        .toString();
                                le.k_2.f(uriText, "toString(...)");
                                long size = columnIndex >= 0 && !cursor.isNull(columnIndex) ? cursor.getLong(columnIndex)
                                        : -1L;
                                long modified;
                                if (columnIndex2 >= 0 && !cursor.isNull(columnIndex2)) {
                                    // MediaStore reports seconds; convert to milliseconds.
                                    modified = cursor.getLong(columnIndex2) * 1000;
                                } else {
                                    modified = 0L;
                                }
                                // LibraryFile receives the URI, name, size and time along with 0L,
                                // null and 112; SaveTaskCoroutine.addEntryIfWithinLimits decides
                                // whether the file is kept.
                                SaveTaskCoroutine.addEntryIfWithinLimits(libraryViewModel, entries, added,
                                        new LibraryFile(uriText, displayName, size, modified, 0L, null, 112));
                            }
                            // Recomputed after the loop, so it is true only when the rows ran out
                            // while the scan was still within limits.
                            withinLimits.g = SaveTaskCoroutine.isWithinLimits(seen, entries, scanned, added);
                        } catch (Throwable th) {
                            // The cursor is closed on both paths: with the failure attached on
                            // error, and plainly on success.
                            DocumentUtils.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                        return unit;
                    }
                case 21:
                    {
                        // Kind 21 starts a batch import into the picked URI. The selected format
                        // names are matched to BatchFormat.ENTRIES by name(). A name with no
                        // matching entry is dropped, so a selection with no known names leads to
                        // no import.
                        BatchSessionViewModel batchSessionViewModel = (BatchSessionViewModel) first;
                        androidx.compose.runtime.MutableState nameState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState formatsState = (androidx.compose.runtime.MutableState) second;
                        androidx.compose.runtime.MutableIntState qualityState = (androidx.compose.runtime.MutableIntState) fourth;
                        androidx.compose.runtime.State widthState = (androidx.compose.runtime.MutableState) fifth;
                        androidx.compose.runtime.State heightState = (androidx.compose.runtime.MutableState) sixth;
                        Uri uri2 = (Uri) p;
                        String name = (String) nameState.getValue();
                        Iterable selectedFormats = (List) formatsState.getValue();
                        ArrayList formats = new ArrayList<>();
                        for (String formatName : (Iterable<String>) selectedFormats) {
                            // Linear search over BatchFormat.ENTRIES. A name selected twice adds
                            // the same format twice.
                            Iterator iterator = BatchFormat.ENTRIES.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!le.k_2.c(((BatchFormat) match).name(), formatName));
                            BatchFormat batchFormat = (BatchFormat) match;
                            if (batchFormat != null) {
                                formats.add(batchFormat);
                            }
                        }
                        int quality = qualityState.getIntValue();
                        Integer width = (Integer) widthState.getValue();
                        Integer height = (Integer) heightState.getValue();
                        BatchOptions batchOptions = new BatchOptions(formats, quality, width, height);
                        // The name was read above before this clear. The import starts only with a
                        // URI, a name and at least one format, and the formats state is reset
                        // afterwards in every case, so a null URI also clears the selection.
                        nameState.setValue(null);
                        if (uri2 != null && name != null && !formats.isEmpty()) {
                            batchSessionViewModel.startImport(uri2, batchOptions, name, true);
                        }
                        formatsState.setValue(emptyList);
                        return unit;
                    }
                case 22:
                    {
                        // Kind 22 receives the id of an entry to delete, or null. With an id, a
                        // DeleteEntryAction for it goes to we.z_2.w with the scope and the value
                        // o7.r_2.z0 returns for NonCancellable and the IO dispatcher.
                        // CreateToolActionsKt.clearPendingState then runs with the four states and
                        // the id, even when the id is null.
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                        ViewerViewModel viewerViewModel = (ViewerViewModel) second;
                        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) fourth;
                        androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) fifth;
                        androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) sixth;
                        String entryId = (String) p;
                        if (entryId != null) {
                            kotlinx.coroutines.NonCancellable mainDispatcher = kotlinx.coroutines.NonCancellable.INSTANCE;
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                            we.z_2.w(scope, o7.r_2.z0(mainDispatcher, ioDispatcher), null,
                                    new DeleteEntryAction(viewerViewModel, entryId, null, 1), 2);
                        }
                        CreateToolActionsKt.clearPendingState(firstState, secondState, thirdState, fourthState, entryId);
                        return unit;
                    }
                case 23:
                    return applyCorrection(p);
                case 24:
                    return registerCallback(p);
                case 25:
                    return handleExport(p);
                default:
                    {
                        // Any other kind exports recognized text. When CacheUtils.canStartExport
                        // returns true, only the viewer_export_running message is shown. Otherwise
                        // the body goes into a .txt request whose TextWriterLambda receives the
                        // text.
                        Context context = (Context) first;
                        ReadyState readyState = (ReadyState) second;
                        RecorderHandle recorder = (RecorderHandle) fourth;
                        androidx.compose.runtime.MutableState firstExportState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.MutableState secondExportState = (androidx.compose.runtime.MutableState) fifth;
                        androidx.compose.runtime.State resources = (androidx.compose.runtime.MutableState) sixth;
                        String body = (String) p;
                        le.k_2.g(body, "body");
                        if (CacheUtils.canStartExport(recorder, firstExportState, secondExportState)) {
                            String string5 = InputUtilsKt.getStringChecked((Resources) resources.getValue(),
                                    R.string.viewer_export_running, "getString(...)", context, "context");
                            Reference reference3 = ToastHelper.current;
                            if (reference3 != null) {
                                Toast toast3 = (Toast) reference3.get();
                                if (toast3 != null) {
                                    toast3.cancel();
                                }
                            }
                            Toast makeText3 = Toast.makeText(context.getApplicationContext(), string5, 0);
                            ToastHelper.current = new WeakReference<>(makeText3);
                            makeText3.show();
                        } else {
                            // Example: a stem of 'scan' gives 'scan-text.txt'. With no ready
                            // state, intent or display name, or when te.n_2.P0 returns true for
                            // the stem, the name is 'recognized-text.txt'.
                            String baseName = "recognized";
                            if (readyState != null) {
                                ViewerIntent intent = readyState.intent;
                                if (intent != null) {
                                    String displayName = intent.displayName;
                                    if (displayName != null) {
                                        String stem = te.n_2.D1(displayName, '.', "");
                                        if (!te.n_2.P0(stem)) {
                                            baseName = stem;
                                        }
                                    }
                                }
                            }
                            String outputName = baseName.concat("-text.txt");
                            String target = ExportTargets.idOf(TextExportTarget.INSTANCE);
                            LicenseTier licenseTier2 = ToolRouter.saveTextTier;
                            String string6 = ((Resources) resources.getValue()).getString(NPFog.d(2132453335));
                            le.k_2.f(string6, "getString(...)");
                            // Unlike the media export, this request fixes '.txt' and 'text/plain'
                            // as its first two values and uses the text export target and
                            // ToolRouter.saveTextTier.
                            recorder.prepareRequest(new SafExportRequest(".txt", "text/plain", outputName, target, string6, null,
                                    null, null, null, null, licenseTier2, 992), new TextWriterLambda(body, 2));
                        }
                        return unit;
                    }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; writing `throw` in front of it lets Java see that
            // invoke ends here.
            throw rethrowUnchecked(th);
        }
    }

    /** Rethrows any throwable without declaring it as a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no cast check happens and the original
        // throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
