/*
 * Stands in for the sign-in service (directory services) of the remote side, which cannot be had.
 * It signs no one in. Only a check that a test hands it with useCheck can let a sign-in succeed.
 */
package com.apple.transporter;

import java.util.function.BiPredicate;

public final class SignInService {
	private static volatile BiPredicate<String, String> check = (username, password) -> false;

	private SignInService() {
	}

	public static boolean signIn(String username, String password) {
		return check.test(username, password);
	}

	/**
	 * For tests: the check that decides a sign-in.
	 */
	public static void useCheck(BiPredicate<String, String> newCheck) {
		check = newCheck;
	}
}
