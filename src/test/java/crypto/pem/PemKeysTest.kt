package crypto.pem

import app.crypto.ConstantTime
import app.crypto.EcPointValidator
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.jwk.RSAKey
import java.io.StringWriter
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job S10: PEM keys, JWK thumbprints, constant-time compare and EC point checks. */
class PemKeysTest {
    private fun pem(vararg objects: Any) = StringWriter().also { w ->
        JcaPEMWriter(w).use { p -> objects.forEach { p.writeObject(it) } }
    }.toString()

    @Test
    fun pemTextGivesItsKeysInOrder() {
        val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val pkcs8 = "-----BEGIN PRIVATE KEY-----\n" +
            Base64.getMimeEncoder().encodeToString(rsa.private.encoded) + "\n-----END PRIVATE KEY-----\n"
        val keys = PemKeys.parseKeys(pem(rsa.public, rsa) + pkcs8)

        assertEquals(3, keys.size)
        assertEquals(rsa.public, keys[0].public)
        assertNull(keys[0].private)
        assertEquals(rsa.private, keys[1].private)
        // A bare RSA private key gets its public half rebuilt from its own fields.
        assertEquals(rsa.public, keys[2].public)
    }

    @Test(expected = JOSEException::class)
    fun brokenPemFailsWithTheJoseException() {
        PemKeys.parseKeys("-----BEGIN PUBLIC KEY-----\nAAAA\n-----END PUBLIC KEY-----\n")
    }

    @Test
    fun thumbprintIsTheJwkSha256Thumbprint() {
        val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val jwk = RSAKey.Builder(rsa.public as RSAPublicKey).keyID("k1").build()
        assertEquals(jwk.computeThumbprint(), JwkThumbprints.sha256Thumbprint(jwk))
    }

    @Test(expected = JOSEException::class)
    fun unknownHashAlgorithmFails() {
        JwkThumbprints.computeThumbprint("NO-SUCH-HASH", linkedMapOf("kty" to "oct"))
    }

    @Test
    fun constantTimeCompareAndEcPointChecks() {
        assertTrue(ConstantTime.constantTimeEquals(byteArrayOf(1, 2, 3), byteArrayOf(1, 2, 3)))
        assertFalse(ConstantTime.constantTimeEquals(byteArrayOf(1, 2, 3), byteArrayOf(1, 2, 4)))
        assertFalse(ConstantTime.constantTimeEquals(byteArrayOf(1, 2), byteArrayOf(1, 2, 3)))

        val ec = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val public = ec.public as ECPublicKey
        assertTrue(EcPointValidator.isOnCurveOfPrivateKey(public, ec.private as ECPrivateKey))
        val w = public.w
        assertFalse(EcPointValidator.isPointOnCurve(w.affineX, w.affineY.add(BigInteger.ONE), public.params))
    }
}
