/*
 * Writes the request's body, encoded as UTF-8, to its URL and returns the answer stream, which the
 * caller reads and closes.
 */
package com.dravazo.devicesinfo.net;

import com.dravazo.devicesinfo.request.BasePostRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Sends a POST request; an error status throws.
 */
public class HttpPostConnector {
	private final BasePostRequest request;

	public HttpPostConnector(BasePostRequest request) {
		this.request = request;
	}

	public InputStream getResponse() throws IOException {
		URLConnection connection = new URL(request.getUrl()).openConnection();
		// This must come before getOutputStream, since HttpURLConnection refuses output otherwise;
		// for http it also turns the request into a POST.
		connection.setDoOutput(true);
		connection.getOutputStream().write(request.getBody().getBytes("UTF-8"));
		// The request is sent and its status read here, so an error status throws at this point.
		return connection.getInputStream();
	}

}
