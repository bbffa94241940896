/*
 * Builds a random name from one word of each list, picked independently on each call, so 36 names
 * are possible.
 */
package com.lanterix.game.system.zero.util;

import java.util.concurrent.ThreadLocalRandom;

public class SpaceCompanyGenerator {

	private static final String[] FIRST_WORDS = { "Nova", "Stellar", "Orbital", "Nebula", "Quasar", "Astro" };

	private static final String[] SECOND_WORDS = { "Mining", "Industries", "Dynamics", "Logistics", "Ventures", "Systems" };

	public static String generateName() {
		return pick(FIRST_WORDS) + " " + pick(SECOND_WORDS);
	}

	private static String pick(String[] words) {
		return words[ThreadLocalRandom.current().nextInt(words.length)];
	}

}
