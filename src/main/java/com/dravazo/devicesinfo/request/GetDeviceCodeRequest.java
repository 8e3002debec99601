package com.dravazo.devicesinfo.request;

import java.net.URLEncoder;

/**
 * @description : 获取智盒编码, from the server that system property devicesinfo.server names
 */
public class GetDeviceCodeRequest extends BaseGetRequest {

	public GetDeviceCodeRequest(String mac, String serialNumber) throws Exception {
		super(System.getProperty("devicesinfo.server", "http://localhost:8080") + "/getDeviceCode?mac="
				+ URLEncoder.encode(mac, "UTF-8") + "&serialNumber=" + URLEncoder.encode(serialNumber, "UTF-8"));
	}

}
