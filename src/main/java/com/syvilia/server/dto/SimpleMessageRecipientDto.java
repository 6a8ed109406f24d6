package com.syvilia.server.dto;

/**
 * Body of the older broadcast post (/broadcasts/events/{eventId}): the message and the recipient
 * filter, the same payload that the v2 post sends as SimpleMessageRecipientWebDto.
 */
public class SimpleMessageRecipientDto extends SimpleMessageRecipientWebDto {
}
