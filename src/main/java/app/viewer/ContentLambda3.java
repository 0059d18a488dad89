/*
 * Re-runs the CodeEditor composable with a fixed set of arguments. The constructor captures every
 * CodeEditor parameter together with its three change masks and its defaults mask, and invoke
 * later replays them all, in the same order, with the Composer it is given. The object holds no
 * other state, so each invoke makes the same call except for the Composer and the adjusted masks.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.Language;
import app.document2.Palette;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

/**
 * Its two invoke arguments must be a Composer and an Integer; arguments of other types fail the
 * casts in invoke.
 */
public final class ContentLambda3 implements Function2 {

    /**
     * Parameter order must match the order in which invoke forwards the fields to CodeEditor;
     * swapping two parameters of the same type would still compile but would pass the wrong
     * values.
     */
    public ContentLambda3(TextLoad lines, String highlightedText, CacheEpoch textRange, boolean syntaxHighlighting, Language language, Palette theme, String caption, String subtitle, String leadingMarker, Function0 onRun, Function1 foldContent, float progress, Function1 onLoadStateChange, FileLocation primaryAction, FileLocation secondaryAction, Function0 onOpenViewer, Function1 onSearchResultClick, boolean formatMarkdown, Function0 onInsight, Integer tokenToInsert, Function1 onIntentChange, boolean focusTarget, Function1 onFileMove, Function2 header, int changed, int changed1, int changed2, int defaults) {
        this.$lines = lines;
        this.$highlightedText = highlightedText;
        this.$textRange = textRange;
        this.$syntaxHighlighting = syntaxHighlighting;
        this.$language = language;
        this.$theme = theme;
        this.$caption = caption;
        this.$subtitle = subtitle;
        this.$leadingMarker = leadingMarker;
        this.$onRun = onRun;
        this.$foldContent = foldContent;
        this.$progress = progress;
        this.$onLoadStateChange = onLoadStateChange;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
        this.$onOpenViewer = onOpenViewer;
        this.$onSearchResultClick = onSearchResultClick;
        this.$formatMarkdown = formatMarkdown;
        this.$onInsight = onInsight;
        this.$tokenToInsert = tokenToInsert;
        this.$onIntentChange = onIntentChange;
        this.$focusTarget = focusTarget;
        this.$onFileMove = onFileMove;
        this.$header = header;
        // The three changed masks and the defaults mask are stored as received; invoke adjusts the
        // changed masks when it runs, not here.
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    public final TextLoad $lines;
    public final String $highlightedText;
    public final CacheEpoch $textRange;
    public final boolean $syntaxHighlighting;
    public final Language $language;
    public final Palette $theme;
    public final String $caption;
    public final String $subtitle;
    public final String $leadingMarker;
    public final Function0 $onRun;
    public final Function1 $foldContent;
    public final float $progress;
    public final Function1 $onLoadStateChange;
    public final FileLocation $primaryAction;
    public final FileLocation $secondaryAction;
    public final Function0 $onOpenViewer;
    public final Function1 $onSearchResultClick;
    public final boolean $formatMarkdown;
    public final Function0 $onInsight;
    public final Integer $tokenToInsert;
    public final Function1 $onIntentChange;
    public final boolean $focusTarget;
    public final Function1 $onFileMove;
    public final Function2 $header;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument is only checked for null by the getClass call that follows, which
        // throws NullPointerException on null; its value is otherwise unused.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Only the first mask is OR-ed with 1 before f1.r_2.T, which sets its lowest bit, so a
        // stored $$changed of 6 becomes 7; changed1 and changed2 go through f1.r_2.T without that
        // step.
        int changed = f1.r_2.T(this.$$changed | 1);
        int changed1 = f1.r_2.T(this.$$changed1);
        int changed2 = f1.r_2.T(this.$$changed2);
        // $$default is passed as stored, without the adjustment applied to the changed masks.
        EditorKt.CodeEditor(this.$lines, this.$highlightedText, this.$textRange, this.$syntaxHighlighting, this.$language, this.$theme, this.$caption, this.$subtitle, this.$leadingMarker, this.$onRun, this.$foldContent, this.$progress, this.$onLoadStateChange, this.$primaryAction, this.$secondaryAction, this.$onOpenViewer, this.$onSearchResultClick, this.$formatMarkdown, this.$onInsight, this.$tokenToInsert, this.$onIntentChange, this.$focusTarget, this.$onFileMove, this.$header, composer, changed, changed1, changed2, this.$$default);
        return Unit.a;
    }
}
