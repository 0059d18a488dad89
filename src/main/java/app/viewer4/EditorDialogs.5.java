package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;

/**
 * Holds the editor composable together with the size values it reads when it builds the editor,
 * gutter and line-height text styles.
 */
public abstract class EditorDialogs {
    public static final long titleFontSize = me.u_2.C(18);
    public static final long TextColorHint = me.u_2.C(12);
    public static final long SearchDelayMillis = me.u_2.C(13);
    /**
     * Passed as the second argument when textValueState is created, together with the stateKey key
     * array.
     */
    public static final androidx.compose.runtime.saveable.Saver DefaultTextStyleHolder = pb.jb_2.C(new SaverDispatcher(3), new NoOpLambda(25));
    public static final androidx.compose.ui.text.AnnotatedString emptyText = g3.AnnotatedStrings.create("");

    /**
     * Draws the text editor. Within one group it places the truncation notice, the top bar, the
     * Markdown action row, the find and replace panel, the text area and the status row, followed
     * by the prompt and go-to-line dialogs. Each parameter owns a 3-bit field in a change word, in
     * declaration order. changed covers context through displayName (10 fields), changed1 covers
     * wrapLines through navigationKey (10 fields), and changed2 covers navigationLine through
     * onRetry (4 fields). Bit 0 of each word lies outside these fields.
     */
    public static final void FileEditor(final Context context, final File file, final boolean editMode,
            final String title, final String stateKey, final String mimeType, final String sourcePath,
            final boolean restoreState, final FileEncodingInfo fileInfo, final String displayName,
            final boolean wrapLines, final int loadKey, final app.document3.CodeLanguage language, final app.document3.MediaRoute mediaRoute,
            final kotlin.jvm.functions.Function1 onMatchChange, final kotlin.jvm.functions.Function1 onReplace, final kotlin.jvm.functions.Function1 onSearch, final float fontScale,
            final kotlin.jvm.functions.Function1 onZoom, final String navigationKey, final int navigationLine, final kotlin.jvm.functions.Function1 onNext,
            final db.n_2 fileLocation, final kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.Composer composer, final int changed,
            final int changed1, final int changed2) {
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(-1190273108);
        // Change-tracking bits for each parameter
        int flags;
        // A field whose bits are zero is unknown to the caller, so the composer is asked: 4 means
        // changed and 2 means unchanged. Shifted by 3 per field, this gives 32 and 16 for field 1,
        // 256 and 128 for field 2, and so on.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(context) ? 4 : 2);
        } else {
            flags = changed;
        }
        // sameSlotN holds the "unchanged" bit of field N. changed1 and changed2 use the same
        // positions, so later fields reuse these values. For example, 16 marks onNext (field 1 of
        // changed2) as unchanged.
        int sameSlot1 = 16;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(file) ? 32 : 16;
        }
        int sameSlot2 = 128;
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(editMode) ? 256 : 128;
        }
        int sameSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(title) ? 2048 : 1024;
        }
        int sameSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(stateKey) ? 16384 : 8192;
        }
        int sameSlot5 = 65536;
        if ((changed & 0x30000) == 0) {
            flags |= composer.changed(mimeType) ? 131072 : 65536;
        }
        int sameSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            flags |= composer.changed(sourcePath) ? 1048576 : 524288;
        }
        int sameSlot7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            flags |= composer.changed(restoreState) ? 8388608 : 4194304;
        }
        int sameSlot8 = 33554432;
        if ((changed & 0x6000000) == 0) {
            flags |= composer.changed(fileInfo) ? 67108864 : 33554432;
        }
        int sameSlot9 = 268435456;
        // displayName is field 9, which spans bits 28-30. Here 536870912 (1 << 29) means changed
        // and 268435456 (1 << 28) means unchanged.
        int dirty = (changed & 0x30000000) == 0 ? flags | (composer.changed(displayName) ? 536870912 : 268435456) : flags;
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.changed(wrapLines) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.changed(loadKey) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // The language is compared by its ordinal, so only a different enum constant counts as
            // a change.
            flags1 |= composer.changed(language.ordinal()) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            flags1 |= composer.changed(mediaRoute) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            flags1 |= composer.changedInstance(onMatchChange) ? 16384 : sameSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            flags1 |= composer.changedInstance(onReplace) ? 131072 : sameSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            flags1 |= composer.changedInstance(onSearch) ? 1048576 : sameSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            flags1 |= composer.changed(fontScale) ? 8388608 : sameSlot7;
        }
        if ((changed1 & 0x6000000) == 0) {
            flags1 |= composer.changedInstance(onZoom) ? 67108864 : sameSlot8;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? flags1 | (composer.changed(navigationKey) ? 536870912 : sameSlot9)
                : flags1;
        int flags2;
        if ((changed2 & 6) == 0) {
            flags2 = changed2 | (composer.changed(navigationLine) ? 4 : 2);
        } else {
            flags2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            flags2 |= composer.changedInstance(onNext) ? 32 : sameSlot1;
        }
        if ((changed2 & 0x180) == 0) {
            flags2 |= composer.changed(fileLocation) ? 256 : sameSlot2;
        }
        int dirty2 = (changed2 & 0xc00) == 0 ? flags2 | (composer.changedInstance(onRetry) ? 2048 : sameSlot3) : flags2;
        // The body runs unless composer.W says it may skip. A skip is offered only when bit 0 of
        // changed is clear and every field in all three words carries its "unchanged" bit.
        // 0x12492492 is that bit for fields 0-9, and 0x492 is the same for the four fields of
        // changed2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170, dirty & 1)) {
            androidx.compose.runtime.MutableState loadedState = q.w_2.h(composer, composer);
            // The summary is keyed on fileInfo's text, not on the edited text, so typing leaves it
            // unchanged.
            boolean textChanged = composer.changed(fileInfo.getText());
            Object summarySlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Every composer.rememberedValue() below reads the next remembered slot by position. Adding,
            // removing or reordering any T()/q0 pair shifts every later slot and breaks the casts
            // that follow.
            if (textChanged || summarySlot == empty) {
                summarySlot = EditorTextKt.contentSummary(fileInfo.getText());
                composer.updateRememberedValue(summarySlot);
            }
            String contentSummary = (String) summarySlot;
            // 0x380 covers field 2 of changed1 (language). Only the exact value 256, the changed
            // bit, counts as a change.
            int languageBits = dirty1 & 0x380;
            boolean languageChanged = languageBits == 256;
            Object languageSlot = composer.rememberedValue();
            if (languageChanged || languageSlot == empty) {
                languageSlot = EditorTextKt.languageLabel(language);
                composer.updateRememberedValue(languageSlot);
            }
            String languageLabel = (String) languageSlot;
            Object[] valueKeys = {stateKey};
            // fileInfo is field 8 of dirty. 0xe000000 covers bits 25-27, and 67108864 (1 << 26) is
            // its changed value.
            int fileInfoBits = 0xe000000 & dirty;
            boolean fileInfoChanged = fileInfoBits == 67108864;
            Object initSlot = composer.rememberedValue();
            if (fileInfoChanged || initSlot == empty) {
                // Builds the initializer for the text value from fileInfo. It is rebuilt whenever
                // fileInfo is marked changed.
                initSlot = new TaskDispatcher(3, fileInfo);
                composer.updateRememberedValue(initSlot);
            }
            kotlin.jvm.functions.Function0 initialValue = (kotlin.jvm.functions.Function0) initSlot;
            androidx.compose.runtime.MutableState textValueState = s1.j_2.c(valueKeys, DefaultTextStyleHolder, initialValue, composer, 0);
            // stateKey is field 4 of dirty: 0xe000 covers bits 13-15, and 16384 is its changed
            // value. Every slot below that tests stateKeyChanged is rebuilt when stateKey changes.
            // This resets the saved text, undo and redo flags, find and replace fields, prompt and
            // dialog flags, and the helper objects.
            int stateKeyBits = dirty & 0xe000;
            boolean stateKeyChanged = stateKeyBits == 16384;
            Object savedTextSlot = composer.rememberedValue();
            if (stateKeyChanged || savedTextSlot == empty) {
                savedTextSlot = f1.t_2.F(fileInfo.getText());
                composer.updateRememberedValue(savedTextSlot);
            }
            androidx.compose.runtime.MutableState savedTextState = (androidx.compose.runtime.MutableState) savedTextSlot;
            Object guardSlot = composer.rememberedValue();
            if (stateKeyChanged || guardSlot == empty) {
                guardSlot = new app.document3.GenerationGuard();
                composer.updateRememberedValue(guardSlot);
            }
            app.document3.GenerationGuard saveGuard = (app.document3.GenerationGuard) guardSlot;
            Object windowSlot = composer.rememberedValue();
            if (stateKeyChanged || windowSlot == empty) {
                windowSlot = new app.document3.SlidingWindow();
                composer.updateRememberedValue(windowSlot);
            }
            app.document3.SlidingWindow slidingWindow = (app.document3.SlidingWindow) windowSlot;
            Object canUndoSlot = composer.rememberedValue();
            if (stateKeyChanged || canUndoSlot == empty) {
                canUndoSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(canUndoSlot);
            }
            androidx.compose.runtime.MutableState canUndoState = (androidx.compose.runtime.MutableState) canUndoSlot;
            Object canRedoSlot = composer.rememberedValue();
            if (stateKeyChanged || canRedoSlot == empty) {
                canRedoSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(canRedoSlot);
            }
            androidx.compose.runtime.MutableState canRedoState = (androidx.compose.runtime.MutableState) canRedoSlot;
            Object formatterSlot = composer.rememberedValue();
            if (stateKeyChanged || formatterSlot == empty) {
                formatterSlot = new app.document3.CueFormatter();
                composer.updateRememberedValue(formatterSlot);
            }
            app.document3.CueFormatter cueFormatter = (app.document3.CueFormatter) formatterSlot;
            Object promptSlot = composer.rememberedValue();
            if (stateKeyChanged || promptSlot == empty) {
                promptSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(promptSlot);
            }
            androidx.compose.runtime.MutableState promptVisibleState = (androidx.compose.runtime.MutableState) promptSlot;
            sc.p5_2 localHandler = (sc.p5_2) composer.consume(sc.o5_2.a);
            Boolean editModeKey = editMode;
            // editMode is field 2 of dirty. editModeBits == 256 means the caller marked it
            // changed, and many slots below use this test to rebuild their handlers.
            int editModeBits = dirty & 0x380;
            boolean syncChanged = editModeBits == 256 | composer.changed(localHandler) | composer.changed(promptVisibleState);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                ModelSyncCoroutine modelSyncCoroutine = new ModelSyncCoroutine(editMode, localHandler,
                        promptVisibleState, null, 1);
                composer.updateRememberedValue(modelSyncCoroutine);
                syncSlot = modelSyncCoroutine;
            }
            // This effect is keyed on the local handler and editMode, so the sync coroutine is
            // replaced when either one changes.
            f1.t_2.i(localHandler, editModeKey, (kotlin.jvm.functions.Function2) syncSlot, composer);
            Object findBarSlot = composer.rememberedValue();
            if (stateKeyChanged || findBarSlot == empty) {
                findBarSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(findBarSlot);
            }
            androidx.compose.runtime.MutableState findBarVisibleState = (androidx.compose.runtime.MutableState) findBarSlot;
            Object navigationSlot = composer.rememberedValue();
            if (stateKeyChanged || navigationSlot == empty) {
                navigationSlot = f1.t_2.B(0);
                composer.updateRememberedValue(navigationSlot);
            }
            androidx.compose.runtime.MutableIntState handledNavigationState = (androidx.compose.runtime.MutableIntState) navigationSlot;
            Integer navigationLineKey = navigationLine;
            // Rebuilt when navigationKey (dirty1 0x70000000, changed value 536870912),
            // navigationLine (dirty2 0xe, changed value 4) or onNext (dirty2 0x70, changed value
            // 32) changes, or when either state holder is a different object.
            boolean navigationChanged = (dirty1 & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4
                    | composer.changed(handledNavigationState) | (dirty2 & 0x70) == 32 | composer.changed(findBarVisibleState);
            Object resumeSlot = composer.rememberedValue();
            if (navigationChanged || resumeSlot == empty) {
                ResumeAction resumeAction = new ResumeAction(navigationKey, navigationLine, onNext,
                        handledNavigationState, findBarVisibleState, null);
                composer.updateRememberedValue(resumeAction);
                resumeSlot = resumeAction;
            }
            // Keyed on navigationKey and navigationLine only. A new key or a new target line
            // restarts the navigation effect.
            f1.t_2.i(navigationKey, navigationLineKey, (kotlin.jvm.functions.Function2) resumeSlot, composer);
            Object goToLineSlot = composer.rememberedValue();
            if (stateKeyChanged || goToLineSlot == empty) {
                goToLineSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(goToLineSlot);
            }
            androidx.compose.runtime.MutableState goToLineVisibleState = (androidx.compose.runtime.MutableState) goToLineSlot;
            Object layoutSlot = composer.rememberedValue();
            // Created once and not tied to stateKey, so the last text layout survives a stateKey
            // change. The coroutine scope, replaceBusyState and autoScrollState follow the same
            // rule.
            if (layoutSlot == empty) {
                layoutSlot = f1.t_2.F(null);
                composer.updateRememberedValue(layoutSlot);
            }
            androidx.compose.runtime.MutableState textLayoutState = (androidx.compose.runtime.MutableState) layoutSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = f1.t_2.q(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Object findQuerySlot = composer.rememberedValue();
            if (stateKeyChanged || findQuerySlot == empty) {
                findQuerySlot = f1.t_2.F("");
                composer.updateRememberedValue(findQuerySlot);
            }
            androidx.compose.runtime.MutableState findQueryState = (androidx.compose.runtime.MutableState) findQuerySlot;
            Object replaceTextSlot = composer.rememberedValue();
            if (stateKeyChanged || replaceTextSlot == empty) {
                replaceTextSlot = f1.t_2.F("");
                composer.updateRememberedValue(replaceTextSlot);
            }
            androidx.compose.runtime.MutableState replaceTextState = (androidx.compose.runtime.MutableState) replaceTextSlot;
            Object matchCaseSlot = composer.rememberedValue();
            if (stateKeyChanged || matchCaseSlot == empty) {
                matchCaseSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(matchCaseSlot);
            }
            androidx.compose.runtime.MutableState matchCaseState = (androidx.compose.runtime.MutableState) matchCaseSlot;
            Object wholeWordSlot = composer.rememberedValue();
            if (stateKeyChanged || wholeWordSlot == empty) {
                wholeWordSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(wholeWordSlot);
            }
            androidx.compose.runtime.MutableState wholeWordState = (androidx.compose.runtime.MutableState) wholeWordSlot;
            Object replaceBusySlot = composer.rememberedValue();
            if (replaceBusySlot == empty) {
                replaceBusySlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(replaceBusySlot);
            }
            androidx.compose.runtime.MutableState replaceBusyState = (androidx.compose.runtime.MutableState) replaceBusySlot;
            String currentText = getTextFieldValue(textValueState).d();
            String savedText = (String) savedTextState.getValue();
            // onMatchChange is field 4 of dirty1, and its changed value is 16384.
            boolean matchChanged = editModeBits == 256 | (dirty1 & 0xe000) == 16384 | composer.changed(textValueState)
                    | composer.changed(savedTextState);
            Object matchSlot = composer.rememberedValue();
            if (matchChanged || matchSlot == empty) {
                matchSlot = new ActionContinuation(editMode, onMatchChange, textValueState, savedTextState, null);
                composer.updateRememberedValue(matchSlot);
            }
            // This effect restarts whenever the current text, the saved text or editMode changes.
            f1.t_2.h(currentText, savedText, editModeKey, (kotlin.jvm.functions.Function2) matchSlot, composer);
            // The save effect is keyed on the current text, the saved text, title, sourcePath and
            // editMode. Any edit therefore restarts it, and the saveSlot handler is rebuilt as
            // well when the other captured inputs change.
            Object[] saveKeys = {getTextFieldValue(textValueState).d(), (String) savedTextState.getValue(), title,
                    sourcePath, editMode};
            boolean saveChanged = editModeBits == 256 | composer.changedInstance(saveGuard) | composer.changed(textValueState)
                    | composer.changed(savedTextState) | fileInfoBits == 67108864 | composer.changedInstance(context);
            // title is field 3 of dirty (0x1c00, changed value 2048), and sourcePath is field 6
            // (0x380000, changed value 1048576).
            int titleBits = dirty & 0x1c00;
            int sourcePathBits = dirty & 0x380000;
            boolean saveKeysChanged = saveChanged | titleBits == 2048 | sourcePathBits == 1048576 | composer.changedInstance(file);
            Object saveSlot = composer.rememberedValue();
            if (saveKeysChanged || saveSlot == empty) {
                DebouncedSaveJob saveJob = new DebouncedSaveJob(editMode, saveGuard, fileInfo, context, title,
                        sourcePath, textValueState, savedTextState, file, null);
                composer.updateRememberedValue(saveJob);
                saveSlot = saveJob;
            }
            f1.t_2.j(saveKeys, (kotlin.jvm.functions.Function2) saveSlot, composer);
            Object[] positionKeys = {stateKey};
            Object positionInitSlot = composer.rememberedValue();
            // The position initializer is created only once, but the position state itself is
            // keyed on stateKey through positionKeys.
            if (positionInitSlot == empty) {
                positionInitSlot = new DefaultValueProvider(17);
                composer.updateRememberedValue(positionInitSlot);
            }
            androidx.compose.runtime.MutableIntState savedPositionState = (androidx.compose.runtime.MutableIntState) s1.j_2.f(positionKeys, (kotlin.jvm.functions.Function0) positionInitSlot, composer, 48);
            Boolean loadEditModeKey = editMode;
            Integer loadKeyValue = loadKey;
            // The decode handler is rebuilt when any input it captures changes. These include
            // loadKey (dirty1 0x70 == 32), onSearch (dirty1 0x380000), mimeType (dirty 0x70000),
            // onReplace (dirty1 0x70000) and restoreState (dirty 0x1c00000 == 8388608).
            boolean loadChanged = (dirty1 & 0x70) == 32 | editModeBits == 256 | composer.changed(savedPositionState)
                    | fileInfoBits == 67108864 | (dirty1 & 0x380000) == 1048576 | composer.changed(loadedState)
                    | composer.changed(textValueState) | composer.changed(savedTextState) | (dirty & 0x70000) == 131072
                    | titleBits == 2048 | (dirty1 & 0x70000) == 131072 | composer.changedInstance(context) | composer.changedInstance(file)
                    | sourcePathBits == 1048576 | (dirty & 0x1c00000) == 8388608;
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                FileDecodeCoroutine fileDecodeCoroutine = new FileDecodeCoroutine(editMode, loadKey, fileInfo,
                        onSearch, mimeType, title, onReplace, savedPositionState, loadedState, textValueState,
                        savedTextState, context, file, sourcePath, restoreState, null);
                composer.updateRememberedValue(fileDecodeCoroutine);
                loadSlot = fileDecodeCoroutine;
            }
            // Although the handler above tracks many inputs, the load effect itself restarts only
            // when editMode or loadKey changes.
            f1.t_2.i(loadEditModeKey, loadKeyValue, (kotlin.jvm.functions.Function2) loadSlot, composer);
            // These are two separate scroll states, one for the vertical axis and one for the
            // horizontal axis, and they are passed separately to the text area.
            androidx.compose.foundation.ScrollState verticalScroll = q.o_2.r(composer);
            androidx.compose.foundation.ScrollState horizontalScroll = q.o_2.r(composer);
            Object autoScrollSlot = composer.rememberedValue();
            if (autoScrollSlot == empty) {
                autoScrollSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(autoScrollSlot);
            }
            androidx.compose.runtime.MutableState autoScrollState = (androidx.compose.runtime.MutableState) autoScrollSlot;
            boolean collectorChanged = composer.changed(verticalScroll) | composer.changed(textValueState);
            Object collectorSlot = composer.rememberedValue();
            if (collectorChanged || collectorSlot == empty) {
                collectorSlot = new StateCollector(verticalScroll, autoScrollState, textLayoutState, textValueState,
                        null, 1);
                composer.updateRememberedValue(collectorSlot);
            }
            kotlin.jvm.functions.Function2 stateCollector = (kotlin.jvm.functions.Function2) collectorSlot;
            f1.t_2.g(composer, kd.o_2.a, stateCollector);
            androidx.compose.runtime.ProvidableCompositionLocal localColors;
            v0.n1_2 selectionColors = new v0.n1_2(((b1.z1_2) composer.consume(localColors = b1.b2_2.a)).b(),
                    c2.v_2.c(0.18F, ((b1.z1_2) composer.consume(localColors)).b()));
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle baseStyle = ((b1.ic_2) composer.consume(localTypography)).a();
            // The editor's base font size comes from SearchDelayMillis and its line height from
            // titleFontSize. Both are passed through scaleDuration with fontScale, so zooming
            // changes size and line height together.
            long fontSize = EditorDialogs.SearchDelayMillis;
            me.u_2.j(fontSize);
            long scaledFontSize = ViewerUtils.scaleDuration(fontScale, fontSize, s3.o_2.b(fontSize));
            long lineHeight = EditorDialogs.titleFontSize;
            me.u_2.j(lineHeight);
            long scaledLineHeight = ViewerUtils.scaleDuration(fontScale, lineHeight, s3.o_2.b(lineHeight));
            long zeroSpacing = me.u_2.C(0);
            long textColor = ((b1.z1_2) composer.consume(localColors)).b();
            androidx.compose.ui.text.font.FontFamily monospace = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
            androidx.compose.ui.text.TextStyle editorTextStyle = g3.s0_2.a(baseStyle, textColor, scaledFontSize, null, null, monospace, null,
                    zeroSpacing, null, null, null, 0, scaledLineHeight, null, null, 0, 16645980);
            androidx.compose.ui.text.TextStyle gutterBaseStyle = ((b1.ic_2) composer.consume(localTypography)).b();
            // The gutter uses TextColorHint as its base size and the same scaled line height as
            // the editor, so gutter rows stay level with text rows.
            long gutterSize = EditorDialogs.TextColorHint;
            me.u_2.j(gutterSize);
            long gutterFontSize = ViewerUtils.scaleDuration(fontScale, gutterSize, s3.o_2.b(gutterSize));
            me.u_2.j(lineHeight);
            androidx.compose.ui.text.TextStyle gutterTextStyle = g3.s0_2.a(gutterBaseStyle, 0L, gutterFontSize, null, null, monospace, null, 0L,
                    null, null, null, 0, ViewerUtils.scaleDuration(fontScale, lineHeight, s3.o_2.b(lineHeight)),
                    null, null, 0, 16646109);
            long gutterColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).b());
            boolean textKeyChanged = composer.changed(getTextFieldValue(textValueState).d());
            Object lineCountSlot = composer.rememberedValue();
            // The line count is keyed on the current text. Empty text counts as 1 line, and
            // otherwise the count is newlines + 1. For example, "a\nb" gives 2 and "a\n" also
            // gives 2.
            if (textKeyChanged || lineCountSlot == empty) {
                int lines;
                if (getTextFieldValue(textValueState).d().length() == 0) {
                    lines = 1;
                } else {
                    String text = getTextFieldValue(textValueState).d();
                    int newlines = 0;
                    for (int index = 0; index < text.length(); index++) {
                        if (text.charAt(index) == '\n') {
                            newlines++;
                        }
                    }
                    lines = newlines + 1;
                }
                lineCountSlot = lines;
                composer.updateRememberedValue(lineCountSlot);
            }
            int lineCount = ((Number) lineCountSlot).intValue();
            // The width of the gutter comes from the number of digits in lineCount. For example,
            // 1234 lines gives 4.
            int gutterDigits = w7.u_2.u(String.valueOf(lineCount).length(), 2);
            androidx.compose.ui.text.TextLayoutResult textLayout = getTextLayout(textLayoutState);
            Integer lineCountKey = lineCount;
            // onRetry is field 3 of dirty2 (0x1c00, changed value 2048), and fileLocation is field
            // 2 (0x380, changed value 256).
            boolean scrollChanged = (dirty2 & 0x1c00) == 2048
                    | ((dirty2 & 0x380) == 256 | composer.changed(lineCount) | composer.changed(textValueState)
                    | composer.changedInstance(coroutineScope) | composer.changed(verticalScroll));
            Object scrollSlot = composer.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                FileLoader3 fileLoader3 = new FileLoader3(fileLocation, lineCount, onRetry, textLayoutState,
                        coroutineScope, textValueState, verticalScroll, null);
                composer.updateRememberedValue(fileLoader3);
                scrollSlot = fileLoader3;
            }
            // Keyed on fileLocation, the current layout and the line count. The effect reruns
            // after every relayout as well as after a change of target.
            f1.t_2.h(fileLocation, textLayout, lineCountKey, (kotlin.jvm.functions.Function2) scrollSlot, composer);
            // The text transformation is rebuilt only when language or mediaRoute (dirty1 0x1c00,
            // changed value 2048) is marked changed.
            boolean transformationChanged = languageBits == 256 | (dirty1 & 0x1c00) == 2048;
            Object transformationSlot = composer.rememberedValue();
            if (transformationChanged || transformationSlot == empty) {
                transformationSlot = new TextFormatter(language, mediaRoute);
                composer.updateRememberedValue(transformationSlot);
            }
            androidx.compose.ui.text.input.VisualTransformation visualTransformation = (androidx.compose.ui.text.input.VisualTransformation) transformationSlot;
            androidx.compose.runtime.internal.ComposableLambda toolbarActions = p1.l_2.d(-129215547, new ZoomControlsContent(fontScale, 1, onZoom), composer);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.c_2.l(y.n2_2.d(baseModifier));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
            v2.g_2 columnFactory = lf.b_2.q(v2.i_2.e, composer);
            // The node is either created from the factory or reused. In both cases it must be
            // closed by the matching composer.endNode() at the end of the status row block.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, columnPolicy, composer, columnLocals, columnKey), composer, composer,
                    columnMaterialized);
            // For truncated files a notice with the original size is shown above the editor. The
            // else branch opens an empty group, so both paths leave the same group structure.
            if (fileInfo.truncated) {
                composer.startReplaceGroup(-966607014);
                showTruncatedPreview(fileInfo.originalSize, composer, 0);
            } else {
                composer.startReplaceGroup(99988236);
            }
            composer.endReplaceGroup();
            EditorTopBarKt.EditorTopBar(toolbarActions,
                    p1.l_2.d(2074434145,
                    new EditorToolbarContent(findBarVisibleState, goToLineVisibleState, editMode, textValueState,
                    slidingWindow, canUndoState, canRedoState, contentSummary, displayName, promptVisibleState,
                    language, context, languageLabel), composer), composer, 54);
            // The formatting row is shown only for Markdown. Every conditional block in this
            // method opens a group with its own key and closes it in both branches.
            if (language == app.document3.CodeLanguage.Markdown) {
                composer.startReplaceGroup(107389393);
                androidx.compose.ui.Modifier rowModifier = y.x1_2.y(q.o_2.o(y.n2_2.f(baseModifier), q.o_2.r(composer), false, 14), 8,
                        0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, pb.g8_2.g(composer, rowPolicy, composer, rowLocals, rowKey), composer, composer,
                        rowMaterialized);
                composer.startReplaceGroup(-443455611);
                // Each action's handler is keyed on the action itself as well as the edit state.
                // The slots repeat once per action inside group -443455611.
                for (ToolbarAction2 action : (List<ToolbarAction2>) MarkdownText.getActions()) {
                    String actionLabel = b4.d_2.k0(action.getDescriptionRes(), composer);
                    boolean actionChanged = editModeBits == 256 | composer.changed(textValueState)
                            | composer.changedInstance(slidingWindow) | composer.changed(canUndoState) | composer.changed(canRedoState)
                            | composer.changed(action);
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged || actionSlot == empty) {
                        app.browse.ExportAction exportAction = new app.browse.ExportAction(action, textValueState, editMode,
                                slidingWindow, canUndoState, canRedoState);
                        composer.updateRememberedValue(exportAction);
                        actionSlot = exportAction;
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) actionSlot;
                    boolean labelChanged = composer.changed(actionLabel);
                    Object semanticsSlot = composer.rememberedValue();
                    if (labelChanged || semanticsSlot == empty) {
                        semanticsSlot = new SettingsUpdater(actionLabel, 22);
                        composer.updateRememberedValue(semanticsSlot);
                    }
                    ce.b_2.j(onAction, d3.s_2.c(baseModifier, (kotlin.jvm.functions.Function1) semanticsSlot), false, null, null, null,
                            p1.l_2.d(-1871929727, new ComposableContentLambda(5, action), composer), composer,
                            805306368, 508);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(108368652);
                composer.endReplaceGroup();
            }
            // The find and replace panel is built only while findBarVisibleState is true. Its
            // query, replacement text and match options are kept in the stateKey-bound slots above
            // even while the panel is hidden.
            if ((Boolean) findBarVisibleState.getValue()) {
                composer.startReplaceGroup(108532735);
                androidx.compose.ui.Modifier fillWidth = y.n2_2.f(baseModifier);
                float horizontalPadding = 8;
                androidx.compose.ui.Modifier fieldsModifier = y.x1_2.y(fillWidth, horizontalPadding, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy fieldsPolicy = y.i2_2.a(y.k_2.h(6), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int fieldsKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap fieldsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier fieldsMaterialized = me.j_2.u0(composer, fieldsModifier);
                v2.g_2 fieldsFactory = lf.b_2.q(v2.i_2.e, composer);
                if (composer.getInserting()) {
                    composer.createNode(fieldsFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, pb.g8_2.g(composer, fieldsPolicy, composer, fieldsLocals, fieldsKey), composer,
                        composer, fieldsMaterialized);
                String findQuery = getFindQuery(findQueryState);
                androidx.compose.foundation.layout.RowScope rowScope = y.l2_2.a;
                androidx.compose.ui.Modifier findFieldModifier = y.k2_2.a(rowScope, baseModifier, 1.0F);
                boolean findStateChanged = composer.changed(findQueryState);
                Object findChangeSlot = composer.rememberedValue();
                if (findStateChanged || findChangeSlot == empty) {
                    findChangeSlot = new ThemeHolder(7, findQueryState);
                    composer.updateRememberedValue(findChangeSlot);
                }
                b1.o6_2.a(findQuery, (kotlin.jvm.functions.Function1) findChangeSlot, findFieldModifier, false, null,
                        EditorComposableSingletons.findFieldLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                String replaceText = getReplaceText(replaceTextState);
                androidx.compose.ui.Modifier replaceFieldModifier = y.k2_2.a(rowScope, baseModifier, 1.0F);
                boolean replaceStateChanged = composer.changed(replaceTextState);
                Object replaceChangeSlot = composer.rememberedValue();
                if (replaceStateChanged || replaceChangeSlot == empty) {
                    replaceChangeSlot = new ThemeHolder(8, replaceTextState);
                    composer.updateRememberedValue(replaceChangeSlot);
                }
                b1.o6_2.a(replaceText, (kotlin.jvm.functions.Function1) replaceChangeSlot, replaceFieldModifier, false, null,
                        EditorComposableSingletons.replaceFieldLabel, null, null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                composer.endNode();
                String countText = getTextFieldValue(textValueState).d();
                String countQuery = getFindQuery(findQueryState);
                boolean countMatchCase = isMatchCase(matchCaseState);
                boolean countWholeWord = isWholeWord(wholeWordState);
                boolean countKeysChanged = composer.changed(countText) | composer.changed(countQuery) | composer.changed(countMatchCase)
                        | composer.changed(countWholeWord);
                Object matchCountSlot = composer.rememberedValue();
                if (countKeysChanged || matchCountSlot == empty) {
                    // An empty query counts as 0 matches without scanning the text. The third
                    // argument is the negation of matchCase.
                    matchCountSlot = getFindQuery(findQueryState).length() == 0 ? 0
                            : app.document3.ArchiveTextUtil.countMatches(getTextFieldValue(textValueState).d(),
                            getFindQuery(findQueryState), !isMatchCase(matchCaseState), isWholeWord(wholeWordState));
                    composer.updateRememberedValue(matchCountSlot);
                }
                int matchCount = ((Number) matchCountSlot).intValue();
                String indexText = getTextFieldValue(textValueState).d();
                String indexQuery = getFindQuery(findQueryState);
                boolean indexMatchCase = isMatchCase(matchCaseState);
                boolean indexWholeWord = isWholeWord(wholeWordState);
                long selection = getTextFieldValue(textValueState).c();
                boolean indexKeysChanged = composer.changed(indexText) | composer.changed(indexQuery) | composer.changed(indexMatchCase)
                        | composer.changed(indexWholeWord) | composer.changed(selection);
                Object currentMatchSlot = composer.rememberedValue();
                // The current match index is also keyed on the packed selection, so moving the
                // cursor updates it. An empty query gives 0.
                if (indexKeysChanged || currentMatchSlot == empty) {
                    int currentIndex;
                    if (getFindQuery(findQueryState).length() == 0) {
                        currentIndex = 0;
                    } else {
                        String text = getTextFieldValue(textValueState).d();
                        String query = getFindQuery(findQueryState);
                        currentIndex = SearchIndexUtil.currentMatchIndex(
                                g3.r0_2.g(getTextFieldValue(textValueState).c()), text, query,
                                !isMatchCase(matchCaseState), isWholeWord(wholeWordState));
                    }
                    currentMatchSlot = currentIndex;
                    composer.updateRememberedValue(currentMatchSlot);
                }
                int currentMatch = ((Number) currentMatchSlot).intValue();
                androidx.compose.ui.Modifier navModifier = y.x1_2.y(q.o_2.o(y.n2_2.f(baseModifier), q.o_2.r(composer), false, 14),
                        horizontalPadding, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy navPolicy = y.i2_2.a(y.k_2.h(2), centerVertically, composer, 54);
                int navKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap navLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier navMaterialized = me.j_2.u0(composer, navModifier);
                v2.g_2 navFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(navFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, pb.g8_2.g(composer, navPolicy, composer, navLocals, navKey), composer, composer,
                        navMaterialized);
                // Previous and next are enabled only for a non-empty query. The two ScreenLoader
                // handlers differ only in their last argument, which is 0 for previous and 1 for
                // next.
                boolean previousEnabled = getFindQuery(findQueryState).length() > 0;
                androidx.compose.ui.Modifier previousModifier = jc.e_2.s(R.string.a11y_find_previous, composer, baseModifier);
                boolean previousChanged = composer.changed(findQueryState) | composer.changed(matchCaseState)
                        | composer.changed(textValueState) | composer.changed(wholeWordState) | composer.changedInstance(context)
                        | composer.changedInstance(coroutineScope) | composer.changed(verticalScroll);
                Object previousSlot = composer.rememberedValue();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new ScreenLoader(context, coroutineScope, findQueryState, matchCaseState,
                            textValueState, wholeWordState, textLayoutState, verticalScroll, 0);
                    composer.updateRememberedValue(previousSlot);
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) previousSlot, previousModifier, previousEnabled, null, null,
                        EditorComposableSingletons.findPreviousIcon, composer, 1572864, 56);
                boolean nextEnabled = getFindQuery(findQueryState).length() > 0;
                androidx.compose.ui.Modifier nextModifier = jc.e_2.s(R.string.a11y_find_next, composer, baseModifier);
                boolean nextChanged = composer.changed(findQueryState) | composer.changed(matchCaseState)
                        | composer.changed(textValueState) | composer.changed(wholeWordState) | composer.changedInstance(context)
                        | composer.changedInstance(coroutineScope) | composer.changed(verticalScroll);
                Object nextSlot = composer.rememberedValue();
                if (nextChanged || nextSlot == empty) {
                    ScreenLoader screenLoader = new ScreenLoader(context, coroutineScope, findQueryState,
                            matchCaseState, textValueState, wholeWordState, textLayoutState, verticalScroll, 1);
                    composer.updateRememberedValue(screenLoader);
                    nextSlot = screenLoader;
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) nextSlot, nextModifier, nextEnabled, null, null,
                        EditorComposableSingletons.findNextIcon, composer, 1572864, 56);
                if (getFindQuery(findQueryState).length() > 0) {
                    composer.startReplaceGroup(63443698);
                    String matchLabel;
                    // A count of 0 shows the no-matches string. Otherwise the label reads "current
                    // / count", for example "2 / 5".
                    if (matchCount == 0) {
                        composer.startReplaceGroup(1248973812);
                        matchLabel = b4.d_2.k0(R.string.text_msg_no_matches, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1248975397);
                        composer.endReplaceGroup();
                        matchLabel = currentMatch + " / " + matchCount;
                    }
                    androidx.compose.ui.text.TextStyle matchLabelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                    long matchLabelColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).b());
                    sc.x_2.a(matchLabel, y.x1_2.y(baseModifier, 4, 0.0F, 2), matchLabelColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 1, 0, null, matchLabelStyle, composer, 48, 3072, 57336);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(63869018);
                    composer.endReplaceGroup();
                }
                y.x1_2.i(composer, y.n2_2.s(baseModifier, 4));
                // Replace and Replace All are disabled while the query is empty or while a replace
                // is running, as shown by replaceBusyState.
                boolean replaceEnabled = getFindQuery(findQueryState).length() > 0
                        && !(Boolean) replaceBusyState.getValue();
                boolean replaceChanged = composer.changed(findQueryState) | composer.changed(textValueState)
                        | composer.changed(replaceTextState) | composer.changed(matchCaseState) | composer.changed(wholeWordState)
                        | composer.changedInstance(coroutineScope) | editModeBits == 256 | composer.changedInstance(context)
                        | composer.changedInstance(slidingWindow) | composer.changed(canUndoState) | composer.changed(canRedoState);
                Object replaceSlot = composer.rememberedValue();
                if (replaceChanged || replaceSlot == empty) {
                    // The last argument, 0, distinguishes this handler from the Replace All
                    // handler, which passes 1 and otherwise captures the same state.
                    replaceSlot = new EditorLaunchAction(coroutineScope, findQueryState, replaceBusyState,
                            textValueState, replaceTextState, matchCaseState, wholeWordState, editMode, context,
                            slidingWindow, canUndoState, canRedoState, 0);
                    composer.updateRememberedValue(replaceSlot);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) replaceSlot, null, replaceEnabled, null, null, null,
                        EditorComposableSingletons.replaceButtonText, composer, 805306368, 506);
                boolean replaceAllEnabled;
                if (getFindQuery(findQueryState).length() > 0 && !(Boolean) replaceBusyState.getValue()) {
                    replaceAllEnabled = true;
                } else {
                    replaceAllEnabled = false;
                }
                boolean replaceAllChanged = composer.changed(findQueryState) | composer.changed(textValueState)
                        | composer.changed(replaceTextState) | composer.changed(matchCaseState) | composer.changed(wholeWordState)
                        | composer.changedInstance(coroutineScope) | editModeBits == 256 | composer.changedInstance(context)
                        | composer.changedInstance(slidingWindow) | composer.changed(canUndoState) | composer.changed(canRedoState);
                Object replaceAllSlot = composer.rememberedValue();
                if (replaceAllChanged || replaceAllSlot == empty) {
                    EditorLaunchAction replaceAllAction = new EditorLaunchAction(coroutineScope, findQueryState,
                            replaceBusyState, textValueState, replaceTextState, matchCaseState, wholeWordState,
                            editMode, context, slidingWindow, canUndoState, canRedoState, 1);
                    composer.updateRememberedValue(replaceAllAction);
                    replaceAllSlot = replaceAllAction;
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) replaceAllSlot, null, replaceAllEnabled, null, null, null,
                        EditorComposableSingletons.replaceAllButtonText, composer, 805306368, 506);
                composer.endNode();
                y.x1_2.e(y.x1_2.y(y.n2_2.f(baseModifier), horizontalPadding, 0.0F, 2), y.k_2.h(horizontalPadding),
                        null, null, 0, 0,
                        p1.l_2.d(-573138562, new app.viewer2.SearchOptionsContent(5, matchCaseState, wholeWordState),
                        composer), composer, 1572918, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(112819756);
                composer.endReplaceGroup();
            }
            f1.t_2.a(v0.o1_2.a().c(selectionColors),
                    p1.l_2.d(282293174,
                    new EditorTextAreaContent(editMode, textValueState, verticalScroll, horizontalScroll,
                    gutterDigits, gutterColor, gutterTextStyle, goToLineVisibleState, findBarVisibleState,
                    languageLabel, slidingWindow, canUndoState, canRedoState, contentSummary, editorTextStyle,
                    visualTransformation, textLayoutState, wrapLines, autoScrollState), composer), composer, 56);
            // Cursor line and column for the status row
            long cursorSelection = getTextFieldValue(textValueState).c();
            int rangeOrigin = g3.r0_2.c;
            // The low 32 bits of the packed selection are passed together with 0 and the text
            // length, so the resulting cursor is bounded by the current text.
            int cursor = w7.u_2.A((int) (cursorSelection & 0xffffffffL), 0,
                    getTextFieldValue(textValueState).d().length());
            boolean cursorChanged = composer.changed(getTextFieldValue(textValueState).d()) | composer.changed(cursor);
            Object cursorLineSlot = composer.rememberedValue();
            if (cursorChanged || cursorLineSlot == empty) {
                String beforeCursor = ie.m_2.h2(cursor, getTextFieldValue(textValueState).d());
                int newlines = 0;
                for (int index = 0; index < beforeCursor.length(); index++) {
                    if (beforeCursor.charAt(index) == '\n') {
                        newlines++;
                    }
                }
                newlines++;
                cursorLineSlot = newlines;
                composer.updateRememberedValue(cursorLineSlot);
            }
            int cursorLine = ((Number) cursorLineSlot).intValue();
            // Adding one makes the column 1-based. When lineStartIndex returns the cursor itself,
            // the column reads 1.
            int cursorColumn = cursor - EditorTextKt.lineStartIndex(cursor, getTextFieldValue(textValueState).d()) + 1;
            int selectedLength = g3.r0_2.e(getTextFieldValue(textValueState).c());
            androidx.compose.ui.Modifier statusModifier = y.x1_2.x(y.n2_2.f(baseModifier), 12, 3);
            androidx.compose.ui.layout.MeasurePolicy statusPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
            int statusKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier statusMaterialized = me.j_2.u0(composer, statusModifier);
            v2.g_2 statusFactory = lf.b_2.q(v2.i_2.e, composer);
            if (composer.getInserting()) {
                composer.createNode(statusFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, pb.g8_2.g(composer, statusPolicy, composer, statusLocals, statusKey), composer,
                    composer, statusMaterialized);
            String statusText;
            // When part of the text is selected, the status shows its length next to the line and
            // column. Otherwise only the line and column are shown.
            if (selectedLength > 0) {
                composer.startReplaceGroup(976910974);
                statusText = b4.d_2.l0(R.string.text_ln_col_selected,
                        new Object[]{cursorLine, cursorColumn, selectedLength}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(977029487);
                statusText = b4.d_2.l0(R.string.text_ln_col, new Object[]{cursorLine, cursorColumn}, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle statusStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
            sc.x_2.a(statusText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).b()), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 0, 3072, 57338);
            // These two calls close, in order, the status row node and then the outer column node
            // opened before the truncation notice.
            composer.endNode();
            composer.endNode();
            // The prompt dialog appears only in edit mode and only while readEnabledFlag is set on
            // promptVisibleState. Its handlers are bound to the same undo, redo and window state
            // as the editor.
            if (editMode && readEnabledFlag(promptVisibleState)) {
                composer.startReplaceGroup(-133645546);
                boolean promptChanged = composer.changed(promptVisibleState);
                Object dismissPromptSlot = composer.rememberedValue();
                if (promptChanged || dismissPromptSlot == empty) {
                    dismissPromptSlot = new MediaInfo(17, promptVisibleState);
                    composer.updateRememberedValue(dismissPromptSlot);
                }
                kotlin.jvm.functions.Function0 onDismissPrompt = (kotlin.jvm.functions.Function0) dismissPromptSlot;
                // displayName is field 9 of dirty, and 536870912 is its changed value.
                int displayNameBits = dirty & 0x70000000;
                boolean confirmChanged = displayNameBits == 536870912 | composer.changedInstance(cueFormatter)
                        | composer.changed(textValueState) | editModeBits == 256 | composer.changedInstance(slidingWindow)
                        | composer.changed(canUndoState) | composer.changed(canRedoState) | composer.changed(promptVisibleState);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    app.preview.SubtitleAction subtitleAction = new app.preview.SubtitleAction(displayName, cueFormatter,
                            textValueState, editMode, slidingWindow, canUndoState, canRedoState, promptVisibleState);
                    composer.updateRememberedValue(subtitleAction);
                    confirmSlot = subtitleAction;
                }
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) confirmSlot;
                boolean alternateChanged = composer.changed(textValueState) | displayNameBits == 536870912
                        | editModeBits == 256 | composer.changedInstance(slidingWindow) | composer.changed(canUndoState)
                        | composer.changed(canRedoState) | composer.changed(promptVisibleState);
                Object alternateSlot = composer.rememberedValue();
                if (alternateChanged || alternateSlot == empty) {
                    app.ui.ComposeBlock composeBlock = new app.ui.ComposeBlock(textValueState, canUndoState, canRedoState,
                            promptVisibleState, displayName, slidingWindow, editMode);
                    composer.updateRememberedValue(composeBlock);
                    alternateSlot = composeBlock;
                }
                PromptDialogs.PromptDialog(onDismissPrompt, onConfirm, (kotlin.jvm.functions.Function1) alternateSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-132599978);
                composer.endReplaceGroup();
            }
            // The go-to-line dialog also requires edit mode. It receives the current line count as
            // its limit.
            if (editMode && showPanelFlag(goToLineVisibleState)) {
                composer.startReplaceGroup(-132546968);
                boolean goToLineChanged = composer.changed(goToLineVisibleState);
                Object dismissGoToSlot = composer.rememberedValue();
                if (goToLineChanged || dismissGoToSlot == empty) {
                    dismissGoToSlot = new MediaInfo(18, goToLineVisibleState);
                    composer.updateRememberedValue(dismissGoToSlot);
                }
                kotlin.jvm.functions.Function0 onDismissGoTo = (kotlin.jvm.functions.Function0) dismissGoToSlot;
                boolean goToChanged = composer.changed(goToLineVisibleState) | composer.changed(textValueState)
                        | composer.changedInstance(coroutineScope) | composer.changed(verticalScroll);
                Object goToSlot = composer.rememberedValue();
                if (goToChanged || goToSlot == empty) {
                    goToSlot = new xlsx.StepLambda(goToLineVisibleState, coroutineScope, textValueState,
                            textLayoutState, verticalScroll, 26);
                    composer.updateRememberedValue(goToSlot);
                }
                showGoToLineDialog(lineCount, 0, composer, onDismissGoTo, (kotlin.jvm.functions.Function1) goToSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-132318250);
                composer.endReplaceGroup();
            }
        } else {
            // The skip path runs none of the body, so no slot is read or written and the groups
            // are left as they were.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it receives every argument together with the caller's original
        // change words, not the computed dirty words. No restart is registered when w() returns
        // null.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLoaderContent(context, file, editMode, title, stateKey, mimeType, sourcePath,
                    restoreState, fileInfo, displayName, wrapLines, loadKey, language, mediaRoute, onMatchChange,
                    onReplace, onSearch, fontScale, onZoom, navigationKey, navigationLine, onNext, fileLocation,
                    onRetry, changed, changed1, changed2));
        }
    }

}
