/*
 * Supplies device identity values for one ROM variant by querying a SystemInfoManager that is
 * fetched on first use. The serial, MAC and firmware lookups share that one instance and return an
 * empty string if the remote call fails. WLAN MAC and hardware version are always empty.
 */
package com.dravazo.devicesinfo.rom.impl;

import android.os.RemoteException;

import com.dravazo.devicesinfo.rom.Rom;
import com.dravazo.manager.SystemInfoManager;

public class CloudScreenRom extends Rom {
	
	/**
	 * Stays null until the first of getSN, getMac or getSoftwareVersion fetches it; later calls on
	 * the same object reuse it.
	 */
	private SystemInfoManager systemInfoManager = null;

	@Override
	public String getSN() {
		if (systemInfoManager == null) {
			systemInfoManager = SystemInfoManager.getSystemInfoManager();
		}
		try {
			return systemInfoManager.getSnInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public String getMac() {
		if (systemInfoManager == null) {
			systemInfoManager = SystemInfoManager.getSystemInfoManager();
		}
		try {
			return systemInfoManager.getMacInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public String getWlanMac() {
		return "";
	}

	@Override
	public String getHardwareVersion() {
		return "";
	}

	@Override
	public String getSoftwareVersion() {
		if (systemInfoManager == null) {
			systemInfoManager = SystemInfoManager.getSystemInfoManager();
		}
		try {
			return systemInfoManager.getFirmwareVersion();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return "";
	}

}
