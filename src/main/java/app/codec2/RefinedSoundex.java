/*
 * Builds a phonetic code for a string. SoundexHelper.clean first keeps only the upper-cased
 * letters. The first letter is then written as is, followed by a digit for each letter. Each digit
 * comes from a 26-entry table indexed by letter minus 'A', and runs of equal digits are collapsed.
 * Unlike Soundex, the result has no fixed length.
 */
package app.codec2;

import encoder.ReportItem;
import encoder.StringEncoder;

public class RefinedSoundex implements StringEncoder {
   public static final String MAPPING_STRING = "01360240043788015936020505";
   public static final char[] MAPPING_CHARS = "01360240043788015936020505".toCharArray();
   public static final RefinedSoundex DEFAULT_INSTANCE = new RefinedSoundex();
   public final char[] mapping;

   public RefinedSoundex() {
      // Shares the static MAPPING_CHARS array instead of copying it, so all default instances read
      // the same array.
      this.mapping = MAPPING_CHARS;
   }

   public int difference(String s1, String s2) throws ReportItem {
      return SoundexHelper.difference(this, s1, s2);
   }

   @Override
   public String soundex(String str) {
      String encoded = this.encodeRefined(str);
      return encoded;
   }

   public char mapCharacter(char ch) {
      // Non-letters map to NUL, which encodeRefined writes nothing for. Upper-case letters outside
      // A to Z would index past the 26 entries.
      return !Character.isLetter(ch) ? 0 : this.mapping[Character.toUpperCase(ch) - 65];
   }

   public String encodeRefined(String originalStr) {
      if (originalStr == null) {
         return null;
      } else {
         String cleanStr = SoundexHelper.clean(originalStr);
         if (cleanStr.length() == 0) {
            return cleanStr;
         } else {
            StringBuffer sBuffer = new StringBuffer();
            sBuffer.append(cleanStr.charAt(0));
            // Starting from '*' lets the first letter's digit always be written.
            char lastChar = '*';

            // Starts at 0, not 1, so the first letter appears twice: once as itself and once as
            // its digit.
            for(int i = 0; i < cleanStr.length(); ++i) {
               char ch = this.mapCharacter(cleanStr.charAt(i));
               // Only a change of digit is written, so adjacent letters sharing a digit give one
               // digit.
               if (ch != lastChar) {
                  if (ch != 0) {
                     sBuffer.append(ch);
                  }

                  lastChar = ch;
               }
            }

            return sBuffer.toString();
         }
      }
   }

   @Override
   public Object encode(Object obj) throws ReportItem {
      if (!(obj instanceof String)) {
         throw new ReportItem("Parameter supplied to RefinedSoundex encode is not of type java.lang.String");
      } else {
         return this.encodeRefined((String)obj);
      }
   }

   public RefinedSoundex(char[] chars) {
      // Copies the given table, so later writes to the caller's array do not reach this encoder.
      this.mapping = new char[chars.length];
      System.arraycopy(chars, 0, this.mapping, 0, chars.length);
   }

   public RefinedSoundex(String mappingStr) {
      this.mapping = mappingStr.toCharArray();
   }
}
