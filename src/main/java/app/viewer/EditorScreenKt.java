/*
 * Builds a Jetpack Compose text editor screen and the static helpers that edit its state.
 * EditorScreen keeps the text value, saved baseline, EditHistory, undo/redo flags, find/replace
 * fields and dialog flags in remembered MutableStates, and rebuilds most of them when
 * editorSessionKey reports a change. It passes those same state objects into effects, toolbar
 * actions, the find bar, the body and the dialogs. The helpers below mutate those objects
 * directly. Each text change goes through updateTextState, recordTypedEdit, undo or redo, which
 * write textFieldValue and then re-derive canUndo and canRedo from the history stacks. Callers
 * must therefore hand every helper the same history and flag states that the screen created.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class EditorScreenKt {

    /**
     * Read once when the class is initialised; recordTypedEdit passes it to ue.e_2.a to get the
     * `now` value that it compares against history.lastEditTime.
     */
    public static final long clockOrigin = ue.d_2.a();

    /**
     * Built once and shared by every EditorScreen call as the second argument to s1.k_2.c when the
     * text state is created.
     */
    public static final db.k3_2 defaultLocals = rb.j_2.D(new m70(27), new pg1(20));

    /**
     * Text editor screen with undo/redo, find/replace, go-to-line and save handling.
     */
    public static final void EditorScreen(CaptionStyle captionStyle, boolean editable, String editorSessionKey, String fileName,
            boolean wordWrap, int saveRequest, boolean notifySaved, app.document2.EditorLanguage language, app.document2.EditorPalette palette,
            kotlin.jvm.functions.Function2 write, kotlin.jvm.functions.Function1 saveFailedMessage, kotlin.jvm.functions.Function1 onDirty, kotlin.jvm.functions.Function1 onSaved, kotlin.jvm.functions.Function1 onSaveError, kotlin.jvm.functions.Function2 notify,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda painter, float fontScale, kotlin.jvm.functions.Function1 onTitleAction, int findRequest,
            kotlin.jvm.functions.Function1 onFindRequestHandled, boolean promptOnOpen, kotlin.jvm.functions.Function0 onPromptShown, db.l_2 okIoFile,
            kotlin.jvm.functions.Function0 onLineCountChange, androidx.compose.runtime.internal.ComposableLambda header, kotlin.jvm.functions.Function1 onTextChanged, EditorHost host, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2) {
        // The bars singleton gets its own change slot (bits 28-30 of dirty), and those bits are
        // later shifted into the change ints passed to TopBar and BottomBar.
        EditorBars bars = EditorBars.INSTANCE;
        // Opens the restart group that endRestartGroup closes. The scope registered there
        // re-invokes EditorScreen with the same arguments and the original change ints.
        composer.startRestartGroup(-235627053);
        // Each parameter owns a 3-bit slot in one of the change ints: 0b010 means it differs from
        // the previous composition and 0b001 means it is the same. A slot the caller already
        // filled (either low bit set) is kept as passed. For example, a new captionStyle gives
        // slot 0 the value 4, and an unchanged editable gives slot 1 the value 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(captionStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(editable) ? 32 : 16;
        }
        // These "same" values for slots 2-9 are reused below as the unchanged marker for dirty1
        // and dirty2 slots that sit at the same bit positions.
        int bit7 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(editorSessionKey) ? 256 : 128;
        }
        int bit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fileName) ? 2048 : 1024;
        }
        int bit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(wordWrap) ? 16384 : 8192;
        }
        int bit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(saveRequest) ? 131072 : 65536;
        }
        int bit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(notifySaved) ? 1048576 : 524288;
        }
        int bit22 = 4194304;
        if ((changed & 0xc00000) == 0) {
            // The language is compared by its ordinal int rather than by object identity.
            dirty |= composer.changed(language.ordinal()) ? 8388608 : 4194304;
        }
        int bit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(palette) ? 67108864 : 33554432;
        }
        int bit28 = 268435456;
        if ((changed & 0x30000000) == 0) {
            // Bit 30 of changed chooses between an equality comparison and an instance comparison
            // of bars.
            dirty |= ((changed & 0x40000000) == 0 ? composer.changed(bars) : composer.changedInstance(bars)) ? 536870912 : 268435456;
        }
        int dirty1Start;
        if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | (composer.changedInstance(write) ? 4 : 2);
        } else {
            dirty1Start = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Start |= composer.changedInstance(saveFailedMessage) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Start |= composer.changedInstance(onDirty) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Start |= composer.changedInstance(onSaved) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Start |= composer.changedInstance(onSaveError) ? 16384 : 8192;
        }
        // The notify slot is filled here. OR-ing 0x180000 writes a fixed value into slot 6, which
        // holds the modifier, so the modifier is never compared.
        int dirty1 = ((changed1 & 0x30000) == 0 ? dirty1Start | (composer.changedInstance(notify) ? 131072 : 65536) : dirty1Start)
                | 0x180000;
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(painter) ? 8388608 : bit22;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(fontScale) ? 67108864 : bit25;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onTitleAction) ? 536870912 : 268435456;
        }
        int dirty2Start;
        if ((changed2 & 6) == 0) {
            dirty2Start = changed2 | (composer.changed(findRequest) ? 4 : 2);
        } else {
            dirty2Start = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Start |= composer.changedInstance(onFindRequestHandled) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Start |= composer.changed(promptOnOpen) ? 256 : bit7;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Start |= composer.changedInstance(onPromptShown) ? 2048 : bit10;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2Start |= composer.changed(okIoFile) ? 16384 : bit13;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2Start |= composer.changedInstance(onLineCountChange) ? 131072 : bit16;
        }
        // After the header slot, 0x6c00000 writes fixed values into slots 7 and 8 of dirty2
        // without any comparison.
        int dirty2Mid = ((changed2 & 0x180000) == 0 ? dirty2Start | (composer.changedInstance(header) ? 1048576 : bit19) : dirty2Start)
                | 0x6c00000;
        int dirty2 = (changed2 & 0x30000000) == 0 ? dirty2Mid | (composer.changed(host) ? 536870912 : bit28) : dirty2Mid;
        // onBack does not fit in the ten slots of dirty2, so it is tracked alone in dirty3. It is
        // always compared because no caller-supplied bits exist for it.
        int dirty3 = composer.changedInstance(onBack) ? 4 : 2;
        kotlin.jvm.functions.Function1 textChangedCallback;
        androidx.compose.ui.Modifier modifierValue;
        // Masking with 0x12492493 keeps bit 0 and the low bit of every slot. The result equals
        // 0x12492492 only when every slot reports unchanged and the force bit is clear. A slot
        // holding 0b010 breaks the equality and runs the body; otherwise the else branch skips to
        // the group end.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            Object rememberedDefaultCallback = composer.rememberedValue();
            // Each rememberedValue call reads the next positional slot, and this sentinel marks a
            // slot never written. The order and count of remember blocks must stay the same across
            // compositions, or values end up read by the wrong block.
            Object empty = f1.l_2.a;
            if (rememberedDefaultCallback == empty) {
                rememberedDefaultCallback = new pg1(21);
                composer.updateRememberedValue(rememberedDefaultCallback);
            }
            // In this branch textChangedCallback holds this remembered object. The onTextChanged
            // argument is only carried forward by the skip branch, for the restart scope.
            textChangedCallback = (kotlin.jvm.functions.Function1) rememberedDefaultCallback;
            app.strings.LocalizedStrings2 resources = (app.strings.LocalizedStrings2) composer.consume(oc.c3_2.a());
            boolean contentChanged = composer.changed(captionStyle.content());
            Object rememberedFontId = composer.rememberedValue();
            // The font id is recomputed only when captionStyle.content() compares as changed or
            // when the slot is new.
            if (contentChanged || rememberedFontId == empty) {
                rememberedFontId = EditorTextUtils.fontIdFor(captionStyle.content());
                composer.updateRememberedValue(rememberedFontId);
            }
            String savedFontId = (String) rememberedFontId;
            // The language slot (bits 22-24) equal to 8388608 is the 0b010 "changed" state, so the
            // extension is recomputed only for a new language.
            boolean languageChanged = (dirty & 0x1c00000) == 8388608;
            Object rememberedExtension = composer.rememberedValue();
            if (languageChanged || rememberedExtension == empty) {
                rememberedExtension = EditorTextUtils.extensionFor(language);
                composer.updateRememberedValue(rememberedExtension);
            }
            String fileExtension = (String) rememberedExtension;
            Object[] saveableInputs = {editorSessionKey};
            boolean nullChanged = composer.changedInstance(null);
            int captionStyleBits = dirty & 0xe;
            // The initial-value lambda captures captionStyle, so it is rebuilt when captionStyle's
            // slot (mask 0xe) reports 4, meaning changed.
            boolean initChanged = nullChanged | captionStyleBits == 4;
            Object rememberedInit = composer.rememberedValue();
            if (initChanged || rememberedInit == empty) {
                rememberedInit = new a1.a_2(14, captionStyle);
                composer.updateRememberedValue(rememberedInit);
            }
            kotlin.jvm.functions.Function0 initialValue = (kotlin.jvm.functions.Function0) rememberedInit;
            // The editor's TextFieldValue state is keyed by the session key through
            // saveableInputs. Nearly every later block reads or writes this one state object.
            androidx.compose.runtime.MutableState textFieldValue = s1.k_2.c(saveableInputs, EditorScreenKt.defaultLocals, initialValue, composer, 0);
            // A value of 256 in bits 7-9 means editorSessionKey changed in this composition. Each
            // per-session state guarded by this test is then recreated, so a new session starts
            // with a fresh baseline, an empty EditHistory and both undo flags false.
            int sessionKeyBits = dirty & 0x380;
            Object rememberedSavedText = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedSavedText == empty) {
                // The saved baseline starts as the caption's content. The dirty effect and the
                // save effect compare the live text against it.
                rememberedSavedText = f1.r_2.F(captionStyle.content());
                composer.updateRememberedValue(rememberedSavedText);
            }
            androidx.compose.runtime.MutableState savedText = (androidx.compose.runtime.MutableState) rememberedSavedText;
            Object rememberedHistory = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedHistory == empty) {
                rememberedHistory = new app.document2.EditHistory();
                composer.updateRememberedValue(rememberedHistory);
            }
            app.document2.EditHistory editHistory = (app.document2.EditHistory) rememberedHistory;
            Object rememberedCanUndo = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedCanUndo == empty) {
                rememberedCanUndo = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCanUndo);
            }
            androidx.compose.runtime.MutableState canUndo = (androidx.compose.runtime.MutableState) rememberedCanUndo;
            Object rememberedCanRedo = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedCanRedo == empty) {
                rememberedCanRedo = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCanRedo);
            }
            androidx.compose.runtime.MutableState canRedo = (androidx.compose.runtime.MutableState) rememberedCanRedo;
            androidx.compose.ui.text.input.TextFieldValue currentValue = textValue(textFieldValue);
            int editableBits = dirty & 0x70;
            // The change callback captures editable, the history and both flags. It is rebuilt
            // when any of them, or the font id it also captures, changes identity.
            boolean valueCallbackChanged = editableBits == 32 | composer.changed(textFieldValue) | composer.changedInstance(editHistory)
                    | composer.changed(canUndo) | composer.changed(canRedo) | composer.changed(savedFontId);
            Object rememberedOnValueChange = composer.rememberedValue();
            if (valueCallbackChanged || rememberedOnValueChange == empty) {
                rememberedOnValueChange = new om1(savedFontId, textFieldValue, editable, editHistory, canUndo, canRedo, 0);
                composer.updateRememberedValue(rememberedOnValueChange);
            }
            // The third argument is the inverse of editable, so a non-editable screen still binds
            // the value while edits are gated by the flag.
            EditorInput.Bind(currentValue, (kotlin.jvm.functions.Function1) rememberedOnValueChange, !editable, null, composer, 0, 8);
            if (editable) {
                // The two replace groups with distinct keys keep the remembered slots inside each
                // branch separate. Toggling editable therefore never makes one branch read the
                // other's stored values.
                composer.startReplaceGroup(-1583501951);
                boolean canUndoChanged = composer.changed(canUndo);
                Object rememberedCanUndoReader = composer.rememberedValue();
                if (canUndoChanged || rememberedCanUndoReader == empty) {
                    rememberedCanUndoReader = new v81(27, canUndo);
                    composer.updateRememberedValue(rememberedCanUndoReader);
                }
                kotlin.jvm.functions.Function0 canUndoReader = (kotlin.jvm.functions.Function0) rememberedCanUndoReader;
                boolean canRedoChanged = composer.changed(canRedo);
                Object rememberedCanRedoReader = composer.rememberedValue();
                if (canRedoChanged || rememberedCanRedoReader == empty) {
                    rememberedCanRedoReader = new v81(28, canRedo);
                    composer.updateRememberedValue(rememberedCanRedoReader);
                }
                kotlin.jvm.functions.Function0 canRedoReader = (kotlin.jvm.functions.Function0) rememberedCanRedoReader;
                boolean undoChanged = composer.changedInstance(editHistory) | composer.changed(textFieldValue) | composer.changed(canUndo)
                        | composer.changed(canRedo);
                Object rememberedUndo = composer.rememberedValue();
                if (undoChanged || rememberedUndo == empty) {
                    // The undo and redo lambdas share one type and differ only in the last
                    // argument, 0 for undo and 1 for redo.
                    rememberedUndo = new pm1(editHistory, textFieldValue, canUndo, canRedo, 0);
                    composer.updateRememberedValue(rememberedUndo);
                }
                kotlin.jvm.functions.Function0 undoAction = (kotlin.jvm.functions.Function0) rememberedUndo;
                boolean redoChanged = composer.changedInstance(editHistory) | composer.changed(textFieldValue) | composer.changed(canUndo)
                        | composer.changed(canRedo);
                Object rememberedRedo = composer.rememberedValue();
                if (redoChanged || rememberedRedo == empty) {
                    rememberedRedo = new pm1(editHistory, textFieldValue, canUndo, canRedo, 1);
                    composer.updateRememberedValue(rememberedRedo);
                }
                zc.y0.b(canUndoReader, canRedoReader, undoAction, (kotlin.jvm.functions.Function0) rememberedRedo, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1583365489);
                composer.endReplaceGroup();
            }
            if (composer.consume(zc.y0.a) != null) {
                throw new ClassCastException();
            }
            Object rememberedFileAction = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedFileAction == empty) {
                rememberedFileAction = new app.document2.PendingFileAction();
                composer.updateRememberedValue(rememberedFileAction);
            }
            app.document2.PendingFileAction fileAction = (app.document2.PendingFileAction) rememberedFileAction;
            Object rememberedDialogShown = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedDialogShown == empty) {
                rememberedDialogShown = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialogShown);
            }
            androidx.compose.runtime.MutableState dialogShown = (androidx.compose.runtime.MutableState) rememberedDialogShown;
            Boolean promptKey = promptOnOpen;
            Boolean editableKey = editable;
            // The prompt block is rebuilt when promptOnOpen (dirty2 bits 7-9 equal to 256),
            // editable, or onPromptShown (bits 10-12 equal to 2048) changes, or when the dialog
            // flag state is replaced.
            boolean promptChanged = (dirty2 & 0x380) == 256 | editableBits == 32 | (dirty2 & 0x1c00) == 2048
                    | composer.changed(dialogShown);
            Object rememberedPromptEffect = composer.rememberedValue();
            if (promptChanged || rememberedPromptEffect == empty) {
                cn1 promptEffect = new cn1(editable, promptOnOpen, onPromptShown, dialogShown, null);
                composer.updateRememberedValue(promptEffect);
                rememberedPromptEffect = promptEffect;
            }
            // The key values passed here are promptOnOpen and editable, separate from the inputs
            // that decide whether the block object is rebuilt.
            f1.r_2.i(promptKey, editableKey, (kotlin.jvm.functions.Function2) rememberedPromptEffect, composer);
            Object rememberedFindVisible = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedFindVisible == empty) {
                rememberedFindVisible = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFindVisible);
            }
            androidx.compose.runtime.MutableState findVisible = (androidx.compose.runtime.MutableState) rememberedFindVisible;
            boolean findVisibleChanged = composer.changed(findVisible);
            Object rememberedShowFind = composer.rememberedValue();
            // Three separate actions over the same findVisible state are remembered, each rebuilt
            // only when that state object changes identity.
            if (findVisibleChanged || rememberedShowFind == empty) {
                rememberedShowFind = new um1(3, findVisible);
                composer.updateRememberedValue(rememberedShowFind);
            }
            kotlin.jvm.functions.Function0 showFindAction = (kotlin.jvm.functions.Function0) rememberedShowFind;
            boolean findVisibleChanged2 = composer.changed(findVisible);
            Object rememberedShowReplace = composer.rememberedValue();
            if (findVisibleChanged2 || rememberedShowReplace == empty) {
                rememberedShowReplace = new um1(5, findVisible);
                composer.updateRememberedValue(rememberedShowReplace);
            }
            kotlin.jvm.functions.Function0 showReplaceAction = (kotlin.jvm.functions.Function0) rememberedShowReplace;
            boolean findVisibleChanged3 = composer.changed(findVisible);
            Object rememberedHideFind = composer.rememberedValue();
            if (findVisibleChanged3 || rememberedHideFind == empty) {
                rememberedHideFind = new um1(6, findVisible);
                composer.updateRememberedValue(rememberedHideFind);
            }
            zc.y0.a(showFindAction, showReplaceAction, (kotlin.jvm.functions.Function0) rememberedHideFind, composer, 0);
            Object rememberedHandledRequest = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedHandledRequest == empty) {
                // The last find request already handled starts at 0 for every session, so a
                // findRequest value of 0 can be told apart from a newer request number.
                rememberedHandledRequest = f1.r_2.B(0);
                composer.updateRememberedValue(rememberedHandledRequest);
            }
            androidx.compose.runtime.MutableIntState handledFindRequest = (androidx.compose.runtime.MutableIntState) rememberedHandledRequest;
            Integer findRequestKey = findRequest;
            // The find block is rebuilt when findRequest (mask 0xe equal to 4) or
            // onFindRequestHandled (mask 0x70 equal to 32) changes, or when either state object is
            // replaced.
            boolean findRequestChanged = (dirty2 & 0xe) == 4 | composer.changed(handledFindRequest) | (dirty2 & 0x70) == 32
                    | composer.changed(findVisible);
            Object rememberedFindEffect = composer.rememberedValue();
            if (findRequestChanged || rememberedFindEffect == empty) {
                rememberedFindEffect = new dn1(findRequest, onFindRequestHandled, handledFindRequest, findVisible, null, 0);
                composer.updateRememberedValue(rememberedFindEffect);
            }
            // findRequest itself is the key passed with the block.
            f1.r_2.g(composer, findRequestKey, (kotlin.jvm.functions.Function2) rememberedFindEffect);
            Object rememberedGoToLine = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedGoToLine == empty) {
                rememberedGoToLine = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedGoToLine);
            }
            androidx.compose.runtime.MutableState goToLineVisible = (androidx.compose.runtime.MutableState) rememberedGoToLine;
            // Unlike the per-session states, the layout holder, the coroutine scope and
            // replaceInProgress are created only once. A session change therefore keeps the last
            // layout result and any replace flag already set.
            Object rememberedLayout = composer.rememberedValue();
            if (rememberedLayout == empty) {
                rememberedLayout = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedLayout);
            }
            androidx.compose.runtime.MutableState textLayout = (androidx.compose.runtime.MutableState) rememberedLayout;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = f1.r_2.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            Object rememberedFindText = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedFindText == empty) {
                rememberedFindText = f1.r_2.F("");
                composer.updateRememberedValue(rememberedFindText);
            }
            androidx.compose.runtime.MutableState findText = (androidx.compose.runtime.MutableState) rememberedFindText;
            Object rememberedReplaceText = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedReplaceText == empty) {
                rememberedReplaceText = f1.r_2.F("");
                composer.updateRememberedValue(rememberedReplaceText);
            }
            androidx.compose.runtime.MutableState replaceText = (androidx.compose.runtime.MutableState) rememberedReplaceText;
            Object rememberedWholeWord = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedWholeWord == empty) {
                rememberedWholeWord = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedWholeWord);
            }
            androidx.compose.runtime.MutableState isWholeWord = (androidx.compose.runtime.MutableState) rememberedWholeWord;
            Object rememberedCaseSensitive = composer.rememberedValue();
            if (sessionKeyBits == 256 || rememberedCaseSensitive == empty) {
                rememberedCaseSensitive = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCaseSensitive);
            }
            androidx.compose.runtime.MutableState isCaseSensitive = (androidx.compose.runtime.MutableState) rememberedCaseSensitive;
            Object rememberedReplacing = composer.rememberedValue();
            if (rememberedReplacing == empty) {
                rememberedReplacing = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReplacing);
            }
            androidx.compose.runtime.MutableState replaceInProgress = (androidx.compose.runtime.MutableState) rememberedReplacing;
            String currentText = textValue(textFieldValue).getText();
            String savedTextValue = (String) savedText.getValue();
            Boolean editableDirtyKey = editable;
            // The dirty block captures editable, onDirty (dirty1 bits 7-9 equal to 256), the text
            // state and the baseline state, and is rebuilt when any of them changes.
            boolean dirtyEffectChanged = editableBits == 32 | (dirty1 & 0x380) == 256 | composer.changed(textFieldValue)
                    | composer.changed(savedText);
            Object rememberedDirtyEffect = composer.rememberedValue();
            if (dirtyEffectChanged || rememberedDirtyEffect == empty) {
                rememberedDirtyEffect = new iy(editable, onDirty, textFieldValue, savedText, null);
                composer.updateRememberedValue(rememberedDirtyEffect);
            }
            // The keys are the current text, the saved text and editable, so a change to either
            // string is visible in the keys.
            f1.r_2.h(currentText, savedTextValue, editableDirtyKey, (kotlin.jvm.functions.Function2) rememberedDirtyEffect, composer);
            if (editable) {
                composer.startReplaceGroup(-1579602523);
                // Shifting dirty1 right by 15 moves painter's slot (bits 22-24) down to bits 7-9,
                // the slot position this lambda call reads for it. For example, 0x800000 becomes
                // 0x100.
                painter.invoke(textValue(textFieldValue).getText(), (String) savedText.getValue(), composer, dirty1 >> 15 & 0x380);
                boolean nullChanged2 = composer.changedInstance(null);
                boolean syncChanged = composer.changed(textFieldValue) | nullChanged2 | composer.changed(savedText)
                        | composer.changed(findText) | composer.changed(replaceText) | composer.changed(isWholeWord)
                        | composer.changed(isCaseSensitive);
                Object rememberedSync = composer.rememberedValue();
                if (syncChanged || rememberedSync == empty) {
                    rememberedSync = new dl1(textFieldValue, savedText, findText, replaceText, isWholeWord,
                            isCaseSensitive);
                    composer.updateRememberedValue(rememberedSync);
                }
                f1.r_2.k((kotlin.jvm.functions.Function0) rememberedSync, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1579408401);
                composer.endReplaceGroup();
            }
            // The callback passed in is wrapped by f1.r_2.P, and the text block reads it through
            // that state rather than capturing the callback itself.
            androidx.compose.runtime.MutableState latestOnTextChanged = f1.r_2.P(textChangedCallback, composer);
            String text = textValue(textFieldValue).getText();
            boolean textEffectChanged = composer.changed(latestOnTextChanged) | composer.changed(textFieldValue);
            Object rememberedTextEffect = composer.rememberedValue();
            if (textEffectChanged || rememberedTextEffect == empty) {
                rememberedTextEffect = new ec_2(latestOnTextChanged, textFieldValue, null, 5);
                composer.updateRememberedValue(rememberedTextEffect);
            }
            // The current text is the key passed with the text-change block.
            f1.r_2.g(composer, text, (kotlin.jvm.functions.Function2) rememberedTextEffect);
            Object[] saveCounterInputs = {editorSessionKey};
            Object rememberedCounterInit = composer.rememberedValue();
            if (rememberedCounterInit == empty) {
                rememberedCounterInit = new dl1(5);
                composer.updateRememberedValue(rememberedCounterInit);
            }
            // The save counter is created through s1.k_2.d with the session key as its input. Its
            // initial value comes from the remembered dl1 instance.
            androidx.compose.runtime.MutableIntState saveCounter = (androidx.compose.runtime.MutableIntState) s1.k_2.d(saveCounterInputs, (kotlin.jvm.functions.Function0) rememberedCounterInit, composer, 48);
            androidx.compose.runtime.MutableState latestWrite = f1.r_2.P(write, composer);
            Boolean editableSaveKey = editable;
            Integer saveRequestKey = saveRequest;
            // The save block captures many inputs and is rebuilt when any changes. These include
            // notifySaved (dirty bits 19-21), saveRequest (bits 16-18), editable, captionStyle,
            // onSaveError (dirty1 bits 13-15), onSaved (bits 10-12) and saveFailedMessage (bits
            // 4-6), plus the counter, resources, text, baseline and write-wrapper states.
            boolean saveChanged = (dirty & 0x380000) == 1048576 | ((dirty & 0x70000) == 131072 | editableBits == 32
                    | composer.changed(saveCounter) | captionStyleBits == 4 | (dirty1 & 0xe000) == 16384
                    | composer.changedInstance(resources) | composer.changed(textFieldValue) | composer.changed(savedText))
                    | (dirty1 & 0x1c00) == 2048 | composer.changed(latestWrite) | (dirty1 & 0x70) == 32;
            Object rememberedSaveEffect = composer.rememberedValue();
            if (saveChanged || rememberedSaveEffect == empty) {
                en1 saveEffect = new en1(editable, saveRequest, captionStyle, onSaveError, resources, notifySaved, onSaved,
                        saveFailedMessage, saveCounter, textFieldValue, savedText, latestWrite, null);
                composer.updateRememberedValue(saveEffect);
                rememberedSaveEffect = saveEffect;
            }
            // The keys are editable and saveRequest, so each new saveRequest number reaches this
            // call as a new key value.
            f1.r_2.i(editableSaveKey, saveRequestKey, (kotlin.jvm.functions.Function2) rememberedSaveEffect, composer);
            // Two independent scroll states are obtained here. The first is passed to the scroll,
            // layout, find and go-to-line code, and both go to the body lambda.
            androidx.compose.foundation.ScrollState verticalScroll = q.o_2.r(composer);
            androidx.compose.foundation.ScrollState horizontalScroll = q.o_2.r(composer);
            Object rememberedAtBottom = composer.rememberedValue();
            if (rememberedAtBottom == empty) {
                rememberedAtBottom = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAtBottom);
            }
            androidx.compose.runtime.MutableState atBottom = (androidx.compose.runtime.MutableState) rememberedAtBottom;
            Object rememberedUserScrolled = composer.rememberedValue();
            if (rememberedUserScrolled == empty) {
                rememberedUserScrolled = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedUserScrolled);
            }
            androidx.compose.runtime.MutableState userScrolled = (androidx.compose.runtime.MutableState) rememberedUserScrolled;
            boolean scrollEffectChanged = composer.changed(verticalScroll) | composer.changed(textFieldValue);
            Object rememberedScrollEffect = composer.rememberedValue();
            if (scrollEffectChanged || rememberedScrollEffect == empty) {
                rememberedScrollEffect = new gn1(verticalScroll, atBottom, textFieldValue, textLayout, null, 0);
                composer.updateRememberedValue(rememberedScrollEffect);
            }
            kotlin.jvm.functions.Function2 scrollEffect = (kotlin.jvm.functions.Function2) rememberedScrollEffect;
            // The key is the fixed value ud.o_2.a, so only the block object, rebuilt when
            // verticalScroll or the text state changes, differs between compositions.
            f1.r_2.g(composer, ud.o_2.a, scrollEffect);
            Object rememberedScrollTarget = composer.rememberedValue();
            if (rememberedScrollTarget == empty) {
                rememberedScrollTarget = f1.r_2.B(0);
                composer.updateRememberedValue(rememberedScrollTarget);
            }
            androidx.compose.runtime.MutableIntState scrollTarget = (androidx.compose.runtime.MutableIntState) rememberedScrollTarget;
            Object rememberedBringIntoView = composer.rememberedValue();
            if (rememberedBringIntoView == empty) {
                rememberedBringIntoView = e0.d_2.a();
                composer.updateRememberedValue(rememberedBringIntoView);
            }
            e0.c_2 bringIntoView = (e0.c_2) rememberedBringIntoView;
            // The atBottom flag's current Boolean is the key for the cursor block.
            Boolean atBottomKey = isAtBottom(atBottom);
            boolean cursorEffectChanged = composer.changed(textFieldValue) | composer.changedInstance(bringIntoView);
            Object rememberedCursorEffect = composer.rememberedValue();
            if (cursorEffectChanged || rememberedCursorEffect == empty) {
                rememberedCursorEffect = new y6(atBottom, textFieldValue, scrollTarget, textLayout, userScrolled,
                        bringIntoView, null, 22);
                composer.updateRememberedValue(rememberedCursorEffect);
            }
            f1.r_2.g(composer, atBottomKey, (kotlin.jvm.functions.Function2) rememberedCursorEffect);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
            v0.o1_2 selectionColors = new v0.o1_2(((b1.a2_2) composer.consume(localColors)).d(),
                    c2.v_2.c(0.18F, ((b1.a2_2) composer.consume(localColors)).d()));
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(localTypography)).c();
            long fontSize = EditorTheme.fontSize;
            o7.r_2.J(fontSize);
            // Each size is derived from fontScale and the base size through sb.e2_2.b. The editor
            // text and the gutter both use the monospace family.
            long scaledFontSize = sb.e2_2.b(fontScale, fontSize, s3.o_2.b(fontSize));
            long lineHeight = EditorTheme.lineHeight;
            o7.r_2.J(lineHeight);
            long scaledLineHeight = sb.e2_2.b(fontScale, lineHeight, s3.o_2.b(lineHeight));
            long letterSpacing = o7.r_2.k0(0);
            long textColor = ((b1.a2_2) composer.consume(localColors)).d();
            androidx.compose.ui.text.font.FontFamily monospace = k3.r_2.j;
            // The editor text style combines the body typography with the theme text color, the
            // scaled size, the scaled line height and the monospace family.
            androidx.compose.ui.text.TextStyle editorTextStyle = g3.p0_2.a(bodyStyle, textColor, scaledFontSize, null, null, monospace, null,
                    letterSpacing, null, null, 0L, null, 0, scaledLineHeight, null, null, 0, 16645980);
            androidx.compose.ui.text.TextStyle smallStyle = ((b1.oc_2) composer.consume(localTypography)).d();
            long gutterFontSize = EditorTheme.gutterFontSize;
            o7.r_2.J(gutterFontSize);
            long scaledGutterFontSize = sb.e2_2.b(fontScale, gutterFontSize, s3.o_2.b(gutterFontSize));
            o7.r_2.J(lineHeight);
            androidx.compose.ui.text.TextStyle gutterTextStyle = g3.p0_2.a(smallStyle, 0L, scaledGutterFontSize, null, null, monospace, null, 0L,
                    null, null, 0L, null, 0, sb.e2_2.b(fontScale, lineHeight, s3.o_2.b(lineHeight)), null, null, 0,
                    16646109);
            // The gutter color is derived from the same theme color as the text, with the factor
            // 0.62 applied.
            long gutterColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColors)).d());
            boolean textChanged = composer.changed(textValue(textFieldValue).getText());
            Object rememberedLineCount = composer.rememberedValue();
            // The line count is the number of newline characters plus one, and empty text counts
            // as one line. For example, "a\nb" gives 2 and "a\n" also gives 2. It is recomputed
            // only when the text compares as changed.
            if (textChanged || rememberedLineCount == empty) {
                int lines;
                if (textValue(textFieldValue).getText().length() == 0) {
                    lines = 1;
                } else {
                    String content = textValue(textFieldValue).getText();
                    lines = 0;
                    for (int index = 0; index < content.length(); index++) {
                        if (content.charAt(index) == '\n') {
                            lines++;
                        }
                    }
                    lines++;
                }
                rememberedLineCount = lines;
                composer.updateRememberedValue(rememberedLineCount);
            }
            int lineCount = ((Number) rememberedLineCount).intValue();
            // The digit count of lineCount is combined with 2 through o7.t_2.m. For example,
            // lineCount 1234 contributes a length of 4.
            int gutterDigits = o7.t_2.m(String.valueOf(lineCount).length(), 2);
            androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) textLayout.getValue();
            Integer lineCountKey = lineCount;
            // The layout block is rebuilt when onLineCountChange (dirty2 bits 16-18 equal to
            // 131072) or okIoFile (bits 13-15 equal to 16384) changes, or when the line count,
            // text state, scope or scroll state differ.
            boolean layoutEffectChanged = (dirty2 & 0x70000) == 131072
                    | ((dirty2 & 0xe000) == 16384 | composer.changed(lineCount) | composer.changed(textFieldValue)
                    | composer.changedInstance(scope) | composer.changed(verticalScroll));
            Object rememberedLayoutEffect = composer.rememberedValue();
            if (layoutEffectChanged || rememberedLayoutEffect == empty) {
                y6 layoutEffect = new y6(okIoFile, lineCount, onLineCountChange, textLayout, scope, textFieldValue,
                        verticalScroll, null);
                composer.updateRememberedValue(layoutEffect);
                rememberedLayoutEffect = layoutEffect;
            }
            // The keys are okIoFile, the latest layout result and the line count, so a new layout
            // result changes the keys.
            f1.r_2.h(okIoFile, layoutResult, lineCountKey, (kotlin.jvm.functions.Function2) rememberedLayoutEffect, composer);
            String highlightText = textValue(textFieldValue).getText();
            androidx.compose.ui.text.TextLayoutResult highlightLayout = (androidx.compose.ui.text.TextLayoutResult) textLayout.getValue();
            int shiftedDirty = dirty >> 15;
            // The change bits are realigned to the highlighter's parameter order. dirty >> 6 moves
            // editorSessionKey from bits 7-9 to slot 0. dirty >> 15 moves language (bits 22-24) to
            // slot 2 and palette (bits 25-27) to slot 3. 0x40000 is passed as a fixed bit.
            androidx.compose.ui.text.input.VisualTransformation highlighter = SyntaxHighlighting.rememberHighlighter(editorSessionKey, highlightText, language, palette,
                    verticalScroll, highlightLayout, false, false, false, composer,
                    dirty >> 6 & 0xe | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | 0x40000, 448);
            String primaryLabel = oc.c3_2.c(oc.v0_2.u0, new Object[0], composer);
            String secondaryLabel = oc.c3_2.c(oc.v0_2.t0, new Object[0], composer);
            // The title lambda captures fontScale, the two labels read just above and
            // onTitleAction.
            androidx.compose.runtime.internal.ComposableLambda titleContent = p1.k_2.d(-443871828,
                    new bn1(fontScale, primaryLabel, onTitleAction, secondaryLabel, 0), composer);
            composer.startReplaceGroup(1196273121);
            // The action list depends on the language and on whether fileName appears in
            // RegisteredNames.names().
            ArrayList actions = EditorToolbar.actionsFor(language, app.document2.RegisteredNames.names().contains(fileName));
            // The map is keyed by the action objects and keeps them in list order.
            LinkedHashMap toolbarItems = new LinkedHashMap<>(o7.t_2.m(vd.c0_2.S(vd.p_2.R(actions, 10)), 16));
            int size = actions.size();
            int index = 0;
            while (index < size) {
                Object item = actions.get(index);
                index++;
                EditorAction action = (EditorAction) item;
                boolean enabled;
                // When the screen is not editable, every toolbar item is disabled whatever its
                // ordinal.
                if (editable) {
                    int ordinal = action.ordinal();
                    // The first two actions follow undo and redo availability; the rest are always enabled.
                    if (ordinal != 0 ? ordinal != 1 ? true : ((Boolean) canRedo.getValue()).booleanValue()
                            : ((Boolean) canUndo.getValue()).booleanValue()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                String itemName = action.name();
                String itemLabel = oc.c3_2.c(action.label, new Object[0], composer);
                // Remembered clicks inside this loop are matched by position. Because the action's
                // ordinal is part of the check, a position that now holds a different action
                // rebuilds its click lambda, and so does a change to notify (dirty1 bits 16-18).
                boolean clickChanged = (dirty1 & 0x70000) == 131072 | (composer.changed(action.ordinal())
                        | composer.changedInstance(editHistory) | composer.changed(textFieldValue) | composer.changed(canUndo)
                        | composer.changed(canRedo) | composer.changed(findVisible) | composer.changed(goToLineVisible)
                        | editableBits == 32 | composer.changed(savedFontId) | composer.changed(dialogShown))
                        | composer.changedInstance(resources) | composer.changed(fileExtension);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new qv0(action, notify, resources, fileExtension, editHistory, textFieldValue,
                            canUndo, canRedo, findVisible, goToLineVisible, savedFontId, editable, dialogShown);
                    composer.updateRememberedValue(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                toolbarItems.put(item, new ToolbarItem(itemName, itemLabel, enabled, onClick));
            }
            composer.endReplaceGroup();
            app.document2.EditorLanguage markdown = app.document2.EditorLanguage.Markdown;
            List markdownItems;
            // Markdown formatting items exist only for the Markdown language. Each is enabled
            // exactly when the screen is editable, and each click is rebuilt when the text,
            // history, flags or that action change.
            if (language == markdown) {
                composer.startReplaceGroup(-1567975260);
                Iterable markdownActions = MarkdownActions.actions;
                ArrayList items = new ArrayList<>(vd.p_2.R(markdownActions, 10));
                markdownItems = items;
                for (MarkdownAction markdownAction : (Iterable<MarkdownAction>) markdownActions) {
                    // The item name is built from the "markdown." text and the label's field a, so
                    // it depends on the label rather than on the list position.
                    String itemName = q5.x_2.i("markdown.", markdownAction.label.a);
                    String itemLabel = oc.c3_2.c(markdownAction.label, new Object[0], composer);
                    boolean clickChanged = editableBits == 32 | composer.changed(textFieldValue) | composer.changedInstance(editHistory)
                            | composer.changed(canUndo) | composer.changed(canRedo) | composer.changed(markdownAction);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new w10(markdownAction, textFieldValue, editable, editHistory, canUndo, canRedo);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                    items.add(new ToolbarItem(itemName, itemLabel, editable, onClick));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1196354622);
                composer.endReplaceGroup();
                // Other languages use the fixed vd.v_2.g value as their item list.
                markdownItems = vd.v_2.g;
            }
            androidx.compose.runtime.internal.ComposableLambda markdownToolbar = p1.k_2.d(-829102663, new lm1(0, markdownItems), composer);
            boolean compact;
            // Compact layout is consulted only when the ib.d_2.d() local is true; otherwise the
            // screen always uses the wide layout.
            if ((Boolean) composer.consume(ib.d_2.d())) {
                composer.startReplaceGroup(1196383368);
                compact = EditorLayout.isCompact(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1566820019);
                composer.endReplaceGroup();
                compact = false;
            }
            boolean markdownInTopBar;
            if (language == markdown && compact) {
                markdownInTopBar = true;
            } else {
                markdownInTopBar = false;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.c_2.l(y.q2_2.d(modifierCompanion));
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKey = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            n2.a_2.s(composer, n2.a_2.h(composer, columnMeasure, composer, localMap, compositeKey), composer, composer,
                    materializedModifier);
            if (captionStyle.hasBanner) {
                composer.startReplaceGroup(-789401297);
                // The header is shown only when captionStyle.hasBanner is set. dirty2 >> 18 & 0xe
                // moves header's slot (bits 19-21) to slot 0 of its own call.
                header.invoke(composer, dirty2 >> 18 & 0xe);
            } else {
                composer.startReplaceGroup(1298380869);
            }
            composer.endReplaceGroup();
            // dirty >> 21 & 0x380 moves the bars slot (bits 28-30) to slot 2. 0x36 writes fixed
            // values into slots 0 and 1 for the two lambdas.
            bars.TopBar(titleContent, p1.k_2.d(2055666257, new b1.f9_2(markdownInTopBar, markdownToolbar, toolbarItems,
                    canUndo, canRedo, findVisible, 10), composer), composer, dirty >> 21 & 0x380 | 0x36);
            if (language == markdown && !markdownInTopBar) {
                composer.startReplaceGroup(1301317561);
                androidx.compose.ui.Modifier rowModifier = y.a2_2.y(app.ui2.RibbonKt.ribbonScrollable(y.q2_2.f(modifierCompanion), q.o_2.r(composer), false, composer, 6),
                        8, 0.0F, 2);
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, a0.t_2.i(composer, rowMeasure, composer, rowLocals, rowKey), composer, composer,
                        rowMaterialized);
                markdownToolbar.invoke(composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1301544357);
                composer.endReplaceGroup();
            }
            boolean localEnabled = (Boolean) composer.consume(zc.h4.a());
            // The bottom find bar exists only while findVisible is true. dirty >> 24 & 0x70 moves
            // the bars slot (bits 28-30) to slot 1.
            if (isFindBarShown(findVisible)) {
                composer.startReplaceGroup(-789290145);
                bars.BottomBar(p1.k_2.d(-2147008946,
                        new cs0(localEnabled, findVisible, findText, replaceText, textFieldValue, isWholeWord,
                        isCaseSensitive, notify, resources, scope, verticalScroll, editable, editHistory, canUndo,
                        canRedo, textLayout, replaceInProgress), composer), composer, dirty >> 24 & 0x70 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1307285061);
                composer.endReplaceGroup();
            }
            // The body lambda receives the selection colors through v0.p1_2.a.c, plus nearly every
            // state built above, including both scroll states, the highlighter, the gutter metrics
            // and wordWrap.
            f1.r_2.a(v0.p1_2.a.c(selectionColors),
                    p1.k_2.d(1698849629,
                    new mm1(editorSessionKey, findVisible, localEnabled, editable, textFieldValue, host, onBack,
                    verticalScroll, toolbarItems, markdownItems, scope, horizontalScroll, textLayout, scrollTarget,
                    atBottom, userScrolled, gutterDigits, gutterColor, gutterTextStyle, bringIntoView, language,
                    goToLineVisible, fileExtension, editHistory, canUndo, canRedo, savedFontId, editorTextStyle,
                    highlighter, wordWrap), composer), composer,
                    56);
            long selection = textValue(textFieldValue).c();
            int rangeDefault = g3.o0_2.c;
            // The cursor comes from the low 32 bits of the packed selection, passed with the
            // bounds 0 and the text length. For example, a packed value of 0x0000000300000007
            // gives 7 before bounding.
            int cursor = o7.t_2.t((int) (selection & 0xffffffffL), 0, textValue(textFieldValue).getText().length());
            boolean cursorChanged = composer.changed(textValue(textFieldValue).getText()) | composer.changed(cursor);
            Object rememberedCursorLine = composer.rememberedValue();
            if (cursorChanged || rememberedCursorLine == empty) {
                String beforeCursor = te.n_2.H1(cursor, textValue(textFieldValue).getText());
                int lines = 0;
                for (int position = 0; position < beforeCursor.length(); position++) {
                    if (beforeCursor.charAt(position) == '\n') {
                        lines++;
                    }
                }
                lines++;
                rememberedCursorLine = lines;
                composer.updateRememberedValue(rememberedCursorLine);
            }
            int cursorLine = ((Number) rememberedCursorLine).intValue();
            // The column is 1-based: a cursor at the offset returned by lineStartOffset gives
            // column 1, and two characters past it gives column 3.
            int column = cursor - EditorTextUtils.lineStartOffset(cursor, textValue(textFieldValue).getText()) + 1;
            int selectionLength = g3.o0_2.e(textValue(textFieldValue).c());
            // The status row appears only in the wide layout. It uses the three-argument message
            // when text is selected and the two-argument one otherwise, so a zero-length selection
            // shows only line and column.
            if (!compact) {
                composer.startReplaceGroup(-788757759);
                androidx.compose.ui.Modifier rowModifier = y.a2_2.x(y.q2_2.f(modifierCompanion), 12, 3);
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 rowFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, a0.t_2.i(composer, rowMeasure, composer, rowLocals, rowKey), composer, composer,
                        rowMaterialized);
                String status;
                if (selectionLength > 0) {
                    composer.startReplaceGroup(566507488);
                    status = oc.c3_2.c(oc.p1_2.O, new Object[]{cursorLine, column, selectionLength}, composer);
                } else {
                    composer.startReplaceGroup(566509551);
                    status = oc.c3_2.c(oc.p1_2.N, new Object[]{cursorLine, column}, composer);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle statusStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).f();
                zc.x_2.b(status, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).d()), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 0, 3072, 57338);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1318809125);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The choice dialog is shown only when the screen is editable and dialogShown is true,
            // so a non-editable screen never shows it even with the flag set.
            if (editable && isDialogShown(dialogShown)) {
                composer.startReplaceGroup(-1545974591);
                boolean dismissChanged = composer.changed(dialogShown);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new v81(25, dialogShown);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                // A fileName slot value of 2048 means the name changed, which rebuilds both the
                // confirm and the alternative actions that capture it.
                int fileNameBits = dirty & 0x1c00;
                boolean confirmChanged = fileNameBits == 2048 | composer.changedInstance(fileAction) | composer.changed(textFieldValue)
                        | editableBits == 32 | composer.changedInstance(editHistory) | composer.changed(canUndo) | composer.changed(canRedo)
                        | composer.changed(dialogShown);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    ht confirmAction = new ht(fileName, fileAction, textFieldValue, editable, editHistory, canUndo,
                            canRedo, dialogShown);
                    composer.updateRememberedValue(confirmAction);
                    rememberedConfirm = confirmAction;
                }
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) rememberedConfirm;
                boolean alternativeChanged = composer.changed(textFieldValue) | fileNameBits == 2048 | editableBits == 32
                        | composer.changedInstance(editHistory) | composer.changed(canUndo) | composer.changed(canRedo) | composer.changed(dialogShown);
                Object rememberedAlternative = composer.rememberedValue();
                if (alternativeChanged || rememberedAlternative == empty) {
                    b1.u5_2 alternativeAction = new b1.u5_2(fileName, textFieldValue, editable, editHistory, canUndo,
                            canRedo, dialogShown);
                    composer.updateRememberedValue(alternativeAction);
                    rememberedAlternative = alternativeAction;
                }
                EditorDialogs.ChoiceDialog(onDismiss, onConfirm, (kotlin.jvm.functions.Function1) rememberedAlternative, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1544946321);
                composer.endReplaceGroup();
            }
            // The go-to-line dialog needs both editable and the visibility flag. It receives
            // lineCount, and its submit lambda is rebuilt when the flag, text, scope or scroll
            // state change.
            if (editable && isGoToLineShown(goToLineVisible)) {
                composer.startReplaceGroup(-1544893311);
                boolean dismissChanged = composer.changed(goToLineVisible);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new v81(26, goToLineVisible);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                boolean submitChanged = composer.changed(goToLineVisible) | composer.changed(textFieldValue) | composer.changedInstance(scope)
                        | composer.changed(verticalScroll);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new p8_2(goToLineVisible, scope, textFieldValue, textLayout, verticalScroll);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                EditorTheme.GoToLineDialog(lineCount, 0, composer, onDismiss, (kotlin.jvm.functions.Function1) rememberedSubmit);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1544664593);
                composer.endReplaceGroup();
            }
            // In this branch the restart scope receives the plain Modifier companion instead of
            // the modifier argument. The skip branch forwards the original argument.
            modifierValue = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            textChangedCallback = onTextChanged;
        }
        // The scope is null when nothing read during this composition can trigger a restart.
        // Otherwise it re-invokes EditorScreen with the same parameters and the original change
        // ints.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new nm1(captionStyle, editable, editorSessionKey, fileName, wordWrap, saveRequest, notifySaved,
                    language, palette, write, saveFailedMessage, onDirty, onSaved, onSaveError, notify, modifierValue,
                    painter, fontScale, onTitleAction, findRequest, onFindRequestHandled, promptOnOpen, onPromptShown,
                    okIoFile, onLineCountChange, header, textChangedCallback, host, onBack, changed, changed1,
                    changed2));
        }
    }

    /**
     * Gives transform the current text and two ints derived from the current selection. It then
     * installs the returned text and selection through updateTextState, so the edit enters undo
     * history and is dropped when editable is false.
     */
    public static final void applyTransform(androidx.compose.runtime.MutableState textFieldValue, boolean editable, app.document2.EditHistory history,
            androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo, kotlin.jvm.functions.Function3 transform) {
        app.document2.TextEditResult result = (app.document2.TextEditResult) transform.invoke(l3.z_2.annotated(textFieldValue.getValue()).getText(),
                g3.o0_2.g(l3.z_2.selection(textFieldValue.getValue())), g3.o0_2.f(l3.z_2.selection(textFieldValue.getValue())));
        String text = result.text;
        // The selection is built from the result's selectionStart and selectionEnd.
        long selection = b4.d_2.l(result.selectionStart, result.selectionEnd);
        updateTextState(editable, history, textFieldValue, canUndo, canRedo, l3.z_2.create(4, selection, text));
    }

    /**
     * Replaces the text value and returns true, or returns false without touching any state when
     * editable is false. A snapshot of the previous value is pushed only when the text itself
     * differs, so selection-only changes never create undo steps. Each pushed edit clears redo and
     * resets the merge markers, so the next typed edit starts its own step.
     */
    public static final boolean updateTextState(boolean editable, app.document2.EditHistory history, androidx.compose.runtime.MutableState textFieldValue,
            androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo, androidx.compose.ui.text.input.TextFieldValue newValue) {
        if (!editable) {
            return false;
        }
        if (!le.k_2.c(newValue.getAnnotatedString().getText(), l3.z_2.annotated(textFieldValue.getValue()).getText())) {
            app.document2.EditSnapshot before = toSnapshot((androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue());
            app.document2.EditSnapshot after = toSnapshot(newValue);
            if (!le.k_2.c(before.text, after.text)) {
                history.pushUndo(before);
                history.clearRedo();
                history.lastKind = null;
                history.lastEditTime = 0L;
                history.lastCursor = -1;
            }
        }
        // The value is set even when only the selection changed. Both flags are then re-derived
        // from stack emptiness, so they stay in step with the history.
        textFieldValue.setValue(newValue);
        canUndo.setValue(!history.undoStack.isEmpty());
        canRedo.setValue(!history.redoStack.isEmpty());
        return true;
    }

    /**
     * Applies a typed edit, merging it into the previous undo step when it continues the same kind of edit.
     */
    public static final void recordTypedEdit(boolean editable, app.document2.EditHistory history, androidx.compose.runtime.MutableState textFieldValue,
            androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo, androidx.compose.ui.text.input.TextFieldValue newValue) {
        // Returns without setting the value when not editable, so the field keeps its previous
        // contents.
        if (!editable) {
            return;
        }
        if (!le.k_2.c(newValue.getAnnotatedString().getText(), l3.z_2.annotated(textFieldValue.getValue()).getText())) {
            app.document2.EditSnapshot before = toSnapshot((androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue());
            app.document2.EditSnapshot after = toSnapshot(newValue);
            // `now` is measured from clockOrigin and compared below with history.lastEditTime
            // using the threshold 800.
            long now = ue.a_2.b(ue.e_2.a(EditorScreenKt.clockOrigin));
            int oldEnd = before.selectionEnd;
            int oldStart = before.selectionStart;
            int newEnd = after.selectionEnd;
            String oldText = before.text;
            String newText = after.text;
            if (!le.k_2.c(oldText, newText)) {
                int min = Math.min(oldStart, oldEnd);
                int max = Math.max(oldStart, oldEnd);
                // `inserted` is the new length minus the old length plus the width of the old
                // selection. For example, replacing a 3-character selection in "abcdef" with "X"
                // gives 4 - 6 + 3 = 1.
                int inserted = newText.length() - oldText.length() + max - min;
                app.document2.EditKind replace = app.document2.EditKind.Replace;
                int newStart;
                app.document2.EditKind kind;
                // The edit counts as Insert when the text grew, or when a non-empty selection was
                // replaced by text ending in a collapsed caret at min + inserted. In the example
                // above, a caret at 1 + 1 = 2 makes it Insert. Otherwise a shorter text is Delete
                // and an equal-length text is Replace. newStart is assigned only when the earlier
                // tests in the condition pass.
                if ((max <= min || inserted <= 0 || (newStart = after.selectionStart) != min + inserted
                        || newEnd != newStart) && newText.length() <= oldText.length()) {
                    if (newText.length() < oldText.length()) {
                        kind = app.document2.EditKind.Delete;
                    } else {
                        kind = replace;
                    }
                } else {
                    kind = app.document2.EditKind.Insert;
                }
                // A new undo step starts when the kind differs from the last one, when the kind is
                // Replace, when now exceeds lastEditTime by more than 800, when the old selection
                // was non-empty, or when the caret is not where the last edit left it. Otherwise
                // the edit merges into the previous step. Undo and redo set lastKind to null, so
                // the first edit after them always pushes.
                if (kind != history.lastKind || kind == replace || now - history.lastEditTime > 800L
                        || oldStart != oldEnd || oldEnd != history.lastCursor) {
                    history.pushUndo(before);
                }
                // Redo is cleared on every text-changing edit, merged or not, and the markers
                // record this edit for the next merge test.
                history.clearRedo();
                history.lastKind = kind;
                history.lastEditTime = now;
                history.lastCursor = newEnd;
            }
        }
        textFieldValue.setValue(newValue);
        canUndo.setValue(!history.undoStack.isEmpty());
        canRedo.setValue(!history.redoStack.isEmpty());
    }

    /**
     * Selects the next (or previous) match of the find text, wrapping around, and scrolls to it.
     */
    public static final void findMatch(kotlin.jvm.functions.Function2 notify, app.strings.LocalizedStrings2 resources, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState findText,
            androidx.compose.runtime.MutableState caseSensitive, androidx.compose.runtime.MutableState textFieldValue, androidx.compose.runtime.MutableState wholeWord, androidx.compose.runtime.MutableState textLayout,
            androidx.compose.foundation.ScrollState verticalScroll, boolean forward) {
        // An empty find text does nothing and posts no message.
        if (((String) findText.getValue()).length() != 0) {
            boolean ignoreCase = !(Boolean) caseSensitive.getValue();
            Integer match;
            if (forward) {
                String text = l3.z_2.annotated(textFieldValue.getValue()).getText();
                String query = (String) findText.getValue();
                // A forward search starts from a position derived from the current selection and
                // delegates wrapping to TextSearch.findNext.
                match = app.document2.TextSearch.findNext(g3.o0_2.f(l3.z_2.selection(textFieldValue.getValue())), text, query,
                        ignoreCase, wholeWordEnabled(wholeWord));
            } else {
                String text = l3.z_2.annotated(textFieldValue.getValue()).getText();
                String query = (String) findText.getValue();
                int selectionStart = g3.o0_2.g(l3.z_2.selection(textFieldValue.getValue()));
                boolean whole = wholeWordEnabled(wholeWord);
                if (query.length() != 0) {
                    // A backward search starts one before the bounded selection start, floored at
                    // -1. For example, a selection start of 5 gives 4, and a start of 0 gives -1.
                    int from = o7.t_2.t(selectionStart, 0, text.length()) - 1;
                    int found = app.document2.TextSearch.findPrevious(from < -1 ? -1 : from, text, query, ignoreCase, whole);
                    if (found >= 0) {
                        match = found;
                    } else {
                        // When nothing lies before the start, the search repeats from the text
                        // length, so it wraps around to the last match in the text.
                        int wrapped = app.document2.TextSearch.findPrevious(text.length(), text, query, ignoreCase, whole);
                        if (wrapped >= 0) {
                            match = wrapped;
                        } else {
                            match = null;
                        }
                    }
                } else {
                    match = null;
                }
            }
            if (match == null) {
                // With no match in either direction, a message is posted with the Boolean FALSE,
                // and the selection and scroll stay unchanged.
                notify.invoke(resources.getString4(oc.p1_2.P), Boolean.FALSE);
                return;
            }
            androidx.compose.ui.text.input.TextFieldValue current = (androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue();
            int start = match;
            // The match is selected over the find text's length, with the end capped at the text
            // length. For example, start 4 and length 3 in a 6-character text give the range 4..6.
            int end = ((String) findText.getValue()).length() + start;
            int length = l3.z_2.annotated(textFieldValue.getValue()).getText().length();
            textFieldValue.setValue(l3.z_2.a(current, null, b4.d_2.l(start, end > length ? length : end), 5));
            androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) textLayout.getValue();
            if (layout != null) {
                Object lineTop;
                // Any exception while locating the match's line top becomes a Result failure, and
                // the scroll is then skipped. With no layout result yet, the selection still moves
                // but the view does not scroll.
                try {
                    g3.o_2 paragraph = layout.getMultiParagraph();
                    lineTop = paragraph.f(paragraph.d(match));
                } catch (Throwable e) {
                    lineTop = o7.s_2.h(e);
                }
                Float top = (Float) (lineTop instanceof kotlin.Result.Failure ? null : lineTop);
                if (top != null) {
                    float floatValue = top;
                    we.z_2.w(scope, null, null, new ln1(floatValue, 0, verticalScroll, null), 3);
                }
            }
        }
    }

    /**
     * Moves the cursor to the start of the given 1-based line and scrolls to it.
     */
    public static final void goToLine(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState textFieldValue, androidx.compose.runtime.MutableState textLayout, androidx.compose.foundation.ScrollState verticalScroll,
            int line) {
        // Moves the caret to the start of a 1-based line. The collapsed selection is then scrolled
        // to using the same layout lookup as findMatch.
        String text = l3.z_2.annotated(textFieldValue.getValue()).getText();
        kotlin.text.Regex pattern = EditorTextUtils.linePattern;
        int offset = 0;
        if (line > 1) {
            int remaining = line - 1;
            for (; offset < text.length() && remaining > 0; offset++) {
                if (text.charAt(offset) == '\n') {
                    remaining--;
                }
            }
        }
        textFieldValue.setValue(l3.z_2.a((androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue(), null, b4.d_2.l(offset, offset), 5));
        androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) textLayout.getValue();
        if (layout != null) {
            Object lineTop;
            try {
                g3.o_2 paragraph = layout.getMultiParagraph();
                lineTop = paragraph.f(paragraph.d(offset));
            } catch (Throwable e) {
                lineTop = o7.s_2.h(e);
            }
            Float top = (Float) (lineTop instanceof kotlin.Result.Failure ? null : lineTop);
            if (top != null) {
                float floatValue = top;
                we.z_2.w(scope, null, null, new ln1(floatValue, 1, verticalScroll, null), 3);
            }
        }
    }

    /**
     * Each of these readers unboxes a Boolean state. A state holding null throws
     * NullPointerException, and a non-Boolean throws ClassCastException.
     */
    public static final boolean isDialogShown(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isFindBarShown(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isGoToLineShown(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean wholeWordEnabled(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isAtBottom(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts the state's value to TextFieldValue; every read of the editor text and selection in
     * EditorScreen goes through this.
     */
    public static final androidx.compose.ui.text.input.TextFieldValue textValue(androidx.compose.runtime.MutableState state) {
        return (androidx.compose.ui.text.input.TextFieldValue) state.getValue();
    }

    /**
     * Pops the newest redo snapshot, or returns without change when there is none. The current
     * value moves onto the undo stack through pushUndo, and the popped snapshot's length is taken
     * off storedChars.
     */
    public static final void redo(app.document2.EditHistory history, androidx.compose.runtime.MutableState textFieldValue, androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo) {
        app.document2.EditSnapshot current = toSnapshot((androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue());
        kotlin.collections.ArrayDeque redoStack = history.redoStack;
        app.document2.EditSnapshot next = (app.document2.EditSnapshot) redoStack.removeLastOrNull();
        if (next == null) {
            return;
        }
        history.storedChars -= (long) next.text.length();
        history.pushUndo(current);
        // Resetting the merge markers makes the next typed edit start a fresh undo step instead of
        // merging into the redone state.
        history.lastKind = null;
        history.lastEditTime = 0L;
        history.lastCursor = -1;
        String text = next.text;
        long selection = b4.d_2.l(next.selectionStart, next.selectionEnd);
        // The text and selection come from the popped snapshot. Redo leaves the rest of the redo
        // stack in place, so repeated redo calls walk forward through it.
        textFieldValue.setValue(l3.z_2.create(4, selection, text));
        canUndo.setValue(!history.undoStack.isEmpty());
        canRedo.setValue(!redoStack.isEmpty());
    }

    /**
     * Replaces every match of the find text in the background; does nothing while a replace is running.
     */
    public static final void replaceAll(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState findText, androidx.compose.runtime.MutableState replacing, androidx.compose.runtime.MutableState textFieldValue,
            androidx.compose.runtime.MutableState replaceText, androidx.compose.runtime.MutableState caseSensitive, androidx.compose.runtime.MutableState wholeWord, boolean editable, kotlin.jvm.functions.Function2 notify,
            app.strings.LocalizedStrings2 resources, app.document2.EditHistory history, androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo, boolean notifyResult) {
        // Returns early when the find text is empty or the replacing flag is already set, which
        // prevents a second replace from starting over a running one.
        if (((String) findText.getValue()).length() == 0 || (Boolean) replacing.getValue()) {
            return;
        }
        // The text value, query, replacement and options are captured now, so later typing does
        // not change what the launched block works on.
        androidx.compose.ui.text.input.TextFieldValue current = (androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue();
        String query = (String) findText.getValue();
        String replacement = (String) replaceText.getValue();
        boolean ignoreCase = !(Boolean) caseSensitive.getValue();
        boolean whole = wholeWordEnabled(wholeWord);
        // The flag is set before launching, and the same state is handed to the block.
        replacing.setValue(Boolean.TRUE);
        we.z_2.w(scope, null, null,
                new nn1(current, editable, notify, resources, notifyResult, query, replacement, ignoreCase, whole,
                textFieldValue, history, canUndo, canRedo, replacing, null), 3);
    }

    /**
     * Pops the newest undo snapshot, or returns without change when the stack is empty. The
     * current value goes onto the redo stack, and storedChars loses the popped length and gains
     * the current one.
     */
    public static final void undo(app.document2.EditHistory history, androidx.compose.runtime.MutableState textFieldValue, androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo) {
        app.document2.EditSnapshot current = toSnapshot((androidx.compose.ui.text.input.TextFieldValue) textFieldValue.getValue());
        kotlin.collections.ArrayDeque redoStack = history.redoStack;
        kotlin.collections.ArrayDeque undoStack = history.undoStack;
        app.document2.EditSnapshot previous = (app.document2.EditSnapshot) undoStack.removeLastOrNull();
        if (previous == null) {
            return;
        }
        history.storedChars -= (long) previous.text.length();
        redoStack.addLast(current);
        history.storedChars += (long) current.text.length();
        // Resetting the merge markers makes the next typed edit push its own step instead of
        // joining one that was just undone.
        history.lastKind = null;
        history.lastEditTime = 0L;
        history.lastCursor = -1;
        String text = previous.text;
        long selection = b4.d_2.l(previous.selectionStart, previous.selectionEnd);
        // Both flags are re-derived after the swap. Undoing the last step leaves canUndo false and
        // canRedo true.
        textFieldValue.setValue(l3.z_2.create(4, selection, text));
        canUndo.setValue(!undoStack.isEmpty());
        canRedo.setValue(!redoStack.isEmpty());
    }

    /**
     * Packs the text and selection into an EditSnapshot. The high 32 bits of the packed selection
     * become selectionStart and the low 32 bits selectionEnd, so 0x0000000300000007 gives 3 and 7.
     * The order is kept, so a backward selection stays backward.
     */
    public static final app.document2.EditSnapshot toSnapshot(androidx.compose.ui.text.input.TextFieldValue value) {
        String text = value.getAnnotatedString().getText();
        long selection = l3.z_2.selection(value);
        int rangeDefault = g3.o0_2.c;
        return new app.document2.EditSnapshot(text, (int) (selection >> 32), (int) (selection & 0xffffffffL));
    }
}
