package com.syvilia.server.dto;

/**
 * Abstract base for DTOs
 */
public abstract class AbstractDto implements Dto {

}
