/*
 * Packs the captured values of nine different composable callbacks into one Function2. Each
 * constructor fixes caseIndex and spreads its arguments over the same four Object slots and two
 * booleans, and invoke casts the slots back according to that index. Which slot holds a given
 * argument differs by constructor, so a constructor and its case must agree, and a mismatch fails
 * only at runtime with a ClassCastException. Cases 3, 5 and 8 hand straight off to another
 * composable. The other cases check whether the body must run, remember click handlers keyed on
 * their inputs, and draw buttons or layouts.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.document2.TextTypeface;

/**
 * Composable lambda bodies shared by several viewer dialogs; {@link #caseIndex} selects which one runs.
 */
public final class ViewerActionLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the constructor to a value from 0 through 8. The switch in invoke lists 0 to 7 and
     * sends every other value, including 8, to its default branch.
     */
    public final int caseIndex;
    /**
     * data, action, content and state are untyped slots whose meaning depends on caseIndex. For
     * example, action holds the selected typeface in case 5 but the item list in case 4, so every
     * read must follow the constructor that set that index.
     */
    public final Object data;
    /**
     * Cases read the two flags differently. Case 4 enables Apply only when isEnabled is true and
     * isActive is false, while cases 1, 2 and 6 require isEnabled to be false. Cases 0, 3, 5, 7
     * and 8 pass both flags on to other code.
     */
    public final boolean isEnabled;
    public final boolean isActive;
    public final Object action;
    public final Object content;
    public final Object state;

    /**
     * Case 5: action gets the selected typeface, data the typeface list, content the selection
     * callback and state the default typeface.
     */
    public ViewerActionLambda2(final TextTypeface selectedTypeface, final List typefaces, final boolean enabled, final boolean active, final kotlin.jvm.functions.Function1 onTypefaceSelected, final TextTypeface defaultTypeface, int flags) {
        final int caseIndex = 5;
        this.caseIndex = caseIndex;
        this.action = selectedTypeface;
        this.data = typefaces;
        this.isEnabled = enabled;
        this.isActive = active;
        this.content = onTypefaceSelected;
        this.state = defaultTypeface;
    }

    /**
     * Case 8: state gets the text, content the change callback, data the confirm callback and
     * action the dismiss callback.
     */
    public ViewerActionLambda2(final String text, final kotlin.jvm.functions.Function1 onTextChange, final kotlin.jvm.functions.Function1 onConfirm, final kotlin.jvm.functions.Function0 onDismiss, final boolean enabled, final boolean active, int flags) {
        final int caseIndex = 8;
        this.caseIndex = caseIndex;
        this.state = text;
        this.content = onTextChange;
        this.data = onConfirm;
        this.action = onDismiss;
        this.isEnabled = enabled;
        this.isActive = active;
    }

    /**
     * Case 1: data gets the comment draft, action the done callback, content the save callback and
     * state the text state.
     */
    public ViewerActionLambda2(final DocxCommentDraft commentDraft, final boolean enabled, final boolean active, final kotlin.jvm.functions.Function0 onDone, final kotlin.jvm.functions.Function1 onSave, final androidx.compose.runtime.MutableState textState) {
        final int caseIndex = 1;
        this.caseIndex = caseIndex;
        this.data = commentDraft;
        this.isEnabled = enabled;
        this.isActive = active;
        this.action = onDone;
        this.content = onSave;
        this.state = textState;
    }

    /**
     * Case 7: action gets the title, content its change callback, data the chart types and state
     * the chart-type state.
     */
    public ViewerActionLambda2(final boolean enabled, final boolean active, final String title, final kotlin.jvm.functions.Function1 onTitleChange, final List chartTypes, final androidx.compose.runtime.MutableState chartTypeState) {
        final int caseIndex = 7;
        this.caseIndex = caseIndex;
        this.isEnabled = enabled;
        this.isActive = active;
        this.action = title;
        this.content = onTitleChange;
        this.data = chartTypes;
        this.state = chartTypeState;
    }

    /**
     * Case 6: action holds the output state rather than a callback. state holds the progress
     * state, content the save callback and data the duration, which may be null.
     */
    public ViewerActionLambda2(final boolean enabled, final boolean active, final kotlin.jvm.functions.Function1 onSave, final androidx.compose.runtime.MutableState progressState, final androidx.compose.runtime.MutableState outputState, final Long durationMs) {
        final int caseIndex = 6;
        this.caseIndex = caseIndex;
        this.isEnabled = enabled;
        this.isActive = active;
        this.content = onSave;
        this.state = progressState;
        this.action = outputState;
        this.data = durationMs;
    }

    /**
     * Case 0: action gets the action callback, content the toggle callback, state the text state
     * and data the value-change callback.
     */
    public ViewerActionLambda2(final kotlin.jvm.functions.Function0 onAction, final boolean enabled, final kotlin.jvm.functions.Function1 onToggle, final androidx.compose.runtime.MutableState textState, final boolean active, final kotlin.jvm.functions.Function1 onValueChange) {
        final int caseIndex = 0;
        this.caseIndex = caseIndex;
        this.action = onAction;
        this.isEnabled = enabled;
        this.content = onToggle;
        this.state = textState;
        this.isActive = active;
        this.data = onValueChange;
    }

    /**
     * Case 3: content holds the title string, while action, data and state hold the confirm,
     * secondary and dismiss callbacks.
     */
    public ViewerActionLambda2(final String title, final boolean enabled, final boolean active, final kotlin.jvm.functions.Function0 onConfirm, final kotlin.jvm.functions.Function0 onSecondary, final kotlin.jvm.functions.Function0 onDismiss, int flags) {
        final int caseIndex = 3;
        this.caseIndex = caseIndex;
        this.content = title;
        this.isEnabled = enabled;
        this.isActive = active;
        this.action = onConfirm;
        this.data = onSecondary;
        this.state = onDismiss;
    }

    /**
     * Case 2: data and state hold the start and end strings, and content holds the selection
     * callback. onBack may be null, and invoke then draws no back button.
     */
    public ViewerActionLambda2(final kotlin.jvm.functions.Function0 onBack, final boolean enabled, final boolean active, final String startValue, final kotlin.jvm.functions.Function1 onSelect, final String endValue) {
        final int caseIndex = 2;
        this.caseIndex = caseIndex;
        this.action = onBack;
        this.isEnabled = enabled;
        this.isActive = active;
        this.data = startValue;
        this.content = onSelect;
        this.state = endValue;
    }

    /**
     * Case 4: action holds the item list, which may be null. content holds the apply callback,
     * state the name state and data the target state.
     */
    public ViewerActionLambda2(final boolean enabled, final List items, final boolean active, final kotlin.jvm.functions.Function1 onApply, final androidx.compose.runtime.MutableState nameState, final androidx.compose.runtime.MutableState targetState) {
        final int caseIndex = 4;
        this.caseIndex = caseIndex;
        this.isEnabled = enabled;
        this.action = items;
        this.isActive = active;
        this.content = onApply;
        this.state = nameState;
        this.data = targetState;
    }

    /**
     * Every case returns ud.o_2.a. composerArg must be an androidx.compose.runtime.Composer and changedArg an Integer,
     * otherwise the casts throw.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Each field is read once into a local, and a case casts only the slots its constructor
        // filled, so the casts belonging to other cases never run.
        final int caseIndex = this.caseIndex;
        // Compared with rememberedValue() below. When the two are equal, or a keyed input changed,
        // a new handler is built and stored with updateRememberedValue; otherwise the stored one
        // is reused.
        final Object empty = f1.l_2.a;
        final androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
        final boolean isActive = this.isActive;
        final boolean isEnabled = this.isEnabled;
        final boolean alwaysFalse = false;
        final kotlin.Unit unit = ud.o_2.a;
        final Object action = this.action;
        final Object data = this.data;
        final Object content = this.content;
        final Object state = this.state;
        switch (caseIndex) {
            case 0: {
                final kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) action;
                final kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) content;
                final androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) state;
                final kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) data;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // In every case that checks, the first argument to shouldExecute is false only
                // when the low two bits of changed equal 2. For example, changed = 6 gives 6 & 3 =
                // 2, while changed = 5 gives 1 and counts as changed.
                final int changed = (Integer) changedArg;
                // Skips the body when the composer reports nothing changed.
                if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                    // ViewerActionRowContent receives the same callbacks, text state and both
                    // flags this case unpacked, so the row's contents follow the same values.
                    final androidx.compose.ui.Modifier rowModifier = y.q2_2.e(baseModifier, 1.0F);
                    final androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = y.k_2.a;
                    y.a2_2.d(rowModifier, y.k_2.h(4, v1.b_2.u), y.k_2.g(2), null, 0, 0,
                            p1.k_2.d(-2048705613, new ViewerActionRowContent(onAction, this.isEnabled, onToggle, textState, this.isActive, onValueChange), composer),
                            composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final DocxCommentDraft commentDraft = (DocxCommentDraft) data;
                final kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) action;
                final kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) content;
                final androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) state;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // isEnabled must also be false, so a true isEnabled disables Save whatever the
                    // draft text holds.
                    final boolean saveEnabled = !te.n_2.P0(commentDraft.commentText) && !isEnabled;
                    final boolean draftChanged = composer.changed(commentDraft);
                    final boolean active = this.isActive;
                    // The non-short-circuit | makes every changed() call run on each pass, which
                    // keeps the composer's recorded comparisons in the same order every time.
                    final boolean invalid = draftChanged | composer.changed(active) | composer.changed(onDone) | composer.changed(onSave);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt when the draft, isActive, onDone or onSave changed,
                    // or when the slot is still empty; otherwise the stored instance is reused.
                    if (invalid || remembered == empty) {
                        final b1.c8_2 saveAction = new b1.c8_2(commentDraft, active, onDone, onSave, textState);
                        composer.updateRememberedValue(saveAction);
                        remembered = saveAction;
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) remembered, null, saveEnabled, null, null, null, ViewerDialogs.commentSaveButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) action;
                final String startValue = (String) data;
                final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) content;
                final String endValue = (String) state;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // When onBack is null no back button is drawn. An empty replace group with its
                    // own key is still opened and closed, so both branches leave a group in the
                    // composition.
                    if (onBack != null) {
                        composer.startReplaceGroup(-532465966);
                        ib.n_2.f(onBack, null, !isEnabled, null, null, null, ViewerDialogs.backButtonContent, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-532359295);
                        composer.endReplaceGroup();
                    }
                    // Both option buttons follow one rule: enabled only while isActive is true and
                    // isEnabled is false.
                    final boolean startEnabled = isActive && !isEnabled;
                    // Each option remembers its own semantics function keyed on its string, so a
                    // new startValue rebuilds only the start one. The four rememberedValue() calls
                    // in this case read consecutive slots and must keep this order.
                    final boolean startValueChanged = composer.changed(startValue);
                    Object startSemantics = composer.rememberedValue();
                    if (startValueChanged || startSemantics == empty) {
                        startSemantics = new ac.c0_2(startValue, 16);
                        composer.updateRememberedValue(startSemantics);
                    }
                    final androidx.compose.ui.Modifier startModifier = d3.s_2.b(baseModifier, false, (kotlin.jvm.functions.Function1) startSemantics);
                    // onSelect is checked once per button because each remembered click handler
                    // has its own slot. The two CallbackLambda instances wrap the same onSelect
                    // with different first arguments.
                    final boolean startCallbackChanged = composer.changed(onSelect);
                    Object startClick = composer.rememberedValue();
                    if (startCallbackChanged || startClick == empty) {
                        startClick = new CallbackLambda(7, onSelect);
                        composer.updateRememberedValue(startClick);
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) startClick, startModifier, startEnabled, null, null, null, ViewerDialogs.firstOptionButtonContent, composer, 805306368, 504);
                    final boolean endEnabled = isActive && !isEnabled;
                    final boolean endValueChanged = composer.changed(endValue);
                    Object endSemantics = composer.rememberedValue();
                    if (endValueChanged || endSemantics == empty) {
                        endSemantics = new ac.c0_2(endValue, 17);
                        composer.updateRememberedValue(endSemantics);
                    }
                    final androidx.compose.ui.Modifier endModifier = d3.s_2.b(baseModifier, false, (kotlin.jvm.functions.Function1) endSemantics);
                    final boolean endCallbackChanged = composer.changed(onSelect);
                    Object endClick = composer.rememberedValue();
                    if (endCallbackChanged || endClick == empty) {
                        endClick = new CallbackLambda(8, onSelect);
                        composer.updateRememberedValue(endClick);
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) endClick, endModifier, endEnabled, null, null, null, ViewerDialogs.secondOptionButtonContent, composer, 805306368, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final String title = (String) content;
                final kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) action;
                final kotlin.jvm.functions.Function0 onSecondary = (kotlin.jvm.functions.Function0) data;
                final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) state;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updatedFlags = f1.r_2.T(1);
                // This case has no shouldExecute check and calls ActionDialogContent on every
                // invocation.
                ViewerDialogs.ActionDialogContent(title, this.isEnabled, this.isActive, onConfirm, onSecondary, onDismiss, composer, updatedFlags);
                return unit;
            }
            case 4: {
                final List items = (List) action;
                final kotlin.jvm.functions.Function1 onApply = (kotlin.jvm.functions.Function1) content;
                final androidx.compose.runtime.State nameState = (androidx.compose.runtime.MutableState) state;
                final androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) data;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null items list only disables the button; it is still passed to
                    // changedInstance and to the handler as is. Apply also needs the name to pass
                    // the negated te.n_2.P0 check, with isEnabled true and isActive false.
                    final boolean applyEnabled = !te.n_2.P0((String) nameState.getValue()) && isEnabled && items != null && !isActive;
                    // items is compared with changedInstance, which goes by reference, so a new
                    // list object with equal contents still rebuilds the handler.
                    final boolean invalid = composer.changed(onApply) | composer.changedInstance(items) | composer.changed(nameState) | composer.changed(targetState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        final b1.l5_2 applyAction = new b1.l5_2(onApply, items, nameState, targetState, 22);
                        composer.updateRememberedValue(applyAction);
                        remembered = applyAction;
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) remembered, null, applyEnabled, null, null, null, ListActionLambdas.applyButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final TextTypeface selectedTypeface = (TextTypeface) action;
                final List typefaces = (List) data;
                final kotlin.jvm.functions.Function1 onTypefaceSelected = (kotlin.jvm.functions.Function1) content;
                final TextTypeface defaultTypeface = (TextTypeface) state;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updatedFlags = f1.r_2.T(1);
                // Like cases 3 and 8, this case has no skip check and always calls
                // TypefaceSelector.
                TypefaceSelectorKt.TypefaceSelector(selectedTypeface, typefaces, this.isEnabled, this.isActive, onTypefaceSelected, defaultTypeface, composer, updatedFlags);
                return unit;
            }
            case 6: {
                final kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) content;
                final androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) state;
                final androidx.compose.runtime.MutableState outputState = (androidx.compose.runtime.MutableState) action;
                final Long durationMs = (Long) data;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Save is enabled only while isEnabled is false and isActive is true.
                    final boolean saveEnabled = !isEnabled && isActive;
                    final androidx.compose.ui.Modifier saveModifier = w2.x2.M(y.q2_2.i(baseModifier, 48, 0.0F, 2), "video-transcode-save");
                    // A change to onSave, to either state or to durationMs rebuilds the
                    // VideoTranscodeSaveAction. durationMs is a boxed Long and may be null.
                    final boolean invalid = composer.changed(onSave) | composer.changed(progressState) | composer.changed(outputState) | composer.changed(durationMs);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new VideoTranscodeSaveAction(onSave, durationMs, progressState, outputState);
                        composer.updateRememberedValue(remembered);
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) remembered, saveModifier, saveEnabled, null, null, null, VideoTranscodeLambdas.saveButtonContent, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final String title = (String) action;
                final kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) content;
                final List chartTypes = (List) data;
                final androidx.compose.runtime.MutableState chartTypeState = (androidx.compose.runtime.MutableState) state;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The column node is built by hand. It is created when the composer is
                    // inserting and reused otherwise, its layout data are set before any child,
                    // and every child below must be emitted before the endNode that closes
                    // startReusableNode.
                    final androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.g(12), v1.b_2.s, composer, 6);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its two halves; for
                    // example 0x0000000100000002L gives 1 ^ 2 = 3.
                    final int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, baseModifier);
                    v2.i_2.d.getClass();
                    final v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                    // Children appear in this order: status banner, help text, title field,
                    // chart-type heading, then a container whose contents come from
                    // ComposeSlotLambda with the chart types, isEnabled and chartTypeState.
                    FilterDialogs.StatusBanner(isEnabled, isActive, composer, 0);
                    final String helpText = ne.b_2.d0(R.string.xlsx_chart_help, composer);
                    final androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                    final androidx.compose.ui.text.TextStyle helpStyle = ((b1.oc_2) composer.consume(typographyKey)).l;
                    zc.x_2.b(helpText, null, c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
                    b1.p6_2.a(title, onTitleChange, sa.p_2.I(y.q2_2.e(baseModifier, 1.0F)), !isEnabled, null, XlsxChartLambdas.chartTitleLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 0,
                            8257456);
                    zc.x_2.b(ne.b_2.d0(R.string.xlsx_dlg_chart_type, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyKey)).m, composer, 0, 0, 65534);
                    y.a2_2.d(null, y.k_2.g(8), null, null, 0, 0,
                            p1.k_2.d(1526878670, new ComposeSlotLambda(chartTypes, isEnabled, chartTypeState, 3), composer), composer, 1572912, 61);
                    // Closes the node opened by startReusableNode. The skip branch below emits
                    // nothing, because the node is never started there.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for caseIndex 8 and for any unlisted value. A constructor given a new
                // index therefore lands here and fails on the String cast unless state holds a
                // String or null.
                final String text = (String) state;
                final kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) content;
                final kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) data;
                final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) action;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updatedFlags = f1.r_2.T(1);
                // No skip check here either; TextInputContent gets its flags from f1.r_2.T(1).
                TextInputDialogs.TextInputContent(text, onTextChange, onConfirm, onDismiss, this.isEnabled, this.isActive, composer, updatedFlags);
                return unit;
            }
        }
    }
}
