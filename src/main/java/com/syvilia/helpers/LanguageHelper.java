/*
 * Maps between locales, numeric language ids, display names and short language codes for seven
 * languages, using two parallel arrays and several if-chains; the same id numbers appear in each,
 * so a change to one language has to be made in all of them.
 */
package com.syvilia.helpers;

import com.syvilia.custom.LanguageDto;

import java.util.Locale;

public class LanguageHelper {
	
	/**
	 * Kept in the same order as languageDtos, so index i of each array describes the same
	 * language.
	 */
	public static Locale[] languageArray = new Locale[] {
			new Locale("en"),    // english 
			new Locale("fr", "CA"),    // french canada
			new Locale("ar"), // arabic
			new Locale("de"), // german
			new Locale("es"), // spanish
			new Locale("it"), // italian
			new Locale("nl") // dutch
	};
	
	/**
	 * The third argument is the numeric id that getLanguageId and getLanguageLocale use.
	 */
	public static LanguageDto[] languageDtos = new LanguageDto[] { 
										new LanguageDto("English-Canada", "eng_can", 7),
										new LanguageDto("Fran\u00e7ais-Canada", "fra_can", 10),
										new LanguageDto("\u0627\u0644\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629", "ara_uae", 22),
										new LanguageDto("Deutsch", "deu_deu", 20),
										new LanguageDto("Espa\u00f1ol", "spa_esp", 12),
										new LanguageDto("Italiano", "ita_ita", 16),
										new LanguageDto("Nederlands", "nld_nld", 25)
	};
	
	/**
	 * Locale.equals compares language, country and variant, so en_US does not match "en" and
	 * French without country CA does not match either; both return 0.
	 */
	public static int getLanguageId(Locale l) {
		if (l.equals(new Locale("en"))) {
			return 7;
		} else if (l.equals(new Locale("fr", "CA"))) {
			return 10;
		} else if (l.equals(new Locale("ar"))) {
			return 22;
		} else if (l.equals(new Locale("de"))) {
			return 20;
		} else if (l.equals(new Locale("es"))) {
			return 12;
		} else if (l.equals(new Locale("it"))) {
			return 16;
		} else if (l.equals(new Locale("nl"))) {
			return 25;
		}
		return 0;

	}
	
	/**
	 * Unknown ids fall back to English instead of failing.
	 */
	public static Locale getLanguageLocale(int id) {
		if (id == 7) {
			return new Locale("en");
		} else if (id == 10) {
			return new Locale("fr", "CA");
		} else if (id == 22) {
			return new Locale("ar");
		} else if (id == 20) {
			return new Locale("de");
		} else if (id == 12) {
			return new Locale("es");
		} else if (id == 16) {
			return new Locale("it");
		} else if (id == 25) {
			return new Locale("nl");
		}
		return new Locale("en");
	}
	
	/**
	 * A locale not listed returns an empty string.
	 */
	public static String getLanguageDisplayText(Locale l) {
		if (l.equals(new Locale("en"))) {
			return "English-Canada";
		} else if (l.equals(new Locale("fr", "CA"))) {
			return "Fran\u00e7ais-Canada";
		} else if (l.equals(new Locale("ar"))) {
			return "\u0627\u0644\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629";
		} else if (l.equals(new Locale("de"))) {
			return "Deutsch";
		} else if (l.equals(new Locale("es"))) {
			return "Espa\u00f1ol";
		} else if (l.equals(new Locale("it"))) {
			return "Italiano";
		} else if (l.equals(new Locale("nl"))) {
			return "Nederlands";
		}
		return "";
	}
   
	/**
	 * Any id without its own branch returns eng_can.
	 */
	public static String getLanguageEnum(int id){
		if(id == 7){
			return "eng_can";
		}else if (id==10){
			return "fra_can";
		}else if (id==20){
			return "deu_deu";
		}else if (id==12){
			return "spa_esp";
		}else if (id==16){
			return "ita_ita";
		}else if (id==25){
			return "nld_nld";
		}
		
		return "eng_can";
	}
}
