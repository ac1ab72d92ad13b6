/*
 * Wraps a byte array as a request body whose content type is always binary/octet-stream. The
 * builder copies any array passed to it, the body takes the builder's array, and getContent hands
 * out copies rather than the stored array.
 */
package net.rentarex;

import http.NamedObject;

/**
 * http的二进制请求体
 *
 */
public class RequestBinaryBody extends NamedObject {

    /**
     * 二进制内容
     */
    public final byte[] content;

    /**
     * 请求体中携带 二进制流
     */
    public static final String CONTENT_TYPE_BINARY = "binary/octet-stream";

    /**
     * 构造器
     *
     */
    public static final class BinaryBodyBuilder {

        /**
         * An empty array by default, so build without content gives a zero-length body.
         */
        public byte[] content = new byte[0];

        public static byte[] getContent(BinaryBodyBuilder builder) {
            return builder.content;
        }

        /**
         * 设置内容
         *
         * @param content 二进制流
         * @return {@link BinaryBodyBuilder}
         */
        public BinaryBodyBuilder setContent(byte[] content) {
            // A null argument keeps the previous content instead of clearing it.
            if (content != null) {
                this.content = content.clone();
            }
            return this;
        }

        public RequestBinaryBody build() {
            return new RequestBinaryBody(this);
        }

        public RequestBinaryBody buildWithContent(byte[] content) {
            if (content != null) {
                this.content = content.clone();
            }
            return new RequestBinaryBody(this);
        }
    }

    public RequestBinaryBody(BinaryBodyBuilder builder) {
        // Takes the builder's array without copying, so a builder reused after build shares that
        // array until setContent replaces it.
        this.content = BinaryBodyBuilder.getContent(builder);
    }

    /**
     * 获取二进制内容类型 content-type
     *
     * @return content-type
     */
    @Override
    public String getName() {
        return CONTENT_TYPE_BINARY;
    }

    /**
     * 获取body内容
     *
     * @return body内容
     */
    public byte[] getContent() {
        // Returns an empty array when content is null, so the result is never null.
        return content != null ? content.clone() : new byte[0];
    }

}
