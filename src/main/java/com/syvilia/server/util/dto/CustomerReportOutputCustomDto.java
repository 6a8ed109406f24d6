package com.syvilia.server.util.dto;

import com.syvilia.server.dto.gen.CustomerReportOutputDto;

/**
 * One output file of a customer report, as CustomerReportsCustomDto lists them.
 */
public class CustomerReportOutputCustomDto extends CustomerReportOutputDto {
}
