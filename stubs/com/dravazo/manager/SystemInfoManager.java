/*
 * Stand-in for the box firmware's system info service: each getter answers a system property, and
 * throws RemoteException when it is not set.
 */
package com.dravazo.manager;

import android.os.RemoteException;

public class SystemInfoManager {
	private static final SystemInfoManager systemInfoManager = new SystemInfoManager();

	public static SystemInfoManager getSystemInfoManager() {
		return systemInfoManager;
	}

	public String getProductModel() throws RemoteException {
		return value("sysinfo.model");
	}

	public String getSnInfo() throws RemoteException {
		return value("sysinfo.sn");
	}

	public String getMacInfo() throws RemoteException {
		return value("sysinfo.mac");
	}

	public String getFirmwareVersion() throws RemoteException {
		return value("sysinfo.firmware");
	}

	private static String value(String key) throws RemoteException {
		String value = System.getProperty(key);
		if (value == null) {
			throw new RemoteException(key + " is not set");
		}
		return value;
	}

}
