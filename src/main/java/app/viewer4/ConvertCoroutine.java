package app.viewer4;

import java.io.File;

/**
 * Runs DocumentLoader.convert for the file on a coroutine; mode 1 passes true as the last argument.
 */
public final class ConvertCoroutine extends rd.i_2 implements zd.e_2 {
    public final zd.a_2 callback;
    public final File file;
    public final String name;
    /**
     * Mode 0 passes false to convert, and every other mode passes true. r turns any nonzero mode
     * into 1, so copies keep that behaviour.
     */
    public final int label;

    public ConvertCoroutine(File file, String name, zd.a_2 callback, pd.c_2 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.file = file;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        switch (this.label) {
            case 0:
                // Both branches build a fresh instance bound to the given continuation and start
                // it with Unit.
                return ((ConvertCoroutine) r((ke.x_2) scope, (pd.c_2) completion)).t(kd.o_2.a);
            default:
                return ((ConvertCoroutine) r((ke.x_2) scope, (pd.c_2) completion)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 continuation) {
        switch (this.label) {
            case 0:
                {
                    zd.a_2 callback = this.callback;
                    return new ConvertCoroutine(this.file, this.name, callback, continuation, 0);
                }
            default:
                {
                    zd.a_2 callback = this.callback;
                    return new ConvertCoroutine(this.file, this.name, callback, continuation, 1);
                }
        }
    }

    @Override
    public final Object t(Object result) {
        switch (this.label) {
            case 0:
                w7.u_2.u0(result);
                DocumentLoader documentLoader = DocumentLoader.INSTANCE;
                return documentLoader.convert(this.file, this.name, this.callback, false);
            default:
                w7.u_2.u0(result);
                DocumentLoader documentLoader2 = DocumentLoader.INSTANCE;
                return documentLoader2.convert(this.file, this.name, this.callback, true);
        }
    }
}
