/*
 * Holds up to three language cultures for one request (an explicitly requested one, one from the
 * requester's profile, and the system default) and builds ordered fallback lists of cultures.
 * Constructors resolve each culture through LanguageCultureUtility from a user account, a person,
 * a culture object, a code string or a numeric code, and every constructor fills the default. All
 * the priority overloads funnel into the three-argument languageCulturesPriority. That method
 * ranks an explicit culture first, then a user account's culture, then an event's culture, then
 * six fixed cultures, skipping entries already present. listLangugeCulturesInPriorityOrder feeds
 * the current session user into that chain.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.service.EventAdditionalDetailsService;
import com.syvilia.server.service.impl.EventAdditionalDetailsServiceImpl;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.data.EventUtility;
import com.syvilia.server.util.data.LanguageCultureUtility;
import com.syvilia.server.util.data.UserAccountUtility;

import java.util.ArrayList;
import java.util.List;

public class LanguageCulturePack {
	
	/**
	 * Code strings passed to LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum;
	 * they also form the tail of every priority list and are the targets of the numeric-code
	 * constructor.
	 */
	public static final String ENG_CAN = "eng_can";		// English Canada
	public static final String DEU_DEU = "deu_deu";		// German Germany
	public static final String SPA_ESP = "spa_esp";		// Spanish Spain
	public static final String ITA_ITA = "ita_ita";		// Italian Italy 
	public static final String FRA_CAN = "fra_can";		// French Canada
	public static final String NLD_NLD = "nld_nld";		// Dutch Nederlands

	/**
	 * Culture explicitly asked for; null when the constructor received none or when a code lookup
	 * found nothing.
	 */
	private LanguageCulture requestedLanguageCulture;
	/**
	 * Set by every constructor, read by getLanguageCultureSnapshot, but never consulted when
	 * building priority lists.
	 */
	private LanguageCulture defaultLanguageCulture;
	/**
	 * Culture taken from the requester's user account or person; null for constructors given
	 * neither.
	 */
	private LanguageCulture profileLanguageCulture;

	public LanguageCulture getRequestedLanguageCulture() {
		return this.requestedLanguageCulture;
	}
	public LanguageCulture getDefaultLanguageCulture() {
		return this.defaultLanguageCulture;
	}
	
	
	
	
	
	
	
	/**
	 * Convenience overloads pass null for missing arguments, and a null or non-positive argument
	 * makes the three-argument method skip that source.
	 */
	public List<LanguageCulture> languageCulturesPriority(Integer requestedEventId) {
			return this.languageCulturesPriority(requestedEventId, null, null);
	}
	public List<LanguageCulture> languageCulturesPriority(Integer requestedEventId, Long requestedUserAccountId) {
			return this.languageCulturesPriority(requestedEventId, requestedUserAccountId, null);
	}
	public List<LanguageCulture> languageCulturesPriority(Integer requestedEventId, Integer requestedLanguageCultureId) {
			return this.languageCulturesPriority(requestedEventId, null, requestedLanguageCultureId);
	}
	

	/**
	 * Turns the given pack into a culture id: its requested culture wins, otherwise its profile
	 * culture, otherwise 0, which fails the later > 0 test so no explicit culture is added. This
	 * instance's fields and the pack's default play no part, and a null pack throws
	 * NullPointerException. Example: a pack with no requested culture and a profile culture with
	 * id 3 yields the same list as languageCulturesPriority(eventId, 3).
	 */
	public List<LanguageCulture> languageCulturesPriority(Integer requestedEventId, LanguageCulturePack languageCulturePack) {
		
		LanguageCulture languageCulture;
		
		languageCulture = languageCulturePack.getRequestedLanguageCulture();
		Integer requestedLanguageCultureId;
		if ( languageCulture != null ) {
			requestedLanguageCultureId = languageCulture.getLanguageCultureId();
		} else {
			languageCulture = languageCulturePack.getProfileLanguageCulture();	
			if ( languageCulture != null ) {
				requestedLanguageCultureId = languageCulture.getLanguageCultureId();	
			} else {
				requestedLanguageCultureId = 0;
			}
		}
		
		return this.languageCulturesPriority(requestedEventId, null, requestedLanguageCultureId);
		
	}

    /**
     * With no event, account or culture id, the result is only the six fixed cultures in their
     * fallback order.
     */
    public List<LanguageCulture> languageCulturesPriority() {
	return this.languageCulturesPriority(null, null, null);
}


	/**
	 * Appends the explicit culture, the account's culture, the event's culture, then ENG_CAN,
	 * FRA_CAN, DEU_DEU, SPA_ESP, ITA_ITA and NLD_NLD, each only if List.contains (and so
	 * LanguageCulture.equals) does not already find it, so a culture keeps its highest position.
	 * Example: explicit FRA_CAN with an account in ENG_CAN gives FRA_CAN, ENG_CAN, DEU_DEU,
	 * SPA_ESP, ITA_ITA, NLD_NLD when equal lookups compare equal. Every call queries the utilities
	 * afresh.
	 */
	public List<LanguageCulture> languageCulturesPriority(Integer requestedEventId, Long requestedUserAccountId, Integer requestedLanguageCultureId) {
		
		List<LanguageCulture> languageCultures_byPriority = new ArrayList<LanguageCulture>();
		
		UserAccount requestedUserAccount = null;
		Event requestedEvent = null;
		EventAdditionalDetails requestedEventAdditionalDetails = null;
		

		// Requested language culture is optional and takes priority over the user account and event

		LanguageCulture requestedLanguageCulture = null;
		// Only positive ids are looked up; null, 0 and negatives leave this source empty, which is
		// how the pack-based overload signals that no culture was chosen.
		if ( requestedLanguageCultureId != null && requestedLanguageCultureId > 0 ) {
			requestedLanguageCulture = LanguageCultureUtility.selectLanguageCulture(requestedLanguageCultureId);
		}
		
		
		// Each user-account has a profile with its own language-culture
		
		LanguageCulture discoveredUserAccountLanguageCulture = null;
		if ( requestedUserAccountId != null && requestedUserAccountId > 0 ) {
			requestedUserAccount = UserAccountUtility.selectUserAccount(requestedUserAccountId);
 			discoveredUserAccountLanguageCulture = LanguageCultureUtility.selectLanguageCultureByUserAccount(requestedUserAccount);
		} 
			
	
		// The event's additional details might declare its own language culture
		
 
		LanguageCulture requestEventLanguageCulture = null;
		// The event's culture comes from its additional details, fetched through a new
		// EventAdditionalDetailsServiceImpl; an event without details contributes nothing.
		if ( requestedEventId!= null && requestedEventId > 0 ) {
			requestedEvent = EventUtility.selectEvent(requestedEventId);
			EventAdditionalDetailsService ed_service = new EventAdditionalDetailsServiceImpl();

			requestedEventAdditionalDetails = ed_service.selectEventAdditionalDetails(requestedEvent);
			if ( requestedEventAdditionalDetails !=null	 ) {
				requestEventLanguageCulture = requestedEventAdditionalDetails.getLanguageCulture();
			}

		}
		

		// add in order of priority

		if ( requestedLanguageCulture != null && ( !languageCultures_byPriority.contains(requestedLanguageCulture) )	) {
			languageCultures_byPriority.add(requestedLanguageCulture);
		}
		
		// the user account's language culture

		if ( discoveredUserAccountLanguageCulture != null && ( !languageCultures_byPriority.contains(discoveredUserAccountLanguageCulture) )	) {
			languageCultures_byPriority.add(discoveredUserAccountLanguageCulture);
		}		

		
		// the event's language culture
		
		if ( requestEventLanguageCulture != null && ( !languageCultures_byPriority.contains(requestEventLanguageCulture)	) ) {
			languageCultures_byPriority.add(requestEventLanguageCulture);
		}


		//  and after that we just go in the order we have;
		
		
		LanguageCulture ENG_CAN_languageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(ENG_CAN);
		if ( !languageCultures_byPriority.contains(ENG_CAN_languageCulture) ) {
			languageCultures_byPriority.add(ENG_CAN_languageCulture);
		}

		LanguageCulture FRA_CAN_languageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(FRA_CAN);
		if ( !languageCultures_byPriority.contains(FRA_CAN_languageCulture) ) {
			languageCultures_byPriority.add(FRA_CAN_languageCulture);
		}

		LanguageCulture DEU_DEU_languageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(DEU_DEU);
		if ( !languageCultures_byPriority.contains(DEU_DEU_languageCulture) ) {
			languageCultures_byPriority.add(DEU_DEU_languageCulture);
		}
		
		LanguageCulture SPA_ESP_languageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(SPA_ESP);
		if ( !languageCultures_byPriority.contains(SPA_ESP_languageCulture) ) {
			languageCultures_byPriority.add(SPA_ESP_languageCulture);
		}
		
		LanguageCulture ITA_ITA_languageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(ITA_ITA);
		if ( !languageCultures_byPriority.contains(ITA_ITA_languageCulture) ) {
			languageCultures_byPriority.add(ITA_ITA_languageCulture);
		}

		LanguageCulture NLD_NLD_languageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(NLD_NLD);
		if ( !languageCultures_byPriority.contains(NLD_NLD_languageCulture) ) {
			languageCultures_byPriority.add(NLD_NLD_languageCulture);
		}
		

		return languageCultures_byPriority;
		
	}

	
	
	
	public LanguageCulture getProfileLanguageCulture() {
		return this.profileLanguageCulture;
	}
	
	
	
	
	
	// No requested or profile language culture, only the default
 	public LanguageCulturePack() { 
     	this.requestedLanguageCulture = null;
    	this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
     	this.profileLanguageCulture  = null;
	 }
	 
	
	/**
	 * The account's culture becomes the profile culture, which the pack-based
	 * languageCulturesPriority ranks first when no requested culture is set.
	 */
	public LanguageCulturePack(UserAccount requestingUserAccount) { 
    	  
    	this.requestedLanguageCulture = null;
    	
    	this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
    	
    	this.profileLanguageCulture  = LanguageCultureUtility.selectLanguageCultureByUserAccount(requestingUserAccount);
	}
  
	public LanguageCulturePack(Person requestingPerson) { 
		  
		this.requestedLanguageCulture = null;
		  
		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
		  
		this.profileLanguageCulture  = LanguageCultureUtility.selectLanguageCulture(requestingPerson);
	}
	  
	 
 	/**
 	 * The given culture is stored as passed, so a null argument lets the profile culture lead in
 	 * the pack-based priority method.
 	 */
 	public LanguageCulturePack(UserAccount requestingUserAccount, LanguageCulture requestedLanguageCulture) { 

 		this.requestedLanguageCulture = requestedLanguageCulture;
 		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		this.profileLanguageCulture  = LanguageCultureUtility.selectLanguageCultureByUserAccount(requestingUserAccount);
 		
	 }
 
	 
 	public LanguageCulturePack(LanguageCulture requestedLanguageCulture) {

 		this.requestedLanguageCulture = requestedLanguageCulture;
 		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		this.profileLanguageCulture  = null;
 		
	 }
 
	 
	public LanguageCulturePack(Person requestPerson, LanguageCulture requestedLanguageCulture) {

 		this.requestedLanguageCulture = requestedLanguageCulture;
 		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		this.profileLanguageCulture  = LanguageCultureUtility.selectLanguageCulture(requestPerson);
 		
	 }
 
 	// Maps a numeric language culture code to its enum; unknown codes fall back to ENG_CAN
	 
 	public LanguageCulturePack(double languageCultureCode) {


 		// ENG_CAN is the starting value, so the comparison chain only has to override it; code 7
 		// also maps to ENG_CAN explicitly.
 		String requestedLanguageCultureEnum = LanguageCulturePack.ENG_CAN;
 		
 		// Codes are compared with == on a double, so only exact values match: 10.0 gives FRA_CAN
 		// while 10.5 falls through to ENG_CAN.
 		if ( languageCultureCode == 10 ) {
 			requestedLanguageCultureEnum = LanguageCulturePack.FRA_CAN;
 		} else if ( languageCultureCode == 7 ) {
 			requestedLanguageCultureEnum = LanguageCulturePack.ENG_CAN;
 		} else if ( languageCultureCode == 20 ) {
 			requestedLanguageCultureEnum = LanguageCulturePack.DEU_DEU;
 		} else if ( languageCultureCode == 16 ) {
 			requestedLanguageCultureEnum = LanguageCulturePack.ITA_ITA;
 		} else if ( languageCultureCode == 12 ) {
 			requestedLanguageCultureEnum = LanguageCulturePack.SPA_ESP;
 		} else if ( languageCultureCode == 25 ) {
 			requestedLanguageCultureEnum = LanguageCulturePack.NLD_NLD;
 		}

 		this.requestedLanguageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(requestedLanguageCultureEnum);
 		
		// A failed lookup is only printed through ExceptionHandler; construction carries on with a
		// null requested culture, which the priority methods treat as absent.
		if ( this.requestedLanguageCulture == null ) {
			ExceptionHandler.displayOnConsole(new Exception("(this.requestedLanguageCulture == null) for requestedLanguageCultureEnum[" + requestedLanguageCultureEnum + "]"));
		}
 		
		
		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		this.profileLanguageCulture  = null;
 		
	 }

 	
 	
 	
	 
 	public LanguageCulturePack(String requestedLanguageCultureEnum) {

 		// Unlike the Person and UserAccount variants taking a code string, this constructor
 		// reports an unknown code on the console.
 		this.requestedLanguageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(requestedLanguageCultureEnum);
 		
		if ( this.requestedLanguageCulture == null ) {
			ExceptionHandler.displayOnConsole(new Exception("(this.requestedLanguageCulture == null) for requestedLanguageCultureEnum[" + requestedLanguageCultureEnum + "]"));
		}
 		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		
 		this.profileLanguageCulture  = null;
 		
	 }

 	
 	
	 
 	public LanguageCulturePack(Person requestedPerson, String requestedLanguageCultureEnum) {

 		// An unknown code leaves the requested culture null without any console message.
 		this.requestedLanguageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(requestedLanguageCultureEnum);
 		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		
 		this.profileLanguageCulture  = LanguageCultureUtility.selectLanguageCulture(requestedPerson);
 		
	 }
 	
 	

 	
	 
 	public LanguageCulturePack(UserAccount requestedUserAccount, String requestedLanguageCultureEnum) {

 		this.requestedLanguageCulture = LanguageCultureUtility.selectLanguageCultureByLanguageCultureEnum(requestedLanguageCultureEnum);
 		
 		this.defaultLanguageCulture = LanguageCultureUtility.getDefaultLanguageCulture();
 		
 		this.profileLanguageCulture  = LanguageCultureUtility.selectLanguageCultureByUserAccount(requestedUserAccount);
 		
	 }
 	
 	
 	
 	
 	
 	
	
	/**
	 * 
	 * @param arguments
	 * Get the details to create a complete snapshot for a language-culture pack.

	 * (index-0), if included, must be "eventId"
	 */
	public List<LanguageCulture> listLangugeCulturesInPriorityOrder(Object... arguments) {
		
		// Only index 0 is read and further arguments are ignored; a null first element casts to a
		// null event id.
		Integer requestedEventId = null;;
		
		if ( arguments != null && arguments.length > 0 ) {
			try {
				// A non-Integer such as a Long or a String raises ClassCastException, which is
				// printed and turned into no event rather than failing the call.
				requestedEventId = (Integer) arguments[0];
			} catch (ClassCastException cce) {
				System.out.println("Unable to cast event id to integer, ignoring the event id: " + arguments[0]);
				requestedEventId = null;
			}
		}

		// The session user's culture enters the pack as its profile culture and so ranks ahead of
		// the event's culture.
		UserAccount requestingUserAccount = UserAccountUtility.getCurrentlyAuthorizedSessionUserAccount();
		LanguageCulturePack languageCulturePack = new LanguageCulturePack(requestingUserAccount);

		// Each user-account has a profile with its own language-culture
		
		return this.languageCulturesPriority(requestedEventId, languageCulturePack);
		
	}


	public String getLanguageCultureSnapshot() {
		
		// Parts appear only for cultures that are set, always in r, p, d order; with only the
		// default set the result is languageCultureSnapshot[d(...)] holding the default's code.
		String snapshot = "languageCultureSnapshot[";

		if ( this.requestedLanguageCulture != null ) {
			snapshot = snapshot + "r(" + this.requestedLanguageCulture.getLanguageCultureEnum() + ")";
		}
		
		if ( this.profileLanguageCulture != null )	 {
			snapshot = snapshot + "p(" + this.profileLanguageCulture.getLanguageCultureEnum() + ")";
		}
		
		if ( this.defaultLanguageCulture != null ) {
			snapshot = snapshot + "d(" + this.defaultLanguageCulture.getLanguageCultureEnum() + ")";
		}
		
		snapshot = snapshot + "]";
		
		return snapshot;
		
	}



	public void dumpToConsole() {

	}
	
	
	/**
	 * Compares ignoring case and surrounding whitespace, so " ENG_CAN " matches a profile code
	 * eng_can. Returns false with no profile culture or a null profile code (the latter also
	 * printed), and a null argument throws NullPointerException once a profile code exists.
	 */
	public boolean isProfileLanguageCulture(String compareLanguageCultureEnum) {
		boolean returnCompare = false;
		if ( this.profileLanguageCulture != null )	 {
			String profileLanguageCultureEnum = this.profileLanguageCulture.getLanguageCultureEnum();
			if ( profileLanguageCultureEnum == null ) {
				Exception e = new Exception("(profileLanguageCultureEnum == null)");
				ExceptionHandler.displayOnConsole(e);
			} else {
				compareLanguageCultureEnum = compareLanguageCultureEnum.toLowerCase().trim();
				profileLanguageCultureEnum = profileLanguageCultureEnum.toLowerCase().trim();
				if ( profileLanguageCultureEnum.equals(compareLanguageCultureEnum) ) {
					returnCompare = true;
				}
			}
		 }
		return returnCompare;
	}
		
}
