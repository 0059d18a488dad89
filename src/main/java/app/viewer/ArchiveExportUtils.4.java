/*
 * Builds the Compose screens for sharing a file by email and for previewing a font file, written
 * as composable functions that drive the Composer by hand. Each function packs a change bit field
 * for its arguments, skips its body when nothing changed, and caches callbacks and state objects
 * in the slot table through rememberedValue and updateRememberedValue. That cache is rebuilt only
 * when the values it depends on change. The email share path wires export, share, render and
 * navigation callbacks into MailComposables.messageBody. The font path loads the file through a
 * keyed effect into shared MutableState holders, then shows an error banner, a loading banner or
 * showFontPreview, in that order of precedence. Each function ends by registering a restart lambda
 * so the runtime can recompose it with the same arguments.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.document2.FontInfoReader;
import app.document2.FontMetadata;
import app.document2.Message;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.player.ContentLambda;
import app.ui.SwitchingCallbackAdapter;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import font.loader.FontWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import input.InputModifiers;
import layout.BoxLayout;
import layout.FillModifier;
import layout.SizeModifiers;
import locale.LocalConfiguration;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import odf.RenderCallback;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.viewer3.ArtifactSupport;
import app.viewer3.ExportFlow;
import app.viewer3.RecorderHandle;

import np.NPFog;

/**
 * Holds only static composable entry points; the class is abstract so it is never instantiated.
 */
public abstract class ArchiveExportUtils {
    public static final ComposableLambda constantG;
    public static final ComposableLambda constantH;
    public static final ComposableLambda constantI;
    public static final ComposableLambda constantJ;
    public static final ComposableLambda constantS;
    public static final ComposableLambda constantX0;
    public static final ComposableLambda constantC1;
    public static final ComposableLambda constantD1;
    public static final ComposableLambda constantH1;
    public static final ComposableLambda constantO1;
    public static final ComposableLambda constantS1;
    public static final ComposableLambda constantX1;

    /**
     * Composes the email message view for a file, with share, export and render callbacks. When
     * isAttachment is true it also registers an export recorder keyed by the attachment name.
     * Every callback object is cached and rebuilt only when one of its inputs changes. This keeps
     * the lambdas handed to messageBody stable across recompositions that change nothing they
     * capture.
     */
    public static final void showEmailShare(Message message, boolean enabled, String title, String attachmentName, File file,
            ViewerIntent intent, boolean isAttachment, Function1 onViewMode, Function2 onReplaceFile, Function1 onNavigate,
            Composer composer, int changed) {
        composer.startRestartGroup(-412106312);
        // Each argument takes a three bit slot, starting at bit 1, in argument order. A value of 2
        // in a slot means the argument is unchanged and 4 means it changed. For example,
        // attachmentName is the fourth argument, so it uses 1024 for unchanged and 2048 for
        // changed. Bit 0 comes from the caller and forces execution.
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(attachmentName) ? 2048 : 1024)
                | (composer.changedInstance(file) ? 16384 : 8192) | (composer.changed(intent) ? 131072 : 65536)
                | (composer.changed(isAttachment) ? 1048576 : 524288)
                | (composer.changedInstance(onViewMode) ? 8388608 : 4194304)
                | (composer.changedInstance(onReplaceFile) ? 67108864 : 33554432)
                | (composer.changedInstance(onNavigate) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the unchanged bit of all ten slots. The result equals
        // 0x12492492 only when every argument is unchanged and no forced run was requested, and
        // that is the only case in which the body may be skipped.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Context context = (Context) composer.consume(LocalConfiguration.LocalContext);
            // rememberUpdatedState keeps one holder whose value is refreshed on every composition.
            // Long-lived callbacks created below can then read the current Resources without being
            // rebuilt.
            MutableState resourcesState = ComposerKt.rememberUpdatedState(composer.consume(LocalConfiguration.LocalResources), composer);
            // The coroutine scope is created once, on the first composition, and is then reused
            // for as long as this call stays in the composition.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (scopeValue == empty) {
                scopeValue = ComposerKt.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            MutableState attachmentNameState = ComposerKt.rememberUpdatedState(attachmentName, composer);
            Boolean isAttachmentValue = isAttachment;
            // Shifting by 18 moves the onReplaceFile slot, bits 25 to 27, down to bits 7 to 9.
            // That is the slot of the third argument of rememberExportState.
            int shiftedDirty = dirty >> 18;
            MutableState isAttachmentState = ComposerKt.rememberUpdatedState(isAttachmentValue, composer);
            MutableState onViewModeState = ComposerKt.rememberUpdatedState(onViewMode, composer);
            // This isolates the attachmentName slot. A value of 2048 there means the name changed
            // since the last composition.
            int attachmentNameBits = dirty & 0x1c00;
            boolean attachmentNameChanged = attachmentNameBits == 2048;
            Object exportStateValue = composer.rememberedValue();
            RecorderHandle recorderHandle = null;
            // A new attachment name replaces the export state with a fresh holder set to null, so
            // export progress for one attachment never carries over to another.
            if (attachmentNameChanged || exportStateValue == empty) {
                exportStateValue = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(exportStateValue);
            }
            MutableState exportState = (MutableState) exportStateValue;
            // Both branches open a replaceable group with a distinct key. The slot table then
            // stays aligned when isAttachment flips between compositions.
            if (isAttachment) {
                composer.startReplaceableGroup(-2041199500);
                // The export key is the attachment name with a fixed prefix; for an attachment
                // named report.pdf it is email-attachment:report.pdf.
                String exportKey = "email-attachment:" + attachmentName;
                boolean contextChanged = composer.changedInstance(context);
                Object handlerValue = composer.rememberedValue();
                // The handler captures the context, so it is rebuilt when a different context
                // instance is provided.
                if (contextChanged || handlerValue == empty) {
                    handlerValue = new UiActionHandler(context, 7);
                    composer.updateRememberedValue(handlerValue);
                }
                // Only the onReplaceFile change bits are forwarded, placed in that argument's
                // slot. recorderHandle stays null on the non-attachment path and is passed to
                // ExportStateAction as null.
                recorderHandle = ExportFlow.rememberExportState(exportKey, null, onReplaceFile, (Function1) handlerValue, null, null,
                        null, null, null, null, null, composer, shiftedDirty & 0x380, 2034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2040895018);
                composer.endReplaceGroup();
            }
            Locale currentLocale = ViewerHelpers.getCurrentLocale(composer);
            String selectionLabel = StringResources.stringResource(R.string.email_selection_label, composer);
            boolean localeChanged = composer.changed(currentLocale);
            Object formatterValue = composer.rememberedValue();
            // The formatter depends only on the locale, so it is replaced only when the current
            // locale changes.
            if (localeChanged || formatterValue == empty) {
                formatterValue = new LocaleDateFormatter(currentLocale, 0);
                composer.updateRememberedValue(formatterValue);
            }
            Function1 localeFormatter = (Function1) formatterValue;
            boolean contextChanged = composer.changedInstance(context);
            Object actionValue = composer.rememberedValue();
            if (contextChanged || actionValue == empty) {
                actionValue = new UiActionHandler(context, 6);
                composer.updateRememberedValue(actionValue);
            }
            Function1 contextAction = (Function1) actionValue;
            int attachmentBits = dirty & 0x380000;
            // Non-short-circuit | is required here. Each composer.changed call reads and advances
            // its own slot, so every call must run on every composition, in the same order.
            // Skipping one would misalign every later remembered value. The key set covers
            // everything ShareEmailAction captures: the intent and isAttachment change bits, the
            // export state, scope, context and file. It also covers the attachment name and the
            // updated-state holders.
            boolean shareChanged = (dirty & 0x70000) == 131072
                    | (attachmentBits == 1048576 | composer.changed(exportState) | composer.changedInstance(coroutineScope)
                            | composer.changedInstance(context) | composer.changedInstance(file))
                    | composer.changed(attachmentNameState) | attachmentNameBits == 2048 | composer.changed(isAttachmentState)
                    | composer.changed(onViewModeState) | composer.changed(resourcesState);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                ShareEmailAction shareEmailAction = new ShareEmailAction(isAttachment, coroutineScope, exportState, context, file,
                        intent, attachmentName, attachmentNameState, isAttachmentState, onViewModeState, resourcesState);
                composer.updateRememberedValue(shareEmailAction);
                shareValue = shareEmailAction;
            }
            Function2 shareAction = (Function2) shareValue;
            // The export action captures the recorder handle, which is null unless isAttachment is
            // true, together with the resources holder and the file.
            boolean exportChanged = composer.changed(recorderHandle) | composer.changed(resourcesState) | composer.changedInstance(file);
            Object exportValue = composer.rememberedValue();
            if (exportChanged || exportValue == empty) {
                exportValue = new ExportStateAction(recorderHandle, resourcesState, file, 9);
                composer.updateRememberedValue(exportValue);
            }
            Function2 exportAction = (Function2) exportValue;
            // A value of 1048576 in the isAttachment slot, bits 19 to 21, marks that flag as
            // changed.
            boolean isAttachmentChanged = attachmentBits == 1048576;
            boolean renderChanged = composer.changedInstance(context) | isAttachmentChanged | composer.changed(resourcesState)
                    | composer.changedInstance(coroutineScope) | attachmentNameBits == 2048 | composer.changed(attachmentNameState)
                    | composer.changedInstance(file);
            Object renderValue = composer.rememberedValue();
            if (renderChanged || renderValue == empty) {
                RenderLambda renderLambda = new RenderLambda(isAttachment, context, coroutineScope, attachmentName, file,
                        resourcesState, attachmentNameState);
                composer.updateRememberedValue(renderLambda);
                renderValue = renderLambda;
            }
            Function2 renderAction = (Function2) renderValue;
            // The onNavigate slot occupies bits 28 to 30. A value of 536870912 there, or a new
            // selection label, rebuilds the navigation adapter.
            boolean navigateChanged = ((dirty & 0x70000000) == 536870912) | composer.changed(selectionLabel);
            Object navigateValue = composer.rememberedValue();
            if (navigateChanged || navigateValue == empty) {
                navigateValue = new SwitchingCallbackAdapter(selectionLabel, onNavigate);
                composer.updateRememberedValue(navigateValue);
            }
            // The first four slots, bits 1 to 12, line up with messageBody's first four arguments
            // and pass through unchanged. The isAttachment slot is shifted down by 6, from bits 19
            // to 21 to bits 13 to 15, which is messageBody's fifth argument.
            MailComposables.messageBody(message, enabled, title, attachmentName, isAttachment, localeFormatter, contextAction,
                    shareAction, exportAction, renderAction, (Function1) navigateValue,
                    ComposeUtils.rememberKeyedState(29719170, new RenderCallback(11, message), composer), composer,
                    (dirty & 0x1ffe) | ((dirty >> 6) & 0xe000));
        } else {
            // Nothing changed, so the runtime keeps the previously emitted content of this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The restart lambda captures the original arguments and the caller's changed bits, not
        // the dirty bits. A later recomposition of this scope then re-enters the method as if
        // freshly called.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreviewContentPanel(message, enabled, title, attachmentName, file, intent, isAttachment,
                    onViewMode, onReplaceFile, onNavigate, changed));
        }
    }

    /**
     * Composes the email share screen for a file by delegating to SharePanels.shareScreen. It
     * supplies cached helpers, localized heading and subtitle text, and a keyed content lambda
     * that captures the share callbacks. file and intent must be non-null, and both are checked
     * before any composition work starts.
     */
    public static final void shareFileIntent(File file, ViewerIntent intent, String title, Function1 onViewMode,
            Function0 onNavigate, Function2 onReplaceFile, Function1 onShare, boolean showSuccessOverlay,
            boolean awaitingResult, long logTag, Function0 onResultReceived, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(intent, "intent");
        composer.startRestartGroup(146452824);
        // Ten arguments fill the slots from bit 1 up to bit 30. The eleventh argument,
        // onResultReceived, does not fit, so it gets its own bit field, dirty1, with 2 for
        // unchanged and 4 for changed.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changedInstance(onViewMode) ? 2048 : 1024)
                | (composer.changedInstance(onNavigate) ? 16384 : 8192)
                | (composer.changedInstance(onReplaceFile) ? 131072 : 65536)
                | (composer.changedInstance(onShare) ? 1048576 : 524288)
                | (composer.changed(showSuccessOverlay) ? 8388608 : 4194304)
                | (composer.changed(awaitingResult) ? 67108864 : 33554432)
                | (composer.changed(logTag) ? 536870912 : 268435456);
        int dirty1;
        if (composer.changedInstance(onResultReceived)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // The body is skipped only when all ten slots in dirty and the single slot in dirty1 are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            MutableState resourcesState = ComposerKt.rememberUpdatedState(composer.consume(LocalConfiguration.LocalResources), composer);
            // The path is compared on every pass, in addition to the intent's changed bit, 32 in
            // bits 4 to 6. A File whose path string is the same therefore reuses the cached key.
            boolean keyChanged = composer.changed(file.getAbsolutePath()) | ((dirty & 0x70) == 32);
            Object keyValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (keyChanged || keyValue == empty) {
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // The state key combines the fixed prefix email, the absolute path and the intent.
                // It is captured by the content lambda below.
                keyValue = SharePanels.stateKey("email", absolutePath, intent);
                composer.updateRememberedValue(keyValue);
            }
            String stateKey = (String) keyValue;
            // Both strings are read through the updated resources holder, so they follow the
            // Resources provided at this composition.
            String heading = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453894));
            Intrinsics.checkNotNullExpressionValue(heading, "getString(...)");
            String subtitle = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453902));
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            Object mapperValue = composer.rememberedValue();
            // The mapper has no inputs, so it is created once and kept for the life of this call
            // site.
            if (mapperValue == empty) {
                mapperValue = new MappingLambda(25);
                composer.updateRememberedValue(mapperValue);
            }
            Function1 mapper = (Function1) mapperValue;
            Object referenceValue = composer.rememberedValue();
            // The shared function reference is stored once so that later compositions hand
            // shareScreen the same instance.
            if (referenceValue == empty) {
                referenceValue = FunctionReferences.shareReference;
                composer.updateRememberedValue(referenceValue);
            }
            Function1 reference = (Function1) (FunctionReference) referenceValue;
            boolean resourcesChanged = composer.changed(resourcesState);
            Object resourceValue = composer.rememberedValue();
            // The resource lambda captures only the resources holder, so it is rebuilt only when
            // that holder changes.
            if (resourcesChanged || resourceValue == empty) {
                resourceValue = new ResourceLambda(5, resourcesState);
                composer.updateRememberedValue(resourceValue);
            }
            Function1 resourceAction = (Function1) resourceValue;
            // The keyed composable captures the title, state key, file, intent, overlay flag and
            // the three share callbacks.
            ComposableLambda content = ComposeUtils.rememberKeyedState(16693271, new ShareContentLambda(title, stateKey, file,
                    intent, showSuccessOverlay, onViewMode, onReplaceFile, onShare), composer);
            // Shifting by 6 moves the awaitingResult slot, bits 25 to 27, to bits 19 to 21, and
            // the logTag slot, bits 28 to 30, to bits 22 to 24. Those are the slots of
            // shareScreen's seventh and eighth arguments.
            int shiftedDirty = dirty >> 6;
            // The file and onNavigate slots keep their positions, the first and fifth arguments of
            // both methods. 0x30030030 fills the slots of the numeric constant, the mapper and the
            // function reference, the second, sixth and tenth arguments, with a fixed pattern
            // rather than a comparison result. dirty1 is shifted by 24 into the slot of the ninth
            // argument, onResultReceived.
            SharePanels.shareScreen(file, 25165824, heading, subtitle, onNavigate, mapper, awaitingResult, logTag,
                    onResultReceived, reference, resourceAction, content, composer,
                    (dirty & 0xe) | 0x30030030 | (dirty & 0xe000) | (0x380000 & shiftedDirty) | (shiftedDirty & 0x1c00000)
                            | ((dirty1 << 24) & 0xe000000),
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this method with the same arguments and the caller's
            // changed bits.
            endRestartGroup.updateScope(new ShareFileIntentRestart(changed, logTag, intent, file, title, onNavigate,
                    onResultReceived, onViewMode, onShare, onReplaceFile, showSuccessOverlay, awaitingResult));
        }
    }

    /**
     * Shows a specimen for an already loaded font. It first measures how many of FontInfoReader's
     * sample glyphs the bundle's typeface can draw, so that PreviewContent can be told when most
     * of them are missing.
     */
    public static final void showFontPreview(FontBundle fontBundle, String logTag, Composer composer, int changed) {
        composer.startRestartGroup(-679174202);
        // There are two slots: fontBundle in bits 1 to 3 and logTag in bits 4 to 6.
        int dirty = (composer.changedInstance(fontBundle) ? 4 : 2) | changed | (composer.changed(logTag) ? 32 : 16);
        boolean fewGlyphsSupported = false;
        // The mask 0x13 keeps bit 0 and both unchanged bits. The body is skipped only when the
        // result is 18, meaning both arguments are unchanged and no forced run was requested.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(LocalConfiguration.LocalContext);
            FontWrapper fontWrapper = fontBundle.font;
            FontMetadata fontMetadata = fontBundle.metadata;
            Set set = fontBundle.tags;
            Typeface typeface = fontBundle.typeface;
            // A Paint carrying the bundle's typeface is used only to ask hasGlyph for each sample
            // string.
            Paint paint = new Paint();
            paint.setTypeface(typeface);
            // Count the sample glyphs the typeface can draw.
            List sampleGlyphs = FontInfoReader.sampleGlyphs;
            int supportedCount;
            // An empty sample list gives a count of 0. A count of 0 is not below 0 / 2, so the
            // warning flag stays false for an empty list.
            if (sampleGlyphs != null && sampleGlyphs.isEmpty()) {
                supportedCount = 0;
            } else {
                Iterator iterator = sampleGlyphs.iterator();
                supportedCount = 0;
                while (iterator.hasNext()) {
                    // The counter is checked for wrapping below zero after each increment.
                    // throwCountOverflow is expected to throw, and the throw null only ends the
                    // branch for the compiler's flow checks.
                    if (paint.hasGlyph((String) iterator.next()) && ++supportedCount < 0) {
                        ComposeUtilsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Integer division rounds the half down. With 10 samples, 4 drawable glyphs set the
            // flag because 4 < 5, while 5 do not. With 9 samples the threshold is 4, so 4 drawable
            // glyphs do not set it.
            if (supportedCount < FontInfoReader.sampleGlyphs.size() / 2) {
                fewGlyphsSupported = true;
            }
            boolean contextChanged = composer.changedInstance(context);
            Object dialogValue = composer.rememberedValue();
            // The dialog callback captures the context and is rebuilt only when a different
            // context instance is provided.
            if (contextChanged || dialogValue == ComposerCompanion.Empty) {
                dialogValue = new FontBundleInfoDialog(context, 3);
                composer.updateRememberedValue(dialogValue);
            }
            // Shifting left by 9 moves the logTag slot from bits 4 to 6 to bits 13 to 15, the slot
            // of PreviewContent's fifth argument. The fontBundle slot is dropped because the
            // bundle's parts are passed separately.
            FontSpecimen.PreviewContent(fontWrapper, fontMetadata, set, fewGlyphsSupported, logTag, (Function2) dialogValue,
                    composer, (dirty << 9) & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the bundle, the log tag and the caller's changed bits.
            endRestartGroup.updateScope(new ContentLambda(fontBundle, logTag, changed, 20));
        }
    }

    /**
     * Loads a font file asynchronously and shows its state inside a filling Box. It keeps three
     * holders: the loaded FontBundle, an error message and a pending flag, all reset whenever the
     * effect key list changes. Effects fill them, and the Box shows the error first, a loading
     * banner while no bundle exists, and otherwise the preview. file and intent must be non-null.
     */
    public static final void showFontDetails(File file, ViewerIntent viewerIntent, Function0 onViewMode, boolean awaitingResult,
            long logTag, Function0 onResultReceived, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(viewerIntent, "intent");
        composer.startRestartGroup(948726829);
        // Six slots cover bits 1 to 18 in argument order, with the awaitingResult slot at bits 10
        // to 12.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(viewerIntent) ? 32 : 16)
                | (composer.changedInstance(onViewMode) ? 256 : 128) | (composer.changed(awaitingResult) ? 2048 : 1024)
                | (composer.changed(logTag) ? 16384 : 8192) | (composer.changedInstance(onResultReceived) ? 131072 : 65536);
        // The mask 0x12493 checks bit 0 and the six unchanged bits. A result of 74898 means all
        // arguments are unchanged, so the body can be skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            MutableState resourcesState = ComposerKt.rememberUpdatedState(composer.consume(LocalConfiguration.LocalResources), composer);
            List elements;
            // The effect key list includes logTag only while awaitingResult is true. A new log tag
            // therefore restarts loading only in that mode, and a change of path always does.
            if (awaitingResult) {
                elements = ComposeUtilsKt.listOfElements(file.getAbsolutePath(), logTag);
            } else {
                elements = ComposeUtilsKt.singletonListOf(file.getAbsolutePath());
            }
            boolean fontListChanged = composer.changed(elements);
            Object fontValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // All three holders are keyed on the same list, so a new file or key starts from an
            // empty state: no font, no error, not pending.
            if (fontListChanged || fontValue == empty) {
                fontValue = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(fontValue);
            }
            MutableState fontState = (MutableState) fontValue;
            boolean errorListChanged = composer.changed(elements);
            Object errorValue = composer.rememberedValue();
            if (errorListChanged || errorValue == empty) {
                errorValue = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            boolean pendingListChanged = composer.changed(elements);
            Object pendingValue = composer.rememberedValue();
            if (pendingListChanged || pendingValue == empty) {
                pendingValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingState = (MutableState) pendingValue;
            // Updated-state holders let the long-lived effects below call the latest callbacks and
            // read the current cache without restarting.
            MutableState onResultState = ComposerKt.rememberUpdatedState(onResultReceived, composer);
            MutableState onViewModeState = ComposerKt.rememberUpdatedState(onViewMode, composer);
            MutableState cacheState = ComposerKt.rememberUpdatedState(composer.consume(ArtifactSupport.defaultCache), composer);
            // The locale list, as language tags, is a second effect key, so a change of system
            // locales reruns the load even for the same file.
            String languageTags = ((Resources) resourcesState.getValue()).getConfiguration().getLocales().toLanguageTags();
            boolean loadChanged = composer.changedInstance(file) | composer.changed(resourcesState) | composer.changed(fontState)
                    | composer.changed(errorState) | composer.changed(cacheState) | composer.changed(onViewModeState);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new FontLoadTask(file, resourcesState, fontState, errorState, cacheState, onViewModeState, null);
                composer.updateRememberedValue(loadValue);
            }
            // The load task is handed the font and error holders to fill. Its effect restarts when
            // the element list or the language tags change.
            ComposerKt.runEffect(elements, languageTags, (Function2) loadValue, composer);
            Boolean awaitingKey = awaitingResult;
            Boolean pending = (Boolean) pendingState.getValue();
            int awaitingBits = dirty & 0x1c00;
            boolean awaitingChanged = awaitingBits == 2048;
            // The awaitingResult slot value 2048 means the flag changed. Together with changes to
            // the pending holder or the result callback holder, it rebuilds the result effect.
            boolean resultEffectChanged = composer.changed(pendingState) | awaitingChanged | composer.changed(onResultState);
            Object resultEffectValue = composer.rememberedValue();
            if (resultEffectChanged || resultEffectValue == empty) {
                resultEffectValue = new LoadStateEffect(awaitingResult, pendingState, onResultState, null, 2);
                composer.updateRememberedValue(resultEffectValue);
            }
            // This effect is keyed on the awaiting flag, the element list and the current pending
            // value, so it runs again each time the pending flag flips.
            ComposerKt.runKeyedEffect(awaitingKey, elements, pending, (Function2) resultEffectValue, composer);
            Boolean awaitingKey2 = awaitingResult;
            // The error effect shares the pending and awaiting inputs and also captures the error
            // holder and the view mode callback holder.
            boolean errorEffectChanged = composer.changed(pendingState) | awaitingBits == 2048 | composer.changed(errorState)
                    | composer.changed(onViewModeState);
            Object errorEffectValue = composer.rememberedValue();
            if (errorEffectChanged || errorEffectValue == empty) {
                ErrorStateEffect errorStateEffect = new ErrorStateEffect(0, pendingState, errorState, onViewModeState, null,
                        awaitingResult);
                composer.updateRememberedValue(errorStateEffect);
                errorEffectValue = errorStateEffect;
            }
            // Unlike the result effect, this one is keyed only on the awaiting flag and the
            // element list, so changes to the pending value do not restart it.
            ComposerKt.runEffect(awaitingKey2, elements, (Function2) errorEffectValue, composer);
            FillModifier fillModifier = SizeModifiers.LayoutModifierDefaults;
            boolean callbackChanged = composer.changed(errorState) | awaitingBits == 2048 | composer.changed(fontState)
                    | composer.changed(pendingState);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                // The modifier callback reads the error, font and pending holders together with
                // the awaiting flag. It is rebuilt when any of them changes.
                ModifierCallback modifierCallback = new ModifierCallback(awaitingResult, errorState, fontState, pendingState, 0);
                composer.updateRememberedValue(modifierCallback);
                callbackValue = modifierCallback;
            }
            Modifier modifier = InputModifiers.withCallback(fillModifier, (Function1) callbackValue);
            // The Box uses the default alignment with propagation of minimum constraints turned
            // off.
            MeasurePolicy measurePolicy = BoxLayout.rememberBoxPolicy(AlignmentCompanion.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materializeModifier(composer, modifier);
            NodeApplier nodeApplier = ComposeUiNode.Constructor;
            // On first insertion a new layout node is created, and later passes reuse the existing
            // one. Its measure policy, locals, key hash and modifier are then set, in that order,
            // before any children are emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.setNodeProperty(composer, localMap, ComposeUiNode.SetCompositionLocalMap);
            ComposerKt.setNodeProperty(composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.setNodeCallback(composer, ComposeUiNode.ApplyOnUpdate);
            ComposerKt.setNodeProperty(composer, materializedModifier, ComposeUiNode.SetModifier);
            // The error check comes first, so an error message is shown even if a bundle was also
            // stored.
            if ((String) errorState.getValue() != null) {
                composer.startReplaceableGroup(-235867826);
                String error = (String) errorState.getValue();
                Intrinsics.checkNotNull(error);
                StatusMessages.MessageBanner(error, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if ((FontBundle) fontState.getValue() == null) {
                composer.startReplaceableGroup(-235865940);
                StatusMessages.MessageBanner(StringResources.stringResource(R.string.font_loading, composer), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                // Only a non-null bundle reaches the preview, and the intent's log tag is passed
                // with it.
                composer.startReplaceableGroup(-235863463);
                FontBundle fontBundle = (FontBundle) fontState.getValue();
                Intrinsics.checkNotNull(fontBundle);
                showFontPreview(fontBundle, viewerIntent.logTag, composer, 0);
                composer.endReplaceGroup();
            }
            // The node is closed after exactly one of the three branches has emitted its content.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original arguments and the caller's changed bits, so
            // the scope can recompose this call alone.
            endRestartGroup.updateScope(new PdfViewerLambda(file, viewerIntent, onViewMode, awaitingResult, logTag, onResultReceived, changed));
        }
    }
}
