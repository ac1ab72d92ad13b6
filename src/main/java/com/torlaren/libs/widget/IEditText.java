/*
 * An EditText that colours a leading "#...#" tag and treats it as one unit for cursor movement and
 * backspace. It shows the right-hand clear icon only while there is text, and reports every text
 * change to a listener along with an integer tag. Every text change runs refreshTagSpans, which
 * rebuilds tagSpans. onSelectionChanged and TagInputConnection read that list to push the cursor
 * to the tag's edges and to make the first backspace select the whole tag. spanDeleting and
 * lastDeletedSpan carry that two-step delete between the input connection and the selection
 * callback, and getChar and getString split the text where the tag ends.
 */
package com.torlaren.libs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IEditText extends AppCompatEditText {

	public Drawable leftDrawable;

	public Drawable rightDrawable;
	/**
	 * 设置该edit 的tag
	 */
	public int editTag = 0;
	/**
	 * 字符输入监听
	 */
	public OnTagChangedListener changedListener;
	/**
	 * Created on the first setText and reused after that, so every later setText posts the same
	 * Runnable.
	 */
	public Runnable selectEndTask;

	/**
	 * True after a first backspace has selected a tag; the next backspace then deletes it, and any
	 * text change resets it.
	 */
	public boolean spanDeleting;
	public int tagColor;
	/** 最多显示的tag 数目 */
	public int maxTags = 0;
	public List<TagSpan> tagSpans;

	/**
	 * Matches '#', then one or more CJK ideographs in U+4E00–U+9FA5, word characters or hyphens,
	 * then a closing '#'. A space inside stops the match, so "#ab c#" is not a tag.
	 */
	public static final String TAG_PATTERN = "#[\\u4e00-\\u9fa5\\w\\-]+#";

	public Pattern tagPattern;
	/**
	 * The tag selected by the last first-press backspace; onSelectionChanged leaves a selection
	 * equal to its range alone.
	 */
	public TagSpan lastDeletedSpan;

	public IEditText(Context context) {
		super(context);
		initView();
	}

	public IEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public IEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		tagSpans = new ArrayList<IEditText.TagSpan>();
		tagColor = Color.YELLOW;
		tagPattern = Pattern.compile(TAG_PATTERN);
		refreshTagSpans();
		
		updateCompoundDrawables();
		addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 发生变化，抛出监听
				if (changedListener != null) {
					// Fires for every edit, including setText and the clear icon, and passes the
					// trimmed text rather than the raw text.
					changedListener.onTagChanged(getInputResult(), editTag);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				//刷新右侧图标
				updateCompoundDrawables();
			}
		});
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		// Runs on every change once initView has run, so tagSpans and the colouring are rebuilt
		// from the current text each time.
		if (tagPattern == null) {
			return;
		}
		refreshTagSpans();
	}

	/**
	 * 判断当前输入的是否是手机号
	 *
	 * @return true : 是， false： 不是
	 */
	public boolean isPhoneNumber() {
		String inputResult = this.getInputResult();

		if (TextUtils.isEmpty(inputResult)) {
			// 不能为空
			return false;
		}
		// Exactly 11 digits with a leading 1; matches() needs the whole trimmed string, so
		// "13800000000" passes and "+8613800000000" fails.
		String regexStr = "[1]\\d{10}";
		return inputResult.matches(regexStr);
	}

	
	/**
	 * 警告不能为空
	 */
	public void requireNonEmpty(String text) {
		// Checks the trimmed text, so input of only spaces also throws, with text as the message.
		if (TextUtils.isEmpty(getInputResult())) {
			throw new NullPointerException(text);
		}
	}
	
	public interface OnTagChangedListener {
		/**
		 * 当字符发生了变化后
		 * 
		 * @param num
		 *            当前数字
		 */
		void onTagChanged(String num, int editTag);
	}

	public final void refreshTagSpans() {
		// Any text change cancels a half-done two-step tag delete.
		spanDeleting = false;
		if (tagSpans != null) {
			tagSpans.clear();
		}
		Editable editable = getText();
		// On empty text the list is cleared but no spans are touched.
		if (editable == null || TextUtils.isEmpty(editable.toString())) {
			return;
		}
		ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
		// Removes every foreground colour span in the text, not only ones set here, before
		// colouring again.
		for (ForegroundColorSpan span : spans) {
			editable.removeSpan(span);
		}
		String string = editable.toString();
		Matcher matcher = tagPattern.matcher(string); // 获取匹配器
		int start;
		int end = -1;
		while (matcher.find()) {
			String key = matcher.group(); // 获得匹配后的结果
			// Searching from the previous end finds this occurrence instead of an earlier
			// identical one.
			if (end != -1) {
				start = string.indexOf(key, end);
			} else {
				start = string.indexOf(key);
			}
			end = start + key.length();
			// 只处理位于开头的 tag
			if (start != 0) {
				// Any later match starts at or after the previous end, which is above 0, so at
				// most one tag is ever coloured and recorded.
				break;
			}
			// EXCLUSIVE_INCLUSIVE lets the span grow with text typed right after the closing '#';
			// the next refresh sets it back to the matched range.
			editable.setSpan(new ForegroundColorSpan(tagColor), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			// Even with maxTags 0 one span is recorded, since size 0 <= 0.
			if (tagSpans.size() <= maxTags) {
				tagSpans.add(new TagSpan(start, end));
			}
		}
	}

	/**
	 * Both ends are inclusive, so a cursor at the tag's start or just after its closing '#' counts
	 * as inside. The first matching span is returned.
	 */
	public final TagSpan findContainingSpan(int selStart, int selEnd) {
		if (tagSpans == null) {
			return null;
		}
		for (TagSpan span : tagSpans) {
			if (span.contains(selStart, selEnd)) {
				return span;
			}
		}
		return null;
	}

	/**
	 * Uses strict bounds, so a position on a tag edge does not overlap; this keeps the snap in
	 * onSelectionChanged from firing again after it moves the cursor to an edge.
	 */
	public final TagSpan findOverlappingSpan(int selStart, int selEnd) {
		if (tagSpans == null) {
			return null;
		}
		for (TagSpan span : tagSpans) {
			if (span.overlaps(selStart, selEnd)) {
				return span;
			}
		}
		return null;
	}

	public class TagSpan {
		public int start;
		public int end;

		public TagSpan(int start, int end) {
			this.start = start;
			this.end = end;
		}

		public boolean contains(int selStart, int selEnd) {
			return start <= selStart && end >= selEnd;
		}

		/**
		 * For tag [0,5]: position 2 gives 2-3=-1 and returns 0; position 3 gives 3-2=1 and returns
		 * 5. A tie goes to the end.
		 */
		public int nearestEdge(int selPos) {
			int startDist = selPos - start;
			int endDist = end - selPos;
			if (startDist - endDist >= 0) {
				return end;
			} else {
				return start;
			}
		}

		/**
		 * Accepts either order because sendKeyEvent selects from end back to start.
		 */
		public boolean equalsRange(int start, int end) {
			return this.start == start && this.end == end
					|| this.start == end && this.end == start;
		}

		/**
		 * True when either endpoint lies strictly inside; a selection whose ends both lie outside
		 * the tag returns false even if it covers it.
		 */
		public boolean overlaps(int start, int end) {
			return start > this.start && start < this.end
					|| end > this.start && end < this.end;
		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Acts only on release, and only once a right drawable has been captured.
		if (isEnabled() && rightDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int) event.getX();
			int width = getWidth();
			int spaceWidth = getTotalPaddingRight();
			int iconWidth = getPaddingRight();
			// 点击落在右侧图标范围内时清空内容
			if ((x > (width - spaceWidth)) && (x < (width - iconWidth))) {
				this.setText("");
				// Turning the release into a cancel stops the base view from treating it as a
				// normal tap.
				event.setAction(MotionEvent.ACTION_CANCEL);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// The selection sendKeyEvent just made is left alone, which keeps the tag selected and
		// spanDeleting set.
		if (lastDeletedSpan != null && lastDeletedSpan.equalsRange(selStart, selEnd)) {
			return;
		}
		TagSpan span = findContainingSpan(selStart, selEnd);
		// A cursor or selection ending exactly at the tag's end resets the two-step delete.
		if (span != null && span.end == selEnd) {
			spanDeleting = false;
		}
		span = findOverlappingSpan(selStart, selEnd);
		if (span != null) {
			// A cursor inside the tag jumps to the nearer edge.
			if (selStart == selEnd) {
				setSelection(span.nearestEdge(selStart));
			} else {
				// A selection partly inside the tag is widened to the whole tag; each setSelection
				// calls this method again.
				if (selEnd < span.end) {
					setSelection(selStart, span.end);
				}
				if (selStart > span.start) {
					setSelection(span.start, selEnd);
				}
			}
		}
	}

	/**
	 * 只记录第一个 tag，参数不参与计算
	 */
	public void setCharSize(int charSize) {
		this.maxTags = 1;
	}

	/**
	 * 获取编辑内容
	 * @return 编辑内容
	 */
	public String getString( ) {
		if(tagSpans.size() == 0){
			return getText().toString() ;
		}
		// For "#abc#hello" the span is [0,5], so this returns "hello".
		return getText().toString().substring(tagSpans.get(0).end);
	}

	/**
	 * 获取char 内容
	 * @return char 信息
	 */
	public String getChar() {
		if(tagSpans.size() == 0){
			return "" ;
		}
		String substring = getText().toString().substring(0, tagSpans.get(0).end);
		 // Strips the two '#': "#abc#" gives "abc".
		 return substring.substring(1,substring.length()-1);
	}

	
	/**
	 * 获取输入框的内容
	 */
	public String getInputResult() {
		String inputResult = getText().toString().trim();
		return inputResult;
	}

	/**
	 * 释放右侧图标
	 */
	@Override
	public void finalize() throws Throwable {
		super.finalize();
		rightDrawable = null;
	}

	public void setChangedListener(OnTagChangedListener changedListener) {
		this.changedListener = changedListener;
	}

	/**
	 * 直接将监听和标识进行注册
	 */
	public void setListenerAndTag(OnTagChangedListener changedListener, int editTag) {
		this.changedListener = changedListener;
		this.editTag = editTag;
	}

	public class TagInputConnection extends InputConnectionWrapper {
		public EditText editText;

		public TagInputConnection(InputConnection target, boolean mutable, IEditText editText) {
			super(target, mutable);
			this.editText = editText;
		}

		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			// Only the press-down of backspace is intercepted; every other key passes through.
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
				int selStart = editText.getSelectionStart();
				int selEnd = editText.getSelectionEnd();
				TagSpan span = findContainingSpan(selStart, selEnd);
				if (span == null) {
					spanDeleting = false;
					return super.sendKeyEvent(event);
				} else if (spanDeleting || selStart == span.start) {
					spanDeleting = false;
					return super.sendKeyEvent(event);
				} else {
					// 第一次删除时先选中整个 tag
					spanDeleting = true;
					lastDeletedSpan = span;
					// First press selects the whole tag and consumes the key, so nothing is
					// deleted yet.
					setSelection(span.end, span.start);
					return true;
				}
			}
			return super.sendKeyEvent(event);
		}

		@Override
		public boolean deleteSurroundingText(int beforeLength, int afterLength) {
			// A one-character backward delete from a soft keyboard is sent as backspace key events
			// so the same two-step tag rule applies. The up event is sent only if the down event
			// returned true.
			if (beforeLength == 1 && afterLength == 0) {
				return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
						&& sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
			}
			return super.deleteSurroundingText(beforeLength, afterLength);
		}
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Every input connection is wrapped so keyboard deletes go through the tag rule.
		return new TagInputConnection(super.onCreateInputConnection(outAttrs), true, this);
	}

	/**
	 * 更新右侧的按钮显示
	 */
	public final void updateCompoundDrawables() {

		// The right icon is hidden while the text is empty; the left one always stays.
		if (length() == 0) {
			// 设置左侧图片
			setCompoundDrawables(leftDrawable, null, null, null);
		} else {
			// 设置右侧图片
			setCompoundDrawables(leftDrawable, null, rightDrawable, null);
		}

	}

	@Override
	public void setCompoundDrawables(Drawable left, Drawable top,
	                                 Drawable right,
	                                 Drawable bottom) {

		// 存储右侧图标
		if (rightDrawable == null) {
			// Only the first non-null right drawable is kept, so passing null to hide the icon
			// does not lose it.
			rightDrawable = right;
		}

		if (leftDrawable == null) {
			leftDrawable = left;
		}

		super.setCompoundDrawables(left, top, right, bottom);
	}

	@Override
	public void setText(final CharSequence text, BufferType type) {
		super.setText(text, type);

		if (selectEndTask == null) {
			selectEndTask = new Runnable() {

				@Override
				public void run() {
					setSelection(getText().length());
				}
			};
		}

		// Posted so the cursor moves to the end after the current work finishes, for example after
		// the clear icon empties the field.
		post(selectEndTask);

	}
}
