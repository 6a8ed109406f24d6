/*
 * Maps one row of public.system_color to an object through JPA: a named colour made of red, green,
 * blue and alpha values, an active flag, and creation and modification timestamps. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through each
 * getter and setter pair rather than through the fields. Identity, equality and hashing rest only
 * on the generated key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * The table enforces two unique keys: one on the name, and one on the red, green, blue and alpha
 * values taken together. A second row with the same four values is therefore rejected even if it
 * has a different name.
 */
@Entity
@Table(name = "system_color", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = "system_color_name"), @UniqueConstraint(columnNames = { "red", "green", "blue",
				"alpha" }) })
public class SystemColor implements Serializable {

	// Fields

	private int systemColorId;
	// Starts as an empty set, so an instance built with the default or minimal constructor can be
	// iterated without a null check. The full constructor replaces it with whatever set is passed,
	// including null.
	private Set<EventShiftColor> eventShiftColors = new HashSet<EventShiftColor>(0);
	private String systemColorName;
	private Date dateCreated;
	private Date dateModified;
	private int red;
	private int green;
	private int blue;
	private double alpha;
	private boolean isActive;

	// Constructors

	/** default constructor */
	public SystemColor() {
	}

	/** full constructor */
	public SystemColor(String systemColorName, Date dateCreated, Date dateModified, int red, int green, int blue,
			double alpha, boolean isActive, Set<EventShiftColor> eventShiftColors) {
		this.systemColorName = systemColorName;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
		this.isActive = isActive;
		this.eventShiftColors = eventShiftColors;
	}

	/** minimal constructor */
	public SystemColor(Date dateCreated, int red, int green, int blue, double alpha, boolean isActive) {
		// Leaves systemColorName null, which the column allows, and leaves eventShiftColors as the
		// empty set.
		this.dateCreated = dateCreated;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
		this.isActive = isActive;
	}

	// Property accessors
	@Id
	@Column(name = "system_color_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public int getSystemColorId() {
		return this.systemColorId;
	}

	public void setSystemColorId(int systemColorId) {
		this.systemColorId = systemColorId;
	}

	// The name is nullable but unique, and its 33-character limit is declared only in the mapping;
	// the setter does not check it.
	@Column(name = "system_color_name", unique = true, length = 33)
	public String getSystemColorName() {
		return this.systemColorName;
	}

	public void setSystemColorName(String systemColorName) {
		this.systemColorName = systemColorName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "red", nullable = false)
	public int getRed() {
		return this.red;
	}

	public void setRed(int red) {
		this.red = red;
	}

	@Column(name = "green", nullable = false)
	public int getGreen() {
		return this.green;
	}

	public void setGreen(int green) {
		this.green = green;
	}

	@Column(name = "blue", nullable = false)
	public int getBlue() {
		return this.blue;
	}

	public void setBlue(int blue) {
		this.blue = blue;
	}

	// The setters do not check the range of any channel, so every int or double is stored as
	// given.
	@Column(name = "alpha", nullable = false, precision = 17, scale = 17)
	public double getAlpha() {
		return this.alpha;
	}

	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// mappedBy makes this the inverse side: each EventShiftColor's systemColor property decides
	// the link, so adding to this set alone writes nothing. With LAZY, the set is loaded on first
	// access.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "systemColor")
	public Set<EventShiftColor> getEventShiftColors() {
		return this.eventShiftColors;
	}

	public void setEventShiftColors(Set<EventShiftColor> eventShiftColors) {
		this.eventShiftColors = eventShiftColors;
	}

	// Alias for the primary key; @Transient stops the provider from mapping this pair as a second
	// property.
	@Transient
	public int getId() {
		return systemColorId;
	}

	@Transient
	public void setId(int systemColorId) {
		this.systemColorId = systemColorId;
	}

	// Hashes by key only. Every unsaved instance has key 0 and so shares one hash, and an
	// instance's hash changes once the generated key is assigned.
	@Override
	public int hashCode() {
		return systemColorId;
	}

	@Override
	public boolean equals(Object object) {

		// Matches only an object of exactly the same class with the same key. A subclass instance
		// never matches, and two unsaved instances, both with key 0, compare equal.
		if (object == null) {
			return false;
		} else if (this == object) {
			return true;
		} else if (getClass() != object.getClass()) {
			return false;
		} else {
			SystemColor other = (SystemColor) object;
			return this.systemColorId == other.systemColorId;
		}
	}

}
