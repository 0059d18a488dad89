/*
 * Defers one PDF viewer action. The constructor only captures the viewer's states, scope, context
 * and inputs, and invoke forwards all of them unchanged to AsyncUtils.runAfterChange, then returns
 * Unit. Nothing runs until something calls invoke.
 */
package app.viewer4;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import java.util.List;
import lang.Unit;
import pdf.PdfViews;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Holds references to the MutableState and MutableIntState objects, not their values, so the
 * forwarded call sees whatever they contain at invoke time.
 */
public final class PdfReadingPanel implements Function0 {
    public final Context $context;
    public final List $entries;
    public final FileInfo $file;
    public final int $index;
    public final MenuState $menuState;
    public final MutableState $pageIndex;
    public final CoroutineScope $scope;
    public final String $text;
    public final MutableState $working;
    public final MutableState $zoomPercent;
    public final MutableState $night;
    public final MutableIntState $refreshKey;
    public final MutableIntState $savedPageTurns;
    public final PdfViews $views;
    public final boolean $nightMode;
    public final MutableState $pageJump;
    public final MutableState $quickSettings;
    public final MutableIntState $selectedFont;
    public final MutableState $selectedSize;
    public final MutableState $recomposeKey;
    public final MutableState $searchHit;
    public final MutableState $pdfView;

    /**
     * Parameter order differs from field declaration order. Many parameters share the MutableState
     * type, so swapping two at a call site still compiles but wires the wrong state.
     */
    public PdfReadingPanel(boolean nightMode, List entries, PdfViews views, FileInfo file, CoroutineScope scope, MutableState pageIndex, MutableState pageJump, MutableState zoomPercent, MutableState working, MutableState night, MutableState recomposeKey, MutableState selectedSize, MutableIntState selectedFont, MutableIntState savedPageTurns, MutableIntState refreshKey, MutableState searchHit, int index, Context context, MenuState menuState, String text, MutableState quickSettings, MutableState pdfView) {
        this.$nightMode = nightMode;
        this.$entries = entries;
        this.$views = views;
        this.$file = file;
        this.$scope = scope;
        this.$pageIndex = pageIndex;
        this.$pageJump = pageJump;
        this.$zoomPercent = zoomPercent;
        this.$working = working;
        this.$night = night;
        this.$recomposeKey = recomposeKey;
        this.$selectedSize = selectedSize;
        this.$selectedFont = selectedFont;
        this.$savedPageTurns = savedPageTurns;
        this.$refreshKey = refreshKey;
        this.$searchHit = searchHit;
        this.$index = index;
        this.$context = context;
        this.$menuState = menuState;
        this.$text = text;
        this.$quickSettings = quickSettings;
        this.$pdfView = pdfView;
    }

    @Override
    public final Object invoke() {
        // pdfView goes through a local, but it is passed in the same slot order as the constructor
        // parameters, just before the final null argument.
        MutableState ready = this.$pdfView;
        AsyncUtils.runAfterChange(this.$nightMode, this.$entries, this.$views, this.$file, this.$scope, this.$pageIndex, this.$pageJump, this.$zoomPercent, this.$working, this.$night, this.$recomposeKey, this.$selectedSize, this.$selectedFont, this.$savedPageTurns, this.$refreshKey, this.$searchHit, this.$index, this.$context, this.$menuState, this.$text, this.$quickSettings, ready, null);
        return Unit.INSTANCE;
    }
}
