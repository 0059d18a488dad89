/*
 * Adapts a three-argument function call to DocumentLoader.decodeBitmap: invoke casts the untyped
 * arguments to a byte array, a MemoryBudget and a PixelSize, checks that each one is non-null, and
 * forwards them in that order.
 */
package app.viewer;

import kotlin.jvm.functions.Function3;
import geom.FunctionReference;
import geom.Intrinsics;
import graphics3.PixelSize;

public final class DecodeImageReference extends FunctionReference implements Function3 {
    /**
     * Shared instance; the arity, owner, name and signature go only to the FunctionReference base,
     * and invoke never reads them.
     */
    public static final DecodeImageReference decodeImageFunction = new DecodeImageReference(3, DocumentLoader.class, "decodeNativeCanvasImage", "decodeNativeCanvasImage([BLcom/cynevex/universalfileopener/ui/screens/viewer/viewers/NativeCanvasImageBudget;Lcom/cynevex/universalfileopener/office/assets/OfficeAssetBox;)Landroidx/compose/ui/graphics/ImageBitmap;", 1);

    public DecodeImageReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte[] p12 = (byte[]) p1;
        MemoryBudget p22 = (MemoryBudget) p2;
        PixelSize p32 = (PixelSize) p3;
        Intrinsics.g(p12, "p0");
        Intrinsics.g(p22, "p1");
        Intrinsics.g(p32, "p2");
        return DocumentLoader.decodeBitmap(p12, p22, p32);
    }
}
