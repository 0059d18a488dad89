/*
 * Reacts to each list emitted by a flow by deciding whether to move the selection handle to a
 * scroll edge or to drop the stored text selection. It reads the current TextMatcher, the text
 * field's Resolver and two ScrollStates. It returns early when there is no matcher, when either of
 * two other states is set, or when the resolver has a candidate. Otherwise it snaps the handle to
 * the text end or to the previous line, clears textSelection when no edge is near, or places the
 * handle at the first of the computed selection bounds.
 */
package app.viewer;

import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.viewer.geom2.Pair2;
import app.viewer.geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.viewer.text.Resolver;
import java.util.List;

public final class SelectionDragHandler implements FlowCollector {
    public final androidx.compose.foundation.ScrollState $launchInEffect;
    public final androidx.compose.foundation.ScrollState $onActiveCandidateChange$inlined;
    public final boolean $reverseLayout$inlined;
    public final MutableState $selectionState$inlined;
    public final MutableState $shouldCacheRenderTree$inlined;
    public final MutableState $stylePanelActive$inlined;
    public final MutableState $styleSessionActive$inlined;
    public final MutableState $textField;
    public final MutableState $textSelection;
    public final int $textSelectionState$delegate$inlined;
    public final MutableState $urlHitRegions;

    public SelectionDragHandler(androidx.compose.foundation.ScrollState launchInEffect, androidx.compose.foundation.ScrollState onActiveCandidateChange, boolean reverseLayout, MutableState selectionState, MutableState shouldCacheRenderTree, MutableState stylePanelActive, MutableState textField, MutableState styleSessionActive, MutableState textSelection, MutableState urlHitRegions, int textSelectionState) {
        this.$launchInEffect = launchInEffect;
        this.$onActiveCandidateChange$inlined = onActiveCandidateChange;
        this.$reverseLayout$inlined = reverseLayout;
        this.$selectionState$inlined = selectionState;
        this.$shouldCacheRenderTree$inlined = shouldCacheRenderTree;
        this.$stylePanelActive$inlined = stylePanelActive;
        this.$textField = textField;
        this.$styleSessionActive$inlined = styleSessionActive;
        this.$textSelection = textSelection;
        this.$urlHitRegions = urlHitRegions;
        this.$textSelectionState$delegate$inlined = textSelectionState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The emitted list is only cast and its elements are never read, so each emission simply
        // triggers a fresh check of the current states.
        List list = (List) value;
        int highlighterMarker = SearchHighlighter.$$INSTANCE;
        TextMatcher textMatcher = (TextMatcher) this.$selectionState$inlined.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        if (textMatcher == null) {
            return unit;
        }
        boolean trailingNewline = textMatcher.trailingNewline;
        long lastLineStart = textMatcher.lastLineStart;
        // If either of these states is non-null, nothing else happens for this emission.
        if (this.$shouldCacheRenderTree$inlined.getValue() != null || this.$stylePanelActive$inlined.getValue() != null) {
            return unit;
        }
        MutableState textField = this.$textField;
        if (((Resolver) textField.getValue()).candidate != null) {
            return unit;
        }
        androidx.compose.foundation.ScrollState firstScroll = this.$launchInEffect;
        MutableIntState firstRange = firstScroll.getRange;
        MutableIntState firstOffset = firstScroll.offset;
        int firstExtent = firstRange.getIntValue();
        // A range below 1 is treated as 1, so the threshold stays positive. A range of 400 gives a
        // threshold of 600.
        if (firstExtent < 1) {
            firstExtent = 1;
        }
        float firstThreshold = firstExtent * 1.5f;
        androidx.compose.foundation.ScrollState secondScroll = this.$onActiveCandidateChange$inlined;
        MutableIntState secondRange = secondScroll.getRange;
        MutableIntState secondOffset = secondScroll.offset;
        int secondExtent = secondRange.getIntValue();
        if (secondExtent < 1) {
            secondExtent = 1;
        }
        float secondThreshold = secondExtent * 1.5f;
        boolean reverseLayout = this.$reverseLayout$inlined;
        // Holds only in normal layout with at most one line, and on its own it satisfies the first
        // part of the clear test below.
        boolean singleLine = !reverseLayout && ((List) textMatcher.lines).size() <= 1;
        // With reverseLayout the first scroll state is watched for edge snaps; otherwise the
        // second one is.
        androidx.compose.foundation.ScrollState activeScroll = reverseLayout ? firstScroll : secondScroll;
        MutableIntState activeOffset = activeScroll.offset;
        MutableIntState activeMaxOffset = activeScroll.maxOffset;
        int maxOffset = activeMaxOffset.getIntValue();
        // Edge snaps need a max offset of at least 1 and below Integer.MAX_VALUE. At 0 or at
        // Integer.MAX_VALUE both snaps are skipped and only the threshold test runs.
        if (1 <= maxOffset && maxOffset < Integer.MAX_VALUE) {
            // At the very end with a trailing newline, the handle moves to the position of the
            // full text length, for example 12 for a 12-character text.
            if (trailingNewline && activeOffset.getIntValue() == activeMaxOffset.getIntValue()) {
                String text = ((Resolver) textField.getValue()).content.text;
                TextPosition positionAt = textMatcher.positionAt(((Resolver) textField.getValue()).content.text.length(), text);
                SearchHighlighter.setSelectionHandleWithDefault(this.$styleSessionActive$inlined, this.$selectionState$inlined, this.$shouldCacheRenderTree$inlined, positionAt, null, 48);
                return unit;
            }
            // At the very start with a positive lastLineStart, the handle moves to one before it
            // on the first page, so a lastLineStart of 40 gives 39.
            if (lastLineStart > 0 && activeOffset.getIntValue() == 0) {
                long firstPageIndex = textMatcher.firstPageIndex;
                TextPosition textPosition = new TextPosition(firstPageIndex, lastLineStart - 1);
                SearchHighlighter.setSelectionHandleWithDefault(this.$styleSessionActive$inlined, this.$selectionState$inlined, this.$shouldCacheRenderTree$inlined, textPosition, null, 48);
                return unit;
            }
        }
        MutableState textSelection = this.$textSelection;
        // textSelection is cleared when every near-edge case fails. First, the text is
        // single-line, or the first scroll is at least 1.5 extents from its start (unless
        // startOffset equals the revision) and at least 1.5 extents from its end (unless the
        // matcher is current). Second, in normal layout the second scroll is at least 1.5 extents
        // from its end when there is a trailing newline. Third, it is at least 1.5 extents from
        // its start when lastLineStart is positive.
        if ((singleLine || ((textMatcher.startOffset == textMatcher.version.revision || !(firstOffset.getIntValue() < firstThreshold)) && (textMatcher.isCurrentVersion() || !((firstScroll.maxOffset.getIntValue() - firstOffset.getIntValue()) < firstThreshold))))
                && (reverseLayout || !trailingNewline || !((secondScroll.maxOffset.getIntValue() - secondOffset.getIntValue()) < secondThreshold))
                && (reverseLayout || lastLineStart <= 0 || !(secondOffset.getIntValue() < secondThreshold))) {
            textSelection.setValue(null);
            return unit;
        }
        // Bounds are computed only when textSelection does not already hold this very matcher,
        // compared by reference. A null result leaves everything unchanged.
        if (((TextMatcher) textSelection.getValue()) != textMatcher) {
            Pair2 selectionBounds = SearchHighlighter.selectionBounds(this.$launchInEffect, this.$reverseLayout$inlined, this.$onActiveCandidateChange$inlined, this.$selectionState$inlined, this.$urlHitRegions, this.$textField, this.$textSelectionState$delegate$inlined, 0.5f, 0.5f);
            if (selectionBounds != null) {
                TextPosition boundsStart = (TextPosition) selectionBounds.first;
                // Only the first position of the bounds pair moves the handle; the second is not
                // used here.
                SearchHighlighter.setSelectionHandleWithDefault(this.$styleSessionActive$inlined, this.$selectionState$inlined, this.$shouldCacheRenderTree$inlined, boundsStart, null, 48);
                return unit;
            }
        }
        return unit;
    }
}
