/*
 * Encodes and decodes BER-style tag-length-value records using short offsets. parseTLV walks a
 * buffer, sizing each tag with getTagBytes, reading it with readTag, sizing and reading the length
 * with getLengthBytes and readLength, and hands each value to an ITagListener; toTLV writes one
 * record and returns its byte count. Lengths use the single-byte form below 128 and the 0x81 or
 * 0x82 long forms above.
 */
package com.brinorix.icce.applet;

public class TLV {
    /**
     * maxOffset is the number of bytes left, not an end index, and shrinks as records are
     * consumed. Parsing stops quietly on an unterminated tag, a negative length or a record
     * running past the remaining bytes, and a trailing record of two bytes or fewer is not
     * visited. Returns how many records the listener saw; an exception from the listener ends the
     * parse.
     */
    public static short parseTLV(byte[] data, short offset, short maxOffset, ITagListener listener) throws AppletException {
        short valueLen = 0;
        short tagLen = 0;
        short lenBLen = 0;
        short tag = 0;
        byte[] value = null;
        int tagCount = 0;
        while (maxOffset > 2) {
            tagLen = getTagBytes(data, offset, maxOffset);
            if (tagLen <= 0) break;
            tag = readTag(data, offset, tagLen);
            lenBLen = getLengthBytes(data, (short) (offset + tagLen), (short) (maxOffset - tagLen));
            valueLen = readLength(data, (short) (offset + tagLen), lenBLen);
            if (valueLen < 0 || (valueLen + lenBLen + tagLen) > maxOffset) break;
            // Each value is a fresh copy, so listeners may keep it.
            value = new byte[valueLen];
            System.arraycopy(data, (offset + lenBLen + tagLen), value, 0, valueLen);
            listener.onTag(tag, value);
            tagCount++;
            maxOffset -= (lenBLen + tagLen + valueLen);
            offset += (lenBLen + tagLen + valueLen);
        }
        return (short) tagCount;
    }

    /**
     * A first byte with its low five bits all set starts a multi-byte tag that continues while
     * following bytes have bit 8 set; 9F 36 gives 2 and 77 gives 1. At most three follow bytes are
     * checked, and 0 means none of them ended the tag.
     */
    private static short getTagBytes(byte[] data, short offset, short maxOffset) {
        byte firstByte = data[offset];
        if ((byte) (firstByte & (byte) 0x1f) == (byte) 0x1f) {
            for (short index = 1; index < maxOffset
                    && index < 4; index++) {
                // tag bit 8=1 表示后续的字节也为TAG的一部分
                if ((data[(short) (offset + index)] & (byte) 0x80) == 0x00) {
                    return (short) (1 + index);
                }
            }
            return 0; // find too many tag bytes
        } else {
            return 1;// one byte
        }

    }

    /**
     * Builds the tag big-endian in a short, so 9F 36 becomes (short) 0x9F36, the same negative
     * value Config's casts hold; a tag longer than two bytes keeps only its last two.
     */
    private static short readTag(byte[] data, short offset, short tagBytes) {
        short tag = 0;
        short total = tagBytes;
        for (short i = 0; i < total; i++) {
            tag <<= 8;
            tag |= (data[(short) (offset + i)] & 0xFF);
        }
        return tag;
    }

    /**
     * The low seven bits of a first byte with bit 8 set, plus one, give the count, so 0x81 means
     * two length bytes and 0x82 three.
     */
    public static short getLengthBytes(byte[] data, short offset, short maxOffset) {
        if ((data[offset] & (byte) 0x80) == 0x00) {
            return 1;
        }

        return (short) ((short) (data[offset] & (byte) 0x7f) + 1);
    }

    /**
     * Long forms read the bytes after the 0x81 or 0x82 marker big-endian: 81 C8 gives 200 and 82
     * 01 2C gives 300. A two-byte length from 0x8000 upward comes out negative.
     */
    public static short readLength(byte[] data, short offset, short lengthBytes) {
        if (lengthBytes == 1) {
            return (short) (data[offset] & 0x7F);
        }
        short length = 0;
        for (short i = 0; i < (short) (lengthBytes - 1); i++) {
            length <<= 8;
            length |= (data[(short) (offset + 1 + i)] & 0xFF);
        }
        return length;
    }

    /**
     * Writes the tag in one byte when its high byte is zero, otherwise two, then the length and
     * value; returns the bytes written, not the end offset. Tag 0x9F37 with 8 bytes writes 9F 37
     * 08 plus the value, 11 bytes, while 200 bytes under tag 0x77 start with 77 81 C8. out must
     * have room from outOffset.
     */
    public static short toTLV(short tag, byte[] value, short valueOffset, short valueLen, byte[] out, short outOffset) {
        short i = 0;
        if (((byte) (tag >> 8) & (byte) 0xFF) == 0) {
            i = 1;
            out[outOffset] = ((byte) (tag & 0xFF));
        } else {
            i = 2;
            out[outOffset] = ((byte) ((tag >> 8) & 0xFF));
            out[(short) (1 + outOffset)] = ((byte) (tag & 0xFF));
        }
        short len;
        if ((short) valueLen < 128) {
            out[(short) (i + outOffset)] = ((byte) (valueLen & 0xFF));
            i++;
            System.arraycopy(value, valueOffset, out, (short) (outOffset + i), valueLen);
            len = (short) (i + valueLen);
        } else if (valueLen <= 255) {
            out[(short) (i + outOffset)] = ((byte) 0x81);
            out[(short) (i + 1 + (short) outOffset)] = ((byte) (valueLen & 0xFF));
            i += 2;
            System.arraycopy(value, valueOffset, out, (short) (i + (short) outOffset), valueLen);
            len = (short) (valueLen + i);
        } else {
            out[(short) (i + outOffset)] = ((byte) 0x082);
            i++;
            out[(short) (i + outOffset)] = ((byte) ((0xFF & (valueLen >> 8))));
            i++;
            out[(short) (i + outOffset)] = ((byte) (valueLen & 0xFF));
            i++;
            System.arraycopy(value, valueOffset, out, (short) (i + (short) outOffset), valueLen);
            len = (short) (valueLen + i);

        }
        return len;
    }

    /**
     * Writes only the length header in the same three forms and returns its size.
     */
    public static short getLenBytes(short len, byte[] out, short outOffset) {
        short length = 1;
        if (len < 128) {
            out[outOffset] = (byte) (len & 0xFF);
            length = 1;
        } else if (len <= 255) {
            out[outOffset] = ((byte) 0x81);
            out[(short) (outOffset + 1)] = ((byte) (len & 0xFF));
            length = 2;
        } else {
            out[outOffset] = ((byte) 0x082);
            out[(short) (1 + outOffset)] = ((byte) ((0xFF & (len >> 8))));
            out[(short) (2 + outOffset)] = ((byte) (len & 0xFF));
            length = 3;
        }
        return length;
    }

    /**
     * Gives the size of the length header toTLV would write, without writing it.
     */
    public static short getLenSize(short len) {
        short lengthbytes = 1;
        if (len < 128) {
            lengthbytes = 1;
        } else if (len <= 255) {
            lengthbytes = 2;
        } else {
            lengthbytes = 3;
        }
        return lengthbytes;
    }

    /**
     * Called once per parsed record; throwing AppletException stops the parse and reaches the
     * caller of parseTLV.
     */
    public interface ITagListener {
        void onTag(short tag, byte[] value) throws AppletException;
    }
}
