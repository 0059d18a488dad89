/*
 * Immutable description of a package part, holding its path, root local name, namespace, content
 * type and relationship type. It is compared field by field and hashed over all five fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.ObjectChecks;
import text2.HashUtils;

public final class Spec {
	public final String path;
	public final String rootLocal;
	public final String namespace;
	public final String contentType;
	public final String relationshipType;
	
	public Spec(String path, String rootLocal, String namespace, String contentType, String relationshipType) {
		this.path = path;
		this.rootLocal = rootLocal;
		this.namespace = namespace;
		this.contentType = contentType;
		this.relationshipType = relationshipType;
	}
	
	public String toString() {
		StringBuilder builder = HashUtils.startBuilder("Spec(path=", this.path, ", rootLocal=", this.rootLocal, ", namespace=");
		HashUtils.appendPairs2(builder, this.namespace, ", contentType=", this.contentType, ", relationshipType=");
		return HashUtil.appendAndClose(builder, this.relationshipType, ")");	}

	public int hashCode() {
		// Calls hashCode on path and relationshipType directly, so those two must be non-null when
		// hashing. The middle three fields are folded in through HashUtils.combineHash with
		// multiplier 31.
		return HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.path.hashCode() * 31, 31, this.rootLocal), 31, this.namespace), 31, this.contentType)
				 + this.relationshipType.hashCode();
	}
	 
	/**
	 * Equal only when all five strings match through ObjectChecks.areEqual. Other types and null
	 * are unequal.
	 */
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof Spec) {
				Spec spec = (Spec)other;
				if(ObjectChecks.areEqual(this.path, spec.path)) {
					if(ObjectChecks.areEqual(this.rootLocal, spec.rootLocal)) {
						if(ObjectChecks.areEqual(this.namespace, spec.namespace)) {
							if(ObjectChecks.areEqual(this.contentType, spec.contentType)) {
								if(ObjectChecks.areEqual(this.relationshipType, spec.relationshipType)) {
									return true;
								}
							}
						}
					}
				}

				return false;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}
}
