package com.syvilia.client.data;

/**
 * Holds one shared result; setting null clears it.
 */
public class DataResult {

	private static DataResult instance;
	private Object data;

	private DataResult() {
	}

	public static DataResult getInstance() {
		if (instance == null) {
			instance = new DataResult();
		}
		return instance;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
