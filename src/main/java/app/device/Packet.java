/*
 * Base of the push connection's stanzas: the packet id, addresses and channel id that every
 * stanza carries, its extensions, and its Bundle form (keys ext_pkt_id, ext_to, ext_from,
 * ext_chid) for handing it between processes.
 */
package app.device;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply toXml; the base keeps the fields every stanza shares. The Packet(Bundle)
 * constructor and toBundle use the same four keys, so a packet survives a trip through a Bundle,
 * apart from its extensions and packetExtension, which neither side carries.
 */
public abstract class Packet {
    public String packetId;
    public String to;
    public String from;
    public String channelId;
    public PacketExtension packetExtension;
    public final List<PacketExtension> extensions = new ArrayList<>();

    public Packet() {
    }

    /**
     * A key missing from the Bundle leaves its field null.
     */
    public Packet(Bundle bundle) {
        this.packetId = bundle.getString("ext_pkt_id");
        this.to = bundle.getString("ext_to");
        this.from = bundle.getString("ext_from");
        this.channelId = bundle.getString("ext_chid");
    }

    public String getPacketId() {
        return packetId;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public String getChannelId() {
        return channelId;
    }

    public PacketExtension getPacketExtension() {
        return packetExtension;
    }

    /**
     * Joins each extension's XML in list order, holding the packet's lock; an empty list gives "",
     * and packetExtension is not included.
     */
    public synchronized String getExtensionsXml() {
        StringBuilder buf = new StringBuilder();
        for (PacketExtension extension : extensions) {
            buf.append(extension.toXml());
        }
        return buf.toString();
    }

    /**
     * Null fields are left out of the Bundle, so the constructor reads them back as null rather
     * than as empty strings.
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        if (packetId != null) {
            b.putString("ext_pkt_id", packetId);
        }
        if (to != null) {
            b.putString("ext_to", to);
        }
        if (from != null) {
            b.putString("ext_from", from);
        }
        if (channelId != null) {
            b.putString("ext_chid", channelId);
        }
        return b;
    }

    public abstract String toXml();
}
