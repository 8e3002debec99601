/*
 * Tests ModelUtil's model sources and file reading, CloudScreenRom's getters, the network check
 * and getBoxCode. Device values come from system properties: DevInfoManager reads devinfo.<name>,
 * SystemInfoManager reads sysinfo.* and throws RemoteException when a key is unset. getBoxCode is
 * tested against a BoxCodeServer on a free local port.
 */
package com.dravazo.devicesinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DevInfoManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dravazo.devicesinfo.rom.impl.CloudScreenRom;
import com.dravazo.devicesinfo.services.DevicesInfoService;
import com.dravazo.devicesinfo.util.ModelUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.nio.file.Files;

import server.BoxCodeServer;

@RunWith(RobolectricTestRunner.class)
public class DevicesInfoTest {

	@After
	public void clearProperties() {
		// Clears every property the tests set, so that a value from one test, such as sysinfo.sn,
		// cannot leak into the next; cloudScreenRomReadsTheSystemInfoService relies on sysinfo.sn
		// being unset.
		System.getProperties().keySet().removeIf(key -> key.toString().matches("(devinfo|sysinfo|devicesinfo)\\..*"));
	}

	/**
	 * Rom.getModel when all fails, else getTVModel, the trimmed DevInfoManager value, or DM1002.
	 */
	@Test
	public void getModelFallsThroughItsSources() {
		DevInfoManager devInfoManager = new DevInfoManager();
		ShadowBuild.setModel("ROM-1");
		// An empty devinfo.MODEL counts as no value, so with sysinfo.model also unset, the ROM
		// model ROM-1 is what comes back.
		System.setProperty("devinfo.MODEL", "");
		assertEquals("ROM-1", ModelUtil.getInstance().getModel(devInfoManager));
		System.setProperty("sysinfo.model", "TV-55");
		assertEquals("TV-55", ModelUtil.getInstance().getModel(devInfoManager));
		// The padding and newline are trimmed, and this value beats TV-55.
		System.setProperty("devinfo.MODEL", " B860AV\n");
		assertEquals("B860AV", ModelUtil.getInstance().getModel(devInfoManager));
		// A Build.MODEL of DM1002 overrides every other source, including the B860AV set above.
		ShadowBuild.setModel("DM1002");
		assertEquals("DM1002", ModelUtil.getInstance().getModel(devInfoManager));
	}

	@Test
	public void loadNodeReadsTheWholeFile() throws Exception {
		// %2000s left-pads "DM1001\n" with spaces to 2000 characters, so the assert checks that
		// loadNode returns every character, padding and newline included, untrimmed.
		String content = String.format("%2000s", "DM1001\n");
		File node = Files.write(File.createTempFile("model", null).toPath(), content.getBytes()).toFile();
		assertEquals(content, ModelUtil.loadNode(node.getPath()));
	}

	@Test(expected = Exception.class)
	public void loadNodeThrowsOnAnEmptyFile() throws Exception {
		// createTempFile leaves the file empty.
		ModelUtil.loadNode(File.createTempFile("model", null).getPath());
	}

	@Test
	public void cloudScreenRomReadsTheSystemInfoService() {
		CloudScreenRom rom = new CloudScreenRom();
		// With sysinfo.sn unset, SystemInfoManager throws, yet getSN returns an empty string.
		assertEquals("", rom.getSN());
		System.setProperty("sysinfo.sn", "SN0001");
		System.setProperty("sysinfo.mac", "00:11:22:33:44:55");
		System.setProperty("sysinfo.firmware", "V1.0.3");
		assertEquals("SN0001", rom.getSN());
		assertEquals("00:11:22:33:44:55", rom.getMac());
		assertEquals("V1.0.3", rom.getSoftwareVersion());
	}

	@Test
	public void networkIsAvailableWhenConnectedAndNotRoaming() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric starts with an active connection, so this call returns.
		new DevicesInfoService().checkNetwork(context);
		// Roaming alone is enough to make isAvailable false.
		manager.getActiveNetworkInfo().setRoaming(true);
		assertFalse(DevicesInfoService.isAvailable(context));
		// With no active network at all, checkNetwork throws.
		shadowOf(manager).setActiveNetworkInfo(null);
		try {
			new DevicesInfoService().checkNetwork(context);
			fail();
		} catch (Exception expected) {
		}
	}

	@Test
	public void getBoxCodeAsksTheServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back on the next line.
		HttpServer server = BoxCodeServer.start(0, "stubs/boxes.txt");
		System.setProperty("devicesinfo.server", "http://localhost:" + server.getAddress().getPort());
		assertEquals("BOX0001", new DevicesInfoService().getBoxCode("00:11:22:33:44:55", "SN0001"));
		// SN0002 has no line in the file, so the server answers 404 and getBoxCode returns an
		// empty string.
		assertEquals("", new DevicesInfoService().getBoxCode("00:11:22:33:44:55", "SN0002"));
		server.stop(0);
	}

}
