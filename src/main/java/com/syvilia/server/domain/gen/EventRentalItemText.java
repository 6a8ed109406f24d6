/*
 * Maps one row of public.event_rental_item_text to a JPA entity that holds a name and a
 * description for one event rental item in one language culture. The unique constraint on the item
 * and language columns allows at most one text for each item and language. Its eventRentalItem
 * property is the owning side of EventRentalItem's text set, so setting it is what writes the
 * foreign key. Equality and hashing depend only on the generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * domain class for event_rental_item_text
 */
@Entity
@Table(name = "event_rental_item_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_rental_item_id", "language_culture_id" }) )
public class EventRentalItemText implements Serializable {

	// Fields

	private int eventRentalItemTextId;
	private LanguageCulture languageCulture;
	private EventRentalItem eventRentalItem;
	private Date dateCreated;
	private Date dateModified;
	private String eventRentalItemName;
	private String eventRentalItemDescription;

	// Constructors

	/** default constructor */
	public EventRentalItemText() {
	}

	/** minimal constructor */
	public EventRentalItemText(LanguageCulture languageCulture, EventRentalItem eventRentalItem, Date dateCreated) {
		// This constructor covers the required columns besides the generated id, so name,
		// description and dateModified start null.
		this.languageCulture = languageCulture;
		this.eventRentalItem = eventRentalItem;
		this.dateCreated = dateCreated;
	}

	/** full constructor */
	public EventRentalItemText(LanguageCulture languageCulture, EventRentalItem eventRentalItem, Date dateCreated,
			Date dateModified, String eventRentalItemName, String eventRentalItemDescription) {
		this.languageCulture = languageCulture;
		this.eventRentalItem = eventRentalItem;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.eventRentalItemName = eventRentalItemName;
		this.eventRentalItemDescription = eventRentalItemDescription;
	}

	// Property accessors
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_rental_item_text_id", unique = true, nullable = false)
	public int getEventRentalItemTextId() {
		// The database fills this in on insert under IDENTITY generation; it is 0 until then.
		return this.eventRentalItemTextId;
	}

	public void setEventRentalItemTextId(int eventRentalItemTextId) {
		this.eventRentalItemTextId = eventRentalItemTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// This join column is the owning side that EventRentalItem's getEventRentalItemTexts reads
	// through mappedBy, so a text is linked only when this property is set, not when it is just
	// added to the item's set; the item loads lazily.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_rental_item_id", nullable = false)
	public EventRentalItem getEventRentalItem() {
		return this.eventRentalItem;
	}

	public void setEventRentalItem(EventRentalItem eventRentalItem) {
		this.eventRentalItem = eventRentalItem;
	}

	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The name is limited to 100 characters and the description to 4000, and both columns accept
	// null.
	@Column(name = "event_rental_item_name", length = 100)
	public String getEventRentalItemName() {
		return this.eventRentalItemName;
	}

	public void setEventRentalItemName(String eventRentalItemName) {
		this.eventRentalItemName = eventRentalItemName;
	}

	@Column(name = "event_rental_item_description", length = 4000)
	public String getEventRentalItemDescription() {
		return this.eventRentalItemDescription;
	}

	public void setEventRentalItemDescription(String eventRentalItemDescription) {
		this.eventRentalItemDescription = eventRentalItemDescription;
	}

	// ** GENERAL

	@Transient
	public int getId() {
		// @Transient stops the provider from mapping this alias of the id as another property
		// under property access.
		return eventRentalItemTextId;
	}

	@Transient
	public void setId(int id) {
		this.eventRentalItemTextId = id;
	}

	@Override
	public int hashCode() {
		// The id is returned directly as the hash, so it is 0 before insert and the assigned id
		// after.
		return eventRentalItemTextId;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (this == other)
			return true;
		// The exact class check rejects subclasses; beyond that only ids are compared, so two
		// unsaved texts with id 0 are equal.
		if (getClass() != other.getClass())
			return false;
		EventRentalItemText that = (EventRentalItemText) other;

		return this.eventRentalItemTextId == that.eventRentalItemTextId;
	}
}
