/*
 * Immutable record of where one source table cell lands in a column grid. It holds its row, its
 * index in that row, its start and end columns, its source span and the cell itself, plus four
 * merge fields: a continuation flag, an optional root cell, a below flag and a row span. Equality,
 * hashing and text output all cover the ten fields in the same order.
 */
package app.docx;

import app.opener.StringHelper;
import docx.DocxTableCell;
import kotlin.jvm.internal.Intrinsics;

public final class DocxTableCellGridPlacement {
    
    public final int rowIndex; 
    public final int sourceCellIndex; 
    public final int startColumn;
    /**
     * No check ties endColumn to startColumn or sourceSpan; callers must keep them consistent.
     */
    public final int endColumn; 
    public final int sourceSpan; 
    public final DocxTableCell cell; 
    public final boolean isValidContinuation; 
    /**
     * The only optional field: equals compares it with null-tolerant areEqual and hashCode counts
     * null as 0, whereas cell is dereferenced in both and must be non-null.
     */
    public final DocxTableCell mergeRootCell;
      public final boolean hasContinuationBelow; 
      public final int validMergeRowSpan; 

  public  DocxTableCellGridPlacement(int rowIndex, int sourceCellIndex, int startColumn, int endColumn, int sourceSpan, DocxTableCell cell, boolean isValidContinuation, 
  DocxTableCell mergeRootCell,  boolean hasContinuationBelow, int validMergeRowSpan) {
       super();
       this.rowIndex = rowIndex; 
       this.sourceCellIndex = sourceCellIndex;
      this.startColumn = startColumn; 
      this.endColumn = endColumn; 
      this.sourceSpan = sourceSpan; 
      this.cell = cell;
      this.isValidContinuation = isValidContinuation;
       this.mergeRootCell = mergeRootCell;  
     this.hasContinuationBelow = hasContinuationBelow;
    this.validMergeRowSpan = validMergeRowSpan; 
  }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocxTableCellGridPlacement)) {
            return false;
        }
        
        DocxTableCellGridPlacement that = (DocxTableCellGridPlacement) object;
        
        // The int fields are compared first, so most mismatches are found before the cell's own
        // equals runs.
        if (this.rowIndex != that.rowIndex ||
        this.sourceCellIndex != that.sourceCellIndex) {
            return false;
        }
        if (this.startColumn != that.startColumn) {
            return false;
        }
        if (this.endColumn != that.endColumn) {
            return false;
        }
        if (this.sourceSpan != that.sourceSpan) {
            return false;
        }
      if (!this.cell.equals(that.cell)) {
            return false;
        }
        if (this.isValidContinuation != that.isValidContinuation) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mergeRootCell, that.mergeRootCell)) { 
            return false;
        }
        if (this.hasContinuationBelow != that.hasContinuationBelow) {
            return false;
        }
       return (this.validMergeRowSpan == that.validMergeRowSpan) ? true : false;
    }

    /**
     * 31-multiplier hash over the ten fields in the order equals checks them, so equal placements
     * hash alike.
     */
    public int hashCode() {
    int hash;
    hash =  Integer.hashCode(this.rowIndex);
    hash *= 31;
    hash += Integer.hashCode(this.sourceCellIndex);
    hash *= 31;
    hash += Integer.hashCode(this.startColumn);
    hash *= 31;
    hash += Integer.hashCode(this.endColumn);
    hash *= 31;
    hash += Integer.hashCode(this.sourceSpan);
    hash *= 31;  
    hash += this.cell.hashCode();
    hash *= 31;
    hash += Boolean.hashCode(this.isValidContinuation);
    hash *= 31;
    hash += (this.mergeRootCell == null) ? 0 : mergeRootCell.hashCode();
    hash *= 31;
    hash += Boolean.hashCode(this.hasContinuationBelow);
    hash *= 31;
    hash += Integer.hashCode(this.validMergeRowSpan);
 
       return hash;
    }

    public String toString() {
       // The helper calls receive the labels in field order; the last label handed over, ",
       // sourceSpan=", prefixes the sourceSpan value appended next.
       StringBuilder builder = StringHelper.buildIntPair(this.rowIndex, this.sourceCellIndex, 
       "DocxTableCellGridPlacement(rowIndex=", ", sourceCellIndex=", ", startColumn=");
       StringHelper.appendIntStringIntVoid(builder, this.startColumn, 
        ", endColumn=", this.endColumn, ", sourceSpan=");
       builder.append(this.sourceSpan);
       builder.append(", cell=");
       builder.append(this.cell);
       builder.append(", isValidContinuation=");
       builder.append(this.isValidContinuation);
       builder.append(", mergeRootCell=");
       builder.append(this.mergeRootCell);
       builder.append(", hasContinuationBelow="); 
       builder.append(this.hasContinuationBelow);
       builder.append(", validMergeRowSpan=");
       builder.append(this.validMergeRowSpan);
       builder.append(")");
       return builder.toString();
    }
}
