/*
 * Packs four one-argument callbacks into one Function1, and the constructor used picks which one.
 * Each constructor stores a captured value with a matching kind tag, and invoke switches on that
 * tag. Kind 0 hands the captured map and a ByteReader to PictureRenderer.compactGroup. Kind 1
 * hands the string argument and the captured bytes to DocumentUtils.sha256Hex. Kind 2 hashes the
 * captured string and then the argument with SHA-256. Kind 3 passes the argument's matrix to the
 * captured node's layout coordinates when they are attached.
 */
package app.onenote;

import app.viewer.DocumentUtils;
import app.viewer.ValueMapper;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.LinkedHashMap;

import render.PictureRenderer;

public final class SessionCallbackAdapter extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke relies on it to know how to cast
     * value.
     */
    public final int kind;
    public final Object value;

    public SessionCallbackAdapter(r0.b0_2 node) {
        super(1, le.j_2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 3;
        this.value = node;
    }

    public SessionCallbackAdapter(byte[] bytes) {
        super(1, le.j_2.class, "key", "PdfViewerSession$bakeRedactions$key([BLjava/lang/String;)Ljava/lang/String;", 0);
        this.kind = 1;
        this.value = bytes;
    }

    public SessionCallbackAdapter(String str) {
        super(1, le.j_2.class, "key", "PdfViewerSession$streamRedactionsToFile$key$152(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.kind = 2;
        this.value = str;
    }

    public SessionCallbackAdapter(LinkedHashMap linkedHashMap) {
        super(1, le.j_2.class, "compact", "group$compact(Ljava/util/LinkedHashMap;Lcom/cynevex/universalfileopener/office/onenote/OneCursor;)Lcom/cynevex/universalfileopener/office/onenote/OneId;", 0);
        this.kind = 0;
        this.value = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Kind 3 has no case of its own and is handled by default.
            switch (this.kind) {
                case 0:
                    ByteReader byteReader = (ByteReader) obj;
                    le.k_2.g(byteReader, "p0");
                    return PictureRenderer.compactGroup((LinkedHashMap) this.value, byteReader);
                case 1:
                    String str = (String) obj;
                    le.k_2.g(str, "p0");
                    return DocumentUtils.sha256Hex(str, (byte[]) this.value);
                case 2:
                    String str2 = (String) obj;
                    le.k_2.g(str2, "p0");
                    String str3 = (String) this.value;
                    // The captured string is fed to the digest before the argument, so the result
                    // equals SHA-256 of their concatenated bytes in that order.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    Charset charset = te.b_2.a;
                    byte[] bytes = str3.getBytes(charset);
                    le.k_2.f(bytes, "getBytes(...)");
                    messageDigest.update(bytes);
                    byte[] bytes2 = str2.getBytes(charset);
                    le.k_2.f(bytes2, "getBytes(...)");
                    messageDigest.update(bytes2);
                    byte[] digest = messageDigest.digest();
                    le.k_2.f(digest, "digest(...)");
                    return vd.l_2.D1(digest, "", null, null, new ValueMapper(0), 30);
                default:
                    float[] matrix = ((c2.j0_2) obj).a;
                    // A missing or detached coordinates object leaves the matrix untouched, and
                    // the branch still returns normally.
                    androidx.compose.ui.layout.LayoutCoordinates imageLocation = (androidx.compose.ui.layout.LayoutCoordinates) ((r0.b0_2) this.value).x_3.getValue();
                    if (imageLocation != null) {
                        androidx.compose.ui.layout.LayoutCoordinates imageLocation2 = imageLocation.isAttached() ? imageLocation : null;
                        if (imageLocation2 != null) {
                            imageLocation2.k(matrix);
                        }
                    }
                    return ud.o_2.a;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the one getInstance can throw leave invoke unwrapped; the
            // throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
