/*
 * Holds shared lookup tables for text and slide properties and a few static helpers that work with
 * them. The main helper, toTableModel, copies a PendingParagraph's fields into a TextParagraph,
 * normalising a few of them on the way. Tab stops are sorted and default to an empty list, and a
 * right-to-left value that is null or anything but TRUE becomes false. Default run properties are
 * built only when the paragraph's default style differs from a fresh one. The other helpers check
 * a numeric range, read a truthy string and return the colour table as a Map.
 */
package pptx;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils;
import geom.Intrinsics;
import kotlin.Pair;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NodeGroup {
    /** Values that switch a boolean text property off. */
    public static final Set<String> falseValues = ArrayUtils.setOf(new String[]{"none", "0", "false"});

    /** Values that switch strikethrough off; unlike the set above, this one carries "noStrike". */
    public static final Set<String> noStrikeValues = ArrayUtils.setOf(new String[]{"noStrike", "none", "0", "false"});

    /**
     * Name-to-hex colour table, declared as Object and cast back to a Map by getColorMap; keys are
     * case-sensitive, so "ltGray" matches but "ltgray" does not.
     */
    public static final Object colorsByName = MapUtils.mapOf(new kotlin.Pair("black", "000000"), new kotlin.Pair("white", "FFFFFF"), new kotlin.Pair("red", "FF0000"), new kotlin.Pair("green", "008000"), new kotlin.Pair("blue", "0000FF"), new kotlin.Pair("yellow", "FFFF00"), new kotlin.Pair("gray", "808080"), new kotlin.Pair("ltGray", "D3D3D3"), new kotlin.Pair("dkGray", "A9A9A9"), new kotlin.Pair("cyan", "00FFFF"), new kotlin.Pair("magenta", "FF00FF"), new kotlin.Pair("orange", "FFA500"));

    /** Transition type names. */
    public static final Set<String> transitionNames = ArrayUtils.setOf(new String[]{"blinds", "checker", "circle", "comb", "cover", "cut", "diamond", "dissolve", "fade", "newsflash", "plus", "pull", "push", "random", "randomBar", "split", "strips", "wedge", "wheel", "wipe", "zoom"});

    /**
     * The paragraph text comes from the caller rather than from the paragraph; every other value
     * is read from the paragraph field by field.
     */
    public static final TextParagraph toTableModel(PendingParagraph paragraph, String text) {
        boolean bulleted = paragraph.isBullet;
        String bulletChar = paragraph.bulletChar;
        ColorSpec bulletColor = paragraph.bulletColor;
        Integer bulletSizePercentThousandths = paragraph.bulletSizePercentThousandths;
        Integer bulletSizePointsHundredths = paragraph.bulletSizePointsHundredths;
        String bulletTypeface = paragraph.bulletTypeface;
        List runs = CollectionUtils.toList(paragraph.runs);
        String alignment = paragraph.alignment;
        Integer level = paragraph.level;
        Long marginLeftEmu = paragraph.marginLeftEmu;
        Long marginRightEmu = paragraph.marginRightEmu;
        Long indentEmu = paragraph.indentEmu;
        Long defaultTabEmu = paragraph.defaultTabEmu;
        List<PptxTabStop> tabStops = paragraph.tabStops;
        // Tab stops are sorted with OrderComparator(4) before use, and a null list becomes
        // EmptyLists.EMPTY, so the model never receives null tab stops.
        List<PptxTabStop> tabStopList = tabStops != null ? CollectionUtils.sortedWith(tabStops, new OrderComparator(4)) : null;
        if (tabStopList == null) {
            tabStopList = EmptyLists.EMPTY;
        }

        Integer spacingBeforePointsHundredths = paragraph.spacingBeforePointsHundredths;
        Integer spacingAfterPointsHundredths = paragraph.spacingAfterPointsHundredths;
        Integer spacingBeforePercentThousandths = paragraph.spacingBeforePercentThousandths;
        Integer spacingAfterPercentThousandths = paragraph.spacingAfterPercentThousandths;
        Integer lineSpacingPointsHundredths = paragraph.lineSpacingPointsHundredths;
        Integer lineSpacingPercentThousandths = paragraph.lineSpacingPercentThousandths;
        boolean autoNumbered = paragraph.autoNumbered;
        String autoNumberType = paragraph.autoNumberType;
        Integer autoNumberStartAt = paragraph.autoNumberStartAt;
        // Only an explicit Boolean.TRUE yields true; null and FALSE both give false.
        boolean rightToLeft = Intrinsics.areEqual(paragraph.rightToLeft, Boolean.TRUE);
        boolean bulletDisabled = paragraph.bulletDisabled;
        PendingRunStyle defaultRunStyle = paragraph.defaultRunStyle;
        PptxTextRun defaultRunProps;
        // A default style equal to a blank PendingRunStyle has no overrides, so defaultRunProps
        // stays null; otherwise the style is applied to a fresh PendingRun and built into a
        // PptxTextRun.
        if (defaultRunStyle.equals(new PendingRunStyle())) {
            defaultRunProps = null;
        } else {
            PendingRun pendingRun = new PendingRun(null, 524287);
            defaultRunStyle.applyTo(pendingRun);
            defaultRunProps = pendingRun.build();
        }
        ColorSpec background = paragraph.background;

        return new TextParagraph(text, bulleted, bulletChar, bulletColor, bulletSizePercentThousandths, bulletSizePointsHundredths, bulletTypeface, runs, alignment, level, marginLeftEmu, marginRightEmu, indentEmu, spacingBeforePointsHundredths, spacingAfterPointsHundredths, spacingBeforePercentThousandths, spacingAfterPercentThousandths, lineSpacingPointsHundredths, lineSpacingPercentThousandths, autoNumbered, autoNumberType, autoNumberStartAt, rightToLeft, bulletDisabled, defaultRunProps, background, defaultTabEmu, tabStopList, 67108864);
    }

    public static final boolean isInRange(long value) {
        // Accepts 1 through 10,000,000 inclusive: 0 and negatives fail, 10000000 passes, 10000001
        // fails.
        return 1 <= value && value < 10000001;
    }

    public static final boolean isTrue(String str) {
        // "1" and "true" in any letter case (e.g. "TRUE") pass; "yes" or "0" fail, and a null
        // argument throws NullPointerException from equals.
        return str.equals("1") || str.equalsIgnoreCase("true");
    }

    public static final Map getColorMap() {
        // Unchecked cast of the Object field; callers get the same map instance each time.
        return (Map) colorsByName;
    }
}
