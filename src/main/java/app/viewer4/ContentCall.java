/*
 * Captures the nineteen arguments of one DefaultScope.renderItem call and replays them when
 * invoked with a composer. n casts its first argument to androidx.compose.runtime.Composer and unboxes the second. It then
 * forwards every stored field in constructor order, ending with f1.t_2.T(1) rather than the
 * caller's value. The result is always kd.o_2.a.
 */
package app.viewer4;

import database.FileLocation;
import app.document2.ViewerIntent;
import java.io.File;

public final class ContentCall implements kotlin.jvm.functions.Function2 {
    public final ViewerIntent config;
    public final String dimensionB;
    public final FileLocation entry;
    public final kotlin.jvm.functions.Function0 entryLabels;
    public final kotlin.jvm.functions.Function0 entryLabels2;
    public final kotlin.jvm.functions.Function0 entryLabels8;
    public final File file;
    public final kotlin.jvm.functions.Function0 footerSlot;
    public final kotlin.jvm.functions.Function1 item;
    public final FileLocation itemKey;
    public final boolean paneState;
    public final boolean pin;
    public final long reason;
    public final kotlin.jvm.functions.Function1 source;
    public final int position;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final float ratio;
    public final boolean enabled;
    /**
     * Both branches of n make the identical call, so kind has no effect on what is rendered.
     */
    public final int kind;

    /**
     * The first nineteen parameters are in the same order renderItem takes them in n. A new value
     * must therefore be added at matching positions in the fields, this constructor and both
     * calls.
     */
    public ContentCall(File file2, ViewerIntent config2, boolean pin2, int position2, String dimensionB2, kotlin.jvm.functions.Function1 onChange2, kotlin.jvm.functions.Function0 entryLabels, kotlin.jvm.functions.Function1 item2, kotlin.jvm.functions.Function0 entryLabels2, FileLocation entry2, FileLocation itemKey2, kotlin.jvm.functions.Function0 footerSlot2, kotlin.jvm.functions.Function1 onSelect2, float ratio2, kotlin.jvm.functions.Function1 source2, boolean paneState2, boolean enabled2, long reason2, kotlin.jvm.functions.Function0 entryLabels8, int changed, int kind2) {
        this.kind = kind2;
        this.file = file2;
        this.config = config2;
        this.pin = pin2;
        this.position = position2;
        this.dimensionB = dimensionB2;
        this.onChange = onChange2;
        this.entryLabels = entryLabels;
        this.item = item2;
        this.entryLabels2 = entryLabels2;
        this.entry = entry2;
        this.itemKey = itemKey2;
        this.footerSlot = footerSlot2;
        this.onSelect = onSelect2;
        this.ratio = ratio2;
        this.source = source2;
        this.paneState = paneState2;
        this.enabled = enabled2;
        this.reason = reason2;
        this.entryLabels8 = entryLabels8;
    }

    @Override
    public final Object invoke(Object compositionLocal, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) compositionLocal;
                ((Number) changed).intValue();
                DefaultScope.renderItem(this.file, this.config, this.pin, this.position, this.dimensionB, this.onChange, this.entryLabels, this.item, this.entryLabels2, this.entry, this.itemKey, this.footerSlot, this.onSelect, this.ratio, this.source, this.paneState, this.enabled, this.reason, this.entryLabels8, $composer, f1.t_2.T(1));
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) compositionLocal;
                ((Number) changed).intValue();
                DefaultScope.renderItem(this.file, this.config, this.pin, this.position, this.dimensionB, this.onChange, this.entryLabels, this.item, this.entryLabels2, this.entry, this.itemKey, this.footerSlot, this.onSelect, this.ratio, this.source, this.paneState, this.enabled, this.reason, this.entryLabels8, $composer2, f1.t_2.T(1));
                return kd.o_2.a;
        }
    }
}
