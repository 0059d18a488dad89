/*
 * Runs one of two resets on an EditStateHolder when a() is called. Kind 0 sets fifth to false. Any
 * other kind nulls first, third and fourth and sets second to false.
 */
package app.viewer3;

public final class ResetStateAction2 implements f1.c0_2 {
    public final int kind;
    public final EditStateHolder holder;

    public ResetStateAction2(EditStateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                this.holder.fifth.setValue(Boolean.FALSE);
                return;
            default: {
                EditStateHolder holder = this.holder;
                holder.first.setValue(null);
                holder.second.setValue(Boolean.FALSE);
                holder.third.setValue(null);
                holder.fourth.setValue(null);
                return;
            }
        }
    }
}
