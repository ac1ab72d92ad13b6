/*
 * Carries the outcome of an HTTP exchange: status code, message, protocol, send and receive times,
 * the request's HeadBuilder and a ResponseBody. Instances are made through Builder, and newBuilder
 * copies every field into a fresh Builder so an adjusted response can be built from an existing
 * one without altering it. The copy is shallow, so the body and request objects are shared between
 * the old and the new response.
 */
package http;

import net.rentarex.HeadBuilder;

/*
 * HTTP response
 */
public class Response {

    public HeadBuilder request;

    public int code;

    public String message;

    public long sentRequestAtMillis;

    public long receivedResponseAtMillis;

    public String protocol;

    public ResponseBody body;

    /**
     * Copies the builder's fields once, so changing the builder afterwards does not affect this
     * response.
     */
    public Response(Builder builder) {
        this.body = builder.body;
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
        this.protocol = builder.protocol;
    }

    /**
     * Returns the code of the response.
     */
    public int getCode() {
        return code;
    }


    /**
     * Returns the response body.
     */
    public ResponseBody getBody() {
        return body;
    }

    /**
     * Returns the request.
     */
    public HeadBuilder getRequest() {
        return request;
    }

    /**
     * Returns the message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns the receive time.
     */
    public long getReceivedResponseAtMillis() {
        return receivedResponseAtMillis;
    }

    /**
     * Returns the protocol.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Returns the SendRequestAt.
     */
    public long getSentRequestAtMillis() {
        return sentRequestAtMillis;
    }

    /**
     * is result success.
     */
    public boolean isSuccessful() {
        // True only for exactly 200: a 204 response fails this check while isStatusSuccess accepts
        // it.
        return code == 200;
    }

    /**
     * whether the code is in the 2xx range.
     */
    public boolean isStatusSuccess() {
        // Covers 200 through 299; for example 299 passes, while 199 and 300 do not.
        return code >= 200 && code < 300;
    }

    /**
     * get Builder.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }


    /**
     * Fields start at Java defaults, so a response built without setters has code 0, zero times
     * and a null message, protocol, request and body; code 0 makes both success checks return
     * false.
     */
    public static final class Builder {
        public HeadBuilder request;

        public int code;

        public String message;

        public long sentRequestAtMillis;

        public long receivedResponseAtMillis;

        public String protocol;

        public ResponseBody body;

        /**
         * set response body.
         */
        public Builder setBody(ResponseBody body) {
            this.body = body;
            return this;
        }

        /**
         * set response code.
         */
        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        /**
         * set request.
         */
        public Builder setRequest(HeadBuilder request) {
            this.request = request;
            return this;
        }

        /**
         * set message.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * set send at time.
         */
        public Builder setSentRequestAtMillis(long sentRequestAtMillis) {
            this.sentRequestAtMillis = sentRequestAtMillis;
            return this;
        }

        /**
         * set receive at time.
         */
        public Builder setReceivedResponseAtMillis(long receivedResponseAtMillis) {
            this.receivedResponseAtMillis = receivedResponseAtMillis;
            return this;
        }

        /**
         * set protocol.
         */
        public Builder setProtocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * build response.
         */
        public Response build() {
            // Each call creates a new Response from the current builder state, so one builder can
            // produce several responses.
            return new Response(this);
        }

        public Builder() {

        }

        /**
         * Shallow copy: the body and request references are shared with the source response, not
         * cloned.
         */
        public Builder(Response response) {
            this.body = response.body;
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
            this.protocol = response.protocol;
        }
    }
}
