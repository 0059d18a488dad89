/*
 * Provides two PageRenderer singletons for OCR language choice. Install, kind 0, treats a language
 * as supported only once its model is downloaded, and renders the install content. Select, kind 1,
 * accepts every language and renders a selector over the supported list. Both follow the Compose
 * calling convention: the int parameter carries per-argument change bits that decide whether the
 * body runs or skips. Each render registers a ContentLambda3 so the restart scope can re-enter
 * with the same arguments.
 */
package app.viewer3;

import android.content.Context;

import app.ui.ContentLambda3;
import java.util.List;
import java.util.Map;
import ocr.TessdataManager;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LanguagePicker implements PageRenderer {
    /**
     * These shared instances are told apart only by kind, which picks the branch in both methods.
     */
    public static final LanguagePicker Install = new LanguagePicker(0);
    public static final LanguagePicker Select = new LanguagePicker(1);
    public final int kind;

    public LanguagePicker(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isSupported(String language, androidx.compose.runtime.Composer composer, int i) {
        switch (this.kind) {
            case 0:
                le.k_2.g(language, "language");
                composer.startReplaceGroup(-1718442288);
                Context context = (Context) composer.consume(w2.m0_2.b);
                TessdataManager tessdataManager = TessdataManager.INSTANCE;
                // The install-state map is read through the composer and fed into the change check
                // below, so a new map recomputes the download status.
                Map map = (Map) f1.r_2.o(TessdataManager.installState, composer).getValue();
                // Example: i = 4 marks the language as changed directly. With i = 0, (0 ^ 6) = 6
                // is greater than 4, so the result is left to composer.changed(language).
                boolean languageChanged = ((((i & 14) ^ 6) <= 4 || !composer.changed(language)) && (i & 6) != 4) ? false : true;
                boolean changed = composer.changed(map) | languageChanged;
                Object remembered = composer.rememberedValue();
                // The download check is cached in the remembered slot. It is redone only on first
                // use (EMPTY) or when the map or the language changed.
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = TessdataManager.isModelDownloaded(context, language);
                    composer.updateRememberedValue(remembered);
                }
                boolean downloaded = (Boolean) remembered;
                composer.endReplaceGroup();
                return downloaded;
            default:
                le.k_2.g(language, "language");
                composer.startReplaceGroup(-1638877901);
                composer.endReplaceGroup();
                return true;
        }
    }

    @Override
    public final void render(String language, List supportedLangs, kotlin.jvm.functions.Function1 onLanguageChange, boolean enabled, androidx.compose.runtime.Composer composer, int i) {
        switch (this.kind) {
            case 0:
                int flags = i;
                le.k_2.g(language, "language");
                le.k_2.g(onLanguageChange, "onLanguageChange");
                composer.startRestartGroup(1494677538);
                // Each probed argument gets a changed bit (4, 256, 2048) or an unchanged bit (2,
                // 128, 1024), but only if the caller left its slot at 0. The list slot (48) is not
                // probed in this branch.
                if ((i & 6) == 0) {
                    flags = i | (composer.changed(language) ? 4 : 2);
                }
                if ((i & 384) == 0) {
                    flags |= composer.changedInstance(onLanguageChange) ? 256 : 128;
                }
                if ((i & 3072) == 0) {
                    flags |= composer.changed(enabled) ? 2048 : 1024;
                }
                // Masking with 1155 gives 2|128|1024 = 1154 only when language, callback and flag
                // all read as unchanged. That is the one case that lets the composer skip.
                if (composer.shouldExecute((flags & 1155) != 1154, flags & 1)) {
                    // the callee has no list parameter, so the upper flag groups shift down one slot
                    int shifted = flags >> 3;
                    // Example: the callback's changed bit 256 becomes 32, and the flag's 2048
                    // becomes 256, after the shift by 3.
                    ViewerUiKt.InstallLanguageContent(flags & 14 | shifted & 112 | shifted & 896, composer, language, onLanguageChange, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The restart lambda receives the caller's original i, not the computed flags.
                    scope.updateScope(new ContentLambda3(this, language, supportedLangs, onLanguageChange, enabled, i, 6));
                }
                return;
            default:
                le.k_2.g(language, "language");
                le.k_2.g(onLanguageChange, "onLanguageChange");
                composer.startRestartGroup(-771891707);
                int changedFlags = ((i & 6) == 0 ? (composer.changed(language) ? 4 : 2) | i : i) | ((i & 48) == 0 ? composer.changedInstance(supportedLangs) ? 32 : 16 : 0) | ((i & 384) == 0 ? composer.changedInstance(onLanguageChange) ? 256 : 128 : 0) | ((i & 3072) == 0 ? composer.changed(enabled) ? 2048 : 1024 : 0);
                // Same probing as in Install, but the list slot is included (32 changed, 16
                // unchanged), so the skip value under mask 1171 is 2|16|128|1024 = 1170.
                if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
                    // The flags are passed unshifted, masked to 8190, because LanguageSelector
                    // takes the same four arguments in the same order.
                    OcrResultKt.LanguageSelector(language, supportedLangs, onLanguageChange, enabled, composer, changedFlags & 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope2 = composer.endRestartGroup();
                if (scope2 != null) {
                    scope2.updateScope(new ContentLambda3(this, language, supportedLangs, onLanguageChange, enabled, i, 7));
                }
                return;
        }
    }
}
