/*
 * Holds the full argument set of ViewerComposablesKt.ShowDocument and replays it as a two-argument
 * function of a Composer and an Integer. Each call passes the stored values, the given composer
 * and ComposerKt.updateChangedFlags(1), then returns Unit. Because the fields are final, every
 * call passes the same references and primitive values that were captured at construction.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.WebAppearance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;

import java.io.File;

public final class ExportActionRunner implements Function2 {
    public final int variant;
    public final File file;
    public final ViewerIntent viewerIntent;
    public final String title;
    public final Function0 onDismiss;
    public final Function1 onResult;
    public final FileLocation sourceLocation;
    public final FileLocation targetLocation;
    public final Function0 onRetry;
    public final Function1 onPageChange;
    /**
     * zoom, showToolbar, fullScreen, lastModified and readOnly are held as primitives, so later
     * changes in the caller's variables never reach this object.
     */
    public final float zoom;
    public final Function1 onZoomChange;
    public final Function1 onScroll;
    public final Function0 onReload;
    public final boolean showToolbar;
    public final boolean fullScreen;
    public final long lastModified;
    public final Function0 onShare;
    public final Function1 onSearch;
    public final WebAppearance appearance;
    public final Function1 onAppearanceChange;
    public final boolean readOnly;
    public final Function1 onFind;
    public final Function1 onSelect;
    public final Function1 onError;
    public final Function2 content;

    /**
     * Arguments are stored in the order ShowDocument takes them. The next-to-last int is not kept,
     * and the last int becomes the variant.
     */
    public ExportActionRunner(File file, ViewerIntent viewerIntent, String str, Function0 noArgFunction, Function1 oneArgFunction, FileLocation fileLocation, FileLocation fileLocation2, Function0 noArgFunction2, Function1 oneArgFunction2, float f, Function1 oneArgFunction3, Function1 oneArgFunction4, Function0 noArgFunction3, boolean z, boolean z2, long j, Function0 noArgFunction4, Function1 oneArgFunction5, WebAppearance webAppearance, Function1 oneArgFunction6, boolean z3, Function1 oneArgFunction7, Function1 oneArgFunction8, Function1 oneArgFunction9, Function2 twoArgFunction, int i, int i2) {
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
        // Variant 0, variant 1 and every other value run identical code, so the variant does not
        // change what happens.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed-flag argument comes from updateChangedFlags(1), not from the
                // caller's integer, so the flag value is the same on every call.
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
