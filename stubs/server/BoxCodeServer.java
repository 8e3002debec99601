/*
 * Stand-in for the box-code server: GET /getDeviceCode?mac=..&serialNumber=.. answers
 * {"devicesCode":"CODE"} for a box in FILE ("MAC SN CODE" lines), else 404. Args: PORT FILE
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class BoxCodeServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Box-code server on port " + args[0]);
	}

	/**
	 * Serves the boxes of FILE on a local port (0 for a free one).
	 */
	public static HttpServer start(int port, String file) throws IOException {
		List<String> boxes = Files.readAllLines(Paths.get(file));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/getDeviceCode", exchange -> {
			List<String> query = Arrays.asList(String.valueOf(exchange.getRequestURI().getQuery()).split("&"));
			String code = null;
			for (String line : boxes) {
				String[] box = line.split(" ");
				if (box.length == 3 && query.contains("mac=" + box[0]) && query.contains("serialNumber=" + box[1])) {
					code = box[2];
				}
			}
			byte[] body = ("{\"devicesCode\":\"" + code + "\"}").getBytes("UTF-8");
			exchange.sendResponseHeaders(code == null ? 404 : 200, code == null ? -1 : body.length);
			if (code != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

}
