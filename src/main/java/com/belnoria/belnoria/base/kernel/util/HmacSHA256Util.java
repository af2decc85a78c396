/*
 * Computes HMAC-SHA256 through javax.crypto.Mac in three overloads, returning raw 32-byte digests
 * or, for the String-key form, a 64-character lowercase hex string.
 */
package com.belnoria.belnoria.base.kernel.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSHA256Util {
	 public static byte[] hmacSHA256(byte[] key, byte[] data) throws Exception  
		{  
		    Mac mac = Mac.getInstance("HmacSHA256");  
		    // Uses the whole key array, from offset 0 to its length.
		    SecretKeySpec secret = new SecretKeySpec(key, 0, key.length,"HmacSHA256");  
		    mac.init(secret);  
		    return  mac.doFinal(data);  
		} 
	 
	 public static String byteArrayToHexString(byte[] resultBytes)
	 {
	        StringBuilder sig = new StringBuilder();
	          for (int i = 0; resultBytes != null && i < resultBytes.length; i++)
	          {
	              // Masking with 0xff maps a negative byte into 0–255, e.g. -1 gives "ff";
	              // one-digit results such as 10 → "a" get a leading '0' to make "0a". A null
	              // array gives "".
	              String hexNumber = Integer.toHexString(0xff & resultBytes[i]);
	              if (hexNumber.length() == 1)
	              {
	            	  sig.append('0');
	              }
	              sig.append(hexNumber);
	           }
	         return sig.toString().toLowerCase();
	    }

	 public static String hmacSHA256(String key, String data) throws Exception {
		  Mac mac = Mac.getInstance("HmacSHA256");
		  // Key and data strings become bytes in the platform default charset, so digests of
		  // non-ASCII input depend on it.
		  mac.init(new SecretKeySpec(key.getBytes(),"HmacSHA256"));
		  byte[] encodeBytes = mac.doFinal(data.getBytes());		  
		 
		  return byteArrayToHexString(encodeBytes);    
	}

	 public static byte[] hmacSHA256(byte[] key, String data) throws Exception {
		 Mac mac = Mac.getInstance("HmacSHA256");
		  // mac.getAlgorithm() returns "HmacSHA256" here, matching the key algorithm of the other
		  // overloads.
		  mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
		  
		  
		  return mac.doFinal(data.getBytes());		  
	}
}
