package app.viewer4;

import app.document3.DbSnapshot;
import app.document3.TableData;
import java.util.List;

/** Tells whether the live editor state still equals the values captured at construction. */
public final class StateMatchCheck2 implements kotlin.jvm.functions.Function0 {
    public final f1.h1_2 $cellFontChoice$delegate;
    public final f1.h1_2 $cellTextValue$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $drafts;
    public final androidx.compose.runtime.MutableIntState $expectedCellCount$delegate;
    public final int $expectedCount;
    public final boolean $expectedEditing;
    public final kd.g_2 $expectedFontChoice;
    public final f1.h1_2 $generatedFile$delegate;
    public final f1.h1_2 $isBusy$delegate;
    public final f1.h1_2 $isEditing$delegate;
    public final DbSnapshot $owner;
    public final String $pageKey;
    public final int $pageSize;
    public final androidx.compose.runtime.MutableIntState $selectedSheetIndex$delegate;
    public final String $sheetName;
    public final f1.h1_2 $sheetsData$delegate;
    public final f1.h1_2 $url$delegate;
    public final f1.h1_2 $viewRef$delegate;
    public final f1.h1_2 $webStarted$delegate;

    public StateMatchCheck2(f1.h1_2 webStarted, f1.h1_2 viewRef, DbSnapshot owner, f1.h1_2 url, String pageKey, int pageSize, String sheetName, int expectedCount, boolean expectedEditing, f1.h1_2 cellFontChoice,
            kd.g_2 expectedFontChoice, androidx.compose.runtime.snapshots.SnapshotStateMap drafts, androidx.compose.runtime.MutableIntState selectedSheetIndex, f1.h1_2 sheetsData, androidx.compose.runtime.MutableIntState expectedCellCount, f1.h1_2 isEditing, f1.h1_2 cellTextValue, f1.h1_2 isBusy, f1.h1_2 generatedFile) {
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
        // The cheap checks run first: web started, view reference identical (==) to $owner, and
        // url equal to $pageKey. Any miss yields false without reading the other holders.
        if (((Boolean) this.$webStarted$delegate.getValue()).booleanValue() && this.$viewRef$delegate.getValue() == this.$owner && ae.l_2.c(this.$url$delegate.getValue(), this.$pageKey)) {
            int selectedIndex = this.$selectedSheetIndex$delegate.getIntValue();
            int pageSize = this.$pageSize;
            // The selected sheet index must equal $pageSize. That same value then indexes
            // sheetsData to find the sheet whose name is compared; an absent sheet gives a null
            // name.
            if (selectedIndex == pageSize) {
                TableData sheet = (TableData) ld.o_2.c1(pageSize, (List) this.$sheetsData$delegate.getValue());
                // Every remaining condition must hold: same sheet name, same cell count and
                // editing flag, same font choice, no drafts, no pending cell text, not busy, and
                // no generated file.
                matches = ae.l_2.c(sheet != null ? sheet.name : null, this.$sheetName) && this.$expectedCellCount$delegate.getIntValue() == this.$expectedCount && ((Boolean) this.$isEditing$delegate.getValue()).booleanValue() == this.$expectedEditing
                        && ae.l_2.c(this.$cellFontChoice$delegate.getValue(), this.$expectedFontChoice) && this.$drafts.isEmpty() && this.$cellTextValue$delegate.getValue() == null
                        && !((Boolean) this.$isBusy$delegate.getValue()).booleanValue() && this.$generatedFile$delegate.getValue() == null;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        return Boolean.valueOf(matches);
    }
}
