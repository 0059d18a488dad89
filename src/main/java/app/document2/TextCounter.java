/*
 * Accumulates text statistics across successive scan calls, so a document can be fed in pieces,
 * and snapshot turns the running counters into a DocumentStats. The flags for carriage return,
 * open word and current-line text carry over between calls. As a result, a line break or a word
 * split across two pieces is still counted once.
 */
package app.document2;
import app.document3.DocumentStats;

import app.navigation.ViewerHelpers;

public final class TextCounter {
   public int characters;
   public boolean hasText;
   public boolean inWord;
   public boolean lastWasCarriageReturn;
   public boolean lineHasText;
   public int lineCount;
   public int nonBlankLines;
   public int nonWhitespaceChars;
   public int words;

   public final void scan(CharSequence text) {
      // Every character sets hasText, line breaks included. characters skips '\n' and '\r'. A word
      // is a run of characters that ViewerHelpers.isWhitespaceOrSpace rejects.
      for(int index = 0; index < text.length(); ++index) {
         char ch = text.charAt(index);
         this.hasText = true;
         // A '\n' directly after '\r' belongs to the same line break.
         if (ch == '\n' && this.lastWasCarriageReturn) {
            this.lastWasCarriageReturn = false;
         } else {
            this.lastWasCarriageReturn = ch == '\r';
            if (ch != '\n' && ch != '\r') {
               ++this.characters;
               if (!ViewerHelpers.isWhitespaceOrSpace(ch)) {
                  ++this.nonWhitespaceChars;
                  this.lineHasText = true;
                  if (!this.inWord) {
                     ++this.words;
                     this.inWord = true;
                  }
               } else {
                  this.inWord = false;
               }
            } else {
               if (this.lineHasText) {
                  ++this.nonBlankLines;
               }

               this.lineHasText = false;
               ++this.lineCount;
               this.inWord = false;
            }
         }
      }

   }

   /**
    * The last line counts even without a trailing break. Trace "ab cd\r\n\nx": 3 words, 6
    * characters, lineCount 2, nonBlankLines 1, and lineHasText true at the end. That gives 2 text
    * lines and 3 total lines. Empty input gives 0 total lines, while a lone "\n" gives 2.
    */
   public final DocumentStats snapshot() {
      int textLines;
      if (this.lineHasText) {
         textLines = this.nonBlankLines + 1;
      } else {
         textLines = this.nonBlankLines;
      }

      int totalLines;
      if (this.hasText) {
         totalLines = this.lineCount + 1;
      } else {
         totalLines = 0;
      }

      return new DocumentStats(this.words, this.characters, this.nonWhitespaceChars, textLines, totalLines);
   }
}
