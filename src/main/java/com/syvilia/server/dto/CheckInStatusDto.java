/*
 * Reports whether a check-in has happened, as a single flag.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckInStatusDto {
		private boolean isCheckedIn;
	
		public CheckInStatusDto(){}
		
		public CheckInStatusDto(boolean isCheckedIn){
			this.isCheckedIn = isCheckedIn;
		}
		
		/**
		 * Without this annotation, Jackson would name the property checkedIn from the is-getter.
		 */
		@JsonProperty(value="is_checked_in")
		public boolean isCheckedIn() {
			return isCheckedIn;
		}
		public void setCheckedIn(boolean isCheckedIn) {
			this.isCheckedIn = isCheckedIn;
		}		
}
