/*
 * Maps a case index to one formatting command on a slide toolbar and invokes the matching callback
 * with a fixed argument, returning Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import ooxml.Alignment;

public final class TextStyleAction
implements Function0 {
    public final int caseIndex;
    public final SlideToolbarActions panel;

    public TextStyleAction(SlideToolbarActions slideToolbarActions, int n) {
        this.caseIndex = n;
        this.panel = slideToolbarActions;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0, 1, 2 and 6 pass the string none to the fill, outline, background and
                // highlight callbacks respectively.
                this.panel.onShapeFill.invoke("none");
                break;
            }
            case 1: {
                this.panel.onShapeOutline.invoke("none");
                break;
            }
            case 2: {
                this.panel.onBackground.invoke("none");
                break;
            }
            case 3: {
                // Cases 3 and 4 step the font size by -2.0 and 2.0; case 5 clears formatting with
                // no argument.
                this.panel.onStepFontSize.invoke(-2.0);
                break;
            }
            case 4: {
                this.panel.onStepFontSize.invoke(2.0);
                break;
            }
            case 5: {
                this.panel.onClearFormatting.invoke();
                break;
            }
            case 6: {
                this.panel.onHighlight.invoke("none");
                break;
            }
            case 7: {
                // Cases 7 to 10 apply left, center, right and justify alignment.
                this.panel.onAlign.invoke(Alignment.Left);
                break;
            }
            case 8: {
                this.panel.onAlign.invoke(Alignment.Center);
                break;
            }
            case 9: {
                this.panel.onAlign.invoke(Alignment.Right);
                break;
            }
            case 10: {
                this.panel.onAlign.invoke(Alignment.Justify);
                break;
            }
            case 11: {
                // Cases 11 to 13 and the default nudge the shape by 91440 units. Cases 11 and 12
                // move along the second argument, negative then positive, and case 13 moves
                // negative along the first; any index above 13 moves positive along the first.
                this.panel.onNudgeShape.invoke(0L, -91440L);
                break;
            }
            case 12: {
                this.panel.onNudgeShape.invoke(0L, 91440L);
                break;
            }
            case 13: {
                this.panel.onNudgeShape.invoke(-91440L, 0L);
                break;
            }
            default: {
                this.panel.onNudgeShape.invoke(91440L, 0L);
            }
        }
        return Unit.INSTANCE;
    }
}
