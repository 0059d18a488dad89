/*
 * Adapts a two-argument handler to a one-argument function by binding a fixed int value as the
 * handler's first argument. For kind 1 the incoming object is cast to an OutputStream and passed
 * through Intrinsics.checkNotNullParameter before the handler runs. For every other kind it must
 * be a Boolean; it is unboxed and boxed again for the call, so a null or non-Boolean argument
 * throws. Every branch returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import java.io.OutputStream;

public final class BooleanDispatcher implements Function1 {
    public final int kind;
    public final Function2 handler;
    public final int value;

    /**
     * Argument order differs from field order: the first int becomes the bound value and the
     * second the kind, so (3, 1, h) binds value 3 with kind 1.
     */
    public BooleanDispatcher(int i, int i2, Function2 function2) {
        this.kind = i2;
        this.handler = function2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Integer valueOf = Integer.valueOf(this.value);
                Boolean valueOf2 = Boolean.valueOf(booleanValue);
                this.handler.invoke(valueOf, valueOf2);
                return Unit.INSTANCE;
            case 1:
                // The bound value comes first and the stream second, the same order the Boolean
                // branches use.
                int index = this.value;
                OutputStream outputStream = (OutputStream) obj;
                Intrinsics.checkNotNullParameter(outputStream, "it");
                Integer valueOf3 = Integer.valueOf(index);
                this.handler.invoke(valueOf3, outputStream);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Integer valueOf4 = Integer.valueOf(this.value);
                Boolean valueOf5 = Boolean.valueOf(booleanValue2);
                this.handler.invoke(valueOf4, valueOf5);
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Integer valueOf6 = Integer.valueOf(this.value);
                Boolean valueOf7 = Boolean.valueOf(booleanValue3);
                this.handler.invoke(valueOf6, valueOf7);
                return Unit.INSTANCE;
        }
    }
}
