/*
 * Holds string action identifiers for dialogs as constants that callers can compare by value, for
 * example with equals.
 */
package app.dialog.actions;

import app.annotation.NonNull2;

/**
 * 通用弹框动作标识。
 */
public final class DialogActions {
    @NonNull2
    public static final String DELETE = "delete";
    @NonNull2
    public static final String CLOSE = "close";
    @NonNull2
    public static final String AGREE = "agree";
    @NonNull2
    public static final String REFUSE = "refuse";
}
