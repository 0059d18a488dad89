/*
 * Composes a column for an office document, with a save-copy panel on top and a box below that
 * fills the remaining height and renders the document through DocumentContent. A recovery key is
 * derived from the file path and intent; a nullable unlocked-document state, two StateCallback
 * setters and an ExportState are remembered in a chain keyed on it, so a new key rebuilds every
 * later link. The suggested copy name, the panel and the document box all read the same file, plan
 * and unlocked-document state. Change-flag words are decoded on entry, repacked for each callee,
 * and stored in a restart scope for recomposition.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;
import app.settings.ViewerSetting;
import app.viewer3.ExportFlow;
import app.viewer3.ExportState;
import com.cynevex.universalfileopener.R;
import compose.util.ComposeUtils;
import java.io.File;
import java.util.Locale;
import kotlin.text.StringsKt;

// This part holds the office save-copy entry point. It remembers the export state for an unlocked
// copy of the document, suggests a file name for it and lays out the save panel above the document.
// Members used here, declared in other parts:
//   static void DocumentContent(File file, ViewerIntent intent, OfficeFamily family, String extension, ...)
public abstract class DocumentViewerKt {
    public static final String SaveCopyTag;
    public static final kotlin.text.Regex PrimaryTextPattern;
    public static final kotlin.text.Regex SecondaryTextPattern;

    /**
     * Renders the save-copy screen; the four trailing ints carry per-argument change flags in
     * three-bit slots, ten per word, with bit 0 of the first word passed to shouldExecute on its
     * own.
     */
    public static final void OfficeSaveCopy(kotlin.jvm.functions.Function1 onNavigate, File file, long fileSize, boolean saveEnabled,
            ViewerIntent intent, OfficeRenderPlan plan, String password, int initialPage, int pageCount,
            kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onZoomChange, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onSearch,
            ViewerSetting searchSetting, ViewerSetting highlightSetting, kotlin.jvm.functions.Function0 onPrint, kotlin.jvm.functions.Function1 onTextSelected,
            boolean nightMode, boolean fullscreen, kotlin.jvm.functions.Function0 onToggleFullscreen, boolean showToolbar,
            kotlin.jvm.functions.Function1 onToolbarChange, kotlin.jvm.functions.Function2 exportSaver, String statusText, int accentColor, kotlin.jvm.functions.Function1 onLinkClick,
            kotlin.jvm.functions.Function1 onImageClick, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onSettingChange, kotlin.jvm.functions.Function1 onBookmark,
            kotlin.jvm.functions.Function0 onReload, boolean showThumbnails, boolean keepScreenOn, boolean autoRotate, long openedAt,
            kotlin.jvm.functions.Function0 onLoaded, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int changed3) {
        // This group is closed by endRestartGroup below on both the executing and the skipping
        // path, so no early return may be added between them.
        composer.startRestartGroup(246366291);
        int dirty;
        // Slot i of a word occupies bits 3i+1 to 3i+3; a zero slot means the caller did not know,
        // so the argument is compared here and marked 4 (changed) or 2 (same), shifted into place,
        // for example 32 or 16 for the second slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fileSize) ? 256 : 128;
        }
        // These named constants equal the "same" value of slots 3 to 9 and are reused below for
        // the later words, where the same bit positions apply.
        int unchangedBit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(saveEnabled) ? 2048 : 1024;
        }
        int unchangedBit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(intent) ? 16384 : 8192;
        }
        int unchangedBit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(plan) ? 131072 : 65536;
        }
        int unchangedBit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(password) ? 1048576 : 524288;
        }
        int unchangedBit22 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(initialPage) ? 8388608 : 4194304;
        }
        int unchangedBit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(pageCount) ? 67108864 : 33554432;
        }
        int unchangedBit28 = 268435456;
        // The tenth argument, onPageChange, fills bits 28 to 30, completing the first word before
        // the second word starts over at slot 0.
        int dirty0 = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onPageChange) ? 536870912 : 268435456) : dirty;
        int dirty1;
        // The second, third and fourth words follow the same slot layout for arguments 10 to 19,
        // 20 to 29 and 30 to 37.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onZoomChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onShare) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onSearch) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(searchSetting) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(highlightSetting) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onPrint) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onTextSelected) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(nightMode) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(fullscreen) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onToggleFullscreen) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changed(showToolbar) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onToolbarChange) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(exportSaver) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changed(statusText) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changed(accentColor) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onImageClick) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onError) ? 67108864 : unchangedBit25;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onRetry) ? 536870912 : unchangedBit28;
        }
        int dirty3Partial;
        if ((changed3 & 6) == 0) {
            dirty3Partial = changed3 | (composer.changedInstance(onSettingChange) ? 4 : 2);
        } else {
            dirty3Partial = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3Partial |= composer.changedInstance(onBookmark) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirty3Partial |= composer.changedInstance(onReload) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3Partial |= composer.changed(showThumbnails) ? 2048 : unchangedBit10;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3Partial |= composer.changed(keepScreenOn) ? 16384 : unchangedBit13;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3Partial |= composer.changed(autoRotate) ? 131072 : unchangedBit16;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3Partial |= composer.changed(openedAt) ? 1048576 : unchangedBit19;
        }
        int dirty3 = (changed3 & 0xc00000) == 0 ? dirty3Partial | (composer.changedInstance(onLoaded) ? 8388608 : unchangedBit22) : dirty3Partial;
        // The body is skipped only when every slot reads "same": masking keeps bit 0 plus the low
        // bit of each slot, so ten slots of 2 give 0x12492492 (306783378), and the fourth word's
        // eight slots give 0x492492 (4793490); any changed slot or a set bit 0 forces execution.
        if (composer.shouldExecute((dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x492493) != 4793490, dirty0 & 1)) {
            // Bits 13 to 15 hold the intent slot, and 16384 is its "changed" value, so the key is
            // recomputed when either the path or the intent changes.
            boolean pathChanged = composer.changed(file.getAbsolutePath()) | (dirty0 & 0xe000) == 16384;
            Object cachedKey = composer.rememberedValue();
            // Each remembered slot below is recomputed and stored when one of its inputs changed
            // or when its current value is this one.
            Object empty = f1.l_2.a;
            if (pathChanged || cachedKey == empty) {
                String absolutePath = file.getAbsolutePath();
                // The key combines the fixed tag "office-unlocked", the absolute path and the
                // intent, so two files or intents get separate recovery slots.
                cachedKey = UnlockedDocumentRecovery.recoveryThumbnailKey("office-unlocked", absolutePath, intent);
                composer.updateRememberedValue(cachedKey);
            }
            String recoveryKey = (String) cachedKey;
            boolean keyChanged = composer.changed(recoveryKey);
            Object cachedState = composer.rememberedValue();
            // A new key discards the previous unlocked-document state and starts from a holder
            // built from null, so an unlocked copy of one file is not carried over to another.
            if (keyChanged || cachedState == empty) {
                cachedState = f1.r_2.F(null);
                composer.updateRememberedValue(cachedState);
            }
            androidx.compose.runtime.MutableState unlockedDocument = (androidx.compose.runtime.MutableState) cachedState;
            boolean stateChanged = composer.changed(unlockedDocument);
            Object cachedSetter = composer.rememberedValue();
            // Both callbacks wrap the same state object and are rebuilt whenever that object is
            // replaced, keeping them tied to the current key.
            if (stateChanged || cachedSetter == empty) {
                cachedSetter = new StateCallback(23, unlockedDocument);
                composer.updateRememberedValue(cachedSetter);
            }
            kotlin.jvm.functions.Function1 onUnlocked = (kotlin.jvm.functions.Function1) cachedSetter;
            boolean resultStateChanged = composer.changed(unlockedDocument);
            Object cachedResult = composer.rememberedValue();
            if (resultStateChanged || cachedResult == empty) {
                cachedResult = new StateCallback(24, unlockedDocument);
                composer.updateRememberedValue(cachedResult);
            }
            // dirty2 >> 3 & 0x380 moves exportSaver's slot from bits 10 to 12 down to bits 7 to 9,
            // the third slot, because exportSaver is the third argument here; 2032 is passed
            // unchanged.
            ExportState exportState = ExportFlow.rememberExportState(recoveryKey, onUnlocked, exportSaver,
                    (kotlin.jvm.functions.Function1) cachedResult, null, null, null, null, null, null, null, composer,
                    dirty2 >> 3 & 0x380, 2032);
            String displayName = intent.displayName;
            String extension = plan.extension;
            boolean nameChanged = composer.changed(displayName) | composer.changed(extension);
            Object cachedName = composer.rememberedValue();
            // The name is recomputed only when the display name or the plan extension changes.
            if (nameChanged || cachedName == empty) {
                String name = intent.displayName;
                String ext = plan.extension;
                String lowerExtension = ext.toLowerCase(Locale.ROOT);
                // File name without its last extension, trimmed
                String baseName = StringsKt.trim(StringsKt.substringBeforeLast(name, '.', name)).toString();
                // For example, "Q3 Report.docx" with extension "DOCX" gives "Q3 Report
                // unlocked.docx", a name without a dot such as "notes" keeps the whole name, and
                // ".docx" trims to empty and becomes "Unlocked document unlocked.docx".
                cachedName = (baseName.length() == 0 ? "Unlocked document" : baseName) + " unlocked." + lowerExtension;
                composer.updateRememberedValue(cachedName);
            }
            String suggestedName = (String) cachedName;
            // Both messages are resolved from string resources during composition and passed to
            // the panel ready-made.
            String savedMessage = ne.b_2.d0(R.string.viewer_office_saved_copy, composer);
            String failedMessage = ne.b_2.d0(R.string.viewer_office_prepare_copy_failed, composer);
            androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
            // The column node opened below is given this measure policy, the current local map,
            // the composite key hash and the fill modifier, each through the composer with its own
            // setter.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, fillModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // A node is created on first insertion and reused on later passes; this one and the
            // box opened further down are both closed by the two endNode calls at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 onKeyHashSet = v2.h_2.h;
            f1.r_2.N(composer, onKeyHashSet);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);
            // The panel content receives the export state, plan, suggested name, both messages,
            // the file, saveEnabled and the unlocked-document state, so its save action works from
            // the same remembered state the screen keeps.
            b1.fa_2.a(y.q2_2.e(v1.o_2.g, 1.0F), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).h, 0L, 0.0F, 0.0F, null,
                    p1.k_2.d(892740834, new SaveCopyPanel(exportState, plan, suggestedName, savedMessage, failedMessage,
                            file, saveEnabled, unlockedDocument), composer), composer, 12582918, 122);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The box below the panel is built from a weight of 1.0, and the same node steps as
            // the column follow.
            androidx.compose.ui.Modifier weightedModifier = y.q2_2.e(new y.s1_2(1.0F, true), 1.0F);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            ComposeUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, onKeyHashSet);
            f1.r_2.R(composer, boxModifier, setModifier);
            String copyPath = file.getAbsolutePath();
            // The document is rendered from a copy of the intent built with this file's absolute
            // path and fileSize, not from the intent as received.
            ViewerIntent savedIntent = ViewerIntent.copyWith(intent, copyPath, null, null, null, fileSize, null, null,
                    null, false, null, null, false, false, false, null, null, false, 524142);
            OfficeFamily family = plan.family;
            String planExtension = plan.extension;
            // Shifting by 9 moves each slot three places up, because the callee's argument list
            // puts these arguments three positions later than in this function's words.
            int shifted1 = dirty1 << 9;
            int shifted2 = dirty2 << 9;
            int shifted3 = dirty3 << 12;
            // Each flag word is repacked for the callee's layout; for example dirty0 >> 3 & 0xe
            // moves file's slot from bits 4 to 6 to bits 1 to 3, the callee's first argument, and
            // dirty0 << 6 & 0xe000000 moves password from slot 6 to slot 8, where the callee takes
            // it.
            DocumentContent(file, savedIntent, family, planExtension, null, false, false, false, password, false,
                    initialPage, pageCount, onPageChange, onDismiss, onZoomChange, onShare, onSearch, searchSetting,
                    highlightSetting, onPrint, onTextSelected, nightMode, fullscreen, onToggleFullscreen, showToolbar,
                    onToolbarChange, exportSaver, statusText, accentColor, onLinkClick, onImageClick, onError, null,
                    onRetry, onSettingChange, onBookmark, onReload, showThumbnails, null, false, keepScreenOn,
                    autoRotate, openedAt, onLoaded, null, null, onNavigate, null, null, composer,
                    dirty0 >> 3 & 0xe | 0x30c30000 | dirty0 << 6 & 0xe000000,
                    dirty0 >> 21 & 0x3fe | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                    | shifted1 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                    dirty1 >> 21 & 0x3fe | shifted2 & 0x1c00 | shifted2 & 0xe000 | shifted2 & 0x70000
                    | shifted2 & 0x380000 | shifted2 & 0x1c00000 | 0xe000000 & shifted2 | shifted2 & 0x70000000,
                    dirty2 >> 21 & 0x7e | dirty2 >> 18 & 0x1c00 | shifted3 & 0xe000 | shifted3 & 0x70000
                    | shifted3 & 0x380000 | shifted3 & 0x1c00000, dirty3 >> 12 & 0x1ffe | dirty0 << 18 & 0x380000,
                    80, 221570);
            // The first endNode closes the document box and the second closes the column, in the
            // reverse of their opening order.
            composer.endNode();
            composer.endNode();
        } else {
            // With every input unchanged, the stored output of the group is kept as is.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The returned scope is null when no restart is needed; otherwise OfficeSaveCopyRestart
        // keeps every argument and the original change words, not the decoded ones, so this
        // function alone can run again.
        if (scope != null) {
            scope.updateScope(new OfficeSaveCopyRestart(onNavigate, file, fileSize, saveEnabled, intent, plan, password,
                    initialPage, pageCount, onPageChange, onDismiss, onZoomChange, onShare, onSearch, searchSetting,
                    highlightSetting, onPrint, onTextSelected, nightMode, fullscreen, onToggleFullscreen, showToolbar,
                    onToolbarChange, exportSaver, statusText, accentColor, onLinkClick, onImageClick, onError, onRetry,
                    onSettingChange, onBookmark, onReload, showThumbnails, keepScreenOn, autoRotate, openedAt, onLoaded,
                    changed, changed1, changed2, changed3));
        }
    }
}
