/*
 * Resolves the device model string through a chain of sources and offers a lazily created shared
 * instance. getModel tries the build model first, then DevInfoManager, then SystemInfoManager
 * through getTVModel, and then a file read by loadNode. If any step throws, it falls back to
 * Rom.getModel.
 */
package com.dravazo.devicesinfo.util;

import android.app.DevInfoManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.dravazo.devicesinfo.rom.Rom;
import com.dravazo.manager.SystemInfoManager;

import java.io.BufferedReader;
import java.io.FileReader;

public class ModelUtil {
	private SystemInfoManager systemInfoManager = null;
	
	private static ModelUtil modelUtil = null;
	
	private static final String TAG = "ModelUtil";
	
	private static String model = "";
	
	/**
	 * 获取TV产品的型号
	 * @return
	 */
	public String getTVModel(){
		try {
			// The manager is fetched once and kept for later calls on the same instance.
			if (systemInfoManager == null) {
				systemInfoManager = SystemInfoManager.getSystemInfoManager();
			}
			return systemInfoManager.getProductModel();
		} catch (RemoteException e) {
			Log.i(TAG, "Get tv model error");
		}
		return "";
	}
	
	public String getModel(DevInfoManager devInfoManager) {
		if (TextUtils.isEmpty(ModelUtil.model)) {
			String model = android.os.Build.MODEL;
			// This build model is returned as is, and every other source is skipped.
			if ("DM1002".equals(model)) {
				return model;
			}
			try {
				// A null from getValue would throw on trim, which sends control to the Rom
				// fallback below.
				model = devInfoManager.getValue("MODEL").trim();
				if (!TextUtils.isEmpty(model)) {
					return model;
				}
				model = getTVModel();
				if (!TextUtils.isEmpty(model)) {
					return model;
				}
				// Reached only when both managers give empty values; an empty or unreadable file
				// throws and also ends in the Rom fallback.
				return loadNode("sys/class/aml_keys/aml_keys/model").trim();
			} catch (Exception e) {
				Log.i(TAG, "Get model from rom");
				return Rom.getModel();
			}
		}
		return ModelUtil.model;
	}
	
	
	/**
	 * 加载文件
	 * @param path
	 * @return
	 * @throws Exception
	 */
	public static String loadNode(String path) throws Exception {

		StringBuffer fileData = new StringBuffer(1000);
		BufferedReader reader = new BufferedReader(new FileReader(path));
		char[] buf = new char[1024];
		int numRead = 0;
		while ((numRead = reader.read(buf)) != -1) {
			fileData.append(buf, 0, numRead);
		}
		reader.close();
		// An empty file counts as a failure, so callers reach their fallback instead of getting an
		// empty model.
		if ("".equals(fileData.toString())) {
			throw new Exception();
		} else {
			return fileData.toString();
		}

	}
	
	/**
	 * Creates the shared instance on the first call; later calls return the same object.
	 */
	public static ModelUtil getInstance() {
		if (null == modelUtil) {
			modelUtil = new ModelUtil();
		}
		return modelUtil;
	}

}
