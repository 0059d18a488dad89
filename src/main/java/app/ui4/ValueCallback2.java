/*
 * A no-argument function that calls the stored one-argument callback with a fixed value chosen by
 * kind: a key string, an empty string, a Boolean, null, an ImageOp, a PaneSlot, or a number.
 * Nothing is read from state, so a given kind always sends the same value. Kinds 7 and 8 skip the
 * call when the callback is null, while every other kind calls it directly.
 */
package app.ui4;

import app.docx.ImageOp;

import app.viewer4.PaneSlot;

public final class ValueCallback2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * May be null only for kinds 7 and 8; any other kind throws NullPointerException on invoke
     * when it is null.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public ValueCallback2(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                this.callback.invoke("privacy");
                break;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 2:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 3:
                this.callback.invoke("");
                break;
            case 4:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 5:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 6:
                this.callback.invoke(null);
                break;
            case 7:
                kotlin.jvm.functions.Function1 listener = this.callback;
                // Kind 7 returns from inside its case, while kind 8 breaks to the common return;
                // both yield the same kd.o_2.a result.
                if (listener != null) {
                    listener.invoke(Boolean.FALSE);
                }
                result = kd.o_2.a;
                return result;
            case 8:
                kotlin.jvm.functions.Function1 listener2 = this.callback;
                if (listener2 != null) {
                    listener2.invoke(Boolean.FALSE);
                    break;
                }
                break;
            case 9:
                this.callback.invoke("");
                break;
            case 10:
                // Kind 10 sends an Integer 100, while kinds 18, 19 and 26 to 28 send Float 1.0 and
                // kinds 22 and 23 send Float -90 and 90. The callback must accept the boxed type
                // its kind sends.
                Integer hundred = 100;
                this.callback.invoke(hundred);
                break;
            case 11:
                this.callback.invoke(ImageOp.RotateLeft);
                break;
            case 12:
                this.callback.invoke(ImageOp.RotateRight);
                break;
            case 13:
                this.callback.invoke(ImageOp.FlipHorizontal);
                break;
            case 14:
                this.callback.invoke(ImageOp.FlipVertical);
                break;
            case 15:
                this.callback.invoke(null);
                break;
            case 16:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 17:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 18:
                Float resetValue = Float.valueOf(1.0f);
                this.callback.invoke(resetValue);
                break;
            case 19:
                Float resetValue2 = Float.valueOf(1.0f);
                this.callback.invoke(resetValue2);
                break;
            case 20:
                this.callback.invoke(PaneSlot.Primary);
                break;
            case 21:
                this.callback.invoke(PaneSlot.Secondary);
                break;
            case 22:
                Float leftAngle = Float.valueOf(-90.0f);
                this.callback.invoke(leftAngle);
                break;
            case 23:
                Float rightAngle = Float.valueOf(90.0f);
                this.callback.invoke(rightAngle);
                break;
            case 24:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 25:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 26:
                Float resetValue3 = Float.valueOf(1.0f);
                this.callback.invoke(resetValue3);
                break;
            case 27:
                Float resetValue4 = Float.valueOf(1.0f);
                this.callback.invoke(resetValue4);
                break;
            case 28:
                Float resetValue5 = Float.valueOf(1.0f);
                this.callback.invoke(resetValue5);
                break;
            default:
                // Any kind above 28 or below 0 lands here and sends "auto".
                this.callback.invoke("auto");
                break;
        }
        result = kd.o_2.a;
        return result;
    }
}
