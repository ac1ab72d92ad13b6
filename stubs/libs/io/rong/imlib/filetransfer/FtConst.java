/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): the MIME types of
 * uploaded files.
 */
package io.rong.imlib.filetransfer;

public class FtConst {
    public enum MimeType {
        FILE_HTML("text/html");

        private final String name;

        MimeType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
