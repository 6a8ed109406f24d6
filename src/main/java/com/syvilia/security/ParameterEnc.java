package com.syvilia.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the credentials AuthManager stores (AES-GCM, Base64 text). The key is made once on the
 * device and kept in the app's private preferences, so stored values read back after a restart.
 */
public class ParameterEnc {

	private static final String PREF_NAME = "ParameterEnc";
	private static final String KEY_NAME = "key";
	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int IV_LENGTH = 12;

	private static final SecureRandom random = new SecureRandom();
	private static SecretKeySpec key;

	/**
	 * Loads the stored key, or makes and stores one on the first start.
	 */
	public static synchronized void init(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String stored = pref.getString(KEY_NAME, null);
		byte[] keyBytes;
		if (stored == null) {
			keyBytes = new byte[32];
			random.nextBytes(keyBytes);
			pref.edit().putString(KEY_NAME, Base64.encodeToString(keyBytes, Base64.NO_WRAP)).commit();
		} else {
			keyBytes = Base64.decode(stored, Base64.NO_WRAP);
		}
		key = new SecretKeySpec(keyBytes, "AES");
	}

	/**
	 * A fresh IV each call, written before the cipher text.
	 */
	public static String encrypt(String value) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		random.nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
		byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
		byte[] out = new byte[IV_LENGTH + encrypted.length];
		System.arraycopy(iv, 0, out, 0, IV_LENGTH);
		System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	/**
	 * Throws when the value was not made by encrypt with this key.
	 */
	public static String decrypt(String value) throws GeneralSecurityException {
		byte[] in = Base64.decode(value, Base64.NO_WRAP);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_LENGTH));
		return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
	}
}
