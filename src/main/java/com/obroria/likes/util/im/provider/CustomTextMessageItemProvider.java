/*
 * Declares an empty conversation-list provider that overrides nothing, so all its behaviour comes
 * from BaseConversationProvider.
 */
package com.obroria.likes.util.im.provider;

import androidx.compose.runtime.internal.StabilityInferred;

import io.rong.imkit.conversationlist.provider.BaseConversationProvider;

@StabilityInferred(parameters = 0)


public final class CustomTextMessageItemProvider extends BaseConversationProvider {
    public static final int $stable = 8;

}
