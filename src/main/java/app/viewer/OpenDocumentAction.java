/*
 * Captures every argument for BitmapCacheKt.EditorContent, plus three extra int flag words, so
 * that the same call can be made later with a Composer supplied by the caller. invoke unpacks the
 * Composer and an Integer, derives the last three int arguments from the stored flag words through
 * f1.r_2.T, and forwards all stored values in a fixed order. The stored values themselves are
 * passed through unchanged.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.Language;
import app.document2.Palette;
import java.io.File;

public final class OpenDocumentAction implements kotlin.jvm.functions.Function2 {
    public final boolean $attachedActions;
    public final boolean $autoDetect;
    /**
     * $changed goes to EditorContent as an ordinary argument; only $changed$1 to $changed$3 feed
     * the trailing int arguments.
     */
    public final int $changed;
    public final int $changed$1;
    public final int $changed$2;
    public final int $changed$3;
    public final File $fallbackFile;
    public final String $fallbackTitle;
    public final String $fileName;
    public final String $password;
    public final kotlin.jvm.functions.Function1 $session;
    public final Palette $settings;
    public final kotlin.jvm.functions.Function1 $showToast;
    public final Language $state;
    public final String $tag;
    public final kotlin.jvm.functions.Function1 $textStyle;
    public final FileLocation $titleBackground;
    public final kotlin.jvm.functions.Function0 $scroll;
    public final kotlin.jvm.functions.Function1 $onLoaded;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final String $onNext;
    public final float $scale;
    public final kotlin.jvm.functions.Function0 $onPrevious;
    public final String $title;
    public final int $totalPages;
    public final kotlin.jvm.functions.Function1 $uiCallback;
    public final boolean $useTypewriterRendering;

    /**
     * Each parameter is stored in the field of the same name, and the fields must stay in step
     * with EditorContent's parameter order, because invoke passes them by position.
     */
    public OpenDocumentAction(File fallbackFile, String fileName, boolean autoDetect, String tag, String title, String onNext,
            String password, boolean useTypewriterRendering, boolean attachedActions, int totalPages,
            Language state, Palette settings, kotlin.jvm.functions.Function1 textStyle, kotlin.jvm.functions.Function0 onPrevious,
            kotlin.jvm.functions.Function1 onLoaded, float scale, kotlin.jvm.functions.Function1 uiCallback,
            String fallbackTitle, int changed, kotlin.jvm.functions.Function1 showToast, FileLocation titleBackground, kotlin.jvm.functions.Function0 scroll,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 session, int changed1, int changed2, int changed3) {
        this.$fallbackFile = fallbackFile;
        this.$fileName = fileName;
        this.$autoDetect = autoDetect;
        this.$tag = tag;
        this.$title = title;
        this.$onNext = onNext;
        this.$password = password;
        this.$useTypewriterRendering = useTypewriterRendering;
        this.$attachedActions = attachedActions;
        this.$totalPages = totalPages;
        this.$state = state;
        this.$settings = settings;
        this.$textStyle = textStyle;
        this.$onPrevious = onPrevious;
        this.$onLoaded = onLoaded;
        this.$scale = scale;
        this.$uiCallback = uiCallback;
        this.$fallbackTitle = fallbackTitle;
        this.$changed = changed;
        this.$showToast = showToast;
        this.$titleBackground = titleBackground;
        this.$scroll = scroll;
        this.$onDismiss = onDismiss;
        this.$session = session;
        this.$changed$1 = changed1;
        this.$changed$2 = changed2;
        this.$changed$3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a boxed Integer; anything else fails the cast before
        // EditorContent runs.
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return ud.o_2.a;
    }

    /**
     * changedFlags is never read: the trailing arguments come only from the flag words captured at
     * construction.
     */
    public final void invoke(androidx.compose.runtime.Composer $composer, int changedFlags) {
        // Only the first flag word gets its lowest bit set before conversion, so a stored 0
        // reaches f1.r_2.T as 1.
        int $changed = f1.r_2.T(this.$changed$1 | 1);
        int $changed$1 = f1.r_2.T(this.$changed$2);
        int $changed$2 = f1.r_2.T(this.$changed$3);
        // The three locals, converted from $changed$1, $changed$2 and $changed$3 in that order,
        // are the last three arguments, and the Composer comes just before them.
        BitmapCacheKt.EditorContent(this.$fallbackFile, this.$fileName, this.$autoDetect, this.$tag, this.$title, this.$onNext, this.$password, this.$useTypewriterRendering, this.$attachedActions, this.$totalPages, this.$state, this.$settings, this.$textStyle, this.$onPrevious, this.$onLoaded, this.$scale, this.$uiCallback, this.$fallbackTitle, this.$changed, this.$showToast, this.$titleBackground, this.$scroll, this.$onDismiss, this.$session, $composer, $changed, $changed$1, $changed$2);
    }
}
