/*
 * Wraps a no-argument function so that calling the wrapper runs it under a behaviour picked by an
 * integer kind, which is fixed at construction. Each call of invoke switches on kind once and
 * calls the delegate at most once. It returns one of three things: ud.o_2.a, the Boolean true, or
 * whatever the delegate returned. Kinds 25 and 26 turn a false answer from the delegate into an
 * exception thrown to the caller.
 */
package app.viewer;

import java.util.concurrent.CancellationException;

import ooxml.ExcelReader;

public final class ChainedAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * May be null only for kinds 0 to 4, 8 and 24. Every other kind calls it without a check and
     * would throw NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 delegate;

    public ChainedAction(int kind, kotlin.jvm.functions.Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // The kind picks the variant: some tolerate a null delegate, some pass on its result or true,
    // and 25/26 abort when the delegate reports false.
    @Override
    public final Object invoke() {
    switch (kind) {
        case 0:
            {
        // With no delegate this branch does nothing and still returns ud.o_2.a. The same holds for
        // kinds 1 to 4, 8 and 24.
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 1:
            {
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 2:
            {
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 3:
            {
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 4:
            {
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 5:
            {
        // Kinds 5 to 7, 9 to 15 and 18 to 23 call the delegate unconditionally and discard its
        // result.
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 6:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 7:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 8:
            {
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 9:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 10:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 11:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 12:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 13:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 14:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 15:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 16:
            {
        // Passes the delegate's result through unchanged, as the default branch does.
        return this.delegate.invoke();
            }
        case 17:
            {
        this.delegate.invoke();
        // Discards the delegate's result and returns an autoboxed Boolean true, as kinds 27 and 28
        // also do.
        return true;
            }
        case 18:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 19:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 20:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 21:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 22:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 23:
            {
        this.delegate.invoke();
        return ud.o_2.a;
            }
        case 24:
            {
        kotlin.jvm.functions.Function0 f = this.delegate;
        if (f != null) {
            f.invoke();
        }
        return ud.o_2.a;
            }
        case 25:
            {
        // The delegate must return a Boolean. A null result throws NullPointerException on
        // unboxing, and any other type throws ClassCastException. On false, the existing
        // ExcelReader.STOP instance is thrown rather than a new exception.
        if (!((Boolean) this.delegate.invoke())) {
            throw ExcelReader.STOP;
        }
        return ud.o_2.a;
            }
        case 26:
            {
        if (!((Boolean) this.delegate.invoke())) {
            // Applies the same Boolean rule as kind 25, but a false result raises a new
            // CancellationException with a fixed message.
            throw new CancellationException("OOXML package inspection was cancelled.");
        }
        return ud.o_2.a;
            }
        case 27:
            {
        this.delegate.invoke();
        return true;
            }
        case 28:
            {
        this.delegate.invoke();
        return true;
            }
        default:
            {
        // Every unlisted kind, negative ones included, lands here, returns the delegate's result
        // and needs a non-null delegate.
        return this.delegate.invoke();
            }
        }
    }
}
