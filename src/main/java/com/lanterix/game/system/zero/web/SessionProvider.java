/*
 * Builds each new Wicket session and reuses the visitor's identity from the "userUUID" cookie when
 * there is one, so a returning browser keeps its UUID.
 */
package com.lanterix.game.system.zero.web;

import com.lanterix.game.system.zero.web.cookie.CookieService;

import javax.servlet.http.Cookie;

import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.Request;
import org.eclipse.jetty.util.StringUtil;

public class SessionProvider {

	private CookieService cookieService;

	public SessionProvider(CookieService cookieService) {
		this.cookieService = cookieService;
	}

	public WebSession createNewSession(Request request) {
		WebSession session;
		Cookie userCookie = cookieService.loadCookie(request, "userUUID");

		// A missing cookie or a blank value falls back to a random UUID.
		if (userCookie != null && StringUtil.isNotBlank(userCookie.getValue())) {
			session = new GameSession(request, userCookie.getValue());
		} else {
			session = new GameSession(request);
		}

		return session;
	}

}
