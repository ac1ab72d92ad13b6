/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): the storage platform a
 * media uploader serves; the in-process cloud has no storage platform.
 */
package io.rong.imlib.filetransfer.upload;

public class FilePlatformInfo {
}
