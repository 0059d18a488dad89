/*
 * Immutable record of page settings, the page list, and two totals: a cell count and a text-unit
 * count. Equality, hashing and the text form all cover the four fields. Because the pages list
 * takes part in equals and hashCode, any change to that list's contents after construction changes
 * both results.
 */
package xlsx;

import java.util.List;

import app.util.l_2;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;

/**
 * Page settings, pages and aggregate cell and text-unit counts.
 */
public final class PagePlan {
  public final PageSettings settings;

  public final List pages;

  public final int cellCount;

  public final int textUnits;

  public PagePlan(PageSettings settings, List pages, int cellCount, int textUnits) {
    this.settings = settings;
    this.pages = pages;
    this.cellCount = cellCount;
    this.textUnits = textUnits;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PagePlan)) {
      return false;
    }
    PagePlan pagePlan = (PagePlan) obj;
    // settings and pages are checked through l_2.c, while the two counts are compared with ==.
    if (!l_2.c(this.settings, pagePlan.settings)) {
      return false;
    }
    if (!l_2.c(this.pages, pagePlan.pages)) {
      return false;
    }
    if (this.cellCount != pagePlan.cellCount) {
      return false;
    }
    if (this.textUnits != pagePlan.textUnits) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Hashing requires non-null settings, because its hashCode is called directly. The result
    // seeds the chain, then pages and cellCount are folded in with multiplier 31, and textUnits is
    // added last.
    return StringUtils.mixInt(this.cellCount, ValueHelpers.combineListHash(this.settings.hashCode() * 31, 31, this.pages), 31) + Integer.hashCode(this.textUnits);
  }

  @Override // java.lang.Object
  public String toString() {
    StringBuilder sb = new StringBuilder("Plan(settings=");
    sb.append(this.settings);
    sb.append(", pages=");
    sb.append(this.pages);
    sb.append(", cellCount=");
    // The remaining pieces (cellCount, the textUnits label, textUnits and the closing parenthesis)
    // are handed to the helper in output order.
    return StringHelper.appendIntStringInt(sb, this.cellCount, ", textUnits=", this.textUnits, ")");
  }
}
