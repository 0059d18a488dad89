/*
 * Composes the screen for one opened file. Large files that are not structured go to a paged
 * viewer; all other files go through an in-memory text path. ViewerContent first builds labels, a
 * SelectionEpoch and the paging decision. On the text path it then creates remembered MutableState
 * holders, keyed by the intent's editor session key or by the result session list, and starts
 * keyed tasks that are handed those holders. Reads of the same holders then pick the language,
 * theme, JSON format and tree results and read-only notes, and one box shows exactly one of:
 * raw-bytes fallback, read-only preview, file editor, JSON tree, full preview or loading text.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.document3.CodeLanguage;
import app.document3.ContentType;
import app.document3.ExtensionRegistry;
import app.document3.FileChecks;
import app.document3.JsonTreeState;
import app.document3.PackageInfo3;
import app.document3.ThemeColor;
import app.document3.ThemeColors;
import app.document2.ViewerIntent;
import app.media.ops.ResumableTask;
import app.results.ResultUtils;
import app.ui.editor.ViewerTaskCoroutine;
import app.viewer3.FileOpenTask;
import app.viewer3.ViewerEffectContinuation;
import database.FileLocation;
import database.SharedState;
import docx.Closeables;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

/**
 * Has only static members; being abstract, the class cannot be instantiated itself.
 */
public abstract class EditorDialogs {
    public static final long SearchDelayMillis = me.u_2.C(13);
    public static final long titleFontSize = me.u_2.C(18);
    /**
     * Built once at class load from a SaverDispatcher and a MappingFunction, then shared through
     * this static field.
     */
    public static final SharedState DefaultTextStyleHolder = Closeables.createState(new SaverDispatcher(3), new MappingFunction(25));

    /**
     * Composable entry point following the Compose calling convention: composer is the current
     * composer and changedFlags carries the caller's change bits. file and intent must be non-null
     * because their methods are called unconditionally. fontDown may be null and is then replaced
     * by an epoch built from the intent. Both exits close the restart group and, when a scope is
     * returned, register an ExtractionRunner holding every argument and changedFlags so the
     * function can be called again on recomposition.
     */
    public static final void ViewerContent(File file, ViewerIntent intent, boolean ro, String title, String folderTitle,
            kotlin.jvm.functions.Function0 onBack, boolean canSave, int initialPosition, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onShare,
            kotlin.jvm.functions.Function1 showExitDialog, String readError, boolean adaptive, boolean showFontDown, float fontSize,
            kotlin.jvm.functions.Function1 onFontChange, FileLocation events, FileLocation saveEvents, kotlin.jvm.functions.Function0 saveConfirmation,
            kotlin.jvm.functions.Function1 exitSaveConfirmation, String unsavedLabel, int outPageIndex, kotlin.jvm.functions.Function1 outFile, boolean outAdaptive,
            boolean outFontDown, long warning, kotlin.jvm.functions.Function0 outFontSize, kotlin.jvm.functions.Function0 outFontChange, kotlin.jvm.functions.Function1 showProgress,
            kotlin.jvm.functions.Function0 showPageEntryDialog, boolean savePath, SelectionEpoch fontDown, kotlin.jvm.functions.Function1 subtitle,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        // Opens the restart group that both exits close with endRestartGroup: the early return of
        // the paged path and the common end of the method.
        composer.startRestartGroup(1640633213);
        // Packs change bits for the first ten parameters into 3-bit slots, slot n at bits 3n-2 to
        // 3n, leaving bit 0 for a flag from changedFlags. A slot holds 4 when the composer saw a
        // change and 2 when it did not. For example, a changed intent puts 32 into slot 2 (mask
        // 0x70) and an unchanged one puts 16 there. The h, f, i, j and g calls fill their slots
        // the same way.
        int dirty =
                changedFlags | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16) | (composer.changed(ro) ? 256 : 128) | (composer
                        .h(title) ? 2048 : 1024) | (composer.changed(folderTitle) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536) | (composer.changed(canSave) ? 1048576 : 524288) | (composer
                        .f(initialPosition) ? 8388608 : 4194304) | (composer.changedInstance(onEdit) ? 67108864 : 33554432) | (composer.changedInstance(onSave) ? 536870912 : 268435456);
        // Same packing for onShare through saveConfirmation; this word starts from zero rather
        // than from changedFlags, so its bit 0 is always clear.
        int dirty1 =
                (composer.changedInstance(onShare) ? 4 : 2) | (composer.changedInstance(showExitDialog) ? 32 : 16) | (composer
                        .h(readError) ? 256 : 128) | (composer.changed(adaptive) ? 2048 : 1024) | (composer
                        .i(showFontDown) ? 16384 : 8192) | (composer.changed(fontSize) ? 131072 : 65536) | (composer
                        .j(onFontChange) ? 1048576 : 524288) | (composer.changed(events) ? 8388608 : 4194304) | (composer
                        .h(saveEvents) ? 67108864 : 33554432) | (composer.changedInstance(saveConfirmation) ? 536870912 : 268435456);
        // Third word for exitSaveConfirmation through showProgress, again ten 3-bit slots.
        int dirty2 =
                (composer.changedInstance(exitSaveConfirmation) ? 4 : 2) | (composer.changed(unsavedLabel) ? 32 : 16) | (composer
                        .f(outPageIndex) ? 256 : 128) | (composer.changedInstance(outFile) ? 2048 : 1024) | (composer
                        .i(outAdaptive) ? 16384 : 8192) | (composer.changed(outFontDown) ? 131072 : 65536) | (composer
                        .g(warning) ? 1048576 : 524288) | (composer.changedInstance(outFontSize) ? 8388608 : 4194304) | (composer
                        .j(outFontChange) ? 67108864 : 33554432) | (composer.changedInstance(showProgress) ? 536870912 : 268435456);
        // Only the last four parameters remain, so slots 1 to 4 are filled and the skip test masks
        // this word with 0x493.
        int dirty3 = (composer.changedInstance(showPageEntryDialog) ? 4 : 2) | (composer.changed(savePath) ? 32 : 16) | (composer.changed(fontDown) ? 256 : 128) | (composer.changedInstance(subtitle) ? 2048 : 1024);
        // For each slot the mask keeps the bit set by the unchanged value 2, plus bit 0. Each
        // comparison value equals its mask with bit 0 cleared, so a word matches only when every
        // slot reports unchanged. Example: if only title changed, the first word's slot 4 holds
        // 2048, so the masked bit 1024 is missing. The comparison fails and the body runs. When
        // all four words match, the else branch calls skipToGroupEnd and the previous output
        // stays.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x493) != 1170, dirty & 1)) {
            // The defaults block computes nothing. When bit 0 of changedFlags is set and the
            // defaults are still valid, the group is skipped instead.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Wraps a value consumed from a composition local. resolveResources later casts this
            // value to Resources, so it must hold one whenever a label is resolved.
            androidx.compose.runtime.MutableState resourcesState = f1.t_2.P(composer.consume(w2.m0_2.d()), composer);
            // The context is only passed on, to EditorBackgroundTask and to FileEditor.
            Context context = (Context) composer.consume(w2.m0_2.c());
            String displayName = intent.getDisplayName();
            Long warningKey = warning;
            boolean fileChanged = composer.changedInstance(file);
            int intentBits = dirty & 0x70;
            // The ReadStateTask is rebuilt when the file instance changed or the intent slot reads
            // 32 (changed). Otherwise the same remembered task object is passed on each
            // recomposition.
            boolean value = fileChanged | intentBits == 32;
            Object value2 = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (value || value2 == empty) {
                value2 = new ReadStateTask(file, intent, null, 1);
                composer.updateRememberedValue(value2);
            }
            kotlin.jvm.functions.Function2 labelProducer = (kotlin.jvm.functions.Function2) value2;
            int shifted = dirty << 3;
            int intentKeyBits = shifted & 0x70;
            // Repacks flags by argument position for the call below. file's slot moves up one slot
            // (dirty << 3, mask 0x70) because file is the second argument. warning's slot in
            // dirty2 (mask 0x380000) shifts right by 9 to 0x1c00 because warningKey is the fourth
            // argument. The constant 6 fills the first slot, which holds the leading null.
            int produceFlags = intentKeyBits | 6 | dirty2 >> 9 & 0x1c00;
            // readPackageInfoState can yield null. In that case joinNonBlank receives title and
            // null, and resolveResources is not called.
            PackageInfo3 ivState = readPackageInfoState(f1.t_2.I(null, file, displayName, warningKey, labelProducer, composer, produceFlags));
            // The paged-viewer and preview labels are built from fullLabel; the JSON tree label is
            // not.
            String fullLabel = joinNonBlank(title, ivState != null ? FileNameUtils.resolveLabel(resolveResources(resourcesState), ivState) : null);
            SelectionEpoch endEpoch = fontDown;
            // When no epoch is supplied, one is built from the intent's source URI, hash, size and
            // stream session id, the file's absolute path and initialPosition, with the remaining
            // numeric fields set to zero. The result serves as a remember key and is passed to
            // both viewers.
            if (fontDown == null) {
                String sourceUri = intent.getSourceUri();
                String hash = intent.getHash();
                long sizeBytes = intent.getSizeBytes();
                String absolutePath = file.getAbsolutePath();
                endEpoch = new SelectionEpoch(sourceUri, hash, sizeBytes, absolutePath, intent.getStreamSessionId(), 0, 0L, initialPosition, 0);
            }
            // The paging decision is remembered per absolute path and epoch, so file.length() and
            // FileChecks.isStructured run again only when one of them changes.
            // java.io.File.length() returns 0 for a missing file, so such a file stays on the text
            // path.
            boolean changed = composer.changed(file.getAbsolutePath()) | composer.changed(endEpoch);
            Object value3 = composer.rememberedValue();
            if (changed || value3 == empty) {
                // Files over 4 MiB that are not structured documents use the paged viewer.
                value3 = file.length() > 4194304L && !FileChecks.isStructured(file);
                composer.updateRememberedValue(value3);
            }
            boolean booleanValue = (Boolean) value3;
            // onSave is wrapped in a state holder. FileSizeCoroutine here and StreamOpenCoroutine
            // later receive the holder, and both are rebuilt only when the holder itself changes.
            androidx.compose.runtime.MutableState onSaveState = f1.t_2.P(onSave, composer);
            // Paged path: everything up to the return renders PagedTextViewer and never creates
            // the text-path holders. This replace group keeps the slots of this branch apart from
            // the empty group the text path opens instead.
            if (booleanValue) {
                composer.startReplaceGroup(-620506922);
                boolean changed2 = composer.changed(onSaveState);
                Object value4 = composer.rememberedValue();
                if (changed2 || value4 == empty) {
                    value4 = new FileSizeCoroutine(onSaveState, null, 4);
                    composer.updateRememberedValue(value4);
                }
                // endEpoch and the remembered FileSizeCoroutine are passed to f1.t_2.g. The
                // coroutine object changes only when onSaveState does.
                f1.t_2.g(composer, endEpoch, (kotlin.jvm.functions.Function2) value4);
                String displayName2 = intent.getDisplayName();
                Long warningKey2 = warning;
                // Same rebuild rule as the first ReadStateTask: the intent slot reads 32 or the
                // file instance is new. This task takes intent and file in the opposite order, and
                // its produced value is read as a ContentType.
                boolean value5 = intentBits == 32 | composer.changedInstance(file);
                Object value6 = composer.rememberedValue();
                if (value5 || value6 == empty) {
                    value6 = new ReadStateTask(intent, file, null);
                    composer.updateRememberedValue(value6);
                }
                // produceFlags is reused because this call has the same argument layout as the
                // package-info call above.
                androidx.compose.runtime.State contentTypeState = f1.t_2.I(null, file, displayName2, warningKey2, (kotlin.jvm.functions.Function2) value6, composer, produceFlags);
                // Movable group keyed by endEpoch. The two endReplaceGroup calls before the return
                // close this group and the replace group opened above it.
                composer.startMovableGroup(395646331, endEpoch);
                String hash2 = intent.getHash();
                ContentType i12 = (ContentType) contentTypeState.getValue();
                CodeLanguage dark;
                // The produced content type decides the language when present. When it is null,
                // the display name's extension is looked up through
                // ThemeColors.languageForExtension instead.
                if (i12 != null) {
                    dark = toLanguageType(i12);
                } else {
                    dark = ThemeColors.languageForExtension(ExtensionRegistry.extensionOf(intent.getDisplayName()));
                }
                // Passed to PagedTextViewer as it is: 8 for CodeLanguage.Plain, 4 for any other
                // language.
                int i2 = dark == CodeLanguage.Plain ? 8 : 4;
                ContentType i13 = (ContentType) contentTypeState.getValue();
                String stringRes;
                // Without a content type, no language name is fetched. The empty group keeps the
                // slot layout in step with the branch that reads a string resource.
                if (i13 == null) {
                    composer.startReplaceGroup(-619446723);
                    composer.endReplaceGroup();
                    stringRes = null;
                } else {
                    composer.startReplaceGroup(-619446722);
                    stringRes = b4.d_2.k0(languageNameRes(i13), composer);
                    composer.endReplaceGroup();
                }
                // typeLabel passes fullLabel and the language name (null when no type is known) to
                // joinNonBlank.
                String typeLabel = joinNonBlank(fullLabel, stringRes);
                int shifted2 = dirty2 << 3;
                // Each child flag word is repacked by moving caller slots to the slots of the
                // matching arguments. For example, dirty & 0x38e keeps file and ro in slots 1 and
                // 3, their positions here, and drops intent because slot 2 now holds hash2. The
                // adaptive and showFontDown flags are merged into one argument before the call.
                PagedTextViewer.Content(file, hash2, ro, readError, typeLabel, folderTitle, onBack, canSave, adaptive || showFontDown, fontSize,
                        onFontChange, events, saveEvents, saveConfirmation, exitSaveConfirmation, savePath, subtitle, outFontDown, outFontSize,
                        outFontChange, showProgress, showPageEntryDialog, unsavedLabel, outPageIndex, outFile, i2, 0L, composer,
                        dirty & 0x38e | dirty1 << 3 & 0x1c00 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                        | dirty1 << 12 & 0x70000000,
                        dirty1 >> 18 & 0x1ffe | dirty2 << 12 & 0xe000 | dirty3 << 12 & 0x70000 | dirty3 << 9 & 0x380000
                        | dirty2 << 6 & 0x1c00000 | shifted2 & 0xe000000 | shifted2 & 0x70000000,
                        dirty2 >> 27 & 0xe | dirty3 << 3 & 0x70 | shifted2 & 0x380 | shifted2 & 0x1c00 | shifted2 & 0xe000);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // Closes the restart group early and registers ExtractionRunner with 1 as its last
                // argument, where the common exit passes 0. The return keeps the text-path code
                // from running on the paged path.
                androidx.compose.runtime.ScopeUpdateScope w02 = composer.endRestartGroup();
                if (w02 != null) {
                    w02.updateScope(new ExtractionRunner(file, intent, ro, title, folderTitle, onBack, canSave, initialPosition, onEdit, onSave,
                            onShare, showExitDialog, readError, adaptive, showFontDown, fontSize, onFontChange, events, saveEvents,
                            saveConfirmation, exitSaveConfirmation, unsavedLabel, outPageIndex, outFile, outAdaptive, outFontDown, warning,
                            outFontSize, outFontChange, showProgress, showPageEntryDialog, savePath, fontDown, subtitle, changedFlags, 1));
                }
                return;
            }
            // Text path begins. The empty replace group mirrors the paged branch's group so the
            // remembered slots below stay at fixed positions.
            composer.startReplaceGroup(-618278363);
            composer.endReplaceGroup();
            // Every holder keyed on the editor session key starts fresh when the key changes:
            // FALSE for this flag, null for the others. State from one editing session therefore
            // does not carry into the next.
            boolean changed3 = composer.changed(intent.getEditorSessionKey());
            Object value7 = composer.rememberedValue();
            if (changed3 || value7 == empty) {
                value7 = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(value7);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) value7;
            boolean changed4 = composer.changed(intent.getEditorSessionKey());
            Object value8 = composer.rememberedValue();
            if (changed4 || value8 == empty) {
                value8 = f1.t_2.F(null);
                composer.updateRememberedValue(value8);
            }
            androidx.compose.runtime.MutableState countState = (androidx.compose.runtime.MutableState) value8;
            // When outFontDown is true, the list comes from ResultUtils.forStream using the
            // session key, stream session id, path and warning. Otherwise it comes from
            // ResultUtils.forSession with the session key alone. The holders and tasks keyed on
            // this list reset when it changes.
            List sessionList =
                    outFontDown ? ResultUtils.forStream(intent.getEditorSessionKey(), intent.getStreamSessionId(), file.getAbsolutePath(), warning) : ResultUtils.forSession(intent.getEditorSessionKey());
            boolean changed5 = composer.changed(intent.getEditorSessionKey());
            Object value9 = composer.rememberedValue();
            if (changed5 || value9 == empty) {
                value9 = f1.t_2.F(null);
                composer.updateRememberedValue(value9);
            }
            androidx.compose.runtime.MutableState loadState = (androidx.compose.runtime.MutableState) value9;
            boolean changed6 = composer.changed(intent.getEditorSessionKey());
            Object value10 = composer.rememberedValue();
            if (changed6 || value10 == empty) {
                value10 = f1.t_2.F(null);
                composer.updateRememberedValue(value10);
            }
            androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) value10;
            // pendingTextState and errorTextState reset with sessionList rather than with the
            // session key.
            boolean changed7 = composer.changed(sessionList);
            Object value11 = composer.rememberedValue();
            if (changed7 || value11 == empty) {
                value11 = f1.t_2.F(null);
                composer.updateRememberedValue(value11);
            }
            androidx.compose.runtime.MutableState pendingTextState = (androidx.compose.runtime.MutableState) value11;
            boolean changed8 = composer.changed(sessionList);
            Object value12 = composer.rememberedValue();
            if (changed8 || value12 == empty) {
                value12 = f1.t_2.F(null);
                composer.updateRememberedValue(value12);
            }
            androidx.compose.runtime.MutableState errorTextState = (androidx.compose.runtime.MutableState) value12;
            boolean changed9 = composer.changed(intent.getEditorSessionKey());
            Object value13 = composer.rememberedValue();
            if (changed9 || value13 == empty) {
                value13 = f1.t_2.F(null);
                composer.updateRememberedValue(value13);
            }
            androidx.compose.runtime.MutableState decodedState = (androidx.compose.runtime.MutableState) value13;
            boolean changed10 = composer.changed(intent.getEditorSessionKey());
            Object value14 = composer.rememberedValue();
            if (changed10 || value14 == empty) {
                value14 = f1.t_2.F(null);
                composer.updateRememberedValue(value14);
            }
            androidx.compose.runtime.MutableState charsetState = (androidx.compose.runtime.MutableState) value14;
            // editable needs a load result plus either canSave or a false showFontDown. Example:
            // text loaded, canSave false and showFontDown true gives false.
            boolean editable = readTextLoadState(loadState) != null && (canSave || !showFontDown);
            Boolean valueOf = editable;
            // The continuation is rebuilt when the saveEvents slot (mask 0xe000000) reads
            // 67108864, when editable changes, or when the saveConfirmation slot (mask 0x70000000)
            // reads 536870912.
            boolean changed11 = (dirty1 & 0xe000000) == 67108864 | composer.changed(editable) | (dirty1 & 0x70000000) == 536870912;
            Object value15 = composer.rememberedValue();
            if (changed11 || value15 == empty) {
                value15 = new ViewerEffectContinuation(saveEvents, editable, saveConfirmation, null, 7);
                composer.updateRememberedValue(value15);
            }
            // The continuation is passed together with saveEvents and the boxed editable value.
            f1.t_2.i(saveEvents, valueOf, (kotlin.jvm.functions.Function2) value15, composer);
            String absolutePath2 = file.getAbsolutePath();
            // FileOpenTask is recreated when the file instance or session list changes, when any
            // holder it receives changes identity, or when the outFontDown slot in dirty2 (mask
            // 0x70000) reads 131072.
            boolean changed12 = composer.changedInstance(file) | composer.changed(decodedState) | composer.changed(loadState) | composer.changed(listState) | composer.changedInstance(sessionList)
                    | composer.changed(pendingTextState) | composer.changed(errorTextState) | composer.changed(resourcesState);
            int outFontDownBits = dirty2 & 0x70000;
            boolean changed13 = changed12 | outFontDownBits == 131072;
            Object value16 = composer.rememberedValue();
            if (changed13 || value16 == empty) {
                value16 = new FileOpenTask(sessionList, outFontDown, file, decodedState, loadState, listState, pendingTextState, errorTextState, resourcesState, null);
                composer.updateRememberedValue(value16);
            }
            // The absolute path and sessionList go ahead of the task in this call.
            f1.t_2.i(absolutePath2, sessionList, (kotlin.jvm.functions.Function2) value16, composer);
            // outFontSize and showProgress are wrapped in holders so the tasks below receive
            // holders and are rebuilt only when a holder changes.
            androidx.compose.runtime.MutableState outFontSizeState = f1.t_2.P(outFontSize, composer);
            androidx.compose.runtime.MutableState showProgressState = f1.t_2.P(showProgress, composer);
            boolean changed14 = composer.changed(sessionList);
            Object value17 = composer.rememberedValue();
            if (changed14 || value17 == empty) {
                value17 = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(value17);
            }
            // listFlagState starts as FALSE and resets when sessionList changes. Its current value
            // goes to the ListEffectTask call together with outFontDown and sessionList.
            androidx.compose.runtime.MutableState listFlagState = (androidx.compose.runtime.MutableState) value17;
            Boolean outFontDownKey = outFontDown;
            Boolean booleanValue2 = (Boolean) listFlagState.getValue();
            boolean changed15 = outFontDownBits == 131072 | composer.changed(listFlagState) | composer.changed(outFontSizeState);
            Object value18 = composer.rememberedValue();
            if (changed15 || value18 == empty) {
                value18 = new ListEffectTask(outFontDown, listFlagState, outFontSizeState, null, 11);
                composer.updateRememberedValue(value18);
            }
            f1.t_2.h(outFontDownKey, sessionList, booleanValue2, (kotlin.jvm.functions.Function2) value18, composer);
            // The current pending text is passed with sessionList, and ResetAndInvoke receives the
            // pending-text, progress and error holders.
            String pendingText = (String) pendingTextState.getValue();
            boolean changed16 = composer.changed(pendingTextState) | composer.changed(showProgressState) | composer.changed(errorTextState);
            Object value19 = composer.rememberedValue();
            if (changed16 || value19 == empty) {
                value19 = new ResetAndInvoke(2, pendingTextState, showProgressState, errorTextState, null);
                composer.updateRememberedValue(value19);
            }
            f1.t_2.i(sessionList, pendingText, (kotlin.jvm.functions.Function2) value19, composer);
            Boolean outFontDownKey2 = outFontDown;
            // PlaybackStatusCheck uses the same outFontDown slot test (131072) and is also rebuilt
            // when any holder it receives changes.
            boolean changed17 = outFontDownBits == 131072 | composer.changed(listFlagState) | composer.changed(pendingTextState) | composer.changed(errorTextState) | composer.changed(resourcesState);
            Object value20 = composer.rememberedValue();
            if (changed17 || value20 == empty) {
                value20 = new PlaybackStatusCheck(outFontDown, listFlagState, pendingTextState, errorTextState, resourcesState, null, 1);
                composer.updateRememberedValue(value20);
            }
            f1.t_2.i(outFontDownKey2, sessionList, (kotlin.jvm.functions.Function2) value20, composer);
            // The current charset and decoded text are read out of their holders and passed with
            // ViewerTaskCoroutine.
            Charset charset = readCharsetState(charsetState);
            DecodedText decoded = readDecodedTextState(decodedState);
            boolean changed18 = composer.changed(decodedState) | composer.changed(charsetState) | composer.changed(loadState) | composer.changed(pendingTextState)
                    | composer.changed(resourcesState) | composer.changed(errorTextState);
            Object value21 = composer.rememberedValue();
            if (changed18 || value21 == empty) {
                value21 = new ViewerTaskCoroutine(decodedState, charsetState, loadState, resourcesState, pendingTextState, errorTextState, null, 29, false);
                composer.updateRememberedValue(value21);
            }
            f1.t_2.i(charset, decoded, (kotlin.jvm.functions.Function2) value21, composer);
            String displayName3 = intent.getDisplayName();
            TextLoad u0 = readTextLoadState(loadState);
            boolean changed19 = composer.changed(displayName3) | composer.changed(u0);
            Object value22 = composer.rememberedValue();
            // Content-type detection reruns only when the display name or the load result changes.
            // It yields null while nothing is loaded or when the load is a binary property list.
            if (changed19 || value22 == empty) {
                TextLoad u03 = readTextLoadState(loadState);
                ContentType detected = u03 != null && !u03.getBinaryPropertyList() ? parseLocation(intent.getDisplayName(), u03.getContent()) : null;
                composer.updateRememberedValue(detected);
                value22 = detected;
            }
            ContentType i12_2 = (ContentType) value22;
            String displayName4 = intent.getDisplayName();
            TextLoad u02 = readTextLoadState(loadState);
            Boolean binaryKey = u02 != null ? Boolean.valueOf(u02.getBinaryPropertyList()) : null;
            // The key uses the detected type's ordinal, or -1 when there is none, so any change of
            // type, including to or from none, reruns the language choice.
            boolean changed20 = composer.changed(displayName4) | composer.changed(binaryKey) | composer.changed(i12_2 == null ? -1 : i12_2.ordinal());
            Object value23 = composer.rememberedValue();
            if (changed20 || value23 == empty) {
                TextLoad u04 = readTextLoadState(loadState);
                // A binary property list forces CodeLanguage.Xml. Otherwise the detected type
                // decides, and failing that, the display name's extension.
                if (u04 != null && u04.getBinaryPropertyList()) {
                    value23 = CodeLanguage.Xml;
                } else if (i12_2 != null) {
                    value23 = toLanguageType(i12_2);
                } else {
                    value23 = ThemeColors.languageForExtension(ExtensionRegistry.extensionOf(intent.getDisplayName()));
                }
                composer.updateRememberedValue(value23);
            }
            CodeLanguage dark2 = (CodeLanguage) value23;
            String stringRes2;
            if (i12_2 == null) {
                composer.startReplaceGroup(-610942307);
                composer.endReplaceGroup();
                stringRes2 = null;
            } else {
                composer.startReplaceGroup(-610942306);
                stringRes2 = b4.d_2.k0(languageNameRes(i12_2), composer);
                composer.endReplaceGroup();
            }
            String joinNonBlank = joinNonBlank(fullLabel, stringRes2);
            long surface = ((b1.z1_2) composer.consume(b1.b2_2.a)).a();
            // Relative luminance of the surface colour picks the dark or light theme.
            float red = c2.v_2.i(surface) * 0.299F;
            float redGreen = c2.v_2.h(surface) * 0.587F + red;
            // Worked example: if c2.v_2.i, h and f give 0.2, 0.3 and 0.1, the sum is 0.0598 +
            // 0.1761 + 0.0114 = 0.2473. That is below 0.5, so ThemeColors.dark() is chosen. Values
            // of 1.0 each sum to 1.0 and select the light theme.
            ThemeColor light = c2.v_2.f(surface) * 0.114F + redGreen < 0.5F ? ThemeColors.dark() : ThemeColors.light();
            // These four messages are fetched on every composition and handed to the JSON format
            // and tree tasks. A changed message rebuilds the task that receives it.
            String stringRes3 = b4.d_2.k0(R.string.text_json_cant_format_truncated, composer);
            String stringRes4 = b4.d_2.k0(R.string.text_json_cant_format_invalid, composer);
            String stringRes5 = b4.d_2.k0(R.string.text_json_cant_tree_truncated, composer);
            String stringRes6 = b4.d_2.k0(R.string.text_json_cant_tree_invalid, composer);
            TextLoad initialLoad = readTextLoadState(loadState);
            // The first argument of the format-state call. It wraps the current load with a null
            // second field.
            JsonFormatResult initialFormat = new JsonFormatResult(initialLoad, null);
            TextLoad u05 = readTextLoadState(loadState);
            Boolean valueOf2 = adaptive;
            // JsonFormatTask is rebuilt on a new load holder, when the adaptive slot (mask 0x1c00)
            // reads 2048, or when either message changes.
            boolean changed21 = composer.changed(loadState) | (dirty1 & 0x1c00) == 2048 | composer.changed(stringRes3) | composer.changed(stringRes4);
            Object value24 = composer.rememberedValue();
            if (changed21 || value24 == empty) {
                value24 = new JsonFormatTask(adaptive, stringRes3, stringRes4, loadState, null);
                composer.updateRememberedValue(value24);
            }
            // dirty1 >> 3 & 0x380 moves adaptive's slot from 0x1c00 to slot 3, the position of
            // valueOf2 in this call.
            androidx.compose.runtime.State formatState = f1.t_2.J(initialFormat, u05, valueOf2, (kotlin.jvm.functions.Function2) value24, composer, dirty1 >> 3 & 0x380);
            // load is the format result's text and can differ from the raw u07. The content block
            // renders text only when both are non-null.
            TextLoad load = ((JsonFormatResult) formatState.getValue()).getLoad();
            TextLoad u06 = readTextLoadState(loadState);
            Boolean valueOf3 = showFontDown;
            // Same pattern as the format task: a showFontDown slot (mask 0xe000) reading 16384
            // rebuilds the tree task. The call's flags move that slot to 0x380 and add 6 for the
            // null first argument.
            boolean changed22 = composer.changed(loadState) | (dirty1 & 0xe000) == 16384 | composer.changed(stringRes5) | composer.changed(stringRes6);
            Object value25 = composer.rememberedValue();
            if (changed22 || value25 == empty) {
                value25 = new ResumableTask(11, stringRes5, loadState, stringRes6, null, showFontDown);
                composer.updateRememberedValue(value25);
            }
            androidx.compose.runtime.State treeState = f1.t_2.J(null, u06, valueOf3, (kotlin.jvm.functions.Function2) value25, composer, dirty1 >> 6 & 0x380 | 6);
            TextLoad u07 = readTextLoadState(loadState);
            boolean changed23 = composer.changed(u07);
            Object value26 = composer.rememberedValue();
            // TextLimits.isTooLarge runs only when the load result changes. With nothing loaded,
            // the value is false.
            if (changed23 || value26 == empty) {
                value26 = u07 != null && TextLimits.isTooLarge(u07.getContent());
                composer.updateRememberedValue(value26);
            }
            boolean tooLarge = (Boolean) value26;
            Integer readOnlyNote;
            // The binary-plist note takes precedence over the too-large note; null means neither
            // applies. The chosen value is one of the keys in openKeys.
            if (u07 != null && u07.getBinaryPropertyList()) {
                readOnlyNote = R.string.binary_plist_read_only;
            } else if (tooLarge) {
                readOnlyNote = R.string.note_too_large_read_only;
            } else {
                readOnlyNote = null;
            }
            List files = readListState(listState);
            boolean loaded = u07 != null;
            // Groups the epoch, session list, file list, loaded flag and note. The array is passed
            // to f1.t_2.j with StreamOpenCoroutine.
            Object[] openKeys = {endEpoch, sessionList, files, loaded, readOnlyNote};
            boolean changed24 = composer.changed(u07) | composer.changed(listState) | composer.changedInstance(sessionList) | composer.changed(onSaveState) | composer.changed(readOnlyNote);
            Object value27 = composer.rememberedValue();
            if (changed24 || value27 == empty) {
                value27 = new StreamOpenCoroutine(u07, sessionList, readOnlyNote, listState, onSaveState, null);
                composer.updateRememberedValue(value27);
            }
            f1.t_2.j(openKeys, (kotlin.jvm.functions.Function2) value27, composer);
            String str;
            // str holds the too-large message only for oversized text. It starts the labels of the
            // JSON tree and of the non-editor preview.
            if (tooLarge) {
                composer.startReplaceGroup(396052622);
                str = b4.d_2.k0(R.string.note_too_large_read_only, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-607217440);
                composer.endReplaceGroup();
                str = null;
            }
            boolean changed25 = composer.changed(intent.getEditorSessionKey());
            Object value28 = composer.rememberedValue();
            if (changed25 || value28 == empty) {
                // intState starts at 0, resets with the editor session key and is handed to
                // EditorBackgroundTask.
                value28 = f1.t_2.B(0);
                composer.updateRememberedValue(value28);
            }
            androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) value28;
            Object[] editorKeys = {unsavedLabel, outPageIndex, canSave, u07, (String) pendingTextState.getValue()};
            // EditorBackgroundTask is rebuilt when any of these slots report a change:
            // outPageIndex (0x380 reads 256), unsavedLabel (0x70 reads 32), canSave (0x380000
            // reads 1048576) or outFile (0x1c00 reads 2048). It is also rebuilt when intState,
            // pendingTextState, the load, the context instance or resourcesState changes.
            boolean changed26 = (dirty2 & 0x380) == 256 | (dirty2 & 0x70) == 32 | composer.changed(intState) | (dirty & 0x380000) == 1048576
                    | composer.changed(pendingTextState) | composer.changed(u07) | (dirty2 & 0x1c00) == 2048 | composer.changedInstance(context) | composer.changed(resourcesState);
            Object value29 = composer.rememberedValue();
            if (changed26 || value29 == empty) {
                value29 = new EditorBackgroundTask(unsavedLabel, outPageIndex, canSave, u07, outFile, context, intState, pendingTextState, resourcesState, null);
                composer.updateRememberedValue(value29);
            }
            f1.t_2.j(editorKeys, (kotlin.jvm.functions.Function2) value29, composer);
            // The outer box uses a top-start measure policy and the modifier built around the
            // remembered b1.q5_2 value. Its node is closed by the endNode after the labelled
            // block.
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier fillModifier = y.n2_2.d(modifierCompanion);
            boolean changed27 = outFontDownBits == 131072 | composer.changed(listState) | composer.changedInstance(sessionList) | composer.changed(pendingTextState)
                    | composer.changed(load) | composer.changed(u07) | composer.changed(listFlagState);
            Object value30 = composer.rememberedValue();
            if (changed27 || value30 == empty) {
                value30 = new b1.q5_2(outFontDown, sessionList, load, u07, listState, pendingTextState, listFlagState, 6);
                composer.updateRememberedValue(value30);
            }
            androidx.compose.ui.Modifier boxModifier = z1.g_2.e(fillModifier, (kotlin.jvm.functions.Function1) value30);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int id = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = lf.b_2.q(v2.i_2.e, composer);
            // While inserting, a node is created from the factory; on later passes the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.i(composer, boxPolicy, composer, localMap, id), composer, composer, modifier);
            // The label lets the JSON tree branch leave with break content once it has drawn,
            // which skips the preview that follows.
            content:
            {
                // Pending text takes priority over every other state: while it is set, the
                // raw-bytes fallback is shown even if a load result exists. requireNonNull guards
                // the second read of the holder.
                if ((String) pendingTextState.getValue() != null) {
                    composer.startReplaceGroup(-87262708);
                    String pending = (String) pendingTextState.getValue();
                    Objects.requireNonNull(pending);
                    // dirty3 << 6 & 0x380 moves showPageEntryDialog's slot to slot 3, matching its
                    // argument position.
                    TextReadError.RawBytesFallback(pending, TextReadError.isRecoverable(readStringState(errorTextState)), showPageEntryDialog, composer, dirty3 << 6 & 0x380);
                    composer.endReplaceGroup();
                } else if (load != null && u07 != null) {
                    // Even with canSave set, binary property lists and oversized text get a
                    // read-only preview instead of the editor, with the matching note drawn first
                    // in the row.
                    if (canSave && (u07.getBinaryPropertyList() || tooLarge)) {
                        composer.startReplaceGroup(1590139147);
                        androidx.compose.ui.Modifier rowModifier = y.n2_2.d(modifierCompanion);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int rowId = Long.hashCode(f1.t_2.w(composer));
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                        v2.g_2 rowFactory = v2.h_2.b();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        lf.b_2.t(composer, lf.b_2.j(composer, rowPolicy, composer, rowLocalMap, rowId), composer, composer, rowMaterialized);
                        showInputField(b4.d_2.k0(u07.getBinaryPropertyList() ? R.string.binary_plist_read_only : R.string.note_too_large_read_only, composer),
                                null, null, composer, 0, 6);
                        // The read-only preview label passes the screen label and the format
                        // result's note to joinNonBlank.
                        String joinNonBlank3 = joinNonBlank(joinNonBlank, ((JsonFormatResult) formatState.getValue()).note);
                        kotlin.jvm.functions.Function1 onCharset;
                        // A binary property list gets no charset callback. Otherwise a StateSetter
                        // over charsetState is remembered and passed as the callback.
                        if (u07.getBinaryPropertyList()) {
                            composer.startReplaceGroup(-1143093988);
                            composer.endReplaceGroup();
                            onCharset = null;
                        } else {
                            composer.startReplaceGroup(-1143083323);
                            boolean changed28 = composer.changed(charsetState);
                            Object value31 = composer.rememberedValue();
                            if (changed28 || value31 == empty) {
                                value31 = new StateSetter(9, charsetState);
                                composer.updateRememberedValue(value31);
                            }
                            onCharset = (kotlin.jvm.functions.Function1) value31;
                            composer.endReplaceGroup();
                        }
                        int shifted3 = dirty << 12;
                        // Events, save callbacks, the extension and the toggle and counter
                        // arguments are null or false here. The last value, 2088962, is passed as
                        // it is.
                        PreviewTextEditor(load, null, endEpoch, ro, dark2, light, readError, joinNonBlank3, folderTitle, onBack, onCharset, fontSize,
                                onFontChange, null, null, null, null, false, null, null, null, savePath, subtitle, composer,
                                shifted & 0x1c00 | dirty1 << 12 & 0x380000 | shifted3 & 0xe000000 | shifted3 & 0x70000000,
                                dirty1 >> 12 & 0x3f0, dirty3 & 0x70 | dirty3 >> 3 & 0x380, 2088962);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Stays empty when the display name has no extension.
                        String extensionOf = "";
                        if (canSave) {
                            composer.startReplaceGroup(-87200484);
                            androidx.compose.ui.Modifier rowModifier = y.n2_2.d(modifierCompanion);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int rowId = Long.hashCode(f1.t_2.w(composer));
                            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                            v2.g_2 rowFactory = v2.h_2.b();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            lf.b_2.t(composer, lf.b_2.j(composer, rowPolicy, composer, rowLocalMap, rowId), composer, composer, rowMaterialized);
                            // The language name is drawn above the editor only when a content type
                            // was detected.
                            if (stringRes2 == null) {
                                composer.startReplaceGroup(-608489463);
                            } else {
                                composer.startReplaceGroup(-608489462);
                                showInputField(stringRes2, null, null, composer, 0, 6);
                            }
                            composer.endReplaceGroup();
                            String extension = ExtensionRegistry.extensionOf(intent.getDisplayName());
                            String extensionText = extension == null ? "" : extension;
                            String fileUrl = intent.getSourceUri();
                            String editorSessionKey = intent.getEditorSessionKey();
                            String str3 = intent.saveTargetUri;
                            // The target is saveTargetUri when set; otherwise it falls back to the
                            // source URI.
                            String target = str3 == null ? intent.getSourceUri() : str3;
                            String title2 = intent.getHash();
                            boolean forceSourceOverwrite = intent.isForceSourceOverwrite();
                            // ContentUpdater is rebuilt when the load holder or the load changes,
                            // or when onShare's slot (mask 0xe) reads 4.
                            boolean changed28 = composer.changed(loadState) | composer.changed(u07) | (dirty1 & 0xe) == 4;
                            Object value31 = composer.rememberedValue();
                            if (changed28 || value31 == empty) {
                                value31 = new ContentUpdater(u07, onShare, loadState, 6);
                                composer.updateRememberedValue(value31);
                            }
                            kotlin.jvm.functions.Function1 onContentChange = (kotlin.jvm.functions.Function1) value31;
                            int shifted4 = dirty2 >> 6;
                            int shifted5 = dirty1 << 6;
                            int shifted6 = dirty1 >> 18;
                            // The flag words are repacked by argument position as in the other
                            // child calls. intentKeyBits already holds file's slot at position 2,
                            // which matches file as FileEditor's second argument.
                            FileEditor(context, file, outAdaptive, fileUrl, editorSessionKey, target, title2, forceSourceOverwrite, u07, extensionText, ro,
                                    initialPosition, dark2, light, onEdit, onContentChange, showExitDialog, fontSize, onFontChange, unsavedLabel,
                                    outPageIndex, outFile, saveEvents, saveConfirmation, composer, intentKeyBits | shifted4 & 0x380,
                                    dirty >> 12 & 0xe000 | (dirty >> 6 & 0xe | dirty >> 18 & 0x70) | dirty1 << 15 & 0x380000
                                    | shifted5 & 0x1c00000 | shifted5 & 0xe000000 | dirty2 << 24 & 0x70000000,
                                    shifted4 & 0x7e | shifted6 & 0x380 | shifted6 & 0x1c00);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // The JSON tree replaces the preview only when showFontDown is set and
                            // the tree state carries a tree. Otherwise control falls through to
                            // the preview below.
                            if (showFontDown) {
                                TreeStateHolder treeHolder = (TreeStateHolder) treeState.getValue();
                                if ((treeHolder != null ? treeHolder.tree : null) != null) {
                                    composer.startReplaceGroup(1593213665);
                                    TreeStateHolder treeHolder2 = (TreeStateHolder) treeState.getValue();
                                    Objects.requireNonNull(treeHolder2);
                                    JsonTreeState jsonTreeState = treeHolder2.tree;
                                    Objects.requireNonNull(jsonTreeState);
                                    androidx.compose.ui.Modifier rowModifier = y.n2_2.d(modifierCompanion);
                                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                                    int rowId = Long.hashCode(f1.t_2.w(composer));
                                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                                    v2.g_2 rowFactory = v2.h_2.b();
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(rowFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    lf.b_2.t(composer, lf.b_2.j(composer, rowPolicy, composer, rowLocalMap, rowId), composer, composer, rowMaterialized);
                                    String truncatedNote;
                                    if (jsonTreeState.hasTruncatedNodes()) {
                                        composer.startReplaceGroup(-72893402);
                                        // With truncated nodes, the note is a plural resource
                                        // chosen by the node count and formatted with that same
                                        // count.
                                        truncatedNote = b4.d_2.T(R.plurals.text_json_tree_truncated, jsonTreeState.nodes.size(),
                                                new Object[]{jsonTreeState.nodes.size()}, composer);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-72646549);
                                        composer.endReplaceGroup();
                                        truncatedNote = null;
                                    }
                                    String treeLabel = joinNonBlank(str, truncatedNote);
                                    int shifted7 = dirty1 >> 9;
                                    // Slots from dirty1 are shifted into place for JsonTree's
                                    // fontSize, onFontChange and readError arguments, with 8 set
                                    // for the tree argument.
                                    JsonTreeViewKt.JsonTree(jsonTreeState, light, fontSize, onFontChange, treeLabel, readError, composer,
                                            shifted7 & 0x1c00 | (8 | shifted7 & 0x380) | dirty1 << 9 & 0x70000);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                    break content;
                                }
                            }
                            // Fallback preview, used when canSave is false and no JSON tree was
                            // drawn.
                            composer.startReplaceGroup(1594020440);
                            String extension = ExtensionRegistry.extensionOf(intent.getDisplayName());
                            if (extension != null) {
                                extensionOf = extension;
                            }
                            String editorLabel;
                            // For binary property lists the label is only the read-only note.
                            // Otherwise the note comes from the tree holder when it has one, else
                            // from the format result. It follows str and the screen label.
                            if (u07.getBinaryPropertyList()) {
                                composer.startReplaceGroup(-87116602);
                                editorLabel = b4.d_2.k0(R.string.binary_plist_read_only, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-87114331);
                                composer.endReplaceGroup();
                                TreeStateHolder treeHolder = (TreeStateHolder) treeState.getValue();
                                String note;
                                if (treeHolder == null || (note = treeHolder.getNote()) == null) {
                                    note = ((JsonFormatResult) formatState.getValue()).note;
                                }
                                editorLabel = joinNonBlank(str, joinNonBlank(joinNonBlank, note));
                            }
                            kotlin.jvm.functions.Function1 onCharset;
                            if (u07.getBinaryPropertyList()) {
                                composer.startReplaceGroup(1594690566);
                                composer.endReplaceGroup();
                                onCharset = null;
                            } else {
                                composer.startReplaceGroup(1594701231);
                                boolean changed28 = composer.changed(charsetState);
                                Object value31 = composer.rememberedValue();
                                if (changed28 || value31 == empty) {
                                    value31 = new StateSetter(12, charsetState);
                                    composer.updateRememberedValue(value31);
                                }
                                onCharset = (kotlin.jvm.functions.Function1) value31;
                                composer.endReplaceGroup();
                            }
                            // flagState and countState reset with the session key. The StateAction
                            // and StateSetter over them become the toggle and count callbacks.
                            boolean flag = readBooleanState(flagState);
                            Integer count = readIntegerState(countState);
                            boolean changed29 = composer.changed(flagState);
                            Object value32 = composer.rememberedValue();
                            if (changed29 || value32 == empty) {
                                value32 = new StateAction(25, flagState);
                                composer.updateRememberedValue(value32);
                            }
                            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) value32;
                            boolean changed30 = composer.changed(countState);
                            Object value33 = composer.rememberedValue();
                            if (changed30 || value33 == empty) {
                                value33 = new StateSetter(17, countState);
                                composer.updateRememberedValue(value33);
                            }
                            kotlin.jvm.functions.Function1 onCount = (kotlin.jvm.functions.Function1) value33;
                            int shifted8 = dirty << 12;
                            // Unlike the read-only preview, this one receives the extension, the
                            // events, the save callbacks and the toggle and counter state.
                            PreviewTextEditor(load, extensionOf, endEpoch, ro, dark2, light, readError, editorLabel, folderTitle, onBack, onCharset,
                                    fontSize, onFontChange, events, saveEvents, saveConfirmation, exitSaveConfirmation, flag, onToggle, count, onCount,
                                    savePath, subtitle, composer,
                                    shifted & 0x1c00 | dirty1 << 12 & 0x380000 | shifted8 & 0xe000000 | shifted8 & 0x70000000,
                                    dirty1 >> 12 & 0x7fff0 | dirty2 << 18 & 0x380000, dirty3 & 0x70 | dirty3 >> 3 & 0x380, 0);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.startReplaceGroup(-87258254);
                    // Shown while the raw load or the format result is still null and no pending
                    // text is set.
                    DimenUtils.showText(b4.d_2.k0(R.string.viewer_loading, composer), null, composer, 0, 2);
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer box node opened before the content block.
            composer.endNode();
        } else {
            // All parameters reported unchanged, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Common exit: the restart callback is registered with 0 as the last ExtractionRunner
        // argument.
        endRestartGroup.updateScope(new ExtractionRunner(file, intent, ro, title, folderTitle, onBack, canSave, initialPosition, onEdit, onSave, onShare,
                showExitDialog, readError, adaptive, showFontDown, fontSize, onFontChange, events, saveEvents, saveConfirmation,
                exitSaveConfirmation, unsavedLabel, outPageIndex, outFile, outAdaptive, outFontDown, warning, outFontSize, outFontChange,
                showProgress, showPageEntryDialog, savePath, fontDown, subtitle, changedFlags, 0));
    }

    /**
     * Casts the holder's current value to Resources; a value of any other type throws
     * ClassCastException at the cast.
     */
    public static final Resources resolveResources(androidx.compose.runtime.MutableState h1_) {
        return (Resources) h1_.getValue();
    }

}
