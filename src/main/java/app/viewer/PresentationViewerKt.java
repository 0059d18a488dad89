/*
 * Shows a presentation file inside a viewer and reports whether printing is available for it.
 * ShowPresentationViewer remembers one ActionSink per context, intent and file, and lowercases a
 * format string taken from the display name. It passes that format and the sink's hooks to
 * PrintAvailability, then takes any pending ComposeUiColor result from the window UiState once per
 * file. Everything is handed to DeferredCallback inside a provider built from defaultViewerParams.
 * Both functions run during composition and register restart objects that carry their own
 * arguments.
 */
package app.viewer;

import android.content.Context;

import app.document2.ViewerIntent;
import app.viewer3.ComposeUiColor;
import app.viewer3.Method;
import app.viewer3.PrintHelpers;
import app.viewer3.ScreenWidth;
import app.viewer3.UiState;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.Locale;

public abstract class PresentationViewerKt {
    public static final androidx.compose.ui.window.DialogProperties defaultViewerParams = w3.u_2.create(false, false, false, false, 231);

    /**
     * Reads three function-valued states from hooks and remembers a PrintAvailabilityEffect built
     * from their results, the format, the context and the theme. The effect is handed to f1.r_2.f
     * with a seven-entry key array.
     */
    public static final void PrintAvailability(String format, EditorStateHolder hooks, kotlin.jvm.functions.Function1 onAvailabilityChanged, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(hooks, "hooks");
        le.k_2.g(onAvailabilityChanged, "onAvailabilityChanged");
        composer.startRestartGroup(843917595);
        int dirty;
        // Each parameter has its own group of bits in changed. When the caller left a parameter's
        // group at zero, the composer is asked about it, and 4, 32 or 256 marks it as different
        // while 2, 16 or 128 marks it as the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(format) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(hooks) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAvailabilityChanged) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the "same" bit of each group, so 146 means all three arguments
        // were reported unchanged. If only format changed, dirty is 4|16|128 = 148, and 148 & 147
        // = 144, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            String dispatcher = (String) composer.consume(PrintHelpers.dispatcher);
            androidx.compose.runtime.MutableState themeState = f1.r_2.P(DocumentLoader.rememberCadTheme(1, composer, 6), composer);
            kotlin.jvm.functions.Function1 pick = (kotlin.jvm.functions.Function1) hooks.lastUri.getValue();
            kotlin.jvm.functions.Function0 presentCheck = (kotlin.jvm.functions.Function0) hooks.lastPath.getValue();
            // A missing hooks.lastPath function counts as not present, so the effect still gets a
            // plain boolean.
            boolean present = presentCheck != null ? ((Boolean) presentCheck.invoke()).booleanValue() : false;
            kotlin.jvm.functions.Function0 countSource = (kotlin.jvm.functions.Function0) hooks.lastError.getValue();
            String reason = null;
            // The count comes from hooks.lastError. When it is null, reason stays null and no
            // plural string is formed.
            Number count = countSource != null ? (Integer) countSource.invoke() : null;
            if (count == null) {
                composer.startReplaceGroup(-1589000893);
            } else {
                composer.startReplaceGroup(-1589000892);
                Object[] formatArgs = new Object[1];
                int countValue = count.intValue();
                formatArgs[0] = countValue;
                // The count is both the plural quantity and the single format argument, so a count
                // of 3 picks the quantity-3 form with 3 inserted.
                reason = ne.b_2.R(R.plurals.msg_keep_lines_here, countValue, formatArgs, composer);
            }
            composer.endReplaceGroup();
            // The keys include dispatcher, which the inputsChanged test below does not check.
            Object[] keys = new Object[7];
            keys[0] = dispatcher;
            keys[1] = hooks;
            String preparing = ne.b_2.d0(R.string.viewer_print_preparing_view, composer);
            androidx.compose.runtime.MutableState onAvailabilityState = f1.r_2.P(onAvailabilityChanged, composer);
            keys[2] = pick;
            keys[3] = present;
            keys[4] = reason;
            keys[5] = format;
            keys[6] = preparing;
            // (dirty & 14) == 4 is true only when format's group reports it as different.
            boolean inputsChanged = composer.changed(onAvailabilityState) | composer.changedInstance(pick) | composer.changed(present) | composer.changed(preparing)
                    | composer.changed(reason) | composer.changedInstance(hooks) | composer.changedInstance(context) | (dirty & 14) == 4 | composer.changed(themeState);
            Object effect = composer.rememberedValue();
            // A new effect is stored when any input differs or the slot still holds the f1.l_2.a
            // value. Otherwise the effect remembered on the earlier pass is reused.
            if (inputsChanged || effect == f1.l_2.a) {
                PrintAvailabilityEffect printEffect = new PrintAvailabilityEffect(pick, present, preparing, reason, onAvailabilityState, hooks,
                        context, format, themeState);
                composer.updateRememberedValue(printEffect);
                effect = printEffect;
            }
            f1.r_2.f(keys, (kotlin.jvm.functions.Function1) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToolbarAction2(changed, format, hooks, onAvailabilityChanged, 11));
        }
    }

    /**
     * Builds the viewer for one file. The ten parameters checked here fill bits 1 to 30 of
     * changed, three bits each.
     */
    public static final void ShowPresentationViewer(File file, ViewerIntent intent, int primaryValue, int secondaryValue, kotlin.jvm.functions.Function1 onDirty,
            kotlin.jvm.functions.Function0 onSaved, kotlin.jvm.functions.Function1 onSaveError, kotlin.jvm.functions.Function1 onOpenClassicEditor, kotlin.jvm.functions.Function0 onNativeUnavailable,
            kotlin.jvm.functions.Function1 onAvailabilityChanged, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(file, "file");
        le.k_2.g(intent, "intent");
        le.k_2.g(onDirty, "onDirty");
        le.k_2.g(onSaved, "onSaved");
        le.k_2.g(onSaveError, "onSaveError");
        le.k_2.g(onOpenClassicEditor, "onOpenClassicEditor");
        le.k_2.g(onNativeUnavailable, "onNativeUnavailable");
        composer.startRestartGroup(-794071902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(primaryValue) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(secondaryValue) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDirty) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSaved) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onSaveError) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onOpenClassicEditor) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onNativeUnavailable) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onAvailabilityChanged) ? 536870912 : 268435456;
        }
        // 0x12492493 selects bit 0 plus the "same" bit of all ten groups. 306783378 is that
        // pattern without bit 0, so the body is skipped only when every argument reports
        // unchanged.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            // (dirty & 112) == 32 tests intent's group. A new context, intent or file therefore
            // replaces the sink and its hooks.
            boolean sinkChanged = composer.changed(context) | (dirty & 112) == 32 | composer.changed(file);
            Object sinkSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (sinkChanged || sinkSlot == empty) {
                sinkSlot = new ActionSink(context, intent, file);
                composer.updateRememberedValue(sinkSlot);
            }
            ActionSink actionSink = (ActionSink) sinkSlot;
            // Locale.ROOT keeps the lowercased format string the same whatever the device language
            // is.
            String lowerCase = te.n_2.x1(intent.displayName, '.', "pptx").toLowerCase(Locale.ROOT);
            le.k_2.f(lowerCase, "toLowerCase(...)");
            // onAvailabilityChanged's group sits at bits 28 to 30 here. Shifting by 21 and masking
            // with 0x380 moves it to bits 7 to 9, which PrintAvailability reads for its third
            // parameter. Format and hooks get zero groups, so PrintAvailability asks the composer
            // about them itself.
            PrintAvailability(lowerCase, actionSink.hooks, onAvailabilityChanged, composer, dirty >> 21 & 0x380);
            UiState uiState = (UiState) composer.consume(ScreenWidth.windowSizeLocal);
            boolean fileChanged = composer.changed(file);
            Object resultSlot = composer.rememberedValue();
            // The result is read only on the first pass or when the file changes, so a later
            // result does not replace the one already remembered for this file.
            if (fileChanged || resultSlot == empty) {
                Method result;
                if (uiState != null) {
                    result = uiState.getResult();
                } else {
                    result = null;
                }
                // A null UiState, a null result or a result of another Method type all leave the
                // slot null.
                if (result instanceof ComposeUiColor) {
                    resultSlot = (ComposeUiColor) result;
                } else {
                    resultSlot = null;
                }
                if (resultSlot != null) {
                    // The pending result is consumed once it has been taken over.
                    uiState.getResult();
                    uiState.result.setValue(null);
                } else {
                    resultSlot = null;
                }
                composer.updateRememberedValue(resultSlot);
            }
            ComposeUiColor composeUiColor = (ComposeUiColor) resultSlot;
            // DeferredCallback receives the remembered result, the sink and the caller's values
            // and callbacks, so the content is driven by this pass's state.
            f1.r_2.a(TableComposablesKt.defaultProvider.a(defaultViewerParams),
                    p1.k_2.d(709538146, new DeferredCallback(composeUiColor, file, actionSink, primaryValue, secondaryValue, onDirty, onSaved,
                            onSaveError, onOpenClassicEditor, onNativeUnavailable), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object carries every argument and the original changed bits, so the
            // viewer can be run again with identical inputs.
            scopeUpdate.updateScope(new PresentationViewerRestart(file, intent, primaryValue, secondaryValue, onDirty, onSaved, onSaveError,
                    onOpenClassicEditor, onNativeUnavailable, onAvailabilityChanged, changed));
        }
    }
}
