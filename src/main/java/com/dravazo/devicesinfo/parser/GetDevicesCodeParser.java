/*
 * Reads the whole answer as one JSON object and returns its devicesCode field in a new entity.
 */
package com.dravazo.devicesinfo.parser;

import com.dravazo.devicesinfo.entity.BaseEntity;
import com.dravazo.devicesinfo.entity.GetDvicesCodeEntity;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the answer {"devicesCode":"..."} and closes it.
 */
public class GetDevicesCodeParser extends BaseParser {

	@Override
	public BaseEntity executeToObject(InputStream in) throws Exception {
		// The \A delimiter makes next() return the entire stream as a single token; closing the
		// scanner also closes the stream.
		try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			GetDvicesCodeEntity entity = new GetDvicesCodeEntity();
			// getString throws a JSONException if the key is missing.
			entity.setDevicesCode(new JSONObject(scanner.next()).getString("devicesCode"));
			return entity;
		}
	}

}
