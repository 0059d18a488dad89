/*
 * Wraps a no-argument block as a Function0 whose invoke passes that block to one of two check
 * methods, chosen by kind, and then returns o_2.a.
 */
package hwpx;

import app.util.j_2;
import app.util.k_2;
import kd.o_2;
import lists.ListUtils;
import kotlin.jvm.functions.Function0;

public final class BlockRunner extends j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;   // selects which check runs the block
    public final kotlin.jvm.functions.Function0 block;

    public BlockRunner(int kind, kotlin.jvm.functions.Function0 block) {
        // Gives the parent class k_2 as owner, plus a member name and JVM signature string; these
        // describe the referenced function and play no part in invoke.
        super(0, k_2.class, "active", "decryptToFile$active(Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 3 all go to LegacyOfficeDecryptor.throwIfCancelled, and any other value goes
        // to ListUtils.checkActive; every branch returns the same o_2.a.
        switch (kind) {
            case 0:
                LegacyOfficeDecryptor.throwIfCancelled(block);
                return o_2.a;
            case 1:
                LegacyOfficeDecryptor.throwIfCancelled(block);
                return o_2.a;
            case 2:
                LegacyOfficeDecryptor.throwIfCancelled(block);
                return o_2.a;
            case 3:
                LegacyOfficeDecryptor.throwIfCancelled(block);
                return o_2.a;
            default:
                ListUtils.checkActive(block);
                return o_2.a;
        }
    }
}
