/*
 * Holds one certificate entry: a type code, PEM text and a key slot number. initCache is the only
 * way shown to get a pre-filled entry. It sets the type and, for types 4, 5 and 6, fills the
 * content with a PEM certificate built into the code, leaving other types without content. The
 * content and type can then be replaced through the setters. The slot number keeps its initial
 * value inside this class, so callers checking isValidNo see false for entries created here.
 */
package com.quariria.key.components.implementation.http.bean;

public class CertItemBean {
    /**
     * PEM text including the BEGIN and END marker lines; null until initCache or setCertContent
     * assigns it.
     */
    private String certContent;
    private int certType;
    /**
     * Zero means no slot; no method of this class assigns it, so it stays 0 unless filled in from
     * outside this class.
     */
    private int keySlotNo = 0;

    /**
     * Returns a new entry whose type is always the argument; the switch only decides the content.
     * For example, initCache(5) yields type 5 with the second built-in certificate, while
     * initCache(7) or initCache(-1) yields type 7 or -1 with certContent still null.
     */
    public static CertItemBean initCache(int certType) {
        CertItemBean certItemBean = new CertItemBean();
        certItemBean.setCertType(certType);
        switch (certType) {
            // Each case appends the header line, the base64 body lines with their newlines and the
            // footer into a fresh builder, so the stored text matches the PEM layout line for
            // line.
            case 4: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-----BEGIN CERTIFICATE-----\n");
                stringBuilder.append("MIIC8zCCAdugAwIBAgIBDDANBgkqhkiG9w0BAQsFADBeMQswCQYDVQQGEwJDTjER\n");
                stringBuilder.append("MA8GA1UECAwIc2hhbmdoYWkxDzANBgNVBAoMBmluZ2VlazEPMA0GA1UECwwGaW5n\n");
                stringBuilder.append("ZWVrMRowGAYDVQQDDBFpbmdlZWsudmVoaWNsZS5jYTAeFw0xOTExMDcxMTMwMzNa\n");
                stringBuilder.append("Fw0yMDA1MDUxMTMwMzNaMGoxCzAJBgNVBAYTAkNOMREwDwYDVQQIDAhzaGFuZ2hh\n");
                stringBuilder.append("aTEPMA0GA1UECgwGaW5nZWVrMQ8wDQYDVQQLDAZpbmdlZWsxJjAkBgNVBAMMHVYu\n");
                stringBuilder.append("Q0hOLldFWS5NSUlEVVQuQ0NBam1nQXdJQkFnMFkwEwYHKoZIzj0CAQYIKoZIzj0D\n");
                stringBuilder.append("AQcDQgAEms9GsEVQpwhenXm4Qnl3B3XC6LwdNkASqSpk3S4yB/4XoRZRZVcpMscu\n");
                stringBuilder.append("RN8r4H94WvJKXWQFv0b97vUY5XdBkaN7MHkwCQYDVR0TBAIwADAsBglghkgBhvhC\n");
                stringBuilder.append("AQ0EHxYdT3BlblNTTCBHZW5lcmF0ZWQgQ2VydGlmaWNhdGUwHQYDVR0OBBYEFHVC\n");
                stringBuilder.append("3KfaWRXCpdZ8Mgkko/45nCzWMB8GA1UdIwQYMBaAFHxpgB4V3LOBo820pJSsT2Tw\n");
                stringBuilder.append("GV8sMA0GCSqGSIb3DQEBCwUAA4IBAQAL8j9Q9RcqGZd2HeDLjB+8zBSuGAEdFX4L\n");
                stringBuilder.append("QXIluYovtiUcDFFfMiD9AinBvNjOwA9k3i6DDYTzlf5e6kSuPe9qCD8q19mluITv\n");
                stringBuilder.append("+yVrLaa7TV89z8FIa47oXbFHyivzrrInWRJinPsxuBxz/LgXmyrAw90MAksVOY1m\n");
                stringBuilder.append("1l2WTwvPQTz867KDlC9QKaBu1vHife5+6FAT4pPwmW2WkZNBR6W88gt6GeuxLLOa\n");
                stringBuilder.append("IspcpYnLrOP5KfwmNNb1pG/tMtR/eysLkTWT/+5oQYioHruLPCpeP6J+UWy4xA2I\n");
                stringBuilder.append("DjaljuixoTpjahDEeYxC3lKmfYOzpTPhQvlWXHA0tfPL0YLnWh56\n");
                // The footer is appended without a trailing newline, so the content ends directly
                // after the END marker; code comparing or concatenating it must not expect a final
                // line break.
                stringBuilder.append("-----END CERTIFICATE-----");
                certItemBean.setCertContent(stringBuilder.toString());
                break;
            }
            // Type 5 gets its own fixed certificate text, built the same way as type 4.
            case 5: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-----BEGIN CERTIFICATE-----\n");
                stringBuilder.append("MIIC9zCCAd+gAwIBAgIBCjANBgkqhkiG9w0BAQsFADBdMQswCQYDVQQGEwJDTjER\n");
                stringBuilder.append("MA8GA1UECAwIc2hhbmdoYWkxDzANBgNVBAoMBmluZ2VlazEPMA0GA1UECwwGaW5n\n");
                stringBuilder.append("ZWVrMRkwFwYDVQQDDBBpbmdlZWsuZGV2aWNlLmNhMB4XDTE5MTAzMTA5NDIwMloX\n");
                stringBuilder.append("DTIwMDQyODA5NDIwMlowbzELMAkGA1UEBhMCQ04xETAPBgNVBAgMCHNoYW5naGFp\n");
                stringBuilder.append("MQ8wDQYDVQQKDAZpbmdlZWsxDzANBgNVBAsMBmluZ2VlazErMCkGA1UEAwwiaW5n\n");
                stringBuilder.append("ZWVrLnNlw6MuTUlJRFVUQ0NBam1nQXdJQkFnSVVIUjBZMBMGByqGSM49AgEGCCqG\n");
                stringBuilder.append("SM49AwEHA0IABEjPYXFSQLd18GnIA4WTaQPxbbiB9M8Z90qD+iDFNri/mgBDFXjd\n");
                stringBuilder.append("KkWiiuQ0PfN5H9/1d/21JpQoHAlNc6nj4NOjezB5MAkGA1UdEwQCMAAwLAYJYIZI\n");
                stringBuilder.append("AYb4QgENBB8WHU9wZW5TU0wgR2VuZXJhdGVkIENlcnRpZmljYXRlMB0GA1UdDgQW\n");
                stringBuilder.append("BBSUYHg0RJ4MXAiGAVbFRh4FRJFgOjAfBgNVHSMEGDAWgBRw1oYkFxOH597Cr72c\n");
                stringBuilder.append("aMncrezToTANBgkqhkiG9w0BAQsFAAOCAQEAuL/vDaDuqw9KGxwi+xzErpC1AG4/\n");
                stringBuilder.append("3l6YgSxl1sZwScOfk7XNB2dhaQkgWMiKHBz74WYEztvrhluFeW15O+ju/7SvN5l1\n");
                stringBuilder.append("LqYgJZQVCOzS08iZBHOTgQEaUIe+DBifxbLQkVMnmRh/L3liVGEkVqch/y94Atgb\n");
                stringBuilder.append("eGF9T/92OeOYt52+/NFJkoaB2ZP2jnP59UC/8dLfnTsF0cxueNzccBNsxwU9KL9M\n");
                stringBuilder.append("eNO34Vz4kkDNcYKk0ICAPYsEdRWUxiOZL7bETVqib1h9ePl1EBz8L5s+dm+2xB8J\n");
                stringBuilder.append("IS18bFn8+/uV8TVEDM9/Xo8aJFz3w6oc5XMZR/hO3OF0jobLt3cGfcWBbQ==\n");
                stringBuilder.append("-----END CERTIFICATE-----");
                certItemBean.setCertContent(stringBuilder.toString());
                break;
            }
            // Type 6 likewise gets a separate fixed certificate text; the three texts differ, so a
            // wrong type code yields a different certificate rather than an error.
            case 6: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-----BEGIN CERTIFICATE-----\n");
                stringBuilder.append("MIIC6jCCAdKgAwIBAgIBCzANBgkqhkiG9w0BAQsFADBdMQswCQYDVQQGEwJDTjER\n");
                stringBuilder.append("MA8GA1UECAwIc2hhbmdoYWkxDzANBgNVBAoMBmluZ2VlazEPMA0GA1UECwwGaW5n\n");
                stringBuilder.append("ZWVrMRkwFwYDVQQDDBBpbmdlZWsuZGV2aWNlLmNhMB4XDTE5MTAzMTA5NDYwOFoX\n");
                stringBuilder.append("DTIwMDQyODA5NDYwOFowYjELMAkGA1UEBhMCQ04xETAPBgNVBAgMCHNoYW5naGFp\n");
                stringBuilder.append("MQ8wDQYDVQQKDAZpbmdlZWsxDzANBgNVBAsMBmluZ2VlazEeMBwGA1UEAwwVRElH\n");
                stringBuilder.append("Sy5PV05SLjYzazc2Ny5Kb2huMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAECKY5\n");
                stringBuilder.append("Qlr87BpVKcc9VSCssXi99ieiI7RonjIrMH70EjtzBX+xh4xtGP8N9uWyF5U5o0IB\n");
                stringBuilder.append("NBD+yr63XFarJu5BxaN7MHkwCQYDVR0TBAIwADAsBglghkgBhvhCAQ0EHxYdT3Bl\n");
                stringBuilder.append("blNTTCBHZW5lcmF0ZWQgQ2VydGlmaWNhdGUwHQYDVR0OBBYEFEJeo5toEBJzMxKX\n");
                stringBuilder.append("Is/MjanudtZgMB8GA1UdIwQYMBaAFHDWhiQXE4fn3sKvvZxoydyt7NOhMA0GCSqG\n");
                stringBuilder.append("SIb3DQEBCwUAA4IBAQC6UVvXondfJKWo0f34aLWlKO1P7yW3HhzOSBwD1qFiKdIA\n");
                stringBuilder.append("L0fDfNnEfj0OsqRONA/QYVhMU9z/1t74wWvwMuRBfnucdM1N4Yegku3iYmuzrani\n");
                stringBuilder.append("CP7TtdrZfudRgHTSR4DWD9O1f8Ug/KyGT0WdHBFSDqPi54CP6DhPByFi0aJcPpZ8\n");
                stringBuilder.append("YFw2Y7v/h0Xv+143xZf82U78tAPOsEi95sqlePjT744ejP8EQOMpu0WDLk8dmM+b\n");
                stringBuilder.append("dWSK6Q+BdZm61poJAUViNhJere8l4lmrEmX3Dz5kJ5vmuWPij6bNTN4yR1JJ64wL\n");
                stringBuilder.append("rHDwQf5fEjO/LglBIEFTzJ0j6jAJLDKnEJkGfOYd\n");
                stringBuilder.append("-----END CERTIFICATE-----");
                certItemBean.setCertContent(stringBuilder.toString());
                break;
            }
            // Unlisted types end up here and keep no content; no exception is raised, so callers
            // must check getCertContent for null.
            default:
        }
        return certItemBean;
    }

    public String getCertContent() {
        return certContent;
    }

    public int getCertType() {
        return certType;
    }

    /**
     * Returns the raw slot number; 0 means unassigned, as isValidNo also treats it.
     */
    public int getKeySlotNO() {
        return keySlotNo;
    }

    /**
     * True for any non-zero slot, negative numbers included.
     */
    public boolean isValidNo() {
        return keySlotNo != 0;
    }

    /**
     * Overwrites any built-in content set by initCache; passing null clears it.
     */
    public void setCertContent(String certContent) {
        this.certContent = certContent;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }
}
