/*
 * Maps one row of public.store_voucher_type_text, which holds the name and description of a store
 * voucher type in one language culture. JPA reads and writes the state through the annotated
 * getters, so the mapping is on the accessor methods and the private fields only hold the values.
 * The identity column supplies the id on insert. Until then the id stays 0, and equals and
 * hashCode use that id alone. The two unique constraints allow at most one text per voucher type
 * and language, and forbid the same name twice within one language.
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
 * The database enforces both unique constraints, so a duplicate (language, name) or (type,
 * language) pair is rejected there; this class does not check for it.
 */
@Entity
@Table(name = "store_voucher_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id",
				"store_voucher_type_name" }),
		@UniqueConstraint(columnNames = { "store_voucher_type_id",
				"language_culture_id" }) })
public class StoreVoucherTypeText implements Serializable {

	private int storeVoucherTypeTextId;
	private LanguageCulture languageCulture;
	private StoreVoucherType storeVoucherType;
	private String storeVoucherTypeName;
	private String storeVoucherTypeDescription;
	private Date dateModified;

	public StoreVoucherTypeText() {
	}

	// Leaves dateModified null and the id at 0. The second constructor also takes dateModified.
	public StoreVoucherTypeText(LanguageCulture languageCulture,
			StoreVoucherType storeVoucherType, String storeVoucherTypeName,
			String storeVoucherTypeDescription) {
		this.languageCulture = languageCulture;
		this.storeVoucherType = storeVoucherType;
		this.storeVoucherTypeName = storeVoucherTypeName;
		this.storeVoucherTypeDescription = storeVoucherTypeDescription;
	}

	public StoreVoucherTypeText(LanguageCulture languageCulture,
			StoreVoucherType storeVoucherType, Date dateModified,
			String storeVoucherTypeName, String storeVoucherTypeDescription) {
		this.languageCulture = languageCulture;
		this.storeVoucherType = storeVoucherType;
		this.dateModified = dateModified;
		this.storeVoucherTypeName = storeVoucherTypeName;
		this.storeVoucherTypeDescription = storeVoucherTypeDescription;
	}

	// Because @Id is on this getter, JPA uses property access for the whole entity, and the setter
	// below is how the generated key is written back.
	@Column(name = "store_voucher_type_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreVoucherTypeTextId() {
		return this.storeVoucherTypeTextId;
	}

	public void setStoreVoucherTypeTextId(int storeVoucherTypeTextId) {
		this.storeVoucherTypeTextId = storeVoucherTypeTextId;
	}

	// Lazy fetch means the language culture may load only when first read, so reading it needs an
	// open persistence context.
	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@JoinColumn(name = "store_voucher_type_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public StoreVoucherType getStoreVoucherType() {
		return this.storeVoucherType;
	}

	public void setStoreVoucherType(StoreVoucherType storeVoucherType) {
		this.storeVoucherType = storeVoucherType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "store_voucher_type_name", nullable = false, length = 100)
	public String getStoreVoucherTypeName() {
		return this.storeVoucherTypeName;
	}

	public void setStoreVoucherTypeName(String storeVoucherTypeName) {
		this.storeVoucherTypeName = storeVoucherTypeName;
	}

	@Column(name = "store_voucher_type_description", nullable = false, length = 4000)
	public String getStoreVoucherTypeDescription() {
		return this.storeVoucherTypeDescription;
	}

	public void setStoreVoucherTypeDescription(
			String storeVoucherTypeDescription) {
		this.storeVoucherTypeDescription = storeVoucherTypeDescription;
	}

	// Marked @Transient so that property access does not map getId/setId as a second id column.
	// Both read and write the same field as the mapped id accessors.
	@Transient
	public int getId() {
		return storeVoucherTypeTextId;
	}

	@Transient
	public void setId(int id) {
		this.storeVoucherTypeTextId = id;
	}

	// The hash is the id itself, which matches equals below; for example, id 42 hashes to 42.
	@Override
	public int hashCode() {
		return storeVoucherTypeTextId;
	}

	// Instances are equal only when they have exactly the same runtime class and the same id. Two
	// unsaved instances both hold 0 and so compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else if (getClass() != obj.getClass()) {
			return false;
		}

		StoreVoucherTypeText other = (StoreVoucherTypeText) obj;

		return this.storeVoucherTypeTextId == other.storeVoucherTypeTextId;
	}

}
