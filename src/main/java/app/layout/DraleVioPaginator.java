/*
 * Splits a list of line heights into per-page fragments. It tracks the current page, the height
 * already used on it (currentSpacing) and the lines consumed across calls. layoutLines is the
 * entry point: it collapses the space before, may move the whole block to a new page to keep it
 * together, then fills pages line by line using computeAvailableHeight and advancePage. It emits
 * one WordPageFragment per page touched. State persists between calls, so later blocks continue on
 * the same page; once exhausted is set, each later layoutLines call returns an empty list.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

import app.navigation.MathUtils;
import constants.EmptyLists;
import document.render.PageLayoutFunction;
import document.render.RowHeightCalculator;
import kotlin.jvm.functions.Function3;
import le.k_2;

public final class DraleVioPaginator {
    /**
     * Set when the page limit or the line limit is hit. After that, setCurrentSpacing and
     * setPageAndSpacing ignore calls.
     */
    public boolean exhausted;
    /**
     * Optional base available height for the first columns pages, replacing pageHeightPx there. It
     * is null when not given or not finite.
     */
    public final Float firstColumnSpacing;
    /**
     * Space after of the last placed fragment. The next block's space before collapses against it.
     */
    public float lastSpaceAfter;
    public int linesConsumed;
    public final int columns;
    public final int maxLines;
    public final float pageHeightPx;
    /**
     * Height already used on the current page, capped at 65536 when grown. 0 means nothing has
     * been placed yet, which decides whether the space before is kept and whether advancePage
     * moves on.
     */
    public float currentSpacing;
    public final boolean atDocumentStart;
    /**
     * Added to the current page's available height, and reset to 0 on every page change.
     */
    public float spaceBefore;
    public int pageIndex;
    public final int maxPages;
    public final float spacingPx;

    /**
     * Non-finite input gives 0, and anything else is clamped to [0, 32768]. Examples: -4 gives 0
     * and 50000 gives 32768.
     */
    public static final float clampSpacing(float f) {
        float abs = Math.abs(f);
        Float f2 = Float.valueOf(f);
        if (!Float.isInfinite(abs) && !Float.isNaN(abs)) {
            return MathUtils.clampFloat(f2.floatValue(), 0.0f, 32768.0f);
        }
        return 0.0f;
    }

    /**
     * With z false it only moves on when the current page has content, so an empty page is reused
     * and true is returned. Moving on fails and sets exhausted once the next index would reach
     * maxPages clamped to [1, 20000]; for example, maxPages 3 allows indexes 0 to 2. The new page
     * starts with spacingPx used if its index is below columns, and empty otherwise.
     */
    public final boolean advancePage(boolean z) {
        if (z || this.currentSpacing != 0.0f) {
            if (this.pageIndex + 1 >= MathUtils.clampInt(this.maxPages, 1, 20000)) {
                this.exhausted = true;
                return false;
            }
            this.pageIndex++;
            setSpaceBefore(0.0f);
            this.currentSpacing = this.pageIndex < this.columns ? this.spacingPx : 0.0f;
            this.lastSpaceAfter = 0.0f;
            return true;
        }
        return true;
    }

    public static boolean advancePageIfStarted(DraleVioPaginator draleVioPaginator) {
        return draleVioPaginator.advancePage(false);
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final float getSpaceBefore() {
        return this.spaceBefore;
    }

    public final float getCurrentSpacing() {
        return this.currentSpacing;
    }

    /**
     * The base height is firstColumnSpacing on the first columns pages when set, otherwise
     * pageHeightPx. spaceBefore is added, then the height that function3 reserves for lines i to
     * i2 is subtracted, clamped and capped at pageHeightPx. Example: 800 + 20 - 120 = 700. A null
     * function3 reserves nothing.
     */
    public static final float computeAvailableHeight(DraleVioPaginator draleVioPaginator, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        Float f;
        float f2;
        int i3 = draleVioPaginator.pageIndex;
        if (i3 < draleVioPaginator.columns && (f = draleVioPaginator.firstColumnSpacing) != null) {
            f2 = f.floatValue();
        } else {
            f2 = draleVioPaginator.pageHeightPx;
        }
        float f3 = f2 + draleVioPaginator.spaceBefore;
        float clampSpacing = clampSpacing(function3 != null ? ((Number) function3.invoke(Integer.valueOf(draleVioPaginator.pageIndex), Integer.valueOf(i), Integer.valueOf(i2))).floatValue() : 0.0f);
        float f4 = draleVioPaginator.pageHeightPx;
        if (clampSpacing > f4) {
            clampSpacing = f4;
        }
        return f3 - clampSpacing;
    }

    /**
     * Bits 2, 4 and 8 of i replace f, f2 and z with 0, 0 and false. f3, f4, z3 and both callbacks
     * always take their defaults.
     */
    public static List layoutLinesDefaults(DraleVioPaginator draleVioPaginator, List list, float f, float f2, boolean z, boolean z2, int i) {
        float f3;
        float f4;
        boolean z3;
        if ((i & 2) != 0) {
            f3 = 0.0f;
        } else {
            f3 = f;
        }
        if ((i & 4) != 0) {
            f4 = 0.0f;
        } else {
            f4 = f2;
        }
        if ((i & 8) != 0) {
            z3 = false;
        } else {
            z3 = z;
        }
        return draleVioPaginator.layoutLines(list, f3, f4, z3, z2, 0.0f, 0.0f, false, null, null);
    }

    /**
     * Non-finite or non-positive heights become 1 and large ones are capped, so each line takes 1
     * to 32768 px. Examples: NaN gives 1, 0 gives 1 and 40000 gives 32768.
     */
    public static final float clampLineHeight(int i, List list) {
        float f;
        Float f2 = (Float) list.get(i);
        float abs = Math.abs(f2.floatValue());
        float floatValue = f2.floatValue();
        if (Float.isInfinite(abs) || Float.isNaN(abs)) {
            floatValue = 0.0f;
        }
        if (floatValue > 0.0f) {
            f = floatValue;
        } else {
            f = 1.0f;
        }
        if (f > 32768.0f) {
            return 32768.0f;
        }
        return f;
    }

    /**
     * Returns this call's fragments in page order, with line indexes relative to lineHeights. It
     * may return before placing every line, when a limit is reached or when z3 stops it after a
     * break.
     */
    public final List layoutLines(List lineHeights, float f, float f2, boolean z, boolean z2, float f3, float f4, boolean z3, RowHeightCalculator rowHeightCalculator, PageLayoutFunction pageLayoutFunction) {
        float f5;
        float clampSpacing;
        k_2.g(lineHeights, "lineHeights");
        if (!this.exhausted && !lineHeights.isEmpty()) {
            int i4 = this.linesConsumed;
            // Only lines still allowed by maxLines, clamped to [1, 200000], are laid out. Example:
            // limit 100 with 95 consumed and 10 given processes 5 and marks the paginator
            // exhausted at the end.
            int min = Math.min(lineHeights.size(), MathUtils.clampInt(this.maxLines, 1, 200000) - i4);
            if (min <= 0) {
                this.exhausted = true;
                return EmptyLists.EMPTY;
            }
            float f7 = 0.0f;
            for (int i5 = 0; i5 < min; i5++) {
                f7 += clampLineHeight(i5, lineHeights);
                if (f7 > 65536.0f) {
                    f7 = 65536.0f;
                }
            }
            // The space before is dropped at the top of an empty page, except on page 0 when not
            // at document start. On a page with content it collapses with the previous space
            // after: lastSpaceAfter 12 with f 20 gives 8, and f 10 gives 0.
            if (this.currentSpacing == 0.0f) {
                if (this.pageIndex != 0 || this.atDocumentStart) {
                    clampSpacing = 0.0f;
                } else {
                    clampSpacing = clampSpacing(f);
                }
                f5 = clampSpacing;
            } else {
                f5 = Math.max(this.lastSpaceAfter, clampSpacing(f)) - this.lastSpaceAfter;
            }
            float clampSpacing2 = clampSpacing(f4);
            Float valueOf = Float.valueOf(clampSpacing2);
            float f8 = this.pageHeightPx;
            // Offset added to currentSpacing after each break inside the block. It is ignored when
            // it is half a page or more.
            float floatValue = !(clampSpacing2 < f8 / ((float) 2)) ? 0.0f : valueOf.floatValue();
            float clampSpacing3 = clampSpacing(f3);
            // f7 becomes the height that must fit before starting. It is the block plus f3 when z
            // is set or f3 is positive and the sum fits a page. It is the block alone when z is
            // set and only the block fits. Otherwise it is 0, which disables the check below.
            if (z && f7 + clampSpacing3 <= f8) {
                f7 += clampSpacing3;
            } else if (clampSpacing3 <= 0.0f || f7 + clampSpacing3 > f8) {
                if (!z || f7 > f8) {
                    f7 = 0.0f;
                }
            } else {
                f7 += clampSpacing3;
            }
            // If a page with content cannot hold that height, move to a new page first and drop
            // the space before. Example: used 500 + 350 > available 800.
            if (f7 > 0.0f && this.currentSpacing > 0.0f && this.currentSpacing + f5 + f7 > computeAvailableHeight(this, rowHeightCalculator, 0, min)) {
                if (!advancePage(false)) {
                    return EmptyLists.EMPTY;
                }
                f5 = 0.0f;
            }
            ArrayList arrayList = new ArrayList();
            int i = 0;
            while (i < min) {
                int i6 = i;
                float f9 = f5;
                // Greedily adds lines while the used height plus the lines so far fits the
                // available height for that range, with 0.01 px of slack.
                while (i6 < min) {
                    float f10 = this.currentSpacing + f9 + clampLineHeight(i6, lineHeights);
                    int i7 = i6 + 1;
                    if (!(f10 <= computeAvailableHeight(this, rowHeightCalculator, i, i7) + 0.01f)) {
                        break;
                    }
                    f9 += clampLineHeight(i6, lineHeights);
                    i6 = i7;
                }
                int i8 = min - i;
                placeFragment: {
                    // Avoid leaving a single line alone at the top or bottom of a page.
                    if (z2 && i8 > 1 && i6 < min) {
                        // If one line would spill and more than two fit, hold one back so two
                        // lines move on together. Example: 10 lines with 9 fitting leaves 8 here
                        // and 2 for the next page.
                        if (min - i6 == 1 && i6 - i > 2) {
                            i6--;
                            f9 -= clampLineHeight(i6, lineHeights);
                        }
                        // If fewer than two lines fit, but the first two fit the available height
                        // and the page has content, the block starts on a new page instead.
                        if (i6 - i < 2) {
                            float clampLineHeight = clampLineHeight(i, lineHeights);
                            if (clampLineHeight(i + 1, lineHeights) + clampLineHeight <= computeAvailableHeight(this, rowHeightCalculator, i, i + 2) && this.currentSpacing > 0.0f) {
                                if (advancePage(false)) {
                                    break placeFragment;
                                }
                                break;
                            }
                        }
                    }
                    // When no line fits, force a new page if even the available height is not
                    // positive, or move on if the page has content. Otherwise place one line
                    // anyway so the loop always progresses.
                    if (i6 == i) {
                        if (computeAvailableHeight(this, rowHeightCalculator, i, i + 1) <= 0.0f) {
                            if (advancePage(true)) {
                                break placeFragment;
                            }
                            break;
                        }
                        if (this.currentSpacing > 0.0f) {
                            if (advancePage(false)) {
                                break placeFragment;
                            }
                            break;
                        }
                        i6++;
                        f9 += clampLineHeight(i, lineHeights);
                    }
                    float f6;
                    // The space after goes only on the fragment that finishes the block.
                    if (i6 == min) {
                        f6 = clampSpacing(f2);
                    } else {
                        f6 = 0.0f;
                    }
                    WordPageFragment wordPageFragment = new WordPageFragment(this.pageIndex, i, i6, f5, f6);
                    int i3 = i;
                    i = i6;
                    arrayList.add(wordPageFragment);
                    if (pageLayoutFunction != null) {
                        pageLayoutFunction.invoke(wordPageFragment);
                    }
                    // f9 already includes the space before, so both spacings count toward the used
                    // height.
                    float f11 = this.currentSpacing + f9 + f6;
                    if (f11 > 65536.0f) {
                        f11 = 65536.0f;
                    }
                    this.currentSpacing = f11;
                    this.linesConsumed += i - i3;
                    this.lastSpaceAfter = f6;
                    // Lines remain, so continue on a new page with the f4 offset added. With z3
                    // set, the call returns after this first break.
                    if (i < min) {
                        if (!advancePage(false)) {
                            break;
                        }
                        float f12 = this.currentSpacing + floatValue;
                        if (f12 > 65536.0f) {
                            f12 = 65536.0f;
                        }
                        this.currentSpacing = f12;
                        if (z3) {
                            break;
                        }
                    }
                }
                f5 = 0.0f;
            }
            if (min < lineHeights.size()) {
                this.exhausted = true;
            }
            return arrayList;
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Ignored when the value is non-finite or the paginator is exhausted. Otherwise the value is
     * clamped to [-pageHeightPx, pageHeightPx - 1], and lastSpaceAfter is cleared so the next
     * space before is used in full.
     */
    public final void setCurrentSpacing(float f) {
        float abs = Math.abs(f);
        Float valueOf = Float.valueOf(f);
        if (Float.isInfinite(abs) || Float.isNaN(abs) || this.exhausted) {
            return;
        }
        float f2 = this.pageHeightPx;
        this.currentSpacing = MathUtils.clampFloat(valueOf.floatValue(), -f2, f2 - 1.0f);
        this.lastSpaceAfter = 0.0f;
    }

    /**
     * Can keep or lower the page index but never raise it. A negative index, an index above the
     * current page or a non-finite height leaves state unchanged.
     */
    public final void setPageAndSpacing(float f, int i) {
        float abs = Math.abs(f);
        Float valueOf = Float.valueOf(f);
        if (!this.exhausted && i >= 0 && i <= this.pageIndex && !Float.isInfinite(abs) && !Float.isNaN(abs)) {
            this.pageIndex = i;
            setCurrentSpacing(valueOf.floatValue());
        }
    }

    /**
     * Clamped to [0, pageHeightPx / 8]; for example, 800 px pages allow at most 100. Non-finite
     * input gives 0.
     */
    public final void setSpaceBefore(float f) {
        float abs = Math.abs(f);
        Float f2 = Float.valueOf(f);
        if (!Float.isInfinite(abs) && !Float.isNaN(abs)) {
            this.spaceBefore = MathUtils.clampFloat(f2.floatValue(), 0.0f, this.pageHeightPx / 8.0f);
        } else {
            this.spaceBefore = 0.0f;
        }
    }

    public DraleVioPaginator(float f, int i, int i2, float f2, int i3, boolean z, Float f3) {
        this.maxPages = i;
        this.maxLines = i2;
        this.atDocumentStart = z;
        Float valueOf = Float.valueOf(f);
        Float f4 = null;
        if (Float.isInfinite(Math.abs(valueOf.floatValue())) || Float.isNaN(Math.abs(valueOf.floatValue()))) {
            valueOf = null;
        }
        // A non-finite height falls back to 864 px; any other value is clamped to [1, 32768].
        this.pageHeightPx = valueOf != null ? MathUtils.clampFloat(valueOf.floatValue(), 1.0f, 32768.0f) : 864.0f;
        Float valueOf3 = Float.valueOf(f2);
        if (Float.isInfinite(Math.abs(valueOf3.floatValue())) || Float.isNaN(Math.abs(valueOf3.floatValue()))) {
            valueOf3 = null;
        }
        // spacingPx stays below the page height, and a valid firstColumnSpacing is at least
        // spacingPx + 1.
        this.spacingPx = valueOf3 != null ? MathUtils.clampFloat(valueOf3.floatValue(), 0.0f, this.pageHeightPx - 1.0f) : 0.0f;
        this.columns = MathUtils.clampInt(i3, 1, 6);
        if (f3 != null) {
            if (Float.isInfinite(Math.abs(f3.floatValue())) || Float.isNaN(Math.abs(f3.floatValue()))) {
                f3 = null;
            }
            if (f3 != null) {
                f4 = MathUtils.clampFloat(f3.floatValue(), 1.0f + this.spacingPx, 32768.0f);
            }
        }
        this.firstColumnSpacing = f4;
        // The first page starts with spacingPx already counted as used.
        this.currentSpacing = this.spacingPx;
    }
}
