/*
 * Callback base for option dialogs; by default the chosen position is ignored.
 */
package com.torlaren.maskproject.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

/** 弹窗选择点击事件 */
@StabilityInferred(parameters = 1)
public abstract class DialogOptionClick {
	public void dialogOptionClick(int position) {
	}

}
