/*
 * Builds a JSON view of an organization's subscription state from its active inventory records.
 * The converting constructor reads the organization's localized name and starts from "no
 * subscription" defaults. It then walks each active inventory, reloads its store part and matches
 * the part's code against four plan codes. A matched inventory sets the plan name and payment
 * frequency. Its unexpired items move the creation date back to the earliest order date and mark
 * the subscription active. The no-argument constructor and setters serve deserialization and
 * filling by hand.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.LanguageCulturePack;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.OrganizationText;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.util.data.OrganizationInventoryItemUtility;
import com.syvilia.server.util.data.OrganizationInventoryUtility;
import com.syvilia.server.util.data.OrganizationUtility;
import com.syvilia.server.util.data.gen.StorePartUtility;

import java.util.Date;
import java.util.List;

public class OrganizationSubscriptionStatusDto {
		@JsonProperty("dateSubscriptionExpired")
		Date dateSubscriptionExpired;
		
		@JsonProperty("organizationId")
		Integer organizationId;
		
		@JsonProperty("organizationName")
		String organizationName;
		
		@JsonProperty("isActive")
		Boolean isActive;
		
		@JsonProperty("paymentAmount")
		Double paymentAmount;
		
		@JsonProperty("paymentFrequency")
		String paymentFrequency;
		
		@JsonProperty("dateLastPayment")
		Date dateLastPayment;
		
		@JsonProperty("dateNextPayment")
		Date dateNextPayment;
		
		@JsonProperty("subscriptionTypeName")
		String subscriptionTypeName;
		
		/**
		 * Earliest order date among the unexpired items of every matched inventory, across all
		 * four plan codes; it stays null when there is none.
		 */
		@JsonProperty("dateSubscriptionCreated")
		Date dateSubscriptionCreated;
		
		public Integer getOrganizationId() {
			return organizationId;
		}
		public void setOrganizationId(Integer organizationId) {
			this.organizationId = organizationId;
		}
		public String getOrganizationName() {
			return organizationName;
		}
		public void setOrganizationName(String organizationName) {
			this.organizationName = organizationName;
		}
		public Date getDateSubscriptionCreated() {
			return dateSubscriptionCreated;
		}
		public void setDateSubscriptionCreated(Date dateSubscriptionCreated) {
			this.dateSubscriptionCreated = dateSubscriptionCreated;
		}
		public Date getDateSubscriptionExpired() {
			return dateSubscriptionExpired;
		}
		public void setDateSubscriptionExpired(Date dateSubscriptionExpired) {
			this.dateSubscriptionExpired = dateSubscriptionExpired;
		}
		public Date getDateLastPayment() {
			return dateLastPayment;
		}
		public void setDateLastPayment(Date dateLastPayment) {
			this.dateLastPayment = dateLastPayment;
		}
		public Date getDateNextPayment() {
			return dateNextPayment;
		}
		public void setDateNextPayment(Date dateNextPayment) {
			this.dateNextPayment = dateNextPayment;
		}
		public String getSubscriptionTypeName() {
			return subscriptionTypeName;
		}
		public void setSubscriptionTypeName(String subscriptionTypeName) {
			this.subscriptionTypeName = subscriptionTypeName;
		}
		public String getPaymentFrequency() {
			return paymentFrequency;
		}
		public void setPaymentFrequency(String paymentFrequency) {
			this.paymentFrequency = paymentFrequency;
		}
		public Double getPaymentAmount() {
			return paymentAmount;
		}
		public void setPaymentAmount(Double paymentAmount) {
			this.paymentAmount = paymentAmount;
		}
		public Boolean getIsActive() {
			return isActive;
		}
		public void setIsActive(Boolean isActive) {
			this.isActive = isActive;
		}
		
		
		/**
		 * Leaves every field null, unlike the defaults set by the converting constructor.
		 */
		public OrganizationSubscriptionStatusDto(){}
		/**
		 * The organization must be non-null. lc is wrapped in a LanguageCulturePack to pick which
		 * OrganizationText supplies the name.
		 */
		public OrganizationSubscriptionStatusDto(Organization organization, LanguageCulture lc)
		{
			OrganizationText organizationText = OrganizationUtility.selectOrganizationText(organization, new LanguageCulturePack(lc));
			this.organizationId = organization.getOrganizationId();
			this.organizationName = organizationText.getOrganizationName();
			
			// These defaults describe an organization without a subscription. They stay when no
			// inventory matches one of the four codes. isActive also stays false when a plan
			// matches but all of its items have expired.
			this.isActive = false;
			this.paymentAmount = Double.valueOf(0.0);
			this.paymentFrequency = "N/A";
			this.dateLastPayment = null;
			this.dateNextPayment = null;
			this.subscriptionTypeName = "No-Subscription";
			// A null list keeps the defaults, and an empty list does the same through the loop.
			List<OrganizationInventory> organizationInventories = OrganizationInventoryUtility.listAllActive(organization);
			if (organizationInventories != null)
			{
				for (OrganizationInventory organizationInventory : organizationInventories) {
					// The store part is looked up again by its id, and its code picks the branch.
					// Codes other than the four handled here leave every field as it is.
					StorePart storePart = StorePartUtility.selectStorePart(organizationInventory.getStorePart().getStorePartId());
					// Name and frequency are overwritten by each matching inventory, so when
					// several match, the one latest in list order wins. The creation date instead
					// keeps the earliest date across all of them.
					if (storePart.getStorePartCode().equals("21.1"))
					{
						// "Lite Free Trial"
						subscriptionTypeName = "Lite";
						paymentFrequency = "Free Trial";
						
						// Items are listed per inventory, and only those not flagged as expired
						// take part.
						List<OrganizationInventoryItem> organizationInventoryItems = OrganizationInventoryItemUtility.listOrganizationInventoryItem(organizationInventory);
						for (OrganizationInventoryItem organizationInventoryItem : organizationInventoryItems) {
							if (organizationInventoryItem.isHasExpired() == false)
							{
								// keep the earliest order date of the unexpired items
								Date dateLogged = organizationInventoryItem.getDateOrdered();
								// doReplace is true only when a date is already held and this
								// item's order time is earlier; the first unexpired item is taken
								// outright. Example: unexpired items ordered at times 500 and 200,
								// plus an expired one at 100, give 200. The 500 is taken first,
								// 200 replaces it, and 100 is skipped.
								Boolean doReplace = false;
								if (dateSubscriptionCreated != null)
								{
									if (dateLogged.getTime() < dateSubscriptionCreated.getTime())
									{
										doReplace = true;
									}
								}
								if (doReplace == true || dateSubscriptionCreated == null)
								{
									dateSubscriptionCreated = dateLogged;
									// isActive turns true with the first unexpired item of any
									// matched plan and is never set back to false.
									isActive = true;
								}
							}
						}
					}
					else
					if (storePart.getStorePartCode().equals("21.2"))
					{
						// "Lite (Monthly Payments)"
						subscriptionTypeName = "Lite";
						// The monthly and Pro branches run the same earliest-date scan as the Lite
						// free-trial branch; only the name and frequency differ.
						paymentFrequency = "Monthly";
						
						List<OrganizationInventoryItem> organizationInventoryItems = OrganizationInventoryItemUtility.listOrganizationInventoryItem(organizationInventory);
						for (OrganizationInventoryItem organizationInventoryItem : organizationInventoryItems) {
							if (organizationInventoryItem.isHasExpired() == false)
							{
								Date dateLogged = organizationInventoryItem.getDateOrdered();
								Boolean doReplace = false;
								if (dateSubscriptionCreated != null)
								{
									if (dateLogged.getTime() < dateSubscriptionCreated.getTime())
									{
										doReplace = true;
									}
								}
								if (doReplace == true || dateSubscriptionCreated == null)
								{
									dateSubscriptionCreated = dateLogged;
									isActive = true;
								}
							}
						}
					}
					else
					if (storePart.getStorePartCode().equals("22.1"))
					{
						// "Pro Free Trial"
						subscriptionTypeName = "Pro";
						paymentFrequency = "Free Trial";
						
						List<OrganizationInventoryItem> organizationInventoryItems = OrganizationInventoryItemUtility.listOrganizationInventoryItem(organizationInventory);
						for (OrganizationInventoryItem organizationInventoryItem : organizationInventoryItems) {
							if (organizationInventoryItem.isHasExpired() == false)
							{
								Date dateLogged = organizationInventoryItem.getDateOrdered();
								Boolean doReplace = false;
								if (dateSubscriptionCreated != null)
								{
									if (dateLogged.getTime() < dateSubscriptionCreated.getTime())
									{
										doReplace = true;
									}
								}
								if (doReplace == true || dateSubscriptionCreated == null)
								{
									dateSubscriptionCreated = dateLogged;
									isActive = true;
								}
							}
						}
					}
					else
					if (storePart.getStorePartCode().equals("22.2"))
					{
						// "Pro (Monthly Payments)"
						subscriptionTypeName = "Pro";
						// dateSubscriptionCreated is shared by all branches. A Pro item ordered
						// earlier than a Lite one therefore still sets the date, while the name
						// shown comes from whichever inventory matched last.
						paymentFrequency = "Monthly";
						
						List<OrganizationInventoryItem> organizationInventoryItems = OrganizationInventoryItemUtility.listOrganizationInventoryItem(organizationInventory);
						for (OrganizationInventoryItem organizationInventoryItem : organizationInventoryItems) {
							if (organizationInventoryItem.isHasExpired() == false)
							{
								Date dateLogged = organizationInventoryItem.getDateOrdered();
								Boolean doReplace = false;
								if (dateSubscriptionCreated != null)
								{
									if (dateLogged.getTime() < dateSubscriptionCreated.getTime())
									{
										doReplace = true;
									}
								}
								if (doReplace == true || dateSubscriptionCreated == null)
								{
									dateSubscriptionCreated = dateLogged;
									isActive = true;
								}
							}
						}
					}
				}
			}
		}
}
