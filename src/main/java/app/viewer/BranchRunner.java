/*
 * Implements a single Kotlin Function1 whose behaviour is chosen by an integer opcode. Each
 * constructor stores five captured values in the untyped fields s, t, f, fo and fi, and invoke
 * casts them back to the types the selected branch expects. The branches cover Compose callbacks
 * such as draw modifiers, disposable effects, pointer input and lazy lists, viewer actions such as
 * PDF password entry, compression and map export, and worker steps such as archive extraction,
 * XLSX sheet lookup and Arrow value formatting. The constructor and the opcode must agree on which
 * field holds which value; a mismatch appears only as a ClassCastException inside invoke. A branch
 * either returns its own result or ends with the Unit value read at the start, and any Throwable
 * leaves through sneakyThrow as it is.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.arrow.ArrowReader;
import app.arrow.ColumnAccessor;
import app.arrow.ColumnBuffer;
import app.arrow.Field2;
import app.data.HistoryRepository;
import app.document2.ActionCatalog2;
import app.document2.ActionId;
import app.document2.ActionKey;
import app.document2.ActionRegistry;
import app.document2.ArchiveExtractionCancelledException;
import app.document3.ArchiveExtractionLimits;
import app.document2.ArchiveSupport;
import app.document2.AudiobookImporter;
import app.document2.AwaitingPassword;
import app.document2.BitmapTransform;
import app.document2.ChartItem;
import app.document2.DecodingLimitException;
import app.document2.DocumentUtils;
import app.document2.DocumentUtils2;
import app.document2.EntryOutputSink;
import app.document2.FileFormats;
import app.document2.FormField2;
import app.document2.Marker2;
import app.document2.PdfDecryptionResult;
import app.document2.PdfExporter;
import app.document2.PdfSemanticWorkId;
import app.document2.SavedCopyTerminal;
import app.document2.SessionFiles;
import app.document2.Settings2;
import app.document2.SizeStats;
import app.document2.SubmitPassword;
import app.document2.SwitchingOutputStream;
import app.document2.TableData;
import app.document2.TargetPlatform;
import app.document2.ViewerIntent;
import app.document2.ViewerSaveOutbox;
import app.document2.VolumeArchive;
import document.render.DocumentEditor;
import document.render.LazyCacheKey;
import app.maps.MapExportHost;
import app.media4.ToastHelper;
import app.office2.DocumentPreviews;
import app.strings.LocalizedStrings2;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import np.NPFog;
import odf.LambdaDispatcher;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;
import org.w3c.dom.Element;
import paint.PaintArrow;
import paint.PaintItem;
import paint.PaintShape;
import paint.ShapeKind;
import pptx.PresenterLabels;
import xlsx.PartEntry;
import xlsx.XlsxChartPreview;

public final class BranchRunner implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * 29 included, runs the default branch.
     */
    public final int opcode;
    /**
     * The five object fields hold captured values whose real type is fixed only by the casts in
     * the branch that opcode selects, so every constructor must put each value in the field that
     * branch reads.
     */
    public final Object s;
    public final Object t;
    public final Object f;
    public final Object fo;
    public final Object fi;

    /**
     * Takes the opcode from the caller, with four MutableState values and one extra object. With
     * opcode 0, f is the Function0 fired after drawing, and s, t, fo and fi are the four states it
     * checks.
     */
    public BranchRunner(int opcode, androidx.compose.runtime.MutableState s, androidx.compose.runtime.MutableState t, androidx.compose.runtime.MutableState fo, androidx.compose.runtime.MutableState fi, Object f) {
        this.opcode = opcode;
        this.s = s;
        this.t = t;
        this.f = f;
        this.fo = fo;
        this.fi = fi;
    }

    /**
     * Fixes opcode 11. fi is the player whose position and play flag are saved when scrubbing
     * starts and restored when it ends, f decides whether restoring may happen, s holds the saved
     * pair, t receives the play flag and fo is the scrub state.
     */
    public BranchRunner(ExoPlayer fi, kotlin.jvm.functions.Function0 f, androidx.compose.runtime.MutableState s, androidx.compose.runtime.MutableState t, androidx.compose.runtime.MutableState fo) {
        this.opcode = 11;
        this.fi = fi;
        this.f = f;
        this.s = s;
        this.t = t;
        this.fo = fo;
    }

    /**
     * Fixes opcode 13 for a PDF form widget. f is the widget, s the busy flag, t the state cleared
     * when the value is unchanged, fo the text state, and fi the edit callback passed to
     * DefaultStyles.submitEdit.
     */
    public BranchRunner(PdfFormWidgetInfo f, androidx.compose.runtime.MutableState s, androidx.compose.runtime.MutableState t, kotlin.jvm.functions.Function2 fi, androidx.compose.runtime.MutableState fo) {
        this.opcode = 13;
        this.f = f;
        this.s = s;
        this.t = t;
        this.fi = fi;
        this.fo = fo;
    }

    /**
     * Fixes opcode 5, the password branch. Here f is a MutableState that the branch clears, not a
     * callback.
     */
    public BranchRunner(androidx.compose.runtime.MutableState s, androidx.compose.runtime.MutableState t, androidx.compose.runtime.MutableState fo, androidx.compose.runtime.MutableState fi, androidx.compose.runtime.MutableState f) {
        this.opcode = 5;
        this.s = s;
        this.t = t;
        this.fo = fo;
        this.fi = fi;
        this.f = f;
    }

    /**
     * Takes the opcode from the caller. s must be a MutableState and fi a kotlin.Function; with
     * opcode 7, for example, fi is the Function2 that receives the index and the updated paint
     * item.
     */
    public BranchRunner(androidx.compose.runtime.MutableState s, Object t, Object fo, Object f, kotlin.Function fi, int opcode) {
        this.opcode = opcode;
        this.s = s;
        this.t = t;
        this.fo = fo;
        this.f = f;
        this.fi = fi;
    }

    /**
     * Fixes opcode 17. Choosing an index sets the state in s to false, then scrolls using scope f,
     * the target and pending states t and fo, and ScrollState fi.
     */
    public BranchRunner(androidx.compose.runtime.MutableState s, kotlinx.coroutines.CoroutineScope f, androidx.compose.runtime.MutableState t, androidx.compose.runtime.MutableState fo, androidx.compose.foundation.ScrollState fi) {
        this.opcode = 17;
        this.s = s;
        this.f = f;
        this.t = t;
        this.fo = fo;
        this.fi = fi;
    }

    /**
     * Fixes opcode 12. f and t are optional item indices whose lower and upper values follow the
     * incoming number, fo applies each replacement, and fi is the item list those indices point
     * into.
     */
    public BranchRunner(Integer f, Integer t, androidx.compose.runtime.MutableState s, kotlin.jvm.functions.Function2 fo, List fi) {
        this.opcode = 12;
        this.f = f;
        this.t = t;
        this.s = s;
        this.fo = fo;
        this.fi = fi;
    }

    /**
     * Takes the opcode from the caller. s and t must be MutableState values, and f, fo and fi may
     * be whatever the chosen branch casts them to.
     */
    public BranchRunner(Object f, Object fo, Object fi, androidx.compose.runtime.MutableState s, androidx.compose.runtime.MutableState t, int opcode) {
        this.opcode = opcode;
        this.f = f;
        this.fo = fo;
        this.fi = fi;
        this.s = s;
        this.t = t;
    }

    /**
     * Fully untyped form. The type of every field is fixed only by the casts in the branch that
     * opcode selects.
     */
    public BranchRunner(Object f, Object s, Object t, Object fo, Object fi, int opcode) {
        this.opcode = opcode;
        this.f = f;
        this.s = s;
        this.t = t;
        this.fo = fo;
        this.fi = fi;
    }

    /**
     * Fixes opcode 27 for exporting a PPTX copy. f is an optional document id, s an optional load
     * callback, t and fo are strings passed to the export, and fi holds the presenter labels.
     */
    public BranchRunner(String f, kotlin.jvm.functions.Function1 s, String t, String fo, PresenterLabels fi) {
        this.opcode = 27;
        int classFlag = mb.a_2.a_3;
        this.f = f;
        this.s = s;
        this.t = t;
        this.fo = fo;
        this.fi = fi;
    }

    /**
     * Fixes opcode 2. f is the optional callback that receives the editor action bundle, fi is the
     * editor, and s, t and fo are the states those actions share.
     */
    public BranchRunner(kotlin.jvm.functions.Function1 f, DocumentEditor fi, androidx.compose.runtime.MutableState s, androidx.compose.runtime.MutableState t, androidx.compose.runtime.MutableState fo) {
        this.opcode = 2;
        this.f = f;
        this.fi = fi;
        this.s = s;
        this.t = t;
        this.fo = fo;
    }

    /**
     * Reads the captured fields through the casts of the selected branch and applies them to the
     * argument. Branches 2, 4, 6, 16, 18, 23, 24, 26 and 27 return their own value; the rest
     * update state or start work and then return u.
     */
    @Override
    public final Object invoke(Object in) {
        try {
            int op = opcode;
            // u is the result of every branch that has no value of its own, and case 22 also
            // returns it early.
            kotlin.Unit u = ud.o_2.a;
            // Read once here and reused: case 14 stores it in the error state, and case 28 passes
            // it when the entry is not found.
            List empty = vd.v_2.g;

            switch (op) {
                /* ---------- 0 ---------- */
                case 0: {
                    kotlin.jvm.functions.Function0 onB = (kotlin.jvm.functions.Function0) f;
                    androidx.compose.runtime.MutableState a = (androidx.compose.runtime.MutableState) s, b = (androidx.compose.runtime.MutableState) t, c = (androidx.compose.runtime.MutableState) fo, d = (androidx.compose.runtime.MutableState) fi;
                    v2.l0_2 $this$drawWithContent = (v2.l0_2) in;
                    le.k_2.g($this$drawWithContent, "$this$drawWithContent");
                    // Content is drawn first. The callback then fires at most once, because d is
                    // set true before onB.invoke() runs.
                    $this$drawWithContent.a();
                    // The callback needs a to be true, b false and c null at draw time. If they do
                    // not hold yet, a later redraw checks again, because d is still false.
                    if ((Boolean) a.getValue() && !(Boolean) b.getValue() && c.getValue() == null
                            && !(Boolean) d.getValue()) {
                        d.setValue(Boolean.TRUE);
                        onB.invoke();
                    }
                    break;
                }

                /* ---------- 1 ---------- */
                case 1: {
                    kotlinx.coroutines.CoroutineScope scope1 = (kotlinx.coroutines.CoroutineScope) f;
                    kotlin.jvm.functions.Function1 fin = (kotlin.jvm.functions.Function1) s;
                    LocalizedStrings2 strings = (LocalizedStrings2) t;
                    FileInfoLoader loader = (FileInfoLoader) fo;
                    androidx.compose.runtime.MutableIntState reload = (androidx.compose.runtime.MutableIntState) fi;
                    LazyCacheKey issue = (LazyCacheKey) in;
                    le.k_2.g(issue, "issue");
                    // DocumentJob variant 6 is built from the callback, the strings, the issue,
                    // the loader and the reload counter, and is handed to scope1. The branch
                    // itself returns u without waiting for it.
                    we.z_2.w(scope1, null, null,
                            new DocumentJob(fin, strings, issue, loader, reload, null, 6),
                            3);
                    break;
                }

                /* ---------- 2 ---------- */
                case 2: {
                    kotlin.jvm.functions.Function1 fCb = (kotlin.jvm.functions.Function1) f;
                    DocumentEditor ed = (DocumentEditor) fi;
                    androidx.compose.runtime.MutableState smb = (androidx.compose.runtime.MutableState) s, fde = (androidx.compose.runtime.MutableState) t, cde = (androidx.compose.runtime.MutableState) fo;
                    androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) in;
                    le.k_2.g($this$DisposableEffect, "$this$DisposableEffect");
                    // When no callback is supplied, no actions are built, but a disposal object
                    // holding the null callback is still returned.
                    if (fCb != null) {
                        // Indices 0 to 4 select the DeferredActionRunner variant. All five share
                        // the editor and smb, so every action reads and writes the same state.
                        DeferredActionRunner fc = new DeferredActionRunner(ed, smb, 0);
                        DeferredActionRunner fh = new DeferredActionRunner(ed, smb, 1);
                        StateActions sv = new StateActions(5, fde, cde);
                        DeferredActionRunner sl = new DeferredActionRunner(ed, smb, 2);
                        DeferredActionRunner sb = new DeferredActionRunner(ed, smb, 3);
                        DeferredActionRunner sup = new DeferredActionRunner(ed, smb, 4);
                        StateToggleAction2 sc = new StateToggleAction2(14, fde);
                        a0.q_2 sf = new a0.q_2(ed, fde, smb, 13);
                        // The eight actions must be passed in the order the EditorActions
                        // constructor expects; swapping two of them would attach actions to the
                        // wrong slots without any error.
                        fCb.invoke(new EditorActions(fc, fh, sv, sl, sb, sup, sc, sf));
                    }
                    // Compose runs the returned object when the effect leaves composition. It is
                    // built from fCb whether or not fCb is null.
                    return new ActionRunnable2(0, fCb);
                }

                /* ---------- 3 ---------- */
                case 3: {
                    kotlinx.coroutines.CoroutineScope cs = (kotlinx.coroutines.CoroutineScope) f;
                    androidx.compose.runtime.MutableState isLoading = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState loadError = (androidx.compose.runtime.MutableState) t;
                    AudiobookImporter book = (AudiobookImporter) fo;
                    androidx.compose.runtime.MutableIntState mi = (androidx.compose.runtime.MutableIntState) fi;
                    byte[] b = (byte[]) in;
                    le.k_2.g(b, "bytes");
                    // Both states are cleared before the import is queued, so an earlier result or
                    // error is not shown while the new bytes are processed.
                    isLoading.setValue(null);
                    loadError.setValue(null);
                    we.z_2.w(cs, null, null,
                            new b1.q9_2(book, b, mi, null, 7), 3);
                    break;
                }

                /* ---------- 4 ---------- */
                case 4: {
                    androidx.compose.runtime.MutableState fm = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState fn = (androidx.compose.runtime.MutableState) t;
                    ExactPdfSemanticSeed seed = (ExactPdfSemanticSeed) f;
                    androidx.compose.runtime.MutableState fo2 = (androidx.compose.runtime.MutableState) fo;
                    androidx.compose.runtime.MutableState fp = (androidx.compose.runtime.MutableState) fi;
                    androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) in;
                    le.k_2.g($this$DisposableEffect, "$this$DisposableEffect");
                    // On entering the effect, fm is set to true and fn is cleared. The returned
                    // DisposeAction, variant 0, holds the seed with fo2 and fp for when the effect
                    // leaves.
                    fm.setValue(Boolean.TRUE);
                    fn.setValue(null);
                    return new DisposeAction(seed, fo2, fp, 0);
                }

                /* ---------- 5 ---------- */
                case 5: {
                    androidx.compose.runtime.MutableState payload = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState fm = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.MutableState fo2 = (androidx.compose.runtime.MutableState) fo;
                    androidx.compose.runtime.MutableState fp = (androidx.compose.runtime.MutableState) fi;
                    androidx.compose.runtime.MutableState fn = (androidx.compose.runtime.MutableState) f;
                    nd.l_2 match = (nd.l_2) in;
                    le.k_2.g(match, "match");
                    // unwrapValue pulls the pending work id out of the current load state. A
                    // password is submitted only if that id exists and the state is still
                    // AwaitingPassword.
                    PdfSemanticWorkId input = DocumentUtils.unwrapValue((Marker2) payload.getValue());
                    if (input != null && payload.getValue() instanceof AwaitingPassword) {
                        // The next load state is computed from the same AwaitingPassword value
                        // before any other state is touched.
                        Marker2 ls = DocumentUtils2.nextLoadState((Marker2) payload.getValue(), new SubmitPassword(input));
                        fm.setValue(match);
                        // fo2 receives a new zero-length array in place of the entered password
                        // characters.
                        fo2.setValue(new char[0]);
                        fp.setValue(null);
                        fn.setValue(null);
                        // The load state changes last, after the match is recorded and the
                        // password, error and fn states have been reset.
                        payload.setValue(ls);
                    } else {
                        // In any other state the password carried by the match's
                        // PdfDecryptionResult is passed to vd.l_2.i1, and no state changes.
                        vd.l_2.i1(((PdfDecryptionResult) match.b).password);
                    }
                    break;
                }

                /* ---------- 6 ---------- */
                case 6: {
                    File file = (File) f;
                    ViewerIntent source = (ViewerIntent) s;
                    CapturedTask hooks = (CapturedTask) t;
                    BitmapTransform outputFile = (BitmapTransform) fo;
                    ImageAutomaticCutoutHooks op2 = (ImageAutomaticCutoutHooks) fi;
                    Bitmap input = (Bitmap) in;
                    // The source file is checked against its expected hash and size both before
                    // and after the pixels are transformed, so a change to the file while the work
                    // runs is detected.
                    ArchiveExportUtils.verifyFileSha256(file, source.hash, source.sizeBytes, hooks);
                    Bitmap out = null;
                    try {
                        out = ArchiveExportUtils.transformBitmapPixels(input, outputFile, hooks, op2.onOutputAllocated);
                        ArchiveExportUtils.verifyFileSha256(file, source.hash, source.sizeBytes, hooks);
                        return out;
                    } catch (Throwable e) {
                        // a new bitmap is only released when the source file check fails afterwards
                        if (out != null && out != input && !out.isRecycled()) {
                            out.recycle();
                        }
                        throw e;
                    }
                }

                /* ---------- 7 ---------- */
                case 7: {
                    androidx.compose.runtime.MutableState mb = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState iSel = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.MutableState list = (androidx.compose.runtime.MutableState) fo;
                    le.u_2 modeRef = (le.u_2) f;
                    kotlin.jvm.functions.Function2 result = (kotlin.jvm.functions.Function2) fi;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) in;
                    // Any missing piece ends the drag step without consuming the change: no bounds
                    // rect, no selected index, or no item returned for that index.
                    androidx.compose.ui.geometry.Rect rb = (androidx.compose.ui.geometry.Rect) mb.getValue();
                    if (rb == null) break;
                    Integer idx = (Integer) iSel.getValue();
                    if (idx == null) break;
                    PaintItem old = (PaintItem) vd.o_2.v0(idx, (List) list.getValue());
                    if (old == null) break;
                    // The pointer position is made relative to the bounds rb before it is applied
                    // to the item.
                    long normalizeOffset = ArchiveFilesKt.normalizeOffset(e2.DensityBridge.position(change), rb);
                    // modeRef.g picks the edit: 2 uses offsetItemEnd, 3 uses offsetItemStart, and
                    // any other value places the offset as the third copy argument of an arrow or
                    // of a Line shape. Other shapes and item kinds stay unchanged.
                    int mode = modeRef.g;
                    PaintItem up;
                    if (mode != 2) {
                        if (mode != 3) {
                            b2.b_2 off = new b2.b_2(normalizeOffset);
                            if (old instanceof PaintArrow) {
                                PaintArrow a = (PaintArrow) old;
                                up = PaintArrow.copy(a, null, null, off, 15);
                            } else if (old instanceof PaintShape) {
                                PaintShape sh = (PaintShape) old;
                                up = sh.kind == ShapeKind.Line ? PaintShape.copy(sh, null, null, off, 191) : sh;
                            } else {
                                up = old;
                            }
                        } else {
                            up = ViewerUtilsKt.offsetItemStart(old, normalizeOffset);
                        }
                    } else {
                        up = ViewerUtilsKt.offsetItemEnd(old, normalizeOffset);
                    }
                    // The updated item goes out through result under the same index, and the
                    // change is then consumed so other pointer handlers see it as handled.
                    result.invoke(idx, up);
                    change.consume();
                    break;
                }

                /* ---------- 8 ---------- */
                case 8: {
                    androidx.compose.runtime.MutableState result = (androidx.compose.runtime.MutableState) s;
                    byte[] renderer = (byte[]) t;
                    File controller = (File) fo;
                    kotlin.jvm.functions.Function0 hasNoPages = (kotlin.jvm.functions.Function0) f;
                    kotlin.jvm.functions.Function0 pageContent = (kotlin.jvm.functions.Function0) fi;
                    androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) in;
                    le.k_2.g($this$LazyColumn, "$this$LazyColumn");
                    a0.l_2.r($this$LazyColumn, null, BitmapCacheKt.LocalPaletteTheme, 3);
                    // The item count comes from the stored Result. It stays 0 while the result is
                    // null or holds a failure, so no page items appear until a successful count is
                    // stored.
                    kotlin.Result rr = (kotlin.Result) result.getValue();
                    int n = 0;
                    if (rr != null) {
                        Object v = ud.j_2.unbox(rr);
                        Integer iv = (Integer) (v instanceof kotlin.Result.Failure ? null : v);
                        if (iv != null) n = iv;
                    }
                    // ScreenContent4 variant 1 receives the bytes, the file and both callbacks,
                    // and builds the content for each of the n items.
                    ScreenContent4 content = new ScreenContent4(renderer, controller, hasNoPages, pageContent, 1);
                    a0.l_2.t($this$LazyColumn, n, null,
                            p1.ComposableLambdas.of(content, true, -291497139), 6);
                    break;
                }

                /* ---------- 9 ---------- */
                case 9: {
                    kotlinx.coroutines.CoroutineScope cs = (kotlinx.coroutines.CoroutineScope) f;
                    HistoryRepository loader = (HistoryRepository) fo;
                    String filterMime = (String) fi;
                    androidx.compose.runtime.MutableState last = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState base = (androidx.compose.runtime.MutableState) t;
                    Uri it = (Uri) in;
                    // A null Uri ends the branch without starting any work.
                    if (it == null) break;
                    // DocumentJob variant 15 receives the repository, the mime filter, the Uri and
                    // both states.
                    we.z_2.w(cs, null, null,
                            new DocumentJob(loader, filterMime, it, last, base, null, 15), 3);
                    break;
                }

                /* ---------- 10 ---------- */
                case 10: {
                    Resources res = (Resources) f;
                    RecorderHandle cb = (RecorderHandle) s;
                    File source = (File) t;
                    String nameRes = (String) fo;
                    MapExportHost host = (MapExportHost) fi;
                    String format = (String) in;
                    le.k_2.g(format, "target");
                    String src = res.getString(NPFog.d(2132454169));
                    le.k_2.f(src, "getString(...)");

                    // The mime type follows the target. Any value other than the four listed falls
                    // back to GPX, so both "gpx" and an unknown name give application/gpx+xml.
                    String mime = switch (format) {
                        case "geojson" -> "application/geo+json";
                        case "kml"     -> "application/vnd.google-earth.kml+xml";
                        case "png"     -> "image/png";
                        case "svg"     -> "image/svg+xml";
                        default        -> "application/gpx+xml";
                    };

                    String fileName = w0.a_2.d(ge.k_2.m0(source), "-map.", format);
                    String dst = res.getString(NPFog.d(2132454168));
                    le.k_2.f(dst, "getString(...)");
                    List types = o7.s_2.w(nameRes);
                    Object catalog = ActionCatalog2.INSTANCE;
                    ActionKey key = ActionCatalog2.actionKey("map.convert", TargetPlatform.AndroidApp);
                    // The first argument is the target with a leading dot, for example ".svg" for
                    // target "svg". src is passed in three slots, and LambdaDispatcher variant 16
                    // receives the host, the target and the resources.
                    cb.launch(new SafExportRequest(
                            ".".concat(format),
                            mime,
                            fileName,
                            dst,
                            src,
                            src,
                            src,
                            null,
                            null,
                            types,
                            key,
                            384
                    ), new LambdaDispatcher(host, format, res, 16));
                    break;
                }

                /* ---------- 11 ---------- */
                case 11: {
                    ExoPlayer player = (ExoPlayer) fi;
                    kotlin.jvm.functions.Function0 isActivity = (kotlin.jvm.functions.Function0) f;
                    androidx.compose.runtime.MutableState resume = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState inDrag = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.MutableState scrub  = (androidx.compose.runtime.MutableState) fo;
                    boolean d = (Boolean) in;
                    // Scrubbing starts when d is true and nothing is saved yet. A repeated true
                    // keeps the first saved position instead of overwriting it.
                    if (d && resume.getValue() == null) {
                        o5.c0_2 p = (o5.c0_2) player;
                        long w = p.w();
                        // A negative reported position is stored as 0, so the later seekTo never
                        // gets a negative time.
                        Long position = w < 0L ? 0L : w;
                        Boolean playing = p.C();
                        resume.setValue(new kotlin.Pair(position, playing));
                        MediaPlayerKt.setMuted(inDrag, false);
                        p.T(false);
                    } else if (!d) {
                        // On release the saved pair is read and cleared first, so a second false
                        // finds nothing and does nothing.
                        kotlin.Pair rp2 = (kotlin.Pair) resume.getValue();
                        resume.setValue(null);
                        if (rp2 != null) {
                            Object rp3 = rp2.getSecond();
                            // Position and play flag are restored only if the scrub state is true
                            // and isActivity returns true. Otherwise the saved pair is dropped.
                            if ((Boolean) scrub.getValue() && (Boolean) isActivity.invoke()) {
                                try {
                                    long d2 = ((Number) rp2.getFirst()).longValue();
                                    ((androidx.media3.common.BasePlayer) player).seekTo(d2);
                                    Boolean checkedType = (Boolean) rp3;
                                    inDrag.setValue(checkedType);
                                    ((o5.c0_2) player).T((Boolean) rp3);
                                } catch (Throwable t2) {
                                    // A failure while restoring is passed to o7.s_2.h instead of
                                    // leaving the callback.
                                    o7.s_2.h(t2);
                                }
                            }
                        }
                    }
                    break;
                }

                /* ---------- 12 ---------- */
                case 12: {
                    Integer selectedIndex = (Integer) f;
                    Integer replaceWith = (Integer) t;
                    androidx.compose.runtime.MutableState valChg = (androidx.compose.runtime.MutableState) s;
                    kotlin.jvm.functions.Function2 mutator = (kotlin.jvm.functions.Function2) fo;
                    List<ChartItem> chartItems = (List<ChartItem>) fi;
                    Double d = (Double) in;
                    double d2 = d;
                    // The raw value is stored before any item changes. With both indices set, two
                    // separate mutator calls follow, withLower first and withUpper second.
                    valChg.setValue(d);
                    if (selectedIndex != null) {
                        int i = selectedIndex;
                        // The index must be valid for chartItems, because List.get throws
                        // otherwise.
                        Object old = chartItems.get(i);
                        ChartItem it = (ChartItem) old;
                        mutator.invoke(i, it.withLower(d2));
                    }
                    if (replaceWith != null) {
                        int i = replaceWith;
                        Object old = chartItems.get(i);
                        ChartItem it = (ChartItem) old;
                        mutator.invoke(i, it.withUpper(d2));
                    }
                    break;
                }

                /* ---------- 13 ---------- */
                case 13: {
                    PdfFormWidgetInfo widget = (PdfFormWidgetInfo) f;
                    FormField2 current = widget.formField;
                    androidx.compose.runtime.MutableState busy = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState act = (androidx.compose.runtime.MutableState) t;
                    kotlin.jvm.functions.Function2 mark = (kotlin.jvm.functions.Function2) fi;
                    androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) fo;
                    String injected = (String) in;
                    le.k_2.g(injected, "exportValue");
                    // Input is ignored while an edit is already in progress.
                    if ((Boolean) busy.getValue()) break;
                    String normalized = injected;
                    String fieldValue = current.value;
                    // A null field value compares as an empty string, so picking an empty export
                    // value on an empty field only clears act and starts no edit.
                    if (normalized.equals(fieldValue != null ? fieldValue : "")) {
                        act.setValue(null);
                    } else {
                        // A different value is sent with the field's page and object index, and
                        // LambdaAction variant 15, holding the widget and act, is passed along
                        // with it.
                        DefaultStyles.submitEdit(mark, busy, text, widget,
                                new PdfTextObjectRef(current.pageIndex, current.objectIndex, normalized),
                                new LambdaAction(15, widget, act));
                    }
                    break;
                }

                /* ---------- 14 ---------- */
                case 14: {
                    RecorderHandle customer = (RecorderHandle) f;
                    androidx.compose.runtime.MutableState selRow = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState clue   = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.MutableState errorMsg = (androidx.compose.runtime.MutableState) fo;
                    androidx.compose.runtime.MutableState suggest  = (androidx.compose.runtime.MutableState) fi;
                    String value = (String) in;
                    le.k_2.g(value, "value");
                    // Input is ignored while customer reports busy.
                    if (customer.isBusy()) break;
                    StringBuilder $this$filter$iv = new StringBuilder();
                    // Only digits are kept; for "1a2-3" the kept text is "123".
                    for (int i2 = 0, n = value.length(); i2 < n; i2++) {
                        Object rps = value.charAt(i2);
                        char it = (Character) rps;
                        if (Character.isDigit(it)) $this$filter$iv.append(it);
                    }
                    selRow.setValue(te.n_2.H1(3, $this$filter$iv.toString()));
                    // Every new entry resets the clue, the error list and the suggestion, so
                    // results for an earlier value are not shown next to the new one.
                    clue.setValue(null);
                    errorMsg.setValue(empty);
                    suggest.setValue(null);
                    break;
                }

                /* ---------- 15 ---------- */
                case 15: {
                    File input = (File) f;
                    String mime = (String) s;
                    kotlinx.coroutines.CoroutineScope cs = (kotlinx.coroutines.CoroutineScope) t;
                    RecorderHandle customer = (RecorderHandle) fo;
                    Context context = (Context) fi;
                    CacheReleaseTracker outputFile = (CacheReleaseTracker) in;
                    le.k_2.g(outputFile, "result");
                    // The suggested name appends "-compressed.pdf" to a value derived from input.
                    String fileName = ge.k_2.m0(input).concat("-compressed.pdf");
                    Set entries = ActionRegistry.ENTRIES;
                    ActionKey key = ActionRegistry.keyFor(ActionId.PdfCompress);
                    SafExportRequest request = new SafExportRequest(
                            ".pdf",
                            "application/pdf",
                            fileName,
                            mime,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            key,
                            1008
                    );
                    // DocumentJob variant 29 receives the handle, the request, the context and the
                    // tracker. refCount is then raised once for this job, and MultiLambda2 variant
                    // 12, registered through job.v, holds the same tracker.
                    kotlinx.coroutines.Job job = we.z_2.w(cs, null, null,
                            new DocumentJob(customer, request, context, outputFile, null, 29), 3);
                    outputFile.refCount.incrementAndGet();
                    job.v(new MultiLambda2(12, outputFile));
                    break;
                }

                /* ---------- 16 ---------- */
                case 16: {
                    DocumentCommand commandFun = (DocumentCommand) f;
                    Context context = (Context) s;
                    File input = (File) t;
                    kotlin.jvm.functions.Function2 controller = (kotlin.jvm.functions.Function2) fo;
                    ViewerSaveOutbox outbox = (ViewerSaveOutbox) fi;
                    Settings2 settings = (Settings2) in;
                    // commandFun runs before the temporary file is created.
                    commandFun.run();
                    // The output goes to a temporary file in the cache directory, named with a
                    // pdf-compress- prefix and a .pdf suffix.
                    File temp = File.createTempFile(
                            "pdf-compress-", ".pdf", context.getCacheDir());
                    SystemClock.elapsedRealtime();
                    // the temporary output is kept only when the compressed file is smaller
                    boolean success = false;
                    try {
                        le.k_2.d(temp);
                        FileOutputStream fos = new FileOutputStream(temp);
                        BufferedOutputStream bos = new BufferedOutputStream(fos, 8192);
                        SizeStats stats;
                        try {
                            stats = PdfExporter.compress(
                                    input, bos, settings, commandFun, controller, outbox);
                        } catch (Throwable e) {
                            // On a compress failure the stream and the error are passed to
                            // a.a_2.q, then the error is rethrown and the outer catch deletes the
                            // file.
                            a.a_2.q(bos, e);
                            throw e;
                        }
                        // The stream is closed before the file length is read, so bytes still held
                        // in the 8192-byte buffer are counted.
                        bos.close();
                        // A null result means no usable output, so the temp file is deleted and
                        // null is returned instead of a tracker.
                        if (stats == null) {
                            temp.delete();
                            return null;
                        }
                        // The length on disk must equal stats.newSize. If it differs, an
                        // IllegalStateException is thrown and the catch below deletes the file,
                        // because success is still false.
                        if (temp.length() != stats.newSize) throw new IllegalStateException("Check failed.");
                        success = stats.isSmaller();
                        CacheReleaseTracker tracker = new CacheReleaseTracker(temp, stats);
                        // When the output is not smaller, the file is deleted but the tracker and
                        // its stats are still returned, so the caller still gets both sizes.
                        if (!success) temp.delete();
                        return tracker;
                    } catch (Throwable e) {
                        // success becomes true only after the size check, so any failure before
                        // that point removes the temp file.
                        if (!success) temp.delete();
                        throw e;
                    }
                }

                /* ---------- 17 ---------- */
                case 17: {
                    androidx.compose.runtime.MutableState a = (androidx.compose.runtime.MutableState) s;
                    kotlinx.coroutines.CoroutineScope cs = (kotlinx.coroutines.CoroutineScope) f;
                    androidx.compose.runtime.MutableState target = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.MutableState pending = (androidx.compose.runtime.MutableState) fo;
                    androidx.compose.foundation.ScrollState scroll = (androidx.compose.foundation.ScrollState) fi;
                    int pi = (Integer) in;
                    // The state in s is set to false before scrolling to index pi starts.
                    a.setValue(Boolean.FALSE);
                    EditorScreenKt.scrollToIndex(cs, target, pending, scroll, pi);
                    break;
                }

                /* ---------- 18 ---------- */
                case 18: {
                    String tag = (String) f;
                    String part1 = (String) fo;
                    EditTargetState op2 = (EditTargetState) fi;
                    androidx.compose.runtime.MutableState sel = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState m = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) in;
                    le.k_2.g($this$DisposableEffect, "$this$DisposableEffect");
                    // Nothing happens on entry. PlaybackSyncTask is the disposal object and holds
                    // tag, part1, the edit target state and both states.
                    return new PlaybackSyncTask(tag, part1, op2, sel, m);
                }

                /* ---------- 19 ---------- */
                case 19: {
                    androidx.compose.runtime.MutableIntState a = (androidx.compose.runtime.MutableIntState) f;
                    androidx.compose.runtime.MutableState sel = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState b = (androidx.compose.runtime.MutableState) t;
                    androidx.compose.runtime.MutableState old = (androidx.compose.runtime.MutableState) fo;
                    androidx.compose.runtime.MutableState txt = (androidx.compose.runtime.MutableState) fi;
                    TableData r = (TableData) in;
                    le.k_2.g(r, "it");
                    // Choosing a table stores it and resets the dependent state: b and txt to
                    // null, a to 0, and old to an empty string.
                    sel.setValue(r);
                    b.setValue(null);
                    CellEditor.setIntState(a, 0);
                    old.setValue("");
                    txt.setValue(null);
                    break;
                }

                /* ---------- 20 ---------- */
                case 20: {
                    StringBuilder sb = (StringBuilder) f;
                    PieceBuffer reject = (PieceBuffer) s;
                    DocumentHandle backoff = (DocumentHandle) t;
                    PieceTable pieceTable = (PieceTable) fo;
                    byte[] a = (byte[]) fi;
                    CharSequence lines = (CharSequence) in;
                    le.k_2.g(lines, "part");
                    // Parts are gathered in sb until its length reaches 1048576 characters, that
                    // is 1024 times 1024. Only then is writeLines called, with false as its last
                    // argument, so small parts are batched instead of written one at a time.
                    sb.append(lines);
                    if (sb.length() >= 1048576)
                        DocumentHandle.writeLines(sb, reject, backoff, pieceTable, a, false);
                    break;
                }

                /* ---------- 21 ---------- */
                case 21: {
                    Context context = (Context) f;
                    androidx.compose.runtime.snapshots.SnapshotStateMap delta = (androidx.compose.runtime.snapshots.SnapshotStateMap) fo;
                    androidx.compose.runtime.snapshots.SnapshotStateMap base = (androidx.compose.runtime.snapshots.SnapshotStateMap) fi;
                    androidx.compose.runtime.MutableState resources = (androidx.compose.runtime.MutableState) s;
                    androidx.compose.runtime.MutableState target = (androidx.compose.runtime.MutableState) t;
                    XlsxChartPreview preview = (XlsxChartPreview) in;
                    le.k_2.g(preview, "preview");
                    // Switching to the preview's sheet is blocked while delta and base report
                    // pending edits, and a toast is shown instead.
                    if (SheetEditUtils.hasPendingEdits(delta, base)) {
                        String message = n2.a_2.j(
                                (Resources) resources.getValue(),
                                R.string.xlsx_msg_save_or_discard_your_edits_first,
                                "getString(...)", context, "context");
                        // A toast still held by ToastHelper is cancelled first so messages do not
                        // pile up. The reference is weak, so a toast that has already been
                        // collected is skipped.
                        Reference prev = ToastHelper.currentToast;
                        if (prev != null) {
                            Toast pt = (Toast) prev.get();
                            if (pt != null) pt.cancel();
                        }
                        // Duration 0 is Toast.LENGTH_SHORT, and the application context is used to
                        // create the toast.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        // The new toast is kept weakly so the next call can cancel it.
                        ToastHelper.currentToast = new WeakReference<>(toast);
                        toast.show();
                    } else {
                        target.setValue(preview.targetSheet);
                    }
                    break;
                }

                /* ---------- 22 ---------- */
                case 22: {
                    kotlin.jvm.functions.Function0 session = (kotlin.jvm.functions.Function0) f;
                    ArchiveExtractionLimits archive     = (ArchiveExtractionLimits) s;
                    // entrySize is the per-entry byte limit taken from the extraction limits.
                    long entrySize     = archive.maxSingleEntryBytes;
                    Set knownEntryNames = (Set) t;
                    EntryOutputSink archiveSink   = (EntryOutputSink) fo;
                    String volumeName  = (String) fi;
                    VolumeArchive archiveObj = (VolumeArchive) in;
                    ArchiveSupport support = ArchiveSupport.instance;
                    le.k_2.g(archiveObj, "archive");

                    ArrayList headers = archiveObj.fileHeaders();
                    // index of the last entry that still has to be extracted
                    int startIndex = -1;
                    // Scanning from the end finds the highest index that passes every test: e3.i()
                    // true, e3.h() false, not skipped, a normalized name, no match among the known
                    // canonical keys, accepted by the sink, and a target that resolves for the
                    // volume.
                    for (int i = headers.size() - 1; i >= 0; i--) {
                        o9.g_2 e3 = (o9.g_2) headers.get(i);
                        String rel = e3.f();
                        le.k_2.f(rel, "getFileName(...)");
                        rel = FileFormats.normalizePath(rel);
                        if (e3.i() && !e3.h() && !archiveObj.isSkipped(e3)
                                && app.ui.input.A <= entrySize && rel != null
                                && !knownEntryNames.contains(FileFormats.canonicalKey(rel))
                                && archiveSink.accepts(rel)
                                && ArchiveSupport.resolveTarget(rel, volumeName) != null) {
                            startIndex = i;
                            break;
                        }
                    }
                    // A single extracted counter is passed to every ProgressCallback, while wb is
                    // new for each entry.
                    le.v_2 extracted = new le.v_2(0);
                    // With no entry left to extract, nothing is read and the branch ends with u.
                    if (startIndex >= 0) {
                        int count = 0;
                        // Entries are handled in order from index 0, including earlier entries
                        // that failed the filters above, as long as h.h() is false and the entry
                        // is not skipped. Example: with five headers and startIndex 3, indices 0
                        // to 3 are handled and index 4 is never read.
                        while (!(Boolean) session.invoke() && !Thread.currentThread().isInterrupted()) {
                            // DecodingLimitException is thrown once 20000 headers have been
                            // walked, and also when h.A is above entrySize.
                            if (count >= 20000) throw new DecodingLimitException();
                            o9.g_2 h = (o9.g_2) headers.get(count);
                            if (!h.h() && !archiveObj.isSkipped(h)) {
                                if (h.A > entrySize) throw new DecodingLimitException();
                                le.v_2 wb = new le.v_2(0);
                                vb.a_2 checksum = new vb.a_2();
                                ProgressCallback progress = new ProgressCallback(session, wb, extracted, archive, 5);
                                // Output goes to a SwitchingOutputStream built from the new vb.a_2
                                // instance and the progress callback, and the session is passed on
                                // so extraction can stop partway.
                                ArchiveSupport.extractEntry(archiveObj, h, new SwitchingOutputStream(checksum, progress),
                                        h.i(), session, archive);
                            }
                            // Reaching startIndex after handling it returns u, so entries after it
                            // are never touched.
                            if (count == startIndex) return u;
                            count++;
                        }
                        // The loop ends early only when session.invoke() returns true or the thread is
                        // interrupted. Either way this is reported as a cancellation, not as
                        // success.
                        throw new ArchiveExtractionCancelledException();
                    }
                    break;
                }

                /* ---------- 23 ---------- */
                case 23: {
                    String src = (String) f;
                    String ref = (String) s;
                    String extra1 = (String) t;
                    String extra2 = (String) fo;
                    Context context = (Context) fi;
                    SavedCopyTerminal outbox = (SavedCopyTerminal) in;
                    le.k_2.g(outbox, "terminal");
                    // All four identifiers must match the terminal. Only then is isSavedCopyValid
                    // called, so an unrelated terminal yields false without that call.
                    boolean valid = le.k_2.c(outbox.sourceUri, src) &&
                            le.k_2.c(outbox.destinationUri, ref) &&
                            le.k_2.c(outbox.key.value, extra1) &&
                            le.k_2.c(outbox.pendingOperationId, extra2);
                    if (valid) {
                        SessionFiles sf = SessionFiles.INSTANCE;
                        valid = SessionFiles.isSavedCopyValid(context, outbox);
                    }
                    return valid;
                }

                /* ---------- 24 ---------- */
                case 24: {
                    ColumnBuffer a = (ColumnBuffer) f;
                    List list = (List) s;
                    ColumnBuffer warmup = (ColumnBuffer) t;
                    List fields = ((Field2) fo).children;
                    ArrayList old = (ArrayList) fi;
                    long p = (Long) in;
                    // The value a.offsetOf(1, p) returns is looked up in list, and its index i
                    // selects both the child field and the matching accessor in old.
                    int i = list.indexOf(a.offsetOf(1, p));
                    if (i < 0) {
                        ji.a_2.v0();
                        throw null;
                    }
                    // With a warmup buffer the position is read from it at p * 4L, so p 3 reads at
                    // 12. Without one, p itself is used.
                    long pos = warmup != null ? warmup.offsetOf(4, p * 4L) : p;
                    String name = ji.a_2.M(((Field2) fields.get(i)).name);
                    kotlin.text.Regex extra = ArrowReader.FIELD_PATTERN;
                    // The pieces passed are "{", the field name, ":", the formatted value and "}",
                    // in that order.
                    return a1.j_2.n("{", name, ":",
                            ArrowReader.formatValue((Field2) fields.get(i), ((ColumnAccessor) old.get(i)).read(pos)), "}");
                }

                /* ---------- 25 ---------- */
                case 25: {
                    r0.n_2 highlighter = (r0.n_2) f;
                    l3.s_2 text = (l3.s_2) s;
                    androidx.compose.ui.text.input.TextFieldValue dirty = (androidx.compose.ui.text.input.TextFieldValue) t;
                    h0.f1_2 dest = (h0.f1_2) fo;
                    c2.r_2 stroke = (c2.r_2) fi;
                    v2.l0_2 $this$drawBehind = (v2.l0_2) in;
                    $this$drawBehind.a();
                    float h = highlighter.c.h();
                    // When h is 0, only the content is drawn.
                    if (h == 0.0F) break;
                    long sel = dirty.b;
                    int rangeMarker = g3.o0_2.c;
                    // (int)(sel >> 32) keeps the upper 32 bits of the packed selection, and the
                    // line of that offset is looked up.
                    int line = text.b((int) (sel >> 32));
                    h0.z1_2 r = dest.d();
                    // Without a layout result the rectangle is all zeros, so the stroke is placed
                    // at the left edge with top and bottom both at 0.
                    androidx.compose.ui.geometry.Rect sel0 = r != null ? r.a.c(line) : new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, 0.0F, 0.0F);

                    // stroke width of at least one pixel, kept inside the drawing bounds
                    float pw = (float) Math.floor($this$drawBehind.k0(h0.o1_2.a));
                    if (pw < 1.0F) pw = 1.0F;
                    float clampX = sel0.getLeft() + pw / 2;
                    float max = Float.intBitsToFloat((int) ($this$drawBehind.g.g() >> 32)) - pw / 2;
                    // Example: pw 2 and left 10 give 11. With a drawing width of 100 the cap is
                    // 99, and the floor of pw / 2 keeps the stroke off the left edge.
                    if (clampX > max) clampX = max;
                    if (clampX < pw / 2) clampX = pw / 2;
                    // odd widths are centred on a half pixel
                    if ((int) pw % 2 == 1) clampX = (float) Math.floor(clampX) + 0.5F;
                    else clampX = (float) Math.rint(clampX);

                    // Each point packs x into the upper 32 bits and y into the lower 32 bits as
                    // raw float bits, the same layout the width was read from above.
                    long a = (long) Float.floatToRawIntBits(clampX) << 32 |
                            Float.floatToRawIntBits(sel0.getTop()) & 0xFFFFFFFFL;
                    long b = (long) Float.floatToRawIntBits(clampX) << 32 |
                            Float.floatToRawIntBits(sel0.getBottom()) & 0xFFFFFFFFL;
                    $this$drawBehind.g.d(stroke, a, b, pw, h);
                    break;
                }

                /* ---------- 26 ---------- */
                case 26: {
                    LinkedHashMap caches = (LinkedHashMap) f;
                    HashMap reqs = (HashMap) s;
                    LinkedHashMap outRows = (LinkedHashMap) t;
                    LinkedHashMap valueCache = (LinkedHashMap) fo;
                    OpcPackageReader out = (OpcPackageReader) fi;
                    String name = (String) in;
                    le.k_2.g(name, "name");
                    String key = name.toLowerCase(Locale.ROOT);
                    le.k_2.f(key, "toLowerCase(...)");
                    // Lookups lower-case the name with Locale.ROOT, so "Sheet1" and "SHEET1" share
                    // entries. A PartEntry found in caches wins outright.
                    PartEntry entry = (PartEntry) caches.get(key);
                    if (entry != null) return entry.sheetData;

                    String cacheKey = name.toLowerCase(Locale.ROOT);
                    le.k_2.f(cacheKey, "toLowerCase(...)");
                    Object cached = reqs.get(cacheKey);
                    // reqs remembers the parsed sheetData per name, storing null as well. A stored
                    // null reads back the same as no entry, so names without a sheet are looked up
                    // again on each call.
                    if (cached == null) {
                        String partKey = name.toLowerCase(Locale.ROOT);
                        le.k_2.f(partKey, "toLowerCase(...)");
                        String part = (String) outRows.get(partKey);
                        Element e = null;
                        if (part != null) {
                            // Bytes already held in valueCache for the part are used first, and
                            // the part is read from the package only when they are absent.
                            byte[] bytes = (byte[]) valueCache.get(part);
                            String xml = bytes != null ? te.u_2.c0(bytes) : out.readPart(part);
                            if (xml != null) {
                                XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                                String nm2 = name.toLowerCase(Locale.ROOT);
                                le.k_2.f(nm2, "toLowerCase(...)");
                                // The parse label names the worksheet part, and only the sheetData
                                // child of the parsed root is kept.
                                e = OoxmlDom.child(rb.a_2.x(OoxmlDom.parse(xml, "worksheet part " + outRows.get(nm2))),
                                        "sheetData");
                            }
                        }
                        reqs.put(cacheKey, e);
                        cached = e;
                    }
                    return (Element) cached;
                }

                /* ---------- 27 ---------- */
                case 27: {
                    String documentId = (String) f;
                    kotlin.jvm.functions.Function1 onLoaded = (kotlin.jvm.functions.Function1) s;
                    String pageNumber = (String) t;
                    String labels = (String) fo;
                    PresenterLabels part1 = (PresenterLabels) fi;
                    File copy = (File) in;
                    le.k_2.g(copy, "copy");
                    // With a document id, a non-null load callback is wrapped in LambdaDispatcher
                    // variant 23 with that id. With no id the callback passes through unchanged,
                    // and a null callback stays null.
                    kotlin.jvm.functions.Function1 refreshHandle = documentId != null
                            ? (onLoaded != null ? new app.document2.LambdaDispatcher(23, onLoaded, documentId) : null)
                            : onLoaded;
                    // The copy is exported as pptx with the two strings, the chosen callback and
                    // the labels.
                    return DocumentPreviews.exportCopy(copy, "pptx", pageNumber, labels, refreshHandle, part1);
                }

                /* ---------- 28 ---------- */
                case 28: {
                    le.r_2 flag = (le.r_2) f;
                    ArrayList dest = (ArrayList) s;
                    le.u_2 arg = (le.u_2) t;
                    q7.g_2 snk = (q7.g_2) fo;
                    Bundle e = (Bundle) fi;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) in;
                    le.k_2.g(entry, "entry");
                    // flag is set on every call, whether or not the entry is found.
                    flag.g = true;
                    // When the entry is found, the entries from arg.g through the entry go to the
                    // sink, and arg.g moves past it. Example: arg.g 2 and index 4 send entries 2
                    // to 4, then arg.g becomes 5.
                    int index = dest.indexOf(entry);
                    // An entry not in dest sends empty and leaves arg.g unchanged.
                    List v = empty;
                    if (index != -1) {
                        v = dest.subList(arg.g, index + 1);
                        arg.g = index + 1;
                    }
                    snk.a(entry.getDestination(), e, entry, v);
                    break;
                }

                /* ---------- 29 (default) ---------- */
                default: {
                    androidx.compose.ui.text.input.TextFieldValue r = (androidx.compose.ui.text.input.TextFieldValue) f;
                    r0.a_2 value = (r0.a_2) s;
                    l3.l_2 fn = (l3.l_2) t;
                    eb.t_2 cb = (eb.t_2) fo;
                    kotlin.jvm.functions.Function1 decor = (kotlin.jvm.functions.Function1) fi;
                    r0.g0_2 $this$update = (r0.g0_2) in;
                    // The captured values are copied into the update target. k, l and m come from
                    // value.a and are all null when it is null.
                    r0.b0_2 out = value.a;
                    $this$update.n = r;
                    $this$update.o = fn;
                    $this$update.i = cb;
                    $this$update.j = decor;
                    $this$update.k = out != null ? out.v : null;
                    $this$update.l = out != null ? out.w : null;
                    $this$update.m = out != null ? (androidx.compose.ui.platform.ViewConfiguration) v2.m_2.e(out, w2.r1_2.t) : null;
                    break;
                }
            }
            return u;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave invoke unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown from a method that declares none.
     * The RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
