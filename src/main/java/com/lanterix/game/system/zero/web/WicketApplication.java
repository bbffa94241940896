/*
 * Serves as both the Spring Boot entry point and the Wicket application. main starts Spring, which
 * brings up this application, and init then runs the PrepareGWT steps, disables blocking CSP and
 * routes JavaScript into the "scripts" bucket. newSession hands off to SessionProvider, which
 * shares this application's CookieService, so the "userUUID" cookie that Index writes is the one
 * read when later sessions are built.
 */
package com.lanterix.game.system.zero.web;

import com.giffing.wicket.spring.boot.starter.app.WicketBootStandardWebApplication;
import com.lanterix.game.system.zero.util.PrepareGWT;
import com.lanterix.game.system.zero.web.cookie.CookieService;
import com.lanterix.game.system.zero.web.pages.Index;

import java.io.IOException;
import java.nio.file.NoSuchFileException;

import org.apache.wicket.Session;
import org.apache.wicket.markup.head.filter.JavaScriptFilteredIntoFooterHeaderResponse;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.request.Request;
import org.apache.wicket.request.Response;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

@SpringBootApplication
public class WicketApplication extends WicketBootStandardWebApplication {

	private CookieService cookieService = new CookieService();

	/**
	 * This works because field initializers run in declaration order: cookieService is already
	 * assigned here, so getCookieService() does not return null.
	 */
	private SessionProvider sessionProvider = new SessionProvider(getCookieService());

	public static void main(String[] args) throws Exception {
		new SpringApplicationBuilder().sources(WicketApplication.class).run(args);
	}

	@Override
	public Class<? extends WebPage> getHomePage() {
		return Index.class;
	}

	@Override
	public void init() {
		super.init();

		try {
			PrepareGWT.doIt();
			PrepareGWT.doIt("src/main/resources/custom");
		} catch (NoSuchFileException e) {
			// A missing file is only reported, and startup continues.
			System.err.println(">> GWT not updated. Hopefully it is the jar version...");
		} catch (IOException e) {
			// Other I/O failures print a stack trace without stopping init.
			e.printStackTrace();
		}

		getCspSettings().blocking().disabled();

		// Render JavaScript into the "scripts" bucket before the footer
		getHeaderResponseDecorators()
				.add(response -> new JavaScriptFilteredIntoFooterHeaderResponse(response, "scripts"));
	}

	/**
	 * @see org.apache.wicket.Application#newSession(org.apache.wicket.request.Request,
	 *      org.apache.wicket.request.Response)
	 */
	@Override
	public Session newSession(Request request, Response response) {
		// The response is not used here, because identity comes only from the request's cookie.
		return sessionProvider.createNewSession(request);
	}

	public static WicketApplication get() {
		return (WicketApplication) WebApplication.get();
	}

	public CookieService getCookieService() {
		return cookieService;
	}

}
