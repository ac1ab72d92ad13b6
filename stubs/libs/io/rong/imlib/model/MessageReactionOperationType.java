/*
 * Stand-in for RongCloud's IM SDK (not served; see README): whether a reaction event adds or
 * removes a reaction, as parcelled by the tree's MessageReactionEventData.
 */
package io.rong.imlib.model;

public enum MessageReactionOperationType {
    ADD(1),
    REMOVE(2);

    private final int value;

    MessageReactionOperationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value, or null for any other value (0 stands for "none"). */
    public static MessageReactionOperationType valueOf(int value) {
        for (MessageReactionOperationType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }
}
