/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): the transfer settings a
 * Request is built with; the in-process cloud has none.
 */
package io.rong.imlib.filetransfer;

public class Configuration {
}
