/*
 * Produces a default value for one of thirty cases chosen by a kind fixed at construction. These
 * include a colour set, typography, column widths, new random identifiers, a vector icon,
 * reflective handles into SQLiteDatabase, and exceptions for locals that must be supplied by the
 * caller. Some cases read a static key field only for its class initialisation and then return a
 * constant or null. Most cases build a new object on each call, so results are not shared between
 * invocations.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import activity.NullValue;
import app.vector.ContextException;
import color.Color2;
import color.SolidFill;
import database.LazyHolder;
import kotlin.jvm.functions.Function0;
import interaction.IndicationDefault;
import interaction.InteractionLocals;
import interaction.InteractionState;
import interaction.ScrollPosition;
import layout.LayoutKey;
import paths.PathFactory;
import random.RandomHolder;
import random.RandomSource;
import runtime.Diagnostics;
import runtime.DynamicKey;
import runtime.StaticKey;
import state.NullHolder;
import style.StyleLocals;
import style.ThemeHolder;
import text.TextStyle2;
import text3.StringUtils2;
import textstyle.Defaults;
import theme.NoTheme;
import unit.ColumnWidth;
import vector.IconBuilder;
import vector.PathDefaults;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;

public final class SwitchedSupplier implements Function0 {
    public final int kind;

    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Method method = null;
        switch (kind) {
            case 0:
                // All forty-eight long colour arguments are zero, and the two trailing ints are
                // passed exactly as written.
                return ActionSink.fromColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 1: {
                // Reading the key makes sure its holder class is initialised.
                StaticKey key = ActionSink.LOCAL;
                return Boolean.TRUE;
            }
            case 2: {
                LayoutKey key = LayoutFlags.LOCAL;
                return Boolean.TRUE;
            }
            case 3:
                // A new ColumnWidth is made on every call, with 48 here and 0 in the other width
                // case.
                return new ColumnWidth(48);
            case 4: {
                StaticKey key = StaticFlags.LOCAL;
                return Boolean.FALSE;
            }
            case 5:
                return Nullable7.DEFAULT;
            case 6:
                return new DefaultFactory();
            case 7:
                return new b1.z7(ProgressStyles.tiny, ProgressStyles.small, ProgressStyles.medium, ProgressStyles.large, ProgressStyles.huge);
            case 8:
                return new ColumnWidth(0);
            case 9:
                return Defaults.VALUE;
            case 10: {
                // Fifteen styles are fetched once, in the order d to i, m to o, a to c, then j to
                // l. The same fifteen objects are passed in the same order for both halves of the
                // Typography arguments, so the two halves share style instances.
                androidx.compose.ui.text.TextStyle first = e1.m0_2.d();
                androidx.compose.ui.text.TextStyle second = e1.m0_2.e();
                androidx.compose.ui.text.TextStyle third = e1.m0_2.f();
                androidx.compose.ui.text.TextStyle fourth = e1.m0_2.g();
                androidx.compose.ui.text.TextStyle fifth = e1.m0_2.h();
                androidx.compose.ui.text.TextStyle sixth = e1.m0_2.i();
                androidx.compose.ui.text.TextStyle seventh = e1.m0_2.m();
                androidx.compose.ui.text.TextStyle eighth = e1.m0_2.n();
                androidx.compose.ui.text.TextStyle ninth = e1.m0_2.o();
                androidx.compose.ui.text.TextStyle tenth = e1.m0_2.a();
                androidx.compose.ui.text.TextStyle eleventh = e1.m0_2.b();
                androidx.compose.ui.text.TextStyle twelfth = e1.m0_2.c();
                androidx.compose.ui.text.TextStyle thirteenth = e1.m0_2.j();
                androidx.compose.ui.text.TextStyle fourteenth = e1.m0_2.k();
                androidx.compose.ui.text.TextStyle fifteenth = e1.m0_2.l();

                return new androidx.compose.material3.Typography(
                        first, second, third, fourth,
                        fifth, sixth, seventh, eighth,
                        ninth, tenth, eleventh, twelfth,
                        thirteenth, fourteenth, fifteenth,
                        first, second, third, fourth,
                        fifth, sixth, seventh, eighth,
                        ninth, tenth, eleventh, twelfth,
                        thirteenth, fourteenth, fifteenth);
            }
            case 11:
                // Reaching this case means no value was provided for the local named in the
                // message, and the default refuses by throwing. Cases 16 and 19 follow the same
                // rule.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12: {
                // size supplies both the width and the height given to the builder.
                float size = 24;
                IconBuilder builder = new IconBuilder("Crown", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidFill fill = new SolidFill(Color2.DEFAULT);
                int mode = PathDefaults.DEFAULT_MODE;
                androidx.lifecycle.b_2 path = PathFactory.begin(4.0F, 16.5F, 2.5F, 7.0F);
                path.B(7.6F, 10.2F);
                path.B(12.0F, 4.0F);
                path.B(16.4F, 10.2F);
                PathFactory.addLines(path, 21.5F, 7.0F, 20.0F, 16.5F);
                path.E(4.4F, 18.5F);
                path.y(19.6F);
                path.Q(20.5F);
                path.y(4.4F);
                path.n();
                // path.h is cast to ArrayList, so it must hold one by the time the path is added
                // with the solid fill.
                IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 0.0F, 0, 4.0F);
                return builder.build();
            }
            case 13:
                // A new random UUID string is made on every call, so no two calls are expected to
                // match.
                return UUID.randomUUID().toString();
            case 14:
                return ud.o_2.a;
            case 15: {
                DynamicKey key = NullValue.LOCAL;
                return null;
            }
            case 16:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17:
                String uuid = UUID.randomUUID().toString();

                // The 36-character UUID text is passed to StringUtils2.replace with "-" and an
                // empty replacement.
                return StringUtils2.replace(uuid, "-", "", false);
            case 18:
                // The error is logged through Diagnostics before the ContextException is thrown,
                // so it is recorded even if a caller catches the exception.
                Diagnostics.error("Unexpected call to default provider");
                throw new ContextException(false);
            case 19:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 20: {
                DynamicKey key = NullHolder.LOCAL;
                return null;
            }
            case 21: {
                RandomSource source = RandomHolder.instance;
                // If nextInt(bound) returns 0 to bound minus 1, as java.util.Random does, the
                // result ranges from 65536 to 2147483647. The largest draw, 2147418111 plus 65536,
                // is exactly Integer.MAX_VALUE, so the sum cannot overflow.
                return RandomHolder.instance.generator().nextInt(2147418112) + 65536;
            }
            case 22: {
                StaticKey key = NoTheme.LOCAL;
                return null;
            }
            case 23:
                try {
                    // Looks up getThreadSession reflectively and makes it accessible. Any failure,
                    // whether the method is missing or setAccessible is refused, is swallowed and
                    // null is returned.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th) {
                }
                return method;
            case 24:
                try {
                    // Takes the method held by LazyHolder.threadSession and looks up
                    // beginTransaction on its return type with int, SQLiteTransactionListener, int
                    // and CancellationSignal parameters. A null at either step, or any thrown
                    // error, yields null.
                    Method method2 = (Method) ((kotlin.Lazy) LazyHolder.threadSession).getValue();
                    if (method2 != null) {
                        Class returnType = method2.getReturnType();
                        if (returnType != null) {
                            Class[] clsArr = new Class[4];
                            Class cls = Integer.TYPE;
                            clsArr[0] = cls;
                            clsArr[1] = SQLiteTransactionListener.class;
                            clsArr[2] = cls;
                            clsArr[3] = CancellationSignal.class;

                            method = returnType.getDeclaredMethod("beginTransaction", clsArr);
                        }
                    }
                } catch (Throwable th2) {
                }
                return method;
            case 25: {
                DynamicKey key = InteractionLocals.LOCAL;
                return IndicationDefault.INSTANCE;
            }
            case 26:
                // Cases 26 and 27 give each caller its own new object rather than a shared
                // instance.
                return new InteractionState();
            case 27:
                return new ScrollPosition(0);
            case 28: {
                StaticKey key = StyleLocals.LOCAL;
                return ThemeHolder.DEFAULT;
            }
            default:
                // Any kind outside 0 to 28 builds a new androidx.lifecycle.z0_2.
                return new androidx.lifecycle.z0_2();
        }
    }
}
