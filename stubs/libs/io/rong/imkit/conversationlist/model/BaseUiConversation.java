/*
 * Stand-in for RongCloud's IMKit (not served; see README): a conversation as the list shows it.
 */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
    }
}
