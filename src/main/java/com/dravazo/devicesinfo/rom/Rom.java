package com.dravazo.devicesinfo.rom;

/**
 * A box's ROM: its identity and versions.
 */
public abstract class Rom {

	/**
	 * @return the ROM's own model, android.os.Build.MODEL
	 */
	public static String getModel() {
		return android.os.Build.MODEL;
	}

	public abstract String getSN();

	public abstract String getMac();

	public abstract String getWlanMac();

	public abstract String getHardwareVersion();

	public abstract String getSoftwareVersion();

}
