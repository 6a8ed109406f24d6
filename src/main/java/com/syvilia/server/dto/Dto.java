package com.syvilia.server.dto;

import java.io.Serializable;

/**
 * 
 * Data Transfer Object, serializable marker interface
 *
 */
public interface Dto extends Serializable {

}
