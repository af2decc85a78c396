/*
 * Stores keys and certificates in a key store file under the app's cache directory and offers
 * static helpers for digests, signatures, key agreement, EC point encoding and a padded symmetric
 * cipher. The constructor registers BouncyCastle and loads the file into one in-memory store (an
 * empty store if loading fails); methods that add or delete entries then write the whole store
 * back through saveKeyStore. Each generated private key is stored with a self-signed certificate,
 * because a private key entry needs a chain, and public keys are later read back from that
 * certificate. Two static counters, flowIndex and flowIndexAlt, are advanced by most methods and
 * shared by all instances and static calls; their parity picks the branch taken in several
 * methods.
 */
package com.quariria.security.keystore2;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.WrappedKeyEntry;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.codec.text.StringDecoder;
import com.quariria.security.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Only two instance fields hold state, the store and its file path; the static helpers use neither
 * and can be called without an instance.
 */
public final class BksKeyStoreManager {

  // counters advanced by most methods; their parity selects the branch taken
  private static int flowIndex = 1;
  /**
   * Companion counter to flowIndex, first set in the static initializer from flowIndex; the two
   * are updated from each other modulo 128.
   */
  private static int flowIndexAlt;
  /**
   * Key mixed into each character by decodeString; it is set by initXorKey before any string is
   * decoded.
   */
  private static long xorKey;
  /**
   * Byte table walked by decodeTableString and indexed directly by doCipherWithNoPadding to get
   * start, length and seed arguments.
   */
  private static byte[] stringTable;
  /**
   * Passed as the start argument to decodeTableString when doCipherWithNoPadding decodes the
   * engine class name.
   */
  public static final int decodeKey;

  static {
    // Must run first so that xorKey is set before any decodeString call.
    initXorKey();
    stringTable = new byte[]{};
    decodeKey = 18;
    // With flowIndex starting at 1, i is 6, flowIndexAlt becomes 6, and because 6 is even the next
    // branch is not taken.
    int i = flowIndex + 5;
    flowIndexAlt = i % 128;
    if (i % 2 != 0) {
      int i1 = 41 / 0;
    }
  }

  /**
   * Replaced by loadKeyStore; instance methods read and write only this in-memory copy, and only
   * saveKeyStore puts it on disk.
   */
  private KeyStore keyStore;

  /**
   * Set once by the constructor; both the load and save paths resolve the file from it.
   */
  private String keyStorePath = "";

  /**
   * The provider is registered before loadKeyStore so that the store type and the later
   * certificate builders can find it.
   */
  public BksKeyStoreManager(Context context) {
    this.keyStorePath = context.getCacheDir().getPath().concat("/keystore/key.bks");
    Security.removeProvider("");
    Security.addProvider(new BouncyCastleProvider());
    this.loadKeyStore();
  }

  /**
   * Builds the file from keyStorePath; mkdir creates only the last directory level, and its result
   * is logged rather than checked, so a failed create shows up later as a load or save error.
   */
  private File getKeyStoreFile() {
    File file = new File(this.keyStorePath);
    if (file.getParentFile() != null) {
      int i = flowIndexAlt + 69;
      flowIndex = i % 128;
      if (i % 2 == 0) {
        file.getParentFile().exists();
        throw null;
      }
      if (!file.getParentFile().exists()) {
        flowIndex = (flowIndexAlt + 73) % 128;
        Logger.logInfo("BKSKeyStore",
            "create keystore file result: ".concat(String.valueOf(file.getParentFile().mkdir())));
      }
    }
    flowIndex = (flowIndexAlt + 103) % 128;
    return file;
  }

  /**
   * File.delete returns false for a missing file instead of throwing, so this is harmless when no
   * file exists yet.
   */
  private void deleteKeyStoreFile() {
    Logger.logInfo("BKSKeyStore",
        "delete keystore file result: ".concat(String.valueOf(new File(this.keyStorePath).delete())));
    flowIndex = (flowIndexAlt + 81) % 128;
  }

  /**
   * Loads the saved store when the file exists and is non-empty; if there is no file or loading
   * fails, the file is deleted and the store is initialized empty. The same fixed password is used
   * here and by saveKeyStore, so changing one requires changing the other.
   */
  private void loadKeyStore() {
    int i = flowIndexAlt + 7;
    flowIndex = i % 128;
    // the store is recreated empty unless this stays set
    boolean keepStore = i % 2 == 0;
    Logger.logInfo("BKSKeyStore", "enter load key store");
    try {
      // Uses the platform's default store type; the file saved earlier must have been written with
      // the same type or load fails and the file is discarded.
      this.keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      File file = this.getKeyStoreFile();
      // A zero-length file counts as absent, so a file left empty by an interrupted save is
      // replaced instead of failing to parse.
      if (file.exists() && file.length() > 0L) {
        this.keyStore.load(new FileInputStream(file), "".toCharArray());
        // Set only after a successful load; any exception above leaves it at its parity value and
        // falls through to the reset path.
        keepStore = true;
        Logger.logInfo("BKSKeyStore", "load key success");
      }
      flowIndex = (flowIndexAlt + 5) % 128;
    } catch (Exception e) {
      Logger.logInfo("BKSKeyStore",
          "load KeyStore exception: ".concat(String.valueOf(Log.getStackTraceString(e))));
    }
    // Deleting the file first means the next save writes a fresh store rather than keeping a file
    // that could not be read.
    if (!keepStore) {
      try {
        this.deleteKeyStoreFile();
        // Loading with a null parameter initializes an empty store; without it every later store
        // call throws KeyStoreException because the store is not initialized.
        this.keyStore.load((KeyStore.LoadStoreParameter) null);
        return;
      } catch (Exception e) {
        Logger.logInfo("BKSKeyStore",
            "load KeyStore(nul) exception: ".concat(String.valueOf(Log.getStackTraceString(e))));
      }
    }

    flowIndex = (flowIndexAlt + 25) % 128;
  }

  /**
   * Returns the store's answer; on KeyStoreException it logs the trace and returns the
   * parity-derived default in contains.
   */
  public final boolean containsAlias(String alias) {
    int i = flowIndexAlt + 27;
    flowIndex = i % 128;
    boolean contains = i % 2 == 0;
    try {
      contains = this.keyStore.containsAlias(alias);
    } catch (KeyStoreException e) {
      e.printStackTrace();
      return contains;
    }
    flowIndex = (flowIndexAlt + 17) % 128;
    return contains;
  }

  /**
   * KeyStore.getKey returns null for an unknown alias, so that gives null here; a private key
   * under the alias makes the cast throw ClassCastException to the caller.
   */
  public final SecretKey getAesKey(String alias, String password)
      throws UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException {
    int i = flowIndexAlt + 37;
    flowIndex = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    KeyStore store = this.keyStore;
    char[] passwordChars = null;
    // A null password is passed to the store as a null char array, which is how the unprotected
    // entries written by importAesKey are read.
    if (password == null) {
      flowIndexAlt = (flowIndex + 69) % 128;
    } else {
      passwordChars = password.toCharArray();
    }
    return (SecretKey) store.getKey(alias, passwordChars);
  }

  /**
   * Returns the certificate under the alias, or null when the alias is unknown or the lookup
   * throws; failures are logged rather than thrown.
   */
  public final Certificate getCertificate(String alias) {
    int i = flowIndexAlt + 99;
    flowIndex = i % 128;
    Certificate certificate = null;
    try {
      certificate = keyStore.getCertificate(alias);
      if (i % 2 == 0) {
        throw null;
      }
    } catch (Exception e) {
      Logger.logInfo("BKSKeyStore", "get certificate exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
    }
    int i2 = flowIndexAlt + 75;
    flowIndex = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return certificate;
  }

  /**
   * Reads the key with no password, matching how genECKeyPair and createWrapKeyPair store entries;
   * a non-private key makes the cast throw, which is caught and yields null.
   */
  private PrivateKey getPrivateKey(String alias) {
    int i = flowIndexAlt + 121;
    flowIndex = i % 128;
    PrivateKey privateKey = null;
    try {
      privateKey = (PrivateKey) keyStore.getKey(alias, null);
      if (i % 2 == 0) {
        throw null;
      }
    } catch (Exception e) {
      Logger.logInfo("BKSKeyStore", "get private key exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
    }
    int i2 = flowIndexAlt + 111;
    flowIndex = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return privateKey;
  }

  /**
   * Takes the public half from the certificate stored beside the private key, since the private
   * key alone does not expose it; returns null for an unknown alias, a non-private-key entry (the
   * cast fails and is caught) or any other error.
   */
  private PublicKey getPublicKeyByPrivateKey(String alias) {
    flowIndex = (flowIndexAlt + 25) % 128;
    PublicKey publicKey;
    try {
      if (!keyStore.containsAlias(alias)) {
        return null;
      }
      Security.removeProvider("");
      Security.addProvider(new BouncyCastleProvider());
      KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore
          .getEntry(alias, null);
      // The result is discarded; only the certificate's public key is returned.
      entry.getPrivateKey();
      publicKey = entry.getCertificate().getPublicKey();
    } catch (Exception e) {
      Logger.logInfo("BKSKeyStore", "getPublicKeyByPrivateKey exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    flowIndex = (flowIndexAlt + 119) % 128;
    return publicKey;
  }

  /**
   * KeyStore.getCertificate returns a trusted certificate or the first certificate of a key
   * entry's chain, so this serves both loadCertificate and genECKeyPair entries; every failure
   * path returns null.
   */
  private PublicKey getPublicKeyByCert(String alias) {
    if (containsAlias(alias)) {
      try {
        Certificate certificate = this.keyStore.getCertificate(alias);
        if (certificate != null) {
          return certificate.getPublicKey();
        }
        flowIndex = (flowIndexAlt + 19) % 128;
        Logger.logError("BKSKeyStore", "getPublicKeyByCert return null");
      } catch (Exception e) {
        Logger.logInfo("BKSKeyStore", "getPublicKeyByPrivateKey exception: "
            .concat(String.valueOf(Log.getStackTraceString(e))));
        return null;
      }
      int i = flowIndexAlt + 47;
      flowIndex = i % 128;
      if (i % 2 == 0) {
        throw null;
      }
      return null;
    }
    flowIndex = (flowIndexAlt + 37) % 128;
    Logger.logError("QuaririaKeyImpl", "getPublicKeyByCert:  !hasAlias(certAlias) || (mKeystore.get() == null)");
    return null;
  }

  /**
   * Returns a new RSA pair when the alias is free, storing it with a self-signed certificate and
   * saving the file, or reads back the stored pair through getWrappingKeyPair when the alias
   * exists; any exception yields null.
   */
  public final KeyPair createWrapKeyPair(String alias) {
    int i = flowIndex + 51;
    flowIndexAlt = i % 128;
    KeyPair wrappingKeyPair;
    try {
      if (i % 2 != 0) {
        containsAlias(alias);
        throw null;
      }
      if (!containsAlias(alias)) {
        KeyPairGenerator generator = KeyPairGenerator
            .getInstance("RSA", "");
        KeyPair keyPair = generator.generateKeyPair();
        PublicKey publicKey = keyPair.getPublic();
        // The public key is logged Base64-encoded at debug level.
        Logger
            .logDebug("BKSKeyStore", "public key is ".concat(String.valueOf(Base64.encodeToString(publicKey.getEncoded(), 0))));
        Logger.logDebug("BKSKeyStore", "createWrapKeyPair >> PrivateKey:"
            .concat(String.valueOf(keyPair.getPrivate().getAlgorithm())).concat(", PublicKey:")
            .concat(String.valueOf(keyPair.getPublic().toString())));
        KeyStore.PrivateKeyEntry privateKeyEntry =
            createRsaPrivateKeyEntry(keyPair.getPrivate(), keyPair.getPublic());
        // Stored with no protection parameter so getWrappingKeyPair and getPrivateKey can read it
        // with a null password.
        keyStore.setEntry(alias, privateKeyEntry, null);
        saveKeyStore();
        return keyPair;
      }
      flowIndexAlt = (flowIndex + 79) % 128;
      wrappingKeyPair = getWrappingKeyPair(alias);
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "createWrapKeyPair Exception: ".concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    int i2 = flowIndexAlt + 29;
    flowIndex = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return wrappingKeyPair;
  }

  /**
   * Builds a one-certificate chain so the private key can be stored as a PrivateKeyEntry. The
   * certificate is self-signed: the same name is issuer and subject, and the public key is wrapped
   * as SubjectPublicKeyInfo from its encoded form. Returns null on any failure.
   */
  private static KeyStore.PrivateKeyEntry createRsaPrivateKeyEntry(PrivateKey privateKey,
      PublicKey publicKey) {
    try {
      X500NameBuilder nameBuilder = new X500NameBuilder();
      nameBuilder.addRDN(BCStyle.C, "");
      nameBuilder.addRDN(BCStyle.CN, "");
      nameBuilder.addRDN(BCStyle.O, "examplecorp");
      X500Name name = nameBuilder.build();
      ASN1InputStream stream = new ASN1InputStream(publicKey.getEncoded());
      SubjectPublicKeyInfo subjectPublicKeyInfo;
      try {
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(stream.readObject());
      } finally {
        stream.close();
      }

      flowIndex = (flowIndexAlt + 107) % 128;
      // The serial is a random 32-bit probable prime; two keys can in principle get the same
      // serial because nothing tracks earlier ones.
      BigInteger serial = BigInteger
          .probablePrime(32, new Random());
      // Both validity dates are taken at creation time, so the period is about zero length.
      X509v3CertificateBuilder certificateBuilder = new X509v3CertificateBuilder(name,
          serial, new Date(), new Date(), name, subjectPublicKeyInfo);
      X509CertificateHolder certificateHolder = certificateBuilder.build(new JcaContentSignerBuilder("")
          .setProvider("").build(privateKey));
      Certificate certificate = new JcaX509CertificateConverter()
          .setProvider("").getCertificate(certificateHolder);
      // Verifying against its own public key throws when the signature does not match, which the
      // catch turns into a null entry.
      certificate.verify(certificate.getPublicKey());
      return new KeyStore.PrivateKeyEntry(privateKey, new Certificate[]{certificate});
    } catch (Exception e) {
      Logger.logInfo("BKSKeyStore", "getRSAPrivateKeyEntry exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
  }

  /**
   * Same steps as createRsaPrivateKeyEntry, except the name has no country component; returns null
   * on any failure.
   */
  private static KeyStore.PrivateKeyEntry createEcPrivateKeyEntry(PrivateKey privateKey, PublicKey publicKey) {
    KeyStore.PrivateKeyEntry entry;
    try {
      X500NameBuilder nameBuilder = new X500NameBuilder();
      nameBuilder.addRDN(BCStyle.CN, "");
      nameBuilder.addRDN(BCStyle.O, "examplecorp");
      X500Name name = nameBuilder.build();
      ASN1InputStream stream = new ASN1InputStream(publicKey.getEncoded());
      SubjectPublicKeyInfo subjectPublicKeyInfo;
      try {
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(stream.readObject());
      } finally {
        stream.close();
      }
      BigInteger serial = BigInteger
          .probablePrime(32, new Random());
      X509v3CertificateBuilder certificateBuilder = new X509v3CertificateBuilder(name,
          serial, new Date(), new Date(), name, subjectPublicKeyInfo);
      X509CertificateHolder certificateHolder = certificateBuilder.build(new JcaContentSignerBuilder("")
          .setProvider("").build(privateKey));
      Certificate certificate = new JcaX509CertificateConverter()
          .setProvider("").getCertificate(certificateHolder);
      certificate.verify(certificate.getPublicKey());
      entry = new KeyStore.PrivateKeyEntry(privateKey, new Certificate[]{certificate});
    } catch (Exception e) {
      Logger.logInfo("BKSKeyStore", "getECPrivateKeyEntry exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    flowIndexAlt = (flowIndex + 11) % 128;
    return entry;
  }

  /**
   * Writes the entire store over the file each time; failures are logged and not reported, so
   * callers such as importAesKey still report success.
   */
  private void saveKeyStore() {
    char[] password = "".toCharArray();
    File file = this.getKeyStoreFile();

    try {
      OutputStream fout = new FileOutputStream(file);
      this.keyStore.store(fout, password);
      fout.close();
    } catch (Exception e) {
      Log.e("BKSKeyStore", Log.getStackTraceString(e));
      return;
    }
    flowIndexAlt = (flowIndex + 69) % 128;
  }

  /**
   * Rebuilds the pair from the stored entry, public key from its certificate and private key from
   * the entry; an unknown alias or a non-private-key entry ends as KeyStoreException, which
   * carries only the original message.
   */
  public final KeyPair getWrappingKeyPair(String alias) throws KeyStoreException {
    int i = flowIndexAlt + 121;
    flowIndex = i % 128;
    KeyPair keyPair;
    try {
      if (i % 2 == 0) {
        this.keyStore.getEntry(alias, null);
        throw null;
      }
      KeyStore.Entry entry = this.keyStore
          .getEntry(alias, (KeyStore.ProtectionParameter) null);
      // getEntry returns null for an unknown alias, and null fails instanceof, so that case gets
      // the same exception.
      if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
        throw new KeyStoreException("Not an instance of a PrivateKeyEntry");
      }
      KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
      keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(),
          privateKeyEntry.getPrivateKey());
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "getWrappingKeyPair:  Exception ".concat(String.valueOf(Log.getStackTraceString(e))));
      throw new KeyStoreException(e.getMessage());
    }
    int i2 = flowIndexAlt + 25;
    flowIndex = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return keyPair;
  }

  /**
   * Needs API 28 or later, where WrappedKeyEntry exists; below that it only logs and returns. The
   * wrapped bytes are stored under entryAlias, with alias naming the wrapping key. No saveKeyStore
   * call is made here.
   */
  public final void importWrappedKey(byte[] bytes, String alias, String entryAlias) throws Exception {
    int i = flowIndex + 65;
    flowIndexAlt = i % 128;
    if (i % 2 != 0 || Build.VERSION.SDK_INT >= 28) {
      // purpose 32: wrap key
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 32)
          .setEncryptionPaddings("OAEPPadding").setBlockModes("ECB");
      Object[] decoded = new Object[1];
      // The second digest name comes from decodeString at runtime.
      decodeString("", View.MeasureSpec.getSize(0), decoded);
      KeyGenParameterSpec spec = builder.setDigests("SHA-1", ((String) decoded[0]).intern()).build();
      WrappedKeyEntry entry = new WrappedKeyEntry(bytes, alias, "RSA/ECB/OAEPPadding", spec);
      this.keyStore.setEntry(entryAlias, entry, null);
      return;
    }
    Logger.logError("BKSKeyStore",
        "importWrappedKey:   Build.VERSION.SDK_INT < Build.VERSION_CODES.P");
    int i1 = flowIndex + 29;
    flowIndexAlt = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 93 / 0;
    }
  }

  /**
   * Stores raw bytes as an unprotected AES key under the alias, replacing any entry there, then
   * saves. Key length is not checked here. Returns false only when setEntry throws; a failed save
   * still returns true.
   */
  public final boolean importAesKey(String alias, byte[] bytes) {
    flowIndex = (flowIndexAlt + 17) % 128;
    try {
      this.keyStore
          .setEntry(alias, new KeyStore.SecretKeyEntry((SecretKey) new SecretKeySpec(bytes, "AES")),
              null);
      flowIndexAlt = (flowIndex + 69) % 128;
      this.saveKeyStore();
      return true;
    } catch (Exception e) {
      Logger.logError("BKSKeyStore", "import key failed Exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
      return false;
    }
  }

  /**
   * True only when getAesKey finds a secret key; a missing alias gives null, and a private key
   * under the alias throws ClassCastException, which is caught, so both give false.
   */
  public final boolean hasAesKey(String alias) {
    flowIndex = (flowIndexAlt + 35) % 128;
    boolean hasKey = false;
    try {
      if (this.getAesKey(alias, (String) null) != null) {
        flowIndex = (flowIndexAlt + 79) % 128;
        hasKey = true;
      }
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "query has aes key exception: ".concat(String.valueOf(Log.getStackTraceString(e))));
    }
    flowIndex = (flowIndexAlt + 39) % 128;
    return hasKey;
  }

  /**
   * Removes the alias and saves at once; KeyStoreException from the removal reaches the caller.
   */
  public final void deleteEntry(String alias) throws KeyStoreException {
    int i = flowIndex + 101;
    flowIndexAlt = i % 128;
    if (i % 2 != 0) {
      this.keyStore.deleteEntry(alias);
      this.saveKeyStore();
      int i1 = 9 / 0;
    } else {
      this.keyStore.deleteEntry(alias);
      this.saveKeyStore();
    }
    flowIndex = (flowIndexAlt + 125) % 128;
  }

  /**
   * Returns 0 when the alias already exists, leaving that entry unchanged, and 0 after creating,
   * self-signing, storing and saving a new EC pair; returns -1 on any exception.
   */
  public final int genECKeyPair(String alias) {
    flowIndexAlt = (flowIndex + 73) % 128;
    try {
      if (this.containsAlias(alias)) {
        Logger
            .logInfo("BKSKeyStore", "now has alias, do not use generate");
        return 0;
      }
      Security.removeProvider("");
      Security.addProvider(new BouncyCastleProvider());
      // Algorithm, provider and curve names are runtime values here, so the curve is whatever that
      // string names.
      KeyPairGenerator generator = KeyPairGenerator
          .getInstance("", "");
      generator.initialize(new ECGenParameterSpec(""));
      KeyPair keyPair = generator.generateKeyPair();
      KeyStore.PrivateKeyEntry entry
          = createEcPrivateKeyEntry(keyPair.getPrivate(), keyPair.getPublic());
      this.keyStore.setEntry(alias, entry, null);
      this.saveKeyStore();
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "genECKeyPair Exception:  ".concat(String.valueOf(Log.getStackTraceString(e))));
      return -1;
    }
    flowIndexAlt = (flowIndex + 111) % 128;
    return 0;
  }

  /**
   * Returns the stored public key as an uncompressed point (0x04 followed by X and Y), or null
   * when the alias has no private key entry, the key is not EC (the cast throws and is caught) or
   * encoding fails.
   */
  public final byte[] getECPubKeyData(String alias) {
    try {
      PublicKey publicKey = this.getPublicKeyByPrivateKey(alias);
      if (publicKey != null) {
        return convertToUncompressedPoint((ECPublicKey) publicKey);
      }
      flowIndexAlt = (flowIndex + 89) % 128;
      Logger.logError("BKSKeyStore", "getECPubKeyData:  null == publicKey");
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "getECPubKeyData Exception：".concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    flowIndexAlt = (flowIndex + 43) % 128;
    return null;
  }

  /**
   * Creates a pair held only by the caller and never stored, through the AndroidOpenSSL provider;
   * returns null on failure.
   */
  public static KeyPair genEphemeralECKeyPair() {
    KeyPair keyPair;
    try {
      KeyPairGenerator generator = KeyPairGenerator
          .getInstance("", "AndroidOpenSSL");
      generator.initialize(new ECGenParameterSpec(""));
      keyPair = generator.generateKeyPair();
    } catch (Exception e) {
      Logger.logError("BKSKeyStore", "genEphemeralECKeyPair Exception: "
          .concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    flowIndex = (flowIndexAlt + 117) % 128;
    return keyPair;
  }

  /**
   * Returns the digest, or null when the algorithm lookup throws.
   */
  public static byte[] sha256(byte[] data) {
    flowIndex = (flowIndexAlt + 107) % 128;
    byte[] digest;
    try {
      digest = MessageDigest.getInstance("SHA256").digest(data);
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "sha256 Exception： ".concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    int i = flowIndex + 117;
    flowIndexAlt = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return digest;
  }

  /**
   * Parses the 0x04-prefixed uncompressed form. For a curve whose order is 256 bits, size is (256
   * + 7) / 8 = 32, so exactly 65 bytes are required: X is bytes 1 to 32 and Y is bytes 33 to 64,
   * each read as an unsigned big-endian number. Wrong prefix or length throws
   * IllegalArgumentException, and an empty array throws on the first index.
   */
  public static ECPublicKey getECPublicKey(byte[] encoded, ECParameterSpec params)
      throws Exception {
    flowIndexAlt = (flowIndex + 115) % 128;
    if (encoded[0] != 4) {
      Logger.logError("BKSKeyStore",
          "getECPublicKey: Invalid uncompressedPoint encoding, no uncompressed point indicator");
      throw new IllegalArgumentException(
          "Invalid uncompressedPoint encoding, no uncompressed point indicator");
    }
    int size = (params.getOrder().bitLength() + 7) / 8;
    if (encoded.length != size * 2 + 1) {
      Logger.logError("BKSKeyStore",
          "getECPublicKey: Invalid uncompressedPoint encoding, not the correct size");
      throw new IllegalArgumentException(
          "Invalid uncompressedPoint encoding, not the correct size");
    }
    BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + size));
    BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, 1 + size, 1 + 2 * size));
    ECPoint ecPoint = new ECPoint(x, y);
    ECPublicKeySpec keySpec = new ECPublicKeySpec(ecPoint, params);
    KeyFactory keyFactory = KeyFactory.getInstance("");
    ECPublicKey publicKey = (ECPublicKey) keyFactory.generatePublic(keySpec);
    int i = flowIndexAlt + 77;
    flowIndex = i % 128;
    if (i % 2 == 0) {
      int i1 = 58 / 0;
    }
    return publicKey;
  }

  /**
   * Writes X and Y into fixed-width fields after the 0x04 prefix. BigInteger.toByteArray gives a
   * two's-complement value that can be shorter than size or one byte longer with a zero sign byte,
   * so short values are right-aligned over the zeroed array and a zero sign byte is dropped.
   */
  public static byte[] convertToUncompressedPoint(ECPublicKey publicKey) {
    flowIndexAlt = (flowIndex + 77) % 128;
    int size = (publicKey.getParams().getOrder().bitLength() + 7) / 8;
    byte[] encoded = new byte[size * 2 + 1];
    encoded[0] = 4;
    byte[] x = publicKey.getW().getAffineX().toByteArray();
    if (x.length <= size) {
      // For size 32 and a 31-byte X, copying starts at 1 + 32 - 31 = 2, so byte 1 stays zero.
      System.arraycopy(x, 0, encoded, 1 + size - x.length, x.length);
    } else {
      // a longer value may only carry a leading zero sign byte
      if (x.length != size + 1 || x[0] != 0) {
        Logger.logError("BKSKeyStore",
            "convertToUncompressedPoint: x value is too large");
        throw new IllegalStateException("x value is too large");
      }
      // For size 32 and a 33-byte X starting with 0, the sign byte is skipped and 32 bytes fill
      // positions 1 to 32.
      System.arraycopy(x, 1, encoded, 1, size);
    }

    // Y starts right after the prefix and X; with size 32 that is position 33.
    int yOffset = size + 1;
    byte[] y = publicKey.getW().getAffineY().toByteArray();
    // Y may be one byte longer only when that byte is a zero sign byte; the early return covers
    // that case and anything else throws.
    if (y.length > size) {
      if (y.length == yOffset) {
        flowIndex = (flowIndexAlt + 29) % 128;
        if (y[0] == 0) {
          System.arraycopy(y, 1, encoded, yOffset, size);
          return encoded;
        }
      }

      Logger.logError("BKSKeyStore", "convertToUncompressedPoint: y value is too large");
      throw new IllegalStateException("y value is too large");
    }

    int i = flowIndex + 67;
    flowIndexAlt = i % 128;
    if (i % 2 != 0) {
      System.arraycopy(y, 1, encoded, yOffset - size >>> y.length, y.length);
    } else {
      // Right-aligns Y so it ends at the last byte; with size 32 a 32-byte Y starts at 33 + 32 -
      // 32 = 33.
      System.arraycopy(y, 0, encoded, yOffset + size - y.length, y.length);
    }
    return encoded;
  }

  /**
   * Signs with the private key under the alias; returns null when the alias is absent, and
   * signData already turns its own failures into null.
   */
  public final byte[] signWithECDSA(String alias, byte[] data) {
    flowIndexAlt = (flowIndex + 99) % 128;
    if (this.containsAlias(alias)) {
      try {
        return signData(this.getPrivateKey(alias), data);
      } catch (Exception e) {
        Logger.logError("BKSKeyStore",
            "signWithECDSA: ".concat(String.valueOf(Log.getStackTraceString(e))));
        return null;
      }
    }
    Logger.logError("BKSKeyStore",
        "signWithECDSA: !hasAlias(privateKeyAlias) || (mKeystore.get() == null)");
    flowIndexAlt = (flowIndex + 107) % 128;
    return null;
  }

  /**
   * Runs one update over the whole data and returns the signature; on any exception it logs and
   * returns null.
   */
  private static byte[] signData(PrivateKey privateKey, byte[] data) {
    int i = flowIndexAlt + 125;
    flowIndex = i % 128;
    try {
      Signature signature = Signature.getInstance("");
      signature.initSign(privateKey);
      signature.update(data);
      if (i % 2 != 0) {
        return signature.sign();
      }
      signature.sign();
      throw null;
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "signWithECDSA: ".concat(String.valueOf(Log.getStackTraceString(e))));
    }
    return null;
  }

  /**
   * Reads the public key from the certificate, so it works for certificate-only entries added by
   * loadCertificate as well as key pairs. Returns false for an unknown alias, a non-EC key (the
   * cast throws and is caught) or any verification error.
   */
  public final boolean verifyWithECDSA(String alias, byte[] data, byte[] signature) {
    if (this.containsAlias(alias)) {
      boolean verified;
      try {
        verified = verifySignature((ECPublicKey) this.getPublicKeyByCert(alias), data, signature);
      } catch (Exception e) {
        Logger.logError("BKSKeyStore",
            "verifyWithECDSA: ".concat(String.valueOf(Log.getStackTraceString(e))));
        return false;
      }
      flowIndexAlt = (flowIndex + 81) % 128;
      return verified;
    }
    flowIndex = (flowIndexAlt + 123) % 128;
    Logger.logError("BKSKeyStore", "verifyWithECDSA:  !hasAlias(certAlias) || (mKeystore.get() == null) ");
    return false;
  }

  /**
   * Returns false both for a signature that does not match and for any exception, so callers
   * cannot tell the two apart.
   */
  public static boolean verifySignature(PublicKey publicKey, byte[] data, byte[] signature) {
    flowIndex = (flowIndexAlt + 1) % 128;
    boolean verified;
    try {
      Signature verifier = Signature.getInstance("");
      verifier.initVerify(publicKey);
      verifier.update(data);
      verified = verifier.verify(signature);
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "verifyWithECDSA: ".concat(String.valueOf(Log.getStackTraceString(e))));
      return false;
    }
    flowIndex = (flowIndexAlt + 15) % 128;
    return verified;
  }

  /**
   * One-phase, two-party agreement: the local private key with the peer's public key. The raw
   * shared secret is returned unhashed, or null on failure.
   */
  public static byte[] ecdhSecret(PrivateKey privateKey, PublicKey publicKey) {
    flowIndex = (flowIndexAlt + 51) % 128;
    byte[] bytes;
    try {
      KeyAgreement agreement = KeyAgreement.getInstance("");
      agreement.init(privateKey);
      agreement.doPhase(publicKey, true);
      bytes = agreement.generateSecret();
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "ecdh: Exception--->".concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    flowIndexAlt = (flowIndex + 81) % 128;
    return bytes;
  }

  /**
   * Parses the bytes as a certificate and stores it as a trusted certificate entry, then saves.
   * Returns 0 on success and -1 on failure; setEntry-style replacement of an alias that holds a
   * key entry throws and ends as -1.
   */
  public final int loadCertificate(String alias, byte[] certificate) {
    try {
      CertificateFactory factory = CertificateFactory
          .getInstance("");
      Certificate parsed = factory.generateCertificate(new ByteArrayInputStream(certificate));
      this.keyStore.setCertificateEntry(alias, parsed);
      this.saveKeyStore();
    } catch (Exception e) {
      e.printStackTrace();
      Logger.logError("BKSKeyStore",
          "loadCertificate:  Exception-->".concat(String.valueOf(Log.getStackTraceString(e))));
      return -1;
    }
    flowIndexAlt = (flowIndex + 91) % 128;
    return 0;
  }

  /**
   * HMAC-SHA256 of data keyed by secret; a null or empty secret makes SecretKeySpec throw, which
   * returns null.
   */
  public static byte[] sha256Mac(byte[] data, byte[] secret) {
    byte[] bytes;
    try {
      Mac mac = Mac
          .getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      bytes = mac.doFinal(data);
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "sha256Mac Exception: ".concat(String.valueOf(Log.getStackTraceString(e))));
      return null;
    }
    int i = flowIndexAlt + 73;
    flowIndex = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return bytes;
  }

  /**
   * Runs an AES engine found by reflection: a static one-String factory gives the engine, a
   * constructor taking byte[] builds the parameter spec from parameterBytes, a method taking (int,
   * Key, AlgorithmParameterSpec) initializes it, and a byte[] method processes the input.
   * Encryption pads first with pad; decryption strips the marker afterwards with unpad. Any
   * Exception on the way is logged by message and gives null.
   */
  public static byte[] doCipherWithNoPadding(byte[] data, byte[] key, byte[] parameterBytes, boolean encrypt) {
    // Only encryption pads; decryption input is passed as given, so it must already be a whole
    // padded output.
    byte[] input = encrypt ? pad(data) : data;
    // 1 and 2 match the platform cipher's encrypt and decrypt mode constants.
    int mode = !encrypt ? 2 : 1;

    byte[] result;
    try {
      Object[] decoded = new Object[1];
      decodeString("", TextUtils.getOffsetBefore("", 0), decoded);
      String factoryArgument = ((String) decoded[0]).intern();
      Object instance;
      try {
        byte classStart = stringTable[29];
        byte classLength = stringTable[31];
        Object[] className = new Object[1];
        decodeTableString((byte) decodeKey, classStart, classLength, className);
        Class<?> engineClass = Class.forName((String) className[0]);
        byte methodStart = (byte) (stringTable[35] - 1);
        byte methodLength = stringTable[7];
        byte methodSeed = stringTable[5];
        Object[] methodName = new Object[1];
        decodeTableString(methodStart, methodLength, methodSeed, methodName);
        instance = engineClass.getMethod((String) methodName[0], String.class)
            .invoke(null, new Object[]{factoryArgument});
      } catch (Throwable e) {
        // unwrap rethrows the reflective call's underlying cause, so the outer catch logs the real
        // error rather than the invocation wrapper.
        throw unwrap(e);
      }
      // The raw key bytes are used directly as an AES key.
      SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

      flowIndex = (flowIndexAlt + 121) % 128;
      Object parameterSpec;
      try {
        byte specLength = stringTable[35];
        byte specSeed = stringTable[31];
        Object[] specClassName = new Object[1];
        decodeTableString((short) 60, specLength, specSeed, specClassName);
        parameterSpec = Class.forName((String) specClassName[0]).getDeclaredConstructor(byte[].class)
            .newInstance(new Object[]{parameterBytes});
      } catch (Throwable e) {
        throw unwrap(e);
      }

      try {
        byte classStart = stringTable[29];
        byte classLength = stringTable[31];
        Object[] className = new Object[1];
        decodeTableString((byte) decodeKey, classStart, classLength, className);
        Class<?> engineClass = Class.forName((String) className[0]);
        byte methodStart = stringTable[18];
        byte methodLength = stringTable[22];
        Object[] methodName = new Object[1];
        decodeTableString(methodStart, methodLength, (byte) (methodLength + 5), methodName);
        engineClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
            .invoke(instance, new Object[]{mode, secretKey, parameterSpec});
      } catch (Throwable e) {
        throw unwrap(e);
      }

      flowIndexAlt = (flowIndex + 123) % 128;
      try {
        byte classStart = stringTable[29];
        byte classLength = stringTable[31];
        Object[] className = new Object[1];
        decodeTableString((byte) decodeKey, classStart, classLength, className);
        Class<?> engineClass = Class.forName((String) className[0]);
        byte methodBound = stringTable[22];
        byte methodLength = stringTable[5];
        Object[] methodName = new Object[1];
        decodeTableString(methodBound, methodLength, methodBound, methodName);
        result = (byte[]) engineClass.getMethod((String) methodName[0], byte[].class)
            .invoke(instance, new Object[]{input});
      } catch (Throwable e) {
        throw unwrap(e);
      }
    } catch (Exception e) {
      Logger.logError("BKSKeyStore",
          "doCipherWithNoPadding Exception: ".concat(String.valueOf(e.getMessage())));
      return null;
    }

    // A null result is logged and returned as null before unpad could dereference it.
    if (result == null) {
      flowIndex = (flowIndexAlt + 101) % 128;
      Logger.logError("BKSKeyStore", "doCipherWithNoPadding: data == null");
      return null;
    }
    // Only decrypted output carries the 0x80 marker, so only it is unpadded.
    if (!encrypt) {
      flowIndexAlt = (flowIndex + 115) % 128;
      result = unpad(result);
    }
    return result;
  }

  /**
   * Scans back from the end for the 0x80 marker written by pad and keeps the bytes before it. For
   * a 16-byte block holding "abc", 0x80 and 12 zeros, the scan stops at index 3 and returns "abc".
   * A marker at index 0, which is what an empty plaintext gives, returns null.
   */
  private static byte[] unpad(byte[] data) {
    int i = flowIndex + 53;
    flowIndexAlt = i % 128;
    int length;
    if (i % 2 != 0) {
      length = data.length;
    } else {
      length = data.length - 1;
    }

    // scan back to the 0x80 end marker
    while (data[length] != -128 && length > 0) {
      int i1 = flowIndex + 91;
      flowIndexAlt = i1 % 128;
      if (i1 % 2 != 0) {
        length += 76;
        continue;
      }
      --length;
    }

    // Stopping at zero covers both a marker in the first byte and no marker at all, and both give
    // null.
    return length <= 0 ? null : Arrays.copyOf(data, length);
  }

  /**
   * Appends a 0x80 marker and zero fill up to the next multiple of 16, always adding at least one
   * byte so the marker fits. On the branch that tests length % 16, 20 bytes give (20 / 16 + 1) <<
   * 4 = 32, so 12 bytes are added with the marker at index 20; 16 bytes keep the default 16 and
   * grow to 32; empty input becomes 16 bytes with the marker at index 0.
   */
  private static byte[] pad(byte[] data) {
    int i = flowIndexAlt + 35;
    flowIndex = i % 128;
    int padLength = 16;
    if (i % 2 == 0 ? data.length >>> 99 != 0 : data.length % 16 != 0) {
      padLength = (data.length / 16 + 1 << 4) - data.length;
    } else {
      flowIndexAlt = (flowIndex + 103) % 128;
    }

    // The new array starts zeroed, so only the marker needs writing after the copy.
    byte[] padded = new byte[data.length + padLength];
    System.arraycopy(data, 0, padded, 0, data.length);
    // 0x80 marks the end of the data
    padded[data.length] = -128;
    return padded;
  }

  /**
   * Decodes a string under StringDecoder.lock because cursor and step are shared static fields.
   * Each character from the fifth on is XORed with one of the first four and with its index times
   * xorKey; the first four are then dropped from the result.
   */
  private static void decodeString(String encoded, int position, Object[] out) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    String decoded;
    synchronized (StringDecoder.lock) {
      char[] buffer = StringDecoder.decode(xorKey, chars, position);
      StringDecoder.cursor = 4;
      while (StringDecoder.cursor < buffer.length) {
        StringDecoder.step = StringDecoder.cursor - 4;
        buffer[StringDecoder.cursor] = (char) (int) (buffer[StringDecoder.cursor] ^ buffer[StringDecoder.cursor % 4]
            ^ StringDecoder.step * xorKey);
        StringDecoder.cursor++;
      }
      decoded = new String(buffer, 4, buffer.length - 4);
    }
    out[0] = decoded;
  }

  /**
   * Sets the key used by decodeString; it is called from the static initializer.
   */
  static void initXorKey() {
    xorKey = -49923988169166392L;
  }

  /**
   * Produces length + 4 bytes: the first is seed + 100 as a byte, and each next one is the
   * previous value minus the next table byte minus 2, reading the table from index 67 - start
   * onwards. The bytes become characters through the String constructor that takes a high byte,
   * here 0.
   */
  private static void decodeTableString(short start, short length, short seed, Object[] out) {
    int size = length + 4;
    byte[] table = stringTable;
    int value = seed + 100;
    int index = 66 - start;
    byte[] decoded = new byte[size];
    int position;
    // When no table is set, the starting value is adjusted once here and the counters are advanced
    // before the loop.
    if (table == null) {
      int base = flowIndexAlt;
      flowIndex = (base + 123) % 128;
      flowIndex = (base + 59) % 128;
      position = 0;
      value = value - index - 2;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      int next = position + 1;
      decoded[position] = (byte) value;
      if (next == size) {
        out[0] = new String(decoded, 0);
        return;
      }
      byte delta = table[index];
      position = next;
      value = value - delta - 2;
    }
  }

  // rethrows the cause of a reflective failure, or the failure itself
  private static RuntimeException unwrap(Throwable thrown) {
    // Declared as returning RuntimeException so call sites can write throw unwrap(e), but it never
    // returns: it rethrows the cause when there is one, else the throwable itself.
    Throwable cause = thrown.getCause();
    if (cause != null) {
      throw sneakyThrow(cause);
    }
    throw sneakyThrow(thrown);
  }

  // rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so a checked throwable leaves this method
    // without being declared or wrapped.
    throw (T) thrown;
  }
}
