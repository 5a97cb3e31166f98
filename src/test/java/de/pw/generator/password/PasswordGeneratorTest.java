/*
 * Checks that PasswordGenerator draws characters only from the classes whose flags are set, for
 * each class alone and for one mix of three, and that length 0 gives an empty string.
 */
package de.pw.generator.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordGeneratorTest {

	private final PasswordGenerator generator = new PasswordGenerator();

	/**
	 * Every call here uses length 60; the regex is one character class, and the appended + makes
	 * the whole password consist of that class.
	 */
	private void assertOnly(String regex, String password) {
		assertEquals(60, password.length());
		assertTrue(password, password.matches(regex + "+"));
	}

	@Test
	public void drawsOnlyFromChosenClasses() {
		assertOnly("[A-Z]", generator.generate(60, true, false, false, false, false, false, false));
		assertOnly("[a-z]", generator.generate(60, false, true, false, false, false, false, false));
		assertOnly("[0-9]", generator.generate(60, false, false, true, false, false, false, false));
		assertOnly("-", generator.generate(60, false, false, false, true, false, false, false));
		assertOnly("_", generator.generate(60, false, false, false, false, true, false, false));
		// Four backslashes in the Java literal give a regex that matches one backslash, which the
		// special set contains.
		assertOnly("[!\"#$%&'*+,./:;=?@\\\\^|~`]", generator.generate(60, false, false, false, false, false, true, false));
		assertOnly("[()\\[\\]{}<>]", generator.generate(60, false, false, false, false, false, false, true));
		assertOnly("[a-z0-9_]", generator.generate(60, false, true, true, false, true, false, false));
		assertEquals("", generator.generate(0, true, true, true, true, true, true, true));
	}
}
