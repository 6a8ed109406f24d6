/*
 * Maps a row of event_user_status_type_text, holding the name, description, display text and
 * button text of one status type in one language culture. The table-level constraint on the two
 * foreign keys allows at most one text row per status type and language. This entity owns the
 * association to the type, so setting eventUserStatusType here writes the link that the text set
 * of EventUserStatusType reads back. Both references load lazily, all annotations sit on getters
 * for property access, and equality uses the generated id alone.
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
 * EventUserStatusTypeText POJO for Hibernate Mapping.
 */
@Entity
@Table(name = "event_user_status_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "event_user_status_type_id",
				"language_culture_id" }) })
public class EventUserStatusTypeText implements Serializable {

	private int eventUserStatusTypeTextId;
	private LanguageCulture languageCulture;
	private EventUserStatusType eventUserStatusType;
	private Date dateCreated;
	private Date dateModified;
	private String statusTypeName;
	private String statusTypeDescription;
	private String statusTypeDisplayText;
	private String statusTypeButtonText;

	public EventUserStatusTypeText() {
	}

	// Sets only the non-null columns; the four text fields and dateModified stay null, which their
	// columns allow.
	public EventUserStatusTypeText(LanguageCulture languageCulture,
			EventUserStatusType eventUserStatusType, Date dateCreated) {
		this.languageCulture = languageCulture;
		this.eventUserStatusType = eventUserStatusType;
		this.dateCreated = dateCreated;
	}

	public EventUserStatusTypeText(LanguageCulture languageCulture,
			EventUserStatusType eventUserStatusType, Date dateCreated,
			Date dateModified, String statusTypeName,
			String statusTypeDescription, String statusTypeDisplayText,
			String statusTypeButtonText) {
		this.languageCulture = languageCulture;
		this.eventUserStatusType = eventUserStatusType;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.statusTypeName = statusTypeName;
		this.statusTypeDescription = statusTypeDescription;
		this.statusTypeDisplayText = statusTypeDisplayText;
		this.statusTypeButtonText = statusTypeButtonText;
	}

	@Column(name = "event_user_status_type_text_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventUserStatusTypeTextId() {
		return this.eventUserStatusTypeTextId;
	}

	public void setEventUserStatusTypeTextId(int eventUserStatusTypeTextId) {
		this.eventUserStatusTypeTextId = eventUserStatusTypeTextId;
	}

	// These join column names match those listed in the unique constraint above, so changing
	// either name means changing both.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// Owning side of the relation whose inverse is the eventUserStatusTypeTexts set of
	// EventUserStatusType; this setter does not update that set on an already loaded type in
	// memory.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_user_status_type_id", nullable = false)
	public EventUserStatusType getEventUserStatusType() {
		return this.eventUserStatusType;
	}

	public void setEventUserStatusType(EventUserStatusType eventUserStatusType) {
		this.eventUserStatusType = eventUserStatusType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Nullable, unlike dateCreated, so a row that was never modified may leave it empty.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The declared lengths cap the text columns at 100 for name and display text, 50 for button
	// text and 4000 for the description.
	@Column(name = "status_type_name", length = 100)
	public String getStatusTypeName() {
		return this.statusTypeName;
	}

	public void setStatusTypeName(String statusTypeName) {
		this.statusTypeName = statusTypeName;
	}

	@Column(name = "status_type_description", length = 4000)
	public String getStatusTypeDescription() {
		return this.statusTypeDescription;
	}

	public void setStatusTypeDescription(String statusTypeDescription) {
		this.statusTypeDescription = statusTypeDescription;
	}

	@Column(name = "status_type_display_text", length = 100)
	public String getStatusTypeDisplayText() {
		return this.statusTypeDisplayText;
	}

	public void setStatusTypeDisplayText(String statusTypeDisplayText) {
		this.statusTypeDisplayText = statusTypeDisplayText;
	}

	@Column(name = "status_type_button_text", length = 50)
	public String getStatusTypeButtonText() {
		return this.statusTypeButtonText;
	}

	public void setStatusTypeButtonText(String statusTypeButtonText) {
		this.statusTypeButtonText = statusTypeButtonText;
	}

	// @Transient alias of eventUserStatusTypeTextId, kept out of the column mapping.
	@Transient
	public int getId() {
		return this.eventUserStatusTypeTextId;
	}
	
	@Transient
	public void setId(int id) {
		this.eventUserStatusTypeTextId = id;
	}
	
	// The hash is the raw id, 0 until the insert assigns one.
	@Override
	public int hashCode() {
		return this.eventUserStatusTypeTextId;
	}

	// Same class and same id make two texts equal; the language and the strings play no part.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (this == obj) return true;
		if (this.getClass() != obj.getClass()) return false;
		EventUserStatusTypeText other = (EventUserStatusTypeText) obj;
		if (this.eventUserStatusTypeTextId != other.eventUserStatusTypeTextId) return false;
		return true;
	}
}
