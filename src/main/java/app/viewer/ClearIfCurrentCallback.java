/*
 * Resets a MutableState that holds a Job back to null on invoke, but only while it still holds the
 * captured Job; both kinds run identical code, and the argument passed to invoke is never read.
 */
package app.viewer;

/* Clears the holder when the finishing job is still the one it holds. */
public final class ClearIfCurrentCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlinx.coroutines.Job $target;
    public final androidx.compose.runtime.MutableState $holder;

    public ClearIfCurrentCallback(kotlinx.coroutines.Job target, androidx.compose.runtime.MutableState holder, int kind) {
        this.kind = kind;
        this.$target = target;
        this.$holder = holder;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState holder = this.$holder;
                // This is an identity comparison, so if a newer Job was stored in the meantime it
                // stays in place and a late call for the old job cannot wipe it.
                if ((kotlinx.coroutines.Job) holder.getValue() == this.$target) {
                    holder.setValue(null);
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.MutableState holder = this.$holder;
                if ((kotlinx.coroutines.Job) holder.getValue() == this.$target) {
                    holder.setValue(null);
                }
                return ud.o_2.a;
            }
        }
    }
}
