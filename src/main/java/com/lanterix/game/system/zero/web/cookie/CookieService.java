/*
 * Reads and writes servlet cookies through Wicket's request and response, which must be web ones
 * because both methods cast them.
 */
package com.lanterix.game.system.zero.web.cookie;

import javax.servlet.http.Cookie;

import org.apache.wicket.request.Request;
import org.apache.wicket.request.Response;
import org.apache.wicket.request.http.WebRequest;
import org.apache.wicket.request.http.WebResponse;

public class CookieService {

	public Cookie loadCookie(Request request, String name) {
		return ((WebRequest) request).getCookie(name);
	}

	public void saveCookie(Response response, String name, String value, int days) {
		Cookie cookie = new Cookie(name, value);
		cookie.setPath("/");
		// Max age is in seconds, so 30 days gives 2,592,000, and path "/" sends the cookie with
		// every request.
		cookie.setMaxAge(days * 24 * 60 * 60);
		((WebResponse) response).addCookie(cookie);
	}

}
