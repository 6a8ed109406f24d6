/*
 * Carries one AmazonSnsNotification row between the entity layer and JSON, with its link to an
 * AmazonSesMessage reduced to a nullable id. The link is optional: the entity constructor and
 * asAmazonSnsNotification both check for null, so a notification with no SES message converts with
 * no reference at all. The notification body travels as an unparsed string in snsJsonContent, and
 * isHandled records a yes/no flag copied straight across.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AmazonSesMessage;
import com.syvilia.server.domain.gen.AmazonSnsNotification;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("WeakerAccess")
@JsonRootName("AmazonSnsNotification")
public class AmazonSnsNotificationDto extends InitLiveBaseDto {

  @JsonProperty("amazonSnsNotificationId")
  private Integer amazonSnsNotificationId;

  public Integer getAmazonSnsNotificationId() {
    return amazonSnsNotificationId;
  }

  public void setAmazonSnsNotificationId(Integer amazonSnsNotificationId) {
    this.amazonSnsNotificationId = amazonSnsNotificationId;
  }

  @JsonProperty("amazonSesMessageDto")
  private AmazonSesMessageDto amazonSesMessageDto;

  public AmazonSesMessageDto getAmazonSesMessageDto() {
    return amazonSesMessageDto;
  }

  public void setAmazonSesMessageDto(AmazonSesMessageDto amazonSesMessageDto) {
    this.amazonSesMessageDto = amazonSesMessageDto;
  }

  /**
   * Integer, not int, because the relation is optional. Null here means no AmazonSesMessage is
   * attached when converting to the entity.
   */
  @JsonProperty("amazonSesMessageId")
  private Integer amazonSesMessageId;

  public Integer getAmazonSesMessageId() {
    return amazonSesMessageId;
  }

  public void setAmazonSesMessageId(Integer amazonSesMessageId) {
    this.amazonSesMessageId = amazonSesMessageId;
  }

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  @JsonProperty("dateModified")
  private Date dateModified;

  public Date getDateModified() {
    return dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  @JsonProperty("notificationType")
  @NotNull(message = "notificationType: must be provided")
  @Size(max = 100, message = "notificationType: maximum length is 100")
  private String notificationType;

  public String getNotificationType() {
    return notificationType;
  }

  public void setNotificationType(String notificationType) {
    this.notificationType = notificationType;
  }

  /**
   * Holds the notification body as plain text, not parsed here. Validation rejects null and
   * anything longer than 65000 characters.
   */
  @JsonProperty("snsJsonContent")
  @NotNull(message = "snsJsonContent: must be provided")
  @Size(max = 65000, message = "snsJsonContent: maximum length is 65000")
  private String snsJsonContent;

  public String getSnsJsonContent() {
    return snsJsonContent;
  }

  public void setSnsJsonContent(String snsJsonContent) {
    this.snsJsonContent = snsJsonContent;
  }

  @JsonProperty("isHandled")
  @NotNull(message = "isHandled: must be provided")
  private boolean isHandled;

  public boolean getIsHandled() {
    return isHandled;
  }

  public void setIsHandled(boolean isHandled) {
    this.isHandled = isHandled;
  }

  public AmazonSnsNotificationDto(AmazonSnsNotification amazonSnsNotification) {
    this.amazonSnsNotificationId = amazonSnsNotification.getAmazonSnsNotificationId();

    // Null stands for no linked message. The guard below keeps the chained getter from running on
    // a missing AmazonSesMessage, which would throw NullPointerException.
    this.amazonSesMessageId = null;
    if (amazonSnsNotification.getAmazonSesMessage() != null) {
      this.amazonSesMessageId = amazonSnsNotification.getAmazonSesMessage().getAmazonSesMessageId();
    }

    this.dateCreated = amazonSnsNotification.getDateCreated();

    this.dateModified = amazonSnsNotification.getDateModified();

    this.notificationType = amazonSnsNotification.getNotificationType();

    this.snsJsonContent = amazonSnsNotification.getSnsJsonContent();

    this.isHandled = amazonSnsNotification.isIsHandled();
  }

  public AmazonSnsNotificationDto() {
  }

  /**
   * Builds a new entity on each call. For example, amazonSesMessageId 12 attaches a new
   * AmazonSesMessage with id 12, while a null id leaves the relation unset.
   */
  public AmazonSnsNotification asAmazonSnsNotification() {
    AmazonSnsNotification amazonSnsNotification = new AmazonSnsNotification();
    if (this.amazonSnsNotificationId != null) {
      amazonSnsNotification.setAmazonSnsNotificationId(this.amazonSnsNotificationId);
    }
    // Mirrors the null check in the entity constructor, so a null id converts back into an absent
    // relation rather than a reference object with no id.
    if (this.amazonSesMessageId != null) {
      AmazonSesMessage amazonSesMessageNavigationProperty = new AmazonSesMessage();
      amazonSesMessageNavigationProperty.setAmazonSesMessageId(this.amazonSesMessageId);
      amazonSnsNotification.setAmazonSesMessage(amazonSesMessageNavigationProperty);
    }
    amazonSnsNotification.setDateCreated(this.dateCreated);
    amazonSnsNotification.setDateModified(this.dateModified);
    amazonSnsNotification.setNotificationType(this.notificationType);
    amazonSnsNotification.setSnsJsonContent(this.snsJsonContent);
    amazonSnsNotification.setIsHandled(this.isHandled);
    return amazonSnsNotification;
  }

}
