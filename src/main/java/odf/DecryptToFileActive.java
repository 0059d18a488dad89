/*
 * A no-argument callback that hands its stored block to a helper chosen by kind. Kind 0 passes it
 * to k1_2.x; every other kind passes it to OfficeDocumentReader.throwIfCancelled. Every branch
 * then returns Unit.
 */
package odf;

import androidx.datastore.preferences.protobuf.k1_2;
import app.rtf.OfficeDocumentReader;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference2;
import geom2.Unit;

public final class DecryptToFileActive extends le.i_2 implements Function0 {
    public final int kind;
    public final Function0 block;

    public DecryptToFileActive(int i, Function0 function0) {
        // The superclass always receives the same fixed reference description, whatever the kind.
        super(0, FunctionReference2.class, "active", "decryptToFile$active(Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = i;

        // Every branch stores the same block, so kind only matters when invoke runs.
        switch (i) {
            case 1:
                this.block = function0;
                break;
            case 2:
                this.block = function0;
                break;
            case 3:
                this.block = function0;
                break;
            case 4:
                this.block = function0;
                break;
            default:
                this.block = function0;
                break;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                k1_2.x(function0);
                return Unit.a;
            case 1:
                OfficeDocumentReader.throwIfCancelled(function0);
                return Unit.a;
            case 2:
                OfficeDocumentReader.throwIfCancelled(function0);
                return Unit.a;
            case 3:
                OfficeDocumentReader.throwIfCancelled(function0);
                return Unit.a;
            default:
                OfficeDocumentReader.throwIfCancelled(function0);
                return Unit.a;
        }
    }
}
