/*
 * Maps a row of public.province_text, which holds the name of one Province in one LanguageCulture,
 * to a second-level-cached Hibernate entity. Both parents are lazy many-to-one links, and this
 * side owns their foreign keys. Equality and hashing use only the generated key.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The first constraint allows one text per province per language. The second makes a name unique
 * within a language, so two provinces cannot show the same name in one culture.
 */
@Table(name = "province_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "province_id", "language_culture_id" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "province_name" }) })
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ProvinceText implements Serializable {

	private int provinceTextId;
	private LanguageCulture languageCulture;
	private Province province;
	private String provinceName;
	private Date dateModified;

	public ProvinceText() {
	}

	// Takes the three values whose columns are declared not null; dateModified stays null.
	public ProvinceText(LanguageCulture languageCulture, Province province,
			String provinceName) {
		this.languageCulture = languageCulture;
		this.province = province;
		this.provinceName = provinceName;
	}

	public ProvinceText(LanguageCulture languageCulture, Province province,
			String provinceName, Date dateModified) {
		this.languageCulture = languageCulture;
		this.province = province;
		this.provinceName = provinceName;
		this.dateModified = dateModified;
	}

	// IDENTITY: the key is 0 until the database assigns it on insert and Hibernate stores it
	// through the setter.
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "province_text_id", unique = true, nullable = false)
	public int getProvinceTextId() {
		return this.provinceTextId;
	}

	public void setProvinceTextId(int provinceTextId) {
		this.provinceTextId = provinceTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// This side holds province_id, so setting it is what ties the row to a Province;
	// Province.getProvinceTexts only mirrors it when loaded.
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "province_id", nullable = false)
	public Province getProvince() {
		return this.province;
	}

	public void setProvince(Province province) {
		this.province = province;
	}

	// Up to 100 characters, and subject to the per-language uniqueness above.
	@Column(name = "province_name", nullable = false, length = 100)
	public String getProvinceName() {
		return this.provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Not mapped; a generic alias for the same key.
	@Transient
    public int getId() {
		return this.provinceTextId;
    }

	@Transient
    public void setId(int id) {
    	this.provinceTextId = id;
    }	
	
	// The hash is the key, so every unsaved text hashes to 0.
	@Override
	public int hashCode() {
		return this.provinceTextId;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
    	// Only the keys are compared; two unsaved texts (both 0) count as equal.
    	final ProvinceText other = (ProvinceText) obj;
        return this.provinceTextId == other.provinceTextId;
    }
}
