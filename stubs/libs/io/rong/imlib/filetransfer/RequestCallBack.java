/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): the owner of a Request
 * (the media uploader) that hears of its outcome.
 */
package io.rong.imlib.filetransfer;

public interface RequestCallBack {
}
