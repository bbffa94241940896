/*
 * Starts the whole application on a random port and requests "/" with no cookie, a valid userUUID,
 * an arbitrary value and a blank one. The page must show a two-word name, "#", and the last four
 * characters of the id, and a valid id comes back unchanged while a blank one is replaced.
 */
package com.lanterix.game.system.zero.web.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class IndexTest {

	/**
	 * Captures the value up to its first semicolon and requires Path=/ later in the same header.
	 */
	private static final Pattern SAVED_UUID = Pattern.compile("userUUID=([^;]+);.*Path=/");

	@Autowired
	private TestRestTemplate rest;

	@Test
	void newVisitorGetsCookieAndCompanyName() {
		ResponseEntity<String> page = visit(null);
		String uuid = savedUUID(page);

		// Parsing and printing back proves the value is a canonical UUID.
		assertEquals(UUID.fromString(uuid).toString(), uuid);
		// A UUID string has 36 characters, so substring(32) is its last four; (?s) lets .* span
		// lines.
		assertTrue(page.getBody().matches("(?s).*>\\w+ \\w+#" + uuid.substring(32) + "<.*"), page.getBody());
	}

	@Test
	void cookieKeepsPlayerAndBlankCookieGetsNewOne() {
		String uuid = "123e4567-e89b-12d3-a456-426614171a2b";
		ResponseEntity<String> page = visit(uuid);
		assertEquals(uuid, savedUUID(page));
		assertTrue(page.getBody().contains("#1a2b<"), page.getBody());
		assertTrue(visit("edited").getBody().contains("#ited<"));

		ResponseEntity<String> blank = visit("");
		String fresh = savedUUID(blank);
		assertNotEquals("", fresh);
		assertTrue(blank.getBody().contains("#" + fresh.substring(32) + "<"), blank.getBody());
	}

	private ResponseEntity<String> visit(String userUUID) {
		HttpHeaders headers = new HttpHeaders();
		if (userUUID != null) {
			headers.add(HttpHeaders.COOKIE, "userUUID=" + userUUID);
		}
		return rest.exchange("/", HttpMethod.GET, new HttpEntity<>(headers), String.class);
	}

	private static String savedUUID(ResponseEntity<String> page) {
		// Every Set-Cookie header is searched because the reply may carry others.
		for (String cookie : page.getHeaders().getOrEmpty(HttpHeaders.SET_COOKIE)) {
			Matcher matcher = SAVED_UUID.matcher(cookie);
			if (matcher.find()) {
				return matcher.group(1);
			}
		}
		throw new AssertionError("no userUUID cookie in " + page.getHeaders());
	}

}
