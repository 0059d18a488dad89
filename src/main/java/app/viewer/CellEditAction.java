/*
 * Restart lambda for two composables. Variant 0, built by the first constructor, recomposes
 * ResourceHelper.SpreadsheetInfoSection; variant 1, built by the second, recomposes
 * PdfComposables.SectionTitleWithOptions. The generic fields hold different types per variant and
 * are cast back in invoke, so each instance must come from the constructor that matches its
 * variant or a ClassCastException follows.
 */
package app.viewer;

import app.viewer3.PdfComposables;
import app.viewer3.ViewerMarker;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Callback;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class CellEditAction implements Function2 {
    public final int variant;
    public final Object $allowExport;
    public final boolean $applyResult;
    public final Object $document;
    public final boolean $isInSelectionMode;
    public final Object $state;
    public final String $title;
    public final Callback $callback;
    public final int $$changed;

    /**
     * Spreadsheet-section form: $document holds the Clipboard, $state the resources State and
     * $allowExport the ViewerMarker, and $callback takes the Function1.
     */
    public CellEditAction(Clipboard clipboard, State resourcesState, boolean z, ViewerMarker viewerMarker, String str, boolean z2, Function1 function1, int i) {
        this.variant = 0;
        this.$document = clipboard;
        this.$state = resourcesState;
        this.$isInSelectionMode = z;
        this.$allowExport = viewerMarker;
        this.$title = str;
        this.$applyResult = z2;
        this.$callback = function1;
        this.$$changed = i;
    }

    /**
     * Section-title form: $document holds the second string, $state the Function0, and
     * $allowExport and $callback the two composable lambdas, in that order.
     */
    public CellEditAction(String str, String str2, boolean z, Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, boolean z2, int i) {
        this.variant = 1;
        this.$title = str;
        this.$document = str2;
        this.$isInSelectionMode = z;
        this.$state = function0;
        this.$allowExport = composableLambda;
        this.$callback = composableLambda2;
        this.$applyResult = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The integer argument from the composer is not used. The saved $$changed flags
                // are ORed with 1 and passed through updateChangedFlags, and the composable is
                // then called again with the same captured arguments.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                ResourceHelper.SpreadsheetInfoSection((Clipboard) this.$document, (State) this.$state, this.$isInSelectionMode, (ViewerMarker) this.$allowExport, this.$title, this.$applyResult, (Function1) this.$callback, (Composer) obj, iUpdateChangedFlags);
                break;
            default:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                // This is the same restart step for the title composable, and the casts must match
                // the second constructor's field assignments.
                PdfComposables.SectionTitleWithOptions(this.$title, (String) this.$document, this.$isInSelectionMode, (Function0) this.$state, (ComposableLambda) this.$allowExport, (ComposableLambda) this.$callback, this.$applyResult, (Composer) obj, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
