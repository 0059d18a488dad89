/*
 * Fills a Compose button group with five entries, each built from one of the Function0 fields, a
 * boolean and content. The first three use fixed ComposableLambdas from AppUtilsKt2 with their own
 * flags. The last two build their content from the shared SelectionUnit through AxisButtonContent
 * codes 0 and 1, each inside its own replace group.
 */
package app.viewer;

public final class ToolbarSection implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 firstLabel;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 secondLabel;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 thirdLabel;
    public final boolean thirdFlag;
    public final kotlin.jvm.functions.Function0 fourthLabel;
    public final kotlin.jvm.functions.Function0 fifthLabel;
    public final SelectionUnit model;

    public ToolbarSection(
            kotlin.jvm.functions.Function0 firstLabel,
            boolean firstFlag,
            kotlin.jvm.functions.Function0 secondLabel,
            boolean secondFlag,
            kotlin.jvm.functions.Function0 thirdLabel,
            boolean thirdFlag,
            kotlin.jvm.functions.Function0 fourthLabel,
            kotlin.jvm.functions.Function0 fifthLabel,
            SelectionUnit model) {
        this.firstLabel = firstLabel;
        this.firstFlag = firstFlag;
        this.secondLabel = secondLabel;
        this.secondFlag = secondFlag;
        this.thirdLabel = thirdLabel;
        this.thirdFlag = thirdFlag;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the group receiver, the composer and the change flags, cast in
        // that order; a non-Integer flag fails the cast.
        y.n2_2 ButtonGroup = (y.n2_2) obj;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        le.k_2.g(ButtonGroup, "<this>");
        // Passes false only when the masked flags equal 16, meaning bit 16 is set and bit 0 clear.
        // i = 16 or 18 gives false and allows skipping to the group end, while 17 or 0 runs the
        // body.
        if (!$composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            $composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        androidx.compose.runtime.internal.ComposableLambda AppUtils$slotPc = AppUtilsKt2.slotPc;
        // All five calls end with the same values 805306368 and 506 and pass null for the second,
        // fourth, fifth and sixth arguments.
        ib.n_2.f(this.firstLabel, null, this.firstFlag, null, null, null, AppUtils$slotPc, $composer, 805306368, 506);
        androidx.compose.runtime.internal.ComposableLambda AppUtils$slotQc = AppUtilsKt2.slotQc;
        ib.n_2.f(this.secondLabel, null, this.secondFlag, null, null, null, AppUtils$slotQc, $composer, 805306368, 506);
        androidx.compose.runtime.internal.ComposableLambda AppUtils$slotRc = AppUtilsKt2.slotRc;
        ib.n_2.f(this.thirdLabel, null, this.thirdFlag, null, null, null, AppUtils$slotRc, $composer, 805306368, 506);
        $composer.startReplaceGroup(1154240236);
        // AxisButtonContent gets the model and index 0 or 1, and p1.k_2.d wraps each under its own
        // fixed key inside a separately keyed group.
        androidx.compose.runtime.internal.ComposableLambda item_segmented_leading_clickable = p1.k_2.d(-1690920339, new AxisButtonContent(this.model, 0), $composer);
        ib.n_2.f(this.fourthLabel, null, this.thirdFlag, null, null, null, item_segmented_leading_clickable, $composer, 805306368, 506);
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1154256888);
        androidx.compose.runtime.internal.ComposableLambda invoke_item_segmented_leading_clickable = p1.k_2.d(711891428, new AxisButtonContent(this.model, 1), $composer);
        ib.n_2.f(this.fifthLabel, null, this.thirdFlag, null, null, null, invoke_item_segmented_leading_clickable, $composer, 805306368, 506);
        $composer.endReplaceGroup();
        return ud.o_2.a;
    }

}
