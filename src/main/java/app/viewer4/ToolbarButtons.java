/*
 * Renders one of several fixed text labels inside Compose, chosen by the which index given at
 * construction. invoke ignores its first argument and casts the other two to a Composer and an int
 * of change flags. It then dispatches on which to one static label method. Each label method asks
 * the composer whether it must run. If so, it resolves a string resource through b4.d_2.k0 and
 * hands it to sc.x_2.a with fixed default arguments; if not, it calls skipToGroupEnd. Several
 * indexes share a label, and every index without its own case, negative ones included, gets the
 * apply-rules label.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public final class ToolbarButtons implements kotlin.jvm.functions.Function3 {
    // Selects which button label this lambda renders.
    public final int which;

	/**
	 * No range check is made here; a value outside 0 to 28 is only caught by the default branch of
	 * invoke.
	 */
	public ToolbarButtons(int which) {
    	this.which = which;
	}

	/**
	 * Reached from the default branch of invoke, so which 29 and every value outside 0 to 28 land
	 * here.
	 */
	public static final kotlin.Unit applyRulesLabel(androidx.compose.runtime.Composer composer, int $changed) {
        // The test ($changed & 17) != 16 is false only when the 16 bit is set and the 1 bit is
        // clear. For $changed 16 it gives 16, and the composer may skip; for 0 it gives 0 and for
        // 17 it gives 17, so the label must be drawn.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Only the resource id differs between the label methods; every later argument,
            // including the final 131070, is passed unchanged by all of them.
            sc.x_2.a(b4.d_2.k0(R.string.sqlite_references_apply_rules, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // Taken when shouldExecute returns false, so the composer moves past this group
            // without emitting the text again.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Used only for which 21. It draws the spreadsheet clear-contents string under the same skip
     * test as the other labels.
     */
    public static final kotlin.Unit clearContentsLabel(androidx.compose.runtime.Composer $composer, int $changed) {
        // Worked case: $changed 18 gives 18 & 17 = 16, so the first argument is false, and 18 & 1
        // = 0 is passed as the second.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_clear_contents, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Only which 22 maps here; its neighbour deleteColumnLabel is which 23.
     */
    public static final kotlin.Unit deleteRowLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_delete_row, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 0. The parameter named text is the Composer and is used as such
     * throughout.
     */
    public static final kotlin.Unit nextPageLabel(androidx.compose.runtime.Composer text, int $changed) {
        if (text.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.pdf_preview_next_page, text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, text, 0, 0, 131070);
        } else {
            text.skipToGroupEnd();
        }
        
        return kd.o_2.a;
    }

    /**
     * Mapped from which 1; the change flags arrive as i. Worked case: i = 1 gives 1 & 17 = 1,
     * which is not 16, so the label is requested.
     */
    public static final kotlin.Unit saveRecoveredFileLabel(androidx.compose.runtime.Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_save_recovered_file, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Shared by which 9 and 17. The branches are written in the opposite order to the other
     * labels, but the result is the same: skip when shouldExecute is false, draw otherwise.
     */
    public static final kotlin.Unit copyLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (!composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            sc.x_2.a(b4.d_2.k0(R.string.common_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 2, between the recovered-file label at 1 and the recovered-zip label at 3.
     */
    public static final kotlin.Unit saveTextLabel(androidx.compose.runtime.Composer composer, int $changed) {
        // Worked case: $changed 3 gives 3 & 17 = 1, not 16, and 3 & 1 = 1 as the second argument.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_save_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 3; reads from the salvage string group like the labels at 1, 2 and 4.
     */
    public static final kotlin.Unit saveRecoveredZipLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_save_recovered_zip, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 4, the last of the salvage group before the common labels begin at 5.
     */
    public static final kotlin.Unit shareTextLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_share_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Shared by which 5 and 8, so changing this string changes both buttons.
     */
    public static final kotlin.Unit closeLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Three indexes, 6, 12 and 15, render this same label, so an edit here affects all three.
     */
    public static final kotlin.Unit cancelLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 7 only.
     */
    public static final kotlin.Unit retryLabel(androidx.compose.runtime.Composer composer, int $changed) {
        // Worked case: $changed 19 gives 19 & 17 = 17, not 16, so drawing is requested, and 19 & 1
        // = 1 is passed as the second argument.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 10; the matching next label sits at 11.
     */
    public static final kotlin.Unit previousLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_previous, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 11. It differs from nextPageLabel at 0 only in the string resource it
     * reads.
     */
    public static final kotlin.Unit nextLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_next, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 13; the reverse order is sortZToALabel at 14.
     */
    public static final kotlin.Unit sortAToZLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_a_z, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 14, paired with sortAToZLabel at 13.
     */
    public static final kotlin.Unit sortZToALabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_z_a, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 16, right after the third cancel index at 15.
     */
    public static final kotlin.Unit sortLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_sort, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 18. It reads a csv resource, while copy and paste use common ones.
     */
    public static final kotlin.Unit cutLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.csv_cut, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 19.
     */
    public static final kotlin.Unit editLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_edit, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 20, completing the copy, cut and paste run at 17 to 20 (edit sits at 19).
     */
    public static final kotlin.Unit pasteLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_paste, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 23; pairs with deleteRowLabel at 22.
     */
    public static final kotlin.Unit deleteColumnLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_delete_column, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Both 24 and 25 map here, so those two indexes render identically.
     */
    public static final kotlin.Unit deselectLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 26; redo follows at 27.
     */
    public static final kotlin.Unit undoLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_undo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 27.
     */
    public static final kotlin.Unit redoLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_redo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Mapped from which 28, the highest index with a case of its own; 29 and above fall to the
     * default.
     */
    public static final kotlin.Unit findReplaceLabel(androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_find_replace, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * composer must be an androidx.compose.runtime.Composer and changed an Integer, or the casts throw ClassCastException. A
     * null changed throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object textButton, Object composer, Object changed) {
        // Dispatches on the value fixed at construction; the textButton argument is never read.
        switch (this.which) {
            case 0:
                return nextPageLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        	case 1:
        		return saveRecoveredFileLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 2:
	            return saveTextLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 3:
	            return saveRecoveredZipLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 4:
	            return shareTextLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 5:
	            return closeLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 6:
	            return cancelLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 7:
	            return retryLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 8:
	            // Repeats the close label of case 5.
	            return closeLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 9:
	            return copyLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 10:
	            return previousLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 11:
	            return nextLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 12:
	            // Repeats the cancel label of case 6; case 15 does the same.
	            return cancelLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 13:
	            return sortAToZLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 14:
	            return sortZToALabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 15:
	            return cancelLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 16:
	            return sortLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 17:
	            return copyLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 18:
	            return cutLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 19:
	            return editLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 20:
	            return pasteLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 21:
	            return clearContentsLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 22:
	            return deleteRowLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 23:
	            return deleteColumnLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 24:
	            return deselectLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 25:
	            // Same label as case 24.
	            return deselectLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 26:
	            return undoLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 27:
	            return redoLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        case 28:
	            return findReplaceLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
	        // Catches 29 and every other value outside 0 to 28, negative ones included.
	        default:
	            return applyRulesLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            }
        }
    }
