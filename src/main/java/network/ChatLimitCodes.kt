/*
 * The flags with which user/checkCanInitiateChat refuses a chat: limited until the peer answers,
 * banned from chatting, and a plain refusal whose text is shown as it is.
 */
package network

object ChatLimitCodes {
    const val limitCode = 72
    const val bannedCode = 73
    const val normalLimitCode = 0
}
