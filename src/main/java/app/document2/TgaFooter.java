package app.document2;

import text3.StringUtils2;

public final class TgaFooter {
    public static final TgaFooter INSTANCE = new TgaFooter();
    public static final byte[] SIGNATURE = StringUtils2.asciiBytes("TRUEVISION-XFILE.\u0000");
}
