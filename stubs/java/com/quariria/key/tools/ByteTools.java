// Stand-in for the secure-key SDK's byte tools (pending/src/main/java/com/quariria/key/tools/ByteTools.java cannot build: it reads its texts through the SDK's string decoder, see README "Not run here"). Only the member the older app calls. Remove with the facade stand-in.
package com.quariria.key.tools;

public class ByteTools {

    /** "08020020" -> {0x08, 0x02, 0x00, 0x20}; null or empty gives an empty array. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) return new byte[0];
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
