/*
 * Gives each upload category the directory and extension that ObjectKeyBuilder turns into an
 * object key; categories sharing a directory, such as the auth ones, are told apart only by their
 * generated file names.
 */
package app.cloud

sealed class MediaType(
    val directory: String, val extension: String
) {
    class Avatar : MediaType("avatar", ".jpg")
    class Dating : MediaType("dating", ".jpg")
    class Dynamic : MediaType("dynamic", ".jpg")
    class DynamicVideo : MediaType("dynamic", ".mp4")
    class AuthImage : MediaType("auth", ".jpg")
    class AuthVideo : MediaType("auth", ".mp4")
    class AuthImageSecond : MediaType("auth", ".jpg")
    class Position : MediaType("position", ".txt")
    class Photo : MediaType("photo", ".jpg")
    class Report: MediaType("report", ".jpg")
    class Video: MediaType("video", ".mp4")
    class Voice : MediaType("voice", ".acc")
}
