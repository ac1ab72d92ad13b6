/*
 * Stand-in for RongCloud's IMKit (not served; see README): chooses and filters what the
 * conversation list shows.
 */
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);
}
