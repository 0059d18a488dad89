/*
 * Draws one page-navigation icon button, previous or next, chosen by kind. Each branch builds a
 * 48-unit tagged modifier and remembers a HistoryStep as the click action. The button is enabled
 * only when a move in its direction stays in range. The remembered action is rebuilt whenever
 * page, pageCount or listState differ from the last composition, so it carries the current page
 * numbers.
 */
package app.ui2;

import app.shortcut.ActionBar;

import app.viewer.LabelContent;

import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import layout.SizeModifiers;

import locale.StringResources;

import modifier.Alignment2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PageNavButtons implements Function2 {
    public final int kind;
    public final int page;
    public final int pageCount;
    public final String tag;
    public final MutableIntState listState;
    public final MutableState pageState;
    public final String label;

    /**
     * Passing page, pageCount and then tag selects kind 1, the next button. The other constructor,
     * with tag before pageCount, selects kind 0, the previous button.
     */
    public PageNavButtons(int page, int pageCount, String tag, MutableIntState listState, MutableState pageState, String label) {
        this.kind = 1;
        this.page = page;
        this.pageCount = pageCount;
        this.tag = tag;
        this.listState = listState;
        this.pageState = pageState;
        this.label = label;
    }

    public PageNavButtons(int page, String tag, int pageCount, MutableIntState listState, MutableState pageState, String label) {
        this.kind = 0;
        this.page = page;
        this.tag = tag;
        this.pageCount = pageCount;
        this.listState = listState;
        this.pageState = pageState;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int currentPage = page;
                    // Example: page 0 gives false and page 2 gives true.
                    boolean previousEnabled = currentPage > 0;
                    float previousSize = 48;
                    Modifier previousModifier = StringResources.tagged(SizeModifiers.size(Alignment2.empty, previousSize), tag.concat("-previous"));
                    boolean previousPagesChanged = composer.changed(currentPage) | composer.changed(pageCount);
                    MutableIntState previousList = listState;
                    boolean previousInvalid = composer.changed(previousList) | previousPagesChanged;
                    Object previousAction = composer.rememberedValue();
                    // ComposerCompanion.empty marks a slot that was never filled, so the first
                    // composition always creates the step. Later compositions reuse it unless one
                    // of the keys changed.
                    if (previousInvalid || previousAction == ComposerCompanion.empty) {
                        // Direction is 0 here and 1 in the next branch. pageState is captured but
                        // is not among the keys checked above.
                        HistoryStep step = new HistoryStep(currentPage, pageCount, pageState, previousList, 0);
                        composer.updateRememberedValue(step);
                        previousAction = step;
                    }
                    // The button content is a LabelContent built from label and the current page,
                    // wrapped through ComposeUtils.rememberLambda.
                    ActionBar.iconButton((Function0) previousAction, previousModifier, previousEnabled, null, null, ComposeUtils.rememberLambda(1779324999, new LabelContent(label, currentPage, 1), composer), composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    int shownPage = page;
                    int totalPages = pageCount;
                    // Example: page 3 of pageCount 5 enables the button, while page 5 of pageCount
                    // 5 disables it.
                    boolean nextEnabled = shownPage < totalPages;
                    float nextSize = 48;
                    Modifier nextModifier = StringResources.tagged(SizeModifiers.size(Alignment2.empty, nextSize), tag.concat("-next"));
                    boolean nextPagesChanged = composer2.changed(shownPage) | composer2.changed(totalPages);
                    MutableIntState nextList = listState;
                    boolean nextInvalid = composer2.changed(nextList) | nextPagesChanged;
                    Object nextAction = composer2.rememberedValue();
                    if (nextInvalid || nextAction == ComposerCompanion.empty) {
                        HistoryStep step2 = new HistoryStep(shownPage, totalPages, pageState, nextList, 1);
                        composer2.updateRememberedValue(step2);
                        nextAction = step2;
                    }
                    // LabelIconContent gets the same page and pageCount with kind 0, so its icon
                    // drops to alpha 0.38 exactly when nextEnabled is false, for example at page 5
                    // with pageCount 5.
                    ActionBar.iconButton((Function0) nextAction, nextModifier, nextEnabled, null, null, ComposeUtils.rememberLambda(611451219, new LabelIconContent(shownPage, totalPages, 0, label), composer2), composer2, 1572864, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
