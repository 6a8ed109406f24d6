package com.syvilia.server.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A delimited text table (CSV by default) held in memory: a header line naming the columns, then
 * rows. Cells are read by column name and row index; toString() gives the text back.
 */
public class DelimitedFlatFile {

	private String filepath;
	private char delimiter = ',';
	private List<String> columns = new ArrayList<String>();
	private final List<List<String>> rows = new ArrayList<List<String>>();

	public DelimitedFlatFile() {
	}

	/**
	 * An empty table with the columns of csvHeader, for the file at filepath (not read or
	 * written here).
	 */
	public DelimitedFlatFile(String filepath, String csvHeader, char delimiter) {
		this.filepath = filepath;
		this.delimiter = delimiter;
		this.columns = split(csvHeader);
	}

	/**
	 * Replaces the content with text: its first line is the header, each further non-empty line
	 * a row. A delimiter inside double quotes belongs to the cell.
	 */
	public void parse(String text) {
		rows.clear();
		columns = new ArrayList<String>();
		String[] lines = splitLines(text).toArray(new String[0]);
		for (int i = 0; i < lines.length; i++) {
			if (i == 0) {
				columns = split(lines[0]);
			} else if (!lines[i].isEmpty()) {
				rows.add(split(lines[i]));
			}
		}
	}

	public void addRow(Object[] values) {
		List<String> row = new ArrayList<String>();
		for (Object value : values) {
			row.add(value == null ? "" : String.valueOf(value));
		}
		rows.add(row);
	}

	/**
	 * Null when the column or row does not exist or the cell is empty.
	 */
	public String getStringAt(String column, int row) {
		int c = columns.indexOf(column);
		if (c < 0 || row < 0 || row >= rows.size() || c >= rows.get(row).size()) {
			return null;
		}
		String cell = rows.get(row).get(c);
		return cell.isEmpty() ? null : cell;
	}

	public Long getLongAt(String column, int row) {
		String cell = getStringAt(column, row);
		return cell == null ? null : Long.valueOf(cell.trim());
	}

	public Double getDoubleAt(String column, int row) {
		String cell = getStringAt(column, row);
		return cell == null ? null : Double.valueOf(cell.trim());
	}

	public String getFilepath() {
		return filepath;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		appendLine(text, columns);
		for (List<String> row : rows) {
			appendLine(text, row);
		}
		return text.toString();
	}

	private void appendLine(StringBuilder text, List<String> cells) {
		for (int i = 0; i < cells.size(); i++) {
			if (i > 0) {
				text.append(delimiter);
			}
			String cell = cells.get(i);
			if (cell.indexOf(delimiter) >= 0 || cell.indexOf('"') >= 0 || cell.indexOf('\n') >= 0) {
				cell = "\"" + cell.replace("\"", "\"\"") + "\"";
			}
			text.append(cell);
		}
		text.append('\n');
	}

	/**
	 * The lines of text; a line break inside double quotes belongs to the line.
	 */
	private static List<String> splitLines(String text) {
		List<String> lines = new ArrayList<String>();
		StringBuilder line = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (ch == '"') {
				quoted = !quoted;
			}
			if (ch == '\n' && !quoted) {
				int end = line.length();
				if (end > 0 && line.charAt(end - 1) == '\r') {
					line.setLength(end - 1);
				}
				lines.add(line.toString());
				line.setLength(0);
			} else {
				line.append(ch);
			}
		}
		lines.add(line.toString());
		return lines;
	}

	/**
	 * The cells of one line, with the quotes around a quoted cell removed ("" inside it is one ").
	 */
	private List<String> split(String line) {
		List<String> cells = new ArrayList<String>();
		for (String cell : StringTools.splitOnDelimiterNotInsideQuotes(line, delimiter)) {
			if (cell.length() >= 2 && cell.startsWith("\"") && cell.endsWith("\"")) {
				cell = cell.substring(1, cell.length() - 1).replace("\"\"", "\"");
			}
			cells.add(cell);
		}
		return cells;
	}
}
