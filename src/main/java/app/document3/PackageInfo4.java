/*
 * Describes a package by its name, version, architecture, description, file list, optional total
 * file count and truncated flag, as an immutable value. Equality compares each reference field
 * through l_2.c. The hash treats a null string or a null totalFiles as 0.
 */
package app.document3;

import app.util.l_2;
import app.layout.LayoutMath;
import database.ValueHelpers;
import java.util.List;
import text.StringConcat;

public final class PackageInfo4 {

   public final String packageName;
   public final String version;
   public final String architecture;
   public final String description;
   public final List files;
   public final Integer totalFiles;
   public final boolean truncated;


   public PackageInfo4(String packageName, String version, String architecture, String description, List files, Integer totalFiles, boolean truncated) {
      this.packageName = packageName;
      this.version = version;
      this.architecture = architecture;
      this.description = description;
      this.files = files;
      this.totalFiles = totalFiles;
      this.truncated = truncated;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PackageInfo4)) {
            return false;
         } else {
            PackageInfo4 that = (PackageInfo4)other;
            // Fields are compared in declaration order, and the chain stops at the first
            // difference.
            return !l_2.c(this.packageName, that.packageName)?false:(!l_2.c(this.version, that.version)?false:(!l_2.c(this.architecture, that.architecture)?false:(!l_2.c(this.description, that.description)?false:(!l_2.c(this.files, that.files)?false:(!l_2.c(this.totalFiles, that.totalFiles)?false:this.truncated == that.truncated)))));
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      String packageName = this.packageName;
      // Each nullable string contributes 0 when null. For example, if packageName is "a", its hash
      // is 97 and the result after this step is 97*31 = 3007.
      int result = (packageName == null ? 0 : packageName.hashCode()) * 31;
      String version = this.version;
      result = (result + (version == null ? 0 : version.hashCode())) * 31;
      String architecture = this.architecture;
      result = (result + (architecture == null ? 0 : architecture.hashCode())) * 31;
      String description = this.description;
      // The running value is multiplied by 31 after the description is added, and the files list
      // is then folded in through ValueHelpers.mixObjectHash with multiplier 31.
      result = ValueHelpers.mixObjectHash((result + (description == null ? 0 : description.hashCode())) * 31, 31, this.files);
      Integer totalFiles = this.totalFiles;
      result = (result + (totalFiles != null ? totalFiles.hashCode() : 0)) * 31;
      // The truncated flag is added last with no further multiplication, so it shifts the hash by
      // 1231 or 1237.
      return Boolean.hashCode(this.truncated) + result;
   }

   public String toString() {
      // The text is built in pieces: StringConcat writes the four string fields, plain appends add
      // files and totalFiles, and LayoutMath finishes with truncated and the closing parenthesis.
      StringBuilder builder = StringConcat.startBuilder("Info(packageName=", this.packageName, ", version=", this.version, ", architecture=");
      StringConcat.appendPairs(builder, this.architecture, ", description=", this.description, ", files=");
      StringBuilder tail = builder.append(this.files).append(", totalFiles=").append(this.totalFiles).append(", truncated=");
      return LayoutMath.appendBoolAndTrim(")", tail, this.truncated);
   }
}
