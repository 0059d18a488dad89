/*
 * A document item carrying only a row index, stored as given and returned by getIndex.
 */
package document.render;

public final class RowIndex extends DocumentItem
{

  public final int index;

  public RowIndex(int index)
  {
    this.index = index;
  }

  public final int getIndex()
  {
    return index;
  }
}
