/*
 * Stand-in for RongCloud's IMKit (not served; see README): the result of a change, with all errors.
 */
package io.rong.imkit.usermanage.interfaces;

import java.util.List;

import io.rong.imlib.IRongCoreEnum;

public interface OnDataChangeEnhancedListener<T> {
    void onDataError(IRongCoreEnum.CoreErrorCode errorCode, List<String> errorMsgs);
}
