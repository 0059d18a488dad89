package app.viewer;

import app.alert.ComponentsKt;
import app.alert.InviteDialogs;
import app.alert.SliderDefaults;
import app.alert.UpdateHolder;
import app.coroutine2.SaveAction;
import app.document2.ColorSpace2;
import app.style.EditableCellStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import androidx.compose.runtime.Composer;
import strings.BuilderAppender;
import kotlin.text.Regex;

public abstract class CellEditors {

    public static final androidx.compose.runtime.ProvidableCompositionLocal localCellStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultProvider(17));
    public static final Regex cellRefPattern = new Regex("[A-Z]{1,3}[0-9]{1,7}");

    public static final void EditableCell(
            String cellRef,
            String initialValue,
            Function2 onCommit,
            Function0 onCancel,
            Function1 validator,
            String placeholder,
            Function0 onTab,
            Object resetKey,
            EditTargetState editState,
            String activeCellRef,
            Function2 onShiftTab,
            boolean enabled,
            boolean readOnly,
            boolean selectAll,
            boolean autoFocus,
            Function1 onActiveChange,
            Composer composer,
            int changed,
            int changed1,
            int changed2) {

        Intrinsics.checkNotNullParameter(cellRef, "cellRef");
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(onCommit, "onCommit");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");

        composer.startRestartGroup(-1909509041);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cellRef) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialValue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCommit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }

        int validatorDefault = changed2 & 0x10;
        Function1 validatorFn;
        if (validatorDefault != 0) {
            dirty |= 0x6000;
            validatorFn = validator;
        } else if ((changed & 0x6000) == 0) {
            validatorFn = validator;
            dirty |= composer.changedInstance(validator) ? 16384 : 8192;
        } else {
            validatorFn = validator;
        }
        int placeholderDefault = changed2 & 0x20;
        String placeholderText;
        if (placeholderDefault != 0) {
            dirty |= 0x30000;
            placeholderText = placeholder;
        } else {
            placeholderText = placeholder;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(placeholder) ? 131072 : 65536;
            }
        }
        int onTabDefault = changed2 & 0x40;
        Function0 tabAction;
        if (onTabDefault != 0) {
            dirty |= 0x180000;
            tabAction = onTab;
        } else {
            tabAction = onTab;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onTab) ? 1048576 : 524288;
            }
        }
        Object key;
        if ((changed & 0xc00000) == 0) {
            int keyBits;
            if ((changed2 & 0x80) == 0) {
                key = resetKey;
                if (composer.changedInstance(resetKey)) {
                    keyBits = 8388608;
                } else {
                    keyBits = 4194304;
                }
            } else {
                key = resetKey;
                keyBits = 4194304;
            }
            dirty |= keyBits;
        } else {
            key = resetKey;
        }
        // parameter slot 8 is always treated as unchanged
        dirty |= 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(editState) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(activeCellRef) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onShiftTabDefault = changed2 & 0x800;
        if (onShiftTabDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onShiftTab) ? 32 : 16;
        }
        int enabledDefault = changed2 & 0x1000;
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(enabled) ? 256 : 128;
        }
        int readOnlyDefault = changed2 & 0x2000;
        if (readOnlyDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(readOnly) ? 2048 : 1024;
        }
        int selectAllDefault = changed2 & 0x4000;
        if (selectAllDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(selectAll) ? 16384 : 8192;
        }
        int autoFocusDefault = changed2 & 0x8000;
        if (autoFocusDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(autoFocus) ? 131072 : 65536;
        }
        int onActiveChangeDefault = changed2 & 0x10000;
        if (onActiveChangeDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onActiveChange) ? 1048576 : 524288;
        }

        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((changed2 & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (validatorDefault != 0) {
                    validatorFn = null;
                }
                if (placeholderDefault != 0) {
                    placeholderText = null;
                }
                if (onTabDefault != 0) {
                    tabAction = null;
                }
                if ((changed2 & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    key = cellRef;
                }
                if (onShiftTabDefault != 0) {
                    onShiftTab = null;
                }
                if (enabledDefault != 0) {
                    enabled = false;
                }
                if (readOnlyDefault != 0) {
                    readOnly = true;
                }
                if (selectAllDefault != 0) {
                    selectAll = false;
                }
                if (autoFocusDefault != 0) {
                    autoFocus = false;
                }
                if (onActiveChangeDefault != 0) {
                    onActiveChange = null;
                }
            }
            composer.endDefaults();

            EditableCellStyle editableCellStyle = (EditableCellStyle) composer.consume(localCellStyle);
            boolean inlineMode = (Boolean) composer.consume(CellEditorLocals.LocalInlineMode);
            boolean inlineOrEnabled;
            if (inlineMode) {
                composer.startReplaceGroup(659953753);
                composer.endReplaceGroup();
                inlineOrEnabled = true;
            } else {
                composer.startReplaceGroup(-1087087210);
                inlineOrEnabled = (Boolean) composer.consume(InviteDialogs.enabledLocal);
                composer.endReplaceGroup();
            }
            Object rememberedRef = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (rememberedRef == empty) {
                rememberedRef = new Function0[1];
                composer.updateRememberedValue(rememberedRef);
            }
            // holds the latest commit action for the style binding
            Function0[] reference = (Function0[]) rememberedRef;
            Object[] effectKeys = {editableCellStyle, key, initialValue, enabled};
            boolean styleChanged = composer.changedInstance(editableCellStyle) | (dirty1 & 0x380) == 256 | composer.changedInstance(reference);
            Object styleEffect = composer.rememberedValue();
            if (styleChanged || styleEffect == empty) {
                styleEffect = new StyleBindingEffect(editableCellStyle, enabled, reference, 1);
                composer.updateRememberedValue(styleEffect);
            }
            f1.r_2.f(effectKeys, (Function1) styleEffect, composer);

            boolean keyChanged = composer.changed(key) | (dirty & 0x70) == 32;
            Object rememberedState = composer.rememberedValue();
            if (keyChanged || rememberedState == empty) {
                rememberedState = f1.r_2.F(initialValue);
                composer.updateRememberedValue(rememberedState);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedState;
            String text = (String) mutableState.getValue();
            long textRange;
            if (selectAll) {
                textRange = b4.d_2.l(0, ((String) mutableState.getValue()).length());
            } else {
                int length = ((String) mutableState.getValue()).length();
                textRange = b4.d_2.l(length, length);
            }
            ColorSpace2 textWithState = ComponentsKt.textWithState(text, textRange, new kotlin.Pair(key, initialValue), composer, 0);
            androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) textWithState.resolver;

            composer.startMovableGroup(-1087049169, composer.joinKey(key, initialValue));
            boolean textChanged = composer.changedInstance(textWithState) | composer.changed(mutableState);
            int editStateBits = 0x70000000 & dirty;
            boolean saveChanged = textChanged | editStateBits == 536870912 | (dirty1 & 0xe) == 4;
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                saveAction = new SaveAction(textWithState, editState, activeCellRef, mutableState, 6);
                composer.updateRememberedValue(saveAction);
            }
            UpdateHolder updateHolder = SliderDefaults.rememberSlider(resolver, (Function1) saveAction, false, null, composer, 0, 28);
            composer.endReplaceGroup();
            if (composer.consume(SliderDefaults.DefaultSliderLocal) == null) {
                composer.startReplaceGroup(661392288);
                BitmapDecoder.TextFieldSelectionHandles(resolver, updateHolder.update, false, null, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(661472051);
                composer.endReplaceGroup();
            }
            String error;
            if (validatorFn != null) {
                error = (String) validatorFn.invoke((String) mutableState.getValue());
            } else {
                error = null;
            }
            boolean valid = error == null;

            Object rememberedRequester = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) (rememberedRequester == empty ? BuilderAppender.create(composer) : rememberedRequester);
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(w2.r1_2.i);
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(w2.r1_2.q);

            Boolean readOnlyKey = readOnly;
            String inlineKey = inlineMode ? initialValue : null;
            boolean focusChanged = (dirty1 & 0x1c00) == 2048 | composer.changed(inlineMode);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new DelayedReleaseJob(readOnly, inlineMode, requester, null);
                composer.updateRememberedValue(focusEffect);
            }
            f1.r_2.h(key, readOnlyKey, inlineKey, (Function2) focusEffect, composer);

            int validatorBits = dirty & 0xe000;
            boolean validatorChanged = validatorBits == 16384;
            boolean stateChanged = composer.changed(mutableState) | validatorChanged;
            int onCommitBits = dirty & 0x380;
            boolean commitChanged = stateChanged | onCommitBits == 256 | editStateBits == 536870912
                    | composer.changedInstance(focusManager) | composer.changed(keyboard);
            Object commitAction = composer.rememberedValue();
            if (commitChanged || commitAction == empty) {
                commitAction = new CommitAction(validatorFn, requester, onCommit, editState, mutableState, focusManager, keyboard, 1);
                composer.updateRememberedValue(commitAction);
            }
            androidx.compose.runtime.MutableState commitState = f1.r_2.P((Function0) commitAction, composer);

            boolean nullChanged = composer.changedInstance(null);
            boolean syncChanged = composer.changed(mutableState) | nullChanged | composer.changed(commitState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new StateSyncEffect(mutableState, commitState);
                composer.updateRememberedValue(syncEffect);
            }
            f1.r_2.c(null, key, initialValue, (Function1) syncEffect, composer);

            boolean submitChanged = validatorBits == 16384 | composer.changed(mutableState) | onCommitBits == 256
                    | editStateBits == 536870912 | composer.changedInstance(focusManager) | composer.changed(keyboard);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                CommitAction action = new CommitAction(validatorFn, requester, onCommit, editState, mutableState, focusManager, keyboard, 2);
                composer.updateRememberedValue(action);
                submitAction = action;
            }
            reference[0] = (Function0) submitAction;

            b1.fa_2.a(null, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).G, 0L, 0.0F, 6, null,
                    p1.k_2.d(374476244,
                    new GridCellEditor(cellRef, textWithState, requester, updateHolder, onActiveChange, validatorFn, mutableState,
                    onCommit, editState, focusManager, keyboard, onCancel, onShiftTab, inlineMode, activeCellRef, error,
                    autoFocus, readOnly, inlineOrEnabled, placeholderText, tabAction, valid), composer), composer, 12779520, 91);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CellEditorAction(cellRef, initialValue, onCommit, onCancel, validatorFn, placeholderText, tabAction,
                    key, editState, activeCellRef, onShiftTab, enabled, readOnly, selectAll, autoFocus, onActiveChange,
                    changed, changed1, changed2));
        }
    }

    public static final boolean tryCommit(Function1 validator, androidx.compose.ui.focus.FocusRequester requester, Function2 onCommit, EditTargetState editTargetState,
            androidx.compose.runtime.MutableState mutableState, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.platform.SoftwareKeyboardController keyboard, boolean moveToNext) {
        if ((validator != null ? (String) validator.invoke((String) mutableState.getValue()) : null) != null) {
            a2.x_2.b(requester);
            return false;
        }
        boolean committed = (Boolean) onCommit.invoke((String) mutableState.getValue(), moveToNext);
        if (committed) {
            if (editTargetState != null) {
                editTargetState.clearState();
            }
            if (!moveToNext) {
                ((a2.r_2) focusManager).b(true);
                if (keyboard != null) {
                    ((w2.s1_2) keyboard).a();
                }
            }
            return committed;
        }
        a2.x_2.b(requester);
        return committed;
    }

    public static final String joinKey(Object... objArr) {
        return vd.l_2.C1(62, "\u0000", objArr);
    }

    public static final EditTargetState rememberCellEditState(Composer composer) {
        Object[] objArr = new Object[0];
        db.k3_2 saver = EditTargetState.stateSaver;
        Object factory = composer.rememberedValue();
        if (factory == f1.l_2.a) {
            factory = new DefaultProvider(18);
            composer.updateRememberedValue(factory);
        }
        return (EditTargetState) s1.k_2.e(objArr, saver, (Function0) factory, composer, 384);
    }
}
