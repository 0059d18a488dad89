package app.document3;

public final class TgaFooter {
    public static final TgaFooter INSTANCE = new TgaFooter();
    public static final byte[] FOOTER_BYTES;

    static {
        byte[] bytes = "TRUEVISION-XFILE.\u0000".getBytes(ie.a_2.e);
        ae.l_2.f(bytes, "getBytes(...)");
        FOOTER_BYTES = bytes;
    }
}
