/*
 * Fetches a box code from a server for a given MAC and serial number. getBoxCode builds a GET
 * request, getEntities opens it through HttpGetConnector, and a parser turns the response stream
 * into an entity. postEntities offers the same stream-to-parser path for POST requests.
 * isAvailable and checkNetwork test connectivity separately, and getBoxCode does not call them, so
 * callers must check the network first if they need to.
 */
package com.dravazo.devicesinfo.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravazo.devicesinfo.entity.BaseEntity;
import com.dravazo.devicesinfo.entity.GetDvicesCodeEntity;
import com.dravazo.devicesinfo.net.HttpGetConnector;
import com.dravazo.devicesinfo.net.HttpPostConnector;
import com.dravazo.devicesinfo.parser.BaseParser;
import com.dravazo.devicesinfo.parser.GetDevicesCodeParser;
import com.dravazo.devicesinfo.request.BaseGetRequest;
import com.dravazo.devicesinfo.request.BasePostRequest;
import com.dravazo.devicesinfo.request.GetDeviceCodeRequest;

import java.io.InputStream;

/**
 * @description : 获取智盒编码
 */
public class DevicesInfoService {
	private static final String TAG = "ChinaRadioService";
	
	/**
	 * Returns true only when an active network exists, is connected and is not roaming; a roaming
	 * connection counts as unavailable.
	 */
	public static boolean isAvailable(Context context) {
	    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
	        Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = manager.getActiveNetworkInfo();	  

	    if ((info != null) && info.isConnected() && !info.isRoaming()) {
	        return true;
	    }

	    return false;
	}
	
	/**
	 * Turns a failed isAvailable check into an exception so callers can stop before sending a
	 * request.
	 */
	public void checkNetwork(Context context) throws Exception {
		if (!isAvailable(context)) {
			throw new Exception("Net is not available!");
		}
	}
	

	/**
	 * get connector 
	 * @param request
	 * @param parser
	 * @return
	 * @throws Exception
	 */
	private BaseEntity getEntities(BaseGetRequest request, BaseParser parser) throws Exception {
		HttpGetConnector connector = new HttpGetConnector(request);
		InputStream in = connector.getGetResponse();
		// The parser passed in decides which entity subclass is built from the raw stream;
		// getBoxCode casts the result to the type it expects.
		return parser.executeToObject(in);
	}
	
	/**
	 * post connector
	 * @param post
	 * @param parser
	 * @return
	 * @throws Exception
	 */
	private BaseEntity postEntities(BasePostRequest post, BaseParser parser) throws Exception {
		HttpPostConnector connector = new HttpPostConnector(post);
		InputStream in = connector.getResponse();
		return parser.executeToObject(in);
	}
	
	/**
	 * @description : 获取智盒编码
	 * @param mac--Mac地址
	 * @param serialNumber--序列号
	 * @return
	 */
	public String getBoxCode(String mac, String serialNumber) throws Exception {

		// Stays empty unless the parse yields a non-null entity, so callers get an empty string on
		// any failure.
		String devicesCode = "";

		try {
			BaseGetRequest request = new GetDeviceCodeRequest(mac, serialNumber);
			GetDevicesCodeParser parser = new GetDevicesCodeParser();
			GetDvicesCodeEntity entity = (GetDvicesCodeEntity) getEntities(request, parser);
			if (entity != null) {
				devicesCode = entity.getDevicesCode();
			}
		} catch (Exception e) {
			// Every failure in the try block is caught here, including network errors, parse
			// errors and a wrong entity type in the cast, so the declared exception is never
			// thrown from this body.
			e.printStackTrace();
		}

		return devicesCode;
	}
	
}
