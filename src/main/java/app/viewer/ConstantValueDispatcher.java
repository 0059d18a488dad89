/*
 * Passes one fixed value, chosen by the dispatcher id given at construction, to the
 * onConfigChanged callback and then returns ud.o_2.a. The values differ in type from id to id
 * (String, Integer, ImageOrientation, Boolean, Float, PanelRole, StartTarget, EndTarget or null),
 * so whoever builds an instance must pair each id with a callback that accepts that value's type.
 */
package app.viewer;

import app.document2.EndTarget;
import app.document2.StartTarget;
import document.render.ImageOrientation;

public final class ConstantValueDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $dispatcherId;
    public final kotlin.jvm.functions.Function1 $onConfigChanged;

    public ConstantValueDispatcher(int dispatcherId, kotlin.jvm.functions.Function1 onConfigChanged) {
        this.$dispatcherId = dispatcherId;
        this.$onConfigChanged = onConfigChanged;
    }

    @Override
    public final Object invoke() {
        switch (this.$dispatcherId) {
            // Ids 0 and 28 both send the empty string.
            case 0:
                this.$onConfigChanged.invoke("");
                break;
            case 1:
                this.$onConfigChanged.invoke(Integer.valueOf(100));
                break;
            // Ids 2 to 5 each send an ImageOrientation value, and no other id sends one.
            case 2:
                this.$onConfigChanged.invoke(ImageOrientation.RotateLeft);
                break;
            case 3:
                this.$onConfigChanged.invoke(ImageOrientation.RotateRight);
                break;
            case 4:
                this.$onConfigChanged.invoke(ImageOrientation.FlipHorizontal);
                break;
            case 5:
                this.$onConfigChanged.invoke(ImageOrientation.FlipVertical);
                break;
            // Id 6 sends null, the same value that any id outside 0 to 28 sends.
            case 6:
                this.$onConfigChanged.invoke(null);
                break;
            // Ids 7, 12, 21 and 23 send true; ids 8, 13 and 22 send false.
            case 7:
                this.$onConfigChanged.invoke(Boolean.valueOf(true));
                break;
            case 8:
                this.$onConfigChanged.invoke(Boolean.valueOf(false));
                break;
            // Ids 9, 16, 17 and 18 all send 1.0f; ids 10 and 11 send -90 and 90 as Floats, a
            // different type from the ImageOrientation rotations of ids 2 and 3.
            case 9:
                this.$onConfigChanged.invoke(Float.valueOf(1.0f));
                break;
            case 10:
                this.$onConfigChanged.invoke(Float.valueOf(-90.0f));
                break;
            case 11:
                this.$onConfigChanged.invoke(Float.valueOf(90.0f));
                break;
            case 12:
                this.$onConfigChanged.invoke(Boolean.valueOf(true));
                break;
            case 13:
                this.$onConfigChanged.invoke(Boolean.valueOf(false));
                break;
            // Ids 14 and 24 send PanelRole.Primary; ids 15 and 25 send PanelRole.Secondary.
            case 14:
                this.$onConfigChanged.invoke(PanelRole.Primary);
                break;
            case 15:
                this.$onConfigChanged.invoke(PanelRole.Secondary);
                break;
            case 16:
                this.$onConfigChanged.invoke(Float.valueOf(1.0f));
                break;
            case 17:
                this.$onConfigChanged.invoke(Float.valueOf(1.0f));
                break;
            case 18:
                this.$onConfigChanged.invoke(Float.valueOf(1.0f));
                break;
            // Ids 19 and 20 are the only ids that send non-empty strings.
            case 19:
                this.$onConfigChanged.invoke("auto");
                break;
            case 20:
                this.$onConfigChanged.invoke("none");
                break;
            case 21:
                this.$onConfigChanged.invoke(Boolean.valueOf(true));
                break;
            case 22:
                this.$onConfigChanged.invoke(Boolean.valueOf(false));
                break;
            case 23:
                this.$onConfigChanged.invoke(Boolean.valueOf(true));
                break;
            case 24:
                this.$onConfigChanged.invoke(PanelRole.Primary);
                break;
            case 25:
                this.$onConfigChanged.invoke(PanelRole.Secondary);
                break;
            // Ids 26 and 27 send the StartTarget and EndTarget singletons.
            case 26:
                this.$onConfigChanged.invoke(StartTarget.INSTANCE);
                break;
            case 27:
                this.$onConfigChanged.invoke(EndTarget.INSTANCE);
                break;
            case 28:
                this.$onConfigChanged.invoke("");
                break;
            // Any id below 0 or above 28 lands here and sends null, just like id 6.
            default:
                this.$onConfigChanged.invoke(null);
                break;
        }
        // The same value is returned after every id, whatever the callback returned.
        return ud.o_2.a;
    }
}
