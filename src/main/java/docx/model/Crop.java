/*
 * Immutable value made of four integer crop edges, with equality, hashing and a text form that
 * cover all four edges.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Crop {
	
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;
	
	public Crop(int left, int top, int right, int bottom) {
	this.left = left;
	this.top = top;
	this.right = right;
	this.bottom = bottom;
	}
	
	public String toString() {
		return BuilderAppender.finishWithTwoInts2(HashCombiner.startWithTwoInts(this.left, this.top, "Crop(left=", ", top=", ", right="), this.right, ", bottom=", this.bottom, ")");
		}
	
	public int hashCode() {
		// Folds left, top, right, then bottom through HashUtil.combineIntHash with multiplier 31.
		// equals compares the same four fields, so equal crops hash alike.
		return Integer.hashCode(this.bottom) + HashUtil.combineIntHash(this.right, HashUtil.combineIntHash(this.top, Integer.hashCode(this.left) * 31, 31), 31);
		}
	
	/**
	 * All four edges must match exactly. Any other type, including null, is unequal.
	 */
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof Crop) {
				Crop crop = (Crop)other;
				if(this.left == crop.left) {
					if(this.top == crop.top) {
						if(this.right == crop.right) {
							if(this.bottom == crop.bottom) {
								return true;
							}
						}
					}	
				}
			}
			return false;	
		} else {return true;	}
			
		
	}

}
