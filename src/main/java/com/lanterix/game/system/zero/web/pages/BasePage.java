/*
 * Base Wicket page whose markup must hold a "scripts" element, where header contributions filtered
 * as "scripts" are rendered.
 */
package com.lanterix.game.system.zero.web.pages;

import org.apache.wicket.markup.head.filter.HeaderResponseContainer;
import org.apache.wicket.markup.html.WebPage;

public class BasePage extends WebPage {

	private static final long serialVersionUID = 1L;

	public BasePage() {
		add(new HeaderResponseContainer("scripts", "scripts"));
	}

}
