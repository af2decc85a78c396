// Stand-in for the phone's platform keystore: the "AndroidKeyStore" JCA provider (KeyStore and KeyPairGenerator) Android gives every app; a software keystore in memory.
package stubs.host;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.x500.X500Principal;

/**
 * Keys live in one map for the whole process, as the device keystore outlives an app's process:
 * secret keys imported with a {@code KeyProtection} ({@code setEntry}) and key pairs generated from a
 * {@code KeyGenParameterSpec} under its alias (RSA of the spec's key size, EC on the spec's curve).
 * A generated pair's certificate carries its public key and the spec's subject (not a signed X.509
 * certificate). Installed by the test application, where Android's runtime would provide it.
 */
public class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    private static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "stand-in for Android's platform keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator." + KeyProperties.KEY_ALGORITHM_RSA, Generator.Rsa.class.getName());
        put("KeyPairGenerator." + KeyProperties.KEY_ALGORITHM_EC, Generator.Ec.class.getName());
    }

    public static void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** The keystore: an entry is {key} for a secret key, {private key, certificate} for a pair. */
    public static class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] e = ENTRIES.get(alias);
            return e == null ? null : (Key) e[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[]{c};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] e = ENTRIES.get(alias);
            return e == null || e.length < 2 ? null : (Certificate) e[1];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, chain == null || chain.length == 0 ? new Object[]{key} : new Object[]{key, chain[0]});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("certificate entries are not kept");
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protParam) throws KeyStoreException {
            if (entry instanceof KeyStore.SecretKeyEntry) {
                ENTRIES.put(alias, new Object[]{((KeyStore.SecretKeyEntry) entry).getSecretKey()});
            } else if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry pair = (KeyStore.PrivateKeyEntry) entry;
                ENTRIES.put(alias, new Object[]{pair.getPrivateKey(), pair.getCertificate()});
            } else {
                throw new KeyStoreException("unsupported entry " + entry);
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> e : ENTRIES.entrySet()) {
                if (e.getValue().length > 1 && e.getValue()[1].equals(cert)) return e.getKey();
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** Generates a pair as the spec asks and keeps it under the spec's alias. */
    public abstract static class Generator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        Generator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("a KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(java.security.spec.AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                if (spec.getAlgorithmParameterSpec() != null) {
                    generator.initialize(spec.getAlgorithmParameterSpec());
                } else {
                    generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                }
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(spec.getKeystoreAlias(), new Object[]{pair.getPrivate(),
                        new PublicKeyCertificate(pair.getPublic(), spec.getCertificateSubject(), spec.getCertificateSerialNumber())});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public static class Rsa extends Generator {
            public Rsa() {
                super(KeyProperties.KEY_ALGORITHM_RSA);
            }
        }

        public static class Ec extends Generator {
            public Ec() {
                super(KeyProperties.KEY_ALGORITHM_EC);
            }
        }
    }

    /** The certificate of a generated pair: its public key and subject. */
    static class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;
        private final X500Principal subject;
        private final BigInteger serial;

        PublicKeyCertificate(PublicKey publicKey, X500Principal subject, BigInteger serial) {
            super("X.509");
            this.publicKey = publicKey;
            this.subject = subject;
            this.serial = serial;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate[" + subject + ", serial " + serial + ", " + publicKey.getAlgorithm() + "]";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

}
