/*
 * Callback base for two-button dialogs; both methods are empty, so a subclass overrides only what
 * it needs.
 */
package com.torlaren.maskproject.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

/** 弹窗选择点击事件 */
@StabilityInferred(parameters = 1)
public abstract class DialogButtonClick {

	public void positiveButtonClick() {

	}

	public void negativeButtonClick() {

	}
}
