package app.viewer4;

import java.io.File;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document2.ViewerIntent;
import database.FileLocation;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import kd.Unit;

/**
 * Composable restart body that calls BookReaderKt.EpubDocumentScreen again with every captured
 * value and the three saved flag ints.
 */
public final class ReaderPageLambda implements TwoArgFunction {
    public final File file;
    public final ViewerIntent renderer;
    public final String title;
    public final float scale;
    public final OneArgFunction header;
    public final FileLocation options;
    public final FileLocation footer;
    public final NoArgFunction onBack;
    public final OneArgFunction onNavigate;
    public final OneArgFunction onSearch;
    public final OneArgFunction onMenu;
    public final NoArgFunction onPrevious;
    public final NoArgFunction onNext;
    public final boolean isFullscreen;
    public final long fileSize;
    public final NoArgFunction onShare;
    public final NoArgFunction onOpenExternal;
    public final OneArgFunction onZoomChanged;
    public final OneArgFunction onPageSelected;
    public final String subtitle;
    public final NoArgFunction onDismiss;
    public final TwoArgFunction onPreferenceChanged;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Arguments are stored by position, not by name. For example, transitionKey becomes title,
     * pageBackground becomes scale, listener becomes options, options becomes footer, onClick
     * becomes subtitle, container becomes onDismiss and renderMode becomes onPreferenceChanged.
     */
    public ReaderPageLambda(
        File currentImagePath,
        ViewerIntent renderer,
        String transitionKey,
        float pageBackground,
        OneArgFunction foregroundColor,
        FileLocation listener,
        FileLocation options,
        NoArgFunction requestRegenerate,
        OneArgFunction onInstallTesseractLanguage,
        OneArgFunction font,
        OneArgFunction onFontSelected,
        NoArgFunction onSelectImage,
        NoArgFunction onPageThemeSelected,
        boolean isExpanded,
        long signature,
        NoArgFunction onNavigated,
        NoArgFunction onChooseImage,
        OneArgFunction viewModel,
        OneArgFunction onImportFolderClicked,
        String onClick,
        NoArgFunction container,
        TwoArgFunction renderMode,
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
    public final Object n(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // Only the first flag word gets bit 0 set before ComposerKt.T. For example, changedFlags 6
        // goes in as 7, while the other two go in unchanged.
        int i1 = ComposerKt.T(this.changedFlags | 1);
        int i2 = ComposerKt.T(this.changedFlags1);
        int i3 = ComposerKt.T(this.changedFlags2);
        // The argument order must match EpubDocumentScreen exactly: twenty-two values, then the
        // composer and the three flag ints.
        BookReaderKt.EpubDocumentScreen(this.file, this.renderer, this.title, this.scale, this.header, this.options, this.footer, this.onBack, this.onNavigate, this.onSearch, this.onMenu, this.onPrevious, this.onNext, this.isFullscreen, this.fileSize, this.onShare, this.onOpenExternal, this.onZoomChanged, this.onPageSelected, this.subtitle, this.onDismiss, this.onPreferenceChanged, composer, i1, i2, i3);
        return Unit.a;
    }
}
