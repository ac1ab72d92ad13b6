/*
 * Builds a four-character phonetic code: the cleaned first letter, then up to three digits, padded
 * with '0'. Each digit comes from a 26-entry table indexed by letter minus 'A'. getEncodedCharAt
 * yields each letter's digit and applies the H/W skip rule, and encodeSoundex drops repeated
 * digits and '0' codes. difference scores two strings through SoundexHelper by encoding both with
 * soundex.
 */
package app.codec2;

import encoder.ReportItem;
import encoder.StringEncoder;

public class Soundex implements StringEncoder {
   public static final String MAPPING_STRING = "01230120022455012623010202";
   public static final char[] MAPPING_CHARS = "01230120022455012623010202".toCharArray();
   public static final Soundex DEFAULT_INSTANCE = new Soundex();
   public int maxLength = 4;
   public final char[] mapping;

   public Soundex() {
      this.mapping = MAPPING_CHARS;
   }

   public int difference(String s1, String s2) throws ReportItem {
      return SoundexHelper.difference(this, s1, s2);
   }

   @Override
   public String soundex(String str) {
      return this.encodeSoundex(str);
   }

   // A letter after H or W is skipped when it codes the same as the letter before the H or W.
   public final char getEncodedCharAt(String str, int index) {
      char mappedChar = this.mapCharacter(str.charAt(index));
      // The check needs two letters before the current one, so it starts at index 2, and '0'-coded
      // letters are never skipped.
      if (index > 1 && mappedChar != '0') {
         char preChar = str.charAt(index - 1);
         if ('H' == preChar || 'W' == preChar) {
            char pre2Char = str.charAt(index - 2);
            char mapPre2Char = this.mapCharacter(pre2Char);
            // The letter is also skipped when the letter two back is itself H or W, whatever its
            // digit.
            if (mapPre2Char == mappedChar || 'H' == pre2Char || 'W' == pre2Char) {
               // Returns NUL, not '0'. encodeSoundex skips NUL without updating last, while a '0'
               // code does update last.
               return 0;
            }
         }
      }

      return mappedChar;
   }

   public int getMaxLength() {
      return this.maxLength;
   }

   public final char mapCharacter(char ch) {
      int index = ch - 65;
      // Letters outside A to Z, which clean keeps because Character.isLetter accepts them, raise
      // IllegalArgumentException here.
      if (index >= 0 && index < this.getMapping().length) {
         return this.getMapping()[index];
      } else {
         throw new IllegalArgumentException("The character is not mapped: " + ch);
      }
   }

   public final char[] getMapping() {
      return this.mapping;
   }

   public void setMaxLength(int i) {
      this.maxLength = i;
   }

   public String encodeSoundex(String originalStr) {
      if (originalStr == null) {
         return null;
      } else {
         String cleanStr = SoundexHelper.clean(originalStr);
         if (cleanStr.length() == 0) {
            return cleanStr;
         } else {
            char[] resBarr = new char[4];
            // Pre-filling with '0' pads short results; a name yielding one digit becomes letter,
            // digit, '0', '0'.
            resBarr[0] = resBarr[1] = resBarr[2] = resBarr[3] = '0';
            int resBarrIndex = 0;
            resBarr[resBarrIndex++] = cleanStr.charAt(0);
            // Seeding last with the first letter's own digit drops a second letter that has the
            // same digit.
            char last = this.getEncodedCharAt(cleanStr, 0);

            int index;
            // Stops as soon as four characters are filled; the rest of the string is ignored.
            for(index = 1; index < cleanStr.length() && resBarrIndex < 4; ++index) {
               char ch = this.getEncodedCharAt(cleanStr, index);
               if (ch != 0) {
                  // '0' digits are never written but still update last, so equal digits separated
                  // by a '0'-coded letter both appear.
                  if (ch != '0' && ch != last) {
                     resBarr[resBarrIndex++] = ch;
                  }

                  last = ch;
               }
            }

            return new String(resBarr);
         }
      }
   }

   @Override
   public Object encode(Object obj) throws ReportItem {
      if (!(obj instanceof String)) {
         throw new ReportItem("Parameter supplied to Soundex encode is not of type java.lang.String");
      } else {
         return this.encodeSoundex((String)obj);
      }
   }

   public Soundex(char[] chars) {
      // Copies the table so the caller's array stays independent of this encoder.
      this.mapping = new char[chars.length];
      System.arraycopy(chars, 0, this.mapping, 0, chars.length);
   }

   public Soundex(String mappingStr) {
      this.mapping = mappingStr.toCharArray();
   }
}
