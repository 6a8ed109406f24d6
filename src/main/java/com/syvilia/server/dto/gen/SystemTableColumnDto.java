package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.dto.InitLiveBaseDto;

/**
 * Stands for the JPA entity [SystemTableColumn] in SystemTableConstraintDto, which only holds it;
 * nothing fills or reads a column's fields, so it carries none.
 */
@JsonRootName(value = "SystemTableColumn")
public class SystemTableColumnDto extends InitLiveBaseDto {
}
