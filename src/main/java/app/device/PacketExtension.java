/*
 * A child element of a Packet, written into the packet's XML.
 */
package app.device;

public interface PacketExtension {
    String toXml();
}
