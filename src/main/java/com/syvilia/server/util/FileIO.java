package com.syvilia.server.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class FileIO {

	/**
	 * The file's lines (an ArrayList); empty, with the failure reported, when it can't be read.
	 */
	public static List<String> readFileLines(String path) {
		try {
			return new ArrayList<String>(Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8));
		} catch (IOException e) {
			ExceptionHandler.displayOnConsole(e);
			return new ArrayList<String>();
		}
	}
}
