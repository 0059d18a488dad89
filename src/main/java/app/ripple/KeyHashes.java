/*
 * Remembers keyHash in the composer and applies block with sameKeyHash to the current node only
 * when inserting or when the remembered value differs. An unchanged keyHash skips block.
 */
package app.ripple;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class KeyHashes {

    private KeyHashes() {
    }

    public static void update(int keyHash, androidx.compose.runtime.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(sameKeyHash), block);
        }
    }
}
