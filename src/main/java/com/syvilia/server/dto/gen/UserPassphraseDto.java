/*
 * Moves a user's passphrase record between JSON and the UserPassphrase entity. The entity
 * constructor copies each column and swaps the linked account for its id. asUserPassphrase builds
 * a new entity and links it to a new UserAccount that holds only that id. The question and
 * response travel as raw byte arrays, which Jackson writes and reads as Base64 strings.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserPassphrase;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "UserPassphrase")
public class UserPassphraseDto extends InitLiveBaseDto {
    @JsonProperty(value = "userAccountDto")
    private UserAccountDto userAccountDto;
    /**
     * Boxed Long: null marks a record with no id yet, and asUserPassphrase then leaves the entity
     * id unset.
     */
    @JsonProperty(value = "userPassphraseId")
    private Long userPassphraseId;
    /**
     * Primitive, so a body without this key yields 0, and the account built in asUserPassphrase
     * carries id 0.
     */
    @JsonProperty(value = "userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty(value = "dateModified")
    private Date dateModified;
    @JsonProperty(value = "isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;
    /**
     * The getters and setters for both arrays hand over the array object itself, so writing into
     * an array returned by a getter changes this object's data.
     */
    @JsonProperty(value = "passphraseQuestion")
    private byte[] passphraseQuestion;
    @JsonProperty(value = "passphraseResponse")
    private byte[] passphraseResponse;

    public Long getUserPassphraseId() {
        return userPassphraseId;
    }

    public void setUserPassphraseId(Long userPassphraseId) {
        this.userPassphraseId = userPassphraseId;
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

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public byte[] getPassphraseQuestion() {
        return passphraseQuestion;
    }

    public void setPassphraseQuestion(byte[] passphraseQuestion) {
        this.passphraseQuestion = passphraseQuestion;
    }

    public byte[] getPassphraseResponse() {
        return passphraseResponse;
    }

    public void setPassphraseResponse(byte[] passphraseResponse) {
        this.passphraseResponse = passphraseResponse;
    }

    /**
     * getUserAccount() must return non-null, since the account id is read through it.
     */
    public UserPassphraseDto(UserPassphrase userPassphrase) {
        this.userPassphraseId = userPassphrase.getUserPassphraseId();
        this.userAccountId = userPassphrase.getUserAccount().getUserAccountId();
        this.dateCreated = userPassphrase.getDateCreated();
        this.dateModified = userPassphrase.getDateModified();
        this.isActive = userPassphrase.isIsActive();
        this.passphraseQuestion = userPassphrase.getPassphraseQuestion();
        this.passphraseResponse = userPassphrase.getPassphraseResponse();
    }

    public UserPassphraseDto() {
    }

    /**
     * A new entity on each call; its account is a new UserAccount with only the id set, and the
     * byte arrays are passed to the entity setters as this DTO's own array objects.
     */
    public UserPassphrase asUserPassphrase() {
        UserPassphrase userPassphrase = new UserPassphrase();

        // Skipped for a null id so the entity keeps the id its constructor gave it.
        if (this.userPassphraseId != null) {
            userPassphrase.setUserPassphraseId(this.userPassphraseId);
        }

        UserAccount userAccountRef = new UserAccount();
        userAccountRef.setUserAccountId(this.userAccountId);
        userPassphrase.setUserAccount(userAccountRef);

        userPassphrase.setDateCreated(this.dateCreated);
        userPassphrase.setDateModified(this.dateModified);
        userPassphrase.setIsActive(this.isActive);
        userPassphrase.setPassphraseQuestion(this.passphraseQuestion);
        userPassphrase.setPassphraseResponse(this.passphraseResponse);

        return userPassphrase;
    }
}
