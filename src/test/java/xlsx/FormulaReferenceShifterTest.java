package xlsx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormulaReferenceShifterTest {
    @Test
    public void sharedFormulaIsShiftedToTheCellThatUsesIt() {
        // A shared formula written for B2, read for C5: three rows down, one column right.
        // Relative parts move, $-parts stay, quoted sheet names, strings and function names don't.
        assertEquals("SUM(C5:$B$2)+C$2*$A5&\"A1\"&'Q1 data'!D8+LOG10(B5)",
                FormulaReferenceShifter.shiftFormula(3, "SUM(B2:$B$2)+B$2*$A2&\"A1\"&'Q1 data'!C5+LOG10(A2)", 1));
        // Columns carry over Z into two letters.
        assertEquals("AA1", FormulaReferenceShifter.shiftFormula(0, "Z1", 1));
        // A reference moved off the sheet becomes #REF!; an absolute row does not move.
        assertEquals("A$2-#REF!", FormulaReferenceShifter.shiftFormula(-1, "A$2-B1", 0));
    }
}
