/*
 * The flags with which user/checkCanInitiateChat refuses a chat: limited until VIP (the VIP
 * prompt flag, which the response converter lets through with its data), banned (the account
 * ban, whose BannedStatusBean the response converter reads), and a plain refusal whose text is
 * shown as it is.
 */
package network

import app.api.ResponseCodes

object ChatLimitCodes {
    val limitCode = ResponseCodes.secondObjectCode
    val bannedCode = ResponseCodes.bannedCode
    const val normalLimitCode = 0
}
