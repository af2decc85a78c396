/*
 * Gathers the tag, length, status-word and command constants the applet code shares; tags above
 * 0xFF are two-byte BER tags, and commands pack CLA and INS into one short.
 */
package com.brinorix.icce.applet;

public class Config {
    public static final byte INS_START = 0x01;
    /**
     * The (short) cast keeps two-byte tags equal to the negative shorts TLV.readTag produces, so
     * == comparisons match; TLV.toTLV writes such tags as two bytes.
     */
    public static final short TAG_CARD_INFO = (short) 0x9F05; // 卡片信息
    public static final short TAG_VERSION = (short) 0x9F08; // key版本号
    public static final short TAG_CARD_RND = (short) 0x9F3E;
    public static final short TAG_CARD_AUTH_PARAM = (short) 0x9F31;//认证信息
    public static final short TAG_ROOT_KEY = (short) 0x9F00;//root key标签
    public static final short TAG_CARD_ATC = (short) 0x9F36;//ATC
    public static final short TAG_CARD_ID = (short) 0x9F3B;//CARD ID
    public static final byte TAG_IN_AUTH_ENCRYPT = 0x73;
    /**
     * Same values as TAG_CARD_ATC and TAG_READER_RND, named for their use inside the 0x73 record.
     */
    public static final short TAG_IN_AUTH_ENCRYPT_CARD_ATC = (short) 0x9F36;//ATC
    public static final short TAG_IN_AUTH_ENCRYPT_READER_RND = (short) 0x9F37;//Reader RND
    public static final byte TAG_SELECT = 0x6F;    // select 命令
    public static final byte TAG_SELECT_DF = (byte) 0xDF; //select tag
    public static final byte TAG_SELECT_FCI = (byte) 0xA5; //select tag
    public static final byte KEY_CLA = (byte) 0x0B8;

    public static final short TAG_READER_ID = (short) 0x9F1E;
    public static final short TAG_READER_RND = (short) 0x9F37;
    public static final byte TAG_CARD_SE_ID = (byte) 0x5A; // 车辆SE ID

    public static final byte TAG_AUTH_RESPONSE = (byte) 0x77; // 验证响应命令

    /**
     * Field lengths in bytes; PhoneApplet rejects a returned ATC whose length differs from
     * LEN_CARD_ATC.
     */
    public static final short LEN_CARD_ID = 16;
    public static final short LEN_CARD_RND = 8;
    public static final short LEN_CARD_SE_ID = 8;
    public static final short LEN_CARD_ATC = 4;
    public static final short LEN_ROOT_KEY = 16;
    public static final short LEN_READER_ID = 8;
    public static final short LEN_READER_RND = 8;
    public static final short LEN_SESSION_ID = 1;
    public static final short LEN_SESSION_KEY = 16;
    public static final short LEN_SESSION_IV = 16;
    public static final short LEN_IN_AUTH_ENCRYPT = 16 + 16; //密态认证数据=cardATC+readerRnd

    public static final short TAG_CS_SESSION_ID = (short) 0x1F01;

    /**
     * As shorts these values are negative; widen with & 0xFFFF to get the usual unsigned status
     * word.
     */
    public static final short EXCEPTION_CS_NO_SESSION_ID = (short) 0x8001;//找不到卡片会话ID
    public static final short EXCEPTION_CS_ALL_SESSION_BUSY = (short) 0x8002;//所有卡片会话忙，数量超过最大
    public static final short EXCEPTION_DATA_UN_FOUND = (short) 0x6A88;
    public static final short EXCEPTION_VERIFY = (short) 0x6982;

    /**
     * High byte is CLA and low byte is INS, the same packing PhoneApplet.process builds; for
     * example 0x80CA is CLA 0x80 with INS 0xCA.
     */
    public static final short CLA_INS_SELECT = (short) 0x00A4;
    public static final short CLA_INS_INIT_READER_INFO = (short) 0x9000; // 上传读卡器信息
    public static final short CLA_INS_INNER_AUTH = (short) 0xB880; // 内部认证
    public static final short CLA_INS_EXTERNAL_AUTH = (short) 0x8086; // 外部认证
    public static final short CLA_INS_EN_DECRYPT = (short) 0x80FA; // 数据加解密
    public static final short CLA_INS_GET_PROCESS = (short) 0x80CA; // 获取处理数据
    public static final short CLA_INS_RELEASE = (short) 0x9001; // 释放会话
}
