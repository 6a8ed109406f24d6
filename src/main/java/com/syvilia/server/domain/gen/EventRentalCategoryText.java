/*
 * Maps one row of the public.event_rental_category_text table to a JPA entity that holds a name
 * and a description for one event rental category in one language culture. The unique constraint
 * on the category and language columns allows at most one such row for each pair. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through the
 * accessors. Identity for equals and hashCode rests only on the id that the database generates.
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
 * domain class for event_rental_category_text
 */
@Entity
@Table(name = "event_rental_category_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_rental_category_id", "language_culture_id" }) )
public class EventRentalCategoryText implements Serializable {

	// Fields

	private int eventRentalCategoryTextId;
	private EventRentalCategory eventRentalCategory;
	private LanguageCulture languageCulture;
	private Date dateCreated;
	private Date dateModified;
	private String eventRentalCategoryName;
	private String eventRentalCategoryDescription;

	// Constructors

	/** default constructor */
	public EventRentalCategoryText() {
	}

	/** minimal constructor */
	public EventRentalCategoryText(EventRentalCategory eventRentalCategory, LanguageCulture languageCulture,
			Date dateCreated) {
		// This constructor fills exactly the non-nullable mapped columns other than the generated
		// id, so an instance built with it can be inserted as is; name, description and
		// dateModified stay null.
		this.eventRentalCategory = eventRentalCategory;
		this.languageCulture = languageCulture;
		this.dateCreated = dateCreated;
	}

	/** full constructor */
	public EventRentalCategoryText(EventRentalCategory eventRentalCategory, LanguageCulture languageCulture,
			Date dateCreated, Date dateModified, String eventRentalCategoryName, String eventRentalCategoryDescription) {
		this.eventRentalCategory = eventRentalCategory;
		this.languageCulture = languageCulture;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.eventRentalCategoryName = eventRentalCategoryName;
		this.eventRentalCategoryDescription = eventRentalCategoryDescription;
	}

	// Property accessors
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_rental_category_text_id", unique = true, nullable = false)
	public int getEventRentalCategoryTextId() {
		// With IDENTITY generation the database assigns this value on insert; until then the field
		// holds the int default 0.
		return this.eventRentalCategoryTextId;
	}

	public void setEventRentalCategoryTextId(int eventRentalCategoryTextId) {
		this.eventRentalCategoryTextId = eventRentalCategoryTextId;
	}

	// Lazy fetch means the category may come back as a proxy that loads its state on first access,
	// which needs an open persistence context; nullable=false makes a category required for every
	// row.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_rental_category_id", nullable = false)
	public EventRentalCategory getEventRentalCategory() {
		return this.eventRentalCategory;
	}

	public void setEventRentalCategory(EventRentalCategory eventRentalCategory) {
		this.eventRentalCategory = eventRentalCategory;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// date_created is required while date_modified may be null; this class stamps neither itself,
	// so callers must supply both values.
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

	// The column definitions cap the name at 100 characters and the description at 4000, and both
	// may be null.
	@Column(name = "event_rental_category_name", length = 100)
	public String getEventRentalCategoryName() {
		return this.eventRentalCategoryName;
	}

	public void setEventRentalCategoryName(String eventRentalCategoryName) {
		this.eventRentalCategoryName = eventRentalCategoryName;
	}

	@Column(name = "event_rental_category_description", length = 4000)
	public String getEventRentalCategoryDescription() {
		return this.eventRentalCategoryDescription;
	}

	public void setEventRentalCategoryDescription(String eventRentalCategoryDescription) {
		this.eventRentalCategoryDescription = eventRentalCategoryDescription;
	}

	// ** GENERAL

	@Transient
	public int getId() {
		// @Transient keeps these generic id accessors out of the mapping, because under property
		// access the provider would otherwise see getId/setId as a second persistent property
		// named id; both read and write the same field as the mapped id accessors.
		return eventRentalCategoryTextId;
	}

	@Transient
	public void setId(int id) {
		this.eventRentalCategoryTextId = id;
	}

	@Override
	public int hashCode() {
		// The hash is the id itself, so id 42 hashes to 42, an unsaved instance hashes to 0, and
		// the value changes once the database assigns an id.
		return eventRentalCategoryTextId;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (this == other)
			return true;
		// Exact class comparison, so an instance never equals one of a subclass; after this,
		// equality is plain id equality, meaning two unsaved instances, both holding 0, compare
		// equal.
		if (getClass() != other.getClass())
			return false;
		EventRentalCategoryText that = (EventRentalCategoryText) other;

		return this.eventRentalCategoryTextId == that.eventRentalCategoryTextId;
	}
}
