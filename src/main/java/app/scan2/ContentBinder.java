/*
 * Keeps every argument of a BatchScreen call and replays them when invoked as a two-argument
 * Compose content function. invoke casts its first argument to the Composer and unboxes the second
 * without using it. It then derives three flag words through f1.r_2.T, passes all stored values to
 * BatchConvertKt.BatchScreen in constructor order and returns Unit.
 */
package app.scan2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {
    /**
     * Every field is final and set once, so each invoke passes the same values; different
     * arguments need a new ContentBinder.
     */
    public final String $workspaceUri;
    public final androidx.compose.runtime.internal.ComposableLambda $bindCapabilities;
    public final boolean $enabled;
    public final boolean $value;
    public final boolean $currentRefreshRunnable;
    public final Function1 $wifiChanged;
    public final Function1 $completion;
    public final Function1 $target;
    public final Function1 $appSettings;
    public final List $categories;
    public final Map $this_update;
    public final BatchEntry $keys;
    public final Function1 $onSelect;
    public final Function1 $handleHarmfulResult;
    public final boolean $areTourViewedModifierEnabled;
    public final Function0 $update;
    public final Function1 $workspaceFactory;
    public final Function1 $switch;
    public final Function2 $bindNotifications;
    public final kotlin.jvm.functions.Function3 $bindTools;
    public final Function2 $bindOAuthRedirect;
    public final Function0 $bindViewer;
    public final Function0 $onDismiss;
    /**
     * $updated and $flags hold the constructor's last two int arguments. They go through f1.r_2.T
     * on each invoke, not when they are stored.
     */
    public final int $updated;
    public final int $flags;

    public ContentBinder(String str, androidx.compose.runtime.internal.ComposableLambda composableLambda, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, List list, Map map, BatchEntry batchEntry, Function1 function15, Function1 function16, boolean z4, Function0 function0, Function1 function17, Function1 function18, Function2 function2, kotlin.jvm.functions.Function3 function3, Function2 function22, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.$workspaceUri = str;
        this.$bindCapabilities = composableLambda;
        this.$enabled = z;
        this.$value = z2;
        this.$currentRefreshRunnable = z3;
        this.$wifiChanged = function1;
        this.$completion = function12;
        this.$target = function13;
        this.$appSettings = function14;
        this.$categories = list;
        this.$this_update = map;
        this.$keys = batchEntry;
        this.$onSelect = function15;
        this.$handleHarmfulResult = function16;
        this.$areTourViewedModifierEnabled = z4;
        this.$update = function0;
        this.$workspaceFactory = function17;
        this.$switch = function18;
        this.$bindNotifications = function2;
        this.$bindTools = function3;
        this.$bindOAuthRedirect = function22;
        this.$bindViewer = function02;
        this.$onDismiss = function03;
        this.$updated = i2;
        this.$flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 433 feeds the first flag word and the stored ints feed the other two. The
        // three words become BatchScreen's last three arguments in this order.
        int changedFlags = f1.r_2.T(433);
        int updatedFlags = f1.r_2.T(this.$updated);
        int extraFlags = f1.r_2.T(this.$flags);
        // The argument order matches the constructor exactly, with the Composer inserted after the
        // last callback, so reordering either signature means changing both.
        BatchConvertKt.BatchScreen(this.$workspaceUri, this.$bindCapabilities, this.$enabled, this.$value, this.$currentRefreshRunnable, this.$wifiChanged, this.$completion, this.$target, this.$appSettings, this.$categories, this.$this_update, this.$keys, this.$onSelect, this.$handleHarmfulResult, this.$areTourViewedModifierEnabled, this.$update, this.$workspaceFactory, this.$switch, this.$bindNotifications, this.$bindTools, this.$bindOAuthRedirect, this.$bindViewer, this.$onDismiss, composer, changedFlags, updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
