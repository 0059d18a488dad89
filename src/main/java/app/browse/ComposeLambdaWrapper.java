/*
 * Packs five lambda bodies into one kotlin Function3 class, and the variant field picks which one
 * invoke runs. Each constructor sets a fixed variant and stores its nine arguments in the capture
 * fields in its own slot order. The matching switch branch casts them back from those same slots.
 * Variants 0, 1, 2 and 4 are composable: they take a scope, a Composer and Integer flags, then
 * either emit UI or call composer.skipToGroupEnd(). Variant 0 fills a dropdown, 1 a top app bar, 2
 * a width-aware title row and 4 a bottom sheet, while variant 3 hands bytes, a name and a mime
 * string to SaveFlow.saveFile.
 */
package app.browse;

import app.menu.MenuContent;
import app.opener.MediaTask;
import app.ui4.ComposeLambda;
import app.ui5.TextHelpersKt;
import app.ui5.WindowSize;
import app.viewer2.PickerActions;
import app.viewer3.ViewerViewModel;
import app.viewer3.FileActions;
import app.viewer3.LambdaDispatch;
import app.viewer3.PageRegistry;
import app.viewer3.SalvageOwnerKey;
import app.viewer3.SaveFlow;
import app.viewer3.ScanActionHandler;
import app.viewer4.ComposeActions;

import app.ui.g5_2;

import app.document3.ActionContext;

import androidx.compose.runtime.Applier;

import database.ComposeOutlines;
import database.TrialState;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import docx.g8_2;

public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function3 {
    /**
     * Set only by the constructors, to a value from 0 to 4. invoke has cases for 0 to 3 and sends
     * 4, the value the ActionContext constructor sets, to its default branch.
     */
    public final int variant;
    /**
     * The nine capture fields are untyped slots whose meaning depends on variant. For example,
     * capture3 holds the State in variant 0, sortModeState in 1, labelStyle in 2, FileActions in 3
     * and function12 in 4. A constructor and its switch branch must therefore agree on every slot,
     * or the casts in invoke throw ClassCastException.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;
    public final Object capture8;

    /**
     * Variant 0 constructor for the dropdown content. Slots are not filled in argument order:
     * state goes to capture3, locale to capture7 and list to capture8, matching the reads in case
     * 0.
     */
    public ComposeLambdaWrapper(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.State state, Locale locale, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, List list, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.variant = 0;
        this.capture0 = mutableState;
        this.capture3 = state;
        this.capture7 = locale;
        this.capture1 = mutableState2;
        this.capture2 = mutableState3;
        this.capture8 = list;
        this.capture4 = mutableState4;
        this.capture5 = mutableState5;
        this.capture6 = mutableState6;
    }

    /**
     * Variant 2 constructor for the title row. title, titleStyle and label go to capture4 to
     * capture6, while labelStyle goes to capture3. The two Function0 arguments land in capture7
     * and capture8, which case 2 passes on to the actions lambda.
     */
    public ComposeLambdaWrapper(s3.c_2 density, TrialState trialState, g3.q0_2 textMeasurer, String title, androidx.compose.ui.text.TextStyle titleStyle, String label, androidx.compose.ui.text.TextStyle labelStyle, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
        this.variant = 2;
        this.capture0 = density;
        this.capture1 = trialState;
        this.capture2 = textMeasurer;
        this.capture4 = title;
        this.capture5 = titleStyle;
        this.capture6 = label;
        this.capture3 = labelStyle;
        this.capture7 = function0;
        this.capture8 = function02;
    }

    /**
     * Variant 3 constructor for the save callback. The three objects take capture3, capture7 and
     * capture8, and the six MutableState values fill the remaining slots in order, the same order
     * in which case 3 passes them to SaveFlow.saveFile.
     */
    public ComposeLambdaWrapper(FileActions fileActions, ViewerViewModel documentSource, SalvageOwnerKey salvageOwnerKey, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6) {
        this.variant = 3;
        this.capture3 = fileActions;
        this.capture7 = documentSource;
        this.capture8 = salvageOwnerKey;
        this.capture0 = state;
        this.capture1 = state2;
        this.capture2 = state3;
        this.capture4 = state4;
        this.capture5 = state5;
        this.capture6 = state6;
    }

    /**
     * Variant 4 constructor; no case label matches 4, so its body is the default branch of invoke.
     * The three Function1 arguments go to capture6, capture3 and capture7, and
     * renderActionSearchList receives them in that argument order.
     */
    public ComposeLambdaWrapper(ActionContext actionContext, ScanActionHandler actionHandler, kotlin.jvm.functions.Function0 function0, PageRegistry pageRegistry, List list, Set set, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13) {
        this.variant = 4;
        this.capture0 = actionContext;
        this.capture1 = actionHandler;
        this.capture2 = function0;
        this.capture4 = pageRegistry;
        this.capture8 = list;
        this.capture5 = set;
        this.capture6 = function1;
        this.capture3 = function12;
        this.capture7 = function13;
    }

    /**
     * Variant 1 constructor for the top app bar actions. function0 goes to capture6,
     * folderAccessViewModel to capture7 and browseStateHolder to capture8. Case 1 reads capture2
     * as the location state and capture3 as the sort mode state.
     */
    public ComposeLambdaWrapper(kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, FolderAccessViewModel folderAccessViewModel, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState4, BrowseStateHolder browseStateHolder, androidx.compose.runtime.MutableState mutableState5) {
        this.variant = 1;
        this.capture6 = function0;
        this.capture0 = mutableState;
        this.capture1 = mutableState2;
        this.capture7 = folderAccessViewModel;
        this.capture2 = mutableState3;
        this.capture3 = state;
        this.capture4 = mutableState4;
        this.capture8 = browseStateHolder;
        this.capture5 = mutableState5;
    }

    /**
     * first, second and third change meaning with the variant. For the composable variants they
     * are a receiver scope, a Composer and boxed Integer flags; for variant 3 they are a byte
     * array, a file name and a mime string. Each branch casts them without checks, so a wrong type
     * fails with ClassCastException, and a null third fails on unboxing in the composable
     * branches. Every branch returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.capture0;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.capture3;
                    Locale locale = (Locale) this.capture7;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.capture1;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.capture2;
                    List list = (List) this.capture8;
                    androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.capture4;
                    androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.capture5;
                    androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.capture6;
                    // The scope is cast to MeasurePolicy and used only in the ae.l_2.g call with
                    // the $this$DropdownMenu label; nothing else in this branch reads it.
                    androidx.compose.ui.layout.MeasurePolicy columnScope = (androidx.compose.ui.layout.MeasurePolicy) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    ae.l_2.g(columnScope, "$this$DropdownMenu");
                    // The body runs when composer.W allows it. Its second argument is true unless
                    // bits 0x11 of the flags equal exactly 16; otherwise the else branch calls
                    // composer.skipToGroupEnd().
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Joined with | rather than ||, so all five changed calls run on every
                        // pass whatever the earlier results, and the composer sees the same
                        // sequence of comparisons each time. Only these five captures key the
                        // MediaTask: mutableState4 and mutableState5 are passed to it, but a new
                        // instance of either alone keeps the old task.
                        boolean changed = composer.changed(mutableState) | composer.changed(state) | composer.changed(locale) | composer.changed(mutableState2) | composer.changed(mutableState3);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        // A new MediaTask is built and stored when a key changed or the slot still
                        // holds the value in empty, as on first composition. Otherwise the stored
                        // task is reused and cast to Function0 below.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new MediaTask(locale, mutableState4, mutableState, state, mutableState2, mutableState3, mutableState5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        // The first item is emitted whenever the body runs, whatever the list
                        // holds, with the remembered task as its action.
                        b1.r_2.b(BrowseComposables.menuItemLabel, onClick, null, null, null, false, null, null, composer, 6, 508);
                        // The second item appears only for exactly one element. With a list size
                        // of 0 or 3, the else branch opens and closes an empty group, so only the
                        // first item shows.
                        if (list.size() == 1) {
                            // Both branches open with composer.f0 under their own key and close
                            // with composer.endReplaceGroup(). Keep each pair matched and the keys
                            // distinct.
                            composer.startReplaceGroup(995979713);
                            // Keyed on list identity only. The g5_2 action also captures
                            // mutableState4, mutableState6 and mutableState5, plus the int 11, but
                            // a change to those alone does not rebuild it.
                            boolean changedInstance = composer.changedInstance(list);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedInstance || rememberedValue2 == empty) {
                                g5_2 singleItemAction = new g5_2(list, mutableState4, mutableState6, mutableState5, 11);
                                composer.updateRememberedValue(singleItemAction);
                                rememberedValue2 = singleItemAction;
                            }
                            kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                            b1.r_2.b(BrowseComposables.singleItemLabel, onClick2, null, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group under a different key means that switching between
                            // one item and several replaces one group with the other, instead of
                            // reusing the item's stored slots for different content.
                            composer.startReplaceGroup(996509224);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.capture6;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.capture0;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.capture1;
                    FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.capture7;
                    androidx.compose.runtime.State locationState = (androidx.compose.runtime.MutableState) this.capture2;
                    androidx.compose.runtime.State sortModeState = (androidx.compose.runtime.State) this.capture3;
                    androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) this.capture4;
                    BrowseStateHolder browseStateHolder = (BrowseStateHolder) this.capture8;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.capture5;
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    ae.l_2.g(rowScope, "$this$TopAppBar");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Emitted before the location check, so this call with
                        // BrowseComposables.actionIcon runs whether or not a location is set.
                        ce.b_2.j(onAction, null, false, null, null, null, BrowseComposables.actionIcon, composer, 805306368, 510);
                        // Everything else in the bar depends on a non-null BrowseLocation in
                        // locationState. When the value is null, the else branch emits an empty
                        // group under its own key; a value of another type would fail the cast.
                        if ((BrowseLocation) locationState.getValue() != null) {
                            composer.startReplaceGroup(1983083513);
                            // The PickerActions object, built with 3, is keyed on the two states
                            // it captures, so replacing either state rebuilds it.
                            boolean changed = composer.changed(mutableState) | composer.changed(mutableState2);
                            Object rememberedValue = composer.rememberedValue();
                            Object empty = f1.m_2.a;
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new PickerActions(3, mutableState, mutableState2);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            w7.u_2.b((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, p1.l_2.d(1005079281, new b1.n_2(6, mutableState), composer),
                                    composer, 1572864, 62);
                            // Read on every composition, so the selector gets the current mode.
                            // Its callback is a reference to setSortMode on folderAccessViewModel.
                            FolderSortMode sortMode = (FolderSortMode) sortModeState.getValue();
                            boolean changedInstance = composer.changedInstance(folderAccessViewModel);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedInstance || rememberedValue2 == empty) {
                                // Rebuilt only when folderAccessViewModel changes identity, so a
                                // new view model instance gets its own setSortMode binding instead
                                // of the old one's.
                                ke.f1_2 setSortModeReference = new ke.f1_2(1, folderAccessViewModel, FolderAccessViewModel.class, "setSortMode",
                                        "setSortMode(Lcom/example/universalfileopener/ui/screens/browse/FolderSortMode;)V",
                                        0, 0, 1);
                                composer.updateRememberedValue(setSortModeReference);
                                rememberedValue2 = setSortModeReference;
                            }
                            BrowseUiKt.SortModeSelector(sortMode, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 0);
                            boolean changedInstance2 = composer.changedInstance(folderAccessViewModel);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changedInstance2 || rememberedValue3 == empty) {
                                // Same pattern for refresh: one stored reference per view model
                                // instance, passed to w7.u_2.b together with
                                // BrowseComposables.refreshIcon.
                                a2.i_2 refreshReference = new a2.i_2(0, folderAccessViewModel, FolderAccessViewModel.class, "refresh", "refresh()V", 0, 0, 12);
                                composer.updateRememberedValue(refreshReference);
                                rememberedValue3 = refreshReference;
                            }
                            w7.u_2.b((kotlin.jvm.functions.Function0) rememberedValue3, null, false, null, null, BrowseComposables.refreshIcon, composer, 1572864, 62);
                            // The node opened below holds the moreIcon button and the menu emitted
                            // after it. Its measure policy comes from y.r_2.d with TopStart
                            // alignment and false.
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            // Long.hashCode folds the composer's 64-bit composite key hash into an
                            // int by XORing its high and low halves before the value is stored on
                            // the node.
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            // composer.j0 opens a node that composer.endNode() closes below. The
                            // setter calls in between run in a fixed order; keep that order when
                            // editing.
                            composer.startReusableNode();
                            // On first composition the node is created through constructor. On
                            // later passes the existing node is reused, and only the setters below
                            // update it.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.t_2.R(composer, localMap, v2.h_2.e);
                            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, modifier, v2.h_2.d);
                            // Not keyed on anything: the ExpandedStateAction with 6 is built only
                            // when the slot holds empty and keeps the menuExpanded it saw then.
                            // expandedState is assigned menuExpanded on both paths, so the reads
                            // below use the current capture.
                            Object rememberedValue4 = composer.rememberedValue();
                            androidx.compose.runtime.MutableState expandedState;
                            if (rememberedValue4 == empty) {
                                rememberedValue4 = new ExpandedStateAction(6, expandedState = menuExpanded);
                                composer.updateRememberedValue(rememberedValue4);
                            } else {
                                expandedState = menuExpanded;
                            }
                            w7.u_2.b((kotlin.jvm.functions.Function0) rememberedValue4, null, false, null, null, BrowseComposables.moreIcon, composer, 1572870, 62);
                            // Unboxed from the state, so a null value would throw
                            // NullPointerException here.
                            boolean expanded = (Boolean) expandedState.getValue();
                            Object rememberedValue5 = composer.rememberedValue();
                            if (rememberedValue5 == empty) {
                                rememberedValue5 = new ExpandedStateAction(7, expandedState);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            // The menu content is a fresh MenuContent over expandedState,
                            // browseStateHolder and mutableState3 on each pass, wrapped by
                            // p1.l_2.d under key -2034313474.
                            b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) rememberedValue5, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                    p1.l_2.d(-2034313474, new MenuContent(expandedState, browseStateHolder, mutableState3, 3), composer), composer, 48, 48);
                            // Closes the node opened above before the replace group ends. Swapping
                            // these two calls would break the nesting the composer expects.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1986052042);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    s3.c_2 density = (s3.c_2) this.capture0;
                    TrialState trialState = (TrialState) this.capture1;
                    g3.q0_2 textMeasurer = (g3.q0_2) this.capture2;
                    String title = (String) this.capture4;
                    androidx.compose.ui.text.TextStyle titleStyle = (androidx.compose.ui.text.TextStyle) this.capture5;
                    String label = (String) this.capture6;
                    androidx.compose.ui.text.TextStyle labelStyle = (androidx.compose.ui.text.TextStyle) this.capture3;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.capture7;
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.capture8;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    // Passed as the flags to actions in both layout branches below.
                    Integer contentFlags = 6;
                    // When the caller leaves bits 0x6 at zero, they are filled from
                    // composer.changed(boxScope): 4 if true, 2 if false. The body then runs unless bits
                    // 0x13 equal exactly 18.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // Worked example: an intValue of 0 picks up 2 when boxScope is unchanged, and
                    // 2 & 0x13 is 2, so shouldExecute is true. An incoming 18 already has nonzero
                    // 0x6 bits, so 18 & 0x13 is 18, which leaves the decision to
                    // composer.shouldExecute with forceFlag 0.
                    boolean shouldExecute = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldExecute, forceFlag)) {
                        // maxWidth is truncated to int before the width-class check; expanded
                        // widths get 24 and all others get 16.
                        float startPadding = WindowSize.isExpandedWidth((int) y.BoxBridge.maxWidth(boxScope)) ? 24 : 16;
                        // The label is measured with labelStyle. The high 32 bits of the packed
                        // size are taken as an int, converted through density.S, and 36 is added,
                        // so if density.S returns 60 the width is 96.
                        float measuredLabelWidth = density.S((int) (g3.MeasureBridge.size(g3.q0_2.a(textMeasurer, label, labelStyle, 0, 0L, null, 1020)) >> 32)) + 36;
                        s3.f_2 buttonWidth = new s3.f_2(measuredLabelWidth);
                        float minButtonWidth = 48;
                        s3.f_2 minWidth = new s3.f_2(minButtonWidth);
                        // Floors the button width at 48: a short label whose converted size is 10
                        // gives 46, which becomes 48.
                        if (buttonWidth.compareTo(minWidth) < 0) {
                            buttonWidth = minWidth;
                        }
                        // Uses the same width class as startPadding. Expanded gets endPadding
                        // equal to startPadding (24) and spacing 8; otherwise endPadding is 0 and
                        // spacing is 4.
                        boolean expandedWidth = WindowSize.isExpandedWidth((int) y.BoxBridge.maxWidth(boxScope));
                        float endPadding;
                        if (expandedWidth) {
                            endPadding = startPadding;
                        } else {
                            endPadding = 0;
                        }
                        float spacing;
                        if (expandedWidth) {
                            spacing = 8;
                        } else {
                            spacing = 4;
                        }
                        // The button width counts only while trialState.active is true. With trial
                        // active and a 96 button this is 144; otherwise it is 48.
                        float actionsWidth = minButtonWidth + (trialState.active ? buttonWidth.h : 0);
                        // The width left for the title after padding, actions, a further 32 and
                        // two spacings. Expanded at maxWidth 840 with 144 of actions: 840 - 24 -
                        // 24 - 144 - 32 - 16 = 600, converted by density.y0. Compact at 360 with
                        // no trial: 360 - 16 - 0 - 48 - 32 - 8 = 256.
                        int availableWidth = density.y0(y.BoxBridge.maxWidth(boxScope) - startPadding - endPadding - actionsWidth - 32 - 2 * spacing);
                        // Clamped to at least 1, so a narrow box that leaves zero or negative room
                        // still yields a positive maximum width for the constraints below.
                        int maxTitleWidth = availableWidth < 1 ? 1 : availableWidth;
                        // The title goes through TextHelpersKt.formatLabel and is measured with a
                        // copy of titleStyle carrying me.u_2.C(14) and me.u_2.C(18), plus 2 and a
                        // maximum width of maxTitleWidth. The boolean from e() on that result
                        // picks the layout.
                        boolean titleOverflows = g3.q0_2.a(textMeasurer, TextHelpersKt.formatLabel(title),
                                g3.s0_2.a(titleStyle, 0L, me.u_2.C(14), null, null, null, null, 0L, null, null, null, 0,
                                me.u_2.C(18), null, null, 0, 16646141), 2, s3.b_2.b(0, maxTitleWidth, 0, 0, 13), null, 964).e();
                        // Built once per pass and invoked in whichever branch runs, so trialState
                        // and both Function0 callbacks reach the actions the same way in both
                        // layouts.
                        androidx.compose.runtime.internal.ComposableLambda actions = p1.l_2.d(-1976786663, new ComposeLambda(trialState, function0, function02, 15), composer);
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                        // When titleOverflows is true, the outer node gets columnMeasurePolicy
                        // with the title and then a nested actions node aligned with getEnd.
                        // Otherwise the outer node gets rowMeasurePolicy, with the title and the
                        // nested actions node beside it.
                        if (titleOverflows) {
                            composer.startReplaceGroup(-1340746566);
                            androidx.compose.ui.Modifier columnModifier = y.x1_2.A(y.n2_2.e(companion, 1.0F), startPadding, 0.0F, endPadding, 0.0F, 10);
                            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            v2.f_2 setMeasurePolicy = v2.h_2.f;
                            f1.t_2.R(composer, columnMeasurePolicy, setMeasurePolicy);
                            v2.f_2 setLocals = v2.h_2.e;
                            f1.t_2.R(composer, localMap, setLocals);
                            Integer keyHash = compositeKeyHash;
                            v2.f_2 setKeyHash = v2.h_2.g;
                            f1.t_2.R(composer, keyHash, setKeyHash);
                            v2.e_2 applyKeyHash = v2.h_2.h;
                            f1.t_2.N(composer, applyKeyHash);
                            v2.f_2 setModifier = v2.h_2.d;
                            f1.t_2.R(composer, materialized, setModifier);
                            // The title is emitted first inside the outer node, with spacing and a
                            // modifier built from 56 and 8, so it comes before the actions node in
                            // child order.
                            TextHelpersKt.renderLabel(title, spacing, y.x1_2.y(y.n2_2.i(y.n2_2.e(companion, 1.0F), 56, 0.0F, 2), 0.0F, 8, 1), composer, 384);
                            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getEnd();
                            y.z0_2 alignModifier = new y.z0_2(start);
                            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer, alignModifier);
                            // Opened inside the outer node without closing that node first, so the
                            // actions become its child. constructor and the setters are reused
                            // from the outer setup.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
                            f1.t_2.R(composer, localMap2, setLocals);
                            // ComposeOutlines.setCompositeKeyHash receives setKeyHash and
                            // applyKeyHash together, in place of the separate f1.t_2.R and
                            // f1.t_2.N calls used for the outer node.
                            ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash);
                            f1.t_2.R(composer, materialized2, setModifier);
                            actions.invoke(composer, contentFlags);
                        } else {
                            composer.startReplaceGroup(-1340397661);
                            // The single-row layout passes 64 and 1.0F here. It also passes 8 as
                            // verticalPadding for both vertical arguments, with startPadding and
                            // endPadding on the others.
                            androidx.compose.ui.Modifier heightModifier = y.n2_2.i(y.n2_2.e(companion, 1.0F), 64, 0.0F, 2);
                            float verticalPadding = 8;
                            androidx.compose.ui.Modifier rowModifier = y.x1_2.z(heightModifier, startPadding, verticalPadding, endPadding, verticalPadding);
                            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.h(spacing), centerVertically, composer, 48);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            v2.f_2 setMeasurePolicy = v2.h_2.f;
                            f1.t_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
                            v2.f_2 setLocals = v2.h_2.e;
                            f1.t_2.R(composer, localMap, setLocals);
                            Integer keyHash = compositeKeyHash;
                            v2.f_2 setKeyHash = v2.h_2.g;
                            f1.t_2.R(composer, keyHash, setKeyHash);
                            v2.e_2 applyKeyHash = v2.h_2.h;
                            f1.t_2.N(composer, applyKeyHash);
                            v2.f_2 setModifier = v2.h_2.d;
                            f1.t_2.R(composer, materialized, setModifier);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            TextHelpersKt.renderLabel(title, spacing, new y.p1_2(1.0F, true), composer, 0);
                            androidx.compose.ui.layout.MeasurePolicy actionsMeasurePolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            // The inner actions node uses the bare companion modifier, without the
                            // alignment wrapper the column branch applies.
                            androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer, companion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, actionsMeasurePolicy, setMeasurePolicy);
                            f1.t_2.R(composer, localMap2, setLocals);
                            ComposeOutlines.setCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash);
                            f1.t_2.R(composer, materialized2, setModifier);
                            actions.invoke(composer, contentFlags);
                        }
                        // A shared call for both branches. Each branch leaves one replace group
                        // and two nested nodes open here, so any change to one branch's structure
                        // must keep that count matched.
                        g8_2.p(composer, true, true, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 3:
                {
                    FileActions fileActions = (FileActions) this.capture3;
                    ViewerViewModel documentSource = (ViewerViewModel) this.capture7;
                    SalvageOwnerKey salvageOwnerKey = (SalvageOwnerKey) this.capture8;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.capture0;
                    androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.capture1;
                    androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) this.capture2;
                    androidx.compose.runtime.MutableState state4 = (androidx.compose.runtime.MutableState) this.capture4;
                    androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) this.capture5;
                    androidx.compose.runtime.MutableState state6 = (androidx.compose.runtime.MutableState) this.capture6;
                    // Not composable: the three arguments are the recovered bytes, the file name
                    // and the mime type, each passed to ae.l_2.g with its parameter name before
                    // use.
                    byte[] bytes = (byte[]) first;
                    String name = (String) second;
                    String mime = (String) third;
                    ae.l_2.g(bytes, "bytes");
                    ae.l_2.g(name, "name");
                    ae.l_2.g(mime, "mime");
                    // Everything is handed to SaveFlow.saveFile with the fixed message "Recovered
                    // file saved"; this branch reads no Composer and emits no UI.
                    SaveFlow.saveFile(fileActions, documentSource, salvageOwnerKey, state, state2, state3, state4, state5, state6, bytes, name, mime, "Recovered file saved");
                    return kd.o_2.a;
                }
            default:
                {
                    // Reached only with variant 4, the value the ActionContext constructor sets;
                    // the other four constructors set 0 to 3, and each of those has its own case.
                    ActionContext actionContext = (ActionContext) this.capture0;
                    ScanActionHandler actionHandler = (ScanActionHandler) this.capture1;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.capture2;
                    PageRegistry pageRegistry = (PageRegistry) this.capture4;
                    List list = (List) this.capture8;
                    Set set = (Set) this.capture5;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.capture6;
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.capture3;
                    kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.capture7;
                    androidx.compose.ui.layout.MeasurePolicy columnScope = (androidx.compose.ui.layout.MeasurePolicy) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int intValue = (Integer) third;
                    ae.l_2.g(columnScope, "$this$ModalBottomSheet");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Rebuilt on every pass from v1.o_2.h through y.n2_2.e, y.c_2.n and
                        // y.x1_2.x with 20 and 8; it is not remembered.
                        androidx.compose.ui.Modifier modifier = y.x1_2.x(y.c_2.n(y.n2_2.e(v1.o_2.h, 1.0F)), 20, 8);
                        // The LambdaDispatch with 15 is keyed only on actionHandler and function0.
                        // The other captures go straight to renderActionSearchList, with flags 0.
                        boolean changed = composer.changed(actionHandler) | composer.changed(function0);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            rememberedValue = new LambdaDispatch(15, actionHandler, function0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeActions.renderActionSearchList(actionContext, (kotlin.jvm.functions.Function1) rememberedValue, modifier, pageRegistry, list, set, function1, function12, function13, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
