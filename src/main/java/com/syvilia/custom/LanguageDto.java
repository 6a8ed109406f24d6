/*
 * Read-only language record. Text, enum name and numeric id are fixed by the constructor; there
 * are getters and no setters.
 */
package com.syvilia.custom;

public class LanguageDto {

	public LanguageDto(String languageText, String languageEnum, int languageId) {
		this.languageText = languageText;
		this.languageEnum = languageEnum;
		this.languageId = languageId;
	}

	private String languageText;

	private String languageEnum;

	private int languageId;

	public String getLanguageText() {
		return languageText;
	}

	public String getLanguageEnum() {
		return languageEnum;
	}

	public int getLanguageId() {
		return languageId;
	}

}
