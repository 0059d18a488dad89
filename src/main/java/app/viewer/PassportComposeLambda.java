/*
 * Holds three unrelated callbacks in one Function2 type, and the constructor that is called fixes
 * which one runs by setting kind to 0, 1 or 2. Kind 0 receives two Long values as a start and end,
 * picks a range type, a MIME type and a file extension from the media flags, and passes them on to
 * TrimLauncher.launch. Kind 1 emits a row with an optional page list, built by
 * PassportPageListLambda, followed by a clickable label. Any other kind emits a scrollable scan
 * review column: page count, a preview of the selected page, a thumbnail ribbon, a mode selector,
 * crop and option toggle rows, and two buttons. Most fields are untyped slots whose meaning
 * changes with kind, so the casts in invoke only hold for the constructor that set kind.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.codec.ScanCorrectionCodec;
import app.document2.FileNames;
import app.document2.MediaProbe;
import app.document2.ViewerIntent;
import app.review.SafeLauncher;
import app.scan.ScanCorrection;
import app.scan2.ScanMode;
import app.scan2.ScanReviewKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Every field is final and assigned only in a constructor, so an instance keeps its behaviour and
 * captured values for its whole life and can be invoked any number of times.
 */
public final class PassportComposeLambda implements Function2 {

    // Selects which of the three bodies in invoke() this instance runs.
    public final int kind;

    /**
     * Holds a MediaToolAvailability for kind 0, an ArrayList of pages for kind 1, and a List of
     * page keys for kind 2; invoke casts it to match.
     */
    public final Object items;

    /**
     * Holds a ViewerIntent for kind 0, a LazyListState for kind 1, and for kind 2 a Map from page
     * key to an encoded correction string that is later passed to ScanCorrectionCodec.decode.
     */
    public final Object values;

    /**
     * For kind 0 it decides, together with the probe's hasVideo, whether the trim output keeps
     * video. Kind 1 forwards it to the page list. For kind 2 it is the enabled flag given to page
     * controls, toggles and both buttons.
     */
    public final boolean flag;

    /**
     * Holds a MediaProbe for kind 0, an untyped value that kind 1 forwards unchanged, and the
     * ScanMode for kind 2.
     */
    public final Object mode;

    /**
     * Holds the session id String for kind 0, a second LazyListState for kind 1, and for kind 2
     * the Set of page keys that opt out of the global crop preview.
     */
    public final Object selected;

    /**
     * Holds the output File for kind 0, a FocusRequester for kind 1, and the page click callback
     * for kind 2.
     */
    public final Object target;

    /**
     * A CoroutineScope for kinds 0 and 1; for kind 2 it is the move-page callback.
     */
    public final Object handler;

    /**
     * These three are the only typed fields. Every constructor fills them with androidx.compose.runtime.MutableState values, and
     * each case reads them without a cast.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Kind 2 reads it as the currently selected page key, a String that may be null.
     */
    public final androidx.compose.runtime.MutableState valueState;

    /**
     * Kind 2 uses it as the option toggle state, read through ScanReviewKt.isOptionEnabled.
     */
    public final androidx.compose.runtime.MutableState secondState;

    /**
     * A MutableState for kinds 0 and 1; the delete-page callback for kind 2.
     */
    public final Object onAction;

    /**
     * A MutableState for kinds 0 and 1; for kind 2 it is the Function2 that sets a page's
     * correction.
     */
    public final Object onSelect;

    /**
     * The progress loader for kind 0, a ZoomHolder for kind 1, and the mode-selected callback for
     * kind 2.
     */
    public final Object extra;

    /**
     * The Android Context for kind 0, a second ZoomHolder for kind 1, and the primary button
     * callback for kind 2.
     */
    public final Object context;

    /**
     * The SafeLauncher for kind 0, the horizontal ScrollState for kind 1, and the secondary button
     * callback for kind 2.
     */
    public final Object body;

    /**
     * A MutableState for kinds 0 and 1; the crop toggle callback for kind 2.
     */
    public final Object mutableState;

    /**
     * A MutableState for kinds 0 and 1; the option toggle callback for kind 2.
     */
    public final Object thirdState;

    /**
     * A MutableState for kinds 0 and 1; for kind 2 the composable content shown only while the
     * option is enabled.
     */
    public final Object footer;

    /**
     * Builds the trim callback. The fourth and fifth MutableState arguments and the last three are
     * stored in untyped slots, and invoke casts them back in the same order. No argument is
     * checked here, so a null availability, probe or intent only fails once invoke dereferences
     * it.
     */
    public PassportComposeLambda(MediaToolAvailability mediaToolAvailability, ViewerIntent viewerIntent, boolean z, MediaProbe mediaProbe, String str, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, zc.d3_2 suspendLoader, Context context, SafeLauncher safeLauncher, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8) {
        this.kind = 0;
        this.items = mediaToolAvailability;
        this.values = viewerIntent;
        this.flag = z;
        this.mode = mediaProbe;
        this.selected = str;
        this.target = file;
        this.handler = coroutineScope;
        this.state = mutableState;
        this.valueState = mutableState2;
        this.secondState = mutableState3;
        this.onAction = mutableState4;
        this.onSelect = mutableState5;
        this.extra = suspendLoader;
        this.context = context;
        this.body = safeLauncher;
        this.mutableState = mutableState6;
        this.thirdState = mutableState7;
        this.footer = mutableState8;
    }

    /**
     * Builds the row content. The first MutableState argument goes to the typed state field and is
     * the one the label click action is remembered against. obj is stored in mode without a cast
     * and handed on to PassportPageListLambda as is.
     */
    public PassportComposeLambda(ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, boolean z, androidx.compose.foundation.lazy.LazyListState counterState, Object obj, androidx.compose.foundation.lazy.LazyListState counterState2, FocusRequester cellClickCallback, ZoomHolder zoomHolder, ZoomHolder zoomHolder2, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.foundation.ScrollState horizontalScrollState, androidx.compose.runtime.MutableState mutableState8) {
        this.kind = 1;
        this.items = arrayList;
        this.state = mutableState;
        this.handler = coroutineScope;
        this.valueState = mutableState2;
        this.secondState = mutableState3;
        this.onAction = mutableState4;
        this.onSelect = mutableState5;
        this.flag = z;
        this.values = counterState;
        this.mode = obj;
        this.selected = counterState2;
        this.target = cellClickCallback;
        this.extra = zoomHolder;
        this.context = zoomHolder2;
        this.mutableState = mutableState6;
        this.thirdState = mutableState7;
        this.body = horizontalScrollState;
        this.footer = mutableState8;
    }

    /**
     * Builds the scan review column. The callbacks are spread across slots named for other roles,
     * for example function14 goes to mutableState and function16 goes to extra, and the default
     * case of invoke reads each slot back under its callback role.
     */
    public PassportComposeLambda(List list, Map map, ScanMode scanMode, androidx.compose.runtime.MutableState mutableState, Set set, androidx.compose.runtime.MutableState mutableState2, boolean z, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14, androidx.compose.runtime.MutableState mutableState3, Function1 function15, androidx.compose.runtime.internal.ComposableLambda composableLambda, Function1 function16, Function0 function0, Function0 function02) {
        this.kind = 2;
        this.items = list;
        this.values = map;
        this.mode = scanMode;
        this.state = mutableState;
        this.selected = set;
        this.valueState = mutableState2;
        this.flag = z;
        this.target = function1;
        this.handler = function12;
        this.onAction = function13;
        this.onSelect = function2;
        this.mutableState = function14;
        this.secondState = mutableState3;
        this.thirdState = function15;
        this.footer = composableLambda;
        this.extra = function16;
        this.context = function0;
        this.body = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // All slots are cast up front. This holds only because the constructor that
                    // set kind 0 also filled each slot with the matching type.
                    MediaToolAvailability availability = (MediaToolAvailability) this.items;
                    ViewerIntent intent = (ViewerIntent) this.values;
                    boolean hasVideo = ((MediaProbe) this.mode).hasVideo;
                    String sessionId = (String) this.selected;
                    File outputFile = (File) this.target;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.handler;
                    androidx.compose.runtime.MutableState saveStatus = (androidx.compose.runtime.MutableState) this.onAction;
                    androidx.compose.runtime.MutableState statusTrim = (androidx.compose.runtime.MutableState) this.onSelect;
                    zc.d3_2 progress = (zc.d3_2) this.extra;
                    Context activity = (Context) this.context;
                    SafeLauncher analytics = (SafeLauncher) this.body;
                    androidx.compose.runtime.MutableState saveIcon = (androidx.compose.runtime.MutableState) this.mutableState;
                    androidx.compose.runtime.MutableState saveSourceDir = (androidx.compose.runtime.MutableState) this.thirdState;
                    androidx.compose.runtime.MutableState saveOutputDir = (androidx.compose.runtime.MutableState) this.footer;
                    // The two arguments are unboxed to long, so a null start or end throws a
                    // NullPointerException before any launch starts.
                    long startSec = (Long) obj;
                    long endSec = (Long) obj2;
                    boolean isMp3 = availability.isMp3;
                    androidx.compose.runtime.MutableState trimRequest = this.state;
                    androidx.compose.runtime.MutableState trimDialogDismissed = this.valueState;
                    androidx.compose.runtime.MutableState trimPreserve = this.secondState;
                    // The checks run in a fixed order: MP3 first, then WAV, then everything else.
                    // If availability reports both MP3 and WAV, the MP3 branch wins. Any other
                    // source goes to the MP4 container branch.
                    if (isMp3) {
                        // All three launch calls pass the same fifteen leading arguments. They
                        // differ only in the range object, the MIME type and the file name, which
                        // is derived from the intent's display name with "trimmed" and the
                        // extension matching the MIME type.
                        TrimLauncher.launch(sessionId, outputFile, scope, trimRequest, trimDialogDismissed, trimPreserve, saveStatus, statusTrim, progress, intent, activity, analytics, saveIcon, saveSourceDir, saveOutputDir, new Mp3TrimRange(startSec, endSec),
                                "audio/mpeg", FileNames.sanitizeFileName(intent.displayName, "trimmed", "mp3"));
                    } else if (availability.isWav) {
                        TrimLauncher.launch(sessionId, outputFile, scope, trimRequest, trimDialogDismissed, trimPreserve, saveStatus, statusTrim, progress, intent, activity, analytics, saveIcon, saveSourceDir, saveOutputDir, new TrimRange2(startSec, endSec),
                                "audio/x-wav", FileNames.sanitizeFileName(intent.displayName, "trimmed", "wav"));
                    } else {
                        // Neither of the two audio-specific formats applies, so the range is
                        // carried as a plain TimeRange.
                        TimeRange range = new TimeRange(startSec, endSec);
                        boolean keepVideo = this.flag;
                        // The MIME type and the extension use the same condition, so they always
                        // agree. For example, keepVideo true with hasVideo false yields
                        // "audio/mp4" and "m4a", and only both true yields "video/mp4" and "mp4".
                        TrimLauncher.launch(sessionId, outputFile, scope, trimRequest, trimDialogDismissed, trimPreserve, saveStatus, statusTrim, progress, intent, activity, analytics, saveIcon, saveSourceDir, saveOutputDir, range,
                                keepVideo && hasVideo ? "video/mp4" : "audio/mp4", FileNames.sanitizeFileName(intent.displayName, "trimmed", keepVideo && hasVideo ? "mp4" : "m4a"));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ArrayList pages = (ArrayList) this.items;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.handler;
                    androidx.compose.runtime.MutableState actionState = (androidx.compose.runtime.MutableState) this.onAction;
                    androidx.compose.runtime.MutableState selectState = (androidx.compose.runtime.MutableState) this.onSelect;
                    androidx.compose.foundation.lazy.LazyListState counterState = (androidx.compose.foundation.lazy.LazyListState) this.values;
                    androidx.compose.foundation.lazy.LazyListState counterState2 = (androidx.compose.foundation.lazy.LazyListState) this.selected;
                    FocusRequester cellClickCallback = (FocusRequester) this.target;
                    ZoomHolder zoomHolder = (ZoomHolder) this.extra;
                    ZoomHolder zoomHolder2 = (ZoomHolder) this.context;
                    androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.mutableState;
                    androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.thirdState;
                    androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) this.body;
                    androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.footer;
                    // In this case the two arguments follow the composable calling convention: the
                    // Composer and the Integer change flags of the caller.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // When the low two bits of changed are exactly 2, the caller reports no
                    // changed inputs and the composer may skip this body. For example, changed = 2
                    // gives false, while changed = 0 or 3 gives true and the row is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        // The row's measure policy is built from the arrangement and the value
                        // held in centerVertically. It is computed before the node starts because
                        // the node needs it immediately.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        // The composite key hash and the composition local map are read before
                        // startReusableNode, so they describe this row's position and are handed
                        // to the node below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // When the composer is inserting, a new node is created from constructor;
                        // otherwise the existing node is reused. The next five calls then hand the
                        // policy, local map, key hash and materialized modifier to that node, and
                        // endNode further down closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // The two branches use different replace group keys, so the composer sees
                        // the page list appearing or disappearing as a change of group. The single
                        // endReplaceGroup after the if closes whichever group was opened.
                        if (!pages.isEmpty()) {
                            composer.startReplaceGroup(-1083137285);
                            // The page list gets the states, list states, zoom holders and scroll
                            // state captured by this instance, plus valueState and secondState
                            // read straight from the typed fields. It is provided with a colour
                            // read from a composition local.
                            ContentColorScope.provide(new PassportPageListLambda(pages, scope, this.valueState, this.secondState, actionState, selectState, this.flag, counterState, this.mode, counterState2, cellClickCallback, zoomHolder, zoomHolder2, mutableState6, mutableState7, scrollState, mutableState8,
                                    3), ((b1.a2_2) composer.consume(b1.c2_2.a)).v, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(782569986);
                        }
                        composer.endReplaceGroup();
                        // The label text comes from the passport pages string resource, so it
                        // follows the device locale.
                        String label = ne.b_2.d0(R.string.passport_label_pages, composer);
                        androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                                null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        long labelColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).v;
                        d3.m_2 role = new d3.m_2(0);
                        androidx.compose.runtime.MutableState toggledState = this.state;
                        // The click action is rebuilt only when toggledState differs from the last
                        // composition or the remembered slot still holds the f1.l_2.a marker.
                        // Otherwise the same lambda instance is reused across recompositions.
                        boolean stateChanged = composer.changed(toggledState);
                        Object onClick = composer.rememberedValue();
                        if (stateChanged || onClick == f1.l_2.a) {
                            // The new click action captures toggledState, so a tap on the label
                            // acts on the same state that keys the remembered value.
                            onClick = new StateActionLambda(19, toggledState);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered click action is cast to Function0 and passed into the
                        // modifier chain around the label, with role, colour and style computed
                        // above.
                        zc.x_2.b(label, y.a2_2.x(q.o_2.l(modifier, false, null, role, (Function0) onClick, 11), 14, 8), labelColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                        // Closes the row node opened by startReusableNode, after the optional page
                        // list and the label have been emitted as its children.
                        composer.endNode();
                    } else {
                        // Nothing changed and skipping is allowed, so the composer keeps the
                        // previous output of this group and no row is rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // pagePreview is a shared composable taken from ScanReviewKt rather than from
                    // this instance, so every scan review column renders previews the same way.
                    List pages = (List) this.items;
                    androidx.compose.runtime.internal.ComposableLambda pagePreview = ScanReviewKt.pagePreview;
                    Map scanQualities = (Map) this.values;
                    ScanMode mode = (ScanMode) this.mode;
                    Set individualCropPages = (Set) this.selected;
                    Function1 onPageClick = (Function1) this.target;
                    Function1 onMovePage = (Function1) this.handler;
                    Function1 onDeletePage = (Function1) this.onAction;
                    Function2 onSetCorrection = (Function2) this.onSelect;
                    Function1 onCropToggle = (Function1) this.mutableState;
                    Function1 onOptionToggle = (Function1) this.thirdState;
                    androidx.compose.runtime.internal.ComposableLambda optionContent = (androidx.compose.runtime.internal.ComposableLambda) this.footer;
                    Function1 onModeSelected = (Function1) this.extra;
                    Function0 onPrimaryClick = (Function0) this.context;
                    Function0 onSecondaryClick = (Function0) this.body;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The change flags are split once so the same two values can go to
                    // shouldExecute. A value of 2 in the low two bits means the caller reports
                    // nothing changed.
                    boolean notSkippable = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkippable, skipBit)) {
                        androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        // The column is made scrollable with a scroll state created during this
                        // composition, so it always scrolls on its own state and not on a
                        // caller's.
                        androidx.compose.ui.Modifier columnModifier = app.ui2.RibbonKt.ribbonScrollableAlways(modifier, scrollState, composer).B(modifier);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node setters are held in locals because every nested node below, the
                        // preview box, toggle rows, text column and button row, writes to its node
                        // through the same five steps.
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer keyHashBoxed = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHashBoxed, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.r_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        // pages.size() is passed twice: as a count and as the single format
                        // argument of the resulting text.
                        b1.ub_2.b(oc.c3_2.b(oc.a2_2.o, pages.size(), new Object[]{pages.size()}, composer), null, 0L, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).k, composer, 0, 0, 131070);
                        float spacing = 8;
                        // An 8 unit spacer separates the count text from the preview; the same
                        // spacing value is reused for the ribbon's row arrangement.
                        y.a2_2.i(composer, y.q2_2.g(modifier, spacing));
                        androidx.compose.runtime.MutableState selectedState = this.valueState;
                        // Fall back to the first page when nothing or a removed page is selected.
                        String value = (String) selectedState.getValue();
                        // The fallback only changes the local value and never writes
                        // selectedState. For example, with pages ["p1", "p2"], a stored "p2" is
                        // kept, while a stored "p9" is cleared and replaced by vd.o_2.u0(pages)
                        // for this composition only.
                        if (value != null) {
                            if (!pages.contains(value)) {
                                value = null;
                            }
                            if (value == null) {
                                value = (String) vd.o_2.u0(pages);
                            }
                        } else {
                            value = (String) vd.o_2.u0(pages);
                        }
                        androidx.compose.runtime.MutableState cropState = this.state;
                        boolean enabled = this.flag;
                        Object empty = f1.l_2.a;
                        // Without a page to show, an empty replace group is still opened and
                        // closed, so the slot structure stays in step with the branch that draws
                        // the preview.
                        if (value == null) {
                            composer.startReplaceGroup(-237416194);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-237416193);
                            androidx.compose.ui.Modifier previewModifier = y.q2_2.g(y.q2_2.e(modifier, 1.0F), 220);
                            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                            int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap previewLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier previewMaterialized = o7.s_2.B(composer, previewModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.r_2.R(composer, previewLocalMap, setLocalMap);
                            ff.f_2.q(previewKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            f1.r_2.R(composer, previewMaterialized, setModifier);
                            // A page without a map entry passes null to decode. Whenever decode
                            // yields null, the preview falls back to a new ScanCorrection built
                            // from the current mode and 1.
                            ScanCorrection parsed = ScanCorrectionCodec.decode((String) scanQualities.get(value));
                            ScanCorrection correction = parsed == null ? new ScanCorrection(mode, 1) : parsed;
                            boolean showCrop;
                            // The crop overlay shows only when cropping is on globally and the
                            // page has not opted out. For example, with crop on and the page in
                            // individualCropPages, showCrop is false.
                            if (ScanReviewKt.isCropEnabled(cropState) && !individualCropPages.contains(value)) {
                                showCrop = true;
                            } else {
                                showCrop = false;
                            }
                            Boolean showCropBoxed = showCrop;
                            androidx.compose.ui.Modifier fillSize = y.q2_2.c;
                            // The two changed calls are joined with a non-short-circuit | so that
                            // both always run. Each changed call reads a slot of its own, and
                            // skipping one would shift the slots of every later call.
                            boolean clickChanged = composer.changed(onPageClick) | composer.changed(value);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                // The rebuilt lambda binds onPageClick to this page's key, so
                                // tapping the preview reports the page being shown.
                                onClick = new ValueCallbackLambda(onPageClick, value, 27);
                                composer.updateRememberedValue(onClick);
                            }
                            pagePreview.invoke(value, correction, showCropBoxed, q.o_2.l(fillSize, false, null, null, (Function0) onClick, 15), 1100, composer, 24576);
                            // PageControls receives the page's position and the total count
                            // together with the move, delete and correction callbacks, all gated
                            // by the same enabled flag.
                            ScanReviewKt.PageControls(value, pages.indexOf(value), pages.size(), enabled, onPageClick, onMovePage, onDeletePage, onSetCorrection, y.w_2.a.b(), composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // A fresh list state is created for the thumbnail ribbon during this
                        // composition, starting at index 0.
                        androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = y.k_2.g(spacing);
                        // Every input the row content captures is compared, mode through its
                        // ordinal. Any one of them changing rebuilds PageRowContentLambda, and the
                        // | again keeps every changed call running in a fixed order.
                        boolean rowChanged = composer.changedInstance(pages) | composer.changed(pagePreview) | composer.changedInstance(scanQualities) | composer.changed(mode.ordinal()) | composer.changed(cropState) | composer.changedInstance(individualCropPages)
                                | composer.changed(selectedState) | composer.changed(enabled) | composer.changed(onPageClick) | composer.changed(onMovePage) | composer.changed(onDeletePage) | composer.changed(onSetCorrection);
                        Object rowContent = composer.rememberedValue();
                        if (rowChanged || rowContent == empty) {
                            rowContent = new PageRowContentLambda(pages, onPageClick, enabled, scanQualities, mode, individualCropPages, selectedState, onMovePage, onDeletePage, onSetCorrection, cropState);
                            composer.updateRememberedValue(rowContent);
                        }
                        // The remembered row content is passed to RibbonAligned as a Function1
                        // together with the list state and the 8 unit spacing.
                        app.ui2.RibbonKt.RibbonAligned(null, listState, null, rowSpacing, null, true, (Function1) rowContent, composer, 24576, 45);
                        y.a2_2.i(composer, y.q2_2.g(modifier, 10));
                        b1.ub_2.b(oc.c3_2.c(oc.a2_2.i, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).n, composer, 0, 0, 131070);
                        // The cast to Collection is only there for isEmpty. The extra note appears
                        // only while at least one page has opted out of the global crop.
                        if (!((Collection) individualCropPages).isEmpty()) {
                            composer.startReplaceGroup(2070763959);
                            b1.ub_2.b(oc.c3_2.c(oc.m1_2.x, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).l, composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-230741180);
                        }
                        composer.endReplaceGroup();
                        // The mode selector captures mode, enabled and onModeSelected and is
                        // invoked right away inside its own replace group.
                        androidx.compose.runtime.internal.ComposableLambda modeSelector = p1.k_2.d(2020058038, new b1.c3_2(mode, enabled, onModeSelected, 22), composer);
                        composer.startReplaceGroup(2070793381);
                        modeSelector.invoke(composer, 6);
                        composer.endReplaceGroup();
                        // wideLayout comes from the InviteDialogs.enabledLocal composition local
                        // and controls three things in each toggle row: the value passed to the
                        // role object, the side of the control, and whether the label gets weight.
                        boolean wideLayout = (Boolean) composer.consume(app.alert.InviteDialogs.enabledLocal);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifier, 1.0F);
                        boolean cropEnabled = ScanReviewKt.isCropEnabled(cropState);
                        // With wideLayout true the role object is built from 2, otherwise from 1;
                        // the option row below repeats the same choice.
                        int cropRoleValue = wideLayout ? 2 : 1;
                        d3.m_2 cropRole = new d3.m_2(cropRoleValue);
                        // The crop value-change callback is rebuilt only when cropState or
                        // onCropToggle changes. It captures both, so the whole row reports toggles
                        // through onCropToggle.
                        boolean cropToggleChanged = composer.changed(cropState) | composer.changed(onCropToggle);
                        Object onCropValueChange = composer.rememberedValue();
                        if (cropToggleChanged || onCropValueChange == empty) {
                            onCropValueChange = new ToggleStateLambda(onCropToggle, cropState, 21);
                            composer.updateRememberedValue(onCropValueChange);
                        }
                        // The row modifier gets the current crop value, the enabled flag, the role
                        // and the callback, so the row itself reacts to taps as well as its
                        // control.
                        androidx.compose.ui.Modifier cropRowModifier = f0.c_2.e(fillWidth, cropEnabled, enabled, cropRole, (Function1) onCropValueChange, 8);
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
                        androidx.compose.ui.layout.MeasurePolicy cropRowPolicy = y.l2_2.a(rowArrangement, centerVertically, composer, 48);
                        int cropKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap cropLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier cropMaterialized = o7.s_2.B(composer, cropRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, cropRowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, cropLocalMap, setLocalMap);
                        ff.f_2.q(cropKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.r_2.R(composer, cropMaterialized, setModifier);
                        // In the narrow layout ib.u_2.f is drawn before the label; in the wide
                        // layout ib.t_2.c is drawn after it. Each row therefore shows exactly one
                        // of the two controls.
                        if (!wideLayout) {
                            composer.startReplaceGroup(-1515865359);
                            ib.u_2.f((Boolean) cropState.getValue(), null, null, enabled, null, composer, 48, 52);
                        } else {
                            composer.startReplaceGroup(252890048);
                        }
                        composer.endReplaceGroup();
                        String cropLabel = oc.c3_2.c(oc.a2_2.e, new Object[0], composer);
                        androidx.compose.ui.Modifier cropLabelModifier;
                        // Only the wide layout gives the label a y.s1_2 modifier built from 1.0F
                        // and true. With the constant 1.0F the guard passes and the clamp leaves
                        // 1.0 unchanged.
                        if (wideLayout) {
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            cropLabelModifier = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        } else {
                            cropLabelModifier = modifier;
                        }
                        b1.ub_2.b(cropLabel, cropLabelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ne.b_2.K(composer).k, composer, 0, 0, 131068);
                        // This is the wide-layout counterpart to the control drawn before the
                        // label. It reads the same cropState value and enabled flag.
                        if (wideLayout) {
                            composer.startReplaceGroup(-1515856529);
                            ib.t_2.c((Boolean) cropState.getValue(), null, null, enabled, null, composer, 48, 108);
                        } else {
                            composer.startReplaceGroup(253161856);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The whole option row sits in its own replace group, closed by the
                        // endReplaceGroup that follows the row's endNode.
                        composer.startReplaceGroup(-228777671);
                        androidx.compose.ui.Modifier optionFillWidth = y.q2_2.e(modifier, 1.0F);
                        androidx.compose.runtime.MutableState optionState = this.secondState;
                        // The option row mirrors the crop row: its checked value comes from
                        // secondState, and its callback captures onOptionToggle and that state.
                        boolean optionEnabled = ScanReviewKt.isOptionEnabled(optionState);
                        int optionRoleValue = wideLayout ? 2 : 1;
                        d3.m_2 optionRole = new d3.m_2(optionRoleValue);
                        boolean optionToggleChanged = composer.changed(optionState) | composer.changed(onOptionToggle);
                        Object onOptionValueChange = composer.rememberedValue();
                        if (optionToggleChanged || onOptionValueChange == empty) {
                            onOptionValueChange = new ToggleStateLambda(onOptionToggle, optionState, 22);
                            composer.updateRememberedValue(onOptionValueChange);
                        }
                        // Built exactly like the crop row modifier, but from the option value and
                        // the option callback.
                        androidx.compose.ui.Modifier optionRowModifier = f0.c_2.e(optionFillWidth, optionEnabled, enabled, optionRole, (Function1) onOptionValueChange, 8);
                        androidx.compose.ui.layout.MeasurePolicy optionRowPolicy = y.l2_2.a(rowArrangement, centerVertically, composer, 48);
                        int optionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap optionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier optionMaterialized = o7.s_2.B(composer, optionRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, optionRowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, optionLocalMap, setLocalMap);
                        ff.f_2.q(optionKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.r_2.R(composer, optionMaterialized, setModifier);
                        // Same placement rule as in the crop row: the narrow control comes before
                        // the text.
                        if (!wideLayout) {
                            composer.startReplaceGroup(-1991407418);
                            ib.u_2.f((Boolean) optionState.getValue(), null, null, enabled, null, composer, 48, 52);
                        } else {
                            composer.startReplaceGroup(-1604009971);
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier optionTextModifier;
                        if (wideLayout) {
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            optionTextModifier = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        } else {
                            optionTextModifier = modifier;
                        }
                        // Unlike the crop row, the option text is a nested column of title and
                        // hint, using the same vertical policy as the outer column.
                        androidx.compose.ui.layout.MeasurePolicy optionTextPolicy = y.z_2.a(top, start, composer, 0);
                        int optionTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap optionTextLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier optionTextMaterialized = o7.s_2.B(composer, optionTextModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, optionTextPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, optionTextLocalMap, setLocalMap);
                        ff.f_2.q(optionTextKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.r_2.R(composer, optionTextMaterialized, setModifier);
                        b1.ub_2.b(oc.c3_2.c(oc.a2_2.r, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).k, composer, 0, 0, 131070);
                        String optionHint = oc.c3_2.c(oc.a2_2.s, new Object[0], composer);
                        androidx.compose.ui.text.TextStyle hintStyle = ne.b_2.K(composer).o;
                        // The hint uses a colour derived from 0.62F and a theme colour, and a
                        // separate text style from the title.
                        b1.ub_2.b(optionHint, null, c2.v_2.c(0.62F, ne.b_2.D(composer).q), null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                        // This endNode closes the text column; the one after the wide-layout
                        // control closes the option row.
                        composer.endNode();
                        if (wideLayout) {
                            composer.startReplaceGroup(-1991387612);
                            ib.t_2.c((Boolean) optionState.getValue(), null, null, enabled, null, composer, 48, 108);
                        } else {
                            composer.startReplaceGroup(-1603397907);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        // The option state is read again after the row is drawn, and optionContent
                        // is composed only while the option is enabled.
                        if (ScanReviewKt.isOptionEnabled(optionState)) {
                            composer.startReplaceGroup(2070865201);
                            optionContent.invoke(composer, 0);
                        } else {
                            composer.startReplaceGroup(-227669948);
                        }
                        composer.endReplaceGroup();
                        // The note below the toggles is shown only in the wide layout.
                        if (wideLayout) {
                            composer.startReplaceGroup(2070867242);
                            b1.ub_2.b(oc.c3_2.c(oc.m1_2.w, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).l, composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-227551900);
                        }
                        composer.endReplaceGroup();
                        float smallSpacing = 4;
                        y.a2_2.i(composer, y.q2_2.g(modifier, smallSpacing));
                        // The button row uses its own vertical alignment and the plain modifier,
                        // so it does not fill the width like the toggle rows.
                        androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = y.l2_2.a(rowArrangement, v1.b_2.p, composer, 0);
                        int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier buttonMaterialized = o7.s_2.B(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, buttonRowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, buttonLocalMap, setLocalMap);
                        ff.f_2.q(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.r_2.R(composer, buttonMaterialized, setModifier);
                        // Both buttons share the enabled flag, take their content from
                        // ScanReviewKt, and are separated by a 4 unit spacer.
                        ib.n_2.f(onPrimaryClick, null, enabled, null, null, null, ScanReviewKt.primaryButtonContent, composer, 805306368, 506);
                        y.a2_2.i(composer, y.q2_2.s(modifier, smallSpacing));
                        ib.n_2.f(onSecondaryClick, null, enabled, null, null, null, ScanReviewKt.secondaryButtonContent, composer, 805306368, 506);
                        // The first endNode closes the button row and the second closes the outer
                        // column, matching the nesting in which the nodes were opened.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skipping keeps the whole previously emitted column, including the
                        // remembered callbacks and row content.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
