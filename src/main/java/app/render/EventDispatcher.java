/*
 * Queues listener events and runs them in order, so an event sent from inside a running event is
 * delivered after the current one finishes. queueEvent wraps a snapshot of the listeners in a task
 * on queuedEvents, and flushEvents moves those tasks to flushingEvents and runs them unless a
 * flush is already under way. With checkThread set, queueEvent, flushEvents and release must run
 * on the thread given at construction. After release, add does nothing.
 */
package app.render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.json.AttachmentInfo;
import app.json.BiffVersion;
import app.json.HandlerCallback;
import app.json.ImageListCoroutine;
import app.json.IntPair;
import app.json.IterationFinishedListener;
import app.json.ListenerEvent;
import app.node.Span;
import app.state.StateHolder;
import app.ui.edge.EventTask;
import app.util3.BatchActions;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    public final Object thread;
    public final Object handlerWrapper;
    public final Object listeners;
    public final Object iterationListener;
    public final Object flushingEvents;
    public final Object lock;
    public final Object queuedEvents;
    public boolean checkThread;
    public boolean released;

    public EventDispatcher(Thread looper) {
        this(new CopyOnWriteArraySet(), null, looper, null, null, true);
    }

    public EventDispatcher(CopyOnWriteArraySet listeners, Looper looper, Thread applicationLooper, ImageListCoroutine clock,
            IterationFinishedListener iterationFinishedListener, boolean checkThread) {
        this.thread = applicationLooper;
        this.listeners = listeners;
        this.iterationListener = iterationFinishedListener;
        this.lock = new Object();
        this.flushingEvents = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        // The handler is created only when looper, clock and iteration listener are all given;
        // otherwise handlerWrapper stays null.
        if (looper != null && clock != null && iterationFinishedListener != null) {
            this.handlerWrapper = clock.createHandler(looper, new HandlerCallback(0, this));
        } else {
            this.handlerWrapper = null;
        }
        this.checkThread = checkThread;
    }

    // Only stores the given values; no event dispatch is set up.
    public EventDispatcher(Span span, StateHolder state, Span nextSpan, StateHolder nextState, StateHolder lastState,
            EventDispatcher parent, DelimiterRun delimiter) {
        this.released = true;
        this.checkThread = false;
        this.thread = span;
        this.iterationListener = state;
        this.handlerWrapper = nextSpan;
        this.listeners = nextState;
        this.flushingEvents = lastState;
        this.queuedEvents = parent;
        this.lock = delimiter;
    }

    public final void flushEvents() {
        AttachmentInfo attachment = (AttachmentInfo) this.handlerWrapper;
        ArrayDeque flushing = (ArrayDeque) this.flushingEvents;
        if (this.checkThread) {
            BatchActions.checkState(Thread.currentThread() == ((Thread) this.thread));
        }
        ArrayDeque queued = (ArrayDeque) this.queuedEvents;
        if (!queued.isEmpty()) {
            if (((IterationFinishedListener) this.iterationListener) != null) {
                // The getClass() calls act as null checks, throwing NullPointerException early.
                attachment.getClass();
                Handler handler = attachment.handler;
                // hasMessages keeps at most one message 1 pending, and it is sent to the front of
                // the handler queue, ahead of other queued messages.
                if (!handler.hasMessages(1)) {
                    BiffVersion pending = attachment.obtainMessage(1);
                    Message message = pending.message;
                    message.getClass();
                    handler.sendMessageAtFrontOfQueue(message);
                    pending.recycle();
                }
            }
            // A non-empty flushing queue means a flush higher on the stack is still running; the
            // new tasks are then appended for that loop and this call returns.
            boolean isEmpty = flushing.isEmpty();
            flushing.addAll(queued);
            queued.clear();
            if (isEmpty) {
                // Each task stays at the head while it runs, so a nested flushEvents sees a
                // non-empty queue and does not start a second loop.
                while (!flushing.isEmpty()) {
                    ((Runnable) flushing.peekFirst()).run();
                    flushing.removeFirst();
                }
            }
        }
    }

    public final void queueEvent(int i, ListenerEvent event) {
        if (this.checkThread) {
            BatchActions.checkState(Thread.currentThread() == ((Thread) this.thread));
        }
        CopyOnWriteArraySet<IntPair> current = (CopyOnWriteArraySet) this.listeners;
        // The copy fixes the listeners this event reaches, so listeners added later do not get it.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(current);
        ((ArrayDeque) this.queuedEvents).add(new EventTask(snapshot, i, event, 1));
    }

    public final void add(Object obj) {
        obj.getClass();
        synchronized (this.lock) {
            // Listeners added after release are ignored; the lock orders this check against
            // release setting the flag.
            if (this.released) {
                return;
            }
            ((CopyOnWriteArraySet) this.listeners).add(new IntPair(obj));
        }
    }

    public final void release() {
        if (this.checkThread) {
            BatchActions.checkState(Thread.currentThread() == ((Thread) this.thread));
        }
        synchronized (this.lock) {
            this.released = true;
        }
        for (IntPair intPair : (CopyOnWriteArraySet<IntPair>) this.listeners) {
            IterationFinishedListener listener = (IterationFinishedListener) this.iterationListener;
            intPair.released = true;
            // Each pending iteration-finished callback is cleared before being invoked, so it
            // fires at most once.
            if (listener != null && intPair.needsIterationFinishedEvent) {
                intPair.needsIterationFinishedEvent = false;
                listener.invoke(intPair.listener, intPair.flagsBuilder.build());
            }
        }
        ((CopyOnWriteArraySet) this.listeners).clear();
    }

    public final void sendEvent(int i, ListenerEvent event) {
        // Runs at once unless called during a flush, in which case the running loop delivers it.
        queueEvent(i, event);
        flushEvents();
    }
}
