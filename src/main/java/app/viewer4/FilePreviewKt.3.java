/*
 * Compose UI pieces for a viewer screen: a selectable labelled cell, two dialog wrappers, a
 * column-window caption with step buttons, a settings container, a find-and-replace bar with a
 * compact match navigator, and a stack of status lines. Every composable follows the same cycle:
 * fold each argument's change state into bit slots, skip the body when nothing changed, rebuild
 * remembered callbacks only when the states they capture change, and register a restart object so
 * the runtime can redraw that scope alone. Shared state comes only from the MutableState objects
 * that callers pass in.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public abstract class FilePreviewKt {
    /**
     * A Compose Saver built from two function objects, so the value it guards can be written to
     * and restored from saved instance state.
     */
    public static final androidx.compose.runtime.saveable.Saver defaultCellCache = pb.jb_2.C(new SaverDispatcher(0), new MappingFunction(18));

    public static final void SelectionRow(String text, float width, long borderColor, boolean selected,
            long selectedColor, float scale, String description, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // Opens a restart group that must be closed by endRestartGroup on every path, including
        // the skip path, or the composer's group structure falls out of balance.
        composer.startRestartGroup(1388517525);
        // Each parameter owns a few bits that record whether it changed since the last composition.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changed(width) ? 32 : 16) | (composer.changed(borderColor) ? 256 : 128);
        // Bit 0x8 of defaults means the caller omitted selected, and bit 0x10 means it omitted
        // selectedColor; an omitted argument's slot is filled with a fixed pattern instead of
        // asking the composer.
        int selectedDefault = defaults & 8;
        int dirtyWithSelected;
        if (selectedDefault != 0) {
            // 0xc00 sets both low bits of selected's slot (1024 and 2048), so the skip test below,
            // which looks at 1024, counts a defaulted selected as unchanged.
            dirtyWithSelected = dirty | 0xc00;
        } else {
            dirtyWithSelected = dirty | (composer.changed(selected) ? 2048 : 1024);
        }
        int colorDefault = defaults & 0x10;
        int dirtyWithColor;
        if (colorDefault != 0) {
            dirtyWithColor = dirtyWithSelected | 0x6000;
        } else {
            dirtyWithColor = dirtyWithSelected | (composer.changed(selectedColor) ? 16384 : 8192);
        }
        int dirtyAll = dirtyWithColor | (composer.changed(scale) ? 131072 : 65536)
                | (composer.changed(description) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        // Each slot's lower bit (2, 16, 128, and so on) means "same", and the mask also includes
        // bit 0. The body is skipped only when the masked value is exactly 4793490 (0x492492),
        // meaning every slot reports "same" and bit 0 is clear. For example, if only width
        // changed, its slot holds 32 instead of 16, so the compare fails and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            // Defaults are substituted only inside the executed body; on the skip path the
            // parameter values are never read.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (colorDefault != 0) {
                selectedColor = c2.v_2.i;
            }
            String selectedLabel = b4.d_2.k0(R.string.common_state_selected, composer);
            String notSelectedLabel = b4.d_2.k0(R.string.common_state_not_selected, composer);
            androidx.compose.ui.Modifier baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier sized = y.n2_2.s(baseModifier, width);
            // An unselected row uses the same color that a defaulted selectedColor receives, so
            // with selectedColor omitted the background looks the same whether or not the row is
            // selected.
            long background = selected ? selectedColor : c2.v_2.i;
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            androidx.compose.ui.Modifier bordered = q.o_2.g(q.o_2.e(sized, background, shape), (float) 0.5, borderColor, shape);
            // The semantics lambda captures description, selected and both localized labels, so it
            // is rebuilt when description's slot reads "changed" (1048576), when selected's reads
            // "changed" (2048), or when either label string differs. A defaulted selected holds
            // 0xc00 in its slot, which never equals 2048, so it never forces a rebuild.
            boolean semanticsInvalid = (0x380000 & dirtyAll) == 1048576 | (dirtyAll & 0x1c00) == 2048
                    | composer.changed(selectedLabel) | composer.changed(notSelectedLabel);
            Object semantics = composer.rememberedValue();
            // The second test catches the first composition, when the slot still holds the initial
            // marker instead of a lambda.
            if (semanticsInvalid || semantics == f1.m_2.a) {
                semantics = new SemanticsLambda(3, description, selectedLabel, notSelectedLabel, selected);
                composer.updateRememberedValue(semantics);
            }
            // Click handling is chained after the border and semantics only when onClick is
            // non-null; otherwise the plain base modifier is appended. The result is padded by
            // 4*scale and 6*scale, so scale 2 gives 8 and 12.
            androidx.compose.ui.Modifier modifier = y.x1_2.x(d3.s_2.b(bordered, true, (kotlin.jvm.functions.Function1) semantics)
                    .B(onClick != null ? q.o_2.l(baseModifier, false, null, null, onClick, 15) : baseModifier),
                    4 * scale, 6 * scale);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenterEnd(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 constructor = v2.h_2.b;
            // A node is created on first insertion and reused afterwards. The five setter calls
            // then push the measure policy, composition locals, key hash and materialized modifier
            // into it, and endNode must follow before the group closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle baseStyle = ((b1.ic_2) composer.consume(typographyLocal)).o;
            long baseFontSize = ((b1.ic_2) composer.consume(typographyLocal)).o.a.b;
            me.u_2.j(baseFontSize);
            // The font size follows the same scale as the cell padding.
            androidx.compose.ui.text.TextStyle style = g3.s0_2.a(baseStyle, 0L,
                    ViewerUtils.scaleDuration(scale, baseFontSize, 0xff00000000L & baseFontSize), null, null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777213);
            // dirtyAll & 0xe passes text's own change slot straight through, so the text call can
            // skip when only other arguments changed. The color is a theme color at 0.62 alpha.
            sc.x_2.a(text, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, style, composer, dirtyAll & 0xe, 3072, 57338);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures the original changed and defaults words, not the
            // computed dirty bits, so a later restart recomputes them from scratch.
            scope.updateScope(new SelectionRowRestart(text, width, borderColor, selected, selectedColor, scale, description,
                    onClick, changed, defaults));
        }
    }

    public static final void ActionMenu(int count, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-1337897772);
        int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The checked state is created once, starting true, and has no invalidating inputs, so
            // it keeps its value across recompositions for as long as this call stays in the
            // composition.
            Object remembered = composer.rememberedValue();
            if (remembered == f1.m_2.a) {
                remembered = f1.t_2.F(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState checkedState = (androidx.compose.runtime.MutableState) remembered;
            // dirty >> 3 & 0xe shifts onDismiss's slot (bits 4 to 6) into the first slot of the
            // callee, which takes onDismiss as its first argument. The same checkedState instance
            // is shared by two content lambdas, so a toggle made in one is seen by the other.
            b1.a0_2.a(onDismiss, p1.l_2.d(-1835390580, new PermissionDialogHandler(content, checkedState, 1), composer),
                    null, p1.l_2.d(-2100038070, new IndexedLambda(onDismiss, 13, (byte) 0), composer), null,
                    p1.l_2.d(1930281736, new app.ui4.PageActionContent(count, 24, (byte) 0), composer),
                    p1.l_2.d(1797957991, new ToolbarContent4(count, checkedState, 1), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.layout.ComposeLambda3(count, changed, 18, onDismiss, content));
        }
    }

    public static final void ChoiceRow(String text, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-646293286);
        // Only text and onAction feed the change bits here; onDismiss's slot comes solely from the
        // caller's changed word.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onAction) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The callee's flags are a fixed constant rather than ones derived from dirty, so no
            // change information is forwarded.
            b1.a0_2.a(onDismiss, p1.l_2.d(-584295534, new IndexedLambda(onDismiss, 14, (byte) 0), composer), null,
                    p1.l_2.d(-2087393840, new IndexedLambda(onAction, 15, (byte) 0), composer), null,
                    PreviewUtils.composableLambda175, p1.l_2.d(-47074003, new ActionHandler(text, 27), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.viewer3.SuspendLambdaTask(text, onDismiss, onAction, changed, 2));
        }
    }

    public static final void ColumnRangeLabel(int firstColumn, int lastColumn, int columnCount, kotlin.jvm.functions.Function0 onPrevious,
            kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-178799787);
        int dirty = changed | (composer.changed(firstColumn) ? 4 : 2) | (composer.changed(lastColumn) ? 32 : 16)
                | (composer.changed(columnCount) ? 256 : 128) | (composer.changedInstance(onPrevious) ? 2048 : 1024)
                | (composer.changedInstance(onNext) ? 16384 : 8192);
        // Five slots are tested. The body is skipped only when all five read "same" and bit 0 is
        // clear (0x2492 pattern).
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier fullWidth = y.n2_2.e(v1.o_2.h, 1.0F);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
            // The row fills the full width, draws a themed background in the shared shape, and
            // applies inset padding before any children are laid out.
            androidx.compose.ui.Modifier modifier = y.x1_2.A(q.o_2.e(fullWidth, ((b1.z1_2) composer.consume(colorsLocal)).G, c2.e0_2.b), 12,
                    0.0F, 4, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The first column is shown 1-based and the last as given, so the range is treated as
            // half-open. For example, firstColumn 0, lastColumn 20 and columnCount 50 give the
            // arguments 1, 20 and 50.
            String label = b4.d_2.l0(R.string.sheet_columns_window,
                    new Object[]{firstColumn + 1, lastColumn, columnCount}, composer);
            androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(label, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorsLocal)).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            // The weight must be positive; the constant 1.0 always passes this check.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted child takes the row's remaining width, which pushes the two buttons
            // that follow to the row's end.
            y.x1_2.i(composer, new y.p1_2(1.0F, true));
            // Previous is enabled only when firstColumn > 0. dirty >> 9 & 0xe moves onPrevious's
            // slot (bits 10 to 12) into the callee's first slot.
            ce.b_2.j(onPrevious, null, firstColumn > 0, null, null, null, PreviewUtils.previousIcon, composer,
                    dirty >> 9 & 0xe | 0x30000000, 506);
            // Next is enabled while lastColumn < columnCount. In the example above, 20 < 50
            // enables it and previous stays disabled. dirty >> 12 & 0xe forwards onNext's slot in
            // the same way.
            ce.b_2.j(onNext, null, lastColumn < columnCount, null, null, null, PreviewUtils.nextIcon, composer,
                    dirty >> 12 & 0xe | 0x30000000, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PdfRenderAction(firstColumn, lastColumn, columnCount, onPrevious, onNext, changed));
        }
    }

    public static final void SettingsSection(boolean primaryEnabled, boolean secondaryEnabled,
            boolean tertiaryEnabled, SelectionMode mode, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onTertiary,
            kotlin.jvm.functions.Function0 onFirstMode, kotlin.jvm.functions.Function0 onSecondMode, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(481849803);
        int dirty = changed | (composer.changed(primaryEnabled) ? 4 : 2) | (composer.changed(secondaryEnabled) ? 32 : 16)
                | (composer.changed(tertiaryEnabled) ? 256 : 128)
                | (composer.changed(mode == null ? -1 : mode.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onPrimary) ? 16384 : 8192) | (composer.changedInstance(onSecondary) ? 131072 : 65536)
                | (composer.changedInstance(onTertiary) ? 1048576 : 524288) | (composer.changedInstance(onFirstMode) ? 8388608 : 4194304)
                | (composer.changedInstance(onSecondMode) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // All nine arguments are captured in one content lambda, so the section's children
            // recompose together whenever any of them changes.
            y.x1_2.e(y.n2_2.e(v1.o_2.h, 1.0F), null, null, null, 0, 0,
                    p1.l_2.d(-1104500858, new SettingsSectionContent(onPrimary, primaryEnabled, onSecondary,
                            secondaryEnabled, onTertiary, tertiaryEnabled, onFirstMode, onSecondMode, mode), composer),
                    composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateAction(primaryEnabled, secondaryEnabled, tertiaryEnabled, mode, onPrimary, onSecondary,
                    onTertiary, onFirstMode, onSecondMode, changed));
        }
    }

    public static final void FindReplaceBar(androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState replacementState,
            androidx.compose.runtime.MutableState matchCaseState, androidx.compose.runtime.MutableState pairedState, androidx.compose.runtime.MutableIntState matchIndexState, int matchCount,
            boolean showNavigator, kotlin.jvm.functions.Function0 canReplace, boolean preparing, boolean editingCell, String statusMessage,
            kotlin.jvm.functions.Function3 onReplace, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-223755454);
        int dirty = changed | (composer.changed(visibleState) ? 4 : 2) | (composer.changed(queryState) ? 32 : 16)
                | (composer.changed(replacementState) ? 256 : 128) | (composer.changed(matchCaseState) ? 2048 : 1024)
                | (composer.changed(pairedState) ? 16384 : 8192) | (composer.changed(matchIndexState) ? 131072 : 65536)
                | (composer.changed(matchCount) ? 1048576 : 524288) | (composer.changed(showNavigator) ? 8388608 : 4194304)
                | (composer.changedInstance(canReplace) ? 67108864 : 33554432) | (composer.changed(preparing) ? 536870912 : 268435456);
        // The last three arguments spill into a second word, and nothing is ORed in from a caller
        // word for them. The body runs if either word shows a change.
        int dirtyExtra = (composer.changed(editingCell) ? 4 : 2) | (composer.changed(statusMessage) ? 32 : 16)
                | (composer.changedInstance(onReplace) ? 256 : 128);
        int trueBit = 1;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146, dirty & 1)) {
            boolean visible = (Boolean) visibleState.getValue();
            Object empty = f1.m_2.a;
            // The shown and hidden branches each open a group with a distinct key, so switching
            // visibility swaps groups instead of misaligning remembered slots.
            if (visible) {
                composer.startReplaceGroup(-108618751);
                String query = (String) queryState.getValue();
                int queryBits = dirty & 0x70;
                // queryBits == 32 means queryState's slot reads "changed", that is, a different
                // state object was passed. The setter is then rebuilt so it writes into the new
                // object.
                int queryChanged = queryBits == 32 ? 1 : 0;
                Object querySetter = composer.rememberedValue();
                if (queryChanged != 0 || querySetter == empty) {
                    querySetter = new StateSetterFunction(25, queryState);
                    composer.updateRememberedValue(querySetter);
                }
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) querySetter;
                // The index is shown 1-based, with 0 when there are no matches. For example, 5
                // matches with stored index 2 display 3, and 0 matches display 0 whatever the
                // stored index.
                int displayedIndex = matchCount == 0 ? 0 : matchIndexState.getIntValue() + 1;
                int indexBits = dirty & 0x70000;
                int countBits = dirty & 0x380000;
                // The step callbacks capture both matchCount and the index state, so a change in
                // either one (131072 or 1048576 in its slot) rebuilds them.
                int previousInvalid = (indexBits == 131072 ? 1 : 0) | (countBits == 1048576 ? 1 : 0);
                Object previous = composer.rememberedValue();
                if (previousInvalid != 0 || previous == empty) {
                    previous = new app.batch.ActionTask(matchCount, matchIndexState, 3);
                    composer.updateRememberedValue(previous);
                }
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previous;
                int nextInvalid = (indexBits == 131072 ? 1 : 0) | (countBits == 1048576 ? 1 : 0);
                Object next = composer.rememberedValue();
                if (nextInvalid != 0 || next == empty) {
                    next = new app.batch.ActionTask(matchCount, matchIndexState, 4);
                    composer.updateRememberedValue(next);
                }
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) next;
                // Close captures visibleState and pairedState, so it is rebuilt if either state
                // object is replaced.
                int closeInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object close = composer.rememberedValue();
                if (closeInvalid != 0 || close == empty) {
                    close = new StateUpdateAction2(26, visibleState, pairedState);
                    composer.updateRememberedValue(close);
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) close;
                String placeholder = b4.d_2.k0(R.string.xlsx_find_in_sheet, composer);
                Boolean matchCase = (Boolean) matchCaseState.getValue();
                int matchCaseBits = dirty & 0x1c00;
                int matchCaseChanged = matchCaseBits == 2048 ? 1 : 0;
                Object matchCaseSetter = composer.rememberedValue();
                if (matchCaseChanged != 0 || matchCaseSetter == empty) {
                    matchCaseSetter = new StateSetterFunction(26, matchCaseState);
                    composer.updateRememberedValue(matchCaseSetter);
                }
                kotlin.jvm.functions.Function1 onMatchCaseChange = (kotlin.jvm.functions.Function1) matchCaseSetter;
                String replacement = (String) replacementState.getValue();
                int replacementBits = dirty & 0x380;
                int replacementChanged = replacementBits == 256 ? 1 : 0;
                Object replacementSetter = composer.rememberedValue();
                if (replacementChanged != 0 || replacementSetter == empty) {
                    replacementSetter = new StateSetterFunction(27, replacementState);
                    composer.updateRememberedValue(replacementSetter);
                }
                kotlin.jvm.functions.Function1 onReplacementChange = (kotlin.jvm.functions.Function1) replacementSetter;
                boolean replaceEnabled;
                // canReplace is invoked on every recomposition of the bar, and replace stays
                // disabled while preparing even when it returns true.
                if ((Boolean) canReplace.invoke() && !preparing) {
                    replaceEnabled = true;
                } else {
                    replaceEnabled = false;
                }
                String message;
                // The message has a fixed priority: the preparing text wins over the
                // unfinished-cell text, which wins over the caller's statusMessage, which may be
                // null.
                if (preparing) {
                    message = app.ripple.StringUtils.stringResource(composer, -280563470, R.string.viewer_action_preparing,
                            composer, false);
                } else if (editingCell) {
                    message = app.ripple.StringUtils.stringResource(composer, -280560897,
                            R.string.csv_msg_finish_cell_before_replacing, composer, false);
                } else {
                    // An empty group keeps this branch's group count in line with the two
                    // string-resource branches, so remembered values after it keep their
                    // positions.
                    composer.startReplaceGroup(-280558188);
                    composer.endReplaceGroup();
                    message = statusMessage;
                }
                // The replace action captures onReplace, the query, replacement and match-case
                // states, so it is rebuilt when any of those four inputs changes.
                int replaceInvalid = (replacementBits == 256 ? 1 : 0)
                        | (((dirtyExtra & 0x380) == 256 ? 1 : 0) | (queryBits == 32 ? 1 : 0))
                        | (matchCaseBits == 2048 ? 1 : 0);
                Object replaceAction = composer.rememberedValue();
                if (replaceInvalid != 0 || replaceAction == empty) {
                    replaceAction = new app.viewer3.FindReplaceCallback((Object) onReplace, (Object) queryState,
                            (Object) replacementState, (Object) matchCaseState, 29);
                    composer.updateRememberedValue(replaceAction);
                }
                // dirty >> 12 & 0x380 moves matchCount's slot (bits 19 to 21) to bits 7 to 9, the
                // third slot, matching matchCount's position among the callee's arguments.
                ToolbarButtons.show(query, onQueryChange, matchCount, displayedIndex, false, onPrevious, onNext,
                        onClose, false, null, placeholder, null, matchCase, onMatchCaseChange, true, replacement,
                        onReplacementChange, replaceEnabled, message, null, (kotlin.jvm.functions.Function0) replaceAction, composer,
                        dirty >> 12 & 0x380 | 0x6000, 24576, 527104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-107235872);
                composer.endReplaceGroup();
            }
            // While the bar is hidden, a compact navigator still steps through the matches.
            if (!(Boolean) visibleState.getValue() && showNavigator && matchCount > 0) {
                composer.startReplaceGroup(-107170555);
                int currentIndex = matchIndexState.getIntValue();
                int indexBits = dirty & 0x70000;
                int countBits = dirty & 0x380000;
                int previousInvalid = (indexBits == 131072 ? 1 : 0) | (countBits == 1048576 ? 1 : 0);
                Object previous = composer.rememberedValue();
                if (previousInvalid != 0 || previous == empty) {
                    // These step actions use different variants (5 and 6) from the bar's 3 and 4,
                    // and are remembered in their own slots inside this group.
                    previous = new app.batch.ActionTask(matchCount, matchIndexState, 5);
                    composer.updateRememberedValue(previous);
                }
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previous;
                int nextInvalid = (indexBits == 131072 ? 1 : 0) | (countBits != 1048576 ? 0 : trueBit);
                Object next = composer.rememberedValue();
                if (nextInvalid != 0 || next == empty) {
                    next = new app.batch.ActionTask(matchCount, matchIndexState, 6);
                    composer.updateRememberedValue(next);
                }
                // dirty >> 18 & 0xe moves matchCount's slot into the first slot, matching the
                // navigator's first argument.
                ViewerComposablesKt.FindNavigator(matchCount, currentIndex, onPrevious, (kotlin.jvm.functions.Function0) next, null,
                        composer, dirty >> 18 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-106806336);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateAction2(visibleState, queryState, replacementState, matchCaseState, pairedState,
                    matchIndexState, matchCount, showNavigator, canReplace, preparing, editingCell, statusMessage,
                    onReplace, changed));
        }
    }

    public static final void StatusMessages(boolean isExporting, String exportMessage, String fileActionMessage,
            boolean hasPendingTextCell, androidx.compose.runtime.Composer composer, int changed) {
        // The message is kept in a second local before the group opens. The empty-string fallback
        // below is taken only when exportMessage is null.
        String exportFallback = exportMessage;
        composer.startRestartGroup(253256997);
        int dirty = changed | (composer.changed(isExporting) ? 4 : 2) | (composer.changed(exportMessage) ? 32 : 16)
                | (composer.changed(fileActionMessage) ? 256 : 128) | (composer.changed(hasPendingTextCell) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The export line is shown while exporting or when an export message exists. While
            // exporting, the preparing text replaces any message the caller passed.
            if (!isExporting && exportMessage == null) {
                composer.startReplaceGroup(-1477907939);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1478137804);
                String exportText;
                if (isExporting) {
                    exportText = app.ripple.StringUtils.stringResource(composer, -1433154795, R.string.viewer_action_preparing,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-1433152562);
                    composer.endReplaceGroup();
                    exportText = exportMessage == null ? "" : exportFallback;
                }
                androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                sc.x_2.a(exportText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Each optional line has a matching empty group with its own key, so showing or hiding
            // one line does not shift the remembered state of the lines after it.
            if (fileActionMessage == null) {
                composer.startReplaceGroup(-1477880877);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1477880876);
                androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                sc.x_2.a(fileActionMessage, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // The pending-cell notice is a fixed localized string, shown whenever
            // hasPendingTextCell is true, independent of the other two lines.
            if (hasPendingTextCell) {
                composer.startReplaceGroup(-1477644687);
                String pendingText = b4.d_2.k0(R.string.csv_msg_finish_cell_before_grid_actions, composer);
                androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                sc.x_2.a(pendingText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1477442691);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original arguments in a different order, with the
            // changed word first; the order must match what that constructor expects.
            scope.updateScope(new app.ui5.ToolbarActionLambda(changed, exportMessage, fileActionMessage, isExporting,
                    hasPendingTextCell));
        }
    }
}
