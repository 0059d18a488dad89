/*
 * Extends qg.k0_2 with a mode fixed at construction: the one-argument constructor picks mode 1 and
 * the charset constructor picks mode 0. In mode 1, both entry-returning overrides read through D()
 * and wrap the result, while other modes defer to the parent. Stream creation in v is replaced
 * only in mode 0.
 */
package app.document2;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.zip.ZipException;

/** Mode 1 wraps every returned entry; mode 0 reads entry data through BlockDecompressInputStream. */
public final class ModeZipInput extends qg.k0_2 {
    public final int mode;
    public static final int MODE_DEFAULT = 0;

    public ModeZipInput(BufferedInputStream stream) {
        super(stream);
        this.mode = 1;
    }

    public ModeZipInput(BufferedInputStream stream, String charset, boolean debug) {
        super(stream, charset, debug);
        this.mode = MODE_DEFAULT;
    }

    @Override
    public qg.h0_2 B_2() throws ZipException {
        switch (this.mode) {
            case 1:
                {
                    qg.h0_2 entry = this.D();
                    // A null from D() is returned as null, without a wrapper.
                    return entry == null ? null : new ZipStreamWrapper(entry);
                }
            default:
                return super.B_2();
        }
    }

    @Override
    public ig.a_2 j() throws ZipException {
        switch (this.mode) {
            case 1:
                {
                    qg.h0_2 entry = this.D();
                    return entry == null ? null : new ZipStreamWrapper(entry);
                }
            default:
                return super.j();
        }
    }

    @Override
    public InputStream v(qg.i0_2 source) {
        switch (this.mode) {
            case 0:
                return new BlockDecompressInputStream(source);
            // Mode 1 keeps the parent's stream for entry data.
            default:
                return super.v(source);
        }
    }
}
