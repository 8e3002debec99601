package com.dravazo.devicesinfo.parser;

import com.dravazo.devicesinfo.entity.BaseEntity;

import java.io.InputStream;

/**
 * Turns a server's answer into an entity.
 */
public abstract class BaseParser {

	public abstract BaseEntity executeToObject(InputStream in) throws Exception;

}
