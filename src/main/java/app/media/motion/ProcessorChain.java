/*
 * Stores the given r0_2 varargs array itself, without copying it.
 */
package app.media.motion;

import odf.r0_2;

public final class ProcessorChain {
    public final r0_2[] queues;

    public ProcessorChain(r0_2... queues) {
        this.queues = queues;
    }
}
