/*
 * Stand-in for RongCloud's IM SDK (not served; see README): the error codes the app compares.
 */
package io.rong.imlib;

/**
 * Holds only a few of the SDK's core error codes, with the same numbers; the SDK's enum has many
 * more.
 */
public class IRongCoreEnum {
    public enum CoreErrorCode {
        UNKNOWN(-1, "unknown"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        NOT_IN_DISCUSSION(21406, "not in discussion"),
        RC_MSG_REPLACED_SENSITIVE_WORD(21502, "sensitive word replaced"),
        NOT_IN_GROUP(22406, "not in group"),
        FORBIDDEN_IN_GROUP(22408, "forbidden in group"),
        NOT_IN_CHATROOM(23406, "not in chatroom"),
        FORBIDDEN_IN_CHATROOM(23408, "forbidden in chatroom"),
        KICKED_FROM_CHATROOM(23409, "kicked from chatroom"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_VIDEO_COMPRESS_FAILED(34011, "video compress failed"),
        RC_MESSAGE_NULL_EXCEPTION(34020, "message is null");

        public final int code;
        public final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }
}
