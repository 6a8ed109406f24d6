/*
 * Summarizes one store package: its id, how many packages there are, and a list of part counts
 * added one at a time through addShortPartSummaryDto. toString builds a multi-line dump of the
 * scalar fields followed by each part entry's own toString.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class StoreOfferPackageShortSummaryDto {

    @JsonProperty("storePackageId")
    private Integer storePackageId = null;

    @JsonProperty("countPackages")
    private Integer countPackages = null;

    @JsonProperty("storePartCountDtos")
    private List<StorePartCountDto> storePartCountDtos = null;


    /**
     * Creating the list here means the add, count and toString methods can use it without a null
     * check, while the id and count stay null until set.
     */
    public StoreOfferPackageShortSummaryDto() {
        this.storePartCountDtos = new ArrayList<>();
    }

    public Integer getStorePackageId() {
        return storePackageId;
    }

    public void setStorePackageId(Integer storePackageId) {
        this.storePackageId = storePackageId;
    }

    public Integer getCountPackages() {
        return countPackages;
    }

    public void setCountPackages(Integer countPackages) {
        this.countPackages = countPackages;
    }

    public List<StorePartCountDto> getStorePartCountDtos() {
        return storePartCountDtos;
    }

    /**
     * Appends in call order with no duplicate or null check; a null entry is stored and then makes
     * toString throw a NullPointerException.
     */
    public void addShortPartSummaryDto(StorePartCountDto storePartCountDto)
    {
        this.storePartCountDtos.add(storePartCountDto);
    }

    /**
     * Returns the number of entries added, for example 3 after three addShortPartSummaryDto calls
     * on a new instance.
     */
    public int countShortPartSummaries() {
        return this.storePartCountDtos.size();
    }

    /**
     * A null id or count prints as "null" inside the brackets, because string concatenation
     * renders null that way.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("\n");

        sb.append("> StoreOfferPackageShortSummaryDto.toString() begins...\n");
        sb.append("> storePackageId--------------[" + this.storePackageId + "]" + "\n");
        sb.append("> countPackages---------------[" + this.countPackages + "]" + "\n");
        sb.append("> storePartCountDtos.size()---[" + this.storePartCountDtos.size() + "]" + "\n");

        sb.append("\n");
        sb.append("> LISTING storePartCountDtos..." + "\n");
        sb.append("\n");

        for (StorePartCountDto shortPartSummaryDto : storePartCountDtos)
        {
           sb.append(shortPartSummaryDto.toString());
        }

        sb.append("\n");
        sb.append("> StoreOfferPackageShortSummaryDto.toString() ends!" + "\n");
        sb.append("\n");

        return sb.toString();
    }

}
