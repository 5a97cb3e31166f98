package de.pw.generator.password;

import java.security.SecureRandom;

/**
 * Erzeugt Passwörter aus den ausgewählten Zeichenarten.
 * 
 */
public class PasswordGenerator {

	/**
	 * Großbuchstaben
	 */
	private static final String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Kleinbuchstaben
	 */
	private static final String LOWERCASE = "abcdefghijklmnopqrstuvwxyz";
	/**
	 * Ziffern
	 */
	private static final String DIGITS = "0123456789";
	/**
	 * Sonstige druckbare Sonderzeichen (ohne Minus, Unterstrich, Klammern und
	 * Leerzeichen)
	 */
	private static final String SPECIAL = "!\"#$%&'*+,./:;=?@\\^|~`";
	/**
	 * Klammern
	 */
	private static final String BRACKETS = "()[]{}<>";

	/**
	 * Zufallsgenerator, aus dem jedes Zeichen gezogen wird.
	 */
	private final SecureRandom random = new SecureRandom();

	/**
	 * Erzeugt ein Passwort, dessen Zeichen zufällig aus allen ausgewählten
	 * Zeichenarten gezogen werden.
	 * 
	 * @param length
	 *            Länge des Passworts
	 * @param useUpperCase
	 *            Großbuchstaben verwenden
	 * @param useLowerCase
	 *            Kleinbuchstaben verwenden
	 * @param useDigits
	 *            Ziffern verwenden
	 * @param useMinus
	 *            Minus verwenden
	 * @param useUnderline
	 *            Unterstrich verwenden
	 * @param useSpecial
	 *            sonstige Sonderzeichen verwenden
	 * @param useBrackets
	 *            Klammern verwenden
	 * @return das erzeugte Passwort
	 */
	public String generate(int length, boolean useUpperCase, boolean useLowerCase, boolean useDigits,
			boolean useMinus, boolean useUnderline, boolean useSpecial, boolean useBrackets) {
		// The sets share no character, so every character in the pool is equally likely. With
		// digits and underline the pool holds 11 characters, each drawn with chance 1/11.
		StringBuilder chars = new StringBuilder();
		if (useUpperCase) {
			chars.append(UPPERCASE);
		}
		if (useLowerCase) {
			chars.append(LOWERCASE);
		}
		if (useDigits) {
			chars.append(DIGITS);
		}
		if (useMinus) {
			chars.append('-');
		}
		if (useUnderline) {
			chars.append('_');
		}
		if (useSpecial) {
			chars.append(SPECIAL);
		}
		if (useBrackets) {
			chars.append(BRACKETS);
		}
		// A negative length throws here.
		StringBuilder password = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			// If no set was chosen, the pool is empty and nextInt(0) throws as soon as length is
			// above 0. Draws are independent, so a chosen set may not appear at all.
			password.append(chars.charAt(random.nextInt(chars.length())));
		}
		return password.toString();
	}
}
