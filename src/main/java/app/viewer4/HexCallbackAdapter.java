package app.viewer4;

import app.document3.RgbColor;

public final class HexCallbackAdapter implements zd.c_2 {
    public final int kind;
    public final zd.a_2 onDone;
    public final zd.c_2 onHex;

    /**
     * The constructor is chosen by argument order. (onDone, onHex) gives kind 0 and (onHex,
     * onDone) gives kind 1.
     */
    public HexCallbackAdapter(zd.a_2 onDone, zd.c_2 onHex) {
        this.kind = 0;
        this.onDone = onDone;
        this.onHex = onHex;
    }

    public HexCallbackAdapter(zd.c_2 onHex, zd.a_2 onDone) {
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
                // Kind 0 calls onDone first, then hands on the raw hex string.
                this.onDone.a();
                this.onHex.invoke(hex);
                break;
            default:
                String hex2 = (String) obj;
                ae.l_2.g(hex2, "hex");
                RgbColor rgbColorFindColorByHex = FormFieldMessages.findColorByHex(hex2);
                // Kind 1 forwards only a hex that maps to a known colour. It calls onDone whether
                // or not a colour matched.
                if (rgbColorFindColorByHex != null) {
                    this.onHex.invoke(rgbColorFindColorByHex);
                }
                this.onDone.a();
                break;
        }
        return kd.o_2.a;
    }
}
