/*
 * Checks how JwsMessage parses a compact JWS, and checks the Base64url form of
 * CredentialJwsPayload. The header and payload are encoded URL-safe with no wrapping or padding.
 * The signature part keeps its padding, and the parser still has to read it.
 */
package app.jws

import android.util.Base64
import app.errors.AppException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A compact JWS is split into header, payload and signature, and its parts are rebuilt. */
@RunWith(RobolectricTestRunner::class)
class JwsMessageTest {
    private fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    @Test
    fun parsesAndRebuildsTheParts() {
        val header = part("""{"alg":"PS256","x5c":["cert1","cert2","cert3"]}""")
        val payload = part("""{"component":"ucs","version":3}""")
        val signature = byteArrayOf(1, 2, 3, -4)
        val jws = "$header.$payload." + Base64.encodeToString(signature, Base64.URL_SAFE or Base64.NO_WRAP)

        val message = JwsMessage(jws)
        assertEquals("PS256", message.header.alg)
        // Only the first two of the three x5c entries come back in header.x5c.
        assertArrayEquals(arrayOf("cert1", "cert2"), message.header.x5c)
        assertEquals("ucs", message.payload.component)
        assertEquals(3, message.payload.version)
        assertArrayEquals(signature, message.signature)
        // The signing input is the header and payload text as received, joined by a dot.
        assertEquals("$header.$payload", message.signingInput)

        // toString gives the payload as Base64url JSON, with appId and appCertFP among its fields.
        val rebuilt = CredentialJwsPayload(1, 2, "pkg", "app", 4, "appPkg", "fp").toString()
        val json = JSONObject(String(Base64.decode(rebuilt, Base64.URL_SAFE)))
        assertEquals("app", json.getString("appId"))
        assertEquals("fp", json.getString("appCertFP"))
    }

    @Test
    fun aHeaderWithoutCertificatesFailsWithCode1012() {
        // The header has no x5c, which must fail with an AppException carrying code 1012.
        val jws = part("""{"alg":"PS256"}""") + "." + part("""{"component":"c","version":1}""") + ".AQ"
        try {
            JwsMessage(jws)
        } catch (e: AppException) {
            assertEquals(1012L, e.code)
            return
        }
        // Reached only when the constructor threw nothing.
        throw AssertionError("no error")
    }
}
