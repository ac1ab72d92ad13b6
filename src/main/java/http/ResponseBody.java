/*
 * Holds a response payload as a byte array with its content type and declared length, built
 * through a nested Builder. The length is stored as given and is not derived from the array, so it
 * can differ from bytes.length or stay 0. newBuilder copies the three fields and shares the same
 * array.
 */
package http;

/**
 * response body
 */
public class ResponseBody {

    public String contentType;

    public long contentLength;

    public byte[] bytes;

    public ResponseBody(Builder builder) {
        this.contentType = builder.contentType;
        this.contentLength = builder.contentLength;
        this.bytes = builder.bytes;
    }

    /**
     * Returns the data.
     */
    public final byte[] getBytes() {
        // Returns the stored array itself, so writes to it change this body and any body copied
        // from it.
        return bytes;
    }

    /**
     * Returns the contentType.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Returns the ContentLength.
     */
    public long getContentLength() {
        return contentLength;
    }

    /**
     *  return a builder.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * builder.
     */
    public static final class Builder {

        public String contentType;

        public long contentLength;

        public byte[] bytes;

        /**
         * contentLength.
         */
        public Builder setContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        /**
         * set the data.
         */
        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        /**
         * set the contentType.
         */
        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * build responseBody.
         */
        public ResponseBody build() {
            return new ResponseBody(this);
        }

        public Builder(ResponseBody responseBody) {
            this.contentType = responseBody.contentType;
            this.contentLength = responseBody.contentLength;
            this.bytes = responseBody.bytes;
        }

        /**
         * Starts with a null type, zero length and null bytes.
         */
        public Builder() {

        }
    }
}
