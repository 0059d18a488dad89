/*
 * Captures every argument of BookReaderKt.EpubDocumentScreen so the screen can be composed later
 * as a two-argument function of a Composer and a flags value. invoke unpacks the Composer, derives
 * three flag words from the stored ones, and makes the call with the captured values in their
 * fixed order. It then returns Unit.a. No captured value is modified between construction and the
 * call.
 */
package app.viewer4;

import java.io.File;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document2.ViewerIntent;
import database.FileLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class ReaderPageLambda implements Function2 {
    public final File file;
    public final ViewerIntent renderer;
    public final String title;
    public final float scale;
    public final Function1 header;
    public final FileLocation options;
    public final FileLocation footer;
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function1 onSearch;
    public final Function1 onMenu;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final boolean isFullscreen;
    public final long fileSize;
    public final Function0 onShare;
    public final Function0 onOpenExternal;
    public final Function1 onZoomChanged;
    public final Function1 onPageSelected;
    public final String subtitle;
    public final Function0 onDismiss;
    public final Function2 onPreferenceChanged;
    /**
     * The three changedFlags words are carried unchanged until invoke, where only the first gets
     * its low bit forced on.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Arguments are stored strictly by position, and several parameter names differ from the field
     * they fill. Match the two lists by order when editing either one.
     */
    public ReaderPageLambda(
        File currentImagePath,
        ViewerIntent renderer,
        String transitionKey,
        float pageBackground,
        Function1 foregroundColor,
        FileLocation listener,
        FileLocation options,
        Function0 requestRegenerate,
        Function1 onInstallTesseractLanguage,
        Function1 font,
        Function1 onFontSelected,
        Function0 onSelectImage,
        Function0 onPageThemeSelected,
        boolean isExpanded,
        long signature,
        Function0 onNavigated,
        Function0 onChooseImage,
        Function1 viewModel,
        Function1 onImportFolderClicked,
        String onClick,
        Function0 container,
        Function2 renderMode,
        int changedFlags,
        int changedFlags1,
        int changedFlags2
    ) {
        this.file = currentImagePath;
        this.renderer = renderer;
        this.title = transitionKey;
        this.scale = pageBackground;
        this.header = foregroundColor;
        this.options = listener;
        this.footer = options;
        this.onBack = requestRegenerate;
        this.onNavigate = onInstallTesseractLanguage;
        this.onSearch = font;
        this.onMenu = onFontSelected;
        this.onPrevious = onSelectImage;
        this.onNext = onPageThemeSelected;
        this.isFullscreen = isExpanded;
        this.fileSize = signature;
        this.onShare = onNavigated;
        this.onOpenExternal = onChooseImage;
        this.onZoomChanged = viewModel;
        this.onPageSelected = onImportFolderClicked;
        this.subtitle = onClick;
        this.onDismiss = container;
        this.onPreferenceChanged = renderMode;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw. p2's value is not used
        // beyond that cast.
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // changedFlags | 1 sets bit 0 before ComposerKt.T. For example, stored flags of 6 become
        // 7, while changedFlags1 and changedFlags2 go to T unmodified.
        int i1 = ComposerKt.T(this.changedFlags | 1);
        int i2 = ComposerKt.T(this.changedFlags1);
        int i3 = ComposerKt.T(this.changedFlags2);
        // The argument order must match EpubDocumentScreen's parameters, with composer and the
        // three derived flag words last.
        BookReaderKt.EpubDocumentScreen(this.file, this.renderer, this.title, this.scale, this.header, this.options, this.footer, this.onBack, this.onNavigate, this.onSearch, this.onMenu, this.onPrevious, this.onNext, this.isFullscreen, this.fileSize, this.onShare, this.onOpenExternal, this.onZoomChanged, this.onPageSelected, this.subtitle, this.onDismiss, this.onPreferenceChanged, composer, i1, i2, i3);
        return Unit.a;
    }
}
