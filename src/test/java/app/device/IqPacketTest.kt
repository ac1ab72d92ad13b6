/*
 * Checks IqPacket's XML form and its round trip through a Bundle. The id comes first and the type
 * last, and attribute values are XML-escaped. Extensions are written before the packetExtension
 * inside the element.
 */
package app.device

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The iq stanza: written as escaped XML, carried through a Bundle with its type. */
@RunWith(RobolectricTestRunner::class)
class IqPacketTest {

    @Test
    fun writesItsAttributesChildAndExtensionsAsXml() {
        val iq = IqPacket()
        iq.packetId = "a1"
        iq.to = "x"
        iq.setType(IqPacket.IqType.SET)
        assertEquals("<iq id=\"a1\" to=\"x\" type=\"set\"></iq>", iq.toXml())
        // The & in this attribute must be written as &amp;.
        iq.from = "a&b"
        iq.extensions.add(PacketExtension { "<e/>" })
        iq.packetExtension = PacketExtension { "<p/>" }
        assertEquals("<iq id=\"a1\" to=\"x\" from=\"a&amp;b\" type=\"set\"><e/><p/></iq>", iq.toXml())
    }

    @Test
    fun aBundleKeepsTheAddressesAndType() {
        val iq = IqPacket()
        iq.packetId = "7"
        iq.channelId = "c"
        iq.setType(IqPacket.IqType.RESULT)
        // A packet rebuilt from the Bundle keeps its id, channel id and type.
        val copy = IqPacket(iq.toBundle())
        assertEquals("<iq id=\"7\" chid=\"c\" type=\"result\"></iq>", copy.toXml())
        // An unknown ext_iq_type string leaves type null, and toXml then writes type="get".
        val bundle = iq.toBundle().apply { putString("ext_iq_type", "bogus") }
        val unknown = IqPacket(bundle)
        assertNull(unknown.type)
        assertEquals("<iq id=\"7\" chid=\"c\" type=\"get\"></iq>", unknown.toXml())
    }
}
