/*
 * The flags BaseResponseConverter and AppUiHelper compare answers against.
 */
package app.api

/**
 * The numeric codes are companion vals, not const, so Java reads each one through
 * ResponseCodes.Companion, e.g. getSuccessCode() for 100.
 */
class ResponseCodes {
    companion object {
        val successCode = 100
        val alternateSuccessCode = 101
        val firstObjectCode = 7
        val secondObjectCode = 42
        val thirdObjectCode = 43
        val fourthObjectCode = 45
        val loginExpiredCode = 40001
        val bannedCode = 40002
        val blockedCode = 5
        val publishDynamicCode = 205
    }
}
