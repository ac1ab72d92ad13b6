/*
 * Reads a string one character at a time, with a single pushed-back character in peeked that next,
 * peek, hasNext and remaining serve before the text. The cursor advances only when next takes a
 * character from the text, so taking a pushed-back one leaves position unchanged. mark and reset
 * save and restore both position and peeked, so a caller can try a parse and then rewind.
 */
package util;

/**
 * Provides a simple read head facility over a string with one-character peek.
 */
public class TextScanner {
	public String text;
	public int position = 0;
	public int markedPosition = 0;

	public Character peeked;
	public Character markedPeeked;

	public TextScanner(String text) {
		this.text = text;
	}

	public static boolean isHexDigit(Character ch) {
		if (ch == null) {
			return false;
		}
		char c = ch.charValue();

		return c >= '0' && c <= '9' || c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F';
	}

	public static boolean isOctalDigit(Character ch) {
		if (ch == null) {
			return false;
		}
		char c = ch.charValue();
		return c >= '0' && c <= '7';
	}

	/**
	 * Always consumes one character, even when it is not a hex digit; the caller then gets null
	 * and the character is lost unless reset is used.
	 */
	public Character nextHexDigit() {
		Character c = next();
		if (c == null) {
			return null;
		} else if (isHexDigit(c)) {
			return c;
		} else {
			return null;
		}
	}

	/**
	 * Overwrites any character already held, so only one character can be pushed back. Example:
	 * over "ab", next gives 'a', then setPeeked('x'), then next gives 'x' with position still 1,
	 * then 'b'.
	 */
	public void setPeeked(Character c) {
		this.peeked = c;
	}

	public boolean hasNext() {
		if (peeked != null) {
			return true;
		} else if (text == null) {
			return false;
		} else if (text.length() == 0) {
			return false;
		} else if (position >= text.length()) {
			return false;
		} else {
			return true;
		}
	}

	public boolean isNext(char ch) {
		if (peeked != null) {
			return peeked.charValue() == ch;
		} else if (text == null) {
			return false;
		} else if (text.length() == 0) {
			return false;
		} else if (position >= text.length()) {
			return false;
		} else {
			char c = text.charAt(position);
			return c == ch;
		}
	}

	public int getPosition() {
		return position;
	}

	public void mark() {
		markedPeeked = peeked;
		markedPosition = position;
	}

	public Character next() {
		if (peeked != null) {
			Character c = peeked;
			peeked = null;
			return c;
		} else if (text == null) {
			return null;
		} else if (text.length() == 0) {
			return null;
		} else if (position >= text.length()) {
			return null;
		} else {
			char c = text.charAt(position);
			position++;
			return c;
		}
	}

	public Character nextOctalDigit() {
		Character c = next();
		if (c == null) {
			return null;
		} else if (TextScanner.isOctalDigit(c)) {
			return c;
		} else {
			return null;
		}
	}

	public Character peek() {
		if (peeked != null) {
			return peeked;
		} else if (text == null) {
			return null;
		} else if (text.length() == 0) {
			return null;
		} else if (position >= text.length()) {
			return null;
		} else {
			char c = text.charAt(position);
			return c;
		}
	}

	public String remaining() {
		String remain = text.substring(position);
		if (peeked != null) {
			remain = peeked + remain;
		}
		return remain;
	}

	public void reset() {
		peeked = markedPeeked;
		position = markedPosition;
	}
}
