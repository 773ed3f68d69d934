/*
 * At most 26 characters, since 2^130 equals 32^26, and fewer whenever the top random bits are
 * zero.
 */
package com.selrerio.wifi.prank.hacker;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the password that Animation shows: 130 random bits from SecureRandom, written in base 32
 * as letters and digits.
 */
public class SessionIdentifierGenerator {
	private SecureRandom random = new SecureRandom();

	public String nextSessionId() {
		return new BigInteger(130, random).toString(32);
	}
}
