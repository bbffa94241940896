/*
 * Keeps each visitor's game identity in the Wicket session: a user UUID, a short ID cut from its
 * last four characters, and a company-name model that joins a generated name with that short ID.
 * The constructors derive the short ID and the name once, when the session is created. get() casts
 * the current Wicket session, so it works only while the application creates GameSession
 * instances.
 */
package com.lanterix.game.system.zero.web;

import com.lanterix.game.system.zero.util.SpaceCompanyGenerator;

import java.util.UUID;

import org.apache.wicket.Session;
import org.apache.wicket.model.Model;
import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.Request;
import org.apache.wicket.request.Response;

public class GameSession extends WebSession {

	private static final long serialVersionUID = 1L;

	private String userUUID;

	private String shortID;

	private Model<String> companynameModel;

	public GameSession(Request request) {
		// With no identity supplied, a fresh random UUID is used.
		this(request, UUID.randomUUID().toString());
	}

	public GameSession(Request request, String userUUID) {
		super(request);

		this.userUUID = userUUID;
		// Math.max guards values shorter than four characters: "ab" stays "ab", while a UUID
		// ending in "9f3c" gives "9f3c".
		this.shortID = userUUID.substring(Math.max(0, userUUID.length() - 4));
		// The name is generated once per session and suffixed with the short ID, giving a value
		// such as "<generated>#9f3c".
		this.companynameModel = Model.of(SpaceCompanyGenerator.generateName() + "#" + shortID);
	}

	public String getUserUUID() {
		return userUUID;
	}

	public void setUserUUID(String userUUID) {
		this.userUUID = userUUID;
	}

	public String getShortID() {
		return shortID;
	}

	public void setShortID(String shortID) {
		this.shortID = shortID;
	}

	public static GameSession get() {
		return (GameSession) Session.get();
	}

	public Model<String> getCompanynameModel() {
		return companynameModel;
	}

	public void setCompanynameModel(Response response, Model<String> companynameModel) {
		this.companynameModel = companynameModel;
	}

}
