package com.syvilia.server.util;

import java.security.SecureRandom;

/**
 * A shared random source (r128) for keys that must not repeat by chance.
 */
public class Random128 {

	public static final Random128 r128 = new Random128();

	private final SecureRandom random = new SecureRandom();

	/**
	 * 0 (inclusive) to bound (exclusive).
	 */
	public int nextRandomInt(int bound) {
		return random.nextInt(bound);
	}
}
