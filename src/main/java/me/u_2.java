package me;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ChevronRightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Collections;

/**
 * Library helpers under a shrunk name, each handing on to the library member it stands for.
 * A TextUnit travels as its packed long.
 */
public final class u_2 {

    private u_2() {
    }

    /** Int.sp. */
    public static long C(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.sp. */
    public static long A(double value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit(value, type), the type as its packed long (sp or em). */
    public static long F(float value, long type) {
        return TextUnitKt.pack(type, value);
    }

    /** TextUnit's checkArithmetic: an unspecified unit takes no arithmetic. */
    public static void j(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** kotlin.io closeFinally: closes the resource, adding a failure of close to cause when there is one. */
    public static void m(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeException) {
            if (cause == null) {
                throw u_2.<RuntimeException>rethrow(closeException);
            }
            cause.addSuppressed(closeException);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** Icons.Outlined.ChevronRight. */
    public static ImageVector y() {
        return ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE);
    }

    /**
     * preferencesDataStore(name, corruptionHandler); bit 1 of defaults leaves out the handler, bits 2 and 3 take
     * the library's default migrations (none) and scope (IO with a supervisor job).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PreferenceDataStoreSingletonDelegate G(String name, Object corruptionHandler, int defaults) {
        ReplaceFileCorruptionHandler handler = (defaults & 2) == 0 && corruptionHandler instanceof ReplaceFileCorruptionHandler
                ? (ReplaceFileCorruptionHandler) corruptionHandler : null;
        Function1<Context, java.util.List> migrations = context -> Collections.emptyList();
        return new PreferenceDataStoreSingletonDelegate(name, handler, (Function1) migrations,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /** RoomDatabase.withTransaction(block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object o(Continuation continuation, RoomDatabase database, Function1 block) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /** InteractionSource.collectIsPressedAsState(). */
    public static State<Boolean> n(InteractionSource interactionSource, Composer composer) {
        return PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0);
    }
}
