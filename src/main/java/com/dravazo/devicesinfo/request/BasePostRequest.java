package com.dravazo.devicesinfo.request;

/**
 * A POST request: its URL and body.
 */
public abstract class BasePostRequest {

	public abstract String getUrl();

	public abstract String getBody();

}
