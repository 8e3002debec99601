package com.dravazo.devicesinfo.request;

/**
 * A GET request: its URL.
 */
public class BaseGetRequest {
	private final String url;

	public BaseGetRequest(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

}
