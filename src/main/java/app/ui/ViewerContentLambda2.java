/*
 * Packs many Compose content bodies and plain callbacks into one Function2, and invoke picks one
 * by caseIndex; each case casts the six untyped capture fields to the types it needs. The
 * composable cases take a Composer and change flags. They either skip, or emit nested layout nodes
 * and remember callbacks keyed on the captures they close over. The callback cases apply a PDF
 * decryption result, apply a form inventory only if the document bytes are unchanged, validate
 * workbook sheet-directory records, launch a file-load coroutine, or route an export request.
 * Constructors fill the captures in a per-case order that invoke must read back the same way.
 */
package app.ui;

import android.content.res.Resources;

import app.alert.ButtonKt;
import app.common.Supplier2;
import app.document2.ArchiveExtractionPreflight;
import app.document2.ConflictPolicy;
import app.document2.LicenseTier;
import app.document2.PdfDecryptionResult;
import app.document2.TimeMapping;
import app.export.ExportResult;
import app.review.SafeLauncher;
import app.scan2.CreateToolActionsKt;
import app.scan2.ToolAction;
import app.ui2.StateUpdater;
import app.viewer.ActionDispatcher8;
import app.viewer.AppUtilsKt2;
import app.viewer.ArchiveEditor;
import app.viewer.CapturedTask;
import app.viewer.ContentSlot2;
import app.viewer.DocumentLoader;
import app.viewer.DocumentPreviewKt;
import app.viewer.DocumentUtils;
import app.viewer.FileLoadTask;
import app.viewer.IntOrRatioProvider;
import app.viewer.JobHolder;
import app.viewer.PdfFormInventory;
import app.viewer.PickerLaunchAction;
import app.viewer.SelectionListLambda;
import app.viewer.SemanticsUpdater;
import app.viewer.SetStateAction2;
import app.viewer.StateSetter;
import app.viewer.TableComposablesKt;
import app.viewer.ViewerCoroutine;
import app.viewer2.SavedPasswordsKt;
import app.viewer2.SelectionUpdater;
import app.viewer2.ViewerComposables;
import app.viewer3.ExportFlow;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import app.viewer3.SharedDefaults;
import app.viewer3.StateOwner;
import app.viewer3.StateOwnerRegistry;
import app.viewer3.ViewerUiKt;
import app.spreadsheet.RecordReader;
import app.xlsx.reader.SheetTab;
import app.xlsx.reader.WorkbookReader2;

import app.ui.a0_2;
import b1.a2_2;
import b1.a7_2;
import b1.c2_2;
import b1.oc_2;
import b1.p6_2;
import b1.pc_2;
import app.ui.q0_2;
import app.ui.r0_2;
import b1.ub_2;

import biff.ErrorKind;
import biff.LimitKind;
import biff.SheetVisibility;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import np.NPFog;

import odf.RenderLambda;

/**
 * Each instance serves one case only, because caseIndex is fixed at construction. The Object
 * captures are cast inside invoke, so a constructor argument of the wrong type only shows up as a
 * ClassCastException when invoke runs for that case.
 */
public final class ViewerContentLambda2 implements kotlin.jvm.functions.Function2 {
/**
 * Branch selector read by the switch in invoke. Values 0 to 14 have their own branches, and any
 * other value falls to the export-request default branch.
 */
public final int caseIndex;
/**
 * Positional captures whose meaning differs per case: in case 10 they are three shared parser
 * flags, the reader, the sheet list and the id set, while case 7 finds its three dialog lambdas in
 * the sixth, fourth and fifth positions.
 */
public final Object firstCapture;
public final Object secondCapture;
public final Object thirdCapture;
public final Object fourthCapture;
public final Object fifthCapture;
public final Object sixthCapture;

/**
 * General constructor: stores the six captures in the order given, which is the order every case
 * except 7 reads them back.
 */
public ViewerContentLambda2(Object firstCapture, Object secondCapture, Object thirdCapture,
                                           Object fourthCapture, Object fifthCapture, Object sixthCapture,
                                           int caseIndex) {
    this.caseIndex = caseIndex;
    this.firstCapture = firstCapture;
    this.secondCapture = secondCapture;
    this.thirdCapture = thirdCapture;
    this.fourthCapture = fourthCapture;
    this.fifthCapture = fifthCapture;
    this.sixthCapture = sixthCapture;
}

/**
 * Stores the same six captures as the general constructor. The marker parameter is accepted but
 * never stored, so it has no effect; the sixth capture is typed as a Kotlin function here but kept
 * as a plain Object.
 */
public ViewerContentLambda2(Object firstCapture, Object secondCapture, Object thirdCapture,
                                           Object fourthCapture, Object fifthCapture, kotlin.Function sixthCapture,
                                           int marker, int caseIndex) {
    this.caseIndex = caseIndex;
    this.firstCapture = firstCapture;
    this.secondCapture = secondCapture;
    this.thirdCapture = thirdCapture;
    this.fourthCapture = fourthCapture;
    this.fifthCapture = fifthCapture;
    this.sixthCapture = sixthCapture;
}

/**
 * Dialog constructor that always selects case 7 and ignores marker. The lambdas are stored out of
 * order: lambdaA goes to sixthCapture, lambdaB to fourthCapture and lambdaC to fifthCapture. Case
 * 7 reads them back with the same mapping, so both places must change together.
 */
public ViewerContentLambda2(androidx.compose.ui.window.DialogProperties scope, String label, kotlin.jvm.functions.Function0 action,
        androidx.compose.runtime.internal.ComposableLambda lambdaA, androidx.compose.runtime.internal.ComposableLambda lambdaB, androidx.compose.runtime.internal.ComposableLambda lambdaC, int marker) {
    this.caseIndex = 7;
    this.firstCapture = scope;
    this.secondCapture = label;
    this.thirdCapture = action;
    this.sixthCapture = lambdaA;
    this.fourthCapture = lambdaB;
    this.fifthCapture = lambdaC;
}

// Shows the saved-password progress, or the password list with its selection controls.
private final Object composeSavedPasswords(
        Object composerArg, Object flagsArg) {
    // Captures: the password list offered for searching, the mutable item list the select-all,
    // select-none and list builders work on, a progress pair, the query text, the selected entry
    // and the selection state.
    List passwords = (List) firstCapture;
    ArrayList items = (ArrayList) secondCapture;
    androidx.compose.runtime.State progressState = (androidx.compose.runtime.MutableState) thirdCapture;
    androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) fourthCapture;
    androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) fifthCapture;
    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) sixthCapture;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    int flags = (Integer) flagsArg;
    // Compose skipping rule: when the low two bits of flags equal 2 the caller reports no changed
    // parameters. shouldExecute may then return false and skipToGroupEnd keeps the previous
    // output. Bit 0 is passed so the composer can decide whether skipping is allowed at all.
    boolean notSkipping = (flags & 3) != 2;
    int changed = flags & 1;
    androidx.compose.runtime.Applier composerInternal = composer.getApplier();
    if (composer.shouldExecute(notSkipping, changed)) {
        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
        androidx.compose.ui.Modifier sized = y.q2_2.i(
                y.q2_2.e(base, 1.0F), 0.0F, 560, 1);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(
                y.k_2.c,
                v1.b_2.s,
                composer,
                0);
        // Node setup used throughout this class: take the composite key hash and current locals,
        // materialize the modifier, and start a reusable node. Then push the measure policy,
        // locals, hash and modifier through their setters. The matching endNode closes this outer
        // node at the end of the method.
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, sized);
        v2.i_2.d.getClass();
        v2.g_2 constructor = v2.h_2.b;
        composer.startReusableNode();
        // getInserting is true only when this slot is composed for the first time; later passes
        // find the node already in place and useNode moves onto it instead of creating another.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        v2.f_2 measurePolicySetter = v2.h_2.f;
        f1.r_2.R(composer, measurePolicy, measurePolicySetter);
        v2.f_2 localMapSetter = v2.h_2.e;
        f1.r_2.R(composer, compositionLocals, localMapSetter);
        Integer integer = hashCode;
        v2.f_2 hashSetter = v2.h_2.g;
        f1.r_2.R(composer, integer, hashSetter);
        v2.e_2 noValueSetter = v2.h_2.h;
        f1.r_2.N(composer, noValueSetter);
        v2.f_2 modifierSetter = v2.h_2.d;
        f1.r_2.R(composer, materialized, modifierSetter);
        // A non-null progress pair selects the attempt display. Its first number plus one is shown
        // against the second number, which is the total. A null pair selects the search list and
        // selection controls.
        kotlin.Pair progress = (kotlin.Pair) progressState.getValue();
        Object emptyMarker = f1.l_2.a;
        if (progress != null) {
            Object[] args = new Object[2];
            Object total = progress.getSecond();
            // Each branch opens a replace group with its own key. Switching between progress and
            // list therefore swaps the whole subtree instead of reusing slots laid down by the
            // other branch.
            composer.startReplaceGroup(-1551060901);
            // The shown count is first+1, clamped to the total. With first=2 and total=5 the text
            // receives 3 and 5; with first=5 and total=5 it receives 5 and 5 rather than 6.
            args[0] = Math.min(((Number) progress.getFirst()).intValue() + 1,
                    ((Number) total).intValue());
            args[1] = total;
            ub_2.b(
                    ne.b_2.e0(
                            R.string.password_trying,
                            args,
                            composer),
                    w2.x2.M(base,
                            "saved-password-progress"),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    262140);
            // The IntOrRatioProvider wrapping the pair is rebuilt only when the pair differs by
            // equality from the last one, or when no value is stored yet. Otherwise the remembered
            // instance is passed again.
            boolean changedProgress = composer.changed(progress);
            Object cached = composer.rememberedValue();
            if (changedProgress || cached == emptyMarker) {
                cached = new IntOrRatioProvider(2, progress);
                composer.updateRememberedValue(cached);
            }
            a7_2.b(
                    (kotlin.jvm.functions.Function0) cached,
                    y.a2_2.A(
                            y.q2_2.e(base, 1.0F),
                            0.0F,
                            12,
                            0.0F,
                            0.0F,
                            13),
                    0L,
                    0L,
                    0,
                    0.0F,
                    null,
                    composer,
                    48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1550615555);
            // The query and selection callbacks depend only on their state objects. They are
            // created once when the slot is empty and are never rebuilt in later passes.
            String query = (String) queryState.getValue();
            Object cached = composer.rememberedValue();
            if (cached == emptyMarker) {
                cached = new StateUpdater(10, queryState);
                composer.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) cached;
            String selected = (String) selectedState.getValue();
            Object cached2 = composer.rememberedValue();
            if (cached2 == emptyMarker) {
                cached2 = new StateUpdater(11, selectedState);
                composer.updateRememberedValue(cached2);
            }
            // The search list receives the full password list, the current query and selection,
            // and the two update callbacks remembered just above it.
            SavedPasswordsKt.PasswordSearchList(
                    passwords,
                    query,
                    onQueryChange,
                    selected,
                    (kotlin.jvm.functions.Function1) cached2,
                    composer,
                    24960);
            // A nested node holds the select-all and select-none controls. It repeats the outer
            // setup, but the hash setter and no-value setter go through one ff.f_2.q call instead
            // of separate calls.
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.l2_2.a(
                    y.k_2.a,
                    v1.b_2.p,
                    composer,
                    0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = o7.s_2.B(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxMeasure, measurePolicySetter);
            f1.r_2.R(composer, localsMap, localMapSetter);
            ff.f_2
                    .q(hashCode1,
                            composer,
                            hashSetter,
                            composer,
                            noValueSetter);
            f1.r_2.R(composer, materialized1, modifierSetter);
            androidx.compose.ui.Modifier selectAllModifier = w2.x2.M(base,
                            "saved-password-select-all");
            // The select-all handler is keyed on the identity of items. A different list instance
            // forces a new SelectionUpdater in mode 0, while the same instance keeps the stored
            // handler even if its contents have changed.
            boolean itemsChanged = composer.changedInstance(items);
            Object cached3 = composer.rememberedValue();
            androidx.compose.runtime.MutableState selectionStateRef = selectionState;
            if (!itemsChanged && cached3 != emptyMarker) {
                selectionStateRef = selectionState;
            } else {
                cached3 = new SelectionUpdater(
                        items,
                        selectionStateRef,
                        0);
                composer.updateRememberedValue(cached3);
            }
            w7.u_2.g(
                    (kotlin.jvm.functions.Function0) cached3,
                    selectAllModifier,
                    false,
                    null,
                    null,
                    null,
                    SavedPasswordsKt.ComposableLambdaW,
                    composer,
                    805306416,
                    508);
            androidx.compose.ui.Modifier selectNoneModifier = w2.x2.M(base,
                            "saved-password-select-none");
            boolean itemsChanged2 = composer.changedInstance(items);
            Object cached4 = composer.rememberedValue();
            // SelectionUpdater mode 1 serves select-none and follows the same identity-based
            // rebuild rule over the same items and selection state.
            if (itemsChanged2 || cached4 == emptyMarker) {
                cached4 = new SelectionUpdater(
                        items,
                        selectionStateRef,
                        1);
                composer.updateRememberedValue(cached4);
            }
            w7.u_2.g(
                    (kotlin.jvm.functions.Function0) cached4,
                    selectNoneModifier,
                    false,
                    null,
                    null,
                    null,
                    SavedPasswordsKt.ComposableLambdaX,
                    composer,
                    805306416,
                    508);
            // Closes the controls node before the weighted list is added, so the list becomes a
            // sibling of the controls inside the outer node rather than a child of them.
            composer.endNode();
            if (!(1.0F > 0.0)) {
                z.a_2.a(
                        "invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with its flag set to false is passed as the first argument of the
            // list call below.
            y.s1_2 weight = new y.s1_2(1.0F, false);
            boolean itemsChanged3 = composer.changedInstance(items);
            Object cached5 = composer.rememberedValue();
            if (itemsChanged3 || cached5 == emptyMarker) {
                // The list content lambda is SelectionListLambda in mode 2 over the same items and
                // selection state. It is rebuilt under the same identity check on items.
                cached5 = new SelectionListLambda(
                        items,
                        selectionStateRef,
                        2);
                composer.updateRememberedValue(cached5);
            }
            a.a_2.a(
                    weight,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (kotlin.jvm.functions.Function1) cached5,
                    composer,
                    0,
                    510);
            // The replace group opened inside the outer node closes here, before the outer
            // endNode, which keeps group and node nesting balanced.
            composer.endReplaceGroup();
        }
        composer.endNode();
    } else {
        composer.skipToGroupEnd();
    }
    return ud.o_2.a;
}

/**
 * Dispatches on caseIndex. In composable cases arg1 is the Composer and arg2 the change flags; in
 * callback cases the two arguments are case-specific values such as a result and password, a
 * record type and reader, or an export request and writer.
 */
@Override public final Object invoke(Object arg1, Object arg2) {
switch (this.caseIndex) {
    // Forwards the six captures unchanged to a0_2.e. The flags argument is only cast to Integer,
    // and a fixed value built by f1.r_2.T is passed in its place.
    case 0: {
        androidx.compose.ui.Modifier modifierArg = (androidx.compose.ui.Modifier) this.firstCapture;
        androidx.compose.ui.graphics.Shape palette = (androidx.compose.ui.graphics.Shape) this.secondCapture;
        q0_2 pathVerb = (q0_2) this.thirdCapture;
        r0_2 docProps = (r0_2) this.fourthCapture;
        androidx.compose.foundation.BorderStroke listItems = (androidx.compose.foundation.BorderStroke) this.fifthCapture;
        androidx.compose.runtime.internal.ComposableLambda lambdaArg = (androidx.compose.runtime.internal.ComposableLambda) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        a0_2.e(
                modifierArg,
                palette,
                pathVerb,
                docProps,
                listItems,
                lambdaArg,
                composer,
                f1.r_2.T(196615));
        return ud.o_2.a;
    }
    // Forwards the archive preflight, target path, conflict policy and three callbacks to
    // ArchiveEditor.showStatusCard. As in case 0, a fixed flag value replaces the incoming one.
    case 1: {
        ArchiveExtractionPreflight preflight = (ArchiveExtractionPreflight) this.firstCapture;
        String path = (String) this.secondCapture;
        ConflictPolicy policy = (ConflictPolicy) this.thirdCapture;
        kotlin.jvm.functions.Function0 callbackA = (kotlin.jvm.functions.Function0) this.fourthCapture;
        kotlin.jvm.functions.Function0 callbackB = (kotlin.jvm.functions.Function0) this.fifthCapture;
        kotlin.jvm.functions.Function0 callbackC = (kotlin.jvm.functions.Function0) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        ArchiveEditor.showStatusCard(
                preflight,
                path,
                policy,
                callbackA,
                callbackB,
                callbackC,
                composer,
                f1.r_2.T(1));
        return ud.o_2.a;
    }
    // Builds a column of editable metadata fields, an optional image control and an optional error
    // line, driven by the captured states.
    case 2: {
        SafeLauncher launcher = (SafeLauncher) this.firstCapture;
        // Only the recording field of the RecorderHandle is read, once per pass. That value feeds
        // both the field arguments and the picker below for this whole composition.
        boolean recording = ((RecorderHandle) this.secondCapture).recording;
        androidx.compose.runtime.MutableState mapState = (androidx.compose.runtime.MutableState) this.thirdCapture;
        androidx.compose.runtime.State mimeTypeState = (androidx.compose.runtime.MutableState) this.fourthCapture;
        androidx.compose.runtime.MutableState imageState = (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.State errorMessage = (androidx.compose.runtime.MutableState) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int flags = (Integer) arg2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.Modifier sized = q.o_2.v(
                    v1.o_2.g,
                    q.o_2.r(composer),
                    false,
                    14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(
                    y.k_2.c,
                    v1.b_2.s,
                    composer,
                    0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, sized);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocals, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // SharedDefaults.empty is consumed as a Boolean composition local. When it is true,
            // the copy-notice string is shown first.
            if ((Boolean) composer.consume(SharedDefaults.empty)) {
                composer.startReplaceGroup(1155294784);
                ub_2.b(
                        ne.b_2.d0(
                                R.string.viewer_pro_copy_notice,
                                composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142);
            } else {
                // The empty branch still opens a group, with a different key, so the single
                // endReplaceGroup after the if closes whichever group was opened.
                composer.startReplaceGroup(1454450871);
            }
            composer.endReplaceGroup();
            // While the metadata map is null, a7_2.a is called with default arguments. Once the
            // map is present, that slot becomes an empty group.
            if ((Map) mapState.getValue() == null) {
                composer.startReplaceGroup(1155297510);
                a7_2.a(
                        null,
                        0L,
                        0.0F,
                        0L,
                        0,
                        0.0F,
                        composer,
                        0,
                        63);
            } else {
                composer.startReplaceGroup(1454510391);
            }
            composer.endReplaceGroup();
            Map metadata = (Map) mapState.getValue();
            if (metadata == null) {
                composer.startReplaceGroup(1454547187);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1454547188);
                // One field is emitted per metadata entry, in the map's iteration order.
                // Remembered callbacks in the loop occupy slots by position, so the entry key is
                // part of the change check and a different key at the same position rebuilds the
                // callback.
                for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                    String key = (String) entry.getKey();
                    String fieldValue = (String) entry.getValue();
                    int labelRes;
                    // Known keys map to their own label resource. Every other key falls to the
                    // series label, whatever its text.
                    switch (key) {
                    case "description":
                        labelRes = R.string.epub_field_description;
                        break;
                    case "language":
                        labelRes = R.string.epub_field_language;
                        break;
                    case "authors":
                        labelRes = R.string.epub_field_authors;
                        break;
                    case "title":
                        labelRes = R.string.epub_field_title;
                        break;
                    case "publisher":
                        labelRes = R.string.epub_field_publisher;
                        break;
                    default:
                        labelRes = R.string.epub_field_series;
                        break;
                    }
                    // The negation of the captured recording flag is passed as the fourth argument
                    // of the field call.
                    boolean readOnly = !recording;
                    // The non-short-circuit | makes both changed calls run, so the composer
                    // records the current map state and key on every pass.
                    boolean changedFlag = composer.changed(mapState)
                            | composer.changed(key);
                    Object cached = composer.rememberedValue();
                    if (changedFlag
                            || cached == f1.l_2.a) {
                        cached = new SemanticsUpdater(
                                key,
                                mapState,
                                0);
                        composer.updateRememberedValue(cached);
                    }
                    // The label slot is a composable lambda created around RenderLambda with the
                    // resource id chosen by the switch.
                    p6_2.a(
                            fieldValue,
                            (kotlin.jvm.functions.Function1) cached,
                            null,
                            readOnly,
                            null,
                            p1.k_2.d(
                                            -712988651,
                                            new RenderLambda(
                                                    labelRes,
                                                    1,
                                                    (byte) 0),
                                            composer),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1572864,
                            0,
                            0,
                            8388532);
                }
                composer.endReplaceGroup();
            }
            // The picker branch depends on vd.o_2.l0 applied to the PNG and JPEG type list and the
            // current MIME type. Otherwise an empty group stands in its place.
            if (vd.o_2.l0(
                    (Iterable) vd.l_2.a2(
                            new String[] {"image/png", "image/jpeg"}),
                    (String) mimeTypeState.getValue())) {
                composer.startReplaceGroup(1155317732);
                // PickerLaunchAction in mode 1 is rebuilt only when the launcher changes. The call
                // also receives !recording, and content that shows the image state through
                // ContentSlot2.
                boolean changedLauncher = composer.changed(launcher);
                Object cached = composer.rememberedValue();
                if (changedLauncher
                        || cached == f1.l_2.a) {
                    cached = new PickerLaunchAction(
                            launcher,
                            1);
                    composer.updateRememberedValue(cached);
                }
                w7.u_2.g(
                        (kotlin.jvm.functions.Function0) cached,
                        null,
                        !recording,
                        null,
                        null,
                        null,
                        p1.k_2.d(
                                484446331,
                                new ContentSlot2(
                                        0,
                                        imageState),
                                composer),
                        composer,
                        805306368,
                        506);
            } else {
                composer.startReplaceGroup(1455289111);
            }
            composer.endReplaceGroup();
            // A non-null error message is shown as the last item of the column; null leaves an
            // empty group in that position.
            String errorText = (String) errorMessage.getValue();
            if (errorText == null) {
                composer.startReplaceGroup(1455309446);
            } else {
                composer.startReplaceGroup(1455309447);
                ub_2.b(
                        errorText,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    // Header editor: an optional loading indicator, a row holding the title and subtitle fields,
    // and a notice when any of three edit maps reports unsaved changes.
    case 3: {
        androidx.compose.runtime.State loading = (androidx.compose.runtime.MutableState) this.firstCapture;
        androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.secondCapture;
        androidx.compose.runtime.MutableState subtitleState = (androidx.compose.runtime.MutableState) this.thirdCapture;
        androidx.compose.runtime.snapshots.SnapshotStateMap unsavedA = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.fourthCapture;
        androidx.compose.runtime.snapshots.SnapshotStateMap unsavedB = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.fifthCapture;
        androidx.compose.runtime.snapshots.SnapshotStateMap unsavedC = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int flags = (Integer) arg2;
        boolean notSkipping = (flags & 3) != 2;
        androidx.compose.runtime.Applier composerInternal = composer.getApplier();
        if (composer.shouldExecute(notSkipping, flags & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(
                    y.k_2.c,
                    v1.b_2.s,
                    composer,
                    0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, base);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 measurePolicySetter = v2.h_2.f;
            f1.r_2.R(composer, measurePolicy, measurePolicySetter);
            v2.f_2 localMapSetter = v2.h_2.e;
            f1.r_2.R(composer, compositionLocals, localMapSetter);
            Integer integer = hashCode;
            v2.f_2 hashSetter = v2.h_2.g;
            f1.r_2.R(composer, integer, hashSetter);
            v2.e_2 noValueSetter = v2.h_2.h;
            f1.r_2.N(composer, noValueSetter);
            v2.f_2 modifierSetter = v2.h_2.d;
            f1.r_2.R(composer, materialized, modifierSetter);
            // While loading is true, a7_2.c is called at full width. The fields below receive
            // !loading, so they change state in step with the indicator.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(1666763165);
                a7_2.c(
                        y.q2_2.e(base, 1.0F),
                        0L,
                        0L,
                        0,
                        0.0F,
                        composer,
                        6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(130096693);
                composer.endReplaceGroup();
            }
            // The row node is built by RowScope.a from y.k_2.g(12) and v1.b_2.p. The same node
            // setup as the outer column follows.
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = androidx.compose.foundation.layout.RowScope
                    .a(
                            y.k_2.g(12),
                            v1.b_2.p,
                            composer,
                            6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = o7.s_2.B(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxMeasure, measurePolicySetter);
            f1.r_2.R(composer, localsMap, localMapSetter);
            ff.f_2
                    .q(hashCode1,
                            composer,
                            hashSetter,
                            composer,
                            noValueSetter);
            f1.r_2.R(composer, materialized1, modifierSetter);
            String title = (String) titleState.getValue();
            boolean titleEnabled = !(Boolean) loading.getValue();
            if (!(1.0F > 0.0)) {
                z.a_2
                        .a("invalid weight; must be greater than zero");
            }
            // The Float.MAX_VALUE clamp cannot change 1.0. Both fields are given a weight of 1.0
            // with the flag set to true.
            y.s1_2 weight = new y.s1_2(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true);
            // StateSetter mode 3 writes typed text into titleState. It is rebuilt only when the
            // state object itself is replaced, not when its text changes.
            boolean changedTitle = composer.changed(titleState);
            Object cached = composer.rememberedValue();
            if (changedTitle
                    || cached == f1.l_2.a) {
                cached = new StateSetter(3, titleState);
                composer.updateRememberedValue(cached);
            }
            p6_2.a(
                    title,
                    (kotlin.jvm.functions.Function1) cached,
                    weight,
                    titleEnabled,
                    null,
                    AppUtilsKt2.slotL0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1572864,
                    12582912,
                    0,
                    8257456);
            String subtitle = (String) subtitleState.getValue();
            boolean subtitleEnabled = !(Boolean) loading.getValue();
            if (!(1.0F > 0.0)) {
                z.a_2
                        .a("invalid weight; must be greater than zero");
            }
            y.s1_2 weight1 = new y.s1_2(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true);
            boolean changedSubtitle = composer.changed(subtitleState);
            Object cached2 = composer.rememberedValue();
            if (changedSubtitle
                    || cached2 == f1.l_2.a) {
                // StateSetter mode 4 does the same for subtitleState under the same rebuild rule.
                cached2 = new StateSetter(4, subtitleState);
                composer.updateRememberedValue(cached2);
            }
            p6_2.a(
                    subtitle,
                    (kotlin.jvm.functions.Function1) cached2,
                    weight1,
                    subtitleEnabled,
                    null,
                    AppUtilsKt2.slotM0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1572864,
                    12582912,
                    0,
                    8257456);
            composer.endNode();
            // hasUnsavedEdits combines the three snapshot maps. When it is true, the
            // save-or-discard message is drawn with text style field o from the pc_2.a local and
            // color field w from the c2_2.a local.
            if (DocumentPreviewKt.hasUnsavedEdits(
                    unsavedA,
                    unsavedB,
                    unsavedC)) {
                composer.startReplaceGroup(131349403);
                String message = ne.b_2.d0(
                        R.string.office_save_or_discard_first,
                        composer);
                androidx.compose.ui.text.TextStyle style = ((oc_2) composer.consume(
                        pc_2.a)).o;
                long colorValue = ((a2_2) composer.consume(
                        c2_2.a)).w;
                ViewerUiKt.CachedLambdaB(
                        message,
                        y.a2_2.A(
                                base,
                                0.0F,
                                8,
                                0.0F,
                                0.0F,
                                13),
                        colorValue,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(131646197);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the top of this case, after the row node was
            // already closed.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    // Callback that receives a decryption result and the password used to open it, which may be
    // null.
    case 4: {
        kotlin.jvm.functions.Function0 predicate = (kotlin.jvm.functions.Function0) this.firstCapture;
        androidx.compose.runtime.MutableState bytesState = (androidx.compose.runtime.MutableState) this.secondCapture;
        androidx.compose.runtime.MutableState printState = (androidx.compose.runtime.MutableState) this.thirdCapture;
        androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.fourthCapture;
        androidx.compose.runtime.MutableState passwordUsedState = (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) this.sixthCapture;
        PdfDecryptionResult result = (PdfDecryptionResult) arg1;
        String password = (String) arg2;
        le.k_2.g(result, "authorization");
        // When the predicate returns false, no display state changes, but the call on result.bytes
        // and the busy reset below still run.
        if ((Boolean) predicate.invoke()) {
            // bytesState stores what withBytes returns for the result paired with a new empty
            // array, and the print permission goes into its own state.
            bytesState.setValue(
                    PdfDecryptionResult.withBytes(
                            result,
                            new byte[0]));
            printState.setValue(result.printPermission);
            // With a password, the message formats password_used with it through the current
            // Resources; without one, the message state is set to null.
            passwordUsedState.setValue(
                    password != null ? ((Resources) resourcesState
                            .getValue()).getString(R.string.password_used, password) : null);
        }
        // Runs on result.bytes on both paths, and before the busy state is cleared.
        vd.l_2.i1(result.bytes);
        // Busy is reset last on every path through this callback.
        busyState.setValue(Boolean.FALSE);
        return ud.o_2.a;
    }
    case 5: {
        androidx.compose.runtime.State bytesState = (androidx.compose.runtime.MutableState) this.firstCapture;
        androidx.compose.runtime.MutableIntState indexState = (androidx.compose.runtime.MutableIntState) this.secondCapture;
        androidx.compose.runtime.MutableIntState countState = (androidx.compose.runtime.MutableIntState) this.thirdCapture;
        androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) this.fourthCapture;
        androidx.compose.runtime.MutableState stateB = (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.MutableState stateC = (androidx.compose.runtime.MutableState) this.sixthCapture;
        // The callback receives the byte array the inventory was computed from, together with that
        // PDF form inventory.
        byte[] bytes = (byte[]) arg1;
        PdfFormInventory inventory = (PdfFormInventory) arg2;
        // Only applies the result if the document bytes have not changed meanwhile.
        if ((byte[]) bytesState.getValue() == bytes) {
            // applyRevisionState receives the count state, three further states and the index
            // value as read at this moment.
            DocumentUtils.applyRevisionState(
                    countState,
                    stateA,
                    stateB,
                    stateC,
                    indexState.getIntValue(),
                    inventory);
        }
        return ud.o_2.a;
    }
    // Property form: shows a reading message until metadata arrives, then four text fields with a
    // call to y.a2_2.i between each pair.
    case 6: {
        Map metadata = (Map) this.firstCapture;
        androidx.compose.runtime.MutableState firstText = (androidx.compose.runtime.MutableState) this.secondCapture;
        androidx.compose.runtime.MutableState secondText = (androidx.compose.runtime.MutableState) this.thirdCapture;
        androidx.compose.runtime.MutableState thirdText = (androidx.compose.runtime.MutableState) this.fourthCapture;
        androidx.compose.runtime.MutableState fourthText = (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.State enabledState = (androidx.compose.runtime.MutableState) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int flags = (Integer) arg2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // metadata is a fixed capture, so the field branch appears only when this lambda was
            // constructed with a non-null map.
            if (metadata == null) {
                composer.startReplaceGroup(560742566);
                ViewerUiKt.CachedLambdaB(
                        ne.b_2.d0(
                                R.string.pdf_tools_reading,
                                composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(560861823);
                androidx.compose.ui.Modifier sized = q.o_2.v(
                        y.q2_2.i(
                                v1.o_2.g,
                                0.0F,
                                480,
                                1),
                        q.o_2.r(composer),
                        false,
                        14);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(
                        y.k_2.c,
                        v1.b_2.s,
                        composer,
                        0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, sized);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, compositionLocals, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // Editing is allowed only while enabledState holds false. Each of the four fields
                // reads that state separately during the same pass.
                boolean enabled = !(Boolean) enabledState.getValue();
                String text1 = (String) firstText.getValue();
                androidx.compose.ui.Modifier fill1 = y.q2_2.e(
                        v1.o_2.g,
                        1.0F);
                // SetStateAction2 modes 24 to 27 pair one-to-one with the four text states. Each
                // is rebuilt only if its state object is replaced.
                boolean changed1 = composer.changed(firstText);
                Object cached = composer.rememberedValue();
                if (changed1
                        || cached == f1.l_2.a) {
                    cached = new SetStateAction2(24, firstText);
                    composer.updateRememberedValue(cached);
                }
                // Each field passes its own DocumentLoader spec in the argument position that
                // carries the label lambda in case 2.
                p6_2.a(
                        text1,
                        (kotlin.jvm.functions.Function1) cached,
                        fill1,
                        enabled,
                        null,
                        DocumentLoader.specYd4,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12582912,
                        0,
                        8257456);
                // Called with a modifier from y.q2_2.g with argument 8. The same call follows the
                // second and third fields.
                y.a2_2.i(
                        composer,
                        y.q2_2.g(
                                v1.o_2.g,
                                8));
                boolean enabled2 = !(Boolean) enabledState.getValue();
                String text2 = (String) secondText.getValue();
                androidx.compose.ui.Modifier fill2 = y.q2_2.e(
                        v1.o_2.g,
                        1.0F);
                boolean changed2 = composer.changed(secondText);
                Object cached2 = composer.rememberedValue();
                if (changed2
                        || cached2 == f1.l_2.a) {
                    cached2 = new SetStateAction2(25, secondText);
                    composer.updateRememberedValue(cached2);
                }
                p6_2.a(
                        text2,
                        (kotlin.jvm.functions.Function1) cached2,
                        fill2,
                        enabled2,
                        null,
                        DocumentLoader.specYd5,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12582912,
                        0,
                        8257456);
                y.a2_2.i(
                        composer,
                        y.q2_2.g(
                                v1.o_2.g,
                                8));
                boolean enabled3 = !(Boolean) enabledState.getValue();
                String text3Value = (String) thirdText.getValue();
                androidx.compose.ui.Modifier fill3 = y.q2_2.e(
                        v1.o_2.g,
                        1.0F);
                boolean changed3 = composer.changed(thirdText);
                Object cached3 = composer.rememberedValue();
                if (changed3
                        || cached3 == f1.l_2.a) {
                    cached3 = new SetStateAction2(26, thirdText);
                    composer.updateRememberedValue(cached3);
                }
                p6_2.a(
                        text3Value,
                        (kotlin.jvm.functions.Function1) cached3,
                        fill3,
                        enabled3,
                        null,
                        DocumentLoader.specYd6,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12582912,
                        0,
                        8257456);
                y.a2_2.i(
                        composer,
                        y.q2_2.g(
                                v1.o_2.g,
                                8));
                boolean enabled4 = !(Boolean) enabledState.getValue();
                String text4Value = (String) fourthText.getValue();
                androidx.compose.ui.Modifier fill4 = y.q2_2.e(
                        v1.o_2.g,
                        1.0F);
                boolean changed4 = composer.changed(fourthText);
                Object cached4 = composer.rememberedValue();
                if (changed4
                        || cached4 == f1.l_2.a) {
                    cached4 = new SetStateAction2(27, fourthText);
                    composer.updateRememberedValue(cached4);
                }
                p6_2.a(
                        text4Value,
                        (kotlin.jvm.functions.Function1) cached4,
                        fill4,
                        enabled4,
                        null,
                        DocumentLoader.specYd1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12582912,
                        0,
                        8257456);
                // endNode closes the column before endReplaceGroup, because the node was opened
                // inside the replace group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    // Reads the dialog lambdas back with the mapping set by the dialog constructor and forwards
    // them to showDialog with a fixed flag value.
    case 7: {
        androidx.compose.ui.window.DialogProperties scopeArg = (androidx.compose.ui.window.DialogProperties) this.firstCapture;
        String label = (String) this.secondCapture;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.thirdCapture;
        androidx.compose.runtime.internal.ComposableLambda lambdaA = (androidx.compose.runtime.internal.ComposableLambda) this.sixthCapture;
        androidx.compose.runtime.internal.ComposableLambda lambdaB = (androidx.compose.runtime.internal.ComposableLambda) this.fourthCapture;
        androidx.compose.runtime.internal.ComposableLambda lambdaC = (androidx.compose.runtime.internal.ComposableLambda) this.fifthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        TableComposablesKt.showDialog(
                scopeArg,
                label,
                action,
                lambdaA,
                lambdaB,
                lambdaC,
                composer,
                f1.r_2.T(224257));
        return ud.o_2.a;
    }
    // Passes a remembered ActionDispatcher8 in mode 9 as the content lambda of a.a_2.a.
    case 8: {
        androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) this.firstCapture;
        JobHolder holderA = (JobHolder) this.secondCapture;
        JobHolder holderB = (JobHolder) this.thirdCapture;
        JobHolder holderC = (JobHolder) this.fourthCapture;
        androidx.compose.runtime.MutableIntState countState = (androidx.compose.runtime.MutableIntState) this.fifthCapture;
        androidx.compose.runtime.MutableState stateB = (androidx.compose.runtime.MutableState) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int flags = (Integer) arg2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.Modifier sized = y.q2_2.i(
                    y.q2_2.e(
                            v1.o_2.g,
                            1.0F),
                    0.0F,
                    560,
                    1);
            // The dispatcher is rebuilt when valueState differs by equality or any of the three
            // job holders is replaced. countState and stateB are not keys, so replacing either
            // keeps the old dispatcher until another key changes.
            boolean changed = composer.changed(valueState)
                    | composer.changedInstance(holderA)
                    | composer.changedInstance(holderB)
                    | composer.changedInstance(holderC);
            Object cached = composer.rememberedValue();
            if (changed
                    || cached == f1.l_2.a) {
                cached = new ActionDispatcher8(
                        valueState, (Object) holderA, (Object) holderB, (Object) holderC,
                        (androidx.compose.runtime.MutableState) countState, (androidx.compose.runtime.State) stateB, 9);
                composer.updateRememberedValue(cached);
            }
            // The container gets the full-width sized modifier and the remembered dispatcher as
            // its content lambda.
            a.a_2.a(
                    sized,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (kotlin.jvm.functions.Function1) cached,
                    composer,
                    6,
                    510);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    case 9: {
        TimeMapping mapping = (TimeMapping) this.firstCapture;
        Long duration = (Long) this.secondCapture;
        androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) this.thirdCapture;
        androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) this.fourthCapture;
        kotlin.jvm.functions.Function1 onChangeA = (kotlin.jvm.functions.Function1) this.fifthCapture;
        kotlin.jvm.functions.Function1 onChangeB = (kotlin.jvm.functions.Function1) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int flags = (Integer) arg2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // When flagState is true, active needs a non-null time mapping; otherwise it needs a
            // duration that is non-null and non-zero. Example: flag false with duration 0 is
            // inactive, flag false with 1500 is active, and flag true with a null mapping is
            // inactive whatever the duration.
            boolean active = ((Boolean) flagState.getValue())
                    .booleanValue() ? mapping != null
                    : duration != null
                            && duration.longValue() != 0L;
            // All six captures are keys: mapping is compared by identity and the rest by equality.
            // A new CapturedTask in mode 18 is made whenever any of them differs.
            boolean changedAny = composer.changed(stateA)
                    | composer.changed(flagState)
                    | composer.changed(onChangeA)
                    | composer.changedInstance(mapping)
                    | composer.changed(onChangeB)
                    | composer.changed(duration);
            Object cached = composer.rememberedValue();
            if (changedAny
                    || cached == f1.l_2.a) {
                cached = new CapturedTask(
                        onChangeA,
                        mapping,
                        onChangeB,
                        duration,
                        flagState,
                        stateA,
                        18);
                composer.updateRememberedValue(cached);
            }
            // PlainButton gets the remembered task, the computed active flag and
            // DocumentLoader.specCe13 as its content.
            ButtonKt.PlainButton(
                    (kotlin.jvm.functions.Function0) cached,
                    null,
                    active,
                    null,
                    null,
                    null,
                    DocumentLoader.specCe13,
                    composer,
                    805306368,
                    506);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    case 10: {
        // Validates workbook records and collects the sheet directory.
        le.r_2 globalsFlag =
                (le.r_2) this.firstCapture;
        WorkbookReader2 reader =
                (WorkbookReader2) this.secondCapture;
        le.r_2 workbookFlag =
                (le.r_2) this.thirdCapture;
        le.r_2 sheetFlag =
                (le.r_2) this.fourthCapture;
        ArrayList sheets =
                (ArrayList) this.fifthCapture;
        Set ids =
                (LinkedHashSet) this.sixthCapture;
        // Called once per workbook record: recordType selects the handling and record supplies the
        // fields, and unlisted types pass through untouched. The three le.r_2 flags carry state
        // between calls, so one set must be shared by every record of one workbook.
        int recordType = (Integer) arg1;
        RecordReader record = (RecordReader) arg2;
        le.k_2.g(record, "r");
        ErrorKind error =
                ErrorKind.InvalidSheetDirectory;
        switch (recordType) {
        // 143 opens the sheet directory. A second 143 is rejected even after 144 closed the first
        // one, because workbookFlag stays true.
        case 143:
            if (workbookFlag.g) {
                androidx.datastore.preferences.protobuf.k1_2
                        .R(error);
                // Control never continues past this point: either the reporting call or this throw
                // ends handling of the record. The same holds for every report-and-throw pair
                // below.
                throw null;
            }
            sheetFlag.g = true;
            workbookFlag.g = true;
            break;
        // 144 closes the directory and is rejected unless one is open. After it, any further 156
        // record fails.
        case 144:
            if (!sheetFlag.g) {
                androidx.datastore.preferences.protobuf.k1_2
                        .R(error);
                throw null;
            }
            sheetFlag.g = false;
            break;
        // 153 may appear only once. Bit 0 of its first int sets the reader's date1904 flag: 3 sets
        // it, 2 clears it.
        case 153:
            if (globalsFlag.g) {
                androidx.datastore.preferences.protobuf.k1_2
                        .R(
                                ErrorKind.InvalidWorkbookGlobals);
                throw null;
            }
            reader.date1904 = (record.readInt() & 1) != 0;
            globalsFlag.g = true;
            break;
        // 156 describes one sheet and is accepted only between a 143 and its 144.
        case 156: {
            int i;
            if (!sheetFlag.g) {
                androidx.datastore.preferences.protobuf.k1_2
                        .R(error);
                throw null;
            }
            boolean lenient = reader.lenient;
            // The worksheet count is checked with the new sheet included. With 127 sheets already
            // stored, estimated is 128 and is checked against the limit of 128.
            long estimated = sheets.size() + 1L;
            WorkbookReader2
                    .checkLimit(
                            LimitKind.Worksheets,
                            128,
                            estimated);
            // Visibility values 0, 1 and 2 map to Visible, Hidden and VeryHidden; any other value
            // rejects the record.
            int visibility = record.readInt();
            SheetVisibility sheetVisibility;
            if (visibility != 0) {
                if (visibility != 1) {
                    if (visibility != 2) {
                        androidx.datastore.preferences.protobuf.k1_2
                                .R(error);
                        throw null;
                    }
                    sheetVisibility =
                            SheetVisibility.VeryHidden;
                } else {
                    sheetVisibility =
                            SheetVisibility.Hidden;
                }
            } else {
                sheetVisibility =
                        SheetVisibility.Visible;
            }
            // For a zero sheet id, lenient readers set tabsHidden and keep id 0, while strict
            // readers read a second unsigned int as the id. Strict mode then rejects a still-zero
            // id, and both modes reject any id already in ids, so lenient mode allows only one
            // sheet with id 0.
            long sheetId = record.readUnsignedInt();
            if (sheetId == 0L && lenient) {
                reader.tabsHidden = true;
            } else {
                if (sheetId == 0L) {
                    sheetId =
                            record.readUnsignedInt();
                }
            }
            if ((!lenient && sheetId == 0L)
                    || !ids.add(sheetId)) {
                androidx.datastore.preferences.protobuf.k1_2
                        .R(error);
                throw null;
            }
            // The relationship and name are read with 32767 and 31 as arguments. The record is
            // rejected unless it is then fully consumed and te.n_2.P0 returns false for the name.
            String relationship =
                    record.readString(32767);
            String sheetName =
                    record.readString(31);
            if (record.remaining != 0
                    || te.n_2.P0(
                            sheetName)) {
                androidx.datastore.preferences.protobuf.k1_2
                        .R(error);
                throw null;
            }
            // Duplicate check against every earlier tab. Names compare case-insensitively, so Data
            // clashes with DATA, while relationships must match exactly to clash.
            if (!sheets.isEmpty()) {
                int size = sheets.size();
                i = 0;
                while (i < size) {
                    Object sheet =
                            sheets.get(i);
                    i++;
                    SheetTab tab =
                            (SheetTab) sheet;
                    if (tab.name
                            .equalsIgnoreCase(sheetName)
                            || tab.relationship
                                    .equals(relationship)) {
                        androidx.datastore.preferences.protobuf.k1_2
                                .R(error);
                        throw null;
                    }
                }
            }
            // Adds 128 estimated bytes for each accepted sheet, then appends the tab, so the list
            // keeps the order in which sheets appeared.
            reader.addEstimatedBytes(128L);
            sheets.add(
                    new SheetTab(
                            sheetName,
                            sheetVisibility,
                            relationship));
            break;
        }
        default:
            break;
        }
        return ud.o_2.a;
    }
    // Try control for saved passwords, shown only while no result pair is stored.
    case 11: {
        LinkedHashSet selectedSet =
                (LinkedHashSet) this.firstCapture;
        kotlinx.coroutines.CoroutineScope scope =
                (kotlinx.coroutines.CoroutineScope) this.secondCapture;
        kotlin.jvm.functions.Function3 loader =
                (kotlin.jvm.functions.Function3) this.thirdCapture;
        kotlin.jvm.functions.Function1 onRetry =
                (kotlin.jvm.functions.Function1) this.fourthCapture;
        androidx.compose.runtime.MutableState resultState =
                (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.MutableState errorState =
                (androidx.compose.runtime.MutableState) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int flags = (Integer) arg2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if ((kotlin.Pair) resultState.getValue() == null) {
                composer.startReplaceGroup(-1660836382);
                // The control is enabled only when at least one password is in the selected set.
                boolean hasSelection =
                        !selectedSet.isEmpty();
                androidx.compose.ui.Modifier tryModifier =
                        w2.x2.M(
                                v1.o_2.g,
                                "saved-password-try");
                // Rebuilt when the selected set, scope or loader instance is replaced, or when
                // onRetry differs by equality. resultState and errorState go into the task but are
                // not keys.
                boolean changed = composer.changedInstance(
                        selectedSet)
                        | composer.changedInstance(scope)
                        | composer.changedInstance(loader)
                        | composer.changed(onRetry);
                Object cached = composer.rememberedValue();
                if (changed
                        || cached == f1.l_2.a) {
                    // This CapturedTask takes the selection, scope, result state, loader, retry
                    // callback and error state, with no mode argument.
                    cached = new CapturedTask(
                            selectedSet, scope, resultState,
                            loader, onRetry, errorState);
                    composer.updateRememberedValue(cached);
                }
                // The content lambda built from ViewerComposables in mode 0 receives the same
                // selected set.
                w7.u_2.g(
                        (kotlin.jvm.functions.Function0) cached,
                        tryModifier,
                        hasSelection,
                        null,
                        null,
                        null,
                        p1.k_2.d(
                                        189672939,
                                        new ViewerComposables(
                                                0,
                                                selectedSet),
                                        composer),
                        composer,
                        805306416,
                        504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1660439489);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    // Delegates to composeSavedPasswords with the same composer and flags.
    case 12:
        return composeSavedPasswords(arg1, arg2);
    // Callback that receives an index and a name, formats a message from them and launches a
    // FileLoadTask in the captured scope.
    case 13: {
        Object[] formatArgs = new Object[3];
        ArrayList items =
                (ArrayList) this.firstCapture;
        kotlinx.coroutines.CoroutineScope scope =
                (kotlinx.coroutines.CoroutineScope) this.secondCapture;
        androidx.compose.runtime.State resourcesState =
                (androidx.compose.runtime.MutableState) this.thirdCapture;
        androidx.compose.runtime.MutableState stateA =
                (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.MutableState stateB =
                (androidx.compose.runtime.MutableState) this.sixthCapture;
        int index = (Integer) arg1;
        String name = (String) arg2;
        Resources res =
                (Resources) resourcesState
                        .getValue();
        // The message gets index+1, the item count and the name: index 0 in a list of 4 items
        // named a.pdf yields 1, 4 and a.pdf.
        formatArgs[0] =
                index + 1;
        formatArgs[1] =
                items.size();
        formatArgs[2] = name;
        // The resource id is computed by NPFog.d from the stored constant rather than read from an
        // R field.
        String string = res.getString(
                NPFog.d(
                        2132456166),
                formatArgs);
        le.k_2.f(string, "getString(...)");
        // FileLoadTask receives fourthCapture uncast, the formatted string and the two states; the
        // launch call returns without waiting for the task.
        we.z_2.w(
                scope,
                null,
                null,
                new FileLoadTask(
                        this.fourthCapture,
                        string,
                        stateA,
                        stateB,
                        null),
                3);
        return ud.o_2.a;
    }
    // Hosts the tool UI for one tool action over the captured file list, forwarding four callbacks
    // and a fixed flag value.
    case 14: {
        ToolAction toolAction =
                (ToolAction) this.firstCapture;
        List files = (List) this.secondCapture;
        kotlin.jvm.functions.Function0 callbackA =
                (kotlin.jvm.functions.Function0) this.thirdCapture;
        kotlin.jvm.functions.Function1 callbackB =
                (kotlin.jvm.functions.Function1) this.fourthCapture;
        kotlin.jvm.functions.Function0 callbackC =
                (kotlin.jvm.functions.Function0) this.fifthCapture;
        kotlin.jvm.functions.Function1 callbackD =
                (kotlin.jvm.functions.Function1) this.sixthCapture;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        CreateToolActionsKt.ToolHost(
                toolAction,
                files,
                callbackA,
                callbackB,
                callbackC,
                callbackD,
                composer,
                f1.r_2.T(196993));
        return ud.o_2.a;
    }
    // Handles an export request together with its write function; the request tier decides which
    // of the paths below is taken.
    default: {
        kotlin.jvm.functions.Function2 onResult =
                (kotlin.jvm.functions.Function2) this.firstCapture;
        StateOwnerRegistry registry =
                (StateOwnerRegistry) this.secondCapture;
        StateOwner owner =
                (StateOwner) this.thirdCapture;
        kotlinx.coroutines.CoroutineScope scope =
                (kotlinx.coroutines.CoroutineScope) this.fourthCapture;
        androidx.compose.runtime.MutableState stateA =
                (androidx.compose.runtime.MutableState) this.fifthCapture;
        androidx.compose.runtime.MutableState stateB =
                (androidx.compose.runtime.MutableState) this.sixthCapture;
        SafExportRequest request =
                (SafExportRequest) arg1;
        kotlin.jvm.functions.Function2 onWrite =
                (kotlin.jvm.functions.Function2) arg2;
        le.k_2.g(
                request,
                "request");
        le.k_2.g(
                onWrite,
                "write");
        Supplier2 supplier =
                new Supplier2(27);
        // ExportResult wraps the caller's onResult, the request and the writer. It is what
        // result.a() runs on the free-tier path and what ViewerCoroutine receives on the other
        // path.
        ExportResult result =
                new ExportResult(
                        onResult,
                        request,
                        onWrite,
                        27);
        // Free-tier requests run directly only for the current owner; others launch a coroutine.
        if (request.tier == LicenseTier.Free) {
            if (registry
                    .isCurrentOwner(owner)
                    && ExportFlow
                            .isRunning(stateA)) {
                // Runs the export at once through result.a() when this owner is current in the
                // registry and ExportFlow reports stateA as running.
                result.a();
            } else {
                androidx.compose.runtime.ProvidableCompositionLocal theme =
                        ExportFlow.exportLocal;
            }
        } else {
            // Every non-free tier launches a ViewerCoroutine in the captured scope, passing it the
            // registry, owner, supplier, request, result and both states.
            we.z_2.w(
                    scope,
                    null,
                    null,
                    new ViewerCoroutine(
                            registry,
                            owner,
                            supplier,
                            request,
                            result,
                            stateA,
                            stateB,
                            null),
                    3);
        }
        return ud.o_2.a;
    }
}
}
}
