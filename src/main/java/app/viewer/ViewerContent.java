/*
 * Packs twelve Jetpack Compose content bodies behind one two-argument function object. Each
 * constructor stores its arguments in the shared slot fields and sets caseId, and invoke switches
 * on caseId to cast the slots back. Cases 0, 7, 8 and 10 hand the slots to another composable. The
 * other cases emit UI inline: buttons whose click task is remembered and rebuilt when keyed inputs
 * change, an image-quality panel, an office-session row, a page-label panel, and a list of menu
 * actions for a PDF choice field. A constructor and its case must always change together, because
 * the slot each value goes into differs from case to case.
 */
package app.viewer;

import app.alert.AppleAlertAction;
import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.alert.UiComposables;
import app.document2.ChoiceItem;
import app.document2.FormField2;
import app.document2.ItemMarker;
import app.document2.Page3;
import app.document2.PageLabelStyle;
import app.document2.Placement3;
import app.office2.OfficeRenderPlan;
import app.strings.StringKey;
import app.ui.ContentLambda6;
import app.ui.SwitchedSupplier;
import app.ui2.RibbonKt;
import app.viewer3.RecorderHandle;
import app.viewer3.SharedDefaults;
import app.viewer3.ViewerUiKt;
import buttons.ActionButtonRow;
import classpath.ViewerNavigator;
import docx.model.DocxProperties;
import odf.TaskAction;
import xlsx.XlsxChartPreview;
import xlsx.XlsxSheet;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements kotlin's Function2, so an instance can be handed wherever a two-argument lambda of
 * composer and flags is expected. What it draws depends only on the constructor that built it.
 */
public final class ViewerContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable body this instance runs.
    public final int caseId;
    /**
     * The meaning of first through seventh depends on caseId. Each constructor writes its
     * arguments into these slots in its own order, and invoke reads them back with matching casts,
     * so moving a value to another slot in one place but not the other throws ClassCastException
     * during composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read differently per case. It gates enabling in cases 1, 2 and 9, is passed as the enabled
     * value to the buttons and slider in case 3, adds a notice line in case 4, is negated for the
     * number field in case 5, is copied into the choice and trailing actions in case 6, and is
     * negated to enable the apply button in case 11.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Case 9 import button. The preview, the charset, two of the states and both functions feed
     * the click task. mutableState3 goes in seventh and also decides whether the button is
     * enabled.
     */
    public ViewerContent(ImportPreview importPreview, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Charset charset, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, boolean z) {
        this.caseId = 9;
        this.flag = z;
        this.first = importPreview;
        this.second = mutableState;
        this.third = charset;
        this.fourth = mutableState2;
        this.fifth = function2;
        this.sixth = function0;
        this.seventh = mutableState3;
    }

    /**
     * Case 6 choice menu. The widget info goes in first, the current value str2 in third, the
     * blank-label fallback str3 in seventh and the trailing action label str4 in fifth. The
     * optional function0 goes in sixth.
     */
    public ViewerContent(PdfFormWidgetInfo pdfFormWidgetInfo, String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, boolean z, String str2, String str3, String str4) {
        this.caseId = 6;
        this.first = pdfFormWidgetInfo;
        this.second = str;
        this.sixth = function0;
        this.fourth = function1;
        this.flag = z;
        this.third = str2;
        this.seventh = str3;
        this.fifth = str4;
    }

    /**
     * Case 7. The slots are filled so that invoke can pass them to PictureOverlay in its parameter
     * order. That order puts seventh before third and fifth last.
     */
    public ViewerContent(Page3 page3, Placement3 placement3, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function3 function3, int i) {
        this.caseId = 7;
        this.first = page3;
        this.second = placement3;
        this.flag = z;
        this.fourth = function1;
        this.sixth = function0;
        this.seventh = function12;
        this.third = function13;
        this.fifth = function3;
    }

    /**
     * Case 1 button. The two Long values sit in first and second and the properties in third.
     * mutableState goes in fourth and also gates the button, while mutableState2 goes in seventh.
     */
    public ViewerContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Long l, Long l2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, DocxProperties docxProperties, boolean z) {
        this.caseId = 1;
        this.flag = z;
        this.fifth = function2;
        this.first = l;
        this.second = l2;
        this.third = docxProperties;
        this.sixth = function0;
        this.fourth = mutableState;
        this.seventh = mutableState2;
    }

    /**
     * Case 10. The Integer goes in seventh, and the two Function0 values go in sixth and fifth in
     * that order, matching the order in which SectionView receives them.
     */
    public ViewerContent(File file, XlsxSheet xlsxSheet, XlsxChartPreview xlsxChartPreview, boolean z, Integer num, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function02, int i) {
        this.caseId = 10;
        this.first = file;
        this.second = xlsxSheet;
        this.third = xlsxChartPreview;
        this.flag = z;
        this.seventh = num;
        this.sixth = function0;
        this.fourth = function1;
        this.fifth = function02;
    }

    /**
     * Case 8. The string goes in second and the marker in first, which is the reverse of their
     * argument order. invoke swaps them back when calling showRecoveryDialog.
     */
    public ViewerContent(String str, ItemMarker itemMarker, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, int i) {
        this.caseId = 8;
        this.second = str;
        this.first = itemMarker;
        this.flag = z;
        this.sixth = function0;
        this.third = function3;
        this.fifth = function2;
        this.fourth = function22;
        this.seventh = function23;
    }

    /**
     * Case 5 page-label panel. The option list, the text and number states, the style that is
     * compared for selection, the state written on click, the busy state and an optional number
     * all go into the slots.
     */
    public ViewerContent(List list, androidx.compose.runtime.MutableState mutableState, boolean z, androidx.compose.runtime.MutableState mutableState2, PageLabelStyle pageLabelStyle, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Integer num) {
        this.caseId = 5;
        this.first = list;
        this.second = mutableState;
        this.flag = z;
        this.third = mutableState2;
        this.fourth = pageLabelStyle;
        this.seventh = mutableState3;
        this.fifth = mutableState4;
        this.sixth = num;
    }

    /**
     * Case 0. All eight values are forwarded unchanged to showSuggestionsSheet. Only the two
     * functions are stored out of order: the second Function1 goes in seventh and the Function0 in
     * sixth.
     */
    public ViewerContent(List list, String str, String str2, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, int i) {
        this.caseId = 0;
        this.first = list;
        this.second = str;
        this.third = str2;
        this.flag = z;
        this.fourth = function1;
        this.fifth = function2;
        this.seventh = function12;
        this.sixth = function0;
    }

    /**
     * Case 3 image-quality panel. The list holds preset pairs, intState drives the custom slider,
     * and num marks the selected preset. mutableState holds the preset sizes and mutableState2
     * feeds the apply button's label.
     */
    public ViewerContent(List list, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableIntState intState, boolean z, Integer num, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.caseId = 3;
        this.first = list;
        this.fourth = function1;
        this.second = intState;
        this.flag = z;
        this.third = num;
        this.sixth = function0;
        this.seventh = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * Case 4 office-session row. The recorder handle both disables the button and builds its task,
     * and the plan, the three strings and the file are captured by that task. mutableState
     * supplies the detail text.
     */
    public ViewerContent(RecorderHandle recorderHandle, OfficeRenderPlan officeRenderPlan, String str, String str2, String str3, File file, boolean z, androidx.compose.runtime.MutableState mutableState) {
        this.caseId = 4;
        this.first = recorderHandle;
        this.fourth = officeRenderPlan;
        this.second = str;
        this.third = str2;
        this.seventh = str3;
        this.fifth = file;
        this.flag = z;
        this.sixth = mutableState;
    }

    /**
     * Case 2 go-to-cell button. The jump target may be null, which disables the button. The
     * keyboard controller and navigator are handed to the click runner.
     */
    public ViewerContent(boolean z, GridCellJumpTarget gridCellJumpTarget, kotlin.jvm.functions.Function1 function1, ViewerNavigator viewerNavigator, androidx.compose.ui.platform.SoftwareKeyboardController localeConfig, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.caseId = 2;
        this.flag = z;
        this.first = gridCellJumpTarget;
        this.fourth = function1;
        this.second = viewerNavigator;
        this.third = localeConfig;
        this.sixth = function0;
        this.seventh = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * Case 11 apply button. The seven-argument callback goes in first and the six states fill the
     * remaining slots. The flag is inverted when the button's enabled state is worked out.
     */
    public ViewerContent(boolean z, kotlin.jvm.functions.Function7 applyCallback, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.caseId = 11;
        this.flag = z;
        this.first = applyCallback;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.seventh = mutableState4;
        this.fifth = mutableState5;
        this.sixth = mutableState6;
    }

    /**
     * obj is always cast to the composer type androidx.compose.runtime.Composer. Cases 1, 2, 3, 4, 5, 9 and the default also
     * unbox obj2 as an Integer, so a null or non-Integer obj2 fails there. Cases 0, 6, 7, 8 and 10
     * never read obj2. Case 6 returns the list it builds, and every other case returns ud.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case must read each slot with the type its constructor stored. A wrong cast only
        // fails when this instance is composed, not when it is built.
        switch (this.caseId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The flag value handed on comes from f1.r_2.T(1), not from obj2. This case never
                // reads obj2.
                int updatedFlags = f1.r_2.T(1);
                // Argument order follows the case 0 constructor: seventh is read before sixth
                // because that constructor stored its second Function1 in seventh and its
                // Function0 in sixth.
                AppUtils.showSuggestionsSheet((List) this.first, (String) this.second, (String) this.third, this.flag, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (kotlin.jvm.functions.Function1) this.seventh, (kotlin.jvm.functions.Function0) this.sixth, composer, updatedFlags);
                return ud.o_2.a;
            case 1:
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.fifth;
                Long longValue = (Long) this.first;
                Long longValue2 = (Long) this.second;
                DocxProperties docxProperties = (DocxProperties) this.third;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.sixth;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean enabled = false;
                // shouldExecute decides from the low bits of obj2 whether this body runs at all.
                // When it returns false, skipToGroupEnd keeps the previously emitted button, and
                // no state is read.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean flag1 = this.flag;
                    // The button is enabled only when flag is true and mutableState holds false.
                    // For example, flag true with the state true gives a disabled button. The cast
                    // unboxes the state's value, so the state must hold a non-null Boolean.
                    if (flag1 && !(Boolean) mutableState.getValue()) {
                        enabled = true;
                    }
                    // The non-short-circuit | makes every changed call run on every pass. Each
                    // call records its input in the composer, so skipping one with || would shift
                    // the recorded inputs of later calls.
                    boolean changed = composer2.changed(flag1) | composer2.changed(function2) | composer2.changed(longValue) | composer2.changed(longValue2) | composer2.changedInstance(docxProperties) | composer2.changed(function0);
                    Object T = composer2.rememberedValue();
                    // A new ActionTask is built only when a keyed input differs or the remembered
                    // value is f1.l_2.a. Otherwise the earlier instance is reused, so the button
                    // gets the same lambda across recompositions. The two states are not keys, so
                    // the task keeps the state objects it was first built with.
                    if (changed || T == f1.l_2.a) {
                        ActionTask actionTask = new ActionTask(mutableState, mutableState2, longValue, longValue2, function0, function2, docxProperties, flag1);
                        composer2.updateRememberedValue(actionTask);
                        T = actionTask;
                    }
                    // The label content receives mutableState, the same state that disables the
                    // button. The content lambda is wrapped with a fixed key through p1.k_2.d.
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) T, null, enabled, null, null, null, p1.k_2.d(-939820737, new ContentSlot2(2, mutableState), composer2), composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 2:
                GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.fourth;
                ViewerNavigator viewerNavigator = (ViewerNavigator) this.second;
                androidx.compose.ui.platform.SoftwareKeyboardController localeConfig = (androidx.compose.ui.platform.SoftwareKeyboardController) this.third;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.sixth;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean enabled2 = true;
                // enabled2 starts true and is cleared when flag is false or no jump target exists.
                // For example, flag true with a null target gives a disabled button.
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean flag2 = this.flag;
                    if (!flag2 || gridCellJumpTarget == null) {
                        enabled2 = false;
                    }
                    // The runner is keyed on the flag, target, callback, navigator, keyboard
                    // controller and Function0. The two states are captured but not keyed.
                    boolean changed2 = composer3.changed(flag2) | composer3.changed(gridCellJumpTarget) | composer3.changed(function1) | composer3.changedInstance(viewerNavigator) | composer3.changed(localeConfig) | composer3.changed(function03);
                    Object T2 = composer3.rememberedValue();
                    if (changed2 || T2 == f1.l_2.a) {
                        GoToCellRunner goToCellRunner = new GoToCellRunner(flag2, gridCellJumpTarget, function1, viewerNavigator, localeConfig, function03, mutableState3, mutableState4);
                        composer3.updateRememberedValue(goToCellRunner);
                        T2 = goToCellRunner;
                    }
                    // The label lambda receives the jump target even when it is null, so
                    // ContentLambda6 in mode 6 must accept a null target.
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) T2, null, enabled2, null, null, null, p1.k_2.d(-716313051, new ContentLambda6(6, gridCellJumpTarget), composer3), composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 3:
                // Case 3 lays out a scrolling column holding an optional notice, help text, one
                // button per preset, a custom slider row, an apply button and, when a preset is
                // selected, one more button.
                List list = (List) this.first;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.fourth;
                androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) this.second;
                Integer num = (Integer) this.third;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.sixth;
                // Read as a Map from preset value to size. A preset without an entry gets a null
                // size.
                androidx.compose.runtime.State sizeState = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean shouldRun = (intValue3 & 3) != 2;
                int i = intValue3 & 1;
                androidx.compose.runtime.Applier x3Var = composer4.getApplier();
                if (composer4.shouldExecute(shouldRun, i)) {
                    // The scroll state is created in this composition and is combined with the
                    // base modifier before the column node is built.
                    androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer4);
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                    androidx.compose.ui.Modifier scrollModifier = q.o_2.v(companion, scrollState, false, 14);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer4, 0);
                    int hash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer4, scrollModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Node setup follows a fixed order. startReusableNode comes first, then
                    // createNode when inserting or useNode when recomposing, then the measure
                    // policy, locals, key hash and modifier are written through f1.r_2.R. Every
                    // start is matched by the last endNode in this case.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    f1.r_2.R(composer4, columnMeasure, v2.h_2.f);
                    f1.r_2.R(composer4, localMap, v2.h_2.e);
                    f1.r_2.R(composer4, hash, v2.h_2.g);
                    f1.r_2.N(composer4, v2.h_2.h);
                    f1.r_2.R(composer4, materialized, v2.h_2.d);
                    // The free-version notice is shown only when the SharedDefaults.empty local
                    // holds true. Both branches open a replace group with its own key, so when the
                    // value flips the composer replaces that group instead of misaligning the
                    // groups after it.
                    if ((Boolean) composer4.consume(SharedDefaults.empty)) {
                        composer4.startReplaceGroup(-606071733);
                        String d0 = ne.b_2.d0(R.string.viewer_image_edit_free_notice, composer4);
                        androidx.compose.ui.text.TextStyle noticeStyle = ((b1.oc_2) composer4.consume(b1.pc_2.a)).l;
                        ViewerUiKt.StyledText(d0, w2.x2.M(companion, "image-tool-free-notice"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer4, 48, 0, 65532);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-605843015);
                        composer4.endReplaceGroup();
                    }
                    // Help text is drawn in the q colour of the b1.c2_2.a local, passed through
                    // c2.v_2.c with 0.62, and uses style o of the typography local.
                    String d02 = ne.b_2.d0(R.string.image_quality_help, composer4);
                    androidx.compose.ui.text.TextStyle helpStyle = ((b1.oc_2) composer4.consume(b1.pc_2.a)).o;
                    ViewerUiKt.StyledText(d02, null, c2.v_2.c(0.62f, ((b1.a2_2) composer4.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer4, 0, 0, 65530);
                    // The preset buttons share one replace group, so a change in the number of
                    // presets stays inside this group and does not disturb the slider row that
                    // follows.
                    composer4.startReplaceGroup(119013317);
                    Iterator it = list.iterator();
                    boolean flag3;
                    Object emptyMarker;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // flag3 and emptyMarker are assigned inside the loop so that they still
                        // hold their values after it ends. The slider and the later buttons use
                        // them even when the list is empty.
                        flag3 = this.flag;
                        emptyMarker = f1.l_2.a;
                        if (!hasNext) {
                            break;
                        }
                        // Each entry must be a Pair of a String label and a Number preset value.
                        // Any other element type fails the casts.
                        kotlin.Pair pair = (kotlin.Pair) it.next();
                        String str = (String) pair.getFirst();
                        int intValue4 = ((Number) pair.getSecond()).intValue();
                        // The get call boxes the int to Integer, so sizes must be keyed by Integer
                        // to be found. For example, a Long key of the same number never matches.
                        Long size = (Long) ((Map) sizeState.getValue()).get(intValue4);
                        // A preset is marked selected when num equals its value. For example, num
                        // 80 with presets 60, 80 and 95 marks only the 80 entry, and a null num
                        // marks none.
                        boolean selected = num != null && num.intValue() == intValue4;
                        // Each button's SliderStepAction is keyed on its own preset value and on
                        // function12, so reordering the presets rebuilds only the tasks whose
                        // values moved.
                        boolean changed3 = composer4.changed(function12) | composer4.changed(intValue4);
                        Object T3 = composer4.rememberedValue();
                        if (changed3 || T3 == emptyMarker) {
                            T3 = new SliderStepAction(intValue4, 4, function12);
                            composer4.updateRememberedValue(T3);
                        }
                        // Every preset button uses flag3 as its enabled value. Its label lambda
                        // receives the size, the label text and the selection result.
                        ActionButtonRow.ActionButton((kotlin.jvm.functions.Function0) T3, null, flag3, null, null, null, p1.k_2.d(-497786651, new ComposeSlotLambda(0, size, str, selected), composer4), composer4, 805306368, 506);
                    }
                    composer4.endReplaceGroup();
                    androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                    androidx.compose.ui.Modifier rowModifier = y.q2_2.e(companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer4, 48);
                    int hash2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = o7.s_2.B(composer4, rowModifier);
                    v2.g_2 nodeFactory2 = v2.h_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    f1.r_2.R(composer4, rowMeasure, v2.h_2.f);
                    f1.r_2.R(composer4, localMap2, v2.h_2.e);
                    f1.r_2.R(composer4, hash2, v2.h_2.g);
                    f1.r_2.N(composer4, v2.h_2.h);
                    f1.r_2.R(composer4, materialized2, v2.h_2.d);
                    String d03 = ne.b_2.d0(R.string.image_quality_custom, composer4);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle customStyle = ((b1.oc_2) composer4.consume(typographyKey)).o;
                    long color = c2.v_2.c(0.7f, ((b1.a2_2) composer4.consume(b1.c2_2.a)).q);
                    ViewerUiKt.StyledText(d03, y.q2_2.s(companion, 52), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, customStyle, composer4, 48, 0, 65528);
                    // The slider works in floats built from the int state. For example, an int of
                    // 75 becomes 75.0f within the range 20 to 95.
                    float sliderValue = intState.getIntValue();
                    kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(20.0f, 95.0f);
                    // The weight constant is 1.0, so this positive-weight check never raises its
                    // message.
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weight = new y.s1_2(1.0f, true);
                    boolean changed4 = composer4.changed(intState);
                    Object T4 = composer4.rememberedValue();
                    if (changed4 || T4 == emptyMarker) {
                        // IntValueAction is built on intState and rebuilt only when the state
                        // object itself changes, not when its value does.
                        T4 = new IntValueAction(intState, 2);
                        composer4.updateRememberedValue(T4);
                    }
                    b1.w9_2.f(sliderValue, (kotlin.jvm.functions.Function1) T4, weight, flag3, range, 0, null, null, null, composer4, 0, 480);
                    // The value label reads intState again on the same pass, so it shows the same
                    // number the slider received.
                    String valueText = String.valueOf(intState.getIntValue());
                    androidx.compose.ui.text.TextStyle valueStyle = ((b1.oc_2) composer4.consume(typographyKey)).n;
                    ViewerUiKt.StyledText(valueText, y.q2_2.s(companion, 28), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false, 0, 0, null, valueStyle, composer4, 48, 0, 65020);
                    // This endNode closes the custom row. The column is still open for the buttons
                    // below.
                    composer4.endNode();
                    boolean changed5 = composer4.changed(function12) | composer4.changed(intState);
                    Object T5 = composer4.rememberedValue();
                    if (changed5 || T5 == emptyMarker) {
                        // The apply task is built from function12 and intState, and it is rebuilt
                        // only when either of them changes.
                        T5 = new TaskAction(17, function12, intState);
                        composer4.updateRememberedValue(T5);
                    }
                    // The apply button's label lambda gets num, intState and mutableState5, so it
                    // can reflect both the selected preset and the custom value.
                    ActionButtonRow.ActionButton((kotlin.jvm.functions.Function0) T5, null, flag3, null, null, null, p1.k_2.d(1127603174, new ComposeLambda4(num, intState, mutableState5, 9), composer4), composer4, 805306368, 506);
                    // The extra button running function04 appears only while num is non-null. The
                    // empty else group keeps the group structure the same on both paths.
                    if (num != null) {
                        composer4.startReplaceGroup(-603729280);
                        ActionButtonRow.ActionButton(function04, null, flag3, null, null, null, ViewerUtilsKt.progressStyle, composer4, 805306368, 506);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-603582247);
                        composer4.endReplaceGroup();
                    }
                    // This closes the scrolling column opened at the start of case 3.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 4:
                // Case 4 draws a row holding a text column that takes the remaining space and an
                // action button after it.
                RecorderHandle recorderHandle = (RecorderHandle) this.first;
                OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) this.fourth;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                String str4 = (String) this.seventh;
                File file = (File) this.fifth;
                androidx.compose.runtime.State detailState = (androidx.compose.runtime.MutableState) this.sixth;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean shouldRun2 = (intValue5 & 3) != 2;
                int i4 = intValue5 & 1;
                androidx.compose.runtime.Applier x3Var2 = composer6.getApplier();
                if (composer6.shouldExecute(shouldRun2, i4)) {
                    // The value 8 is passed both to the outer modifier, together with 16, and to
                    // the row's arrangement.
                    float spacing = 8;
                    androidx.compose.ui.Modifier paddingModifier = y.a2_2.x(v1.o_2.g, 16, spacing);
                    androidx.compose.ui.Alignment.Vertical centerVertically2 = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure2 = y.l2_2.a(y.k_2.g(spacing), centerVertically2, composer6, 54);
                    int hash3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized3 = o7.s_2.B(composer6, paddingModifier);
                    v2.g_2 nodeFactory3 = v2.h_2.b;
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    // The node setters are kept in locals here so that the nested column below can
                    // reuse the same setters and node factory.
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R(composer6, rowMeasure2, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.r_2.R(composer6, localMap3, setLocalMap);
                    Integer hashValue = hash3;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.r_2.R(composer6, hashValue, setKeyHash);
                    v2.e_2 initNode = v2.h_2.h;
                    f1.r_2.N(composer6, initNode);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer6, materialized3, setModifier);
                    // The weight constant is 1.0, so this check never raises its message.
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weight2 = new y.s1_2(1.0f, true);
                    // The inner column is materialized with the weight object instead of the row's
                    // modifier, which places it inside the row as a weighted child.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure2 = y.z_2.a(y.k_2.c, v1.b_2.s, composer6, 0);
                    int hash4 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized4 = o7.s_2.B(composer6, weight2);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    f1.r_2.R(composer6, columnMeasure2, setMeasurePolicy);
                    f1.r_2.R(composer6, localMap4, setLocalMap);
                    ff.f_2.q(hash4, composer6, setKeyHash, composer6, initNode);
                    f1.r_2.R(composer6, materialized4, setModifier);
                    String d04 = ne.b_2.d0(R.string.viewer_office_session_unlocked, composer6);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey2 = b1.pc_2.a;
                    ViewerUiKt.StyledText(d04, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer6.consume(typographyKey2)).m, composer6, 0, 0, 65534);
                    // When flag is true, an extra line from office_unlock_incomplete follows the
                    // title. Each branch opens a group with its own key, and the endReplaceGroup
                    // after the if closes either one.
                    if (this.flag) {
                        composer6.startReplaceGroup(94051999);
                        ViewerUiKt.StyledText(ne.b_2.d0(R.string.office_unlock_incomplete, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer6.consume(typographyKey2)).l, composer6, 0, 0, 65534);
                    } else {
                        composer6.startReplaceGroup(-1379260186);
                    }
                    composer6.endReplaceGroup();
                    // When detailState holds null, the text comes from the
                    // viewer_office_save_copy_detail resource through n2.a_2.k. A non-null value
                    // is shown as is, inside an empty group keyed 94056771.
                    String detail = (String) detailState.getValue();
                    if (detail == null) {
                        detail = n2.a_2.k(composer6, 94057267, R.string.viewer_office_save_copy_detail, composer6, false);
                    } else {
                        composer6.startReplaceGroup(94056771);
                        composer6.endReplaceGroup();
                    }
                    ViewerUiKt.StyledText(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer6.consume(typographyKey2)).l, composer6, 0, 0, 65534);
                    // This closes the inner text column. The row stays open for the button.
                    composer6.endNode();
                    // The button is disabled while recorderHandle.recording is true and enabled
                    // again once it is false on a later composition.
                    boolean enabled4 = !recorderHandle.recording;
                    // CapturedTask is rebuilt when the handle, plan, any of the three strings or
                    // the file changes. detailState is not a key.
                    boolean changed6 = composer6.changed(recorderHandle) | composer6.changedInstance(officeRenderPlan) | composer6.changed(str2) | composer6.changed(str3) | composer6.changed(str4) | composer6.changedInstance(file);
                    Object T6 = composer6.rememberedValue();
                    if (changed6 || T6 == f1.l_2.a) {
                        CapturedTask capturedTask = new CapturedTask(recorderHandle, officeRenderPlan, str2, str3, str4, file, 7);
                        composer6.updateRememberedValue(capturedTask);
                        T6 = capturedTask;
                    }
                    // The button label also receives recorderHandle, through ContentLambda6 in
                    // mode 11.
                    ActionButtonRow.ActionButton((kotlin.jvm.functions.Function0) T6, null, enabled4, null, null, null, p1.k_2.d(-301542397, new ContentLambda6(11, recorderHandle), composer6), composer6, 805306368, 506);
                    // This closes the outer row opened at the start of case 4.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 5:
                // Case 5 builds a scrolling column of page-label style options, followed by a text
                // field and a number field.
                List list2 = (List) this.first;
                androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState numberState = (androidx.compose.runtime.MutableState) this.third;
                PageLabelStyle pageLabelStyle = (PageLabelStyle) this.fourth;
                androidx.compose.runtime.MutableState styleState = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.State busyState = (androidx.compose.runtime.MutableState) this.fifth;
                Integer num2 = (Integer) this.sixth;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer8.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    androidx.compose.foundation.ScrollState scrollState2 = q.o_2.r(composer8);
                    androidx.compose.ui.Modifier.Companion companion2 = v1.o_2.g;
                    // The scroll behaviour comes from RibbonKt.scrollContainer instead of the
                    // modifier helper used in case 3.
                    androidx.compose.ui.Modifier scrollModifier2 = RibbonKt.scrollContainer(companion2, scrollState2, composer8);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure3 = y.z_2.a(y.k_2.c, v1.b_2.s, composer8, 0);
                    int hash5 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap5 = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized5 = o7.s_2.B(composer8, scrollModifier2);
                    v2.g_2 nodeFactory4 = v2.h_2.b;
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory4);
                    } else {
                        composer8.useNode();
                    }
                    f1.r_2.R(composer8, columnMeasure3, v2.h_2.f);
                    f1.r_2.R(composer8, localMap5, v2.h_2.e);
                    f1.r_2.R(composer8, hash5, v2.h_2.g);
                    f1.r_2.N(composer8, v2.h_2.h);
                    f1.r_2.R(composer8, materialized5, v2.h_2.d);
                    // All option rows share one replace group, so a change in the option count
                    // stays within it and does not shift the two text fields.
                    composer8.startReplaceGroup(656690022);
                    Iterator it2 = list2.iterator();
                    Object emptyMarker2;
                    while (true) {
                        boolean hasNext2 = it2.hasNext();
                        emptyMarker2 = f1.l_2.a;
                        if (!hasNext2) {
                            break;
                        }
                        kotlin.Pair pair2 = (kotlin.Pair) it2.next();
                        StringKey stringKey = (StringKey) pair2.getFirst();
                        // Each entry must be a Pair of a StringKey label and a PageLabelStyle
                        // option.
                        PageLabelStyle option = (PageLabelStyle) pair2.getSecond();
                        androidx.compose.ui.Alignment.Vertical centerVertically3 = v1.b_2.q;
                        androidx.compose.ui.Modifier optionModifier = y.q2_2.e(companion2, 1.0f);
                        // Selection compares by reference against the pageLabelStyle passed to the
                        // constructor, not against styleState's current value.
                        boolean optionSelected = pageLabelStyle == option;
                        // Options are disabled while busyState holds true. The value is unboxed,
                        // so busyState must hold a non-null Boolean.
                        boolean optionEnabled = !(Boolean) busyState.getValue();
                        d3.m_2 role = new d3.m_2(3);
                        boolean stateChanged = composer8.changed(styleState);
                        // The click task is keyed on the option's ordinal and on styleState, so
                        // each row keeps its own LambdaAction built for that option.
                        boolean changed7 = composer8.changed(option.ordinal()) | stateChanged;
                        Object T7 = composer8.rememberedValue();
                        if (changed7 || T7 == emptyMarker2) {
                            T7 = new LambdaAction(11, option, styleState);
                            composer8.updateRememberedValue(T7);
                        }
                        // The click task reaches the row only through the modifier built by
                        // f0.c_2.b, together with the selected flag, enabled flag and role. The
                        // header content gets the current style, the option, its label key and
                        // busyState.
                        UiComposables.ContentHeader(y.a2_2.y(f0.c_2.b(optionModifier, optionSelected, optionEnabled, role, (kotlin.jvm.functions.Function0) T7, 8), 0.0f, 2, 1), null, centerVertically3, p1.k_2.d(1161414539, new ComposeLambda7(pageLabelStyle, option, stringKey, busyState, 3), composer8), composer8, 3456);
                    }
                    composer8.endReplaceGroup();
                    // Both text fields read busyState on their own, so they become disabled
                    // together with the options while it holds true.
                    boolean textEnabled = !(Boolean) busyState.getValue();
                    String textValue = (String) textState.getValue();
                    androidx.compose.ui.Modifier textWidth = y.q2_2.e(companion2, 1.0f);
                    float topPadding = 6;
                    // Both fields use the value 6 in their modifiers. The text field's modifier is
                    // also wrapped by sa.p_2.I.
                    androidx.compose.ui.Modifier textModifier = sa.p_2.I(y.a2_2.A(textWidth, 0.0f, topPadding, 0.0f, 0.0f, 13));
                    boolean changed8 = composer8.changed(textState);
                    Object T8 = composer8.rememberedValue();
                    if (changed8 || T8 == emptyMarker2) {
                        // A StateUpdater2 built on textState serves as the change callback, and it
                        // is rebuilt only when the state object itself changes.
                        T8 = new StateUpdater2(14, textState);
                        composer8.updateRememberedValue(T8);
                    }
                    ComponentsKt.textField(textValue, (kotlin.jvm.functions.Function1) T8, textModifier, textEnabled, null, ArchiveExportUtils.textFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer8, 1572864, 12582912, 0, 16646064);
                    boolean numberEnabled = !(Boolean) busyState.getValue();
                    String numberValue = (String) numberState.getValue();
                    androidx.compose.ui.Modifier numberModifier = y.a2_2.A(y.q2_2.e(companion2, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13);
                    // The inverted flag is passed to the number field as one of its arguments, so
                    // flag true and flag false produce different number fields.
                    boolean notFlagged = !this.flag;
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 3, 7, 115);
                    boolean changed9 = composer8.changed(numberState);
                    Object T9 = composer8.rememberedValue();
                    if (changed9 || T9 == emptyMarker2) {
                        // The number field's callback is a StateUpdater2 on numberState, so typed
                        // text goes to numberState and not to textState.
                        T9 = new StateUpdater2(15, numberState);
                        composer8.updateRememberedValue(T9);
                    }
                    // The number field's trailing slot receives the style, num2 and textState,
                    // tying its content to the text field's value.
                    ComponentsKt.textField(numberValue, (kotlin.jvm.functions.Function1) T9, numberModifier, numberEnabled, null, ArchiveExportUtils.numberFieldLabel, null, null, null, p1.k_2.d(1813076915, new ComposeLambda11(pageLabelStyle, num2, textState, 20), composer8), notFlagged, null, keyboardOptions, null, true, 0, 0, null, null, null, composer8, 1573248, 12779904, 0, 16601008);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 6:
                PdfFormWidgetInfo pdfFormWidgetInfo = (PdfFormWidgetInfo) this.first;
                String str5 = (String) this.second;
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.sixth;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.fourth;
                String str6 = (String) this.third;
                String str7 = (String) this.seventh;
                String str8 = (String) this.fifth;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                // This case has no skip check. It builds and returns a list on every call, so the
                // whole body sits in one replace group.
                composer9.startReplaceGroup(1536031453);
                java.util.List listBuilder = o7.s_2.j();
                composer9.startReplaceGroup(-1342520456);
                FormField2 formField2 = pdfFormWidgetInfo.field;
                // At most 80 choice options are offered.
                Iterator it3 = vd.o_2.h1((Iterable) formField2.choiceOptions, 80).iterator();
                Object emptyMarker3;
                boolean flag4;
                while (true) {
                    boolean hasNext3 = it3.hasNext();
                    flag4 = this.flag;
                    emptyMarker3 = f1.l_2.a;
                    if (!hasNext3) {
                        break;
                    }
                    ChoiceItem choiceItem = (ChoiceItem) it3.next();
                    String label = choiceItem.label;
                    // A choice with an empty label shows str7 instead. For example, label "" shows
                    // str7, while label "Red" shows Red.
                    String text = label.length() == 0 ? str7 : label;
                    // The select task is keyed per choice, so each action carries its own
                    // ChoiceItem into StringCallbackAction3.
                    boolean changed10 = composer9.changed(function13) | composer9.changedInstance(choiceItem);
                    Object T10 = composer9.rememberedValue();
                    if (changed10 || T10 == emptyMarker3) {
                        T10 = new StringCallbackAction3(function13, choiceItem, 0);
                        composer9.updateRememberedValue(T10);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) T10;
                    // A choice is checked only when the field has at least one value item and the
                    // choice value equals str6. With no value items nothing is checked, even if
                    // str6 matches.
                    boolean checked = !formField2.valueItems.isEmpty() && choiceItem.value.equals(str6);
                    // flag4 is passed into every choice action, so all choices share the same flag
                    // value.
                    listBuilder.add(new AppleAlertAction(text, onSelect, false, false, flag4, checked, 76));
                }
                composer9.endReplaceGroup();
                // The two branches use group keys that differ by one, so switching str5 between
                // null and non-null replaces the group instead of reusing slots.
                if (str5 == null) {
                    composer9.startReplaceGroup(1489947107);
                } else {
                    composer9.startReplaceGroup(1489947108);
                    // SwitchedSupplier is remembered without keys, so the first instance is reused
                    // as long as this group stays in the composition.
                    Object T11 = composer9.rememberedValue();
                    if (T11 == emptyMarker3) {
                        T11 = new SwitchedSupplier(14);
                        composer9.updateRememberedValue(T11);
                    }
                    kotlin.jvm.functions.Function0 itemAction = (kotlin.jvm.functions.Function0) T11;
                    // The str5 entry is placed after all choices and uses 108 as its last
                    // argument, the same value the trailing entry uses.
                    listBuilder.add(new AppleAlertAction(str5, itemAction, false, false, false, false, 108));
                }
                composer9.endReplaceGroup();
                // The entry labelled str8 that runs function05 is added only when function05 is
                // non-null, and it is always the last entry in the list.
                if (function05 != null) {
                    listBuilder.add(new AppleAlertAction(str8, function05, false, false, flag4, false, 108));
                }
                // The returned list is produced by o7.s_2.d from the builder after all entries are
                // added, so the order is the choices, then str5, then str8.
                java.util.List builtList = o7.s_2.d(listBuilder);
                composer9.endReplaceGroup();
                return builtList;
            case 7:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                // As in case 0, the flag value comes from f1.r_2.T(1) and obj2 is never read.
                int updatedFlags2 = f1.r_2.T(1);
                // The order the slots are read in matches the case 7 constructor. The second and
                // third functions are in seventh and third, and the Function3 is in fifth.
                DrawingDialogsKt.PictureOverlay((Page3) this.first, (Placement3) this.second, this.flag, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function3) this.fifth, composer10, updatedFlags2);
                return ud.o_2.a;
            case 8:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                // This case uses 3073 as the input to f1.r_2.T instead of the 1 used by the other
                // forwarding cases.
                int updatedFlags3 = f1.r_2.T(3073);
                // The marker and the string are swapped back into showRecoveryDialog's order,
                // string first, even though the constructor stored the marker in first.
                DocumentUtils3.showRecoveryDialog((String) this.second, (ItemMarker) this.first, this.flag, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function3) this.third, (kotlin.jvm.functions.Function2) this.fifth, (kotlin.jvm.functions.Function2) this.fourth, (kotlin.jvm.functions.Function2) this.seventh, composer11, updatedFlags3);
                return ud.o_2.a;
            case 9:
                ImportPreview importPreview = (ImportPreview) this.first;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.second;
                Charset charset = (Charset) this.third;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.fourth;
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) this.fifth;
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) this.sixth;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = (Integer) obj2;
                boolean enabled5 = false;
                if (composer12.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    boolean flag5 = this.flag;
                    // The button is enabled only when flag is true, mutableState8 holds false, and
                    // the preview is non-null and has not failed. For example, a failed preview
                    // disables the button even with flag true.
                    if (flag5 && !(Boolean) mutableState8.getValue() && importPreview != null && !importPreview.failed) {
                        enabled5 = true;
                    }
                    // The preview and charset are compared with changedInstance and the rest with
                    // changed. mutableState8 is not a key, although the task is built with it.
                    boolean changed11 = composer12.changed(flag5) | composer12.changedInstance(importPreview) | composer12.changed(mutableState6) | composer12.changedInstance(charset) | composer12.changed(mutableState7) | composer12.changed(function22) | composer12.changed(function06);
                    Object T12 = composer12.rememberedValue();
                    if (changed11 || T12 == f1.l_2.a) {
                        // This ActionTask takes the preview first, a different argument layout
                        // from the one built in case 1.
                        ActionTask actionTask2 = new ActionTask(importPreview, mutableState8, mutableState6, mutableState7, charset, function06, function22, flag5);
                        composer12.updateRememberedValue(actionTask2);
                        T12 = actionTask2;
                    }
                    // The label lambda gets mutableState8, the same state that disables the
                    // button.
                    ActionButtonRow.ActionButton((kotlin.jvm.functions.Function0) T12, null, enabled5, null, null, null, p1.k_2.d(-915040430, new ContentSlot2(14, mutableState8), composer12), composer12, 805306368, 506);
                } else {
                    composer12.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 10:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int updatedFlags4 = f1.r_2.T(1);
                // The Integer comes from seventh, and the two Function0 values from sixth and then
                // fifth, mirroring the case 10 constructor.
                SectionRenderer.SectionView((File) this.first, (XlsxSheet) this.second, (XlsxChartPreview) this.third, this.flag, (Integer) this.seventh, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, composer13, updatedFlags4);
                return ud.o_2.a;
            default:
                // Only caseId 11 reaches this branch, because every other constructor sets a value
                // from 0 to 10.
                kotlin.jvm.functions.Function7 applyCallback = (kotlin.jvm.functions.Function7) this.first;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState mutableState13 = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.runtime.MutableState mutableState14 = (androidx.compose.runtime.MutableState) this.sixth;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer14.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // This button is enabled when flag is false, the inverse of the gating in
                    // cases 1, 2 and 9.
                    boolean enabled6 = !this.flag;
                    // The modifier is built from the base modifier and the string
                    // xlsx-table-apply, which identifies this button.
                    androidx.compose.ui.Modifier taggedModifier = w2.x2.M(v1.o_2.g, "xlsx-table-apply");
                    // The task is keyed only on applyCallback. The six states are captured by the
                    // first MailActionTask built, and later state objects replace them only when
                    // the callback changes.
                    boolean changed12 = composer14.changed(applyCallback);
                    Object T13 = composer14.rememberedValue();
                    if (changed12 || T13 == f1.l_2.a) {
                        MailActionTask mailActionTask = new MailActionTask(applyCallback, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, 5);
                        composer14.updateRememberedValue(mailActionTask);
                        T13 = mailActionTask;
                    }
                    // The label is the fixed ArchiveExportUtils.applyButtonContent, so nothing in
                    // the label depends on this instance's slots.
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) T13, taggedModifier, enabled6, null, null, null, ArchiveExportUtils.applyButtonContent, composer14, 805306416, 504);
                } else {
                    composer14.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
