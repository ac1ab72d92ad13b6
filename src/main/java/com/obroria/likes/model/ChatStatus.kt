package com.obroria.likes.model

/** What the conversation screen lets the user do, from the server's answer about this chat. */
enum class ChatStatus {
    NORMAL, NORMAL_LIMIT, LIMIT, LIMIT_IMG, LIMIT_FACE, LIMIT_REAL, CHAT_CARD, GOLD, BANNED
}
