/*
 * Accepts an address with exactly one at sign and at least one dot after it.
 */
package com.GC01.CSLEARN2012.util;

public class EmailAddressValidator {

	public static boolean valid(String emailAddress) {
		int atSignCounter = 0;
		int dotCounter = 0;
		for (int i = emailAddress.length() - 1; i >= 0; i--) {
			if (emailAddress.charAt(i) == '@') {
				atSignCounter++;
			} else if (emailAddress.charAt(i) == '.' && atSignCounter == 0) {
				dotCounter++;
			}
		}
		if (atSignCounter == 1 && dotCounter >= 1)
			return true;
		else
			return false;
	}
}
