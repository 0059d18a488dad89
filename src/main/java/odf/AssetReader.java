/*
 * Adapts a read from an OdfPackage entry to a two-argument function. invoke takes an entry path
 * and a Long size limit and returns the bytes that readEntry produces. The kind fixed at
 * construction picks which callback object goes with the read, so one class serves several read
 * styles.
 */
package odf;

import app.async.MapperLambda;
import callbacks.ReadCallbacks;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import paths.PathCallbacks;

public final class AssetReader implements Function2 {
    public final int kind;

    public final OdfPackage odfPackage;

    public AssetReader(OdfPackage odfPackage, int kind) {
        this.kind = kind;
        this.odfPackage = odfPackage;
    }

    @Override
    public final Object invoke(Object path, Object maxSize) {
        int kind = this.kind;
        String entryPath = (String) path;
        Long limit = (Long) maxSize;
        switch (kind) {
            case 0: {
                long longValue = limit;
                Intrinsics.checkNotNullParameter(entryPath, "assetPath");
                MapperLambda mapper = new MapperLambda(14);
                return (byte[]) this.odfPackage.readEntry(entryPath, longValue, mapper);
            }
            case 1: {
                long longValue = limit;
                Intrinsics.checkNotNullParameter(entryPath, "assetPath");
                ReadCallbacks callbacks = new ReadCallbacks(28);
                return (byte[]) this.odfPackage.readEntry(entryPath, longValue, callbacks);
            }
            default: {
                long longValue = limit;
                Intrinsics.checkNotNullParameter(entryPath, "path");
                PathCallbacks callbacks = new PathCallbacks(11);
                return (byte[]) this.odfPackage.readEntry(entryPath, longValue, callbacks);
            }
        }
    }
}
