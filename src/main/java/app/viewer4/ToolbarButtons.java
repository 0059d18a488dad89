package app.viewer4;

import com.cynevex.universalfileopener.R;

/**
 * Maps the int chosen at construction to one fixed text label. Several indices share a label: 5
 * and 8 give close; 6, 12 and 15 give cancel; 9 and 17 give copy; 24 and 25 give deselect.
 */
public final class ToolbarButtons implements zd.f_2 {
    // Selects which button label this lambda renders.
    public final int which;

	public ToolbarButtons(int which) {
    	this.which = which;
	}

	/**
	 * Rendered for any which outside 0 to 28, negatives included. Like every label method here, it
	 * returns kd.o_2.a whichever branch runs.
	 */
	public static final kd.o_2 applyRulesLabel(f1.l0_2 composer, int $changed) {
        // The second argument is false only when bit 4 (16) is set and bit 0 is clear. For
        // example, $changed 16 gives false, while 17 or 0 give true. The text call runs only when
        // W returns true; otherwise Z is called instead.
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            // Every label method passes the same arguments apart from the string resource, ending
            // in 131070. Keep them in step when changing one.
            sc.x_2.a(b4.d_2.k0(R.string.sqlite_references_apply_rules, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 21.
     */
    public static final kd.o_2 clearContentsLabel(f1.l0_2 $composer, int $changed) {
        if ($composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_clear_contents, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            $composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 22.
     */
    public static final kd.o_2 deleteRowLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_delete_row, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 0.
     */
    public static final kd.o_2 nextPageLabel(f1.l0_2 text, int $changed) {
        if (text.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.pdf_preview_next_page, text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, text, 0, 0, 131070);
        } else {
            text.Z();
        }
        
        return kd.o_2.a;
    }

    /**
     * Rendered for which 1. It applies the same bit test to its int parameter.
     */
    public static final kd.o_2 saveRecoveredFileLabel(f1.l0_2 composer, int i) {
        if (composer.W(i & 1, (i & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_save_recovered_file, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 9 and 17. The condition is negated and the branches swapped, so the
     * behaviour matches the other label methods.
     */
    public static final kd.o_2 copyLabel(f1.l0_2 composer, int $changed) {
        if (!composer.W($changed & 1, ($changed & 17) != 16)) {
            composer.Z();
        } else {
            sc.x_2.a(b4.d_2.k0(R.string.common_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 2.
     */
    public static final kd.o_2 saveTextLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_save_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 3.
     */
    public static final kd.o_2 saveRecoveredZipLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_save_recovered_zip, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 4.
     */
    public static final kd.o_2 shareTextLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.salvage_share_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 5 and 8.
     */
    public static final kd.o_2 closeLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 6, 12 and 15.
     */
    public static final kd.o_2 cancelLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 7.
     */
    public static final kd.o_2 retryLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 10.
     */
    public static final kd.o_2 previousLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_previous, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 11.
     */
    public static final kd.o_2 nextLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_next, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 13.
     */
    public static final kd.o_2 sortAToZLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_a_z, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 14.
     */
    public static final kd.o_2 sortZToALabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_z_a, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 16.
     */
    public static final kd.o_2 sortLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_sort, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 18. Its string comes from a csv_ resource rather than a common_ one.
     */
    public static final kd.o_2 cutLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.csv_cut, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 19.
     */
    public static final kd.o_2 editLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_edit, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 20.
     */
    public static final kd.o_2 pasteLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_paste, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 23.
     */
    public static final kd.o_2 deleteColumnLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_delete_column, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 24 and 25.
     */
    public static final kd.o_2 deselectLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 26.
     */
    public static final kd.o_2 undoLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_undo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 27.
     */
    public static final kd.o_2 redoLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.common_redo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * Rendered for which 28.
     */
    public static final kd.o_2 findReplaceLabel(f1.l0_2 composer, int $changed) {
        if (composer.W($changed & 1, ($changed & 17) != 16)) {
            sc.x_2.a(b4.d_2.k0(R.string.spreadsheetviewer_find_replace, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }

    /**
     * composer must be an f1.l0_2 and changed an Integer, or the casts throw ClassCastException. A
     * null changed throws NullPointerException on unboxing.
     */
    @Override
    public final Object f(Object textButton, Object composer, Object changed) {
        // A new label needs its own case before default. An unlisted index does not fail; it
        // renders the apply-rules text.
        switch (this.which) {
            case 0:
                return nextPageLabel((f1.l0_2) composer, ((Integer) changed).intValue());
        	case 1:
        		return saveRecoveredFileLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 2:
	            return saveTextLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 3:
	            return saveRecoveredZipLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 4:
	            return shareTextLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 5:
	            return closeLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 6:
	            return cancelLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 7:
	            return retryLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 8:
	            return closeLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 9:
	            return copyLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 10:
	            return previousLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 11:
	            return nextLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 12:
	            return cancelLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 13:
	            return sortAToZLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 14:
	            return sortZToALabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 15:
	            return cancelLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 16:
	            return sortLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 17:
	            return copyLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 18:
	            return cutLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 19:
	            return editLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 20:
	            return pasteLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 21:
	            return clearContentsLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 22:
	            return deleteRowLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 23:
	            return deleteColumnLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 24:
	            return deselectLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 25:
	            return deselectLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 26:
	            return undoLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 27:
	            return redoLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        case 28:
	            return findReplaceLabel((f1.l0_2) composer, ((Integer) changed).intValue());
	        default:
	            return applyRulesLabel((f1.l0_2) composer, ((Integer) changed).intValue());
            }
        }
    }
