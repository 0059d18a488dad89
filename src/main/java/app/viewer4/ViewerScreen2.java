/*
 * Callback that, given a Composer, calls DocumentViewerKt.openDocument again with a full set of
 * captured arguments. The constructor stores every argument, and invoke receives the Composer and
 * an Integer, then discards the Integer. It maps the five change words through ComposerKt.mapInt,
 * with bit 0 of the first word forced on. It then passes the arguments in field order, followed by
 * the composer, the mapped words and the two default words. Every kind value, including any
 * outside 0 to 2, runs the same call.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ocr.ContentSource;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;
import java.io.File;
import kd.Unit;

public final class ViewerScreen2 implements Function2 {
    /**
     * Selects a switch branch in invoke. All four branches contain the same mapping and call, so
     * this value does not change the outcome.
     */
    public final int kind;
    /**
     * This field and each one after it, up to $action10, reach openDocument in declaration order.
     * Several neighbours share a type, such as the Function1 and Function0 runs and the two
     * FileLocation fields. Swapping two of them would still compile but would pass the wrong
     * value.
     */
    public final File $file;
    public final ViewerIntent $doc;
    public final String $searchQuery;
    public final boolean $flag;
    /**
     * $number, $number2 and $number3 are three ints passed side by side, so only their position
     * keeps them apart.
     */
    public final int $number;
    public final int $number2;
    public final int $number3;
    /**
     * None of the $onEvent callbacks is called in this class; they are only forwarded.
     */
    public final Function1 $onEvent;
    public final Function1 $onEvent2;
    /**
     * The $action fields are Function0 callbacks that openDocument receives unchanged; invoke
     * never runs them itself.
     */
    public final Function0 $action;
    public final Function0 $action2;
    public final Function1 $onEvent3;
    public final Function0 $action3;
    public final Function1 $onEvent4;
    public final Function1 $onEvent5;
    public final Function0 $action4;
    /**
     * $location and $location2 have the same type and go to openDocument one after the other.
     */
    public final FileLocation $location;
    public final FileLocation $location2;
    public final Function0 $action5;
    public final Function1 $onEvent6;
    /**
     * $flag through $flag5 are booleans spread through the list, and each is matched to
     * openDocument by position only.
     */
    public final boolean $flag2;
    public final Function0 $action6;
    public final PdfAppearance $appearance;
    public final Function1 $onEvent7;
    public final boolean $flag3;
    public final Function1 $onEvent8;
    public final Function1 $onEvent9;
    /**
     * $onChange is the only two-argument callback here; all the other callbacks are Function0 or
     * Function1.
     */
    public final Function2 $onChange;
    public final Function1 $onEvent10;
    public final Function0 $action7;
    public final Function1 $onEvent11;
    public final Function1 $onEvent12;
    public final int $number4;
    public final String $text2;
    public final int $number5;
    public final Function1 $onEvent13;
    /**
     * Passed between $onEvent13 and $onEvent14, two Function1 fields that would accept each
     * other's values.
     */
    public final ContentSource $contentSource;
    public final Function1 $onEvent14;
    public final String $text3;
    public final Function1 $onEvent15;
    public final boolean $flag4;
    /**
     * A single long passed through untouched between $flag4 and $flag5.
     */
    public final long $value;
    public final boolean $flag5;
    public final Function0 $action8;
    public final Function1 $onEvent16;
    public final Function0 $action9;
    public final Function0 $action10;
    /**
     * Five change words. invoke maps each one through ComposerKt.mapInt before the call, setting
     * bit 0 on $changed first.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;
    public final int $changed4;
    /**
     * Passed to openDocument exactly as stored, without mapping.
     */
    public final int $default;
    public final int $default1;

    /**
     * Parameters follow the field order, except kind, which comes last; defaults and defaults1
     * fill $default and $default1.
     */
    public ViewerScreen2(File file, ViewerIntent viewerIntent, String searchQuery, boolean flag, int number, int number2, int number3,
            Function1 onEvent, Function1 onEvent2, Function0 action, Function0 action2, Function1 onEvent3,
            Function0 action3, Function1 onEvent4, Function1 onEvent5, Function0 action4, FileLocation location,
            FileLocation location2, Function0 action5, Function1 onEvent6, boolean flag2, Function0 action6,
            PdfAppearance appearance, Function1 onEvent7, boolean flag3, Function1 onEvent8, Function1 onEvent9,
            Function2 onChange, Function1 onEvent10, Function0 action7, Function1 onEvent11,
            Function1 onEvent12, int number4, String text2, int number5, Function1 onEvent13, ContentSource contentSource,
            Function1 onEvent14, String text3, Function1 onEvent15, boolean flag4, long value, boolean flag5,
            Function0 action8, Function1 onEvent16, Function0 action9, Function0 action10, int changed,
            int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1, int kind) {
        this.kind = kind;
        this.$file = file;
        this.$doc = viewerIntent;
        this.$searchQuery = searchQuery;
        this.$flag = flag;
        this.$number = number;
        this.$number2 = number2;
        this.$number3 = number3;
        this.$onEvent = onEvent;
        this.$onEvent2 = onEvent2;
        this.$action = action;
        this.$action2 = action2;
        this.$onEvent3 = onEvent3;
        this.$action3 = action3;
        this.$onEvent4 = onEvent4;
        this.$onEvent5 = onEvent5;
        this.$action4 = action4;
        this.$location = location;
        this.$location2 = location2;
        this.$action5 = action5;
        this.$onEvent6 = onEvent6;
        this.$flag2 = flag2;
        this.$action6 = action6;
        this.$appearance = appearance;
        this.$onEvent7 = onEvent7;
        this.$flag3 = flag3;
        this.$onEvent8 = onEvent8;
        this.$onEvent9 = onEvent9;
        this.$onChange = onChange;
        this.$onEvent10 = onEvent10;
        this.$action7 = action7;
        this.$onEvent11 = onEvent11;
        this.$onEvent12 = onEvent12;
        this.$number4 = number4;
        this.$text2 = text2;
        this.$number5 = number5;
        this.$onEvent13 = onEvent13;
        this.$contentSource = contentSource;
        this.$onEvent14 = onEvent14;
        this.$text3 = text3;
        this.$onEvent15 = onEvent15;
        this.$flag4 = flag4;
        this.$value = value;
        this.$flag5 = flag5;
        this.$action8 = action8;
        this.$onEvent16 = onEvent16;
        this.$action9 = action9;
        this.$action10 = action10;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$changed3 = changed3;
        this.$changed4 = changed4;
        this.$default = defaults;
        this.$default1 = defaults1;
    }

    /**
     * obj must be a Composer and obj2 an Integer. A wrong type throws ClassCastException, and a
     * null obj2 throws NullPointerException when unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The branches are copies of one another, so a change to the call has to be made in each
        // one, including default, to keep every kind in step.
        switch (i) {
            case 0: {
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets bit 0 of the first change word before mapping; for example, a
                // stored 6 becomes 7 and then goes to mapInt.
                int iMapInt = ComposerKt.mapInt(this.$changed | 1);
                // The remaining four words are mapped without that bit.
                int iMapInt2 = ComposerKt.mapInt(this.$changed1);
                int iMapInt3 = ComposerKt.mapInt(this.$changed2);
                int iMapInt4 = ComposerKt.mapInt(this.$changed3);
                int iMapInt5 = ComposerKt.mapInt(this.$changed4);
                // composer goes after $action10 and before the mapped words, and $default and
                // $default1 close the list.
                DocumentViewerKt.openDocument(this.$file, this.$doc, this.$searchQuery, this.$flag, this.$number, this.$number2,
                        this.$number3, this.$onEvent, this.$onEvent2, this.$action, this.$action2, this.$onEvent3, this.$action3,
                        this.$onEvent4, this.$onEvent5, this.$action4, this.$location, this.$location2, this.$action5,
                        this.$onEvent6, this.$flag2, this.$action6, this.$appearance, this.$onEvent7, this.$flag3,
                        this.$onEvent8, this.$onEvent9, this.$onChange, this.$onEvent10, this.$action7, this.$onEvent11,
                        this.$onEvent12, this.$number4, this.$text2, this.$number5, this.$onEvent13, this.$contentSource,
                        this.$onEvent14, this.$text3, this.$onEvent15, this.$flag4, this.$value, this.$flag5, this.$action8,
                        this.$onEvent16, this.$action9, this.$action10, composer, iMapInt, iMapInt2, iMapInt3, iMapInt4,
                        iMapInt5, this.$default, this.$default1);
                // No result from openDocument is used; invoke returns Unit.
                break;
            }
            // Same steps as kind 0.
            case 1: {
                ((Integer) obj2).intValue();
                // Stored fields stay unchanged; the mapped words are recomputed on every invoke.
                int iMapInt6 = ComposerKt.mapInt(this.$changed | 1);
                int iMapInt7 = ComposerKt.mapInt(this.$changed1);
                int iMapInt8 = ComposerKt.mapInt(this.$changed2);
                int iMapInt9 = ComposerKt.mapInt(this.$changed3);
                int iMapInt10 = ComposerKt.mapInt(this.$changed4);
                DocumentViewerKt.openDocument(this.$file, this.$doc, this.$searchQuery, this.$flag, this.$number, this.$number2,
                        this.$number3, this.$onEvent, this.$onEvent2, this.$action, this.$action2, this.$onEvent3, this.$action3,
                        this.$onEvent4, this.$onEvent5, this.$action4, this.$location, this.$location2, this.$action5,
                        this.$onEvent6, this.$flag2, this.$action6, this.$appearance, this.$onEvent7, this.$flag3,
                        this.$onEvent8, this.$onEvent9, this.$onChange, this.$onEvent10, this.$action7, this.$onEvent11,
                        this.$onEvent12, this.$number4, this.$text2, this.$number5, this.$onEvent13, this.$contentSource,
                        this.$onEvent14, this.$text3, this.$onEvent15, this.$flag4, this.$value, this.$flag5, this.$action8,
                        this.$onEvent16, this.$action9, this.$action10, composer, iMapInt6, iMapInt7, iMapInt8, iMapInt9,
                        iMapInt10, this.$default, this.$default1);
                break;
            }
            // Kind 2 matches kind 0 step for step.
            case 2: {
                ((Integer) obj2).intValue();
                int iMapInt11 = ComposerKt.mapInt(this.$changed | 1);
                int iMapInt12 = ComposerKt.mapInt(this.$changed1);
                int iMapInt13 = ComposerKt.mapInt(this.$changed2);
                int iMapInt14 = ComposerKt.mapInt(this.$changed3);
                int iMapInt15 = ComposerKt.mapInt(this.$changed4);
                DocumentViewerKt.openDocument(this.$file, this.$doc, this.$searchQuery, this.$flag, this.$number, this.$number2,
                        this.$number3, this.$onEvent, this.$onEvent2, this.$action, this.$action2, this.$onEvent3, this.$action3,
                        this.$onEvent4, this.$onEvent5, this.$action4, this.$location, this.$location2, this.$action5,
                        this.$onEvent6, this.$flag2, this.$action6, this.$appearance, this.$onEvent7, this.$flag3,
                        this.$onEvent8, this.$onEvent9, this.$onChange, this.$onEvent10, this.$action7, this.$onEvent11,
                        this.$onEvent12, this.$number4, this.$text2, this.$number5, this.$onEvent13, this.$contentSource,
                        this.$onEvent14, this.$text3, this.$onEvent15, this.$flag4, this.$value, this.$flag5, this.$action8,
                        this.$onEvent16, this.$action9, this.$action10, composer, iMapInt11, iMapInt12, iMapInt13, iMapInt14,
                        iMapInt15, this.$default, this.$default1);
                break;
            }
            // Reached for kind 3 and above and for negative kinds, and still makes the same call.
            default: {
                ((Integer) obj2).intValue();
                int iMapInt16 = ComposerKt.mapInt(this.$changed | 1);
                int iMapInt17 = ComposerKt.mapInt(this.$changed1);
                int iMapInt18 = ComposerKt.mapInt(this.$changed2);
                int iMapInt19 = ComposerKt.mapInt(this.$changed3);
                int iMapInt20 = ComposerKt.mapInt(this.$changed4);
                DocumentViewerKt.openDocument(this.$file, this.$doc, this.$searchQuery, this.$flag, this.$number, this.$number2,
                        this.$number3, this.$onEvent, this.$onEvent2, this.$action, this.$action2, this.$onEvent3, this.$action3,
                        this.$onEvent4, this.$onEvent5, this.$action4, this.$location, this.$location2, this.$action5,
                        this.$onEvent6, this.$flag2, this.$action6, this.$appearance, this.$onEvent7, this.$flag3,
                        this.$onEvent8, this.$onEvent9, this.$onChange, this.$onEvent10, this.$action7, this.$onEvent11,
                        this.$onEvent12, this.$number4, this.$text2, this.$number5, this.$onEvent13, this.$contentSource,
                        this.$onEvent14, this.$text3, this.$onEvent15, this.$flag4, this.$value, this.$flag5, this.$action8,
                        this.$onEvent16, this.$action9, this.$action10, composer, iMapInt16, iMapInt17, iMapInt18, iMapInt19,
                        iMapInt20, this.$default, this.$default1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
