/*
 * Opens the request's URL with the default URLConnection and returns the raw answer stream, which
 * the caller must read and close.
 */
package com.dravazo.devicesinfo.net;

import com.dravazo.devicesinfo.request.BaseGetRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Sends a GET request; an error status throws.
 */
public class HttpGetConnector {
	private final BaseGetRequest request;

	public HttpGetConnector(BaseGetRequest request) {
		this.request = request;
	}

	public InputStream getGetResponse() throws IOException {
		// For an http URL, getInputStream throws an IOException on a 4xx or 5xx status, such as a
		// 404 for an unknown box.
		return new URL(request.getUrl()).openConnection().getInputStream();
	}

}
