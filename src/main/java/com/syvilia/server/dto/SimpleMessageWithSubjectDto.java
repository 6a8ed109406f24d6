/*
 * Adds a subject line to the message fields inherited from SimpleMessageDto.
 */
package com.syvilia.server.dto;

public class SimpleMessageWithSubjectDto extends SimpleMessageDto {

    private String messageSubject;

    public String getMessageSubject()
    {
        return messageSubject;
    }

    public void setMessageSubject(String messageSubject)
    {
        this.messageSubject = messageSubject;
    }

}
