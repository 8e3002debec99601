/*
 * Stand-in for the box firmware's DevInfoManager: getValue(name) is system property devinfo.<name>.
 */
package android.app;

public class DevInfoManager {

	public String getValue(String name) {
		return System.getProperty("devinfo." + name);
	}

}
