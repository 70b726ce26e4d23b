/*
 * Compares byte arrays by visiting every byte pair, whatever the position of the first mismatch,
 * so the loop's running time depends only on the length.
 */
package app.crypto;

/**
 * Constant-time helpers to reduce timing side-channels.
 */
public class ConstantTime
{

    /**
     * Compares two byte arrays in constant time (to the length of the arrays).
     * If the arrays differ in length, this returns false immediately.
     *
     * @param a first array
     * @param b second array
     * @return true if the arrays have the same content
     */
    public static boolean constantTimeEquals(byte[] a, byte[] b)
    {
        if (a.length != b.length)
        {
            return false;
        }

        int diff = 0;
        for (int i = 0; i < a.length; i++)
        {
            // XOR is zero only for equal bytes and OR keeps any set bit, e.g. 0x02 ^ 0x03 = 0x01
            // leaves diff nonzero and the result false.
            diff |= a[i] ^ b[i];
        }
        return diff == 0;
    }

}
