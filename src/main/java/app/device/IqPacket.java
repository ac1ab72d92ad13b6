/*
 * Models an iq stanza packet with a type, free-form attributes and optional child XML, and
 * converts it to and from a Bundle and to XML. The type defaults to GET, and a null type can still
 * arrive through fromString in the Bundle constructor. toXml handles that null by emitting get,
 * and toBundle handles it by omitting the key.
 */
package app.device;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IqPacket extends Packet {
    public IqType type = IqType.GET;
    /**
     * Backed by a HashMap, so the attributes are written in hash order rather than insertion
     * order, and a duplicate key keeps only its last value.
     */
    public final Map<String, String> attributes = new HashMap<>();

    public IqPacket() {
    }

    public synchronized void addAttributes(Map<String, String> attributes) {
        this.attributes.putAll(attributes);
    }

    @Override
    public Bundle toBundle() {
        Bundle b = super.toBundle();
        if (this.type != null) {
            b.putString("ext_iq_type", this.type.toString());
        }
        return b;
    }

    public IqType getType() {
        return this.type;
    }

    /**
     * Null falls back to GET, so values set through this method are never null.
     */
    public void setType(IqType type) {
        if (type == null) {
            this.type = IqType.GET;
        } else {
            this.type = type;
        }
    }

    /**
     * Works as a string-valued enum whose shared constants fromString returns, so callers can
     * compare types with ==.
     */
    public static class IqType {
        public static final IqType GET = new IqType("get");
        public static final IqType SET = new IqType("set");
        public static final IqType RESULT = new IqType("result");
        public static final IqType ERROR = new IqType("error");
        public static final IqType COMMAND = new IqType("command");
        public String value;

        public IqType(String value) {
            this.value = value;
        }

        /**
         * Matching is case-insensitive against each constant's value, so "SET" returns SET, while
         * null or an unknown string returns null.
         */
        public static IqType fromString(String value) {
            if (value == null) {
                return null;
            }
            value = value.toLowerCase();
            if (GET.toString().equals(value)) {
                return GET;
            } else if (SET.toString().equals(value)) {
                return SET;
            } else if (ERROR.toString().equals(value)) {
                return ERROR;
            } else if (RESULT.toString().equals(value)) {
                return RESULT;
            } else if (COMMAND.toString().equals(value)) {
                return COMMAND;
            }
            return null;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * The base packet has no child element, and subclasses can return XML that toXml places after
     * the opening tag and before the extensions.
     */
    public String getChildElementXml() {
        return null;
    }

    public IqPacket(Bundle bundle) {
        super(bundle);
        // Without the key the type stays GET, and with an unrecognised value it becomes null.
        if (bundle.containsKey("ext_iq_type")) {
            this.type = IqType.fromString(bundle.getString("ext_iq_type"));
        }
    }

    /**
     * Writes the escaped id, to, from, chid and custom attributes, then type last to close the
     * start tag, skipping null fields. For example, id "a1", to "x" and SET give <iq id="a1"
     * to="x" type="set"></iq> when there is no child or extension.
     */
    @Override
    public String toXml() {
        StringBuilder buf = new StringBuilder();
        buf.append("<iq ");
        if (getPacketId() != null) {
            buf.append("id=\"" + XmlUtils.escape(getPacketId()) + "\" ");
        }
        if (getTo() != null) {
            buf.append("to=\"");
            buf.append(XmlUtils.escape(getTo()));
            buf.append("\" ");
        }
        if (getFrom() != null) {
            buf.append("from=\"");
            buf.append(XmlUtils.escape(getFrom()));
            buf.append("\" ");
        }
        if (getChannelId() != null) {
            buf.append("chid=\"");
            buf.append(XmlUtils.escape(getChannelId()));
            buf.append("\" ");
        }
        for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
            buf.append(XmlUtils.escape(entry.getKey()));
            buf.append("=\"");
            buf.append(XmlUtils.escape(entry.getValue()));
            buf.append("\" ");
        }
        if (this.type == null) {
            buf.append("type=\"get\">");
        } else {
            buf.append("type=\"");
            buf.append(getType());
            buf.append("\">");
        }
        String childElementXml = getChildElementXml();
        if (childElementXml != null) {
            buf.append(childElementXml);
        }
        buf.append(getExtensionsXml());
        PacketExtension ext = getPacketExtension();
        if (ext != null) {
            buf.append(ext.toXml());
        }
        buf.append("</iq>");
        return buf.toString();
    }
}
