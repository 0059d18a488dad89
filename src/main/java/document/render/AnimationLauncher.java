/*
 * Implements a one-argument function that takes an s3.q_2 value and, in the shared scope, passes
 * we.z_2.w two new blocks built from that value and the shared config. The caller's jobs list gets
 * one entry for each.
 */
package document.render;

import java.util.List;

public final class AnimationLauncher implements kotlin.jvm.functions.Function1 {

    public final o.t_2 config;
    public final float offset;
    public final List jobs;
    public final u.o2_2 labelState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u.o2_2 state;

    public AnimationLauncher(List list, kotlinx.coroutines.CoroutineScope coroutineScope, u.o2_2 animatedValue, o.t_2 spec, u.o2_2 animatedValue2, float f) {
        this.jobs = list;
        this.scope = coroutineScope;
        this.state = animatedValue;
        this.config = spec;
        this.labelState = animatedValue2;
        this.offset = f;
    }

    @Override
    public final Object invoke(Object obj) {
        s3.q_2 value = (s3.q_2) obj;
        // The jobs list is changed in place, so the caller holding it sees two more entries after
        // each invoke.
        List list = this.jobs;
        list.add(we.z_2.w(this.scope, null, null, new c1.i_2(this.state, value, this.config, null, 21), 3));
        // Unlike the first block, FlingSuspend also receives labelState and the fixed offset;
        // state goes only to the c1.i_2 block.
        list.add(we.z_2.w(this.scope, null, null, new FlingSuspend(this.labelState, value, this.config, this.offset, null), 3));
        return ud.o_2.a;
    }
}
