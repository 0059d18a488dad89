/*
 * Turns a hex colour string callback into one of two orders of work, chosen by which constructor
 * built the adapter. Kind 0 runs onDone and then forwards the raw hex string. Kind 1 looks the hex
 * up, forwards the matching RgbColor, and runs onDone afterwards.
 */
package app.viewer4;

import app.document3.RgbColor;

public final class HexCallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onHex;

    public HexCallbackAdapter(kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onHex) {
        this.kind = 0;
        this.onDone = onDone;
        this.onHex = onHex;
    }

    /**
     * Taking the two callbacks in the reverse order is what selects kind 1.
     */
    public HexCallbackAdapter(kotlin.jvm.functions.Function1 onHex, kotlin.jvm.functions.Function0 onDone) {
        this.kind = 1;
        this.onHex = onHex;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String hex = (String) obj;
                ae.l_2.g(hex, "hex");
                this.onDone.invoke();
                this.onHex.invoke(hex);
                break;
            default:
                String hex2 = (String) obj;
                ae.l_2.g(hex2, "hex");
                RgbColor rgbColorFindColorByHex = FormFieldMessages.findColorByHex(hex2);
                // An unknown hex skips onHex, but onDone still runs.
                if (rgbColorFindColorByHex != null) {
                    this.onHex.invoke(rgbColorFindColorByHex);
                }
                this.onDone.invoke();
                break;
        }
        return kd.o_2.a;
    }
}
