/*
 * Reuses one int and five untyped fields for several unrelated jobs, each set up by its own
 * constructor: a proxy list for a network address, a byte view joined from extents of a source
 * array, a time-ordered buffer of sample chunks, an evaluator for named equations, and a holder
 * whose value changes are passed to a player. Each method casts the fields to whatever its
 * constructor stored. A method must therefore only be called on an instance built by the matching
 * constructor, or the cast fails with ClassCastException.
 */
package odf;

import android.os.Looper;

import app.document2.Extent;
import app.document2.HeifParser2;
import app.document2.ValidationFailure;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public final class SampleQueue {
    /**
     * Its meaning depends on the constructor: proxy index, total joined length, chunk limit (-1
     * for none, 0 to pass everything through), or the number of evaluations so far.
     */
    public int size;
    public final Object sink;
    public Object heap;
    public Object pending;
    public Object recycled;
    public Object offsets;

    public SampleQueue(rf.a_2 address, t1.k_2 routeDatabase, vf.f_2 call) {
        le.k_2.g(routeDatabase, "routeDatabase");
        this.sink = address;
        this.recycled = routeDatabase;
        List emptyList = vd.v_2.g;
        this.pending = emptyList;
        this.heap = emptyList;
        this.offsets = new ArrayList();
        rf.n_2 httpUrl = address.h;
        le.k_2.g(httpUrl, "url");
        URI uri = httpUrl.g();
        List proxies;
        // A URI without a host skips the selector. That case, and a null or empty selection, both
        // fall back to a single NO_PROXY entry.
        if (uri.getHost() == null) {
            proxies = sf.b_2.i(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = address.g.select(uri);
            proxies = selected != null && !selected.isEmpty() ? sf.b_2.t(selected) : sf.b_2.i(new Proxy[]{Proxy.NO_PROXY});
        }
        this.heap = proxies;
        // size is the index of the next proxy, and hasPending compares it with the list length.
        this.size = 0;
    }

    public SampleQueue(byte[] source, List extents, kotlin.jvm.functions.Function0 checkActive, kotlin.jvm.functions.Function1 onStep) {
        le.k_2.g(source, "source");
        le.k_2.g(checkActive, "checkActive");
        this.sink = source;
        this.pending = extents;
        this.recycled = checkActive;
        this.heap = onStep;
        long totalLength = 0L;
        for (Object extent : extents) {
            totalLength += ((Extent) extent).length;
        }
        // Lengths are summed in a long, so extents whose total passes int range are rejected
        // instead of wrapping.
        if (totalLength > 2147483647L) {
            HeifParser2.throwBound();
            throw null;
        }
        this.size = (int) totalLength;
        // Start position of each extent within the joined data, plus the total at the end.
        int[] starts = new int[((List) this.pending).size() + 1];
        int count = ((List) this.pending).size();
        for (int index = 0; index < count; index++) {
            // Example: extent lengths 4 and 6 give starts [0, 4, 10] and size 10.
            starts[index + 1] = (int) (starts[index] + ((Extent) ((List) this.pending).get(index)).length);
        }
        this.offsets = starts;
    }

    public SampleQueue(l5.u_2 consumer) {
        this.sink = consumer;
        this.pending = new ArrayDeque();
        this.recycled = new ArrayDeque();
        this.heap = new PriorityQueue();
        // A size of -1 means no limit, so enqueue never trims until setSizeAndTrim sets one.
        this.size = -1;
    }

    public SampleQueue(LinkedHashMap equations, List arguments, Map variables) {
        this.sink = equations;
        this.pending = arguments;
        this.recycled = variables;
        this.heap = new HashMap();
        this.offsets = new HashSet();
    }

    public SampleQueue(Object initialState, Looper looper, Looper looper2, k5.c0_2 clock, o5.u_2 listener) {
        this.sink = clock.a(looper, null);
        this.heap = clock.a(looper2, null);
        this.pending = initialState;
        this.recycled = initialState;
        this.offsets = listener;
    }

    public void enqueue(long presentationTimeUs, k5.u_2 bytes) {
        ArrayDeque arrayDeque = (ArrayDeque) this.recycled;
        PriorityQueue priorityQueue = (PriorityQueue) this.heap;
        // The time -9223372036854775807 (Long.MIN_VALUE + 1) bypasses buffering and goes straight
        // to the consumer.
        if (presentationTimeUs == -9223372036854775807L) {
            ((l5.u_2) this.sink).b(presentationTimeUs, bytes);
            return;
        }
        int limit = this.size;
        if (limit == 0) {
            ((l5.u_2) this.sink).b(presentationTimeUs, bytes);
            return;
        }
        // When the queue holds size chunks or more, a sample timed before the head chunk's time
        // goes to the consumer at once instead of being queued.
        if (limit != -1 && priorityQueue.size() >= this.size) {
            l5.t_2 oldest = (l5.t_2) priorityQueue.peek();
            String tag = k5.g0_2.a;
            if (presentationTimeUs < oldest.h) {
                ((l5.u_2) this.sink).b(presentationTimeUs, bytes);
                return;
            }
        }
        ArrayDeque arrayDeque2 = (ArrayDeque) this.pending;
        // The payload is copied into a pooled buffer when one is free, otherwise into a new one,
        // so the incoming bytes object is not kept.
        k5.u_2 byteArray = arrayDeque2.isEmpty() ? new k5.u_2() : (k5.u_2) arrayDeque2.pop();
        byteArray.J(bytes.a());
        System.arraycopy(bytes.a, bytes.b, byteArray.a, 0, byteArray.a());
        l5.t_2 chunk = (l5.t_2) this.offsets;
        // offsets holds the most recently added chunk. A sample with the same time joins that
        // chunk rather than starting a new one.
        if (chunk != null && presentationTimeUs == chunk.h) {
            chunk.g.add(byteArray);
            return;
        }
        l5.t_2 chunk2 = arrayDeque.isEmpty() ? new l5.t_2() : (l5.t_2) arrayDeque.pop();
        ArrayList samples = chunk2.g;
        o7.r_2.H(presentationTimeUs != -9223372036854775807L);
        o7.r_2.S(samples.isEmpty());
        chunk2.h = presentationTimeUs;
        samples.add(byteArray);
        priorityQueue.add(chunk2);
        this.offsets = chunk2;
        int currentLimit = this.size;
        // After the add, chunks beyond the limit are flushed from the head of the queue.
        if (currentLimit != -1) {
            trimTo(currentLimit);
        }
    }

    // Binary search for the extent that contains the given position.
    public int findSegment(int position) {
        // Relies on offsets holding the prefix starts built by the extent constructor, and charges
        // onStep 1 per probe. Example with starts [0, 4, 10]: position 5 tests mid 0, then mid 1,
        // and returns 1 because 4 <= 5 < 10.
        int high = ((List) this.pending).size() - 1;
        int low = 0;
        while (low <= high) {
            ((kotlin.jvm.functions.Function1) this.heap).invoke(1L);
            int mid = (low + high) >>> 1;
            if (position < ((int[]) this.offsets)[mid]) {
                high = mid - 1;
            } else {
                low = mid + 1;
                if (position < ((int[]) this.offsets)[low]) {
                    return mid;
                }
            }
        }
        // Reached when the position is negative or not below the total length.
        HeifParser2.fail(ValidationFailure.Extent);
        throw null;
    }

    public void forEachRange(int start, int length, kotlin.jvm.functions.Function2 onRange) {
        // start is widened to long, so start + length cannot overflow past the check.
        if (start < 0 || length < 0 || (long) start + length > this.size) {
            HeifParser2.fail(ValidationFailure.Extent);
            throw null;
        }
        if (length == 0) {
            return;
        }
        int segment = findSegment(start);
        long skip = start - ((int[]) this.offsets)[segment];
        // Example with extents of lengths 4 and 6: start 2 and length 5 call onRange with (first
        // extent offset + 2, 2) and then (second extent offset, 3). Each pass charges onStep 1 and
        // calls checkActive first.
        while (length > 0) {
            ((kotlin.jvm.functions.Function1) this.heap).invoke(1L);
            ((kotlin.jvm.functions.Function0) this.recycled).invoke();
            Extent extent = (Extent) ((List) this.pending).get(segment);
            int rangeLength = (int) Math.min(length, extent.length - skip);
            onRange.invoke((int) (extent.offset + skip), rangeLength);
            length -= rangeLength;
            skip = 0;
            segment++;
        }
    }

    public boolean hasPending() {
        // Applies to the proxy constructor: true while size has not reached the end of the proxy
        // list or offsets still holds entries.
        return this.size < ((List) this.heap).size() || !((ArrayList) this.offsets).isEmpty();
    }

    public void post(Runnable script) {
        // If the thread behind the sink's looper has ended, the script is dropped without running.
        if (((k5.e0_2) this.sink).a.getLooper().getThread().isAlive()) {
            ((k5.e0_2) this.sink).d(script);
        }
    }

    public int readUnsignedByte(int position) {
        if (position >= 0 && position < this.size) {
            int segment = findSegment(position);
            // Maps the joined position into the source array as the extent's offset plus the
            // distance from that extent's start. The & 255 yields a value from 0 to 255.
            return ((byte[]) this.sink)[(int) (((Extent) ((List) this.pending).get(segment)).offset + position - ((int[]) this.offsets)[segment])] & 255;
        }
        HeifParser2.fail(ValidationFailure.Nals);
        throw null;
    }

    public void setSizeAndTrim(int sizeLimit) {
        o7.r_2.S(sizeLimit >= 0);
        this.size = sizeLimit;
        // Lowering the limit flushes the excess chunks at once.
        trimTo(sizeLimit);
    }

    public void trimTo(int sampleLimit) {
        PriorityQueue priorityQueue = (PriorityQueue) this.heap;
        // Polls chunks from the head and passes each of a chunk's buffers to the consumer with the
        // chunk's time. It then returns the buffers and the emptied chunk to their pools.
        while (priorityQueue.size() > sampleLimit) {
            l5.t_2 chunk = (l5.t_2) priorityQueue.poll();
            String tag = k5.g0_2.a;
            for (int index = 0; index < chunk.g.size(); index++) {
                ((l5.u_2) this.sink).b(chunk.h, (k5.u_2) chunk.g.get(index));
                ((ArrayDeque) this.pending).push((k5.u_2) chunk.g.get(index));
            }
            chunk.g.clear();
            l5.t_2 chunk2 = (l5.t_2) this.offsets;
            // Clears the last-chunk pointer when it is the flushed chunk, so a later sample with
            // that time starts a fresh chunk instead of joining a pooled one.
            if (chunk2 != null && chunk2.h == chunk.h) {
                this.offsets = null;
            }
            ((ArrayDeque) this.recycled).push(chunk);
        }
    }

    public void applyValue(Object newValue) {
        Object oldValue = this.pending;
        this.pending = newValue;
        // The new value is stored even when it is equal. Only a change is passed on to the player.
        if (oldValue.equals(newValue)) {
            return;
        }
        o5.c0_2 player = ((o5.u_2) this.offsets).g;
        Integer value = (Integer) newValue;
        int intValue = value;
        player.e0();
        player.Q(1, 10, value);
        player.Q(2, 10, value);
        player.m.e(21, new o5.s_2(intValue, 1));
    }

    public double evaluateExpression(String raw) {
        HashMap map = (HashMap) this.heap;
        HashSet hashSet = (HashSet) this.offsets;
        le.k_2.g(raw, "raw");
        // Every call, nested ones included, counts toward a cap of 16384 evaluations per instance.
        int evaluations = this.size + 1;
        this.size = evaluations;
        if (evaluations > 16384) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double value;
        // $n looks up argument n, and a null lookup result counts as 0.0.
        if (te.u_2.p0(raw, "$", false)) {
            List list = (List) this.pending;
            Integer intOrNull = te.u_2.t0(te.n_2.A0(1, raw));
            Double d = (Double) vd.o_2.v0(intOrNull != null ? intOrNull.intValue() : -1, list);
            if (d != null) {
                value = d;
            } else {
                value = 0.0d;
            }
        } else if (te.u_2.p0(raw, "?", false)) {
            String name = te.n_2.A0(1, raw);
            Double d2 = (Double) map.get(name);
            if (d2 != null) {
                value = d2;
            } else {
                // Guards against cyclic and too deeply nested equations.
                if (hashSet.size() >= 32 || !hashSet.add(name)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String equation = (String) ((LinkedHashMap) this.sink).get(name);
                if (equation == null) {
                    throw new IllegalStateException("Missing equation");
                }
                DocumentProperties documentProperties = new DocumentProperties(equation, this);
                value = documentProperties.evaluate();
                // The nested parse must consume every token of the equation, or the equation is
                // rejected.
                if (documentProperties.position != ((List) documentProperties.tokens).size()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                hashSet.remove(name);
                map.put(name, value);
            }
        } else {
            // Any other token is a variable name, or failing that a number literal.
            Double d3 = (Double) ((Map) this.recycled).get(raw);
            if (d3 != null) {
                value = d3;
            } else {
                Double parsed = te.t_2.W(raw);
                if (parsed == null) {
                    throw new IllegalStateException("Unknown variable");
                }
                value = parsed;
            }
        }
        // Rejects NaN, infinities and magnitudes above 1e9; NaN fails because every comparison
        // with it is false. For example, 2e9 is rejected.
        if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1.0E9d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return value;
    }

    public byte[] readBytes(int offset, int count) {
        final byte[] bytes = new byte[count];
        // written carries the fill position across the callback calls.
        final le.u_2 written = new le.u_2(0);
        written.g = 0;
        forEachRange(offset, count, new kotlin.jvm.functions.Function2() {
            @Override
            public Object m(Object arg0, Object arg1) {
                int start = (Integer) arg0;
                int rangeLength = (Integer) arg1;
                System.arraycopy((byte[]) SampleQueue.this.sink, start, bytes, written.g, rangeLength);
                written.g += rangeLength;
                // The result is ignored by forEachRange.
                return null;
            }
        });
        return bytes;
    }

    public long readUnsignedInt(int offset, int count) {
        // The widened sum keeps the bound check from overflowing.
        if (offset >= 0 && (long) offset + count <= this.size) {
            long value = 0;
            for (int index = 0; index < count; index++) {
                // Reads big-endian: bytes 0x01 0x02 with count 2 give 258.
                value = (value << 8) | readUnsignedByte(offset + index);
            }
            return value;
        }
        HeifParser2.fail(ValidationFailure.Nals);
        throw null;
    }
}
