/*
 * Captures every argument of FileUris.ShowDocument and replays them as a composable two-argument
 * function that takes a Composer and a change mask. Each captured value is final, so every
 * invocation draws the document screen with the same file, intent, insets, flags and callbacks;
 * showing different values needs a new instance. Each value of $kind leads to the same
 * ShowDocument call with the same argument order, ending with the Composer and a freshly derived
 * change-flag value.
 */
package app.viewer;

import java.io.File;

import app.data.FileLocation;
import app.data.WebAppearance;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class EditorScreen implements Function2 {

    /**
     * Selects the branch taken in invoke; each branch makes the same ShowDocument call with the
     * same captured values.
     */
    public final int $kind;

    public final File $file;

    public final ViewerIntent $project;

    public final String $title;

    public final Function0 $onStart;

    public final Function1 $onChange;

    public final FileLocation $startInset;

    public final FileLocation $endInset;

    public final Function0 $onRetry;

    public final Function1 $onSelect;

    public final long $formatIndex;

    public final Function1 $onSeek;

    public final Function1 $onTrim;

    public final float $progress;

    public final boolean $showTimeline;

    public final Function0 $onDone;

    public final Function0 $onExport;

    public final Function1 $latitude;

    public final WebAppearance $shape;

    public final Function1 $jobId;

    public final Function1 $onDelete;

    public final boolean $isBusy;

    public final boolean $isEnabled;

    public final Function1 $onMove;

    public final Function1 $onZoom;

    public final Function2 $content;

    /**
     * Parameters arrive in a different order from the fields, such as progress as the tenth
     * parameter and formatIndex as the sixteenth, so each assignment below has to be matched by
     * name and not by position.
     */
    public EditorScreen(File file, ViewerIntent project, String title, Function0 onStart, Function1 onChange,
            FileLocation startInset, FileLocation endInset, Function0 onRetry, Function1 onSelect, float progress,
            Function1 onSeek, Function1 onTrim, Function0 onDone, boolean isBusy, boolean isEnabled, long formatIndex,
            Function0 onExport, Function1 onDelete, WebAppearance shape, Function1 onMove, boolean showTimeline,
            Function1 onZoom, Function1 jobId, Function1 latitude, Function2 content, int changed, int kind) {
        this.$kind = kind;
        this.$file = file;
        this.$project = project;
        this.$title = title;
        this.$onStart = onStart;
        this.$onChange = onChange;
        this.$startInset = startInset;
        this.$endInset = endInset;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$progress = progress;
        this.$onSeek = onSeek;
        this.$onTrim = onTrim;
        this.$onDone = onDone;
        this.$isBusy = isBusy;
        this.$isEnabled = isEnabled;
        this.$formatIndex = formatIndex;
        this.$onExport = onExport;
        this.$onDelete = onDelete;
        this.$shape = shape;
        this.$onMove = onMove;
        this.$showTimeline = showTimeline;
        this.$onZoom = onZoom;
        this.$jobId = jobId;
        this.$latitude = latitude;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast on entry in every branch, so a non-Composer first argument or a
        // non-Integer second argument fails with ClassCastException before anything is drawn.
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed on come only from the constant 1, so they do not depend on the
                // incoming change mask.
                int $changed = ComposerKt.updateChangedFlags(1);
                // The argument order here has to follow ShowDocument's parameter list exactly,
                // since several neighbours share a type (Function0 and Function1 callbacks, two
                // FileLocation insets, two booleans) and a swap would still compile.
                FileUris.ShowDocument(this.$file, this.$project, this.$title, this.$onStart, this.$onChange, this.$startInset, this.$endInset, this.$onRetry, this.$onSelect, this.$progress, this.$onSeek, this.$onTrim, this.$onDone, this.$isBusy, this.$isEnabled, this.$formatIndex, this.$onExport, this.$onDelete, this.$shape, this.$onMove, this.$showTimeline, this.$onZoom, this.$jobId, this.$latitude, this.$content, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed2 = ComposerKt.updateChangedFlags(1);
                FileUris.ShowDocument(this.$file, this.$project, this.$title, this.$onStart, this.$onChange, this.$startInset, this.$endInset, this.$onRetry, this.$onSelect, this.$progress, this.$onSeek, this.$onTrim, this.$onDone, this.$isBusy, this.$isEnabled, this.$formatIndex, this.$onExport, this.$onDelete, this.$shape, this.$onMove, this.$showTimeline, this.$onZoom, this.$jobId, this.$latitude, this.$content, composer2, $changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed3 = ComposerKt.updateChangedFlags(1);
                FileUris.ShowDocument(this.$file, this.$project, this.$title, this.$onStart, this.$onChange, this.$startInset, this.$endInset, this.$onRetry, this.$onSelect, this.$progress, this.$onSeek, this.$onTrim, this.$onDone, this.$isBusy, this.$isEnabled, this.$formatIndex, this.$onExport, this.$onDelete, this.$shape, this.$onMove, this.$showTimeline, this.$onZoom, this.$jobId, this.$latitude, this.$content, composer3, $changed3);
                return Unit.INSTANCE;
        }
    }
}
