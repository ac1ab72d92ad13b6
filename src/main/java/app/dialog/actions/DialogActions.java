/*
 * Holds string action identifiers for dialogs as constants that callers can compare by value, for
 * example with equals.
 */
package app.dialog.actions;

import androidx.annotation.NonNull;

/**
 * 通用弹框动作标识。
 */
public final class DialogActions {
    @NonNull
    public static final String DELETE = "delete";
    @NonNull
    public static final String CLOSE = "close";
    @NonNull
    public static final String AGREE = "agree";
    @NonNull
    public static final String REFUSE = "refuse";
}
