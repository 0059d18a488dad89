package n7;

import androidx.navigation.NavOptionsBuilder;

/** NavOptionsBuilder's popUpTo(route) (default popUpTo block) under its shrunk name. */
public final class d0_2 {
    private d0_2() {
    }

    public static void a(NavOptionsBuilder builder, String route) {
        builder.popUpTo(route, popUpTo -> kotlin.Unit.INSTANCE);
    }
}
