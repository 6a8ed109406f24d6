package com.syvilia.server.util;

/**
 * Times one stretch of code and prints the elapsed time under its name.
 */
public class Stopwatch {

	private final String name;
	private long startNanos;
	private long stopNanos;

	public Stopwatch(String name) {
		this.name = name;
	}

	public void start() {
		startNanos = System.nanoTime();
	}

	public void stop() {
		stopNanos = System.nanoTime();
	}

	public void dumpToConsole() {
		System.out.println("Stopwatch " + name + ": " + (stopNanos - startNanos) / 1000000 + " ms");
	}
}
