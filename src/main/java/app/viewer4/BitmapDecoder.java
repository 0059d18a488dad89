package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Coroutine body that turns the document's preview bytes into a painter. It returns null when
 * there is no preview or decoding yields no bitmap. Type 0 decodes through
 * DimenUtils.decodeBitmap, and any other type calls BitmapFactory directly.
 */
public final class BitmapDecoder extends rd.i_2 implements zd.e_2 {
    public final int $decoderType;
    public final iwork.IworkDocument $image;

    public BitmapDecoder(iwork.IworkDocument iworkDocument, pd.c_2 continuation, int i) {
        super(2, continuation);
        this.$decoderType = i;
        this.$image = iworkDocument;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.$decoderType) {
            case 0:
                return ((BitmapDecoder) r((ke.x_2) obj, (pd.c_2) obj2)).t(kd.o_2.a);
            default:
                return ((BitmapDecoder) r((ke.x_2) obj, (pd.c_2) obj2)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        switch (this.$decoderType) {
            case 0:
                // The copy must keep the decoder type so it runs the same branch.
                return new BitmapDecoder(this.$image, continuation, 0);
            default:
                return new BitmapDecoder(this.$image, continuation, 1);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.$decoderType) {
            case 0:
                c2.g_2 bitmapPainter = null;
                w7.u_2.u0(obj);
                byte[] bArr = this.$image.preview;
                if (bArr != null) {
                    Bitmap bitmapH = DimenUtils.decodeBitmap(bArr);
                    if (bitmapH != null) {
                        bitmapPainter = new c2.g_2(bitmapH);
                    }
                }
                return bitmapPainter;
            default:
                c2.g_2 bitmapPainter2 = null;
                w7.u_2.u0(obj);
                byte[] bArr2 = this.$image.preview;
                if (bArr2 != null) {
                    Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length);
                    if (bitmapDecodeByteArray != null) {
                        bitmapPainter2 = new c2.g_2(bitmapDecodeByteArray);
                    }
                }
                return bitmapPainter2;
        }
    }
}
