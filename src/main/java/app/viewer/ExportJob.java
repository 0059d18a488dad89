/*
 * Captures every argument of GifInspector.showImage in final fields, so the call can be replayed
 * later when only a Composer and an Integer are supplied. The constructor copies its 39 parameters
 * unchanged and checks none of them. invoke casts both arguments, then forwards the 32 stored
 * values in constructor order, then the composer, then six flag words. The first four flag words
 * go through ComposerKt.changedFlags, with bit 0 forced on in the first, and the last two pass
 * raw. The variant field picks a switch branch, but every branch makes the same call.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.viewer.geom2.Unit;
import androidx.compose.runtime.Composer;
import app.viewer.runtime.ComposerKt;
import java.io.File;

public final class ExportJob implements Function2 {
    /**
     * Selects the switch branch in invoke. The branches are identical, so any int, including
     * values outside 0 to 2, gives the same behavior.
     */
    public final int variant;
    public final File file;
    public final ViewerIntent document;
    public final boolean fitWidth;
    public final boolean showText;
    public final boolean isEnabled;
    public final int pageIndex;
    public final int pageCount;
    public final Function1 onPageChanged;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onZoom;
    public final Function0 onReset;
    public final Function1 onScroll;
    public final Function2 onLayout;
    public final Function0 onFinish;
    /**
     * password, title and outputName are stored as given, null included, and are only passed on to
     * showImage.
     */
    public final String password;
    public final String title;
    public final Function1 onError;
    public final Function0 onStart;
    public final Function0 onCancel;
    public final String outputName;
    public final int retryCount;
    public final Function1 onProgress;
    public final Function0 onComplete;
    public final boolean isSilent;
    /**
     * The only long argument. It is forwarded as stored, with no unit conversion.
     */
    public final long timeoutMillis;
    public final boolean isRemote;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final Function1 onResult;
    /**
     * Six flag words that are forwarded after the composer. flagsA to flagsD are converted by
     * ComposerKt.changedFlags at call time, while flagsE and flagsF are not converted.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    public final int flagsE;
    public final int flagsF;

    /**
     * variant comes last in the parameter list although it is assigned first. The order of
     * assignment has no effect, since each final field is set exactly once.
     */
    public ExportJob(File file, ViewerIntent document, boolean fitWidth, boolean showText, boolean isEnabled, int pageIndex, int pageCount, Function1 onPageChanged, Function0 onDismiss, Function1 onSelect, Function1 onZoom, Function0 onReset, Function1 onScroll, Function2 onLayout, Function0 onFinish, String password, String title, Function1 onError, Function0 onStart, Function0 onCancel, String outputName, int retryCount, Function1 onProgress, Function0 onComplete, boolean isSilent, long timeoutMillis, boolean isRemote, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onQuaternary, Function1 onResult, int flagsA, int flagsB, int flagsC, int flagsD, int flagsE, int flagsF, int variant) {
        this.variant = variant;
        this.file = file;
        this.document = document;
        this.fitWidth = fitWidth;
        this.showText = showText;
        this.isEnabled = isEnabled;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.onPageChanged = onPageChanged;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onZoom = onZoom;
        this.onReset = onReset;
        this.onScroll = onScroll;
        this.onLayout = onLayout;
        this.onFinish = onFinish;
        this.password = password;
        this.title = title;
        this.onError = onError;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.outputName = outputName;
        this.retryCount = retryCount;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
        this.isSilent = isSilent;
        this.timeoutMillis = timeoutMillis;
        this.isRemote = isRemote;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onResult = onResult;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.flagsE = flagsE;
        this.flagsF = flagsF;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case runs the same statements, so the result does not depend on the value of
        // variant.
        switch (this.variant) {
            case 0: {
                // The Composer cast throws on a wrong argument type before anything is rendered.
                // The Integer is unboxed only as a type check and its value is never used, so the
                // change flags come solely from the stored fields.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // flagsA | 1 sets the lowest bit before conversion, so a stored 4 is converted as
                // 5. flagsB to flagsD are converted as stored, and flagsE and flagsF are passed
                // through unchanged.
                GifInspector.showImage(this.file, this.document, this.fitWidth, this.showText, this.isEnabled, this.pageIndex, this.pageCount, this.onPageChanged, this.onDismiss, this.onSelect, this.onZoom, this.onReset, this.onScroll, this.onLayout, this.onFinish, this.password, this.title, this.onError, this.onStart, this.onCancel, this.outputName, this.retryCount, this.onProgress, this.onComplete, this.isSilent, this.timeoutMillis, this.isRemote, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onResult, composer, ComposerKt.changedFlags(this.flagsA | 1), ComposerKt.changedFlags(this.flagsB), ComposerKt.changedFlags(this.flagsC), ComposerKt.changedFlags(this.flagsD), this.flagsE, this.flagsF);
                // Returns the Unit singleton, so the Function2 result is never null.
                return Unit.INSTANCE;
            }
            case 1: {
                // Same casts and the same discarded Integer as case 0.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Identical to the case 0 call, argument for argument.
                GifInspector.showImage(this.file, this.document, this.fitWidth, this.showText, this.isEnabled, this.pageIndex, this.pageCount, this.onPageChanged, this.onDismiss, this.onSelect, this.onZoom, this.onReset, this.onScroll, this.onLayout, this.onFinish, this.password, this.title, this.onError, this.onStart, this.onCancel, this.outputName, this.retryCount, this.onProgress, this.onComplete, this.isSilent, this.timeoutMillis, this.isRemote, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onResult, composer, ComposerKt.changedFlags(this.flagsA | 1), ComposerKt.changedFlags(this.flagsB), ComposerKt.changedFlags(this.flagsC), ComposerKt.changedFlags(this.flagsD), this.flagsE, this.flagsF);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Identical to the case 0 call, argument for argument.
                GifInspector.showImage(this.file, this.document, this.fitWidth, this.showText, this.isEnabled, this.pageIndex, this.pageCount, this.onPageChanged, this.onDismiss, this.onSelect, this.onZoom, this.onReset, this.onScroll, this.onLayout, this.onFinish, this.password, this.title, this.onError, this.onStart, this.onCancel, this.outputName, this.retryCount, this.onProgress, this.onComplete, this.isSilent, this.timeoutMillis, this.isRemote, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onResult, composer, ComposerKt.changedFlags(this.flagsA | 1), ComposerKt.changedFlags(this.flagsB), ComposerKt.changedFlags(this.flagsC), ComposerKt.changedFlags(this.flagsD), this.flagsE, this.flagsF);
                return Unit.INSTANCE;
            }
            // Also covers negative values and values above 2.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Identical to the case 0 call, argument for argument.
                GifInspector.showImage(this.file, this.document, this.fitWidth, this.showText, this.isEnabled, this.pageIndex, this.pageCount, this.onPageChanged, this.onDismiss, this.onSelect, this.onZoom, this.onReset, this.onScroll, this.onLayout, this.onFinish, this.password, this.title, this.onError, this.onStart, this.onCancel, this.outputName, this.retryCount, this.onProgress, this.onComplete, this.isSilent, this.timeoutMillis, this.isRemote, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onResult, composer, ComposerKt.changedFlags(this.flagsA | 1), ComposerKt.changedFlags(this.flagsB), ComposerKt.changedFlags(this.flagsC), ComposerKt.changedFlags(this.flagsD), this.flagsE, this.flagsF);
                return Unit.INSTANCE;
            }
        }
    }
}
