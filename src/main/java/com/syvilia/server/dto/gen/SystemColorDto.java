/*
 * Carries one named RGBA color between JSON and the SystemColor entity. The copy constructor reads
 * every field from an entity, and asSystemColor writes them into a new one, setting the id only
 * when the DTO has it. Validation requires the creation date and caps the optional name at 33
 * characters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemColor;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "SystemColor")
/**
 * Data transfer class.
 * 
 * @see SystemColor
 */
public class SystemColorDto extends InitLiveBaseDto {

	@JsonProperty(value = "systemColorId")
	private Integer systemColorId;

	/**
	 * Optional because it has no NotNull, so a null name passes, while a 34-character name fails
	 * the Size check.
	 */
	@JsonProperty(value = "systemColorName")
	@Size(max = 33, message = "systemColorName: maximum length is 33")
	private String systemColorName;

	@JsonProperty(value = "dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	/**
	 * The three channels, alpha and isActive are primitives, so keys missing from JSON leave 0,
	 * 0.0 or false rather than null.
	 */
	@JsonProperty(value = "red")
	@NotNull(message = "red: must be provided")
	private int red;

	@JsonProperty(value = "green")
	@NotNull(message = "green: must be provided")
	private int green;

	@JsonProperty(value = "blue")
	@NotNull(message = "blue: must be provided")
	private int blue;

	@JsonProperty(value = "alpha")
	@NotNull(message = "alpha: must be provided")
	private double alpha;

	@JsonProperty(value = "isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	public Integer getSystemColorId() {
		return this.systemColorId;
	}

	public void setSystemColorId(Integer systemColorId) {
		this.systemColorId = systemColorId;
	}

	public String getSystemColorName() {
		return this.systemColorName;
	}

	public void setSystemColorName(String systemColorName) {
		this.systemColorName = systemColorName;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public int getRed() {
		return this.red;
	}

	public void setRed(int red) {
		this.red = red;
	}

	public int getGreen() {
		return this.green;
	}

	public void setGreen(int green) {
		this.green = green;
	}

	public int getBlue() {
		return this.blue;
	}

	public void setBlue(int blue) {
		this.blue = blue;
	}

	public double getAlpha() {
		return this.alpha;
	}

	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Copies all nine fields, reading the flag through the entity's isIsActive accessor; a null
	 * entity throws NullPointerException.
	 */
	public SystemColorDto(SystemColor color) {
		super();
		this.systemColorId = color.getSystemColorId();
		this.systemColorName = color.getSystemColorName();
		this.dateCreated = color.getDateCreated();
		this.dateModified = color.getDateModified();
		this.red = color.getRed();
		this.green = color.getGreen();
		this.blue = color.getBlue();
		this.alpha = color.getAlpha();
		this.isActive = color.isIsActive();
	}

	/**
	 * Used by Jackson before fields are filled, so the channels start at 0, alpha at 0.0 and
	 * isActive at false.
	 */
	public SystemColorDto() {

	}

	public SystemColor asSystemColor() {

		SystemColor color = new SystemColor();
		// A null id is skipped, leaving the id a new SystemColor starts with.
		if (this.systemColorId != null) {
			color.setSystemColorId(this.systemColorId);
		}

		// Everything else is copied as held, with no conversion of the channel or alpha values.
		color.setSystemColorName(this.systemColorName);
		color.setDateCreated(this.dateCreated);
		color.setDateModified(this.dateModified);
		color.setRed(this.red);
		color.setGreen(this.green);
		color.setBlue(this.blue);
		color.setAlpha(this.alpha);
		color.setIsActive(this.isActive);

		return color;

	}

}
