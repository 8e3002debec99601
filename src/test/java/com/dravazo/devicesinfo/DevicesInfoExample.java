/*
 * Runs under Robolectric and prints the box's model, TV model, serial number, MACs, versions and
 * the code the server gives for this MAC and serial number.
 */
package com.dravazo.devicesinfo;

import android.app.DevInfoManager;

import com.dravazo.devicesinfo.rom.impl.CloudScreenRom;
import com.dravazo.devicesinfo.services.DevicesInfoService;
import com.dravazo.devicesinfo.util.ModelUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesInfoExample {

	@Test
	public void printBoxInfo() throws Exception {
		CloudScreenRom rom = new CloudScreenRom();
		DevicesInfoService service = new DevicesInfoService();
		// As DevicesInfoTest shows, checkNetwork throws when there is no active network, so the
		// printed "network available: true" only holds because this line returned.
		service.checkNetwork(RuntimeEnvironment.getApplication());
		// getBoxCode is asked at the server that system property devicesinfo.server names, as
		// DevicesInfoTest shows; here the property is unset, so a server must answer at the
		// default address.
		System.out.println("model: " + ModelUtil.getInstance().getModel(new DevInfoManager())
				+ "\nTV model: " + ModelUtil.getInstance().getTVModel()
				+ "\nSN: " + rom.getSN() + "\nMAC: " + rom.getMac() + "\nWLAN MAC: " + rom.getWlanMac()
				+ "\nhardware version: " + rom.getHardwareVersion()
				+ "\nsoftware version: " + rom.getSoftwareVersion()
				+ "\nnetwork available: true\nbox code: " + service.getBoxCode(rom.getMac(), rom.getSN()));
	}

}
