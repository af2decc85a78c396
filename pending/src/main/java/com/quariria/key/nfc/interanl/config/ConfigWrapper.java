/*
 * Holds parsed configuration: a list of items, each wrapping an NfcConfig that has a protocol
 * version and one optional property block per vendor field. The fields are public or plain
 * getter/setter pairs with no validation. The only logic is the four support checks, each of which
 * reads one block's supportNFC string.
 */
package com.quariria.key.nfc.interanl.config;

import java.util.List;

public class ConfigWrapper {
    public List<ConfigItem> data;

    public static class ConfigItem {
        private NfcConfig nfcConfig;

        public NfcConfig getNfcConfig() {
            return nfcConfig;
        }

        public void setNfcConfig(NfcConfig nfcConfig) {
            this.nfcConfig = nfcConfig;
        }
    }

    public static class NfcConfig {
        public int protocolVersion;
        public HWProperty huaweiProperty;
        public XMProperty xiaomiProperty;
        public OppoProperty oppoProperty;
        public VivoProperty vivoProperty;

        /**
         * Each support check is true only when its block is non-null and supportNFC equals "1"
         * exactly. A missing block, a null supportNFC, "0" or " 1" all give false, so a block that
         * is present without the flag still counts as unsupported.
         */
        public boolean supportHW() {
            return huaweiProperty != null && "1".equals(huaweiProperty.supportNFC);
        }

        public boolean supportXM() {
            return xiaomiProperty != null && "1".equals(xiaomiProperty.supportNFC);
        }

        public boolean supportOppo() {
            return oppoProperty != null && "1".equals(oppoProperty.supportNFC);
        }

        public boolean supportVivo() {
            return vivoProperty != null && "1".equals(vivoProperty.supportNFC);
        }

        public static class HWProperty {
            public String passType;
            public String appId;
            public String supportNFC;
        }

        public static class XMProperty {
            public String productId;
            public String keyCardType;
            public String spId;
            public String supportNFC;
        }

        public static class OppoProperty {
            public String aid;
            public String packageName;
            public String appName;
            public String channelID;
            public String spId;
            public String supportNFC;
        }

        public static class VivoProperty {
            public String cardCode;
            public String spId;
            public String supportNFC;
        }
    }
}
