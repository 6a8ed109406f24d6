package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBillingInfo;
import com.syvilia.server.domain.gen.OrganizationReferral;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.StoreExclusiveOffer;
import com.syvilia.server.domain.gen.StoreExclusiveOfferMember;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.StoreReferral;
import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.domain.gen.StoreRegionalOfferRegion;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.gen.StoreOfferPriceUtility;
import com.syvilia.server.util.data.gen.StoreOfferUtility;
import com.syvilia.server.util.data.gen.StoreReferralUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every query here opens its own non-transactional session and closes it in finally, so returned
 * entities are detached. A HibernateException is printed and rethrown.
 */
public class StoreOfferPriceDAOImpl extends com.syvilia.server.dao.gen.impl.StoreOfferPriceDAOImpl {
	/**
	 * Selects a store offer price matching the parameter offer, currency,
	 * price and flags.
	 * 
	 * @param offer <code>StoreOffer</code>
	 * @param currency <code>Currency</code>
	 * @param offerPrice <code>int</code>
	 * @param isExclusive <code>boolean</code>
	 * @param isRegional <code>boolean</code>
	 * @param isReferral <code>boolean</code>
	 * @return <code>StoreOfferPrice</code>
	 */
	public StoreOfferPrice selectStoreOfferPrice(StoreOffer offer, Currency currency, int offerPrice, boolean isExclusive, boolean isRegional, boolean isReferral) {
		StoreOfferPrice storeOfferPrice = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
			criteria.add(Restrictions.eq("storeOffer", offer));
			criteria.add(Restrictions.eq("currency", currency));
			criteria.add(Restrictions.eq("offerPrice", offerPrice));
			criteria.add(Restrictions.eq("isExclusive", isExclusive));
			criteria.add(Restrictions.eq("isRegional", isRegional));
			criteria.add(Restrictions.eq("isReferral", isReferral));
			// uniqueResult throws when more than one row matches all six values. That exception is
			// printed and rethrown; a missing price returns null.
			storeOfferPrice = (StoreOfferPrice) criteria.uniqueResult();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return storeOfferPrice;
	}
	
	/**
	 * Generates a list of <code>StoreOfferPrice</code> objects for the
	 * paramter <code>StoreOffer</code>. This method only looks for non-
	 * exclusive, non-regional, non-referral resources.
	 * @param offer <code>StoreOffer</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code> objects
	 */
	public List<StoreOfferPrice> listAllUnrestricted(StoreOffer offer) {
		// The result is an empty list when no price matches.
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
			criteria.add(Restrictions.eq("storeOffer", offer));
			criteria.add(Restrictions.eq("isExclusive", false));
			criteria.add(Restrictions.eq("isRegional", false));
			criteria.add(Restrictions.eq("isReferral", false));
			// Only active prices are returned, on top of the three cleared restriction flags.
			criteria.add(Restrictions.eq("isActive", true));
			list = criteria.list();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return list;
	}
	
	/**
	 * Generates a list of <code>StoreOfferPrice</code> objects for the
	 * paramter currency. This method only looks for non-exclusive,
	 * non-regional, non-referral resources.
	 * @param currency <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code> objects
	 */
	public List<StoreOfferPrice> listAllUnrestricted(Currency currency) {
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
			criteria.add(Restrictions.eq("currency", currency));
			criteria.add(Restrictions.eq("isExclusive", false));
			criteria.add(Restrictions.eq("isRegional", false));
			criteria.add(Restrictions.eq("isReferral", false));
			criteria.add(Restrictions.eq("isActive", true));
			list = criteria.list();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return list;
	}
	
	/**
	 * Lists of all common 2016 subscription prices for a paramter currency.
	 * @param currency <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code> objects
	 */
	public List<StoreOfferPrice> listAllCommon2016SubscriptionPrices(Currency currency) {
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		
		// These codes are matched exactly against the parent offer's storeOfferCode. Only prices
		// of offers listed here are returned.
		List<String> storeOfferCodes = new ArrayList<String>();
		storeOfferCodes.add("ST-PKG-42.2");
		storeOfferCodes.add("ST-PKG-43.2");
		storeOfferCodes.add("ST-PKG-44.2");
		storeOfferCodes.add("ST-PKG-45.2");
		storeOfferCodes.add("ST-PKG-47.2");
		storeOfferCodes.add("ST-PKG-21.2");
		storeOfferCodes.add("ST-PKG-21.2.12");
		
		try {
			Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("isPublic", true));
			criteria.add(Restrictions.eq("currency", currency));
			// Only exclusive, public, reusable prices that are open to existing customers qualify.
			criteria.add(Restrictions.eq("isExclusive", true));
			criteria.add(Restrictions.eq("isRegional", false));
			criteria.add(Restrictions.eq("isReferral", false));
			criteria.add(Restrictions.eq("isOneTimeUse", false));
			criteria.add(Restrictions.eq("isNewCustomerOnly", false));
			// Joining the parent offer lets its own active flag and code be filtered in the same
			// query.
			criteria.createAlias("storeOffer", "a");
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.in("a.storeOfferCode", storeOfferCodes));
			list = criteria.list();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return list;
	}
	
	/**
	 * Lists of all common 2017 subscription prices for a paramter currency.
	 * @param currency <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code> objects
	 */
	public List<StoreOfferPrice> listAllCommon2017SubscriptionPrices(Currency currency) {
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		
		// These codes are matched exactly against the parent offer's storeOfferCode. The filters
		// below are the same as in the 2016 list.
		List<String> storeOfferCodes = new ArrayList<String>();
		storeOfferCodes.add("ST-PKG-32.2");
		storeOfferCodes.add("ST-PKG-33.2");
		storeOfferCodes.add("ST-PKG-34.2");
		storeOfferCodes.add("ST-PKG-35.2");
		storeOfferCodes.add("ST-PKG-83.2");
		storeOfferCodes.add("ST-PKG-84.2");
		storeOfferCodes.add("ST-PKG-85.2");
		storeOfferCodes.add("ST-PKG-87.2");
		storeOfferCodes.add("ST-PKG-88.2");
		storeOfferCodes.add("ST-PKG-89.2");
		
		try {
			Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("isPublic", true));
			criteria.add(Restrictions.eq("currency", currency));
			criteria.add(Restrictions.eq("isExclusive", true));
			criteria.add(Restrictions.eq("isRegional", false));
			criteria.add(Restrictions.eq("isReferral", false));
			criteria.add(Restrictions.eq("isOneTimeUse", false));
			criteria.add(Restrictions.eq("isNewCustomerOnly", false));
			criteria.createAlias("storeOffer", "a");
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.in("a.storeOfferCode", storeOfferCodes));
			list = criteria.list();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return list;
	}
	

	/**
	 * Lists all of the <code>StoreOfferPrice</code>s for which are deemed both
	 * active and parented by the same <code>StoreOffer</code>.
	 * @param so <code>StoreOffer</code>
	 * @param currency <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code>s.
	 */
	public List<StoreOfferPrice> listAllActive(StoreOffer so, Currency currency) {
		// No restriction flags are checked, so exclusive, regional and referral prices are all
		// included.
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
    	try {
    		Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
    		criteria.add(Restrictions.eq("storeOffer", so));
    		criteria.add(Restrictions.eq("currency", currency));
    		criteria.add(Restrictions.eq("isActive", true));
    		list = criteria.list();
    	} catch(HibernateException he) {
    		ExceptionHandler.displayOnConsole(he);
    		throw he;
    	} finally {
    		hsw.closeNonTransactionSession();
    	}
		return list;
	}
	
	/**
	 * Lists all exclusive <code>StoreOfferPrice</code>s that are flagged as active
	 * and public and have the parameter <code>Currency</code>.
	 * The cost also has to be greater than zero.
	 * @param currency <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code>s.
	 */
	public List<StoreOfferPrice> listAllExclusiveNonZeroPrices(Currency currency) {
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
    	try {
    		Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
    		criteria.add(Restrictions.eq("currency", currency));
    		// A strict greater-than, so prices of zero or below are left out.
    		criteria.add(Restrictions.gt("offerPrice", 0));
    		criteria.add(Restrictions.eq("isExclusive", true));
    		criteria.add(Restrictions.eq("isActive", true));
    		criteria.add(Restrictions.eq("isPublic", true));
    		list = criteria.list();
    	} catch(HibernateException he) {
    		ExceptionHandler.displayOnConsole(he);
    		throw he;
    	} finally {
    		hsw.closeNonTransactionSession();
    	}
		return list;
	}
	   
	/**
	 * Extracts proper exclusive StoreOfferPrices based on 
	 * StoreExclusiveOffers in which the parameter Organization
	 * is a member.
	 * 
	 * @param o <code>Organization</code>
	 * @param c <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrices</code>
	 */
	public List<StoreOfferPrice> listAllExclusive(Organization o, Currency c) {
    	// This always returns a list, never null. It is empty when nothing matches.
    	HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    	hsw.openNonTransactionSession();
    	ArrayList<StoreOfferPrice> sops = new ArrayList<StoreOfferPrice>();
    	try {
    		Criteria criteria = hsw.getSession().createCriteria(StoreExclusiveOfferMember.class);
    		criteria.add(Restrictions.eq("organizationByMemberOrganizationId", o));
    		criteria.add(Restrictions.eq("isActive", true));
    		List<StoreExclusiveOfferMember> list = criteria.list();
    		for(StoreExclusiveOfferMember storeExclusiveOfferMember : list) {
    			// Each membership is re-queried by id so the exclusive offer's active flag can be
    			// applied. The price is filtered the same way for currency and active flag.
    			int nBufSEOID = storeExclusiveOfferMember.getStoreExclusiveOffer().getStoreExclusiveOfferId();
    			criteria = hsw.getSession().createCriteria(StoreExclusiveOffer.class);
    			criteria.add(Restrictions.eq("storeExclusiveOfferId", nBufSEOID));
    			criteria.add(Restrictions.eq("isActive", true));
    			StoreExclusiveOffer seo = (StoreExclusiveOffer) criteria.uniqueResult();
    			if(seo!=null) {
        			int nBufSOPID = seo.getStoreOfferPrice().getStoreOfferPriceId();
    				criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
    				criteria.add(Restrictions.eq("storeOfferPriceId", nBufSOPID));
    				criteria.add(Restrictions.eq("currency", c));
    				criteria.add(Restrictions.eq("isActive", true));
    				StoreOfferPrice sop = (StoreOfferPrice) criteria.uniqueResult();
    				// There is no de-duplication. A price reached through two memberships is added
    				// twice.
    				if(sop!=null) sops.add(sop);
    			}
    		}
    	} catch(HibernateException he) {
    		ExceptionHandler.displayOnConsole(he);
    		throw he;
    	} finally {
    		hsw.closeNonTransactionSession();
    	}
    	return sops;
	}
	
	/**
	 * Extracts proper regional StoreOfferPrices based on 
	 * StoreRegionalOffers in which the parameter Organization
	 * resides.
	 * 
	 * @param o <code>Organization</code>
	 * @param c <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrices</code>; <code>null</code>
	 * if none are found.
	 */
	public List<StoreOfferPrice> listAllRegional(Organization o, Currency c) {
    	// The home region is the address of the active card on the organization's active billing
    	// info. If either is missing, nothing is found and null is returned.
    	HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    	hsw.openNonTransactionSession();
    	List<StoreOfferPrice> sops = new ArrayList<StoreOfferPrice>();
    	try {
    		// Query results
    		OrganizationBillingInfo obi = null;
    		MerchantCardInfo mci = null;
    		Address address = null;
    		StoreOfferPrice sop = null;
    		StoreRegionalOfferRegion sro = null;
    		
    		// Other
    		City homeCity = null;
    		Province homeProvince = null;
    		Country homeCountry = null;
    		// outSomeIs is set when an "inside" region matches home. outAllIs is cleared when an
    		// "outside" region matches home, or when the offer has inside regions only. A price is
    		// kept if either holds at the end.
    		boolean outAllIs = true;
    		boolean outSomeIs = false;
    		boolean outAnyIs = false;
    		boolean inIs = false;
			List<StoreRegionalOffer> list;

    		// The organization's home region comes from the address of its active card
    		obi = 	(OrganizationBillingInfo) hsw.getSession().createCriteria(OrganizationBillingInfo.class)
    		.add(Restrictions.eq("organization", o))
    		.add(Restrictions.eq("isActive", true)).uniqueResult();
    		
    		if(obi!=null) {
    				mci = (MerchantCardInfo) hsw.getSession().createCriteria(MerchantCardInfo.class)
        			.add(Restrictions.eq("organizationBillingInfo", obi))
        			.add(Restrictions.eq("isActive", true))
        			.uniqueResult();
    				if(mci!=null) {
    	    			address = (Address) hsw.getSession().createCriteria(Address.class)
    	    			.add(Restrictions.eq("addressId", mci.getAddress().getAddressId()))
    	    			.uniqueResult();
    	    			// address is assumed non-null once an active card exists. The places are
    	    			// compared with equals below, which a lazy proxy never passes, so the loaded
    	    			// instances are used.
    	    			homeCity = (City) Hibernate.unproxy(address.getCity());
    	    			homeProvince = (Province) Hibernate.unproxy(address.getProvince());
    	    			homeCountry = (Country) Hibernate.unproxy(address.getCountry());
    	    			
    	    			// Every active regional offer is scanned, and its price is re-queried to
    	    			// require the regional-only flag combination, the currency and an active price.
    	    			list = hsw.getSession().createCriteria(StoreRegionalOffer.class)
    	    			.add(Restrictions.eq("isActive", true)).list();
    	    			// FOREACH regionals
    	    			for(StoreRegionalOffer bufSro : list) {
    	    				sop = (StoreOfferPrice) hsw.getSession().createCriteria(StoreOfferPrice.class)
    	    				.add(Restrictions.eq("storeOfferPriceId", bufSro.getStoreOfferPrice().getStoreOfferPriceId()))
    	    		    		.add(Restrictions.eq("currency", c))
    	    		    		.add(Restrictions.eq("isExclusive", false))
    	    		    		.add(Restrictions.eq("isRegional", true))
    	    		    		.add(Restrictions.eq("isReferral", false))
    	    		    		.add(Restrictions.eq("isActive", true))
    	    		    		.uniqueResult();
    	    				// Reset for each offer so one offer's inside match does not carry over
    	    				// to the next.
    	    				outSomeIs = false;
    	    				if(sop!=null) {
    	    	    			List regions = hsw.getSession().createCriteria(StoreRegionalOfferRegion.class)
    	    	    			.add(Restrictions.eq("storeRegionalOffer", bufSro))
    	    	    			.add(Restrictions.eq("isActive", true))
    	    	    			.list();
    	    					
    	    	    			// outAllIs is cleared by a matching outside region, or when the offer
    	    	    			// has no outside region but inside ones, which must then match. An
    	    	    			// offer with no active regions, or with outside regions that all fail
    	    	    			// to match, is therefore kept.
    	    	    			outAllIs = true;
    	    	    			outAnyIs = false;
    	    	    			if(regions!=null && regions.size()>0) {
    	    	    	    		// FOREACH sub-regions
    	    	    	    		for(Iterator iter = regions.iterator(); iter.hasNext(); ) {
    	    	    	    			sro = (StoreRegionalOfferRegion) iter.next();
    	    	    	    			
    	    	    	    			inIs = sro.isIsInsideRegion();
    	    	    	    			if(!inIs) outAnyIs = true;
    	    	    	    			City city = (City) Hibernate.unproxy(sro.getCity());
    	    	    	    			Province province = (Province) Hibernate.unproxy(sro.getProvince());
    	    	    	    			Country country = (Country) Hibernate.unproxy(sro.getCountry());
    	    	    	    			// Determine whether any of the regions are valid
    	    	    	    			// CITY def found
    	    	    	    			if(sro.getCity()!=null) {
    	    	    	    				// Are inside
    	    	    	    				if(inIs && city.equals(homeCity)) {
    	    	    	    					// An inside city match also needs the same province
    	    	    	    					// and country. An outside city match compares the
    	    	    	    					// city alone.
    	    	    	    					if(province.equals(homeProvince) && country.equals(homeCountry)) {
    	    	    	    						outSomeIs = true;
    	    	    	    					}
    	    	    	    				// Are outside
    	    	    	    				} else if(!inIs && city.equals(homeCity)) {
    	    	    	    					outAllIs = false;
    	    	    	    				}
    	    	    	    			// PROVINCE def found
    	    	    	    			} else if(sro.getProvince()!=null) {
    	    	    	    				// Are inside
    	    	    	    				if(inIs && province.equals(homeProvince)) {
    	    	    	    					// An inside province match also needs the same
    	    	    	    					// country.
    	    	    	    					if(country.equals(homeCountry)) {
    	    	    	    						outSomeIs = true;
    	    	    	    					}
    	    	    	    				// Are outside
    	    	    	    				} else if(!inIs && province.equals(homeProvince)) {
    	    	    	    					outAllIs = false;
    	    	    	    				}
    	    	    	    			// COUNTRY def found
    	    	    	    			} else if(sro.getCountry()!=null) {
    	    	    	    				// Are inside
    	    	    	    				if(inIs && country.equals(homeCountry)) {
    	    	    	    					outSomeIs = true;
    	    	    	    				// Are outside
    	    	    	    				} else if(!inIs && country.equals(homeCountry)) {
    	    	    	    					outAllIs = false;
    	    	    	    				}
    	    	    	    			}
    	    	    	    		}
    	    	    	    		if(!outAnyIs) outAllIs = false;
    	    	    	    	}
    	    	    	    	
    	    	    			// FINAL results
    	    	    	    	if(outSomeIs || outAllIs) {
        	    	    			// Several regional offers can share one price, so duplicates
        	    	    			// are dropped using equals.
        	    	    			if(sops.contains(sop)==false) sops.add(sop);
    	    	    	    	}
    	    				}
    	    			}
    	    			// ENDFOREACH
    				}
    		}
    		
    	} catch(HibernateException he) {
    		ExceptionHandler.displayOnConsole(he);
    		throw he;
    	} finally {
    		hsw.closeNonTransactionSession();
    	}
    	
    	// An empty result is reported as null.
    	if (sops.size() == 0) {
    		sops = null;
    	}
    	return sops;
	}
	
	/**
	 * Extracts proper referral based StoreOfferPrices based on 
	 * Referrals. Additional offer logic needs to be applied.
	 * 
	 * @param o <code>Organization</code>
	 * @return <code>List</code> of <code>StoreOfferPrices</code>
	 */
	public List<StoreOfferPrice> listAllReferrals(Organization o, Currency c) {
    	// Returns null when the organization has no referrals or no referee grants. Otherwise it
    	// returns the referee grant prices.
    	HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    	hsw.openNonTransactionSession();
    	List<StoreOfferPrice> sops = null;
    	try {
    		List list = (List) hsw.getSession().createCriteria(OrganizationReferral.class)
    			.add(	Restrictions.or(
    				Restrictions.eq("organizationByReferredByOrganizationId", o),
        			Restrictions.eq("organizationByReferredToOrganizationId", o)))
        			.list();
    		if(list!=null && list.size()>0) {
    			List<StoreReferral> srRefBys = new ArrayList<StoreReferral>();
    			List<StoreReferral> srRefTos = new ArrayList<StoreReferral>();
    			// FOREACH OrganizationReferrals
    			for(Iterator iter = list.iterator(); iter.hasNext(); ) {
    				OrganizationReferral or = (OrganizationReferral) iter.next();
    				// The referrer side is tested first, so a row naming o on both sides counts
    				// only as a referral made by o.
    				if(or.getOrganizationByReferredByOrganizationId().equals(o)) {
    					if(srRefBys.contains(or.getStoreReferral())==false) {
    						// Each referral is reloaded by id through StoreReferralUtility before
    						// it is stored.
    						srRefBys.add(StoreReferralUtility.selectStoreReferral(or.getStoreReferral().getStoreReferralId()));
    					}
    				} else if(or.getOrganizationByReferredToOrganizationId().equals(o)) {
    					if(srRefTos.contains(or.getStoreReferral())==false) {
    						srRefTos.add(StoreReferralUtility.selectStoreReferral(or.getStoreReferral().getStoreReferralId()));
    					}
    				}
    			}
				// END FOREACH
				sops = new ArrayList<StoreOfferPrice>();
				// IF referred other(s)
				if(srRefBys.size()>0) { 
					// FOREACH StoreReferrals
					for(StoreReferral sr : srRefBys) {
						StoreOfferPrice sop = sr.getStoreOfferPriceByGrantToReferrerOfferPriceId();
						StoreOffer so = StoreOfferPriceUtility.selectStoreOfferPrice(sop.getStoreOfferPriceId()).getStoreOffer();
						// The referrer's grant is looked up but not added to the result
						StoreOfferUtility.selectStoreOffer(so.getStoreOfferId()).isIsActive();
					}
				}
				// IF referred by other(s)
				if(srRefTos.size()>0) {
					// FOREACH StoreReferrals
					for(StoreReferral sr : srRefTos) {
						// One grant is added per referral row, with no de-duplication.
						StoreOfferPrice sop = sr.getStoreOfferPriceByGrantToRefereeOfferPriceId();
						sops.add(StoreOfferPriceUtility.selectStoreOfferPrice(sop.getStoreOfferPriceId()));
					}
				}
				
				// An empty result is turned into null, matching the case of no referrals at all.
				if(sops.size()==0) sops = null;
    		}
    		
    	} catch(HibernateException he) {
    		ExceptionHandler.displayOnConsole(he);
    		throw he;
    	} finally {
    		hsw.closeNonTransactionSession();
    	}
    	return sops;
	}
	
	/**
	 * Lists all of the active <code>StoreOfferPrice</code>s for the
	 * parameter <code>StoreOffer</code> and <code>Currency</code> with
	 * the given flags; they must not be one-time-use, new-customer-only
	 * or public.
	 * 
	 * @param isExclusive <code>boolean</code>
	 * @param isRegional <code>boolean</code>
	 * @param isReferral <code>boolean</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code>s.
	 */
	public List<StoreOfferPrice> listStoreOfferPrices(StoreOffer o, Currency c, boolean isExclusive, boolean isRegional, boolean isReferral) {
		// One-time-use, new-customer-only and public are all fixed to false.
		return listStoreOfferPrices(o, c, isExclusive, isRegional, isReferral, false, false, false);
	}
	
	/**
	 * Lists all of the active <code>StoreOfferPrice</code>s for the
	 * parameter <code>StoreOffer</code> and <code>Currency</code> with
	 * the given flags.
	 * @param o <code>StoreOffer</code>
	 * @param c <code>Currency</code>
	 * @param isExclusive <code>boolean</code>
	 * @param isRegional <code>boolean</code>
	 * @param isReferral <code>boolean</code>
	 * @param isOneTimeUse <code>boolean</code>
	 * @param isNewCustomerOnly <code>boolean</code>
	 * @param isPublic <code>boolean</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code>s.
	 */
	public List<StoreOfferPrice> listStoreOfferPrices(StoreOffer o, Currency c, boolean isExclusive, boolean isRegional, boolean isReferral, 
			boolean isOneTimeUse, boolean isNewCustomerOnly, boolean isPublic) {
		// Every flag is matched exactly. Passing false requires the flag to be false and does not
		// mean "any".
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
			criteria.add(Restrictions.eq("storeOffer", o));
			criteria.add(Restrictions.eq("currency", c));
			criteria.add(Restrictions.eq("isExclusive", isExclusive));
			criteria.add(Restrictions.eq("isRegional", isRegional));
			criteria.add(Restrictions.eq("isReferral", isReferral));
			criteria.add(Restrictions.eq("isOneTimeUse", isOneTimeUse));
			criteria.add(Restrictions.eq("isNewCustomerOnly", isNewCustomerOnly));
			criteria.add(Restrictions.eq("isPublic", isPublic));
			criteria.add(Restrictions.eq("isActive", true));
			list = criteria.list();
		} catch(HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return list;
	}
	
	/**
	 * Standard exclusive subscriber prices.
	 * @param c <code>Currency</code>
	 * @return <code>List</code> of <code>StoreOfferPrice</code>s
	 */
	public List<StoreOfferPrice> listStandardExclusiveSubscriberPrices(Currency c) {
		// Unlike listAllExclusiveNonZeroPrices, there is no isPublic filter, so non-public
		// exclusive prices with a price above zero are included.
		List<StoreOfferPrice> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
    	try {
    		Criteria criteria = hsw.getSession().createCriteria(StoreOfferPrice.class);
    		criteria.add(Restrictions.eq("currency", c));
    		criteria.add(Restrictions.gt("offerPrice", 0));
    		criteria.add(Restrictions.eq("isExclusive", true));
    		criteria.add(Restrictions.eq("isActive", true));
    		list = criteria.list();
    	} catch(HibernateException he) {
    		ExceptionHandler.displayOnConsole(he);
    		throw he;
    	} finally {
    		hsw.closeNonTransactionSession();
    	}
		return list;
	}
}
