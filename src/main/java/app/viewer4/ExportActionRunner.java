package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.WebAppearance;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import lang.Unit;

import java.io.File;

/**
 * Holds every argument of one ShowDocument call so it can be made again with a new composer. Field
 * order follows the ShowDocument parameter order.
 */
public final class ExportActionRunner implements TwoArgFunction {
    public final int variant;
    public final File file;
    public final ViewerIntent viewerIntent;
    public final String title;
    public final NoArgFunction onDismiss;
    public final OneArgFunction onResult;
    public final FileLocation sourceLocation;
    public final FileLocation targetLocation;
    public final NoArgFunction onRetry;
    public final OneArgFunction onPageChange;
    public final float zoom;
    public final OneArgFunction onZoomChange;
    public final OneArgFunction onScroll;
    public final NoArgFunction onReload;
    public final boolean showToolbar;
    public final boolean fullScreen;
    public final long lastModified;
    public final NoArgFunction onShare;
    public final OneArgFunction onSearch;
    public final WebAppearance appearance;
    public final OneArgFunction onAppearanceChange;
    public final boolean readOnly;
    public final OneArgFunction onFind;
    public final OneArgFunction onSelect;
    public final OneArgFunction onError;
    public final TwoArgFunction content;

    /**
     * The int i argument is not stored. Only i2 becomes variant.
     */
    public ExportActionRunner(File file, ViewerIntent viewerIntent, String str, NoArgFunction noArgFunction, OneArgFunction oneArgFunction, FileLocation fileLocation, FileLocation fileLocation2, NoArgFunction noArgFunction2, OneArgFunction oneArgFunction2, float f, OneArgFunction oneArgFunction3, OneArgFunction oneArgFunction4, NoArgFunction noArgFunction3, boolean z, boolean z2, long j, NoArgFunction noArgFunction4, OneArgFunction oneArgFunction5, WebAppearance webAppearance, OneArgFunction oneArgFunction6, boolean z3, OneArgFunction oneArgFunction7, OneArgFunction oneArgFunction8, OneArgFunction oneArgFunction9, TwoArgFunction twoArgFunction, int i, int i2) {
        this.variant = i2;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.title = str;
        this.onDismiss = noArgFunction;
        this.onResult = oneArgFunction;
        this.sourceLocation = fileLocation;
        this.targetLocation = fileLocation2;
        this.onRetry = noArgFunction2;
        this.onPageChange = oneArgFunction2;
        this.zoom = f;
        this.onZoomChange = oneArgFunction3;
        this.onScroll = oneArgFunction4;
        this.onReload = noArgFunction3;
        this.showToolbar = z;
        this.fullScreen = z2;
        this.lastModified = j;
        this.onShare = noArgFunction4;
        this.onSearch = oneArgFunction5;
        this.appearance = webAppearance;
        this.onAppearanceChange = oneArgFunction6;
        this.readOnly = z3;
        this.onFind = oneArgFunction7;
        this.onSelect = oneArgFunction8;
        this.onError = oneArgFunction9;
        this.content = twoArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three variants make the same ShowDocument call. The variant only selects which
        // branch runs.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments must stay in the exact order ShowDocument declares. Several neighbours
                // share a type, for example onResult, onPageChange and onZoomChange, so a swap
                // would still compile. The changed flags are passed as updateChangedFlags(1).
                ViewerComposablesKt.ShowDocument(this.file, this.viewerIntent, this.title, this.onDismiss, this.onResult, this.sourceLocation, this.targetLocation, this.onRetry, this.onPageChange, this.zoom, this.onZoomChange, this.onScroll, this.onReload, this.showToolbar, this.fullScreen, this.lastModified, this.onShare, this.onSearch, this.appearance, this.onAppearanceChange, this.readOnly, this.onFind, this.onSelect, this.onError, this.content, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewerComposablesKt.ShowDocument(this.file, this.viewerIntent, this.title, this.onDismiss, this.onResult, this.sourceLocation, this.targetLocation, this.onRetry, this.onPageChange, this.zoom, this.onZoomChange, this.onScroll, this.onReload, this.showToolbar, this.fullScreen, this.lastModified, this.onShare, this.onSearch, this.appearance, this.onAppearanceChange, this.readOnly, this.onFind, this.onSelect, this.onError, this.content, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewerComposablesKt.ShowDocument(this.file, this.viewerIntent, this.title, this.onDismiss, this.onResult, this.sourceLocation, this.targetLocation, this.onRetry, this.onPageChange, this.zoom, this.onZoomChange, this.onScroll, this.onReload, this.showToolbar, this.fullScreen, this.lastModified, this.onShare, this.onSearch, this.appearance, this.onAppearanceChange, this.readOnly, this.onFind, this.onSelect, this.onError, this.content, composer3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
