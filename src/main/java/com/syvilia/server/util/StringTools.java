package com.syvilia.server.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers shared by the DTOs, entities and DAOs.
 */
public class StringTools {

	/**
	 * Renders ids as the body of a SQL in (...) list: "3,5,8". A null or empty list gives "null",
	 * so "in (null)" stays valid SQL and matches no row.
	 */
	public static String formatIdGroup(List<Integer> ids) {
		return formatGroup(ids);
	}

	public static String formatLongIdGroup(List<Long> ids) {
		return formatGroup(ids);
	}

	private static String formatGroup(List<? extends Number> ids) {
		if (ids == null || ids.isEmpty()) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		for (Number id : ids) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			// a null element is rendered as null, never as an id
			sb.append(id == null ? "null" : String.valueOf(id.longValue()));
		}
		return sb.toString();
	}

	public static boolean isNullOrEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static String toText(Integer value) {
		return String.valueOf(value);
	}

	public static String toText(Long value) {
		return String.valueOf(value);
	}

	public static String toText(Double value) {
		return String.valueOf(value);
	}

	public static String toText(String value) {
		return String.valueOf(value);
	}

	/**
	 * Splits text at each delimiter that is not between double quotes. Quotes are kept in the
	 * pieces; an empty piece is kept too, so "a,,b" gives three pieces.
	 */
	public static ArrayList<String> splitOnDelimiterNotInsideQuotes(String text, char delimiter) {
		ArrayList<String> pieces = new ArrayList<String>();
		if (text == null) {
			return pieces;
		}
		StringBuilder piece = new StringBuilder();
		boolean insideQuotes = false;
		for (char c : text.toCharArray()) {
			if (c == '"') {
				insideQuotes = !insideQuotes;
			}
			if (c == delimiter && !insideQuotes) {
				pieces.add(piece.toString());
				piece.setLength(0);
			} else {
				piece.append(c);
			}
		}
		pieces.add(piece.toString());
		return pieces;
	}

}
