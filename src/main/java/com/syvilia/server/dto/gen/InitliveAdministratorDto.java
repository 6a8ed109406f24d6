/*
 * Maps an administrator record, made up of a user account link, creation and modification dates
 * and an active flag, between the InitliveAdministrator entity and its API form. The constructor
 * reduces the linked user account to its id. asInitliveAdministrator rebuilds a new entity whose
 * user account is a stub holding only that id. The nested userAccountDto travels only through JSON
 * and its setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.InitliveAdministrator;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "InitliveAdministrator")
public class InitliveAdministratorDto extends InitLiveBaseDto {

	
	/**
	 * Neither conversion reads or writes this field.
	 */
	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;
	
	@JsonProperty("initliveAdministratorId")
	private Integer initliveAdministratorId;

	/**
	 * A primitive long, so it reads 0 until set, and a stub UserAccount is always built from it.
	 */
	@JsonProperty("userAccountId")
	@NotNull(message = "userAccountId: must be provided")
	private long userAccountId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Boxed here, unlike the primitive flags of the other DTOs, so null is a possible value and is
	 * kept in both directions.
	 */
	@JsonProperty("isActive")
	private Boolean isActive;



    /**
     * Builds object from the single entity.
     *
     * @param initliveAdministratorEntity Entity used to create object.
     */
    public InitliveAdministratorDto(InitliveAdministrator initliveAdministratorEntity) {

			initliveAdministratorId = initliveAdministratorEntity.getInitliveAdministratorId();
			// getUserAccount() is dereferenced directly, so the entity must have a user account or
			// this throws a NullPointerException.
			userAccountId = initliveAdministratorEntity.getUserAccount().getUserAccountId();
			dateCreated = initliveAdministratorEntity.getDateCreated();
			dateModified = initliveAdministratorEntity.getDateModified();
			// Copied through the entity's getIsActive, so a null stays null.
			isActive = initliveAdministratorEntity.getIsActive();

    }
    
    public InitliveAdministratorDto() {
    }
    
    /**
     * Used to set dto properties onto entity.
     * 
     * @return the InitliveAdministrator built from this dto.
     */
    public InitliveAdministrator asInitliveAdministrator() {
    	
    	InitliveAdministrator initliveAdministrator = new InitliveAdministrator();
    	

		// A null id is skipped, and the new entity keeps the id its constructor gave it.
		if (this.initliveAdministratorId != null) {
			initliveAdministrator.setInitliveAdministratorId(this.initliveAdministratorId);
		}		

		// Only the id is set: userAccountId 15 yields a UserAccount with nothing else set here.
		UserAccount userAccount = new UserAccount(); 
		userAccount.setUserAccountId(this.userAccountId);
		initliveAdministrator.setUserAccount(userAccount );

		initliveAdministrator.setDateCreated(this.dateCreated);
		initliveAdministrator.setDateModified(this.dateModified);
		// Passed as a Boolean, null included.
		initliveAdministrator.setIsActive(this.isActive);

    	return initliveAdministrator;
    			
    }		



	public Integer getInitliveAdministratorId() {
		return initliveAdministratorId;
	}

	public void setInitliveAdministratorId(Integer initliveAdministratorId) {
		this.initliveAdministratorId = initliveAdministratorId;
	}

    


	public UserAccountDto getUserAccountDto() {
		return userAccountDto;
	}

	public void setUserAccountDto(UserAccountDto userAccountDto) {
		this.userAccountDto = userAccountDto;
	}	
	
	public long getUserAccountId() {
		return userAccountId;
	}	

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

    

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

    

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

    

	public Boolean getIsActive() {
		return isActive;
	}

	/**
	 * Null is accepted and reaches the entity unchanged.
	 */
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

    


}
