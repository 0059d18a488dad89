/*
 * Builds the spoken description and three custom accessibility actions for the viewer header, run
 * as a function on a semantics receiver. Everything it uses is captured at construction: the open
 * request, an error string, several labels, and the states the actions work on. Each invoke reads
 * the current ImageMeta from $scale, so the text follows that state at the moment of the call. It
 * then passes the text and the action list to d3.b0_2 together with the receiver.
 */
package app.viewer;

import app.document2.ViewerIntent;

public final class MessageHeader implements kotlin.jvm.functions.Function1 {
    public final ViewerIntent $openRequest;
    public final String $renderError;
    public final int $detailVisibilityDelayMs;
    public final kotlin.jvm.functions.Function1 $pageHeaderLabel;
    public final String $pageHeaderPageLabel;
    public final String $pageHeaderTotalLabel;
    public final String $pageHeaderScaleLabel;
    public final String $pageHeaderRegionLabel;
    /**
     * Its value is read as an ImageMeta that may be null, not as a number.
     */
    public final androidx.compose.runtime.MutableState $scale;
    public final TransformState $centerState;
    public final TransformState $scrollState;
    public final TransformState $transformState;

    public MessageHeader(ViewerIntent viewerIntent, String str, int i, kotlin.jvm.functions.Function1 function1, String str2, String str3,
            String str4, String str5, androidx.compose.runtime.MutableState mutableState, TransformState transformState,
            TransformState transformState2, TransformState transformState3) {
        this.$openRequest = viewerIntent;
        this.$renderError = str;
        this.$detailVisibilityDelayMs = i;
        this.$pageHeaderLabel = function1;
        this.$pageHeaderPageLabel = str2;
        this.$pageHeaderTotalLabel = str3;
        this.$pageHeaderScaleLabel = str4;
        this.$pageHeaderRegionLabel = str5;
        this.$scale = mutableState;
        this.$centerState = transformState;
        this.$scrollState = transformState2;
        this.$transformState = transformState3;
    }

    @Override
    public final Object invoke(Object $this$semantics) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) $this$semantics;
        le.k_2.g(semantics, "$this$semantics");
        String name = this.$openRequest.displayName;
        androidx.compose.runtime.State mutableState = this.$scale;
        // A null ImageMeta drops the size and orientation parts, leaving only the name before any
        // error and zoom text.
        ImageMeta imageMeta = (ImageMeta) mutableState.getValue();
        le.k_2.g(name, "displayName");
        kotlin.jvm.functions.Function1 function1 = this.$pageHeaderLabel;
        le.k_2.g(function1, "orientationLabel");
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        if (imageMeta != null) {
            // Height is written before width: an oriented height of 800 and width of 600 gives
            // "scan.pdf, 800 by 600".
            sb.append(", " + imageMeta.getOrientedHeight() + " by " + imageMeta.getOrientedWidth());
            app.strings.LocalizedString orientation = imageMeta.metadata.orientation;
            if (orientation != null) {
                // The orientation part is left out when the label function returns null for this
                // orientation.
                String orientationText = (String) function1.invoke(orientation);
                if (orientationText != null) {
                    sb.append(", ".concat(orientationText));
                }
            }
        }
        String str = this.$renderError;
        // An empty error string adds nothing, so no stray comma appears.
        if (str.length() > 0) {
            sb.append(", ".concat(str));
        }
        // The zoom figure is $detailVisibilityDelayMs. A value of 150 with page label "Page 2"
        // ends the text with ", zoomed 150 percent · Page 2".
        d3.b0_2.o(semantics, sb.append(", zoomed " + this.$detailVisibilityDelayMs + " percent").toString() + " \u00b7 " + this.$pageHeaderPageLabel);
        androidx.compose.ui.semantics.CustomAccessibilityAction[] actions = new androidx.compose.ui.semantics.CustomAccessibilityAction[3];
        // The array order is the order handed to o7.s_2.x. The last two entries share one
        // ZoomAnimationAction type and differ only in its final argument, 0 or 1, with the same
        // scroll and transform states.
        actions[0] = new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$pageHeaderTotalLabel, new b1.l5_2(this.$centerState, mutableState, this.$scrollState, this.$transformState, 10));
        actions[1] = new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$pageHeaderScaleLabel, new ZoomAnimationAction(this.$scrollState, this.$transformState, 0));
        actions[2] = new androidx.compose.ui.semantics.CustomAccessibilityAction(this.$pageHeaderRegionLabel, new ZoomAnimationAction(this.$scrollState, this.$transformState, 1));
        d3.b0_2.q(semantics, o7.s_2.x(actions));
        return ud.o_2.a;
    }
}
