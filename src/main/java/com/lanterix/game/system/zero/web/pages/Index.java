/*
 * Home page that writes the session's UUID to the "userUUID" cookie on every construction and
 * shows the session's company name.
 */
package com.lanterix.game.system.zero.web.pages;

import com.giffing.wicket.spring.boot.context.scan.WicketHomePage;
import com.lanterix.game.system.zero.web.GameSession;
import com.lanterix.game.system.zero.web.WicketApplication;
import com.lanterix.game.system.zero.web.cookie.CookieService;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.request.mapper.parameter.PageParameters;

@WicketHomePage
public class Index extends BasePage {

	private static final long serialVersionUID = 1L;

	public Index(final PageParameters parameters) {
		CookieService cookieService = WicketApplication.get().getCookieService();

		// Writing the cookie each time lets a later session, built by SessionProvider, pick up the
		// same UUID.
		cookieService.saveCookie(getResponse(), "userUUID", GameSession.get().getUserUUID(), 1);

		// The label reads the session's model, so it shows whichever model the session holds at
		// render time.
		add(new Label("username", GameSession.get().getCompanynameModel()));
	}
}
