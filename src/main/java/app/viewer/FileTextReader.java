package app.viewer;

import app.document2.TextUtils2;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Reads the file with the given charset and parses delimited rows off the calling thread.
 */
public final class FileTextReader extends be.i_2 implements ke.e_2 {
    public Object store;
    public final File file;
    public final Charset charset;
    public final char delimiter;

    public FileTextReader(File file, Charset charset, char delimiter, zd.c_2 continuation) {
        super(2, continuation);
        this.file = file;
        this.charset = charset;
        this.delimiter = delimiter;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        return ((FileTextReader) s((we.x_2) obj, (zd.c_2) obj2)).v(ud.o_2.a);
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        FileTextReader fileTextReader = new FileTextReader(this.file, this.charset, this.delimiter, continuation);
        fileTextReader.store = obj;
        return fileTextReader;
    }

    @Override
    public final Object v(Object obj) {
        o7.s_2.O(obj);
        Object rows;
        try {
            // Any throwable from reading or parsing is captured and returned inside ud.j_2 rather
            // than thrown to the caller.
            rows = vd.o_2.h1(TextUtils2.parseDelimited(TextFiles.read(this.file, this.charset, 4).text, this.delimiter, 6, 8), 6);
        } catch (Throwable e) {
            rows = o7.s_2.h(e);
        }
        return new ud.j_2(rows);
    }
}
