/*
 * The flags with which user/checkCanInitiateChat refuses a chat: limited until the peer answers,
 * banned (the account ban, whose BannedStatusBean the response converter reads), and a plain
 * refusal whose text is shown as it is.
 */
package network

import app.api.ResponseCodes

object ChatLimitCodes {
    const val limitCode = 72
    val bannedCode = ResponseCodes.bannedCode
    const val normalLimitCode = 0
}
