/*
 * Checks, each time it is invoked, whether the viewer still sits in the exact state recorded when
 * the check was built, and returns the answer as a boxed Boolean. Three gates come first: the web
 * view has started, the current view is the same object as the captured owner, and the current URL
 * equals the captured page key. Only then does it look at the selected sheet and compare its name,
 * the cell count, the editing flag and the font choice with the captured values. It also requires
 * no drafts, no pending cell text, no busy flag and no generated file.
 */
package app.viewer4;

import app.document3.DbSnapshot;
import app.document3.TableData;
import java.util.List;

/** Tells whether the live editor state still equals the values captured at construction. */
public final class StateMatchCheck2 implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState $cellFontChoice$delegate;
    public final androidx.compose.runtime.MutableState $cellTextValue$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $drafts;
    public final androidx.compose.runtime.MutableIntState $expectedCellCount$delegate;
    /**
     * The $expected... fields are fixed values, while their matching $...$delegate fields are read
     * live on every call.
     */
    public final int $expectedCount;
    public final boolean $expectedEditing;
    public final kotlin.Pair $expectedFontChoice;
    public final androidx.compose.runtime.MutableState $generatedFile$delegate;
    public final androidx.compose.runtime.MutableState $isBusy$delegate;
    public final androidx.compose.runtime.MutableState $isEditing$delegate;
    public final DbSnapshot $owner;
    public final String $pageKey;
    public final int $pageSize;
    public final androidx.compose.runtime.MutableIntState $selectedSheetIndex$delegate;
    public final String $sheetName;
    public final androidx.compose.runtime.MutableState $sheetsData$delegate;
    public final androidx.compose.runtime.MutableState $url$delegate;
    public final androidx.compose.runtime.MutableState $viewRef$delegate;
    public final androidx.compose.runtime.MutableState $webStarted$delegate;

    public StateMatchCheck2(androidx.compose.runtime.MutableState webStarted, androidx.compose.runtime.MutableState viewRef, DbSnapshot owner, androidx.compose.runtime.MutableState url, String pageKey, int pageSize, String sheetName, int expectedCount, boolean expectedEditing, androidx.compose.runtime.MutableState cellFontChoice,
            kotlin.Pair expectedFontChoice, androidx.compose.runtime.snapshots.SnapshotStateMap drafts, androidx.compose.runtime.MutableIntState selectedSheetIndex, androidx.compose.runtime.MutableState sheetsData, androidx.compose.runtime.MutableIntState expectedCellCount, androidx.compose.runtime.MutableState isEditing, androidx.compose.runtime.MutableState cellTextValue, androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState generatedFile) {
        this.$webStarted$delegate = webStarted;
        this.$viewRef$delegate = viewRef;
        this.$owner = owner;
        this.$url$delegate = url;
        this.$pageKey = pageKey;
        this.$pageSize = pageSize;
        this.$sheetName = sheetName;
        this.$expectedCount = expectedCount;
        this.$expectedEditing = expectedEditing;
        this.$cellFontChoice$delegate = cellFontChoice;
        this.$expectedFontChoice = expectedFontChoice;
        this.$drafts = drafts;
        this.$selectedSheetIndex$delegate = selectedSheetIndex;
        this.$sheetsData$delegate = sheetsData;
        this.$expectedCellCount$delegate = expectedCellCount;
        this.$isEditing$delegate = isEditing;
        this.$cellTextValue$delegate = cellTextValue;
        this.$isBusy$delegate = isBusy;
        this.$generatedFile$delegate = generatedFile;
    }

    @Override
    public final Object invoke() {
        boolean matches;
        // viewRef is compared by identity with ==, while the URL is compared by value, so an equal
        // but distinct owner object fails the check.
        if (((Boolean) this.$webStarted$delegate.getValue()).booleanValue() && this.$viewRef$delegate.getValue() == this.$owner && ae.l_2.c(this.$url$delegate.getValue(), this.$pageKey)) {
            int selectedIndex = this.$selectedSheetIndex$delegate.getIntValue();
            int pageSize = this.$pageSize;
            // The captured $pageSize is compared with the live selected index and then used as the
            // index into sheetsData; if pageSize is 2 and the user has switched to sheet 1, the
            // check fails here.
            if (selectedIndex == pageSize) {
                // ld.o_2.c1 may yield null, and then a null name goes into the comparison below.
                TableData sheet = (TableData) ld.o_2.c1(pageSize, (List) this.$sheetsData$delegate.getValue());
                // Every condition must hold, so one leftover draft or a non-null cellTextValue is
                // enough to return false even when all else matches.
                matches = ae.l_2.c(sheet != null ? sheet.name : null, this.$sheetName) && this.$expectedCellCount$delegate.getIntValue() == this.$expectedCount && ((Boolean) this.$isEditing$delegate.getValue()).booleanValue() == this.$expectedEditing
                        && ae.l_2.c(this.$cellFontChoice$delegate.getValue(), this.$expectedFontChoice) && this.$drafts.isEmpty() && this.$cellTextValue$delegate.getValue() == null
                        && !((Boolean) this.$isBusy$delegate.getValue()).booleanValue() && this.$generatedFile$delegate.getValue() == null;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        // Boxed because Function0 returns Object.
        return Boolean.valueOf(matches);
    }
}
